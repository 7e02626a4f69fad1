package com.pg.oralb.oralbapp.data.model.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * State used to render the UI for a given menu item on the more tab
 *
 * @property leadingIcon The drawable resource of the icon to display at the beginning of the row
 * @property title The title text of string resource id
 * @property trailingIcon The drawable resource of the icon to display next to the title
 * @property endIcon The drawable resource of the icon to display at the right end of the row
 * @property clickable True if the row is clickable, false otherwise
 */
data class MoreItemRowState(
    @DrawableRes var leadingIcon: Int = 0,
    var title: String,
    @StringRes var titleRes: Int = 0,
    @DrawableRes var trailingIcon: Int = 0,
    @DrawableRes var endIcon: Int = 0,
    var clickable: Boolean = false,
)
