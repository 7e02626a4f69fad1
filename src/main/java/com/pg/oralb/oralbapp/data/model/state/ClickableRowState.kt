package com.pg.oralb.oralbapp.data.model.state

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Represents a row with left vector, title, and right vector. The row should be clickable
 */
data class ClickableRowState(
    @DrawableRes val iconResId: Int = 0,
    val title: String? = null,
    @StringRes val titleResId: Int = 0,
    @StringRes val subtitleBadgeResId: Int = 0,
    @StringRes val subtitleResId: Int = 0,
    @DrawableRes val trailingIconResId: Int = 0,
    val onClickListener: View.OnClickListener? = null
)
