/*
 * A draw node that draws its content first and then a translucent overlay over its full size. The
 * overlay uses alpha 0.3 while pressed, otherwise 0.1 when focused or hovered, and is not drawn at
 * all in any other state. onAttach launches a CoroutineStep in the node's coroutine scope.
 */
package unnamed;

public final class RippleEffect extends AnimatedValueBase implements DrawNode {
    public Job scope;
    public boolean pressed;
    public boolean focused;
    public boolean hovered;

    @Override
    public void onAttach() {
        CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new CoroutineStep(this, null, 18), 3);
    }

    @Override
    public void draw(Finishable finishable) {
        finishable.drawContent();
        DrawingSurface surface = finishable.drawScope;
        // Pressed takes precedence: the early return keeps a lighter focus or hover overlay from
        // stacking on top.
        if (this.pressed) {
            DrawingSurface.drawArcDefault(finishable, ShapeUtils.withAlpha(0.3F, ShapeUtils.DEFAULT_COLOR), 0L, surface.getSize(), 122);
            return;
        }
        if (this.focused || this.hovered) {
            DrawingSurface.drawArcDefault(finishable, ShapeUtils.withAlpha(0.1F, ShapeUtils.DEFAULT_COLOR), 0L, surface.getSize(), 122);
        }
    }
}
