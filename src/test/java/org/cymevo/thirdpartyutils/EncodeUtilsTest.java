/*
 * Checks EncodeUtils against known values: MD5 and SHA-1 of "abc" from strings, bytes, files and
 * paths, standard and URL-safe Base64, hex, UTF-8 URL encoding and HTML/XML escaping, each with
 * its reverse. Failures such as a missing file or malformed hex must surface as CommonsException.
 */
package org.cymevo.thirdpartyutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EncodeUtilsTest {

    /**
     * These are the digests of the ASCII string "abc"; the file test writes exactly those three
     * bytes, so the file digests must match too.
     */
    private static final String MD5_ABC = "900150983cd24fb0d6963f7d28e17f72";
    private static final String SHA1_ABC = "a9993e364706816aba3e25717850c26c9cd0d89d";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void digestsStringsAndBytes() throws Exception {
        assertEquals(MD5_ABC, EncodeUtils.getMD5("abc"));
        assertEquals(MD5_ABC, EncodeUtils.getMD5("abc".getBytes()));
        assertEquals(SHA1_ABC, EncodeUtils.getSHA1("abc"));
        assertEquals(SHA1_ABC, EncodeUtils.getSHA1("abc".getBytes()));
    }

    @Test
    public void digestsFilesAndRejectsMissingOnes() throws Exception {
        File file = tmp.newFile("abc.txt");
        Files.writeString(file.toPath(), "abc");
        assertEquals(MD5_ABC, EncodeUtils.getFileMD5(file));
        assertEquals(MD5_ABC, EncodeUtils.getFileMD5(file.getPath()));
        assertEquals(SHA1_ABC, EncodeUtils.getFileSHA1(file));
        assertEquals(SHA1_ABC, EncodeUtils.getFileSHA1(file.getPath()));
        File missing = new File(tmp.getRoot(), "missing.txt");
        assertThrows(CommonsException.class, () -> EncodeUtils.getFileMD5(missing));
        assertThrows(CommonsException.class, () -> EncodeUtils.getFileSHA1(missing.getPath()));
    }

    @Test
    public void base64AndUrlSafeBase64RoundTrip() {
        // 0xfb 0xff splits into the 6-bit groups 111110, 111111 and 1111 padded with 00, which are
        // indices 62, 63 and 60: '+', '/', '8' plus one '=' pad. The URL-safe form uses '-' and
        // '_' and drops the pad.
        byte[] bytes = {(byte) 0xfb, (byte) 0xff};
        assertEquals("+/8=", EncodeUtils.base64Encode(bytes));
        assertEquals("-_8", EncodeUtils.base64UrlSafeEncode(bytes));
        // base64Decode also accepts the URL-safe, unpadded text.
        assertArrayEquals(bytes, EncodeUtils.base64Decode("-_8"));
        // "中文" is encoded as UTF-8 first; its six bytes need no padding and produce no '+' or '/',
        // so the standard and URL-safe forms match.
        assertEquals("5Lit5paH", EncodeUtils.base64Encode("中文"));
        assertEquals("5Lit5paH", EncodeUtils.base64UrlSafeEncode("中文"));
        assertEquals("中文", EncodeUtils.base64DecodeToString("5Lit5paH"));
    }

    @Test
    public void hexRoundTripAndBadHex() {
        assertEquals("e4b8ad", EncodeUtils.hexEncode("中"));
        assertEquals("中", EncodeUtils.hexDecodeToString("e4b8ad"));
        // Both odd length ("abc") and non-hex digits ("zz") are rejected.
        assertThrows(CommonsException.class, () -> EncodeUtils.hexDecode("abc"));
        assertThrows(CommonsException.class, () -> EncodeUtils.hexDecode("zz"));
    }

    @Test
    public void urlEncodesAndDecodesUtf8() {
        // A space becomes '+', '&' becomes %26, and 中 becomes its three UTF-8 bytes, the same e4
        // b8 ad as in the hex test.
        assertEquals("a+b%26%E4%B8%AD", EncodeUtils.urlEncode("a b&中"));
        assertEquals("a b&中", EncodeUtils.urlDecode("a+b%26%E4%B8%AD"));
    }

    @Test
    public void escapesHtmlAndXml() {
        assertEquals("&lt;p&gt;&eacute;&lt;/p&gt;", EncodeUtils.htmlEscape("<p>é</p>"));
        assertEquals("<p>é</p>", EncodeUtils.htmlUnescape("&lt;p&gt;&eacute;&lt;/p&gt;"));
        assertEquals("&quot;&apos;&amp;&lt;&gt;", EncodeUtils.xmlEscape("\"'&<>"));
        assertEquals("\"'&<>", EncodeUtils.xmlUnescape("&quot;&apos;&amp;&lt;&gt;"));
    }

}
