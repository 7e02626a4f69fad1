/*
 * Placement callback that positions the stored measurable on the given target, choosing start, end
 * or direction-aware placement by the index set at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollLayoutLambda
        implements Function1 {
    public final int switchIndex;
    /**
     * Must be set before invoke; every branch places this same measurable.
     */
    public Measurable scrollState;

    public ScrollLayoutLambda(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.switchIndex;
        Unit result = Unit.INSTANCE;
        Measurable scrollState = this.scrollState;
        DrawTarget target = (DrawTarget) object;
        switch (index) {
            case 0:
                DrawTarget.layoutStart(target, scrollState, 0, 0);
                break;
            case 1:
                // The child is right-aligned only for a layout that is not left-to-right and has a
                // nonzero target width; otherwise it is placed at x 0.
                if (target.getLayoutDirection() != LayoutDirection2.Ltr && target.getWidth() != 0) {
                    // Puts the x offset in the upper 32 bits: a 300-wide target and a 100-wide
                    // child give 200L << 32.
                    long offset = (long) (target.getWidth() - scrollState.width) << 32;
                    target.measure(scrollState);
                    scrollState.placeWithOffset(PackedPoint.add(offset, scrollState.height), 0.0f, null);
                } else  {
                    target.measure(scrollState);
                    scrollState.placeWithOffset(PackedPoint.add(0L, scrollState.height), 0.0f, null);
                }
                break;
            // Indices 2, 3 and 4, and any larger value, all place the child at the end with zero
            // offsets.
            case 2:
                DrawTarget.layoutEnd(target, scrollState, 0, 0);
                break;
            case 3:
                DrawTarget.layoutEnd(target, scrollState, 0, 0);
                break;
            case 4:
                DrawTarget.layoutEnd(target, scrollState, 0, 0);
                break;
            default:
                DrawTarget.layoutEnd(target, scrollState, 0, 0);
                break;
        }
        return result;
    }
}
