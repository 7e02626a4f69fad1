/*
 * Describes the whitening self-assessment journey through fixed resource ids and options. It has
 * eight progress pictures, the longest picture list here, and it turns the seek bar on. It offers
 * two short length choices and two mode groups of three modes each, and these are the only groups
 * here that add a whitening or polish mode. The self-assessment answers are kept in the inherited
 * selfAssessments list.
 */
package com.pg.oralb.oralbapp.data.model.journeys

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.trophies.TrophyId
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode as CleaningMode

class Whitening : SelfAssessmentJourney() {
    override val journeyType = JourneyType.WHITENING
    override val trophyId = TrophyId.WHITENING
    override val titleResourceId = R.string.journey_whitening_card_title
    private val subtitleResourceId = R.string.journey_orthocare_card_descr_1
    private val descriptionResourceId = R.string.journey_whitening_setup_descr_1
    override val iconImageResourceId = R.drawable.img_whitening
    override val fullImageResourceId = R.drawable.bg_whitening
    override val badgeImageResourceId = R.drawable.badge_whitening
    private val setupTitle = R.string.setup_title_whitening
    override val setupSubtitle = R.string.journey_whitening_card_descr_2
    override val setupDescription = R.string.journey_whitening_setup_descr_1
    override val setupDisclaimer = R.string.journey_whitening_setup_descr_1
    override val setupCompleteTitleWeeks = R.string.setup_complete_title_whitening_weeks
    override val setupCompleteTitleDays = R.string.setup_complete_title_whitening_days
    override val handleConfigText = R.string.handle_assignment_journey
    override val carouselTextResourceId = R.plurals.journey_whitening_card_carousel_description
    override val carouselTextCompletedResourceId = R.string.journey_whitening_card_carousel_description_completed
    /**
     * Twice daily, whereas ortho care and plaque fighter use the daily frequency string.
     */
    override val routineTextResId = R.string.twice_daily
    override val selfAssessmentQuestionResId = R.string.journey_selfasessessment_question_whithening
    override val selfAssessmentRoutineResId = R.string.journey_selfasessessment_routines_whithening
    override val selfAssessmentRoutineImageDescriptionResId =
        R.string.content_description_selfassesment_routine_image_description_whitening
    /**
     * True here alone among these journeys, which pairs with its eight selection values.
     */
    override val shouldUseSeekbar = true
    override val seekBarResId = R.drawable.img_seek_bar

    /**
     * Eight entries pair thumbnails 1 to 8 with whitening pictures 0 to 7, so index n maps
     * thumbnail n+1 to picture n. For example, index 3 pairs img_serval_4 with
     * img_journey_whitening_3.
     */
    override val selectionValues: List<ProgressDisplay> = listOf(
        ProgressDisplay(R.drawable.img_serval_1, R.drawable.img_journey_whitening_0),
        ProgressDisplay(R.drawable.img_serval_2, R.drawable.img_journey_whitening_1),
        ProgressDisplay(R.drawable.img_serval_3, R.drawable.img_journey_whitening_2),
        ProgressDisplay(R.drawable.img_serval_4, R.drawable.img_journey_whitening_3),
        ProgressDisplay(R.drawable.img_serval_5, R.drawable.img_journey_whitening_4),
        ProgressDisplay(R.drawable.img_serval_6, R.drawable.img_journey_whitening_5),
        ProgressDisplay(R.drawable.img_serval_7, R.drawable.img_journey_whitening_6),
        ProgressDisplay(R.drawable.img_serval_8, R.drawable.img_journey_whitening_7)
    )

    /**
     * 14 days is 2 weeks and 28 days is 4 weeks, the shortest options among these journeys.
     */
    override val lengthOptionsInDays = listOf(14, 28)
    /**
     * Each group has three modes in the same order: clean, then a whitening or polish mode, then
     * tongue. One group uses the named modes and the other uses the V006 modes.
     */
    override val availableBrushingModes: List<List<CleaningMode>> =
        listOf(
            listOf(CleaningMode.DAILY_CLEAN, CleaningMode.WHITENING, CleaningMode.TONGUE_CLEAN),
            listOf(CleaningMode.V006_CLEAN, CleaningMode.V006_POLISH, CleaningMode.V006_TONGUE),
        )

    private val additionalRoutines = listOf(Journey.Routines.FLOSS, Journey.Routines.RINSE)

    override val contentfulEntryId = R.string.contentful_id_whitening
}
