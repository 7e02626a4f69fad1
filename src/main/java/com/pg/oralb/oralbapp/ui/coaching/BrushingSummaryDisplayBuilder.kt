/*
 * Turns the result of a brushing session's coaching logic into a BrushingSummaryDisplay.
 * buildDisplay and buildRatedDisplay both return defaultDisplay when no advice applies. Otherwise
 * they pick an intensity message by InsightScenario and AdviceLevel, then fill the score, time and
 * coverage fields through StringConstants, ResourceConstants and ScoreCalculator. The private
 * message helpers each map an AdviceLevel to a pool of strings fetched with `$InternalALPlugin`.d
 * and choose one with the shared random field, so repeated calls with the same inputs can give
 * different text. Only the message choice is random; the numeric fields depend only on the
 * arguments.
 */
package com.pg.oralb.oralbapp.ui.coaching

import android.content.Context

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.BrushingSummaryDisplay
import com.pg.oralb.oralbapp.data.model.ZoneCoverage
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.AdviceLevel
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.BrushAdviceType
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.InsightScenario
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.StringConstants

import kotlin.random.Random

import timber.log.Timber

/**
 * Holds the Context used for every string and resource lookup. Apart from the random source it
 * keeps no state between calls, so one instance can build any number of displays.
 */
class BrushingSummaryDisplayBuilder(private val context: Context) {

    /**
     * Shared source for every .random(random) pick in the message helpers; with Random.Default the
     * chosen text can differ from one call to the next.
     */
    private var random: Random = Random.Default

