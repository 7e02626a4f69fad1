/*
 * Finishes a FastScroller show or hide animation. After a normal end, an animated value of 0 sets
 * the animation state to 0 and calls setState(0); any other value sets state 2 and invalidates the
 * RecyclerView.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ToggleAnimationListener extends AnimatorListenerAdapter {
    public boolean cancelled = false;
    public final FastScroller host;

    public ToggleAnimationListener(FastScroller host) {
        this.host = host;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel, so this flag turns that following
        // end callback into a no-op.
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.cancelled) {
            // Reset so that the next animation on the same listener is handled normally.
            this.cancelled = false;
            return;
        }
        FastScroller host = this.host;
        // An end value of 0 means the scroller finished hiding; any other value is treated as
        // fully shown.
        if (((Float) host.mShowHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
            host.mAnimationState = 0;
            host.setState(0);
            return;
        }
        host.mAnimationState = 2;
        host.mRecyclerView.invalidate();
    }
}
