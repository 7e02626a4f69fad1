/*
 * Sets a SeekBar's progress drawable and thumb from drawable resource ids, loading each through
 * the context's resources without a theme. The ids are not checked, so 0 goes straight to the
 * lookup.
 */
package com.pg.oralb.oralbapp.util.databinding

import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

object SeekBarViewAdapter {
   @JvmStatic
   @BindingAdapter("progressDrawableResource")
   fun setProgressDrawableResource(seekBar: SeekBar, @DrawableRes progressDrawableResId: Int) {
      seekBar.progressDrawable = seekBar.context.resources.getDrawable(progressDrawableResId, null)
   }

   @JvmStatic
   @BindingAdapter("thumbResource")
   fun setThumb(seekBar: SeekBar, @DrawableRes thumbResId: Int) {
      seekBar.thumb = seekBar.context.resources.getDrawable(thumbResId, null)
   }
}
