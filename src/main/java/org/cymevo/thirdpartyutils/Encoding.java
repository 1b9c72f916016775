/*
 * Gives the UTF-8 charset's name, "UTF-8", as the default encoding name.
 */
package org.cymevo.thirdpartyutils;

import java.nio.charset.StandardCharsets;

/**
 * 字符编码
 *
 */
public abstract class Encoding {

    /**
     * 默认编码 UTF-8
     * @return 编码名称
     */
    public static String defaultEncoding() {
        return StandardCharsets.UTF_8.name();
    }

}
