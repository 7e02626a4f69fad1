package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;

/**
 * Drags a toast view and snaps it back to where the touch began when the finger lifts.
 */
public final class SwipeToDismissTouchListener implements View.OnTouchListener {

    public float downX, downY;
    // The view's position less the finger's at ACTION_DOWN, which keeps the view under the finger.
    private float offsetX, offsetY;

    public SwipeToDismissToastView toastView;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Throws NullPointerException on a null view or event. toastView must be set before the
        // first touch.
        view.getClass();
        motionEvent.getClass();
        // The gesture detector sees every event first; if it consumes one, no drag handling runs. It
        // reads the event where the view stood before the drag moved it, so a fling's speed is the
        // finger's.
        motionEvent.offsetLocation(view.getTranslationX(), view.getTranslationY());
        if (this.toastView.gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        switch (motionEvent.getAction()) {
            // ACTION_DOWN records the view's position, which the release animation returns to.
            case MotionEvent.ACTION_DOWN:
                downX = view.getX();
                downY = view.getY();
                offsetX = downX - motionEvent.getRawX();
                offsetY = downY - motionEvent.getRawY();
                view.getWidth();
                return true;
            // ACTION_MOVE moves the view with the finger.
            case MotionEvent.ACTION_MOVE:
                view.setX(motionEvent.getRawX() + offsetX);
                view.setY(motionEvent.getRawY() + offsetY);
                return true;
            // ACTION_UP, or ACTION_CANCEL when a parent takes the gesture, animates x, y and rotation
            // back together over 300 ms. Every action returns true, so all events are consumed.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Animate the view back to where the touch started.
                PropertyValuesHolder xHolder = PropertyValuesHolder.ofFloat("x", downX);
                PropertyValuesHolder yHolder = PropertyValuesHolder.ofFloat("y", downY);
                PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofFloat("rotation", 0.0f);
                ObjectAnimator finalAnimation = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[] { xHolder, yHolder, rotationHolder });
                finalAnimation.getClass();
                finalAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                finalAnimation.setDuration(300L);
                finalAnimation.start();
                return true;
        }
        return true;
    }
}
