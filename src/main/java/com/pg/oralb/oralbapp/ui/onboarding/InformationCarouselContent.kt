/*
 * Describes one carousel page as title and description string resources plus an optional drawable
 * resource.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class InformationCarouselContent(
    @StringRes val titleStringId: Int,
    @StringRes val descriptionStringId: Int,
    @DrawableRes val drawableId: Int?
)
