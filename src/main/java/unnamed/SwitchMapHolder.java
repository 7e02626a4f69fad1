/*
 * Table from FocusStateImpl ordinal to switch case number: Active 1, Captured 2, ActiveParent 3
 * and Inactive 4, with any other ordinal left at 0.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        int[] mapping = new int[FocusStateImpl.values().length];
        // Each store catches NoSuchFieldError, so a missing constant leaves its slot at 0 instead
        // of failing class setup.
        try {
            mapping[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusStateImpl.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = mapping;
    }
}
