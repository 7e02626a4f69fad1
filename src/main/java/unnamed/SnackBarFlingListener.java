package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.pg.oralb.oralbapp.ui.components.SimpleCustomSnackBarView;

public final class SnackBarFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final SimpleCustomSnackBarView view;

    public SnackBarFlingListener(SimpleCustomSnackBarView simpleCustomSnackBarView) {
        this.view = simpleCustomSnackBarView;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        motionEvent2.getClass();
        int scaledMaximumFlingVelocity = ViewConfiguration.get(this.view.getContext()).getScaledMaximumFlingVelocity();
        // True only for a fling faster vertically than 5% of the maximum fling velocity that ends
        // below where it began. A null start event counts as y 0.
        if (Math.abs(f2) / scaledMaximumFlingVelocity > 0.05f) {
            float f3 = 0.0f;
            if (motionEvent != null) {
                f3 = motionEvent.getY();
            }
            if (motionEvent2.getY() - f3 > 0.0f) {
                return true;
            }
        }
        return false;
    }
}
