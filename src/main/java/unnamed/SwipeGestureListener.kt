/*
 * Dismisses a toast that is flung sideways further than its swipe threshold (a fraction of its
 * width); shorter flings are left to the touch listener, which moves the toast back.
 */
package unnamed

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView
import kotlin.math.abs

class SwipeGestureListener(
    context: Context,
    private val view: SwipeToDismissToastView
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val start = e1 ?: return false
        if (abs(e2.rawX - start.rawX) > view.width * view.swipeThreshold) {
            view.dismiss()
            return true
        }
        return false
    }
}
