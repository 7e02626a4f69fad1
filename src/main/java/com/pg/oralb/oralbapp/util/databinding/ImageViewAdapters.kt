/*
 * Binding adapters for ImageView: the image from a drawable resource, a tint from a colour
 * resource, and a content description from a string resource. The two image adapters differ:
 * imageResource skips null and 0, while imageResourceId passes any id straight through.
 */
package com.pg.oralb.oralbapp.util.databinding

import androidx.annotation.StringRes
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

object ImageViewAdapters {
    @JvmStatic
    @BindingAdapter("imageResource")
    fun setImageResourceIfSet(imageView: ImageView, @DrawableRes resource: Int?) {
        if (resource != null && resource != 0) {
            imageView.setImageResource(resource)
        }
    }

    @JvmStatic
    @BindingAdapter("tintColor")
    fun setImageTint(imageView: ImageView, @ColorRes colorResource: Int) {
        val color = ContextCompat.getColor(imageView.context, colorResource)
        // SRC_IN keeps the drawable's alpha shape and replaces its colours with the single tint
        // colour.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    @JvmStatic
    @BindingAdapter("imageResourceId")
    fun setImageResourceId(imageView: ImageView, @DrawableRes resource: Int){
        imageView.setImageResource(resource)
    }

    @JvmStatic
    @BindingAdapter("contentDescriptionRes")
    fun setContentDescription(imageView: ImageView, @StringRes resource: Int) {
        // 0 means no description.
        imageView.contentDescription = if (resource != 0) imageView.context.getString(resource) else null
    }
}
