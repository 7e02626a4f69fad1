/*
 * Describes the plaque fighter journey with fixed resource ids and options. Unlike ortho care and
 * whitening, it extends Journey directly, so it defines no self-assessment question, progress
 * pictures or stored self-assessments. Its choices are two journey lengths and two alternative
 * brushing mode groups.
 */
package com.pg.oralb.oralbapp.data.model.journeys

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.trophies.TrophyId
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode as CleaningMode

class PlaqueFighter : Journey() {
    override val journeyType = JourneyType.PLAQUE_FIGHTER
    override val trophyId = TrophyId.PLAQUE_FIGHTER
    override val titleResourceId = R.string.journey_plaque_card_title
    private val subtitleResourceId = R.string.journey_plaque_card_descr_1
    private val descriptionResourceId = R.string.journey_plaque_card_descr_2
    override val iconImageResourceId = R.drawable.img_plaque
    override val fullImageResourceId = R.drawable.bg_plaque
    override val badgeImageResourceId = R.drawable.badge_plaque
    private val setupTitle = R.string.setup_title_plaque
    override val setupSubtitle = R.string.setup_subtitle_plaque
    override val setupDescription = R.string.setup_descr_plaque
    override val setupDisclaimer = R.string.setup_disclaimer_plaque
    override val setupCompleteTitleWeeks = R.string.setup_complete_title_plaque_weeks
    override val setupCompleteTitleDays = R.string.setup_complete_title_plaque_days
    override val handleConfigText = R.string.handle_assignment_journey
    /**
     * A plurals resource, so its wording is chosen by a quantity passed when it is read.
     */
    override val carouselTextResourceId = R.plurals.journey_plaque_card_carousel_description
    override val carouselTextCompletedResourceId = R.string.journey_plaque_card_carousel_description_completed
    override val routineTextResId = R.string.slide_selfassesment_freq_daily

    /**
     * 28 days is 4 weeks and 42 days is 6 weeks, which is shorter than ortho care's 56 and 84.
     */
    override val lengthOptionsInDays = listOf(28, 42)
    /**
     * The same two mode groups as ortho care: daily clean plus tongue clean, or the two V006
     * modes.
     */
    override val availableBrushingModes: List<List<CleaningMode>> =
        listOf(
            listOf(CleaningMode.DAILY_CLEAN, CleaningMode.TONGUE_CLEAN),
            listOf(CleaningMode.V006_CLEAN, CleaningMode.V006_TONGUE),
        )

    private val additionalRoutines = listOf(Journey.Routines.FLOSS, Journey.Routines.RINSE)

    override val contentfulEntryId = R.string.contentful_id_plaquefighter
}
