/*
 * Storage error raised for reads, with the caller's message passed through unchanged.
 */
package com.sydalio.android;

public final class ReadException extends StorageException {
    public ReadException(String message) {
        super(message);
    }
}
