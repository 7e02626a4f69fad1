/*
 * Maps SettingsCategory ordinals to switch case numbers: PREFERENCES 1, BRUSH 2, CHARGER 3, and
 * every other ordinal 0. Each entry is guarded, so a missing constant only leaves its slot 0.
 */
package unnamed;

public abstract class ToolSwitchMap {
    public static final int[] $SwitchMap$unnamed$SettingsCategory;

    static {
        int[] map = new int[SettingsCategory.values().length];
        try {
            map[SettingsCategory.PREFERENCES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SettingsCategory.BRUSH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SettingsCategory.CHARGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SettingsCategory = map;
    }
}
