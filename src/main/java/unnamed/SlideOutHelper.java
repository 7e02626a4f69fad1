/*
 * Slides a view off to the left: the distance is its measured width plus its left margin, and
 * animateOut translates it to minus the given distance on X.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideOutHelper extends ContextHelper {
    @Override
    public final int getMarginedWidth(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
    }

    @Override
    public final int getSwipeDirection() {
        return 2;
    }

    @Override
    public final ViewPropertyAnimator animateOut(int i, View view) {
        return view.animate().translationX(-i);
    }
}
