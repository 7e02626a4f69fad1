/*
 * Storage error raised for writes, with the caller's message passed through unchanged.
 */
package com.sydalio.android;

public final class WriteException extends StorageException {
    public WriteException(String message) {
        super(message);
    }
}
