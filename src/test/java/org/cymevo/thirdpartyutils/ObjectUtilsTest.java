/*
 * Checks that isArray is true only for array objects, with null giving false, and that isEmpty
 * treats null and a zero-length array as empty but not a one-element array.
 */
package org.cymevo.thirdpartyutils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectUtilsTest {

    @Test
    public void recognisesArraysAndEmptyArrays() {
        assertTrue(ObjectUtils.isArray(new int[0]));
        assertFalse(ObjectUtils.isArray("a"));
        assertFalse(ObjectUtils.isArray(null));
        assertTrue(ObjectUtils.isEmpty(null));
        assertTrue(ObjectUtils.isEmpty(new Object[0]));
        assertFalse(ObjectUtils.isEmpty(new Object[] {"a"}));
    }

}
