/*
 * Defines the fresh-breath journey as a Journey subclass made only of constant values: its type,
 * trophy, string and drawable resources, length choices and brushing modes. Shared Journey logic,
 * such as getBrushModes and progressDays, reads these values.
 */
package com.pg.oralb.oralbapp.data.model.journeys

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.trophies.TrophyId
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode as CleaningMode

class FreshBreath : Journey() {

    override val journeyType: JourneyType = JourneyType.FRESH_BREATH
    override val trophyId: TrophyId = TrophyId.FRESH_BREATH
    override val titleResourceId: Int = R.string.journey_carousel_tile_title_fresh_breath
    private val subtitleResourceId: Int = R.string.journey_carousel_tile_subtitle_fresh_breath
    private val descriptionResourceId: Int = R.string.journey_whats_included_tongue_clean
    override val iconImageResourceId: Int = R.drawable.journey_fresh_breath
    override val fullImageResourceId: Int = R.drawable.journey_fresh_breath_big
    override val badgeImageResourceId: Int = R.drawable.journey_fresh_breath_badge
    private val setupTitle: Int = R.string.journey_setup_title_fresh_breath
    override val setupSubtitle: Int = R.string.journey_setup_subtitle_fresh_breath
    override val setupDescription: Int = R.string.journey_whats_included_tongue_clean
    override val setupDisclaimer: Int = R.string.journey_setup_disclaimer_fresh_breath
    override val setupCompleteTitleWeeks: Int = R.string.journey_setup_complete_title_weeks_fresh_breath
    override val setupCompleteTitleDays: Int = R.string.journey_setup_complete_title_days_fresh_breath
    override val handleConfigText: Int = R.string.config_subtitle_fresh_breath
    /**
     * This is a plurals resource, so the carousel step text is picked by quantity, while the
     * completed text on the next line is a plain string.
     */
    override val carouselTextResourceId: Int = R.plurals.journey_carousel_steps_texts_fresh_breath
    override val carouselTextCompletedResourceId: Int = R.string.journey_carousel_steps_texts_completed_fresh_breath
    override val routineTextResId: Int = R.string.journey_routine_fresh_breath
    /**
     * Two lengths are offered. Journey's default selectedLengthInDays of 5 matches the first, and
     * progressDays caps its count at the selected length, for example 14 for the longer one.
     */
    override val lengthOptionsInDays: List<Int> = listOf(5, 14)
    /**
     * getBrushModes picks the first pair for a brush reporting UNKNOWN through V005 and the second
     * for V006 through V009, so a V007 brush gets V006_CLEAN and V006_TONGUE.
     */
    override val availableBrushingModes: List<List<CleaningMode>> = listOf(
        listOf(CleaningMode.DAILY_CLEAN, CleaningMode.TONGUE_CLEAN),
        listOf(CleaningMode.V006_CLEAN, CleaningMode.V006_TONGUE)
    )
    private val additionalRoutines: List<Routines> = listOf(Routines.FLOSS, Routines.RINSE)
    override val contentfulEntryId: Int = R.string.contentful_entry_id_fresh_breath
}
