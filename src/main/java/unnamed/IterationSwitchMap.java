package unnamed;

import com.airbnb.lottie.compose.LottieCancellationBehavior;

public abstract class IterationSwitchMap {
    public static final int[] $SwitchMap$unnamed$IterationTrigger;

    static {
        int[] ordinals = new int[LottieCancellationBehavior.values().length];
        ordinals[LottieCancellationBehavior.OnIterationFinish.ordinal()] = 1;
        ordinals[LottieCancellationBehavior.Immediately.ordinal()] = 2;
        $SwitchMap$unnamed$IterationTrigger = ordinals;
    }
}
