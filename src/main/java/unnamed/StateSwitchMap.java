package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class StateSwitchMap {

    // Maps FocusStateImpl ordinals to switch case labels
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // The array is sized to the runtime FocusStateImpl count. A constant missing at runtime is
        // skipped and keeps 0, which matches no case from 1 to 4.
        int[] cases = new int[FocusStateImpl.values().length];
        try {
            cases[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = cases;
    }

}
