package unnamed;

public abstract class LockModeMapping {

    public static final int[] $SwitchMap$unnamed$vt6;

    static {
        // Maps each vt6 ordinal to case 1 to 3. A constant missing at run time is skipped, and its
        // slot stays 0.
        int[] mapping = new int[vt6.values().length];
        try {
            mapping[vt6.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[vt6.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[vt6.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$vt6 = mapping;
    }
}
