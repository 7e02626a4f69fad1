/*
 * Builds the HomeDisplay values that drive the home screen's coaching card after a brushing
 * session, one builder per coaching topic: brushing time, six- or sixteen-zone coverage, and
 * pressure. Each public create method formats the card's primary, secondary and tertiary texts and
 * picks a progress bar type and value. It also attaches a recommendation display and builds a
 * CarouselCard with a fixed title, one advice paragraph and a Brush Now button. The paragraph is
 * drawn from pools of localized strings selected by AdviceLevel and BrushAdviceType. When there is
 * nothing to advise, most builders return createBrushPromptDisplay instead. The default Random for
 * each call is seeded from this instance's creation time plus the session start, so repeated calls
 * for one session on one instance pick the same wording.
 */
package com.pg.oralb.oralbapp.ui.coaching

import android.content.Context
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.CarouselCard
import com.pg.oralb.oralbapp.data.model.CarouselCardButton
import com.pg.oralb.oralbapp.data.model.DefaultHeroDisplay
import com.pg.oralb.oralbapp.data.model.DisplayMode
import com.pg.oralb.oralbapp.data.model.HomeDisplay
import com.pg.oralb.oralbapp.data.model.SixZoneCoverage
import com.pg.oralb.oralbapp.data.model.SixZoneCoverageRecommendationDisplay
import com.pg.oralb.oralbapp.data.model.SixZonePressureRecommendationDisplay
import com.pg.oralb.oralbapp.data.model.SixteenZoneCoverage
import com.pg.oralb.oralbapp.data.model.SixteenZoneCoverageRecommendationDisplay
import com.pg.oralb.oralbapp.data.model.SixteenZonePressureRecommendationDisplay
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.AdviceLevel
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.BrushAdviceType
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.StringConstants
import kotlin.random.Random
import timber.log.Timber

/**
 * Factory class for creating HomeDisplay objects for various coaching types.
 */
