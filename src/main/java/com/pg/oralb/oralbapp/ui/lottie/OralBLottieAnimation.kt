package com.pg.oralb.oralbapp.ui.lottie

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * A wrapper class for Lottie animations
 *
 * @param animationView the lottie animation view
 */
open class OralBLottieAnimation(
    val animationView: LottieAnimationView,
    private var animationAlpha: Float = animationView.alpha
) {

    /**
     * Play the animation with repeat
     *
     * @param repeat if true, the animation will repeat indefinitely
     */
    fun playWithRepeat(repeat: Boolean) {
        animationView.apply {
            // 0 plays the animation once without repeating.
            repeatCount = if (repeat) LottieDrawable.INFINITE else 0
            playAnimation()
        }
    }

    /**
     * Set the min and max markers for the animation
     *
     * @param min the marker for the min frame of the animation
     * @param max the marker for the max frame of the animation
     * @param repeat if true, the animation will repeat indefinitely
     */
    fun setMinMaxMarker(min: String, max: String, repeat: Boolean = true) {
        // Restores the alpha captured at construction, which defaults to the view's alpha.
        animationView.alpha = animationAlpha
        // Stops the current run before the frame range changes.
        cancel()
        // If setting max first throws IllegalArgumentException, both markers are set again min
        // first; a second failure propagates.
        try {
            animationView.apply {
                setMaxFrame(max)
                setMinFrame(min)
            }
        } catch (ex: IllegalArgumentException) {
            animationView.apply {
                setMinFrame(min)
                setMaxFrame(max)
            }
        }
        playWithRepeat(repeat)
    }

    /**
     * Pause the animation
     */
    fun pause() {
        animationView.pauseAnimation()
    }

    /**
     * Cancel the animation
     */
    fun cancel() {
        animationView.cancelAnimation()
    }
}
