package org.cymevo.thirdpartyutils;

/**
 * 字符判断工具
 *
 */
@SuppressWarnings("ALL")
public abstract class CharUtils {

    /**
     * 全角和半角的转换步长
     */
    public final static int CONVERT_STEP = 65248;

    /**
     * 判断一个字符是不是ASCII
     * @param c
     * @return
     */
    public static boolean isAscii(char c) {
        return c < 128 ? true : false;
    }

    /**
     * 检查是否汉字<br/>
     * <b>注意：</b>只判断 CJK 统一汉字基本区（0x4E00 - 0x9FBB），不包括扩充区、兼容汉字和中文标点
     * @param c
     * @return
     */
    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FBB ? true : false;
    }

    /**
     * 判断是否全角（SBC case）字符：全角空格或 0xFF01 - 0xFF5E 之间的字符
     *
     * @param c
     * @return
     */
    public static boolean isSBC(char c) {
        // 12288 is the full-width space U+3000. 65281 to 65374 are U+FF01 to U+FF5E, each
        // CONVERT_STEP above its half-width form, for example 'A' 65 + 65248 = 65313.
        return (c == 12288 || (65281 <= c && c <= 65374)) ? true : false;
    }

    /**
     * 判断是否半角（DBC case）可见字符：0x20 - 0x7E 之间的字符
     *
     * @param c
     * @return
     */
    public static boolean isDBC(char c) {
        // Space 32 counts here, but its full-width form 12288 is not 32 + 65248, so conversions
        // must treat the space separately.
        return 32 <= c && c <= 126 ? true : false;
    }

}
