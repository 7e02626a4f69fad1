/*
 * Maps LottieCancellationBehavior ordinals to compact switch case numbers: OnIterationFinish
 * becomes 1, Immediately becomes 2, and any other constant keeps the array default 0.
 */
package unnamed;

import com.airbnb.lottie.compose.LottieCancellationBehavior;

public abstract class IterationSwitchMap {
    public static final int[] $SwitchMap$com$airbnb$lottie$compose$LottieCancellationBehavior;

    static {
        int[] ordinals = new int[LottieCancellationBehavior.values().length];
        ordinals[LottieCancellationBehavior.OnIterationFinish.ordinal()] = 1;
        ordinals[LottieCancellationBehavior.Immediately.ordinal()] = 2;
        $SwitchMap$com$airbnb$lottie$compose$LottieCancellationBehavior = ordinals;
    }
}
