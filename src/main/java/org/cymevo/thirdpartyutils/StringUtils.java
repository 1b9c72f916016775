package org.cymevo.thirdpartyutils;

/**
 * 字符串工具，基于 Apache Commons
 *
 */
public abstract class StringUtils {

    /**
     * 判断字符串是否为空（null 或长度为 0）
     * @param str
     * @return
     */
    public static boolean isEmpty(String str) {
        // Only null and "" count as empty; " " does not.
        return org.apache.commons.lang3.StringUtils.isEmpty(str);
    }

    /**
     * 按 UTF-8 编码为字节
     * @param str
     * @return
     */
    public static byte[] getBytesUtf8(String str) {
        // Null input gives null rather than an exception.
        return org.apache.commons.codec.binary.StringUtils.getBytesUtf8(str);
    }

    /**
     * 按 UTF-8 解码为字符串
     * @param bytes
     * @return
     */
    public static String newStringUtf8(byte[] bytes) {
        return org.apache.commons.codec.binary.StringUtils.newStringUtf8(bytes);
    }

}
