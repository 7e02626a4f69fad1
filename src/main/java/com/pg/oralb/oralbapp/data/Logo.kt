package com.pg.oralb.oralbapp.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A logo drawable with the string that describes it for accessibility.
 */
data class Logo(
    @DrawableRes val resourceId: Int,
    @StringRes val contentDescriptionId: Int
) {
    // Names the data-binding layouts read.
    val imageRes: Int get() = resourceId
    val contentDescriptionRes: Int get() = contentDescriptionId
}