class HomeDisplayBuilder(
    private val context: Context,
    private val stringConstants: StringConstants
) {

    // Base for the seed of each display's default random
    private val creationTimeMillis = System.currentTimeMillis()

    /**
     * Chooses the paragraph for the brushing-time card. NO_ADVICE and SESSION_NOT_RECORDED each
     * map to one fixed error string, and every other level draws from a string pool with the
     * supplied generator. listOf evaluates all of its arguments first, so every string in the
     * chosen pool is resolved before one is picked. For a given seed, the same entry comes back
     * each time.
     */
    private fun timeAdviceText(adviceLevel: AdviceLevel, random: Random): String {
        return when (adviceLevel) {
            AdviceLevel.NO_ADVICE -> {
                context.getString(R.string.error_coaching_logic_brushing_time_reinforcement_no_advice)
            }

            AdviceLevel.SESSION_NOT_RECORDED -> {
                context.getString(R.string.error_coaching_logic_brushing_time_reinforcement_no_session)
            }

            // GENTLE_ADVICE has its own three-entry pool, so random(random) draws an index from 0
            // to 2.
            AdviceLevel.GENTLE_ADVICE -> {
                 listOf(
                    context.getString(R.string.pre_brushing_brush_time_gentle_one),
                    context.getString(R.string.pre_brushing_brush_time_gentle_two),
                    context.getString(R.string.pre_brushing_brush_time_gentle_three),
                ).random(random)
            }

            // The normal level and all three strong levels share this two-entry pool, so they
            // produce the same wording. The when has no else branch, so any new AdviceLevel
            // constant must be placed in a branch before this compiles.
            AdviceLevel.NORMAL_ADVICE,
            AdviceLevel.STRONG_ADVICE,
            AdviceLevel.STRONG_ADVICE_50,
            AdviceLevel.STRONG_ADVICE_10 -> {
                listOf(
                    context.getString(R.string.pre_brushing_time_advice_normal_one),
                    context.getString(R.string.pre_brushing_time_advice_normal_two),
                ).random(random)
            }
        }
    }

    /**
     * Chooses a celebration paragraph for coverage cards, branching on brush type first and then
     * on level. For SONOS and GENIUS, the level selects between an error string, a normal pool and
     * a strong pool. For BASIC, the level is not read at all.
     */
    private fun celebrationText(brushType: BrushAdviceType, adviceLevel: AdviceLevel, random: Random): String {
        return when (brushType) {
            BrushAdviceType.SONOS,
            BrushAdviceType.GENIUS -> {
                when (adviceLevel) {
                    // Both no-advice levels give the coverage no-advice error string here. This is
                    // the paragraph a SONOS or GENIUS card shows for SESSION_NOT_RECORDED, because
                    // the zone builders only divert NO_ADVICE to the prompt.
                    AdviceLevel.NO_ADVICE,
                    AdviceLevel.SESSION_NOT_RECORDED -> {
                        context.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice)
                    }

                    AdviceLevel.GENTLE_ADVICE,
                    AdviceLevel.NORMAL_ADVICE -> {
                        listOf(
                            context.getString(R.string.pre_brushing_celebration_normal_one),
                            context.getString(R.string.pre_brushing_celebration_normal_two),
                            context.getString(R.string.pre_brushing_celebration_normal_three),
                        ).random(random)
                    }

                    // These are the same three strong strings that strongCelebrationText returns,
                    // so a strong-level coverage celebration and a brush-type summary can show
                    // identical text.
                    AdviceLevel.STRONG_ADVICE,
                    AdviceLevel.STRONG_ADVICE_50,
                    AdviceLevel.STRONG_ADVICE_10 -> {
                        listOf(
                            context.getString(R.string.pre_brushing_celebration_strong_one),
                            context.getString(R.string.pre_brushing_celebration_strong_two),
                            context.getString(R.string.pre_brushing_celebration_strong_three),
                        ).random(random)
                    }
                }
            }

            // BASIC brushes always draw from the two-entry basic pool, whatever the advice level.
            // A BASIC coverage card therefore reads the same for gentle and for strong advice.
            BrushAdviceType.BASIC -> {
                listOf(
                    context.getString(R.string.pre_brushing_celebration_normal_one_basic),
                    context.getString(R.string.pre_brushing_celebration_normal_two_basic),
                ).random(random)
            }
        }
    }

    /**
     * Every brush type maps to the same three-entry strong pool. The result therefore depends only
     * on the state of random, and never on brushType.
     */
    private fun strongCelebrationText(brushType: BrushAdviceType, random: Random): String {
        return when (brushType) {
            BrushAdviceType.SONOS,
            BrushAdviceType.GENIUS,
            BrushAdviceType.BASIC -> {
                listOf(
                    context.getString(R.string.pre_brushing_celebration_strong_one),
                    context.getString(R.string.pre_brushing_celebration_strong_two),
                    context.getString(R.string.pre_brushing_celebration_strong_three),
                ).random(random)
            }
        }
    }


    /**
     * Chooses the paragraph for the three pressure displays. Both no-advice levels give the
     * pressure no-advice error string for every brush type. All five advice levels are treated
     * alike, so only the brush type decides which pool is used.
     */
    fun pressureAdviceText(
        brushType: BrushAdviceType,
        adviceLevel: AdviceLevel,
        random: Random
    ): String {
        return when (brushType) {
            BrushAdviceType.SONOS -> {
                when (adviceLevel) {
                    AdviceLevel.NO_ADVICE,
                    AdviceLevel.SESSION_NOT_RECORDED -> {
                        context.getString(R.string.error_coaching_logic_pressure_reinforcement_no_advice)
                    }

                    AdviceLevel.GENTLE_ADVICE,
                    AdviceLevel.NORMAL_ADVICE,
                    AdviceLevel.STRONG_ADVICE,
                    AdviceLevel.STRONG_ADVICE_50,
                    AdviceLevel.STRONG_ADVICE_10 -> {
                        // SONOS draws from a nine-entry pool, so the drawn index ranges from 0 to
                        // 8.
                        listOf(
                            context.getString(R.string.pre_brushing_pressure_advice_normal_one),
                            context.getString(R.string.pre_brushing_pressure_advice_normal_two),
                            context.getString(R.string.pre_brushing_pressure_advice_normal_three),
                            context.getString(R.string.pre_brushing_pressure_advice_normal_four),
                            context.getString(R.string.pre_brushing_pressure_advice_normal_five),
                            context.getString(R.string.pre_brushing_pressure_advice_normal_six),
                            context.getString(R.string.pre_brushing_pressure_advice_normal_seven),
                            context.getString(R.string.pre_brushing_pressure_advice_normal_eight),
                            context.getString(R.string.pre_brushing_pressure_advice_normal_nine),
                        ).random(random)
                    }
                }
            }

            // GENIUS and BASIC share the three-entry basic pool, so these two brush types cannot
            // be told apart by their pressure text.
            BrushAdviceType.GENIUS,
            BrushAdviceType.BASIC -> {
                when (adviceLevel) {
                    AdviceLevel.NO_ADVICE,
                    AdviceLevel.SESSION_NOT_RECORDED -> {
                        context.getString(R.string.error_coaching_logic_pressure_reinforcement_no_advice)
                    }

                    AdviceLevel.GENTLE_ADVICE,
                    AdviceLevel.NORMAL_ADVICE,
                    AdviceLevel.STRONG_ADVICE,
                    AdviceLevel.STRONG_ADVICE_50,
                    AdviceLevel.STRONG_ADVICE_10 -> {
                        listOf(
                            context.getString(R.string.pre_brushing_pressure_advice_normal_one_basic),
                            context.getString(R.string.pre_brushing_pressure_advice_normal_two_basic),
                            context.getString(R.string.pre_brushing_pressure_advice_normal_three_basic),
                        ).random(random)
                    }
                }
            }
        }
    }

    /**
     * Creates brushing time display
     *
     * @param sessionStartTime Time when the session started
     * @param duration Duration of brushing
     * @param adviceLevel Advice level for the card text
     * @return HomeDisplay configured for brushing time
     */
    fun createBrushingTimeDisplay(
        sessionStartTime: Long,
        duration: Int,
        adviceLevel: AdviceLevel,
        random: Random = Random(creationTimeMillis + sessionStartTime)
    ): HomeDisplay {
        // Card content
        val primaryText = StringConstants.formatMinutes(duration)
        // Time cards show the formatMinutes result of duration, the localized "minutes" label, and
        // the month/day of the session start timestamp.
        val secondaryText = context.getString(R.string.minutes)
        val tertiaryText = stringConstants.formatMonthDay(sessionStartTime)

        // Progress bar
        val progressBarType = HomeDisplay.ProgressBarType.BRUSHING_TIME
        // Progress is duration multiplied by 100, with no clamping. For example, a duration of 120
        // gives 12000 and a duration of 0 gives 0.
        val progressBarProgress = 100 * duration

        // apply is an inline function, so the early returns inside this block leave
        // createBrushingTimeDisplay itself and not just the lambda. The builder and the texts
        // computed above are then discarded.
        val cardText = CarouselCard.Builder()
            .setTitle(context.getString(R.string.your_daily_coaching))
            .apply {
                // Both no-advice levels log their error string through Timber and return the
                // non-manual brush prompt. That prompt has null texts, zero progress and
                // showNoBrushingCard set to true.
                when (adviceLevel) {
                    AdviceLevel.NO_ADVICE -> {
                        Timber.d(context.getString(R.string.error_coaching_logic_brushing_time_reinforcement_no_advice))
                        return createBrushPromptDisplay(false)
                    }

                    AdviceLevel.SESSION_NOT_RECORDED -> {
                        Timber.d(context.getString(R.string.error_coaching_logic_brushing_time_reinforcement_no_session))
                        return createBrushPromptDisplay(false)
                    }

                    else -> {
                        // Any other level gets its paragraph from timeAdviceText. Only one draw is
                        // made from random, so a fixed seed always yields the same sentence.
                        setParagraph(timeAdviceText(adviceLevel, random))
                    }
                }
            }
            .setButtonLeft(
                CarouselCardButton.Builder()
                    .setText(context.getString(R.string.brush_now))
                    .setVisible(true)
                    .setNavigation(CarouselCardButton.Navigation.BRUSH_NOW)
                    .build()
            )
            .build()

        // The time card uses the timer background and a DefaultHeroDisplay, so no zone diagram is
        // attached.
        return HomeDisplay(
            cardBackground = R.drawable.bg_brushing_timer_home,
            cardPrimaryText = primaryText,
            cardSecondaryText = secondaryText,
            cardTertiaryText = tertiaryText,
            showNoBrushingCard = false,
            progressBarType = progressBarType,
            progressBarProgress = progressBarProgress,
            recommendationDisplay = DefaultHeroDisplay(),
            carouselCard = cardText
        )
    }

    /**
     * Produces the same texts, background and progress as createBrushingTimeDisplay, but takes no
     * advice level. It therefore never falls back to the brush prompt, and its paragraph always
     * comes from strongCelebrationText.
     */
    fun createBrushTypeTimeDisplay(
        brushType: BrushAdviceType,
        sessionStartTime: Long,
        duration: Int,
        random: Random = Random(creationTimeMillis + sessionStartTime)
    ): HomeDisplay {
        // Card content
        val primaryText = StringConstants.formatMinutes(duration)
        val secondaryText = context.getString(R.string.minutes)
        val tertiaryText = stringConstants.formatMonthDay(sessionStartTime)

        // Progress bar
        val progressBarType = HomeDisplay.ProgressBarType.BRUSHING_TIME
        val progressBarProgress = 100 * duration

        // Because setParagraph is called directly with no level check, a strong celebration line
        // is shown even for a very short duration.
        val cardText = CarouselCard.Builder()
            .setTitle(context.getString(R.string.your_daily_coaching))
            .setParagraph(strongCelebrationText(brushType, random))
            .setButtonLeft(
                CarouselCardButton.Builder()
                    .setText(context.getString(R.string.brush_now))
                    .setVisible(true)
                    .setNavigation(CarouselCardButton.Navigation.BRUSH_NOW)
                    .build()
            )
            .build()

        return HomeDisplay(
            cardBackground = R.drawable.bg_brushing_timer_home,
            cardPrimaryText = primaryText,
            cardSecondaryText = secondaryText,
            cardTertiaryText = tertiaryText,
            showNoBrushingCard = false,
            progressBarType = progressBarType,
            progressBarProgress = progressBarProgress,
            recommendationDisplay = DefaultHeroDisplay(),
            carouselCard = cardText
        )
    }


    /**
     * Creates Six Zone Coverage brushing coverage display
     *
     * @param sixZoneCoverage Six zone coverage data
     * @param sessionStartTime Time when the session started
     * @param adviceLevel Coverage level for advice generation
     * @return HomeDisplay configured for six zone brushing coverage
     */
    fun createSixZoneCoverageDisplay(
        sixZoneCoverage: SixZoneCoverage,
        sessionStartTime: Long,
        adviceLevel: AdviceLevel,
        random: Random = Random(creationTimeMillis + sessionStartTime)
    ): HomeDisplay {
        // The recommendation wraps the coverage object in LIGHT display mode. The same object
        // feeds the percentage text, so the diagram and the number always describe the same
        // session.
        val recommendationDisplay = SixZoneCoverageRecommendationDisplay(
            displayMode = DisplayMode.LIGHT,
            sixZoneCoverage = sixZoneCoverage
        )

        // Card content
        val primaryText = StringConstants.formatPercent(sixZoneCoverage.coverageWidth.toInt())
        // The primary text is formatPercent applied to coverageWidth.toInt(). If coverageWidth is
        // floating point, the fraction is dropped rather than rounded, so 87.9 is shown as 87.
        val secondaryText = context.getString(R.string.covered)
        val tertiaryText = stringConstants.formatMonthDay(sessionStartTime)

        // Progress bar
        val progressBarType = HomeDisplay.ProgressBarType.TRANSPARENT
        // Coverage cards use a transparent bar fixed at zero progress. Their measure appears only
        // in the percentage text and the recommendation display.
        val progressBarProgress = 0

        val cardText = CarouselCard.Builder()
            .setTitle(context.getString(R.string.your_daily_coaching))
            .apply {
                // Only NO_ADVICE is diverted to the brush prompt. SESSION_NOT_RECORDED falls into
                // the else branch, where coverageAdviceText returns the coverage no-advice error
                // string as the paragraph.
                when (adviceLevel) {
                    AdviceLevel.NO_ADVICE -> {
                        Timber.d(context.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice))
                        return createBrushPromptDisplay(false)
                    }

                    else -> {
                        // The paragraph is drawn from the level-based coverage pools. Brush type
                        // plays no part here, unlike createSixZoneCoverageBrushDisplay.
                        setParagraph(coverageAdviceText(adviceLevel, random))
                    }
                }
            }
            .setButtonLeft(
                CarouselCardButton.Builder()
                    .setText(context.getString(R.string.brush_now))
                    .setVisible(true)
                    .setNavigation(CarouselCardButton.Navigation.BRUSH_NOW)
                    .build()
            )
            .build()

        // Coverage cards use bg_all_bases in place of the timer background that time and pressure
        // cards use.
        return HomeDisplay(
            cardBackground = R.drawable.bg_all_bases,
            cardPrimaryText = primaryText,
            cardSecondaryText = secondaryText,
            cardTertiaryText = tertiaryText,
            showNoBrushingCard = false,
            progressBarType = progressBarType,
            progressBarProgress = progressBarProgress,
            recommendationDisplay = recommendationDisplay,
            carouselCard = cardText
        )
    }

    /**
     * Creates Sixteen Zone Coverage brushing coverage display
     *
     * @param sixteenZoneCoverage Sixteen zone coverage data
     * @param sessionStartTime Time when the session started
     * @param adviceLevel Coverage level for advice generation
     * @return HomeDisplay configured for sixteen zone brushing coverage
     */
    fun createSixteenZoneCoverageDisplay(
        sixteenZoneCoverage: SixteenZoneCoverage,
        sessionStartTime: Long,
        adviceLevel: AdviceLevel,
        random: Random = Random(creationTimeMillis + sessionStartTime)
    ): HomeDisplay {
        // This mirrors createSixZoneCoverageDisplay. Only the recommendation class and the
        // coverage type differ; the texts, progress, fallback rule and paragraph selection are the
        // same.
        val recommendationDisplay = SixteenZoneCoverageRecommendationDisplay(
            displayMode = DisplayMode.LIGHT,
            sixteenZoneCoverage = sixteenZoneCoverage
        )

        // Card content
        val primaryText = StringConstants.formatPercent(sixteenZoneCoverage.coverageWidth.toInt())
        val secondaryText = context.getString(R.string.covered)
        val tertiaryText = stringConstants.formatMonthDay(sessionStartTime)

        // Progress bar
        val progressBarType = HomeDisplay.ProgressBarType.TRANSPARENT
        val progressBarProgress = 0

        // The card is assembled the same way as the six-zone version, with the same title and the
        // same Brush Now button.
        val cardText = CarouselCard.Builder()
            .setTitle(context.getString(R.string.your_daily_coaching))
            .apply {
                // As in the six-zone builder, only NO_ADVICE returns the prompt.
                // SESSION_NOT_RECORDED reaches coverageAdviceText and gets the coverage error
                // string.
                when (adviceLevel) {
                    AdviceLevel.NO_ADVICE -> {
                        Timber.d(context.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice))
                        return createBrushPromptDisplay(false)
                    }

                    else -> {
                        setParagraph(coverageAdviceText(adviceLevel, random))
                    }
                }
            }
            .setButtonLeft(
                CarouselCardButton.Builder()
                    .setText(context.getString(R.string.brush_now))
                    .setVisible(true)
                    .setNavigation(CarouselCardButton.Navigation.BRUSH_NOW)
                    .build()
            )
            .build()

        // Apart from the recommendation display, the result is field-for-field what
        // createSixZoneCoverageDisplay returns for the same inputs.
        return HomeDisplay(
            cardBackground = R.drawable.bg_all_bases,
            cardPrimaryText = primaryText,
            cardSecondaryText = secondaryText,
            cardTertiaryText = tertiaryText,
            showNoBrushingCard = false,
            progressBarType = progressBarType,
            progressBarProgress = progressBarProgress,
            recommendationDisplay = recommendationDisplay,
            carouselCard = cardText
        )
    }

    /**
     * Maps an advice level to coverage wording in three tiers, after the two no-advice levels that
     * share one error string. The tiers are gentle/normal, strong or strong-50, and strong-10.
     */
    fun coverageAdviceText(adviceLevel: AdviceLevel, random: Random): String {
        return when (adviceLevel) {
            AdviceLevel.NO_ADVICE,
            AdviceLevel.SESSION_NOT_RECORDED -> {
                context.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice)
            }

            // GENTLE_ADVICE and NORMAL_ADVICE share the largest pool, ten entries, so the drawn
            // index ranges from 0 to 9.
            AdviceLevel.GENTLE_ADVICE,
            AdviceLevel.NORMAL_ADVICE -> {
                listOf(
                    context.getString(R.string.pre_brushing_coverage_advice_normal_one),
                    context.getString(R.string.pre_brushing_coverage_advice_normal_two),
                    context.getString(R.string.pre_brushing_coverage_advice_normal_three),
                    context.getString(R.string.pre_brushing_coverage_advice_normal_four),
                    context.getString(R.string.pre_brushing_coverage_advice_normal_five),
                    context.getString(R.string.pre_brushing_coverage_advice_normal_six),
                    context.getString(R.string.pre_brushing_coverage_advice_normal_seven),
                    context.getString(R.string.pre_brushing_coverage_advice_normal_eight),
                    context.getString(R.string.pre_brushing_coverage_advice_normal_nine),
                    context.getString(R.string.pre_brushing_coverage_advice_normal_ten),
                ).random(random)
            }

            // STRONG_ADVICE is grouped with STRONG_ADVICE_50. For example, a call with
            // STRONG_ADVICE draws one of the three strong_50 strings.
            AdviceLevel.STRONG_ADVICE,
            AdviceLevel.STRONG_ADVICE_50 -> {
                listOf(
                    context.getString(R.string.pre_brushing_coverage_advice_strong_50_one),
                    context.getString(R.string.pre_brushing_coverage_advice_strong_50_two),
                    context.getString(R.string.pre_brushing_coverage_advice_strong_50_three),
                ).random(random)
            }

            // STRONG_ADVICE_10 is the only level with a pool of its own among the strong levels.
            AdviceLevel.STRONG_ADVICE_10 -> {
                listOf(
                    context.getString(R.string.pre_brushing_coverage_advice_strong_10_one),
                    context.getString(R.string.pre_brushing_coverage_advice_strong_10_two),
                    context.getString(R.string.pre_brushing_coverage_advice_strong_10_three),
                ).random(random)
            }
        }
    }

    /**
     * Creates brush prompt display
     *
     * @param isManual Whether to show the prompt for a manual brush
     * @return HomeDisplay configured for brush prompt
     */
    fun createBrushPromptDisplay(isManual: Boolean = false): HomeDisplay {
        // This is the fallback every other builder in this class returns when there is nothing to
        // advise. It takes no session data and uses no Random.
        val progressBarType = HomeDisplay.ProgressBarType.TRANSPARENT

        val cardText = CarouselCard.Builder()
            .setTitle(context.getString(R.string.your_daily_coaching))
            .apply {
                // isManual chooses between two fixed strings, so every call with the same flag
                // yields the same card. Every fallback call in this class passes false, so only
                // outside callers can get the manual wording.
                if (isManual) {
                    setParagraph(context.getString(R.string.coaching_get_started_manual))
                } else {
                    setParagraph(context.getString(R.string.turn_on_your_brush_to_begin))
                }
            }
            .setButtonLeft(
                CarouselCardButton.Builder()
                    .setText(context.getString(R.string.brush_now))
                    .setVisible(true)
                    .setNavigation(CarouselCardButton.Navigation.BRUSH_NOW)
                    .build()
            )
            .build()

        // This is the only builder here that sets showNoBrushingCard to true. It also leaves all
        // three card texts null and passes 0 as the background and as the progress, so the
        // consumer must handle null texts for this display.
        return HomeDisplay(
            cardBackground = 0,
            cardPrimaryText = null,
            cardSecondaryText = null,
            cardTertiaryText = null,
            showNoBrushingCard = true,
            progressBarType = progressBarType,
            progressBarProgress = 0,
            recommendationDisplay = DefaultHeroDisplay(),
            carouselCard = cardText
        )
    }

    /**
     * Creates brushing type summary display
     */
    fun createBrushTypeSummaryDisplay(
        brushType: BrushAdviceType,
        sessionStartTime: Long,
        duration: Int,
        random: Random = Random(creationTimeMillis + sessionStartTime)
    ): HomeDisplay {
        // Card content
        val primaryText = StringConstants.formatMinutes(duration)
        // createBrushTypeSummaryDisplay builds exactly what createBrushTypeTimeDisplay builds for
        // the same arguments. It uses minute texts, a BRUSHING_TIME bar, the timer background and
        // a strong celebration paragraph with no fallback.
        val secondaryText = context.getString(R.string.minutes)
        val tertiaryText = stringConstants.formatMonthDay(sessionStartTime)

        // Progress bar
        val progressBarType = HomeDisplay.ProgressBarType.BRUSHING_TIME
        // Progress follows the same rule as the other time cards, duration multiplied by 100. For
        // example, a duration of 90 gives 9000.
        val progressBarProgress = 100 * duration

        // The paragraph is always a strong celebration line. No advice level is taken, so this
        // builder cannot return the brush prompt.
        val cardText = CarouselCard.Builder()
            .setTitle(context.getString(R.string.your_daily_coaching))
            .setParagraph(strongCelebrationText(brushType, random))
            .setButtonLeft(
                CarouselCardButton.Builder()
                    .setText(context.getString(R.string.brush_now))
                    .setVisible(true)
                    .setNavigation(CarouselCardButton.Navigation.BRUSH_NOW)
                    .build()
            )
            .build()

        return HomeDisplay(
            cardBackground = R.drawable.bg_brushing_timer_home,
            cardPrimaryText = primaryText,
            cardSecondaryText = secondaryText,
            cardTertiaryText = tertiaryText,
            showNoBrushingCard = false,
            progressBarType = progressBarType,
            progressBarProgress = progressBarProgress,
            recommendationDisplay = DefaultHeroDisplay(),
            carouselCard = cardText
        )
    }

    /**
     * Creates Six Zone coverage brushing coverage display
     *
     * @param sixZoneCoverage Six zone coverage data
     * @param sessionStartTime Time when the session started
     * @param adviceLevel Coverage level for advice generation
     * @return HomeDisplay configured for six zone brushing coverage
     */
    fun createSixZoneCoverageBrushDisplay(
        brushType: BrushAdviceType,
        sixZoneCoverage: SixZoneCoverage,
        sessionStartTime: Long,
        adviceLevel: AdviceLevel,
        random: Random = Random(creationTimeMillis + sessionStartTime)
    ): HomeDisplay {
        // This has the same recommendation, texts and bar as createSixZoneCoverageDisplay, but the
        // paragraph is a celebration chosen by brush type and level instead of coverage advice.
        val recommendationDisplay = SixZoneCoverageRecommendationDisplay(
            displayMode = DisplayMode.LIGHT,
            sixZoneCoverage = sixZoneCoverage,
        )

        // Card content
        val primaryText = StringConstants.formatPercent(sixZoneCoverage.coverageWidth.toInt())
        val secondaryText = context.getString(R.string.covered)
        val tertiaryText = stringConstants.formatMonthDay(sessionStartTime)

        // Progress bar
        val progressBarType = HomeDisplay.ProgressBarType.TRANSPARENT
        val progressBarProgress = 0

        val cardText = CarouselCard.Builder()
            .setTitle(context.getString(R.string.your_daily_coaching))
            .apply {
                // NO_ADVICE returns the brush prompt. Any other level goes to celebrationText,
                // where a BASIC brush ignores the level and SONOS or GENIUS with
                // SESSION_NOT_RECORDED shows the coverage error string.
                when (adviceLevel) {
                    AdviceLevel.NO_ADVICE -> {
                        Timber.d(context.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice))
                        return createBrushPromptDisplay(false)
                    }

                    else -> {
                        // The generator is passed straight through, so for a fixed seed and a
                        // fixed brush type and level the celebration line is stable.
                        setParagraph(celebrationText(brushType, adviceLevel, random))
                    }
                }
            }
            .setButtonLeft(
                CarouselCardButton.Builder()
                    .setText(context.getString(R.string.brush_now))
                    .setVisible(true)
                    .setNavigation(CarouselCardButton.Navigation.BRUSH_NOW)
                    .build()
            )
            .build()

        return HomeDisplay(
            cardBackground = R.drawable.bg_all_bases,
            cardPrimaryText = primaryText,
            cardSecondaryText = secondaryText,
            cardTertiaryText = tertiaryText,
            showNoBrushingCard = false,
            progressBarType = progressBarType,
            progressBarProgress = progressBarProgress,
            recommendationDisplay = recommendationDisplay,
            carouselCard = cardText
        )
    }

    /**
     * Creates Sixteen Zone coverage brushing coverage display
     *
     * @param sixteenZoneCoverage Sixteen zone coverage data
     * @param sessionStartTime Time when the session started
     * @param adviceLevel Coverage level for advice generation
     * @return HomeDisplay configured for sixteen zone brushing coverage
     */
    fun createSixteenZoneCoverageBrushDisplay(
        brushType: BrushAdviceType,
        sixteenZoneCoverage: SixteenZoneCoverage,
        sessionStartTime: Long,
        adviceLevel: AdviceLevel,
        random: Random = Random(creationTimeMillis + sessionStartTime)
    ): HomeDisplay {
        // This is the sixteen-zone counterpart of createSixZoneCoverageBrushDisplay; only the
        // recommendation class and the coverage type differ.
        val recommendationDisplay = SixteenZoneCoverageRecommendationDisplay(
            displayMode = DisplayMode.LIGHT,
            sixteenZoneCoverage = sixteenZoneCoverage,
        )

        // Card content
        val primaryText = StringConstants.formatPercent(sixteenZoneCoverage.coverageWidth.toInt())
        val secondaryText = context.getString(R.string.covered)
        val tertiaryText = stringConstants.formatMonthDay(sessionStartTime)

        // Progress bar
        val progressBarType = HomeDisplay.ProgressBarType.TRANSPARENT
        val progressBarProgress = 0

        // The card is assembled as in the six-zone version, with the same title and the same Brush
        // Now button.
        val cardText = CarouselCard.Builder()
            .setTitle(context.getString(R.string.your_daily_coaching))
            .apply {
                when (adviceLevel) {
                    AdviceLevel.NO_ADVICE -> {
                        Timber.d(context.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice))
                        return createBrushPromptDisplay(false)
                    }

                    else -> {
                        // The celebration choice follows the same brush-type and level rules as
                        // the six-zone builder. BASIC brushes always get the two-entry basic pool.
                        setParagraph(celebrationText(brushType, adviceLevel, random))
                    }
                }
            }
            .setButtonLeft(
                CarouselCardButton.Builder()
                    .setText(context.getString(R.string.brush_now))
                    .setVisible(true)
                    .setNavigation(CarouselCardButton.Navigation.BRUSH_NOW)
                    .build()
            )
            .build()

        return HomeDisplay(
            cardBackground = R.drawable.bg_all_bases,
            cardPrimaryText = primaryText,
            cardSecondaryText = secondaryText,
            cardTertiaryText = tertiaryText,
            showNoBrushingCard = false,
            progressBarType = progressBarType,
            progressBarProgress = progressBarProgress,
            recommendationDisplay = recommendationDisplay,
            carouselCard = cardText
        )
    }

    /**
     * Creates pressure display
     *
     * @param brushType Type of brush (SONOS, GENIUS or BASIC)
     * @param sessionStartTime Time when the session started
     * @param duration Pressure duration, shown in seconds
     * @param adviceLevel Pressure level for advice generation
     * @return HomeDisplay configured for pressure
     */
    fun createPressureDisplay(
        brushType: BrushAdviceType,
        sessionStartTime: Long,
        duration: Double,
        adviceLevel: AdviceLevel,
        random: Random = Random(creationTimeMillis + sessionStartTime)
    ): HomeDisplay {
        // Any pressure strictly between 0 and 1 is shown as "1s", so a brief nonzero pressure
        // never reads as zero. For example, 0.4 shows "1s". The value 0.0 itself, and anything
        // from 1 upward, goes through ScoreCalculator.roundPressure with an "s" suffix.
        val primaryText = if (duration > 0.0 && duration < 1.0) {
            "1s"
        } else {
            "${ScoreCalculator.roundPressure(duration)}s"
        }
        val secondaryText = context.getString(R.string.pressure)
        val tertiaryText = stringConstants.formatMonthDay(sessionStartTime)

        // Progress bar
        val progressBarType = HomeDisplay.ProgressBarType.PRESSURE
        // The bar value is 1200 times duration, truncated toward zero by toInt(). For example, 2.5
        // gives 3000, 0.4 gives 480, and 0.0004 gives 0.
        val progressBarProgress = (1200 * duration).toInt()

        // The pressure card attaches a DefaultHeroDisplay, so no zone diagram is shown.
        val recommendationDisplay = DefaultHeroDisplay()

        val cardText = CarouselCard.Builder()
            .setTitle(context.getString(R.string.your_daily_coaching))
            .apply {
                // Only NO_ADVICE returns the prompt, after logging the pressure no-advice string.
                // SESSION_NOT_RECORDED reaches pressureAdviceText and gets that same pressure
                // error string as the paragraph.
                when (adviceLevel) {
                    AdviceLevel.NO_ADVICE -> {
                        Timber.d(context.getString(R.string.error_coaching_logic_pressure_reinforcement_no_advice))
                        return createBrushPromptDisplay(false)
                    }

                    else -> {
                        // The paragraph depends on brush type: SONOS draws from nine strings,
                        // while GENIUS and BASIC share three.
                        setParagraph(pressureAdviceText(brushType, adviceLevel, random))
                    }
                }
            }
            .setButtonLeft(
                CarouselCardButton.Builder()
                    .setText(context.getString(R.string.brush_now))
                    .setVisible(true)
                    .setNavigation(CarouselCardButton.Navigation.BRUSH_NOW)
                    .build()
            )
            .build()

        return HomeDisplay(
            cardBackground = R.drawable.bg_brushing_timer_home,
            cardPrimaryText = primaryText,
            cardSecondaryText = secondaryText,
            cardTertiaryText = tertiaryText,
            showNoBrushingCard = false,
            progressBarType = progressBarType,
            progressBarProgress = progressBarProgress,
            recommendationDisplay = recommendationDisplay,
            carouselCard = cardText
        )
    }

    /**
     * Creates Six Zone pressure coverage display
     *
     * @param brushType Type of brush (SONOS, GENIUS or BASIC)
     * @param sixZoneCoverage Six zone coverage data
     * @param sessionStartTime Time when the session started
     * @param adviceLevel Pressure level for advice generation
     * @return HomeDisplay configured for six zone pressure coverage
     */
    fun createSixZonePressureDisplay(
        brushType: BrushAdviceType,
        sixZoneCoverage: SixZoneCoverage,
        sessionStartTime: Long,
        adviceLevel: AdviceLevel,
        random: Random = Random(creationTimeMillis + sessionStartTime)
    ): HomeDisplay {
        // The pressure recommendation is built from the full six-zone coverage object. The card
        // text below reads its coverageHeight as the pressure value in seconds.
        val recommendationDisplay = SixZonePressureRecommendationDisplay(coverage = sixZoneCoverage)

        // Card content
        val primaryText = if (sixZoneCoverage.coverageHeight > 0.0 && sixZoneCoverage.coverageHeight < 1.0) {
            "1s"
        } else {
            "${ScoreCalculator.roundPressure(sixZoneCoverage.coverageHeight)}s"
        }
        // The primary text above applies the same rule as createPressureDisplay, but to
        // coverageHeight. For example, a coverageHeight of 0.3 shows "1s", and 0.0 goes through
        // roundPressure.
        val secondaryText = context.getString(R.string.pressure)
        val tertiaryText = stringConstants.formatMonthDay(sessionStartTime)

        // Progress bar
        val progressBarType = HomeDisplay.ProgressBarType.TRANSPARENT
        // Unlike createPressureDisplay, which uses a PRESSURE bar scaled by 1200, the zone
        // pressure cards use a transparent bar fixed at 0.
        val progressBarProgress = 0

        val cardText = CarouselCard.Builder()
            .setTitle(context.getString(R.string.your_daily_coaching))
            .apply {
                // NO_ADVICE logs a string through Timber and returns the non-manual prompt. Every
                // other level, including SESSION_NOT_RECORDED, gets its paragraph from
                // pressureAdviceText.
                when (adviceLevel) {
                    AdviceLevel.NO_ADVICE -> {
                        Timber.d(context.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice))
                        return createBrushPromptDisplay(false)
                    }

                    else -> {
                        setParagraph(pressureAdviceText(brushType, adviceLevel, random))
                    }
                }
            }
            .setButtonLeft(
                CarouselCardButton.Builder()
                    .setText(context.getString(R.string.brush_now))
                    .setVisible(true)
                    .setNavigation(CarouselCardButton.Navigation.BRUSH_NOW)
                    .build()
            )
            .build()

        // Zone pressure cards use bg_all_bases, unlike the timer background of
        // createPressureDisplay.
        return HomeDisplay(
            cardBackground = R.drawable.bg_all_bases,
            cardPrimaryText = primaryText,
            cardSecondaryText = secondaryText,
            cardTertiaryText = tertiaryText,
            showNoBrushingCard = false,
            progressBarType = progressBarType,
            progressBarProgress = progressBarProgress,
            recommendationDisplay = recommendationDisplay,
            carouselCard = cardText
        )
    }

    /**
     * Creates Sixteen Zone pressure coverage display
     *
     * @param brushType Type of brush (SONOS, GENIUS or BASIC)
     * @param sixteenZoneCoverage Sixteen zone coverage data
     * @param sessionStartTime Time when the session started
     * @param adviceLevel Pressure level for advice generation
     * @return HomeDisplay configured for sixteen zone pressure coverage
     */
    fun createSixteenZonePressureDisplay(
        brushType: BrushAdviceType,
        sixteenZoneCoverage: SixteenZoneCoverage,
        sessionStartTime: Long,
        adviceLevel: AdviceLevel,
        random: Random = Random(creationTimeMillis + sessionStartTime)
    ): HomeDisplay {
        // This is the sixteen-zone counterpart of createSixZonePressureDisplay. Pressure is again
        // read from coverageHeight, and values strictly between 0 and 1 are shown as "1s".
        val recommendationDisplay =
            SixteenZonePressureRecommendationDisplay(coverage = sixteenZoneCoverage)

        // Card content
        val primaryText =
            if (sixteenZoneCoverage.coverageHeight > 0.0 && sixteenZoneCoverage.coverageHeight < 1.0) {
                "1s"
            } else {
                "${ScoreCalculator.roundPressure(sixteenZoneCoverage.coverageHeight)}s"
            }
        val secondaryText = context.getString(R.string.pressure)
        val tertiaryText = stringConstants.formatMonthDay(sessionStartTime)

        // Progress bar
        val progressBarType = HomeDisplay.ProgressBarType.TRANSPARENT
        val progressBarProgress = 0

        val cardText = CarouselCard.Builder()
            .setTitle(context.getString(R.string.your_daily_coaching))
            .apply {
                // The fallback rule matches the six-zone pressure builder: only NO_ADVICE returns
                // the prompt.
                when (adviceLevel) {
                    AdviceLevel.NO_ADVICE -> {
                        Timber.d(context.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice))
                        return createBrushPromptDisplay(false)
                    }

                    else -> {
                        // The paragraph choice is identical to the six-zone pressure card, so the
                        // two differ only in their recommendation display.
                        setParagraph(pressureAdviceText(brushType, adviceLevel, random))
                    }
                }
            }
            .setButtonLeft(
                CarouselCardButton.Builder()
                    .setText(context.getString(R.string.brush_now))
                    .setVisible(true)
                    .setNavigation(CarouselCardButton.Navigation.BRUSH_NOW)
                    .build()
            )
            .build()

        // The result differs from createSixZonePressureDisplay only in carrying a
        // SixteenZonePressureRecommendationDisplay.
        return HomeDisplay(
            cardBackground = R.drawable.bg_all_bases,
            cardPrimaryText = primaryText,
            cardSecondaryText = secondaryText,
            cardTertiaryText = tertiaryText,
            showNoBrushingCard = false,
            progressBarType = progressBarType,
            progressBarProgress = progressBarProgress,
            recommendationDisplay = recommendationDisplay,
            carouselCard = cardText
        )
    }
}
