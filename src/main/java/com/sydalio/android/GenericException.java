/*
 * Library error with a free-form message that is not checked for emptiness.
 */
package com.sydalio.android;

public final class GenericException extends LibraryException {
    public GenericException(String message) {
        super(message);
    }
}
