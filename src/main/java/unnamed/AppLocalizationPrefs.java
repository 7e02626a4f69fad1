/*
 * Wraps one private SharedPreferences file, named from the package name plus a fixed suffix, with
 * small read, write and remove helpers; every write goes through apply, so changes are queued in
 * the background rather than committed before the call returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppLocalizationPrefs {

    public SharedPreferences prefs;

    /**
     * Only this constructor sets prefs; an instance built with the no-argument constructor has
     * prefs null until it is assigned.
     */
    public AppLocalizationPrefs(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + ".SydalioPreferences", context.MODE_PRIVATE);
    }

    public void removeKey(final String key) {
        prefs.edit().remove(key).apply();
    }

    public String getStringValue(final String key) {
        String result = null;
        // Returns null both when the key is absent and when its stored value reads back as the
        // null default.
        if (prefs.contains(key)) {
            result = prefs.getString(key, null);
        }
        return result;
    }

    /**
     * The Long is unboxed for putLong, so a null value throws NullPointerException.
     */
    public void putLongValue(final String key, final Long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putStringValue(final String key, final String value) {
        // A null value removes the key, so a later getStringValue returns null.
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            PreferenceUtils.putString(prefs, key, value);
        }
    }

    public AppLocalizationPrefs() {}
}
