package com.sydalio.android;

/**
 * Fixed message telling callers to run Sydalio.init() first.
 */
public final class DatabaseNotInitException extends LibraryException {
    public DatabaseNotInitException() {
        super("Database not initialised. Please call " +
                "Sydalio.init() first.");
    }
}
