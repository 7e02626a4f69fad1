/*
 * Binding adapters for ProgressBar covering colour, drawable, visibility, max, active state and
 * animated progress. Colour is applied by tinting the second layer of the bar's LayerDrawable, and
 * both the pressure and animation adapters go through that same tinting method. Two drawable
 * adapters push the current progress again after swapping the drawable.
 */
package com.pg.oralb.oralbapp.util.databinding

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.R

object ProgressBarAdapters {
    @JvmStatic
    @BindingAdapter("progressColor")
    fun setProgressColor(progressBar: ProgressBar, @ColorInt color: Int) {
        val layerDrawable = progressBar.progressDrawable as LayerDrawable
        // Index 1 is the layer that gets tinted, so the progress drawable must be a LayerDrawable
        // with at least two layers for the cast and lookup to work.
        val progressLayer =
            layerDrawable.getDrawable(1)/*Set drawable on which color must be set*/
        progressLayer.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
    }

    @JvmStatic
    @BindingAdapter("progressDrawableResource")
    fun setProgressDrawableResource(progressBar: ProgressBar, @DrawableRes progressDrawableResId: Int) {
        progressBar.progressDrawable = progressBar.context.resources.getDrawable(progressDrawableResId, null)
    }

    @JvmStatic
    @BindingAdapter("progressDrawable")
    fun setProgressDrawableKeepProgress(progressBar: ProgressBar, resource: Drawable) {
        progressBar.progressDrawable = resource
        val progress = progressBar.progress
        // Moves progress to the other end and back, forcing two real changes of the value so the
        // new drawable receives the current level. For example, with max 100 and progress 40, it
        // sets 100 and then 40 again.
        if (progressBar.progress < progressBar.max) progressBar.progress = progressBar.max else progressBar.progress = 0
        progressBar.progress = progress
    }

    @JvmStatic
    @BindingAdapter("progressDrawableRes")
    fun setProgressDrawableResourceKeepProgress(progressBar: ProgressBar, @DrawableRes resource: Int) {
        progressBar.progressDrawable = progressBar.context.resources.getDrawable(resource, null)
        val progress = progressBar.progress
        if (progressBar.progress < progressBar.max) progressBar.progress = progressBar.max else progressBar.progress = 0
        progressBar.progress = progress
    }

    @JvmStatic
    @BindingAdapter("android:visible")
    fun setVisible(progressBar: ProgressBar, visible: Boolean) {
        progressBar.setVisibility( if (visible) View.VISIBLE else View.GONE);
    }

    @JvmStatic
    @BindingAdapter("highPressureColor", "highPressureProgress")
    fun setProgressColorByPressure(progressBar: ProgressBar, highPressure: Boolean, progress: Int) {
        when {
            // High pressure takes precedence over progress. Otherwise, progress below 120 picks
            // indicator_blue and 120 or more picks white; for example, false with 80 gives blue
            // and false with 150 gives white.
            highPressure -> setProgressColor(progressBar, progressBar.context.getColor(R.color.sonos_red))
            progress < 120 -> setProgressColor(progressBar, progressBar.context.getColor(R.color.indicator_blue))
            else -> setProgressColor(progressBar, Color.WHITE)
        }
    }

    @JvmStatic
    @BindingAdapter("animateProgress")
    fun animateProgress(progressBar: ProgressBar, progress: Int) {
        // Set the progress color to white before animating if the new progress is >= 120.
        if(progress >= 120) {
            setProgressColor(progressBar, Color.WHITE)
        }
        // The target value is scaled: progress 4 animates to (4 + 1) * 100 = 500 over 1000 ms at a
        // constant rate, starting from whatever value the bar holds now.
        ObjectAnimator.ofInt(progressBar, "progress", (progress + 1) * 100).apply {
            duration = 1000
            this.interpolator = LinearInterpolator()
            this.start()
        }
    }

    @JvmStatic
    @BindingAdapter("progressMax")
    fun setProgressMax(progressBar: ProgressBar, max: Int) {
        progressBar.max = max
    }

    /** Marks the bar of the selected summary page through the view's activated state. */
    @JvmStatic
    @BindingAdapter("active")
    fun setActive(progressBar: ProgressBar, active: Boolean) {
        progressBar.isActivated = active
    }
}
