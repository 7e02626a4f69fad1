/*
 * Pairs a SharedPreferences instance with a set of keys.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferencesHolder {
    public SharedPreferences preferences;
    public Set keys;
}
