/*
 * Maps each EnterExitState ordinal to a switch case number: Visible 1, PreEnter 2, PostExit 3, and
 * 0 for any other constant. Each slot is set in its own try, so a constant missing at runtime
 * leaves only its own slot at 0.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class TransitionStateMap {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] mapping = new int[EnterExitState.values().length];
        try {
            mapping[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$animation$EnterExitState = mapping;
    }
}
