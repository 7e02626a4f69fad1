package com.pg.oralb.oralbapp.data.model

/**
 * What the home hero card shows for the last session, as HomeDisplayBuilder makes it. The layouts
 * bind the card through the hero* names: the image is the card background, and the title,
 * subtitle and sync-day lines are the primary, secondary and tertiary texts.
 */
data class HomeDisplay(
    val cardBackground: Int,
    val cardPrimaryText: String?,
    val cardSecondaryText: String?,
    val cardTertiaryText: String?,
    val showNoBrushingCard: Boolean,
    val progressBarType: ProgressBarType,
    val progressBarProgress: Int,
    val recommendationDisplay: Any?,
    val carouselCard: CarouselCard?
) {
    val heroImageViewSrc: Int get() = cardBackground
    val heroTitle: String? get() = cardPrimaryText
    val heroSubtitle: String? get() = cardSecondaryText
    val heroSyncDay: String? get() = cardTertiaryText

    /** How the progress ring is drawn: as brushing time, as pressure, or not at all. */
    enum class ProgressBarType { BRUSHING_TIME, PRESSURE, TRANSPARENT }
}
