/*
 * Checks JodaTimeUtils on a fixed leap-day time, 2020-02-29 13:05:09 in the default zone, and on
 * times relative to now. It covers age in completed years, conversion to and from Date and
 * Calendar, formatting, and strict before, after and between comparisons.
 */
package org.cymevo.thirdpartyutils.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.junit.Test;

public class JodaTimeUtilsTest {

    private final DateTime dt = new DateTime(2020, 2, 29, 13, 5, 9);

    @Test
    public void countsCompletedYears() {
        // One day short of 30 years counts as 29 completed years; exactly 30 years back counts as
        // 30.
        assertEquals(29, JodaTimeUtils.getAge(DateTime.now().minusYears(30).plusDays(1)));
        assertEquals(30, JodaTimeUtils.getAge(DateTime.now().minusYears(30)));
    }

    @Test
    public void convertsBetweenJdkAndJoda() {
        Date date = JodaTimeUtils.toDate(dt);
        assertEquals(dt.getMillis(), date.getTime());
        // DateTime equality also compares chronology and zone, so the conversion must give back
        // the default-zone value, not just the same instant.
        assertEquals(dt, JodaTimeUtils.toDateTime(date));
        Calendar calendar = JodaTimeUtils.toCalendar(dt);
        assertEquals(dt.getMillis(), calendar.getTimeInMillis());
        assertEquals(dt.getMillis(), JodaTimeUtils.toDateTime(calendar).getMillis());
    }

    @Test
    public void formatsDates() {
        assertEquals("2020-02-29 13:05:09", JodaTimeUtils.toDateString(dt, "yyyy-MM-dd HH:mm:ss"));
        assertEquals(LocalDate.now().toString(), JodaTimeUtils.getCurrentDateString());
        assertTrue(JodaTimeUtils.getCurrentDateTimeString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void comparesWithStrictBounds() {
        DateTime before = dt.minusDays(1);
        DateTime after = dt.plusDays(1);
        assertTrue(JodaTimeUtils.isBefore(before, dt));
        assertTrue(JodaTimeUtils.isAfter(after, dt));
        assertTrue(JodaTimeUtils.isBetween(dt, before, after));
        // The bounds are exclusive, so the start itself is not between start and end.
        assertFalse(JodaTimeUtils.isBetween(before, before, after));
        assertTrue(JodaTimeUtils.isBeforeNow(dt));
        assertFalse(JodaTimeUtils.isAfterNow(dt));
        assertTrue(JodaTimeUtils.isBetweenNow(dt, DateTime.now().plusDays(1)));
        // This is false because the end, 2020-03-01, is already past, so now is not before it.
        assertFalse(JodaTimeUtils.isBetweenNow(dt, after));
    }

}
