package unnamed;

public abstract class IterationSwitchMap {
    public static final int[] $SwitchMap$unnamed$IterationTrigger;

    static {
        int[] ordinals = new int[IterationTrigger.values().length];
        ordinals[IterationTrigger.OnIterationFinish.ordinal()] = 1;
        ordinals[IterationTrigger.Immediately.ordinal()] = 2;
        $SwitchMap$unnamed$IterationTrigger = ordinals;
    }
}
