/*
 * Bundles a hero drawable, the current and ideal progress bar values, and the carousel card shown
 * for a brush head.
 */
package com.pg.oralb.oralbapp.data.model

import androidx.annotation.DrawableRes

data class BrushHeadDisplay(
    @DrawableRes val heroImageViewSrc: Int,
    val progressBarProgress: Int,
    val progressBarIdealProgress: Int,
    val carouselCard: CarouselCard
)
