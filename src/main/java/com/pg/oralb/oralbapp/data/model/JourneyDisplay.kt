package com.pg.oralb.oralbapp.data.model

/**
 * The goal card of a journey, as JourneyDisplayBuilder makes it. The layouts bind it through the
 * hero* and progressBar* names: the image is the background, the icon the journey icon, and the bar
 * shows daysCompleted of daysTotal.
 */
data class JourneyDisplay(
    val backgroundDrawable: Int,
    val title: String?,
    val titleResourceId: Int,
    val timeLeft: String?,
    val journeyType: JourneyType,
    val progressBarDrawable: Int,
    val daysCompleted: Int,
    val daysTotal: Int,
    val iconResourceId: Int,
    val carouselCard: CarouselCard?
) {
    val heroImageViewSrc: Int get() = backgroundDrawable
    val heroIconImageViewSrc: Int get() = iconResourceId
    val heroTitle: String? get() = title
    val heroTitleResourceId: Int get() = titleResourceId
    val heroTimeRemaining: String? get() = timeLeft
    val progressBarMax: Int get() = daysTotal
    val progressBarProgress: Int get() = daysCompleted

    enum class JourneyType { FRESH_BREATH, PLAQUE_FIGHTER, WHITENING, GUM_HEALTH, ORTHO_HEALTH, UNKNOWN }
}
