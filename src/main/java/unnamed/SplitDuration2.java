/*
 * Eager singleton computed once during class initialization.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Holds 4611686018427387903 split into its quotient and remainder by ten.
 */
public final class SplitDuration2 {
    public static final SplitDuration2 INSTANCE;

    public long digits;
    public long fractions;

    static {
        // digits becomes 461168601842738790 and fractions 3; the fence stores both before INSTANCE
        // is published.
        SplitDuration2 splitDuration = new SplitDuration2();
        splitDuration.digits = 4611686018427387903L / 10L;
        splitDuration.fractions = 4611686018427387903L % 10L;
        VarHandle.storeStoreFence();
        INSTANCE = splitDuration;
    }

}
