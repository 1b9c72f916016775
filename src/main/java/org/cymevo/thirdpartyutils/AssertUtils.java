/*
 * Guards against null arguments by throwing CommonsException, with either the caller's message or
 * a fixed default.
 */
package org.cymevo.thirdpartyutils;

public abstract class AssertUtils {
    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new CommonsException(message);
        }
    }
    public static void notNull(Object object) {
        notNull(object, "参数值不能为空.");
    }
}
