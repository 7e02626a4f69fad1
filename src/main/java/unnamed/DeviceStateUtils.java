/*
 * Static wrappers that return a locale's language tag and whether the given PowerManager reports
 * power save mode.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceStateUtils {
    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    public static boolean isPowerSaveEnabled(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }
}
