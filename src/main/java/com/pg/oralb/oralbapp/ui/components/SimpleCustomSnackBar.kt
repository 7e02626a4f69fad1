/*
 * Shows a short message bar built from a custom inflated view, with an optional icon, that the
 * user can dismiss by flinging it downward. make finds the root layout above the given view and
 * inflates the content into it. It then wraps the content in the bar with the requested duration
 * and attaches a gesture detector through a touch listener. handleTouch forwards every touch to
 * that detector and dismisses the bar when a downward fling is detected.
 */
package com.pg.oralb.oralbapp.ui.components

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.sydalio.android.`$InternalALPlugin`
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.extensions.findRootLayout

import kotlin.math.abs

import timber.log.Timber

class SimpleCustomSnackBar(
    parent: ViewGroup,
    content: SimpleCustomSnackBarView
) : BaseTransientBottomBar<SimpleCustomSnackBar>(parent, content, content) {

    /**
     * Clears the bar's own background and padding so only the inflated content's styling shows,
     * and fades the bar in and out instead of sliding it.
     */
    init {
        view.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
        view.setPadding(0, 0, 0, 0)
        animationMode = ANIMATION_MODE_FADE
    }

    companion object {
        fun make(
            view: View,
            message: Int,
            duration: Int = 4000,
            imageIcon: Int? = null,
        ): SimpleCustomSnackBar? {
            // This check sits outside the try, so a view with no root layout throws instead of
            // returning null.
            val parent = view.findRootLayout()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            return try {
                val customView =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.layout_simple_custom_snackbar,
                            parent,
                            false
                        ) as SimpleCustomSnackBarView
                `$InternalALPlugin`.m(customView.toastMessage, message)
                // Without an icon resource the icon keeps the visibility set in the layout.
                imageIcon?.let {
                    customView.toastIcon.visibility = View.VISIBLE
                    customView.toastIcon.setImageResource(it)
                }

                val simpleCustomSnackBar =
                    SimpleCustomSnackBar(
                        parent,
                        customView
                    ).setDuration(duration)
                // A fast enough downward fling counts as a swipe down
                val swipeDownListener = object : GestureDetector.SimpleOnGestureListener() {
                    override fun onFling(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float
                    ): Boolean {
                        val yDiff = e2.y - e1!!.y
                        val configuration = ViewConfiguration.get(customView.context)
                        val maxFlingVelocity = configuration.scaledMaximumFlingVelocity
                        // The threshold is 5% of the device's maximum fling speed: with a maximum
                        // of 8000 px/s, a fling of 500 px/s gives 0.0625 and dismisses the bar if
                        // the finger moved down.
                        val rate = abs(velocityY) / maxFlingVelocity
                        return yDiff > 0 && rate > 0.05f
                    }
                }
                val gestureDetector =
                    GestureDetector(customView.context, swipeDownListener)
                customView.setOnTouchListener { v, event ->
                    handleTouch(gestureDetector, simpleCustomSnackBar, v, event)
                }
                simpleCustomSnackBar
            } catch (e: Exception) {
                // Any failure while inflating or wiring the view is logged and yields null, so
                // callers must handle a missing bar.
                Timber.e(e, "Exception Creating SnackBar")
                null
            }
        }

        private fun handleTouch(
            gestureDetector: GestureDetector,
            snackBar: SimpleCustomSnackBar,
            view: View,
            event: MotionEvent
        ): Boolean {
            if (gestureDetector.onTouchEvent(event)) {
                snackBar.dismiss()
            }
            // Always consumes the event, because returning true on the down event is what lets the
            // detector receive the rest of the gesture.
            return true
        }
    }
}
