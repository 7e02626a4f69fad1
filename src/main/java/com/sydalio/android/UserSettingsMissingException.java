/*
 * Configuration error with a fixed message asking the user to contact support.
 */
package com.sydalio.android;

public final class UserSettingsMissingException extends ConfigException {
    public UserSettingsMissingException() {
        super("UserSettings missing. Please contact Sydalio support.");
    }
}
