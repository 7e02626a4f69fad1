/*
 * Starts a raw animation resource on an ExtendedLottieAnimationView from either of two attributes,
 * animationResource or animation, which share one code path.
 */
package com.pg.oralb.oralbapp.util.databinding

import androidx.annotation.RawRes
import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.ui.components.ExtendedLottieAnimationView

object LottieAnimationViewAdapters {
    @JvmStatic
    @BindingAdapter("animationResource")
    fun setAnimationResource(view: ExtendedLottieAnimationView, @RawRes resource: Int) {
        if (resource != 0) {
            view.playAnimationResource(resource)
        }
    }

    /**
     * Alias of animationResource, so an id of 0 is ignored here too.
     */
    @JvmStatic
    @BindingAdapter("animation")
    fun setAnimation(view: ExtendedLottieAnimationView, @RawRes resource: Int) = setAnimationResource(view, resource)
}
