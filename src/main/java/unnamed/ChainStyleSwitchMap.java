/*
 * Maps the ordinal of each ConstraintLayout chain style to a switch case number, SPREAD 1,
 * SPREAD_INSIDE 2 and PACKED 3, with any other entry left at 0.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

public abstract class ChainStyleSwitchMap {
    public static final int[] $SwitchMap$androidx$constraintlayout$core$state$State$Chain = new int[State.Chain.values().length];

    static {
        // If a constant is missing from the runtime enum, NoSuchFieldError is swallowed and that
        // entry stays 0.
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Chain[State.Chain.SPREAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Chain[State.Chain.SPREAD_INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$core$state$State$Chain[State.Chain.PACKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
