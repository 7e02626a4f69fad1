/*
 * Forwards every animation update frame to the held activity, cast to the appcompat h type, by
 * calling its a method.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ActivityAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public View view;
    public xoc activity;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((androidx.appcompat.app.h) activity).a();
    }
}
