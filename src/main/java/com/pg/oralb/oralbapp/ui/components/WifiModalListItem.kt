/*
 * Immutable description of one list row: a title as text or string resource, an end drawable
 * resource, and enabled and header flags.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class WifiModalListItem(
    val title: String? = null,
    @StringRes val titleResId: Int? = null,
    @DrawableRes val endIcon: Int = 0,
    val isEnabled: Boolean = true,
    val isHeader: Boolean = false,
) {
    companion object
}
