package com.sydalio.android;

/**
 * Checked exception outside the BaseException hierarchy, so handlers of BaseException miss it.
 */
public final class MessageException extends Exception {
    public MessageException(String msg) {
        super(msg);
    }

}
