package unnamed;

import kotlin.LazyThreadSafetyMode;

public abstract class LockModeMapping {

    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

    static {
        // Maps each LazyThreadSafetyMode ordinal to case 1 to 3. A constant missing at run time is skipped, and its
        // slot stays 0.
        int[] mapping = new int[LazyThreadSafetyMode.values().length];
        try {
            mapping[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$LazyThreadSafetyMode = mapping;
    }
}
