/*
 * Layout node that measures its child with the incoming constraints and reports the same size, no
 * alignment lines and the alignment field. getResult returns a fixed name string.
 */
package unnamed;

public final class WindowInsetsRulersNode extends AnimatedValueBase implements SizeAware, ResultSupplier {
    public RulerSet insetsRulers;
    public FileObserverEntry alignment;

    @Override
    public Object getResult() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public MeasureOutput measure(final MeasureScope scope, IndexConverter measurable, long j) {
        final PlacedItem placeable = measurable.measure(j);
        // The reported size is the child's size, and the ViewSupplier places that same measured
        // child.
        return scope.layout(placeable.width, placeable.height, EmptyMaps.INSTANCE, this.alignment, new ViewSupplier(placeable, 4));
    }
}
