/*
 * Turns the outcome of a brushing session (insight scenario, advice level, brush type and measured
 * values) into a BrushingSummaryDisplay of localized text, progress values and a smiley drawable
 * for the coaching screen. Both public builders pick a message through one private selector per
 * insight scenario. Each selector resolves its candidate strings from resources and chooses one at
 * random. Any advice level a builder rejects falls back to createDefaultSummary, which shows
 * zeroed values.
 */
package com.pg.oralb.oralbapp.ui.coaching

import android.content.Context
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.BrushingSummaryDisplay
import com.pg.oralb.oralbapp.data.model.SummaryDisplay
import com.pg.oralb.oralbapp.data.model.ZoneCoverage
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.AdviceLevel
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.BrushAdviceType
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.InsightScenario
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.StringConstants
import kotlin.random.Random

/**
 * Holds a Context only to resolve string resources, so each build reflects the context's current
 * locale.
 */
class SummaryDisplayBuilder(private val context: Context) {

    /**
     * Source for choosing among candidate messages; picks from each pool are uniform.
     */
    private var messageRandom: Random = Random.Default
    /**
     * Set to the same instance as messageRandom, so smiley and message picks consume one shared
     * random sequence unless one field is reassigned.
     */
    private var smileyRandom: Random = messageRandom

    /**
     * Creates the default summary with zeroed values.
     */
    fun createDefaultSummary(): SummaryDisplay {
        // Takes the first smiley for score 0 instead of a random one, so the default summary
        // always shows the same drawable.
        val smiley = BrushingSessionRating.getRatingFor(0).smileyDrawableIds[0]
        // Every numeric field is zero and dateTime is 0L; the tip is one fixed celebration string,
        // not a random pick.
        return BrushingSummaryDisplay(
            postBrushingTip = context.getString(R.string.post_brushing_celebration_normal_three),
            brushScoreText = DEFAULT_SESSION_SCORE_STRING,
            brushingTimeProgress = DEFAULT_SESSION_SCORE_INT,
            brushingTimeText = StringConstants.formatElapsed(0),
            brushingTimeTextDescription = StringConstants.formatElapsed(0),
            pressureTimeProgress = DEFAULT_DURATION_INT,
            pressureTimeText = StringConstants.formatSeconds(0.0),
            pressureTimeTextDescription = StringConstants.formatSeconds(0.0),
            coverageText = StringConstants.formatPercentInt(0),
            dateTime = 0L,
            animation = smiley,
        )
    }

    /**
     * Maps the advice outcome (InsightScenario + AdviceLevel) into localized UI copy.
     */
    fun createSummary(
        insightScenario: InsightScenario,
        duration: Int,
        sessionScore: Int,
        zoneCoverage: ZoneCoverage,
        adviceLevel: AdviceLevel,
        brushAdviceType: BrushAdviceType,
        dateTime: Long,
    ): SummaryDisplay {
        // Only NO_ADVICE short-circuits here; SESSION_NOT_RECORDED continues and is handled inside
        // each selector, unlike in createSummaryWithScores.
        if (adviceLevel == AdviceLevel.NO_ADVICE) return createDefaultSummary()

        // Select a random smiley for the given score
        val smiley = BrushingSessionRating.getRatingFor(sessionScore).smileyDrawableIds.random(smileyRandom)

        // Pick the message for the insight scenario
        val message = when (insightScenario) {
            // Passes the caller's advice level through, so SONOS and GENIUS brushes get the strong
            // celebration pool for any STRONG_ADVICE level.
            InsightScenario.CELEBRATION -> selectCelebrationMessage(brushAdviceType, adviceLevel)
            InsightScenario.ENCOURAGEMENT -> selectEncouragementMessage(adviceLevel)
            InsightScenario.PRESSURE_RECOMMENDATION -> selectPressureAdvice(adviceLevel)
            InsightScenario.BRUSH_TIME_RECOMMENDATION -> selectBrushTimeAdvice(adviceLevel)
            InsightScenario.COVERAGE_RECOMMENDATION -> selectCoverageAdvice(adviceLevel)
        }

        // Convert raw data into display format
        val durationPercent = duration * 100

        // brushingTimeProgress is duration multiplied by 100, so a duration of 120 gives 12000.
        // Pressure progress stays at DEFAULT_DURATION_INT. The pressure texts format
        // zoneCoverage.coverageHeight, and the coverage text formats coverageWidth after toInt.
        return BrushingSummaryDisplay(
            postBrushingTip = message,
            brushScoreText = sessionScore.toString(),
            brushingTimeProgress = durationPercent,
            brushingTimeText = StringConstants.formatElapsed(duration),
            brushingTimeTextDescription = StringConstants.formatElapsed(duration),
            pressureTimeProgress = DEFAULT_DURATION_INT,
            pressureTimeText = StringConstants.formatSeconds(zoneCoverage.coverageHeight),
            pressureTimeTextDescription = StringConstants.formatSeconds(zoneCoverage.coverageHeight),
            coverageText = StringConstants.formatPercentInt(zoneCoverage.coverageWidth.toInt()),
            dateTime = dateTime,
            animation = smiley,
        )
    }

