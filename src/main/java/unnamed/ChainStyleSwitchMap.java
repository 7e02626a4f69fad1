package unnamed;

public abstract class ChainStyleSwitchMap {
    /**
     * Maps ChainStyle ordinals to case numbers 1–3. A constant missing at runtime leaves its slot
     * at 0 instead of failing class initialisation.
     */
    public static final int[] $SwitchMap$unnamed$ChainStyle = new int[ChainStyle.values().length];

    static {
        try {
            $SwitchMap$unnamed$ChainStyle[ChainStyle.SPREAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChainStyle[ChainStyle.SPREAD_INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChainStyle[ChainStyle.PACKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
