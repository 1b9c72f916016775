/*
 * Unchecked exception that the utility classes throw, carrying a message and optionally the
 * underlying cause.
 */
package org.cymevo.thirdpartyutils;

/**
 * 工具类统一的非检查异常
 *
 */
public class CommonsException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CommonsException(String message) {
        super(message);
    }

    public CommonsException(String message, Throwable cause) {
        super(message, cause);
    }

}
