/*
 * Defines the gum-health journey as a SelfAssessmentJourney subclass built from constant values:
 * resources, a single length, brushing modes and the entries of a self-assessment seekbar. Because
 * it is a SelfAssessmentJourney, JourneyUtil.hasSelfAssessment returns true for it, and
 * asSelfAssessment returns it cast rather than null.
 */
package com.pg.oralb.oralbapp.data.model.journeys

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.trophies.TrophyId
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode as CleaningMode

class GumHealth : SelfAssessmentJourney() {

    override val journeyType: JourneyType = JourneyType.GUM_HEALTH
    override val trophyId: TrophyId = TrophyId.GUM_HEALTH
    override val titleResourceId: Int = R.string.journey_carousel_tile_title_gum_health
    private val subtitleResourceId: Int = R.string.journey_setup_subtitle_gum_health
    private val descriptionResourceId: Int = R.string.journey_whats_included_sensitive
    override val iconImageResourceId: Int = R.drawable.journey_gum_health
    override val fullImageResourceId: Int = R.drawable.journey_gum_health_big
    override val badgeImageResourceId: Int = R.drawable.journey_gum_health_badge
    private val setupTitle: Int = R.string.journey_setup_title_gum_health
    override val setupSubtitle: Int = R.string.journey_setup_subtitle_gum_health
    override val setupDescription: Int = R.string.journey_whats_included_sensitive
    override val setupDisclaimer: Int = R.string.journey_setup_disclaimer_gum_health
    override val setupCompleteTitleWeeks: Int = R.string.journey_setup_complete_title_weeks_gum_health
    override val setupCompleteTitleDays: Int = R.string.journey_setup_complete_title_days_gum_health
    override val handleConfigText: Int = R.string.config_subtitle_fresh_breath
    override val carouselTextResourceId: Int = R.plurals.journey_carousel_steps_texts_gum_health
    override val carouselTextCompletedResourceId: Int = R.string.journey_carousel_steps_texts_completed_gum_health
    override val routineTextResId: Int = R.string.journey_routine_gum_health
    override val selfAssessmentQuestionResId: Int = R.string.gum_health_self_assessment_question
    override val selfAssessmentRoutineResId: Int = R.string.gum_health_self_assessment_routines
    override val selfAssessmentRoutineImageDescriptionResId: Int =
        R.string.accessibility_gum_health_assessment_image_descriptions
    override val shouldUseSeekbar: Boolean = true
    override val seekBarResId: Int = R.drawable.gum_health_spectrum
    /**
     * Four entries in a fixed order. Each pairs one progress image resource with one thumb
     * resource, so adding a step means supplying both drawables together.
     */
    override val selectionValues: List<ProgressDisplay> = listOf(
        ProgressDisplay(
            progressImageResId = R.drawable.bottom_gum_health_left,
            thumbResId = R.drawable.twenty_five
        ),
        ProgressDisplay(
            progressImageResId = R.drawable.bottom_gum_health_mid_left,
            thumbResId = R.drawable.fifty
        ),
        ProgressDisplay(
            progressImageResId = R.drawable.bottom_gum_health_mid_right,
            thumbResId = R.drawable.mid_75
        ),
        ProgressDisplay(
            progressImageResId = R.drawable.bottom_gum_health_right,
            thumbResId = R.drawable.full
        )
    )
    /**
     * There is a single 56-day option. Once selectedLengthInDays is set to it,
     * JourneyUtil.getNumberOfTotalSelfAssessments gives 56 × 2 = 112 and progressDays never
     * exceeds 56. Left at Journey's default of 5, the total is 10.
     */
    override val lengthOptionsInDays: List<Int> = listOf(56)
    /**
     * Each protocol group has three modes. getBrushModes returns the first list for brushes up to
     * V005, the second for V006 to V009, and an empty list for a null brush.
     */
    override val availableBrushingModes: List<List<CleaningMode>> = listOf(
        listOf(CleaningMode.SENSITIVE, CleaningMode.MASSAGE, CleaningMode.TONGUE_CLEAN),
        listOf(CleaningMode.V006_SOFT, CleaningMode.V006_MASSAGE, CleaningMode.V006_TONGUE)
    )
    private val additionalRoutines: List<Routines> = listOf(Routines.FLOSS, Routines.RINSE)
    override val contentfulEntryId: Int = R.string.contentful_entry_id_gum_health
}
