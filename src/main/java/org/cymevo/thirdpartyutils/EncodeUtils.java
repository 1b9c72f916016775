/*
 * Converts strings, byte arrays and files into digests and text encodings, and back again where an
 * encoding can be reversed. The digest methods pick MD5 or SHA-1 by name, run MessageDigest over
 * the data, and pass the raw digest through hexEncode, so every digest result is lowercase hex.
 * String inputs are first turned into bytes with StringUtils.getBytesUtf8, and the
 * decode-to-string methods rebuild text with StringUtils.newStringUtf8. Checked exceptions from
 * the JDK and Commons Codec are rethrown as the unchecked CommonsException. encryptFile is the
 * exception: it lets its checked exceptions through, and the getFile wrappers catch every
 * Exception it raises.
 */
package org.cymevo.thirdpartyutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 加密、基于 Apache Commons Codec
 *
 */
public abstract class EncodeUtils {

    /**
     * MD5 摘要算法
     */
    private static final String MD5 = "MD5";
    /**
     * SHA-1 摘要算法
     */
    private static final String SHA1 = "SHA-1";

    /**
     * MD5 摘要散列
     */
    public static String getMD5(String message) {
        try {
            // A 16-byte MD5 digest comes back as 32 hex characters; the SHA-1 versions give 20
            // bytes and 40 characters.
            return hexEncode(encrypt(MD5, message));
        } catch (NoSuchAlgorithmException e) {
            // MessageDigest.getInstance raises NoSuchAlgorithmException only when no provider
            // offers the algorithm, and it is wrapped here so callers need no try block.
            throw new CommonsException("MD5 消息摘要算法异常", e);
        }
    }

    public static String getMD5(byte[] message) throws NoSuchAlgorithmException {
        try {
            return hexEncode(encrypt(MD5, message));
        } catch (NoSuchAlgorithmException e) {
            throw new CommonsException("MD5 消息摘要算法异常", e);
        }
    }

    /**
     * SHA-1 散列
     */
    public static String getSHA1(String message) {
        try {
            return hexEncode(encrypt(SHA1, message));
        } catch (NoSuchAlgorithmException e) {
            throw new CommonsException("SHA-1 消息摘要算法异常", e);
        }
    }

    public static String getSHA1(byte[] message) {
        try {
            return hexEncode(encrypt(SHA1, message));
        } catch (NoSuchAlgorithmException e) {
            throw new CommonsException("SHA-1 消息摘要算法异常", e);
        }
    }

    /**
     * 计算文件的 MD5 摘要
     * @param file
     * @return
     */
    public static String getFileMD5(File file) {
        // Catching Exception also turns FileNotFoundException, IOException and runtime failures
        // from mapping the file into CommonsException.
        try {
            return encryptFile(MD5, file);
        } catch (Exception e) {
            throw new CommonsException("生成文件 MD5 消息摘要算法异常", e);
        }
    }

    public static String getFileMD5(String fileName) {
        try {
            return encryptFile(MD5, fileName);
        } catch (Exception e) {
            throw new CommonsException("生成文件 MD5 消息摘要算法异常", e);
        }
    }

    public static String getFileSHA1(File file) {
        try {
            return encryptFile(SHA1, file);
        } catch (Exception e) {
            throw new CommonsException("生成文件 SHA-1 消息摘要算法异常", e);
        }
    }

    public static String getFileSHA1(String fileName) {
        try {
            return encryptFile(SHA1, fileName);
        } catch (Exception e) {
            throw new CommonsException("生成文件 SHA-1 消息摘要算法异常", e);
        }
    }

    /**
     * 通过 java.nio.MappedByteBuffer 映射文件内容，按指定算法计算摘要
     *
     * @param file
     */
    public static String encryptFile(String algorithm, File file) throws NoSuchAlgorithmException, FileNotFoundException, IOException {
        // The digest is created before the file is opened, so an unknown algorithm name fails
        // without touching the file.
        MessageDigest md = MessageDigest.getInstance(algorithm);
        FileInputStream in = new FileInputStream(file);
        try {
            FileChannel ch = in.getChannel();
            // The whole file is mapped read-only as one region, from offset 0 to file.length().
            // FileChannel.map rejects sizes above Integer.MAX_VALUE with IllegalArgumentException,
            // so files of 2 GiB or more cannot be hashed this way.
            MappedByteBuffer byteBuffer = ch
                    .map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            // update consumes the buffer from its position to its limit, so the digest covers
            // every mapped byte before the stream is closed.
            md.update(byteBuffer);
        } finally {
            in.close();
        }

        // Digesting after close works because the MessageDigest already holds the consumed bytes,
        // and the mapping is not read again.
        return hexEncode(md.digest());
    }

    /**
     * A relative name resolves against the working directory, as java.io.File does.
     */
    public static String encryptFile(String algorithm, String fileName) throws NoSuchAlgorithmException, FileNotFoundException, IOException {
        return encryptFile(algorithm, new File(fileName));
    }

