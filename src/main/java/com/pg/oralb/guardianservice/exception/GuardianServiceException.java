/*
 * Checked exception that can carry an optional numeric error code next to its message and cause;
 * the shorter constructors all delegate to the mask constructor with mask 0, passing null for what
 * they omit.
 */
package com.pg.oralb.guardianservice.exception;

public final class GuardianServiceException extends Exception {

    /**
     * Null when no code was supplied or when bit 4 of the mask was set.
     */
    public final Integer errorCode;

    // Bit 2 of defaultsMask leaves the cause null, bit 4 leaves the error code null.
    public GuardianServiceException(String message, Throwable cause, Integer errorCode, int defaultsMask) {
        super(message, (defaultsMask & 2) != 0 ? null : cause);
        this.errorCode = (defaultsMask & 4) != 0 ? null : errorCode;
    }

    public GuardianServiceException(String message, Throwable cause, Integer errorCode) {
        this(message, cause, errorCode, 0);
    }

    public GuardianServiceException(String message, Throwable cause) {
        this(message, cause, null, 0);
    }

    public GuardianServiceException(String message) {
        this(message, null, null, 0);
    }
}
