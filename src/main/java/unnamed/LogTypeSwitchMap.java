/*
 * Lookup table from LogType ordinal to switch case: ERROR gives 1, WARNING gives 2 and any other
 * constant gives 0. A constant absent at runtime is skipped rather than failing class loading.
 */
package unnamed;

import io.embrace.android.embracesdk.LogType;

public abstract class LogTypeSwitchMap {
    public static final int[] $SwitchMap$io$embrace$android$embracesdk$LogType;

    static {
        int[] mapping = new int[LogType.values().length];
        try {
            mapping[LogType.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$embrace$android$embracesdk$LogType = mapping;
    }
}