    /**
     * 按指定算法计算摘要
     *
     * @param algorithm
     * @param bytes
     * @return
     * @throws NoSuchAlgorithmException
     */
    private static byte[] encrypt(String algorithm, byte[] bytes) throws NoSuchAlgorithmException {
        // Each call gets a fresh MessageDigest, because MessageDigest instances keep internal
        // state between update and digest.
        return MessageDigest.getInstance(algorithm).digest(bytes);
    }

    private static byte[] encrypt(String algorithm, String message) throws NoSuchAlgorithmException {
        return encrypt(algorithm, StringUtils.getBytesUtf8(message));
    }

    /**
     * Base64 编码
     *
     * @param message
     * @return
     */
    public static String base64Encode(String message) {
        return base64Encode(StringUtils.getBytesUtf8(message));
    }

    public static String base64Encode(byte[] messageByte) {
        return Base64.encodeBase64String(messageByte);
    }

    /**
     * 自定义Base64字符表，用于URL和文件名
     * 默认Base64字符表的63和64号字符为“+”和“/”，在URL中不能直接使用； 同时默认的字符表也不适用于文件名，因为文件名中不能有“/”字符。
     * 自定义字符表的63和64号字符改为“-”和“_”，同时去掉尾部的padding字符“=”，实现了以URL和文件名安全的Base64字符集。
     *
     * @param messageByte
     * @return
     */
    public static String base64UrlSafeEncode(byte[] messageByte) {
        // Unlike base64Encode, the output uses - and _ and drops the = padding. For example, one
        // input byte gives two characters instead of four, and three bytes give four characters
        // either way.
        return Base64.encodeBase64URLSafeString(messageByte);
    }

    public static String base64UrlSafeEncode(String message) {
        return Base64.encodeBase64URLSafeString(StringUtils.getBytesUtf8(message));
    }

    /**
     * 解码
     *
     * @param message
     * @return
     */
    public static byte[] base64Decode(String message) {
        // Commons Codec decoding accepts both the standard and the URL-safe alphabet, so output
        // from base64UrlSafeEncode also decodes here.
        return Base64.decodeBase64(message);
    }

    public static String base64DecodeToString(String message) {
        return StringUtils.newStringUtf8(base64Decode(message));
    }

    /**
     * Hex 编码，字符二进制编码
     *
     * @param message
     * @return
     */
    public static String hexEncode(String message) {
        return hexEncode(StringUtils.getBytesUtf8(message));
    }

    public static String hexEncode(byte[] messageByte) {
        return Hex.encodeHexString(messageByte);
    }

    /**
     * Hex 解码
     *
     * @param message
     * @return
     */
    public static byte[] hexDecode(String message) {
        try {
            // The input must hold an even number of hex digits. For example, "4a" gives the single
            // byte 0x4A, while "abc" or any non-hex character raises DecoderException, which is
            // rethrown as CommonsException.
            return Hex.decodeHex(message.toCharArray());
        } catch (DecoderException e) {
            throw new CommonsException("Hex 解码异常", e);
        }
    }

    public static String hexDecodeToString(String message) {
        return StringUtils.newStringUtf8(hexDecode(message));
    }

    /**
     * URL 编码
     *
     * @param url
     * @return
     */
    public static String urlEncode(String url) {
        try {
            // URLEncoder applies form encoding, so a space becomes + rather than %20. For example,
            // "a b&c" encodes to "a+b%26c", and non-ASCII characters are written as
            // percent-escaped bytes in the charset named by Encoding.defaultEncoding().
            return URLEncoder.encode(url, Encoding.defaultEncoding());
        } catch (UnsupportedEncodingException e) {
            throw new CommonsException("URL 编码异常", e);
        }
    }

    /**
     * URL 解码
     *
     * @param url
     * @return
     */
    public static String urlDecode(String url) {
        try {
            // Decoding uses the same charset as urlEncode and turns + back into a space, so the
            // two methods round-trip.
            return URLDecoder.decode(url, Encoding.defaultEncoding());
        } catch (UnsupportedEncodingException e) {
            throw new CommonsException("URL 解码异常", e);
        }
    }

    /**
     * Html 转码
     *
     * @param html
     * @return
     */
    public static String htmlEscape(String html) {
        // Replaces characters with HTML 4 entities; for example, < becomes &lt; and & becomes
        // &amp;.
        return StringEscapeUtils.escapeHtml4(html);
    }

    /**
     * Html 解码
     *
     * @param htmlEscaped
     * @return
     */
    public static String htmlUnescape(String htmlEscaped) {
        return StringEscapeUtils.unescapeHtml4(htmlEscaped);
    }

    /**
     * Xml 转码
     *
     * @param xml
     * @return
     */
    public static String xmlEscape(String xml) {
        return StringEscapeUtils.escapeXml(xml);
    }

    /**
     * Xml 解码
     *
     * @param xmlEscaped
     * @return
     */
    public static String xmlUnescape(String xmlEscaped) {
        return StringEscapeUtils.unescapeXml(xmlEscaped);
    }

}
