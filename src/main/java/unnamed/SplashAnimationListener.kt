package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Ends the holiday splash fade-in: the view is left fully shown and the listener is taken off its
 * animator, unless the fragment has already left its activity.
 */
class SplashAnimationListener(private val view: View, private val fragment: Fragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.animate().setListener(null)
        if (fragment.isAdded) {
            view.alpha = 1f
        }
    }
}
