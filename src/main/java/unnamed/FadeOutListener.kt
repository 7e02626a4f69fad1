/*
 * Ends a toast's fade-out: once the animation finishes the view is GONE, which its show and
 * dismiss guards read as dismissed.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView

class FadeOutListener(private val view: SwipeToDismissToastView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
