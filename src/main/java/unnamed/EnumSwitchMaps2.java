/*
 * Tables that map enum ordinals to case numbers, used by switches over LayoutDirection and
 * FocusStateImpl. Both tables are built once, in the static initializer.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$LayoutDirection;
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Each array is sized to the enum's runtime value count. Any ordinal left unassigned reads
        // 0, which matches no case. Each NoSuchFieldError catch lets the table still build when a
        // named constant is absent at runtime.
        int[] directions = new int[LayoutDirection.values().length];
        try {
            directions[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutDirection = directions;
        int[] focusStates = new int[FocusStateImpl.values().length];
        try {
            focusStates[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusStates[FocusStateImpl.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusStates[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusStates[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = focusStates;
    }
}
