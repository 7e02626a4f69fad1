package com.pg.oralb.oralbapp.util.databinding

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState

/**
 * Binding adapters shared by all views: visibility, clicks, padding and margins.
 */
object ViewAdapters {
    @JvmStatic
    @BindingAdapter("visibleOrGone")
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) = setVisibleOrGone(view, visible)

    @JvmStatic
    @BindingAdapter("shown")
    fun setShown(view: View, shown: Boolean) = setVisibleOrGone(view, shown)

    @JvmStatic
    @BindingAdapter("visibility")
    fun setVisibility(view: View, visible: Boolean) = setVisibleOrGone(view, visible)

    @JvmStatic
    @BindingAdapter("gone")
    fun setGone(view: View, gone: Boolean) = setVisibleOrGone(view, !gone)

    /** INVISIBLE keeps the view's layout space, so neighbouring views don't shift. */
    @JvmStatic
    @BindingAdapter("visibleOrInvisible")
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("invisibleIfFalse")
    fun setInvisibleIfFalse(view: View, visible: Boolean) = setVisibleOrInvisible(view, visible)

    /** Fades the view in or out when [animate] is set, otherwise shows or hides it at once. */
    @JvmStatic
    @BindingAdapter("animatedVisibility", "animationEnabled")
    fun setAnimatedVisibility(view: View, visible: Boolean, animate: Boolean) {
        // A fade still running is ended first, so a hide's end action cannot undo a later show.
        view.animate().cancel()
        if (!animate || (view.visibility == View.VISIBLE) == visible) {
            setVisibleOrGone(view, visible)
            view.alpha = 1f
            return
        }
        if (visible) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f)
        } else {
            view.animate().alpha(0f).withEndAction {
                view.visibility = View.GONE
                view.alpha = 1f
            }
        }
    }

    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View, onClick: () -> Unit) {
        view.setOnClickListener { onClick() }
    }

    @JvmStatic
    @BindingAdapter("onClickListener")
    fun setOnClickListener(view: View, onClick: () -> Unit) = setOnClick(view, onClick)

    @JvmStatic
    @BindingAdapter("padding")
    fun setPadding(view: View, padding: Float) {
        val px = padding.toInt()
        view.setPadding(px, px, px, px)
    }

    @JvmStatic
    @BindingAdapter("marginStartDp")
    fun setMarginStartDp(view: View, marginDp: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = (marginDp * view.resources.displayMetrics.density).toInt()
        view.layoutParams = params
    }

    /** Sets the view's width as a fraction of its ConstraintLayout parent. */
    @JvmStatic
    @BindingAdapter("constraintWidth")
    fun setConstraintWidth(view: View, percent: Float) {
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.matchConstraintPercentWidth = percent
        view.layoutParams = params
    }

    /** Caps the view's height, in pixels, inside its ConstraintLayout parent. */
    @JvmStatic
    @BindingAdapter("constraintMaxHeight")
    fun setConstraintMaxHeight(view: View, maxHeight: Float) {
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.matchConstraintMaxHeight = maxHeight.toInt()
        view.layoutParams = params
    }

    /**
     * Live brushing: the views of a session that is on but paused (brush stopped, the end
     * countdown running) show while [brushingActive] and [shown] hold and the brush is not in RUN.
     */
    @JvmStatic
    @BindingAdapter("brushingState", "brushingActive", "brushingShown")
    fun updateBrushingVisibility(view: View, state: DeviceState.State?, brushingActive: Boolean, shown: Boolean) =
        setVisibleOrGone(view, shown && brushingActive && state != DeviceState.State.RUN)

    /** Live brushing: the running views show while the brush is in RUN and both conditions hold. */
    @JvmStatic
    @BindingAdapter("runningState", "runningActive", "runningShown")
    fun updateRunningVisibility(view: View, state: DeviceState.State?, active: Boolean, shown: Boolean) =
        setVisibleOrGone(view, active && shown && state == DeviceState.State.RUN)

    /** Live brushing: the running stats give way to a high or low pressure warning. */
    @JvmStatic
    @BindingAdapter("highPressureWarning", "runState", "lowPressureWarning")
    fun updateRunVisibility(view: View, highPressure: Boolean, state: DeviceState.State?, lowPressure: Boolean) =
        setVisibleOrGone(view, state == DeviceState.State.RUN && !highPressure && !lowPressure)

    @JvmStatic
    @BindingAdapter("highPressureVisible")
    fun setHighPressureVisible(view: View, highPressure: Boolean) = setVisibleOrGone(view, highPressure)

    @JvmStatic
    @BindingAdapter("lowPressureVisible")
    fun setLowPressureVisible(view: View, lowPressure: Boolean) = setVisibleOrGone(view, lowPressure)

    /** Live brushing: the zone view dims while a pressure warning shows or the end countdown runs. */
    @JvmStatic
    @BindingAdapter("highPressureAlpha", "countdownAlpha", "lowPressureAlpha")
    fun updatePressureAlpha(view: View, highPressure: Boolean, countdownRunning: Boolean, lowPressure: Boolean) {
        view.alpha = if (highPressure || countdownRunning || lowPressure) 0.5f else 1f
    }
}
