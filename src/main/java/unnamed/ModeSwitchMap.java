package unnamed;

import kotlin.reflect.KVariance;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        // Maps each KVariance ordinal to case numbers 1 to 3. A constant missing at run time
        // leaves its slot at 0 instead of failing class loading.
        int[] mapping = new int[KVariance.values().length];
        try {
            mapping[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$KVariance = mapping;
    }
}
