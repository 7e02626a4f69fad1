/*
 * Builds a lookup table that turns each FocusStateImpl constant into a switch case number from 1
 * to 4, indexed by the constant's ordinal. The table is filled once, when the class is first
 * loaded.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class ActivationStateSwitchMap {
    /**
     * Indexed by FocusStateImpl ordinal. Any constant not listed below keeps the default value 0.
     */
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        int[] ordinals = new int[FocusStateImpl.values().length];
        // Each assignment has its own try block, so a constant that is missing at run time leaves
        // its slot at 0 and the other constants are still mapped.
        try {
            ordinals[FocusStateImpl.Captured.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = ordinals;
    }
}
