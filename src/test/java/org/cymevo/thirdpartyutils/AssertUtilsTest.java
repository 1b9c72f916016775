/*
 * Checks that AssertUtils.notNull accepts a non-null object and throws CommonsException on null,
 * using the given text as the message when one is passed.
 */
package org.cymevo.thirdpartyutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AssertUtilsTest {

    @Test
    public void notNullPassesObjectsAndRejectsNull() {
        AssertUtils.notNull("x");
        assertEquals("no path", assertThrows(CommonsException.class,
                () -> AssertUtils.notNull(null, "no path")).getMessage());
        assertThrows(CommonsException.class, () -> AssertUtils.notNull(null));
    }

}
