/*
 * Maps ScreenType ordinals to switch case numbers: Intro 1, ScreenAI 2, Screen3D 3 and Close 4,
 * with other constants left at 0; each assignment is wrapped, so a NoSuchFieldError skips only
 * that entry.
 */
package unnamed;

public abstract class ScreenTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ScreenType;

    static {
        int[] ordinals = new int[ScreenType.values().length];
        try {
            ordinals[ScreenType.Intro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenType.ScreenAI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenType.Screen3D.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenType.Close.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScreenType = ordinals;
    }
}
