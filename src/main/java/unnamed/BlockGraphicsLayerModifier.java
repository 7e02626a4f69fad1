/*
 * Layout modifier that measures its single child with the incoming constraints and reports a
 * layout exactly the child's width and height, with no alignment lines. Placement is handed to a
 * FileObserverEntry holding both the measured child and this modifier. It adds no semantics,
 * reports itself not opaque and does not use eager measurement.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends AnimatedValueBase implements SizeAware, SemanticsModifier {
    public ValueTransform block;

    @Override
    public final boolean getUsesEagerMeasure() {
        return false;
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void applySemantics(BrushConnectionState $this$applySemantics) {
    }

    public BlockGraphicsLayerModifier(ValueTransform block2) {
        this.block = block2;
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$measure, IndexConverter measurable, long constraints) {
        Measurable placeable = measurable.timeToFrame(constraints);
        return $this$measure.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new FileObserverEntry(4, placeable, this));
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }
}
