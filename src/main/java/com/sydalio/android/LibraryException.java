/*
 * Base for library errors; null or empty messages are accepted through the marker overload.
 */
package com.sydalio.android;

public abstract class LibraryException extends BaseException {
    public LibraryException(String message) {
        super(message, 0);
    }
}
