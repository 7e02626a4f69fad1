/*
 * Library error for a failure, carrying a message that may be empty.
 */
package com.sydalio.android;

public final class FailureException extends LibraryException {
    public FailureException(String message) {
        super(message);
    }
}
