package unnamed;

/**
 * Maps enum ordinals to fixed case numbers, so switches keep working if the constants are
 * reordered.
 */
public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$Direction;
    public static final int[] $SwitchMap$unnamed$FocusStatus;

    static {
        int[] directions = new int[Direction.values().length];
        // A constant missing at run time throws NoSuchFieldError. Catching it leaves that slot 0,
        // which matches no case.
        try {
            directions[Direction.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[Direction.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Direction = directions;
        int[] focusStates = new int[FocusStatus.values().length];
        try {
            focusStates[FocusStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusStates[FocusStatus.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusStates[FocusStatus.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusStates[FocusStatus.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FocusStatus = focusStates;
    }
}
