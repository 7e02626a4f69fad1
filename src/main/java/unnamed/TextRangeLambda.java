/*
 * A measure lambda that gets a placeable from the second argument, using the third argument's
 * value. It reports a layout exactly the placeable's width and height, with no alignment lines,
 * and places the placeable through an ActionHandler2 built from 5, the placeable and the stored
 * transform.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class TextRangeLambda extends kotlin.jvm.internal.Lambda implements Function3 {
    public final ComponentBundle transform;

    public TextRangeLambda(ComponentBundle transform) {
        super(3);
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        MeasureScope $this$measure = (MeasureScope) receiver;
        Measurable p1$measurable = ((IndexConverter) p1).timeToFrame(((DimensionUtils) p2).value);
        // The layout size is copied straight from the measured child, with no adjustment.
        int width = p1$measurable.width;
        int height = p1$measurable.height;
        ActionHandler2 placement = new ActionHandler2(5, p1$measurable, this.transform);
        return $this$measure.measure(width, height, EmptyMaps.EMPTY, placement);
    }
}
