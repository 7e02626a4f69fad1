/*
 * Draw callback that passes its painter, alignment, size and config placement to
 * BoxMeasure.drawContent and returns Unit. The layout direction is read from the host on each call
 * rather than captured once.
 */
package unnamed;

public final class ContentDrawAction implements ValueTransform {
    public e89 painter;
    public bi7 alignment;
    public LayoutDirectionHost layoutDirection;
    public int width;
    public int height;
    public BoxConfig config;

    @Override
    public final Object invoke(Object $this$DrawWithContent) {
        e89 painter = this.painter;
        bi7 alignment = this.alignment;
        LayoutDirectionHost layoutDirection = this.layoutDirection;
        int width = this.width;
        int height = this.height;
        BoxConfig config = this.config;
        BoxMeasure.drawContent((LayoutScope) $this$DrawWithContent, painter, alignment, layoutDirection.getLayoutDirection(), width, height, config.placement);
        return kotlin.Unit.INSTANCE;
    }
}
