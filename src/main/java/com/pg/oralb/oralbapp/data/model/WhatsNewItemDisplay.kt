/*
 * Android resource ids for one entry's title string, content string and icon drawable.
 */
package com.pg.oralb.oralbapp.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class WhatsNewItemDisplay(
    @StringRes val titleResId: Int,
    @StringRes val contentResId: Int,
    @DrawableRes val iconResId: Int
)
