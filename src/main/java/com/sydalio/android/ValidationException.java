/*
 * Extends BaseException directly; its message may be null or empty, unlike checked constructors.
 */
package com.sydalio.android;

public final class ValidationException extends BaseException {
    public ValidationException(String message) {
        super(message, 0);
    }
}
