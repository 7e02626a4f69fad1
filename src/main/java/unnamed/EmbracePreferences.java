/*
 * Keeps device and session data in SharedPreferences: a device id created once and then reused,
 * per-key counters, and session properties serialized into one string. Every write goes through
 * apply(), so it is queued and not committed before the method returns.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Map;

public final class EmbracePreferences implements LogContext {
    public SharedPreferences preferences;
    public TimestampSource clockSource;
    public s99 serializer;

    public final String getDeviceId() {
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences.getString("io.embrace.deviceid", null);
        // On first use no id is stored, so one is generated with iy9.n() and persisted so later
        // calls return the same value.
        if (string == null) {
            string = iy9.n();
            putStringPref(sharedPreferences, "io.embrace.deviceid", string);
        }
        return string;
    }

    public final int incrementCounter(String key) {
        SharedPreferences sharedPreferences = this.preferences;
        try {
            Integer storedValue = Integer.valueOf(sharedPreferences.getInt(key, -1));
            // -1 counts as "never stored", so a missing key starts from 0 and the first call
            // returns 1. A stored value of -1 also restarts at 1.
            if (storedValue.intValue() == -1) {
                storedValue = null;
            }
            int count = (storedValue != null ? storedValue.intValue() : 0) + 1;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key, count);
            editor.apply();
            return count;
        } catch (Throwable unused) {
            return -1;
        }
    }

    public final void saveSessionProperties(Map map) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("io.embrace.session.properties", this.serializer.a(Map.class, map));
        editor.apply();
    }

    public static void putStringPref(SharedPreferences sharedPreferences, String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
