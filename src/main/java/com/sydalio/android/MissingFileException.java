/*
 * Formats its message, e.g. errorCode 3 and "json" give "Error 3 - Could not find json file!".
 */
package com.sydalio.android;

public final class MissingFileException extends StorageException {
    public MissingFileException(int errorCode, String extension) {
        super(String.format("Error %d - Could not find %s file!", errorCode, extension));
    }
}
