/*
 * Tables mapping each SessionTrigger and AppState constant's ordinal to a fixed case number, so
 * switch statements over those enums keep working if the constants are reordered.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$SessionTrigger;
    public static final int[] $SwitchMap$unnamed$AppState;

    static {
        int[] triggerMap = new int[SessionTrigger.values().length];
        // A constant missing at run time raises NoSuchFieldError. That error is swallowed, so the
        // missing entry stays 0 while the others still get 1, 2 and 3.
        try {
            triggerMap[SessionTrigger.ON_FOREGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triggerMap[SessionTrigger.ON_BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triggerMap[SessionTrigger.END_MANUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SessionTrigger = triggerMap;
        // Only FOREGROUND gets a number; every other AppState ordinal maps to 0.
        int[] appStateMap = new int[AppState.values().length];
        try {
            appStateMap[AppState.FOREGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AppState = appStateMap;
    }
}
