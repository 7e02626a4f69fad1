package com.sydalio.android;

import unnamed.MiscUtils2;

/**
 * Base class for the library's exceptions.
 *
 */
public abstract class BaseException extends Exception {
    public BaseException(String message) {
        MiscUtils2.checkNotEmptyWithMessage(message, "Detail message must not be empty");
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        MiscUtils2.checkNotEmptyWithMessage(message, "Detail message must not be empty");
        super(message, cause);
    }

    /**
     * Leaves the detail message null.
     */
    public BaseException() {
    }

    // The int only selects this overload, which skips the empty-message check.
    public BaseException(String message, int marker) {
        super(message);
    }

    // The int only selects this overload, which skips the empty-message check.
    public BaseException(String message, Throwable cause, int marker) {
        super(message, cause);
    }

    /**
     * Message becomes cause.toString(), or null when cause is null.
     */
    public BaseException(Throwable cause) {
        super(cause);
    }
}
