/*
 * Fills the table once, at class initialization, with 1 to 4 in declaration order. Any ordinal not
 * listed stays 0. Each store is guarded so that a missing constant skips its entry instead of
 * failing initialization.
 */
package unnamed;

// Maps Platform ordinals to the case numbers used by switches over Platform.
public abstract class PlatformSwitchMap {
    public static final int[] $SwitchMap$unnamed$Platform;

    static {
        int[] ordinals = new int[Platform.values().length];
        try {
            ordinals[Platform.NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Platform.REACT_NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Platform.UNITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Platform.FLUTTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Platform = ordinals;
    }
}
