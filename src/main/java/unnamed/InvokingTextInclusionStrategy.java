/*
 * Adapts a two-argument callback to Layout.TextInclusionStrategy: each segment test passes both
 * rectangles to inclusionCheck and unboxes its Boolean.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class InvokingTextInclusionStrategy implements Layout.TextInclusionStrategy {
    public ComposeLambdaDispatcher inclusionCheck;

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return ((Boolean) this.inclusionCheck.invoke(rectF, rectF2)).booleanValue();
    }
}
