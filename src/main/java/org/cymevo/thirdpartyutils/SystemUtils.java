package org.cymevo.thirdpartyutils;

import java.io.File;

/**
 * 系统属性工具
 *
 */
public abstract class SystemUtils {

    /**
     * 当前平台的文件分隔符，UNIX 为 "/"，WINDOWS 为 "\"
     * @return
     */
    public static String getFileSeparator() {
        // On Windows this is a backslash, which must be escaped inside a regular expression.
        return File.separator;
    }

}
