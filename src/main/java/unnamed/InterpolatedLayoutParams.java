/*
 * LinearLayout layout params extended with a position, a transition task and an interpolator.
 * Every constructor only delegates to the matching superclass constructor, so the three added
 * fields start as 0 or null and must be set by the caller.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class InterpolatedLayoutParams extends LinearLayout.LayoutParams {
    public int position;
    public RebootChargerTask transition;
    public Interpolator interpolator;

    public InterpolatedLayoutParams(int width, int height) {
        super(width, height);
    }

    public InterpolatedLayoutParams(ViewGroup.LayoutParams other) {
        super(other);
    }

    public InterpolatedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    /**
     * Used for XML inflation; only the superclass attributes are read from attrs, and none of the
     * added fields are.
     */
    public InterpolatedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public InterpolatedLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }
}
