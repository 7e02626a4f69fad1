package unnamed;

public abstract class SeverityOrdinalMap {
    // Maps each Severity ordinal to its switch case index.
    public static final int[] $SwitchMap$unnamed$Severity;

    static {
        int[] ordinals = new int[Severity.values().length];
        // Ordinals not listed keep 0, which matches no case. A constant missing at runtime raises
        // NoSuchFieldError, which is swallowed so its slot stays 0.
        try {
            ordinals[Severity.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Severity.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Severity.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Severity = ordinals;
    }
}
