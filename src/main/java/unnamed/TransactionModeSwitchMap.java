package unnamed;

public abstract class TransactionModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$TransactionMode;

    static {
        // Enum ordinals map to switch case numbers 1 to 3. A constant missing at runtime leaves 0,
        // which selects the default case.
        int[] mapping = new int[TransactionMode.values().length];
        try {
            mapping[TransactionMode.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionMode.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionMode.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransactionMode = mapping;
    }
}
