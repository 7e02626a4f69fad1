/*
 * Abstract parent of the read, write and missing-file storage errors.
 */
package com.sydalio.android;

public abstract class StorageException extends LibraryException {
    public StorageException(String message) {
        super(message);
    }

}
