/*
 * Keeps the given cause; the message skips BaseException's emptiness check.
 */
package com.sydalio.android;

public final class WrappedException extends BaseException {
    public WrappedException(String msg, Throwable throwable) {
        super(msg, throwable, 0);
    }
}