    /**
     * Builds a summary from explicit pressure and score inputs. A null brushScore shows "0", a
     * null totalCoverageScore shows "-", and dateTime defaults to 0L.
     */
    fun createSummaryWithScores(
        insightScenario: InsightScenario,
        brushAdviceType: BrushAdviceType,
        duration: Int,
        highPressureTime: Double,
        adviceLevel: AdviceLevel,
        brushScore: Int? = null,
        totalCoverageScore: Int? = null,
        dateTime: Long = 0L,
    ): SummaryDisplay {
        // Both NO_ADVICE and SESSION_NOT_RECORDED skip to the default summary at the end, so the
        // selectors' no-advice branches are never reached from this method.
        if (adviceLevel != AdviceLevel.NO_ADVICE && adviceLevel != AdviceLevel.SESSION_NOT_RECORDED) {
            // The smiley is rated by brushing duration through getRatingForTime, not by score as
            // in createSummary.
            val smiley = BrushingSessionRating.getRatingForTime(duration).smileyDrawableIds.random(smileyRandom)

            // Pick the message for the insight scenario
            val message = when (insightScenario) {
                // Always passes NORMAL_ADVICE, so a celebration here draws from the normal pool
                // whatever the real level is; BASIC brushes ignore the level anyway.
                InsightScenario.CELEBRATION -> selectCelebrationMessage(brushAdviceType, AdviceLevel.NORMAL_ADVICE)
                InsightScenario.ENCOURAGEMENT -> selectEncouragementMessage(adviceLevel)
                InsightScenario.PRESSURE_RECOMMENDATION -> selectPressureAdvice(adviceLevel)
                InsightScenario.BRUSH_TIME_RECOMMENDATION -> selectBrushTimeAdvice(adviceLevel)
                InsightScenario.COVERAGE_RECOMMENDATION -> selectCoverageAdvice(adviceLevel)
            }

            // Same scaling as createSummary: a duration of 45 gives 4500.
            val durationPercent = duration * 100

            // Unlike createSummary, pressure progress comes from
            // ScoreCalculator.roundPressure(highPressureTime), and both pressure texts show that
            // same time in seconds.
            return BrushingSummaryDisplay(
                postBrushingTip = message,
                brushScoreText = (brushScore?.toString() ?: "0"),
                brushingTimeProgress = durationPercent,
                brushingTimeText = StringConstants.formatElapsed(duration),
                brushingTimeTextDescription = StringConstants.formatElapsed(duration),
                pressureTimeProgress = ScoreCalculator.roundPressure(highPressureTime),
                pressureTimeText = StringConstants.formatSeconds(highPressureTime),
                pressureTimeTextDescription = StringConstants.formatSeconds(highPressureTime),
                coverageText = totalCoverageScore?.let { StringConstants.formatPercentInt(it) } ?: "-",
                dateTime = dateTime,
                animation = smiley,
            )
        }
        // Reached only for NO_ADVICE or SESSION_NOT_RECORDED.
        return createDefaultSummary()
    }

