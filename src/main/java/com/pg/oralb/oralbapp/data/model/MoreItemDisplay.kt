package com.pg.oralb.oralbapp.data.model

import android.view.View
import androidx.annotation.DrawableRes

/**
 * Besides icon and title, only id has to be passed, and it may be null; every other field has a
 * default.
 */
data class MoreItemDisplay(
    /** The id of this item. */
    val id: MoreItemId?,

    /** The drawable res id for the icon of this item. */
    @DrawableRes val icon: Int,

    /** The title of this item. */
    val title: String,

    /** The contents for the subtitle of this item. Default is null */
    val subtitle: String? = null,

    /** The representation for the current state of this item. Default is null.*/
    val active: MoreItemDisplayState? = null,

    /** True if clicking this view will trigger its onClick, false otherwise. Default is true.*/
    val isClickable: Boolean = true,

    /** Optional action for this item */
    val action: View? = null
)
