/*
 * Checked exception holding only a message and a cause, with no added state.
 */
package com.pg.oralb.discovery.exception;

public final class RegionNotSupportedException extends Exception {

    public RegionNotSupportedException(String message, Throwable cause) {
        super(message, cause);
    }
}
