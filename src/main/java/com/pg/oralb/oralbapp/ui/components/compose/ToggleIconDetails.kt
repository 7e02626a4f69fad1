/*
 * Holds two drawable-and-optional-description pairs for a two-state icon and exposes each one only
 * as IconDetails; either description may be null.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToggleIconDetails(
	@DrawableRes private val icon1: Int,
	@DrawableRes private val icon2: Int,
	@StringRes private val description1: Int?,
	@StringRes private val description2: Int?,
) {
	fun primaryDetails(): IconDetails = IconDetails(icon1, description1)

	fun secondaryDetails(): IconDetails = IconDetails(icon2, description2)
}
