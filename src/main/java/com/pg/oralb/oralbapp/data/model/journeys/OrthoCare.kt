/*
 * Describes the ortho care journey as a fixed set of resource ids and options for a
 * self-assessment journey. It supplies the text, images and setup strings for its screens and five
 * progress pictures for the self-assessment answers. It also gives two length choices and two
 * alternative brushing mode groups. The values declared here are set at construction and never
 * reassigned.
 */
package com.pg.oralb.oralbapp.data.model.journeys

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.trophies.TrophyId
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode as CleaningMode

class OrthoCare : SelfAssessmentJourney() {
    override val journeyType = JourneyType.ORTHO_CARE
    override val trophyId = TrophyId.ORTHO_HEALTH
    override val titleResourceId = R.string.journey_orthocare_card_title
    private val subtitleResourceId = R.string.journey_orthocare_card_descr_1
    private val descriptionResourceId = R.string.journey_orthocare_card_descr_2
    override val iconImageResourceId = R.drawable.img_orthocare
    override val fullImageResourceId = R.drawable.bg_orthocare
    override val badgeImageResourceId = R.drawable.badge_orthocare
    private val setupTitle = R.string.setup_title_orthocare
    override val setupSubtitle = R.string.journey_orthocare_card_descr_2
    override val setupDescription = R.string.setup_descr_orthocare
    override val setupDisclaimer = R.string.setup_disclaimer_orthocare
    override val setupCompleteTitleWeeks = R.string.setup_complete_title_orthocare_weeks
    override val setupCompleteTitleDays = R.string.setup_complete_title_orthocare_days
    override val handleConfigText = R.string.handle_assignment_journey
    /**
     * A plurals resource, so the form of the carousel text is picked by a count given when it is
     * read.
     */
    override val carouselTextResourceId = R.plurals.journey_orthocare_card_carousel_description
    override val carouselTextCompletedResourceId = R.string.journey_orthocare_card_carousel_description_completed
    override val routineTextResId = R.string.slide_selfassesment_freq_daily
    override val selfAssessmentQuestionResId = R.string.selfassesment_question_orthocare
    override val selfAssessmentRoutineResId = R.string.selfassesment_rountine_orthocare
    override val selfAssessmentRoutineImageDescriptionResId = R.string.selfassesment_routine_image_description_orthocare
    /**
     * Declared false, yet seekBarResId below is still given, because the base class makes both
     * abstract.
     */
    override val shouldUseSeekbar = false
    override val seekBarResId = R.drawable.img_seek_bar

    /**
     * Five entries pair thumbnails 2 to 6 with ortho pictures 1 to 5, so a position in this list
     * joins one thumbnail to one progress image.
     */
    override val selectionValues: List<ProgressDisplay> = listOf(
        ProgressDisplay(R.drawable.img_serval_2, R.drawable.img_journey_ortho_1),
        ProgressDisplay(R.drawable.img_serval_3, R.drawable.img_journey_ortho_2),
        ProgressDisplay(R.drawable.img_serval_4, R.drawable.img_journey_ortho_3),
        ProgressDisplay(R.drawable.img_serval_5, R.drawable.img_journey_ortho_4),
        ProgressDisplay(R.drawable.img_serval_6, R.drawable.img_journey_ortho_5)
    )

    /**
     * Both lengths are whole weeks: 56 days is 8 weeks and 84 days is 12 weeks.
     */
    override val lengthOptionsInDays = listOf(56, 84)
    /**
     * Two alternative groups of two modes each: DAILY_CLEAN then TONGUE_CLEAN, or V006_CLEAN then
     * V006_TONGUE in the same clean-then-tongue order.
     */
    override val availableBrushingModes: List<List<CleaningMode>> =
        listOf(
            listOf(CleaningMode.DAILY_CLEAN, CleaningMode.TONGUE_CLEAN),
            listOf(CleaningMode.V006_CLEAN, CleaningMode.V006_TONGUE),
        )

    private val additionalRoutines = listOf(Journey.Routines.FLOSS, Journey.Routines.RINSE)

    override val contentfulEntryId = R.string.contentful_id_orthocare
}
