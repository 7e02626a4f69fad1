/*
 * Adapts a two-argument callback into one AnimationHelper.drawAnimated call, using the stored
 * start point, painter and modifier with the first argument as scope, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnimationLambda implements Function2 {
    public Modifier2 state;
    public Painter3 config;
    public float startX;
    public float startY;

    @Override
    public final Object invoke(Object scope, Object changed) {
        y92 composeScope = (y92) scope;
        ((Integer) changed).intValue();
        float x = startX;
        float y = startY;
        Painter3 paintable = config;
        Modifier2 modifier = state;
        AnimationHelper.drawAnimated(x, y, paintable, modifier, composeScope, v7c.P(3073));
        return kotlin.Unit.INSTANCE;
    }
}
