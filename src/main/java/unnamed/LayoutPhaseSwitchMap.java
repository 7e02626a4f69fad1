package unnamed;

public abstract class LayoutPhaseSwitchMap {
    public static final int[] $SwitchMap$unnamed$lp6;
    public static final int[] $SwitchMap$unnamed$np6;

    static {
        int[] phases = new int[LayoutPhase.values().length];
        try {
            phases[LayoutPhase.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phases[LayoutPhase.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phases[LayoutPhase.LayingOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phases[LayoutPhase.LookaheadLayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$lp6 = phases;
        int[] usages = new int[ParentUsage.values().length];
        try {
            usages[ParentUsage.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usages[ParentUsage.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$np6 = usages;
    }
}
