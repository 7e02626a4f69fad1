/*
 * Checked exception outside BaseException; ChildTabLayout catches it and logs its message.
 */
package com.sydalio.android;

public final class TranslationException extends Exception {
    public TranslationException(String message) {
        super(message);
    }
}
