package unnamed;

public abstract class AlignmentSwitchMap {
    /**
     * Maps each TextAlignment ordinal to switch cases 1 to 3, and unlisted constants stay 0. A
     * missing constant raises NoSuchFieldError, which is caught, so its slot stays 0 instead of
     * class initialization failing.
     */
    public static final int[] $SwitchMap$unnamed$TextAlignment = new int[TextAlignment.values().length];

    static {
        try {
            $SwitchMap$unnamed$TextAlignment[TextAlignment.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TextAlignment[TextAlignment.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TextAlignment[TextAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
