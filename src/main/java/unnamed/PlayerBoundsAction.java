/*
 * Replays one PlayerLayouts.playerBounds call with the captured modifier, ratio and integer
 * settings when invoked as a two-argument function with a compose scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PlayerBoundsAction implements Function2 {
    public Modifier2 $modifier;
    public float $airRatio;
    public int $playerWidth;
    public int $scaleMode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // playerWidth is OR-ed with 1 before updateChangedFlags, so 6 becomes 7; scaleMode goes
        // last, unchanged.
        PlayerLayouts.playerBounds(this.$modifier, this.$airRatio, composeScope, BindingAdapterUtil.updateChangedFlags(this.$playerWidth | 1), this.$scaleMode);
        return Unit.INSTANCE;
    }
}
