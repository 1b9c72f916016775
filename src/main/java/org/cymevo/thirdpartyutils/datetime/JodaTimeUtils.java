/*
 * Wraps Joda-Time DateTime for age calculation, conversion to and from JDK Date and Calendar,
 * formatting, and comparisons against other instants or the current moment. Methods that mention
 * now read DateTime.now() at call time, so two separate calls may see different instants.
 */
package org.cymevo.thirdpartyutils.datetime;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Years;

/**
 * All methods of this class are thread-safe.
 *
 */
public abstract class JodaTimeUtils {

    /**
     * 计算给定时间到当前时间所经历的整年数
     *
     */
    public static int getAge(DateTime birthday) {
        // Counts whole years only, dropping the remainder. A birthday one day short of 30 years
        // back gives 29, and a birthday in the future gives zero or a negative count.
        return Years.yearsBetween(birthday, DateTime.now()).getYears();
    }

    /**
     * 非 JodaTime 日期类型转换为 org.joda.time.DateTime
     *
     * @param date
     * @return
     */
    public static DateTime toDateTime(Date date) {
        return new DateTime(date);
    }

    public static DateTime toDateTime(Calendar calendar) {
        return new DateTime(calendar);
    }

    /**
     * JodaTime 日期类型转换为 JDK 日期类型
     *
     * @param dt
     * @return
     */
    public static Date toDate(DateTime dt) {
        return dt.toDate();
    }

    public static Calendar toCalendar(DateTime dt) {
        // The default locale decides locale-dependent fields such as the first day of the week,
        // while the time zone comes from dt.
        return dt.toCalendar(Locale.getDefault());
    }

    /**
     * @param dt      日期对象 类型
     * @param pattern 模式 类型
     */
    public static String toDateString(DateTime dt, String pattern) {
        return dt.toString(pattern);
    }

    public static String getCurrentDateString() {
        // Formats in the zone of DateTime.now(), which is the JVM's default zone.
        return toDateString(DateTime.now(), "yyyy-MM-dd");
    }

    public static String getCurrentDateTimeString() {
        return toDateString(DateTime.now(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 返回 boolean 类型
     *
     * @param dt
     * @param target
     * @return
     */
    public static boolean isBefore(DateTime dt, DateTime target) {
        return dt.isBefore(target);
    }

    public static boolean isBeforeNow(DateTime dt) {
        return dt.isBeforeNow();
    }

    public static boolean isAfter(DateTime dt, DateTime target) {
        return dt.isAfter(target);
    }

    public static boolean isAfterNow(DateTime dt) {
        return dt.isAfterNow();
    }

    public static boolean isBetween(DateTime dt, DateTime before, DateTime after) {
        // Both bounds are exclusive, so dt equal to before or to after returns false.
        return isAfter(dt, before) && isBefore(dt, after) ? true : false;
    }

    public static boolean isBetweenNow(DateTime before, DateTime after) {
        // True only while before lies strictly in the past and after lies strictly in the future.
        return isBeforeNow(before) && isAfterNow(after) ? true : false;
    }

}