    /**
     * Chooses the message pool by brush type first. Only SONOS and GENIUS look at the advice
     * level. The when has no else branch, so adding a BrushAdviceType or AdviceLevel value stops
     * compilation until it is handled here.
     */
    private fun selectCelebrationMessage(brushAdviceType: BrushAdviceType, adviceLevel: AdviceLevel): String = when(brushAdviceType) {

        // GENTLE_ADVICE and NORMAL_ADVICE share one pool of five messages; the three STRONG levels
        // share another pool of five.
        BrushAdviceType.SONOS,
        BrushAdviceType.GENIUS -> when(adviceLevel) {
            // Returns the coverage no-advice string, not a celebration message.
            AdviceLevel.NO_ADVICE,
            AdviceLevel.SESSION_NOT_RECORDED -> context.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice)
            AdviceLevel.GENTLE_ADVICE,
            AdviceLevel.NORMAL_ADVICE -> listOf(
                context.getString(R.string.post_brushing_celebration_normal_one),
                context.getString(R.string.post_brushing_celebration_normal_two),
                context.getString(R.string.post_brushing_celebration_normal_three),
                context.getString(R.string.post_brushing_celebration_normal_four),
                context.getString(R.string.post_brushing_celebration_normal_five)
            ).random(messageRandom)
            AdviceLevel.STRONG_ADVICE,
            AdviceLevel.STRONG_ADVICE_50,
            AdviceLevel.STRONG_ADVICE_10 ->
                listOf(
                    context.getString(R.string.post_brushing_celebration_strong_one),
                    context.getString(R.string.post_brushing_celebration_strong_two),
                    context.getString(R.string.post_brushing_celebration_strong_three),
                    context.getString(R.string.post_brushing_celebration_strong_four),
                    context.getString(R.string.post_brushing_celebration_strong_five)
                ).random(messageRandom)
        }
        // BASIC brushes draw from their own three messages whatever the advice level. All three
        // strings are resolved on every call even though only one is returned.
        BrushAdviceType.BASIC -> listOf(
            context.getString(R.string.post_brushing_celebration_strong_one_basic),
            context.getString(R.string.post_brushing_celebration_strong_two_basic),
            context.getString(R.string.post_brushing_celebration_strong_three_basic)
        ).random(messageRandom)
    }

    /**
     * Coverage advice has a separate pool for each level, except that STRONG_ADVICE and
     * STRONG_ADVICE_50 share one.
     */
    private fun selectCoverageAdvice(adviceLevel: AdviceLevel): String = when (adviceLevel) {
        AdviceLevel.NO_ADVICE,
        AdviceLevel.SESSION_NOT_RECORDED -> context.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice)
        // Three gentle candidates are each picked with probability one third.
        AdviceLevel.GENTLE_ADVICE -> listOf(
            context.getString(R.string.post_brushing_coverage_advice_gentle_one),
            context.getString(R.string.post_brushing_coverage_advice_gentle_two),
            context.getString(R.string.post_brushing_coverage_advice_gentle_three)
        ).random(messageRandom)
        AdviceLevel.NORMAL_ADVICE ->
            listOf(
                context.getString(R.string.post_brushing_coverage_advice_normal_one),
                context.getString(R.string.post_brushing_coverage_advice_normal_two),
                context.getString(R.string.post_brushing_coverage_advice_normal_three)
            ).random(messageRandom)
        // STRONG_ADVICE reuses the STRONG_ADVICE_50 messages, so moving it to another pool changes
        // what users see at that level.
        AdviceLevel.STRONG_ADVICE,
        AdviceLevel.STRONG_ADVICE_50 ->
            listOf(
                context.getString(R.string.post_brushing_coverage_advice_strong_50_one),
                context.getString(R.string.post_brushing_coverage_advice_strong_50_two),
                context.getString(R.string.post_brushing_coverage_advice_strong_50_three),
               context.getString(R.string.post_brushing_coverage_advice_strong_50_four),
            ).random(messageRandom)
        // STRONG_ADVICE_10 has its own four messages, separate from the 50 pool.
        AdviceLevel.STRONG_ADVICE_10 ->
            listOf(
                context.getString(R.string.post_brushing_coverage_advice_strong_10_one),
                context.getString(R.string.post_brushing_coverage_advice_strong_10_two),
                context.getString(R.string.post_brushing_coverage_advice_strong_10_three),
                context.getString(R.string.post_brushing_coverage_advice_strong_10_four),
            ).random(messageRandom)
    }

    /**
     * Encouragement groups levels like celebration: gentle and normal share five messages, and all
     * strong levels share four.
     */
    private fun selectEncouragementMessage(adviceLevel: AdviceLevel): String = when (adviceLevel) {
        // Like the coverage and celebration selectors, this returns the coverage no-advice string.
        AdviceLevel.NO_ADVICE,
        AdviceLevel.SESSION_NOT_RECORDED -> context.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice)
        AdviceLevel.GENTLE_ADVICE,
        AdviceLevel.NORMAL_ADVICE ->
            listOf(
                context.getString(R.string.post_brushing_encouragement_normal_one),
                context.getString(R.string.post_brushing_encouragement_normal_two),
                context.getString(R.string.post_brushing_encouragement_normal_three),
                context.getString(R.string.post_brushing_encouragement_normal_four),
                context.getString(R.string.post_brushing_encouragement_normal_five)
            ).random(messageRandom)
        AdviceLevel.STRONG_ADVICE,
        AdviceLevel.STRONG_ADVICE_50,
        AdviceLevel.STRONG_ADVICE_10 ->
            listOf(
                context.getString(R.string.post_brushing_encouragement_strong_one),
                context.getString(R.string.post_brushing_encouragement_strong_two),
                context.getString(R.string.post_brushing_encouragement_strong_three),
                context.getString(R.string.post_brushing_encouragement_strong_four)
            ).random(messageRandom)
    }

    /**
     * Pressure advice keeps gentle, normal and strong apart, with two candidates each. Its
     * no-advice branch uses a pressure-specific string.
     */
    private fun selectPressureAdvice(adviceLevel: AdviceLevel): String = when (adviceLevel) {
        AdviceLevel.NO_ADVICE,
        AdviceLevel.SESSION_NOT_RECORDED -> context.getString(R.string.error_coaching_logic_pressure_reinforcement_no_advice)
        AdviceLevel.GENTLE_ADVICE -> listOf(
            context.getString(R.string.post_brushing_pressure_advice_gentle_one),
            context.getString(R.string.post_brushing_pressure_advice_gentle_two)
        ).random(messageRandom)

        AdviceLevel.NORMAL_ADVICE -> listOf(
            context.getString(R.string.post_brushing_pressure_advice_normal_one),
            context.getString(R.string.post_brushing_pressure_advice_normal_two),
        ).random(messageRandom)
        // All three STRONG levels map to the same two messages, so the 50 and 10 levels add no
        // detail here.
        AdviceLevel.STRONG_ADVICE,
        AdviceLevel.STRONG_ADVICE_50,
        AdviceLevel.STRONG_ADVICE_10 -> listOf(
            context.getString(R.string.post_brushing_pressure_advice_strong_one),
            context.getString(R.string.post_brushing_pressure_advice_strong_two),
        ).random(messageRandom)
    }

    /**
     * The only selector that gives NO_ADVICE and SESSION_NOT_RECORDED different strings.
     */
    private fun selectBrushTimeAdvice(adviceLevel: AdviceLevel): String = when (adviceLevel) {
        AdviceLevel.NO_ADVICE -> context.getString(R.string.error_coaching_logic_brushing_time_reinforcement_no_advice)
        AdviceLevel.SESSION_NOT_RECORDED -> context.getString(R.string.error_coaching_logic_brushing_time_reinforcement_no_session)
        // Gentle, normal and strong each have two candidates, picked with equal probability.
        AdviceLevel.GENTLE_ADVICE -> listOf(
            context.getString(R.string.post_brushing_time_advice_gentle_one),
            context.getString(R.string.post_brushing_time_advice_gentle_two)
        ).random(messageRandom)

        AdviceLevel.NORMAL_ADVICE -> listOf(
            context.getString(R.string.post_brushing_time_advice_normal_one),
            context.getString(R.string.post_brushing_time_advice_normal_two)
        ).random(messageRandom)

        AdviceLevel.STRONG_ADVICE,
        AdviceLevel.STRONG_ADVICE_50,
        AdviceLevel.STRONG_ADVICE_10 -> listOf(
            context.getString(R.string.post_brushing_time_advice_strong_one),
            context.getString(R.string.post_brushing_time_advice_strong_two)
        ).random(messageRandom)
    }

    /**
     * Zero defaults used by the default summary; DEFAULT_DURATION_INT also fills
     * pressureTimeProgress in createSummary.
     */
    private companion object {
        private const val DEFAULT_SESSION_SCORE_STRING = "0"
        private const val DEFAULT_SESSION_SCORE_INT = 0
        private const val DEFAULT_DURATION_INT = 0
    }
}
