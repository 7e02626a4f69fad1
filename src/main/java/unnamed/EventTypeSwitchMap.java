/*
 * Builds a lookup table, indexed by each Lottie cancellation behavior's ordinal, that a switch
 * statement can use to choose its case.
 */
package unnamed;

import com.airbnb.lottie.compose.LottieCancellationBehavior;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$com$airbnb$lottie$compose$LottieCancellationBehavior;

    static {
        int[] map = new int[LottieCancellationBehavior.values().length];
        // Only OnIterationFinish maps to case 1. Every other constant stays 0, which a switch over
        // this table treats as its default branch.
        map[LottieCancellationBehavior.OnIterationFinish.ordinal()] = 1;
        $SwitchMap$com$airbnb$lottie$compose$LottieCancellationBehavior = map;
    }
}
