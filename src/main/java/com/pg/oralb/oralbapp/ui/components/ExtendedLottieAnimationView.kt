/*
 * A Lottie view that starts playing by itself once it is created, after an optional delay, and
 * replays every time a run ends. Attributes set a start delay, a frame or marker where later runs
 * begin, and a range for the repeat delay. The view is its own animator listener: onAnimationEnd
 * moves the minimum frame and then either plays again at once or posts a delayed replay on the
 * main looper. playAnimationResource swaps in another animation, and the same end-of-run loop
 * carries on with it.
 */
package com.pg.oralb.oralbapp.ui.components

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.pg.oralb.oralbapp.R
import kotlin.random.Random

class ExtendedLottieAnimationView(context: Context, attrs: AttributeSet?) :
    LottieAnimationView(context, attrs), Animator.AnimatorListener {

    /**
     * Every value defaults to 0, which turns off the feature it controls. Delays are in
     * milliseconds, as postDelayed expects.
     */
    private var startDelay = 0
    private var startFrame = 0
    private var minRepeatDelay = 0
    private var maxRepeatDelay = 0
    private var startMarker: String? = null

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        addAnimatorListener(this)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ExtendedLottieAnimationView)
            startDelay = typedArray.getInteger(R.styleable.ExtendedLottieAnimationView_lottieStartDelay, 0)
            startFrame = typedArray.getInteger(R.styleable.ExtendedLottieAnimationView_lottieStartFrame, 0)
            minRepeatDelay = typedArray.getInteger(R.styleable.ExtendedLottieAnimationView_lottieMinRepeatDelay, 0)
            maxRepeatDelay = typedArray.getInteger(R.styleable.ExtendedLottieAnimationView_lottieMaxRepeatDelay, 0)
            // Only a literal string written in the XML is read. A reference to a string resource
            // yields null, so no marker is used.
            startMarker = typedArray.getNonResourceString(R.styleable.ExtendedLottieAnimationView_lottieStartMarker)

            typedArray.recycle()
        }

        // Playback starts from the constructor, so the view animates without any outside call.
        // Attributes are read first so that startDelay is known here.
        if (startDelay > 0) {
            Handler(Looper.getMainLooper()).postDelayed({ startAfterDelay(this) }, startDelay.toLong())
        } else {
            playAnimation()
        }
    }

    private fun startAfterDelay(view: ExtendedLottieAnimationView) {
        view.playAnimation()
    }

    private fun restartAfterDelay(view: ExtendedLottieAnimationView) {
        view.playAnimation()
    }

    fun playAnimationResource(animResId: Int) {
        // The current run is paused before the new animation is loaded and started.
        pauseAnimation()
        clearAnimation()
        setAnimation(animResId)
        playAnimation()
    }

    //region AnimatorListener
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // The first run plays in full. Only replays begin at startFrame, or at the marker if no
        // frame is set, and startFrame wins when both are given.
        if (startFrame > 0) {
            setMinFrame(startFrame)
        } else if (!startMarker.isNullOrBlank()) {
            setMinFrame(startMarker!!)
        }

        if (minRepeatDelay > 0 || maxRepeatDelay > 0) {
            // Random delay between min and max when a max is given, otherwise the fixed min delay
            val delay: Long = if (maxRepeatDelay > 0) {
                // Example: min 1000 and max 3000 give a delay from 1000 up to 2999 ms, since the
                // upper bound is excluded. Min 500 with max 0 gives exactly 500.
                Random.nextInt(minRepeatDelay, maxRepeatDelay)
            } else {
                minRepeatDelay
            }.toLong()

            Handler(Looper.getMainLooper()).postDelayed({ restartAfterDelay(this) }, delay)
        } else {
            // With no repeat delay, playback restarts directly from the end callback, so runs
            // follow each other without a pause.
            playAnimation()
        }
    }
    //endregion
}
