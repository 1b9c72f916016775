/*
 * Checks how CharUtils classifies characters: 'a' is ASCII and not Chinese, while '中' is the
 * reverse; isSBC accepts 'A' shifted by CONVERT_STEP and U+3000 but not plain 'A'; isDBC accepts a
 * space but not a newline.
 */
package org.cymevo.thirdpartyutils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CharUtilsTest {

    @Test
    public void classifiesCharacters() {
        assertTrue(CharUtils.isAscii('a'));
        assertFalse(CharUtils.isAscii('中'));
        assertTrue(CharUtils.isChinese('中'));
        assertFalse(CharUtils.isChinese('a'));
        assertTrue(CharUtils.isSBC((char) ('A' + CharUtils.CONVERT_STEP)));
        assertTrue(CharUtils.isSBC('\u3000'));
        assertFalse(CharUtils.isSBC('A'));
        assertTrue(CharUtils.isDBC(' '));
        assertFalse(CharUtils.isDBC('\n'));
    }

}
