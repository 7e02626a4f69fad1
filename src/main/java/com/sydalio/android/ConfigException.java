/*
 * Library error for configuration problems; its message is not checked for emptiness.
 */
package com.sydalio.android;

public class ConfigException extends LibraryException {

    public ConfigException(String message) {
        super(message);
    }
}