    /**
     * Zero-valued display for sessions with nothing to show. Scores, time and coverage are built
     * from 0, date is 0L, and the message is always the fixed normal_three celebration string
     * rather than a random pick.
     */
    fun defaultDisplay(): BrushingSummaryDisplay =
        BrushingSummaryDisplay(
            intensityMessage = `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_normal_three),
            sessionScore = "0",
            brushScore = 0,
            brushTime = StringConstants.formatBrushTime(0),
            brushTimeInPoints = ResourceConstants.brushTimeInPoints(context, 0),
            insightScoreMaxPoints = 0,
            coverage = StringConstants.formatCoverage(0.0),
            coverageInPoints = ResourceConstants.coverageInPoints(0.0, context),
            totalCoverageScore = "0",
            date = 0L,
        )

    /**
     * Builds a display from zone coverage data. Only NO_ADVICE takes the default here;
     * SESSION_NOT_RECORDED goes on to the message helpers, and each of them returns a fixed string
     * for it instead of a random one.
     */
    fun buildDisplay(
        insightScenario: InsightScenario,
        duration: Int,
        sessionScore: Int,
        zoneCoverage: ZoneCoverage,
        adviceLevel: AdviceLevel,
        brushAdviceType: BrushAdviceType,
        dateTime: Long,
    ): BrushingSummaryDisplay =
        when (adviceLevel) {
            // NO_ADVICE discards every argument, dateTime included, so the result carries date 0L.
            AdviceLevel.NO_ADVICE -> defaultDisplay()
            else -> {
                // adviceLevel is passed through unchanged to every helper, including
                // celebrationMessage, and each helper covers every AdviceLevel.
                val celebrationText =
                    when (insightScenario) {
                        InsightScenario.COVERAGE_RECOMMENDATION -> coverageDescription(adviceLevel)
                        InsightScenario.PRESSURE_RECOMMENDATION -> pressureDescription(adviceLevel)
                        InsightScenario.BRUSH_TIME_RECOMMENDATION -> brushTimeMessage(adviceLevel)
                        InsightScenario.CELEBRATION -> celebrationMessage(brushAdviceType, adviceLevel)
                        InsightScenario.ENCOURAGEMENT -> encouragementMessage(adviceLevel)
                    }

                // brushScore is duration times 100, so a duration of 120 gives 12000, and
                // insightScoreMaxPoints stays 0 on this path. coverageValue() feeds both the text
                // and the points form of coverage. The total score goes through toInt() before
                // toString(), so a fractional total such as 87.9 shows as "87".
                BrushingSummaryDisplay(
                    sessionScore = sessionScore.toString(),
                    brushScore = duration * 100,
                    brushTime = StringConstants.formatBrushTime(duration),
                    brushTimeInPoints = ResourceConstants.brushTimeInPoints(context, duration),
                    insightScoreMaxPoints = 0,
                    coverage = StringConstants.formatCoverage(zoneCoverage.coverageValue()),
                    coverageInPoints = ResourceConstants.coverageInPoints(zoneCoverage.coverageValue(), context),
                    totalCoverageScore = zoneCoverage.totalScore().toInt().toString(),
                    date = dateTime,
                    intensityMessage = celebrationText,
                )
            }
        }

    /**
     * Variant of buildDisplay that takes pressure data and optional precomputed scores instead of
     * ZoneCoverage. It returns the default for both NO_ADVICE and SESSION_NOT_RECORDED, so its
     * message helpers only ever see the advice levels.
     */
    fun buildRatedDisplay(
        insightScenario: InsightScenario,
        brushAdviceType: BrushAdviceType,
        duration: Int,
        highPressureTime: Double,
        adviceLevel: AdviceLevel,
        dateTime: Long,
        brushScore: Int? = null,
        totalCoverageScore: Int? = null,
        isPressureExcellent: Boolean = false,
    ): BrushingSummaryDisplay = when {
        adviceLevel == AdviceLevel.NO_ADVICE || adviceLevel == AdviceLevel.SESSION_NOT_RECORDED -> defaultDisplay()
        else -> {
            // The rating is computed from duration and isPressureExcellent alone.
            val sessionRating = BrushingSessionRating.rate(duration, isPressureExcellent)
            Timber.k("Session Rating: $sessionRating")

            val celebrationText =
                when (insightScenario) {
                    InsightScenario.COVERAGE_RECOMMENDATION -> coverageDescription(adviceLevel)
                    InsightScenario.PRESSURE_RECOMMENDATION -> pressureDescription(adviceLevel)
                    InsightScenario.BRUSH_TIME_RECOMMENDATION -> brushTimeMessage(adviceLevel)
                    // Celebrations always use the normal-level messages here
                    InsightScenario.CELEBRATION -> celebrationMessage(brushAdviceType, level = AdviceLevel.NORMAL_ADVICE)
                    InsightScenario.ENCOURAGEMENT -> encouragementMessage(adviceLevel)
                }

            // Unlike buildDisplay, both coverage fields are filled from highPressureTime, and
            // insightScoreMaxPoints is ScoreCalculator.pressureScore(highPressureTime).
            // sessionScore comes from the optional brushScore argument, with null giving "0", and
            // totalCoverageScore stays null when not supplied. The display's brushScore is still
            // duration * 100, whatever the brushScore argument holds.
            BrushingSummaryDisplay(
                sessionScore = brushScore?.toString() ?: "0",
                brushScore = duration * 100,
                brushTime = StringConstants.formatBrushTime(duration),
                brushTimeInPoints = ResourceConstants.brushTimeInPoints(context, duration),
                coverage = StringConstants.formatCoverage(highPressureTime),
                coverageInPoints = ResourceConstants.coverageInPoints(highPressureTime, context),
                totalCoverageScore = totalCoverageScore?.toString(),
                date = dateTime,
                intensityMessage = celebrationText,
                insightScoreMaxPoints = ScoreCalculator.pressureScore(highPressureTime),
            )
        }
    }

    /**
     * For BASIC the level is ignored and one of three basic strings is drawn; for SONOS and GENIUS
     * the level selects the pool. The three strong levels share one five-string pool, and NORMAL
     * and GENTLE share another.
     */
    private fun celebrationMessage(
        type: BrushAdviceType,
        level: AdviceLevel,
    ) = when (type) {
        BrushAdviceType.SONOS, BrushAdviceType.GENIUS ->
            when (level) {
                AdviceLevel.STRONG_ADVICE,
                AdviceLevel.STRONG_ADVICE_50,
                AdviceLevel.STRONG_ADVICE_10,
                ->
                    listOf(
                        `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_strong_one),
                        `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_strong_two),
                        `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_strong_three),
                        `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_strong_four),
                        `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_strong_five),
                    ).random(random)

                AdviceLevel.NORMAL_ADVICE, AdviceLevel.GENTLE_ADVICE ->
                    listOf(
                        `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_normal_one),
                        `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_normal_two),
                        `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_normal_three),
                        `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_normal_four),
                        `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_normal_five),
                    ).random(random)
                // A single fixed string, the coverage no-advice resource. Neither builder passes
                // NO_ADVICE here, so only SESSION_NOT_RECORDED coming through buildDisplay reaches
                // this branch.
                AdviceLevel.NO_ADVICE, AdviceLevel.SESSION_NOT_RECORDED -> `$InternalALPlugin`.d(context, R.string.error_coaching_logic_coverage_reinforcement_no_advice)
            }
        BrushAdviceType.BASIC ->
            listOf(
                `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_strong_one_basic),
                `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_strong_two_basic),
                `$InternalALPlugin`.d(context, R.string.post_brushing_celebration_strong_three_basic),
            ).random(random)
    }

    /**
     * Coverage advice by level. Unlike the other helpers, STRONG_ADVICE_50 and STRONG_ADVICE_10
     * each have their own four-string pool instead of sharing the STRONG_ADVICE texts.
     */
    private fun coverageDescription(level: AdviceLevel) =
        when (level) {
            AdviceLevel.NO_ADVICE, AdviceLevel.SESSION_NOT_RECORDED ->
                `$InternalALPlugin`.d(context, R.string.error_coaching_logic_coverage_reinforcement_no_advice)
            AdviceLevel.GENTLE_ADVICE ->
                listOf(
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_coverage_gentle_description_one),
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_coverage_gentle_description_two),
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_coverage_gentle_description_three),
                ).random(random)
            AdviceLevel.NORMAL_ADVICE ->
                listOf(
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_coverage_normal_description_one),
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_coverage_normal_description_two),
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_coverage_normal_description_three),
                ).random(random)
            AdviceLevel.STRONG_ADVICE ->
                listOf(
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_coverage_strong_description_one),
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_coverage_strong_description_two),
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_coverage_strong_description_three),
                ).random(random)
            AdviceLevel.STRONG_ADVICE_50 ->
                listOf(
                    `$InternalALPlugin`.d(context, R.string.post_brushing_coverage_advice_strong_50_one),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_coverage_advice_strong_50_two),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_coverage_advice_strong_50_three),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_coverage_advice_strong_50_four),
                ).random(random)
            AdviceLevel.STRONG_ADVICE_10 ->
                listOf(
                    `$InternalALPlugin`.d(context, R.string.post_brushing_coverage_advice_strong_10_one),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_coverage_advice_strong_10_two),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_coverage_advice_strong_10_three),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_coverage_advice_strong_10_four),
                ).random(random)
        }

    /**
     * The three strong levels share two strings. NO_ADVICE and SESSION_NOT_RECORDED each return
     * their own fixed brushing-time string rather than one shared text.
     */
    private fun brushTimeMessage(level: AdviceLevel) =
        when (level) {
            AdviceLevel.STRONG_ADVICE,
            AdviceLevel.STRONG_ADVICE_50,
            AdviceLevel.STRONG_ADVICE_10,
            -> {
                // listOf makes every `$InternalALPlugin`.d call before random picks one, so each
                // message costs one lookup per pool entry. The pools are non-empty literals, so
                // random never meets an empty list.
                listOf(
                    `$InternalALPlugin`.d(context, R.string.post_brushing_time_advice_strong_one),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_time_advice_strong_two),
                ).random(random)
            }
            AdviceLevel.NORMAL_ADVICE ->
                listOf(
                    `$InternalALPlugin`.d(context, R.string.post_brushing_time_advice_normal_one),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_time_advice_normal_two),
                ).random(random)
            AdviceLevel.GENTLE_ADVICE ->
                listOf(
                    `$InternalALPlugin`.d(context, R.string.post_brushing_time_advice_gentle_one),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_time_advice_gentle_two),
                ).random(random)
            AdviceLevel.NO_ADVICE -> `$InternalALPlugin`.d(context, R.string.error_coaching_logic_brushing_time_reinforcement_no_advice)
            AdviceLevel.SESSION_NOT_RECORDED -> `$InternalALPlugin`.d(context, R.string.error_coaching_logic_brushing_time_reinforcement_no_session)
        }

    /**
     * Strong levels draw from four strings and NORMAL and GENTLE share five. The two no-advice
     * levels return the same fixed coverage string as celebrationMessage.
     */
    private fun encouragementMessage(level: AdviceLevel) =
        when (level) {
            AdviceLevel.STRONG_ADVICE,
            AdviceLevel.STRONG_ADVICE_50,
            AdviceLevel.STRONG_ADVICE_10,
            ->
                listOf(
                    `$InternalALPlugin`.d(context, R.string.post_brushing_encouragement_strong_one),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_encouragement_strong_two),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_encouragement_strong_three),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_encouragement_strong_four),
                ).random(random)
            AdviceLevel.NORMAL_ADVICE, AdviceLevel.GENTLE_ADVICE ->
                listOf(
                    `$InternalALPlugin`.d(context, R.string.post_brushing_encouragement_normal_one),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_encouragement_normal_two),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_encouragement_normal_three),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_encouragement_normal_four),
                    `$InternalALPlugin`.d(context, R.string.post_brushing_encouragement_normal_five),
                ).random(random)
            AdviceLevel.NO_ADVICE, AdviceLevel.SESSION_NOT_RECORDED -> `$InternalALPlugin`.d(context, R.string.error_coaching_logic_coverage_reinforcement_no_advice)
        }

    /**
     * NORMAL and GENTLE pick from two strings each, while every strong level returns one and the
     * same string, so that text never varies.
     */
    private fun pressureDescription(level: AdviceLevel) =
        when (level) {
            AdviceLevel.NORMAL_ADVICE -> {
                listOf(
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_pressure_normal_description_one),
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_pressure_normal_description_two),
                ).random(random)
            }
            AdviceLevel.GENTLE_ADVICE -> {
                listOf(
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_pressure_gentle_description_one),
                    `$InternalALPlugin`.d(context, R.string.brushing_summary_pressure_gentle_description_two),
                ).random(random)
            }
            AdviceLevel.STRONG_ADVICE,
            AdviceLevel.STRONG_ADVICE_50,
            AdviceLevel.STRONG_ADVICE_10,
            -> {
                `$InternalALPlugin`.d(context, R.string.brushing_summary_pressure_strong_description_one)
            }
            // Listed because the when has no else branch and must cover every AdviceLevel. From
            // the two builders, only SESSION_NOT_RECORDED coming through buildDisplay can land
            // here.
            AdviceLevel.NO_ADVICE, AdviceLevel.SESSION_NOT_RECORDED -> {
                `$InternalALPlugin`.d(context, R.string.error_coaching_logic_pressure_reinforcement_no_advice)
            }
        }
}
