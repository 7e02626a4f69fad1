package com.sydalio.android;

/**
 * Base class for the library's exceptions.
 *
 */
public abstract class BaseException extends Exception {
    public BaseException(String message) {
        super(checkNotEmpty(message));
    }

    public BaseException(String message, Throwable cause) {
        super(checkNotEmpty(message), cause);
    }

    private static String checkNotEmpty(String message) {
        if (message == null || message.isEmpty()) {
            throw new IllegalArgumentException("Detail message must not be empty");
        }
        return message;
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
