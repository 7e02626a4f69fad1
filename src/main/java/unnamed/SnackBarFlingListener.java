/*
 * Gesture listener that reports a fast downward fling on the snack bar view by returning true from
 * onFling.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.pg.oralb.oralbapp.ui.components.SimpleCustomSnackBarView;

public final class SnackBarFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final SimpleCustomSnackBarView view;

    public SnackBarFlingListener(SimpleCustomSnackBarView view) {
        this.view = view;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        e2.getClass();
        // The threshold scales with the device's maximum fling velocity, so with a maximum of 8000
        // px/s the vertical speed must exceed 400. A true result also needs e2 below its start
        // point, taken as 0 when e1 is null. Sideways, slow or upward flings return false.
        int scaledMaximumFlingVelocity = ViewConfiguration.get(this.view.getContext()).getScaledMaximumFlingVelocity();
        if (Math.abs(velocityY) / scaledMaximumFlingVelocity > 0.05f) {
            float startY = 0.0f;
            if (e1 != null) {
                startY = e1.getY();
            }
            if (e2.getY() - startY > 0.0f) {
                return true;
            }
        }
        return false;
    }
}
