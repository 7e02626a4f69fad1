/*
 * Extends BaseException directly, not LibraryException; its message may be null or empty.
 */
package com.sydalio.android;

public final class ServerException extends BaseException {
    public ServerException(String message) {
        super(message, 0);
    }
}
