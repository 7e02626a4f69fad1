/*
 * Turns a recorded brushing session into the advice shown on the home, summary, session-summary
 * and insight screens, and hands each case to one of the injected display builders. Each
 * session-based builder first checks that sessionData exists. It then prefers sixteen-zone
 * coverage over six-zone coverage, and falls back to time and pressure data alone. For zoned
 * sessions, a pressure score and a combined score come from ScoreCalculator. A chooser turns them
 * into an InsightScenario, and a level function maps the relevant score onto an AdviceLevel. The
 * level functions throw IndexOutOfBoundsException for values outside the ranges they list.
 */
package com.pg.oralb.oralbapp.ui.coaching

import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.BuildConfig
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.data.model.HomeDisplay
import com.pg.oralb.oralbapp.data.model.InsightDisplay
import com.pg.oralb.oralbapp.data.model.JourneyDisplay
import com.pg.oralb.oralbapp.data.model.SessionSummaryDisplay
import com.pg.oralb.oralbapp.data.model.SixZoneCoverage
import com.pg.oralb.oralbapp.data.model.SixteenZoneCoverage
import com.pg.oralb.oralbapp.data.model.SummaryDisplay
import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.util.ScoreCalculator
import timber.log.Timber
import kotlin.math.abs

/**
 * The class keeps no mutable state of its own. The builders produce the display objects, and
 * oralBPreferences is read only by getMinBrushTime, so the duration thresholds can shift at run
 * time in development builds.
 */
class CoachingLogicBuilder(
    private val homeDisplayBuilder: HomeDisplayBuilder,
    private val summaryDisplayBuilder: SummaryDisplayBuilder,
    private val journeyDisplayBuilder: JourneyDisplayBuilder,
    private val insightDisplayBuilder: InsightDisplayBuilder,
    private val sessionSummaryDisplayBuilder: SessionSummaryDisplayBuilder,
    private val brushHeadDisplayBuilder: BrushHeadDisplayBuilder,
    private val oralBPreferences: OralBPreferences,
) {

    /**
     * Maps a brush to an advice family. Brushes with position detection are split by device type
     * into SONOS or GENIUS, and brushes without it get BASIC.
     */
    fun resolveBrushAdviceType(brush: Brush?): BrushAdviceType {
        return when {
            brush != null -> {
                if (brush.usesPositionDetection()) {
                    when (brush.deviceType) {
                        Brush.Type.SONOS, Brush.Type.SONOS_EPLATFORM, Brush.Type.SONOS_X_MODE, Brush.Type.SONOS_BIG_TI, Brush.Type.SONOS_G5 -> {
                            BrushAdviceType.SONOS
                        }
                        else -> BrushAdviceType.GENIUS
                    }
                } else {
                    BrushAdviceType.BASIC
                }
            }
            else -> {
                // With no brush known, the SONOS family is assumed. This also makes every
                // pressureScore call below pass true as its last argument.
                BrushAdviceType.SONOS
            }
        }
    }

    /**
     * Grades a duration for the home screen, checking the ranges from top to bottom, with the
     * lowest bound taken from getMinBrushTime. With the usual minimum of 30, a duration of 45
     * gives NORMAL_ADVICE, 20 gives SESSION_NOT_RECORDED and 350 gives GENTLE_ADVICE. With a
     * minimum of 0 the last range is empty, so 20 gives NORMAL_ADVICE. Only a negative duration
     * reaches the throw.
     */
    fun getBrushTimeAdviceLevel(brushingTime: Int) = when (brushingTime) {
        in 301..Int.MAX_VALUE -> AdviceLevel.GENTLE_ADVICE
        in 120..300 -> AdviceLevel.NO_ADVICE
        in getMinBrushTime()..119 -> AdviceLevel.NORMAL_ADVICE
        in 0 until getMinBrushTime() -> AdviceLevel.SESSION_NOT_RECORDED
        else -> throw(IndexOutOfBoundsException("ERROR brushing time AdviceLevel, brushing time: $brushingTime"))
    }

    /**
     * Only a score of exactly 100 gets STRONG_ADVICE, and any score in 0..99 gets NORMAL_ADVICE. A
     * combined score outside 0..100 throws, which aborts the calling display build.
     */
    fun getCelebrationAdviceLevel(brushingScore: Int) = when (brushingScore) {
        100 -> AdviceLevel.STRONG_ADVICE
        in 0..99 -> AdviceLevel.NORMAL_ADVICE
        else -> throw(IndexOutOfBoundsException("ERROR celebration AdviceLevel, brushingScore: $brushingScore"))
    }

    /**
     * A weak worst zone decides first, whatever the overall score: worst coverage 5 gives
     * STRONG_ADVICE_10 and 30 gives STRONG_ADVICE_50. Only a worst zone of 50 or more, or a
     * negative one, lets coverageScore be graded. For example, worst 60 with score 85 gives
     * GENTLE_ADVICE, and with score 55 gives NORMAL_ADVICE.
     */
    fun getCoverageAdviceLevel(worstCoverage: Int, coverageScore: Int) = when (worstCoverage) {
        in 0..9 -> AdviceLevel.STRONG_ADVICE_10
        in 10..49 -> AdviceLevel.STRONG_ADVICE_50
        else -> when (coverageScore) {
            in 80..100 -> AdviceLevel.GENTLE_ADVICE
            in 50..79 -> AdviceLevel.NORMAL_ADVICE
            in 0..49 -> AdviceLevel.STRONG_ADVICE
            else -> throw(IndexOutOfBoundsException("ERROR coverage AdviceLevel, coverage: $coverageScore"))
        }
    }

    /**
     * Uses the same worst-zone bands as getCoverageAdviceLevel but never looks at an overall
     * score, so anything in 50..100 becomes NORMAL_ADVICE. Values below 0 or above 100 throw.
     */
    fun getZoneCoverageAdviceLevel(coverage: Int) = when (coverage) {
        in 0..9 -> AdviceLevel.STRONG_ADVICE_10
        in 10..49 -> AdviceLevel.STRONG_ADVICE_50
        in 50..100 -> AdviceLevel.NORMAL_ADVICE
        else -> throw(IndexOutOfBoundsException("ERROR coverage AdviceLevel, coverage: $coverage"))
    }

    /**
     * Grades the combined score when chooseScenarioWithAverage picks ENCOURAGEMENT. A score of 60
     * gives NORMAL_ADVICE and 40 gives STRONG_ADVICE.
     */
    fun getEncouragementAdviceLevel(brushingScore: Int) = when (brushingScore) {
        in 50..100 -> AdviceLevel.NORMAL_ADVICE
        in 0..49 -> AdviceLevel.STRONG_ADVICE
        else -> throw(IndexOutOfBoundsException("ERROR Encouragement AdviceLevel, brushingScore: $brushingScore"))
    }

    /**
     * Picks one home-screen card for a guided session. Zoned sessions go through chooseScenario,
     * which has no average to compare against. Sessions without coverage go through
     * chooseSummaryScenario, using time and pressure only.
     */
    fun buildHomeDisplay(
        guidedCoachingSession: GuidedCoachingSession,
        brush: Brush?,
    ): HomeDisplay {

        // A session without sessionData gets the prompt card. The flag tells the builder whether
        // no brush is known.
        return if (guidedCoachingSession.sessionData == null) {
            homeDisplayBuilder.createBrushPromptDisplay(brush == null)
        } else {
            // Resolved once here because it both sets the pressure calculation flag and selects
            // the brush-specific display.
            val brushAdviceType = resolveBrushAdviceType(brush)

            when {
                // When a session carries both kinds of coverage, sixteen-zone data wins.
                guidedCoachingSession.sixteenZoneCoverage != null -> {
                    // Zoned branches derive pressure from the coverage object's coverageHeight and
                    // the session's highPressurePenalty. The last argument is true only for the
                    // SONOS family, which includes the no-brush case.
                    val pressureScore =
                        ScoreCalculator.pressureScore(
                            guidedCoachingSession.sixteenZoneCoverage.coverageHeight,
                            guidedCoachingSession.sessionData.highPressurePenalty,
                            brushAdviceType == BrushAdviceType.SONOS,
                        )
                    // The combined score merges the width-based coverage score with the pressure
                    // score. It is the brushingScore that chooseScenario and
                    // getCelebrationAdviceLevel see.
                    val combinedScore =
                        ScoreCalculator.combinedScore(
                            guidedCoachingSession.sixteenZoneCoverage.coverageWidth.toInt(),
                            pressureScore,
                        )

                    // The lowest zone percentage is passed as worstZoneCoverage and the width as
                    // coverageScore. Any zone under 50 therefore forces a coverage card before
                    // scores are compared.
                    when (
                        chooseScenario(
                            guidedCoachingSession.sixteenZoneCoverage.lowestProgressPercent(),
                            guidedCoachingSession.sixteenZoneCoverage.coverageWidth.toInt(),
                            guidedCoachingSession.sessionData.duration,
                            combinedScore,
                            pressureScore,
                        )
                    ) {
                        // The level here comes from the worst zone alone. A session whose worst
                        // zone is 20 shows STRONG_ADVICE_50, and one that reached this branch
                        // through a score comparison with a worst zone of 70 shows NORMAL_ADVICE.
                        InsightScenario.COVERAGE_RECOMMENDATION -> {
                            homeDisplayBuilder.createSixteenZoneCoverageDisplay(
                                guidedCoachingSession.sixteenZoneCoverage,
                                guidedCoachingSession.sessionData.startTime,
                                getZoneCoverageAdviceLevel(guidedCoachingSession.sixteenZoneCoverage.lowestProgressPercent()),
                            )
                        }

                        // Celebration and encouragement share one card. Its level is STRONG_ADVICE
                        // only when the combined score is exactly 100.
                        InsightScenario.CELEBRATION,
                        InsightScenario.ENCOURAGEMENT,
                            -> {
                            homeDisplayBuilder.createSixteenZoneCoverageBrushDisplay(
                                brushAdviceType,
                                guidedCoachingSession.sixteenZoneCoverage,
                                guidedCoachingSession.sessionData.startTime,
                                getCelebrationAdviceLevel(combinedScore),
                            )
                        }

                        // Home-screen pressure cards always use NORMAL_ADVICE instead of grading
                        // the pressure score.
                        InsightScenario.PRESSURE_RECOMMENDATION -> {
                            homeDisplayBuilder.createSixteenZonePressureDisplay(
                                brushAdviceType,
                                guidedCoachingSession.sixteenZoneCoverage,
                                guidedCoachingSession.sessionData.startTime,
                                AdviceLevel.NORMAL_ADVICE,
                            )
                        }

                        // chooseScenario returns this only for a combined score of at least 90
                        // with a duration of 300 or more, so the level is fixed at GENTLE_ADVICE.
                        InsightScenario.BRUSH_TIME_RECOMMENDATION -> {
                            homeDisplayBuilder.createBrushingTimeDisplay(
                                guidedCoachingSession.sessionData.startTime,
                                guidedCoachingSession.sessionData.duration,
                                AdviceLevel.GENTLE_ADVICE,
                            )
                        }
                    }
                }

                // Follows the same flow as the sixteen-zone branch, using six-zone coverage and
                // the six-zone builder calls.
                guidedCoachingSession.sixZoneCoverage != null -> {
                    val pressureScore =
                        ScoreCalculator.pressureScore(
                            guidedCoachingSession.sixZoneCoverage.coverageHeight,
                            guidedCoachingSession.sessionData.highPressurePenalty,
                            brushAdviceType == BrushAdviceType.SONOS,
                        )
                    val combinedScore =
                        ScoreCalculator.combinedScore(
                            guidedCoachingSession.sixZoneCoverage.coverageWidth.toInt(),
                            pressureScore,
                        )

                    when (
                        chooseScenario(
                            guidedCoachingSession.sixZoneCoverage.lowestProgressPercent(),
                            guidedCoachingSession.sixZoneCoverage.coverageWidth.toInt(),
                            guidedCoachingSession.sessionData.duration,
                            combinedScore,
                            pressureScore,
                        )
                    ) {
                        InsightScenario.COVERAGE_RECOMMENDATION -> {
                            homeDisplayBuilder.createSixZoneCoverageDisplay(
                                guidedCoachingSession.sixZoneCoverage,
                                guidedCoachingSession.sessionData.startTime,
                                getZoneCoverageAdviceLevel(guidedCoachingSession.sixZoneCoverage.lowestProgressPercent()),
                            )
                        }

                        InsightScenario.CELEBRATION,
                        InsightScenario.ENCOURAGEMENT,
                            -> {
                            homeDisplayBuilder.createSixZoneCoverageBrushDisplay(
                                brushAdviceType,
                                guidedCoachingSession.sixZoneCoverage,
                                guidedCoachingSession.sessionData.startTime,
                                getCelebrationAdviceLevel(combinedScore),
                            )
                        }

                        InsightScenario.PRESSURE_RECOMMENDATION -> {
                            homeDisplayBuilder.createSixZonePressureDisplay(
                                brushAdviceType,
                                guidedCoachingSession.sixZoneCoverage,
                                guidedCoachingSession.sessionData.startTime,
                                AdviceLevel.NORMAL_ADVICE,
                            )
                        }

                        InsightScenario.BRUSH_TIME_RECOMMENDATION -> {
                            homeDisplayBuilder.createBrushingTimeDisplay(
                                guidedCoachingSession.sessionData.startTime,
                                guidedCoachingSession.sessionData.duration,
                                AdviceLevel.GENTLE_ADVICE,
                            )
                        }
                    }
                }

                else -> {
                    // Without coverage, the pressure score comes from highPressureTime instead of
                    // a coverage height, and no combined score is computed.
                    val pressureScore =
                        ScoreCalculator.pressureScore(
                            guidedCoachingSession.sessionData.highPressureTime,
                            guidedCoachingSession.sessionData.highPressurePenalty,
                            brushAdviceType == BrushAdviceType.SONOS,
                        )
                    // chooseSummaryScenario checks pressure first, so any pressure score of 95 or
                    // less yields a pressure card whatever the duration.
                    when (
                        chooseSummaryScenario(
                            guidedCoachingSession.sessionData.duration,
                            pressureScore,
                        )
                    ) {
                        // Unlike the zoned branches, this level is graded from the duration: 45
                        // seconds gives NORMAL_ADVICE, 200 gives NO_ADVICE and 350 gives
                        // GENTLE_ADVICE.
                        InsightScenario.BRUSH_TIME_RECOMMENDATION -> {
                            homeDisplayBuilder.createBrushingTimeDisplay(
                                guidedCoachingSession.sessionData.startTime,
                                guidedCoachingSession.sessionData.duration,
                                getBrushTimeAdviceLevel(guidedCoachingSession.sessionData.duration),
                            )
                        }

                        // Celebration shows a summary card and encouragement shows a time card.
                        // Both are keyed by brush family and duration rather than by a score.
                        InsightScenario.CELEBRATION -> {
                            homeDisplayBuilder.createBrushTypeSummaryDisplay(
                                brushAdviceType,
                                guidedCoachingSession.sessionData.startTime,
                                guidedCoachingSession.sessionData.duration,
                            )
                        }

                        InsightScenario.ENCOURAGEMENT -> {
                            homeDisplayBuilder.createBrushTypeTimeDisplay(
                                brushAdviceType,
                                guidedCoachingSession.sessionData.startTime,
                                guidedCoachingSession.sessionData.duration,
                            )
                        }

                        // getNormalAdviceLevelForPressure returns NORMAL_ADVICE here, but it
                        // throws if the pressure score falls outside 0..100.
                        InsightScenario.PRESSURE_RECOMMENDATION -> {
                            homeDisplayBuilder.createPressureDisplay(
                                brushAdviceType,
                                guidedCoachingSession.sessionData.startTime,
                                guidedCoachingSession.sessionData.highPressureTime,
                                getNormalAdviceLevelForPressure(pressureScore),
                            )
                        }

                        else -> {
                            // Covers COVERAGE_RECOMMENDATION, which has no display without zone
                            // data and which chooseSummaryScenario does not return.
                            throw IllegalStateException()
                        }
                    }
                }
            }
        }
    }

    /**
     * Works as a range check: any score in 0..100 maps to NORMAL_ADVICE, and anything else throws.
     */
    fun getNormalAdviceLevelForPressure(pressure: Int) = when (pressure) {
        in 0..100 -> AdviceLevel.NORMAL_ADVICE
        else -> throw(IndexOutOfBoundsException("ERROR pressure AdviceLevel, pressure: $pressure"))
    }

    /**
     * The kind of message a display leads with. The choose functions produce it, and the build
     * functions map it to a builder call and an AdviceLevel.
     */
    enum class InsightScenario {
        ENCOURAGEMENT,
        CELEBRATION,
        COVERAGE_RECOMMENDATION,
        PRESSURE_RECOMMENDATION,
        BRUSH_TIME_RECOMMENDATION,
    }

    /**
     * The strength paired with a scenario. STRONG_ADVICE_10 and STRONG_ADVICE_50 come only from
     * worst-zone bands below 10 and below 50. SESSION_NOT_RECORDED comes only from durations below
     * getMinBrushTime.
     */
    enum class AdviceLevel {
        NO_ADVICE,
        GENTLE_ADVICE,
        NORMAL_ADVICE,
        STRONG_ADVICE_50,
        STRONG_ADVICE_10,
        STRONG_ADVICE,
        SESSION_NOT_RECORDED,
    }

    /**
     * The brush family returned by resolveBrushAdviceType. SONOS also sets the boolean passed to
     * ScoreCalculator.pressureScore.
     */
    enum class BrushAdviceType {
        SONOS,
        GENIUS,
        BASIC,
    }

    enum class TabPosition {
        WEEK,
        MONTH,
        YEAR,
    }

    /**
     * Collects the sessionData of each session and skips sessions without it. The empty check
     * looks at the input list, so a non-empty list whose sessions all lack sessionData still
     * reaches fromSessions, with an empty list.
     */
    fun buildInsightDisplayFromSessions(sessions: List<GuidedCoachingSession>): InsightDisplay {
        val sessionDataList = mutableListOf<GuidedSessionData>()
        sessions.forEach { session ->
            session.sessionData?.let { sessionDataList.add(it) }
        }

        return when {
            sessions.isEmpty() -> insightDisplayBuilder.empty()
            else -> insightDisplayBuilder.fromSessions(sessionDataList)
        }
    }

    /**
     * Averages coverage, preferring sixteen-zone data. If any session has it, six-zone entries are
     * ignored even when they are more numerous. A session carrying both kinds lands in both lists.
     */
    fun buildInsightDisplayFromCoverages(sessions: List<GuidedCoachingSession>): InsightDisplay {
        val sixteenZoneCoverageList = mutableListOf<SixteenZoneCoverage>()
        val sixZoneCoverageList = mutableListOf<SixZoneCoverage>()
        sessions.forEach { session ->
            session.sixteenZoneCoverage?.let { sixteenZoneCoverageList.add(it) }
            session.sixZoneCoverage?.let { sixZoneCoverageList.add(it) }
        }

        return when {
            // Non-empty input with no coverage of either kind also ends in the empty display,
            // through the final branch.
            sessions.isEmpty() -> insightDisplayBuilder.empty()
            sixteenZoneCoverageList.isNotEmpty() -> insightDisplayBuilder.averageSixteenZoneCoverage(sixteenZoneCoverageList)
            sixZoneCoverageList.isNotEmpty() -> insightDisplayBuilder.averageSixZoneCoverage(sixZoneCoverageList)
            else -> insightDisplayBuilder.empty()
        }
    }

    /**
     * Builds the range-based insight. An explicit pdDisplayType chooses the data kind first;
     * otherwise the fallback order is sixteen-zone, then six-zone, then plain session scores.
     */
    fun buildInsightDisplay(sessions: List<GuidedCoachingSession>, pdDisplayType: DisplayType? = null): InsightDisplay {
        val sixteenZoneCoverageList = mutableListOf<SixteenZoneCoverage>()
        val sixZoneCoverageList = mutableListOf<SixZoneCoverage>()
        val sessionDataList = mutableListOf<GuidedSessionData>()
        sessions.forEach { session ->
            session.sixteenZoneCoverage?.let { sixteenZoneCoverageList.add(it) }
            session.sixZoneCoverage?.let { sixZoneCoverageList.add(it) }
            session.sessionData?.let { sessionDataList.add(it) }
        }

        return when {
            sessions.isEmpty() -> insightDisplayBuilder.empty()
            // An explicit type is honoured even when its list is empty. For example, PD_SIX_ZONE
            // over sessions holding only sixteen-zone data passes an empty list to
            // averageSixZoneRange.
            pdDisplayType == DisplayType.PD_SIXTEEN_ZONE -> insightDisplayBuilder.averageSixteenZoneRange(sixteenZoneCoverageList)
            pdDisplayType == DisplayType.PD_SIX_ZONE -> insightDisplayBuilder.averageSixZoneRange(sixZoneCoverageList)
            pdDisplayType == DisplayType.NON_PD -> insightDisplayBuilder.averageSessionScore(sessionDataList)
            // When pdDisplayType is null, or any other value, the first non-empty data kind in
            // this order is used.
            sixteenZoneCoverageList.isNotEmpty() -> insightDisplayBuilder.averageSixteenZoneRange(sixteenZoneCoverageList)
            sixZoneCoverageList.isNotEmpty() -> insightDisplayBuilder.averageSixZoneRange(sixZoneCoverageList)
            else -> insightDisplayBuilder.averageSessionScore(sessionDataList)
        }
    }

    /**
     * Chooses a scenario for sessions without zone data. Pressure and time checks alternate in
     * this order: pressure under 50, time 10..89, pressure 50..79, time 90..119, pressure 80..94,
     * then celebration for time 120..300. Time 100 with pressure 60 gives PRESSURE_RECOMMENDATION
     * at the third check. Time 100 with pressure 90 gives BRUSH_TIME_RECOMMENDATION at the fourth.
     * Time 150 with pressure 97 gives CELEBRATION.
     */
    fun chooseInsightScenario(
        brushTime: Int,
        pressure: Int,
    ) = when {
        pressure < 50 -> InsightScenario.PRESSURE_RECOMMENDATION
        brushTime in 10..89 -> InsightScenario.BRUSH_TIME_RECOMMENDATION
        pressure in 50..79 -> InsightScenario.PRESSURE_RECOMMENDATION
        brushTime in 90..119 -> InsightScenario.BRUSH_TIME_RECOMMENDATION
        pressure in 80..94 -> InsightScenario.PRESSURE_RECOMMENDATION
        brushTime in 120..300 -> InsightScenario.CELEBRATION
        else ->
            if (brushTime in 10..300) {
                Timber.d("ERROR SCENARIO, brush time: $brushTime, pressure: $pressure")
                InsightScenario.BRUSH_TIME_RECOMMENDATION
            } else {
                InsightScenario.BRUSH_TIME_RECOMMENDATION
            }
    }

    /**
     * Pressure takes priority with a single threshold: any score of 95 or less recommends
     * pressure. Otherwise, times 10..119 and 300 and above recommend brushing time, and 120..299
     * celebrates. For example, pressure 96 with time 300 gives BRUSH_TIME_RECOMMENDATION.
     */
    fun chooseSummaryScenario(
        brushTime: Int,
        pressure: Int,
    ) = when {
        pressure <= 95 -> InsightScenario.PRESSURE_RECOMMENDATION
        brushTime in 10..119 -> InsightScenario.BRUSH_TIME_RECOMMENDATION
        brushTime in 120..299 -> InsightScenario.CELEBRATION
        brushTime >= 300 -> InsightScenario.BRUSH_TIME_RECOMMENDATION
        else -> {
            Timber.d("ERROR SCENARIO, brush time: $brushTime, pressure: $pressure")
            InsightScenario.BRUSH_TIME_RECOMMENDATION
        }
    }

    /**
     * Zoned scenario choice for the summary screen, which also compares the session's combined
     * score with averageScore. A worst zone under 50 still forces coverage advice. Otherwise, a
     * difference of 10 or more in either direction from the average produces ENCOURAGEMENT before
     * celebration or time advice is considered.
     */
    fun chooseScenarioWithAverage(
        worstZoneCoverage: Int,
        coverageScore: Int,
        brushingDuration: Int,
        brushingScore: Int,
        averageScore: Int,
        pressure: Int,
    ) = when (worstZoneCoverage) {
        in Int.MIN_VALUE..49 -> InsightScenario.COVERAGE_RECOMMENDATION
        else -> {
            // A score of 60 against an average of 75 (a difference of 15) yields ENCOURAGEMENT,
            // and so does 95 against 80. A score of 95 against 90 falls through to the checks
            // below.
            if (abs(brushingScore - averageScore) >= 10) {
                InsightScenario.ENCOURAGEMENT
            } else if (brushingScore == 100 && brushingDuration in 120..299) {
                InsightScenario.CELEBRATION
            } else {
                // Below the swing check, scores of 90 or more celebrate when the duration is under
                // 300, and get time advice from 300 upward.
                if (brushingScore >= 90 && brushingDuration < 300) {
                    InsightScenario.CELEBRATION
                } else if (brushingScore >= 90 && brushingDuration >= 300) {
                    InsightScenario.BRUSH_TIME_RECOMMENDATION
                } else {
                    // Below 90, the lower of pressure and coverage is recommended, but only when
                    // it is at least 50. Coverage 70 with pressure 60 gives
                    // PRESSURE_RECOMMENDATION, and pressure 70 with coverage 60 gives
                    // COVERAGE_RECOMMENDATION.
                    when {
                        pressure in 50 until coverageScore -> InsightScenario.PRESSURE_RECOMMENDATION
                        coverageScore in 50 until pressure -> InsightScenario.COVERAGE_RECOMMENDATION
                        coverageScore == pressure -> {
                            // Equal scores: pick one of the two recommendations at random
                            val scenarioList = mutableListOf<InsightScenario>()
                            scenarioList.add(InsightScenario.PRESSURE_RECOMMENDATION)
                            scenarioList.add(InsightScenario.COVERAGE_RECOMMENDATION)
                            scenarioList.random()
                        }
                        // A pressure under 50 is recommended even when coverage is lower still.
                        // For example, pressure 30 with coverage 20 gives PRESSURE_RECOMMENDATION.
                        pressure < 50 -> {
                            InsightScenario.PRESSURE_RECOMMENDATION
                        }
                        else -> {
                            // Reached when coverage is below 50 and pressure is 50 or more, such
                            // as coverage 40 with pressure 70. The case is logged and falls back
                            // to COVERAGE_RECOMMENDATION.
                            Timber.d("ERROR SCENARIO, worstZoneCoverage: $worstZoneCoverage, pressure: $pressure")
                            InsightScenario.COVERAGE_RECOMMENDATION
                        }
                    }
                }
            }
        }
    }

    /**
     * Zoned scenario choice without an average, used by buildHomeDisplay; it never returns
     * ENCOURAGEMENT. After the worst-zone check, high scores celebrate or get time advice as in
     * chooseScenarioWithAverage. Otherwise the strictly lower of coverage and pressure is
     * recommended with no floor of 50, so coverage 60 with pressure 70 gives
     * COVERAGE_RECOMMENDATION.
     */
    fun chooseScenario(
        worstZoneCoverage: Int,
        coverageScore: Int,
        brushingDuration: Int,
        brushingScore: Int,
        pressure: Int,
    ) = when (worstZoneCoverage) {
        in Int.MIN_VALUE..49 -> InsightScenario.COVERAGE_RECOMMENDATION
        else -> {
            when {
                brushingScore == 100 && brushingDuration in 120..299 -> {
                    InsightScenario.CELEBRATION
                }
                brushingScore >= 90 && brushingDuration < 300 -> {
                    InsightScenario.CELEBRATION
                }
                brushingScore >= 90 && brushingDuration >= 300 -> {
                    InsightScenario.BRUSH_TIME_RECOMMENDATION
                }
                coverageScore < pressure -> {
                    InsightScenario.COVERAGE_RECOMMENDATION
                }
                pressure < coverageScore -> {
                    InsightScenario.PRESSURE_RECOMMENDATION
                }
                // Because of the random pick, rebuilding the home display for the same tied
                // session, such as both scores at 75, can show a different card each time.
                coverageScore == pressure -> {
                    // Equal scores: pick one of the two recommendations at random
                    val scenarioList = mutableListOf<InsightScenario>()
                    scenarioList.add(InsightScenario.PRESSURE_RECOMMENDATION)
                    scenarioList.add(InsightScenario.COVERAGE_RECOMMENDATION)
                    scenarioList.random()
                }
                else -> {
                    Timber.d("ERROR SCENARIO, worstZoneCoverage: $worstZoneCoverage, pressure: $pressure")
                    InsightScenario.COVERAGE_RECOMMENDATION
                }
            }
        }
    }

    /**
     * A null journey falls back to the fresh-breath display rather than an empty one.
     */
    fun buildJourneyDisplay(journey: Journey?): JourneyDisplay {
        return if (journey != null) {
            journeyDisplayBuilder.buildJourneyDisplay(journey)
        } else {
            journeyDisplayBuilder.buildFreshBreathDisplay()
        }
    }

    /**
     * Lowers the recording threshold to 0 only in development builds where the save-short-session
     * preference is on; every other case uses 30. The preference is read on each call, so a change
     * applies to the next grading.
     */
    private fun getMinBrushTime(): Int {
        return if (BuildConfig.IS_DEV_BUILD && oralBPreferences.isSaveShortSession()) {
            0
        } else {
            30
        }
    }

    /**
     * Summary-screen duration grading that splits short sessions into two levels. With the
     * 30-second minimum, 100 gives NORMAL_ADVICE, 60 gives STRONG_ADVICE and 20 gives
     * SESSION_NOT_RECORDED. Negative durations throw.
     */
    fun getSummaryBrushTimeAdviceLevel(brushingTime: Int) = when (brushingTime) {
        in 301..Int.MAX_VALUE -> AdviceLevel.GENTLE_ADVICE
        in 120..300 -> AdviceLevel.NO_ADVICE
        in 90..119 -> AdviceLevel.NORMAL_ADVICE
        in getMinBrushTime()..89 -> AdviceLevel.STRONG_ADVICE
        in 0 until getMinBrushTime() -> AdviceLevel.SESSION_NOT_RECORDED
        else -> throw(IndexOutOfBoundsException("ERROR brushing time AdviceLevel, brushing time: $brushingTime"))
    }

    /**
     * Grades a pressure score: 85 gives GENTLE_ADVICE, 65 gives NORMAL_ADVICE and 30 gives
     * STRONG_ADVICE. Scores outside 0..100 throw.
     */
    fun getPressureAdviceLevel(pressure: Int) = when (pressure) {
        in 80..100 -> AdviceLevel.GENTLE_ADVICE
        in 50..79 -> AdviceLevel.NORMAL_ADVICE
        in 0..49 -> AdviceLevel.STRONG_ADVICE
        else -> throw(IndexOutOfBoundsException("ERROR pressure AdviceLevel, pressure: $pressure"))
    }

    /**
     * Builds the post-session summary. The brush family matters only through the pressure flag,
     * and the session's reminders are passed to whichever summary is built.
     */
    fun buildSessionSummaryDisplay(
        brush: Brush?,
        guidedCoachingSession: GuidedCoachingSession,
    ): SessionSummaryDisplay {

        // With no sessionData there is nothing to score, so an empty summary is returned.
        return if (guidedCoachingSession.sessionData == null) {
            sessionSummaryDisplayBuilder.buildEmptySummary()
        } else {
            val brushAdviceType = resolveBrushAdviceType(brush)

            when {
                guidedCoachingSession.sixteenZoneCoverage != null -> {
                    // The combined score is handed to the summary builder. No scenario or advice
                    // level is chosen for this screen.
                    val pressureScore: Int =
                        ScoreCalculator.pressureScore(
                            guidedCoachingSession.sixteenZoneCoverage.coverageHeight,
                            guidedCoachingSession.sessionData.highPressurePenalty,
                            brushAdviceType == BrushAdviceType.SONOS,
                        )
                    val combinedScore: Int =
                        ScoreCalculator.combinedScore(
                            guidedCoachingSession.sixteenZoneCoverage.coverageWidth.toInt(),
                            pressureScore,
                        )
                    sessionSummaryDisplayBuilder.buildSixteenZoneSummary(
                        guidedCoachingSession.sessionData,
                        combinedScore,
                        guidedCoachingSession.sixteenZoneCoverage,
                        guidedCoachingSession.reminders
                    )
                }

                guidedCoachingSession.sixZoneCoverage != null -> {
                    val pressureScore: Int =
                        ScoreCalculator.pressureScore(
                            guidedCoachingSession.sixZoneCoverage.coverageHeight,
                            guidedCoachingSession.sessionData.highPressurePenalty,
                            brushAdviceType == BrushAdviceType.SONOS,
                        )
                    val combinedScore: Int =
                        ScoreCalculator.combinedScore(
                            guidedCoachingSession.sixZoneCoverage.coverageWidth.toInt(),
                            pressureScore,
                        )
                    sessionSummaryDisplayBuilder.buildSixZoneSummary(
                        guidedCoachingSession.sessionData,
                        combinedScore,
                        guidedCoachingSession.sixZoneCoverage,
                        guidedCoachingSession.reminders
                    )
                }

                else -> {
                    // Without coverage, no score is computed here, and the builder receives only
                    // the session data and reminders.
                    sessionSummaryDisplayBuilder.buildSessionSummary(
                        guidedCoachingSession.sessionData,
                        guidedCoachingSession.reminders
                    )
                }
            }
        }
    }

    /**
     * Unguided sessions skip brush resolution and scoring entirely, and pass their data and
     * reminders straight to the builder.
     */
    fun buildUnguidedSessionSummaryDisplay(
        unguidedCoachingSession: UnguidedCoachingSession,
    ): SessionSummaryDisplay {
        return if (unguidedCoachingSession.sessionData == null) {
            sessionSummaryDisplayBuilder.buildEmptySummary()
        } else {
            sessionSummaryDisplayBuilder.buildSummaryFromSessionData(
                unguidedCoachingSession.sessionData,
                unguidedCoachingSession.reminders,
            )
        }
    }

    /**
     * Builds the summary card for a guided session. Comparing its combined score with averageScore
     * lets a large change lead with encouragement.
     */
    fun buildSummaryDisplay(
        brush: Brush?,
        guidedCoachingSession: GuidedCoachingSession,
        averageScore: Int,
    ): SummaryDisplay {
        return if (guidedCoachingSession.sessionData == null) {
            summaryDisplayBuilder.createDefaultSummary()
        } else {
            val brushAdviceType = resolveBrushAdviceType(brush)

            when {
                guidedCoachingSession.sixteenZoneCoverage != null -> {
                    val pressureScore: Int =
                        ScoreCalculator.pressureScore(
                            guidedCoachingSession.sixteenZoneCoverage.coverageHeight,
                            guidedCoachingSession.sessionData.highPressurePenalty,
                            brushAdviceType == BrushAdviceType.SONOS,
                        )
                    val combinedScore: Int =
                        ScoreCalculator.combinedScore(
                            guidedCoachingSession.sixteenZoneCoverage.coverageWidth.toInt(),
                            pressureScore,
                        )
                    // The lowest zone percentage and the width-based coverage score feed the
                    // chooser separately. One weak zone can therefore force coverage advice even
                    // when overall coverage is high.
                    val scenario =
                        chooseScenarioWithAverage(
                            guidedCoachingSession.sixteenZoneCoverage.lowestProgressPercent(),
                            guidedCoachingSession.sixteenZoneCoverage.coverageWidth.toInt(),
                            guidedCoachingSession.sessionData.duration,
                            combinedScore,
                            averageScore,
                            pressureScore,
                        )
                    // Each scenario grades a different score. Coverage uses the worst zone, then
                    // the width. Celebration and encouragement use the combined score, and
                    // pressure uses the pressure score. Time advice is fixed at GENTLE_ADVICE
                    // because it is chosen only for durations of 300 or more.
                    val adviceLevel: AdviceLevel =
                        when (scenario) {
                            InsightScenario.COVERAGE_RECOMMENDATION -> {
                                getCoverageAdviceLevel(guidedCoachingSession.sixteenZoneCoverage.lowestProgressPercent(), guidedCoachingSession.sixteenZoneCoverage.coverageWidth.toInt())
                            }
                            InsightScenario.CELEBRATION -> {
                                getCelebrationAdviceLevel(combinedScore)
                            }
                            InsightScenario.ENCOURAGEMENT -> {
                                getEncouragementAdviceLevel(combinedScore)
                            }
                            InsightScenario.PRESSURE_RECOMMENDATION -> {
                                getPressureAdviceLevel(pressureScore)
                            }
                            InsightScenario.BRUSH_TIME_RECOMMENDATION -> {
                                AdviceLevel.GENTLE_ADVICE
                            }
                        }

                    // Time advice uses the score-based summary, which takes the raw duration,
                    // highPressureTime and width score instead of the coverage object.
                    if (scenario == InsightScenario.BRUSH_TIME_RECOMMENDATION) {
                        summaryDisplayBuilder.createSummaryWithScores(
                            scenario,
                            brushAdviceType,
                            guidedCoachingSession.sessionData.duration,
                            guidedCoachingSession.sessionData.highPressureTime,
                            adviceLevel,
                            combinedScore,
                            guidedCoachingSession.sixteenZoneCoverage.coverageWidth.toInt(),
                            dateTime = guidedCoachingSession.sessionData.startTime,
                        )
                    } else {
                        summaryDisplayBuilder.createSummary(
                            scenario,
                            guidedCoachingSession.sessionData.duration,
                            combinedScore,
                            guidedCoachingSession.sixteenZoneCoverage,
                            adviceLevel,
                            brushAdviceType,
                            dateTime = guidedCoachingSession.sessionData.startTime,
                        )
                    }
                }

                // Mirrors the sixteen-zone branch with six-zone coverage, including the same
                // scenario-to-level mapping.
                guidedCoachingSession.sixZoneCoverage != null -> {
                    val pressureScore: Int =
                        ScoreCalculator.pressureScore(
                            guidedCoachingSession.sixZoneCoverage.coverageHeight,
                            guidedCoachingSession.sessionData.highPressurePenalty,
                            brushAdviceType == BrushAdviceType.SONOS,
                        )
                    val combinedScore: Int =
                        ScoreCalculator.combinedScore(
                            guidedCoachingSession.sixZoneCoverage.coverageWidth.toInt(),
                            pressureScore,
                        )
                    val scenario =
                        chooseScenarioWithAverage(
                            guidedCoachingSession.sixZoneCoverage.lowestProgressPercent(),
                            guidedCoachingSession.sixZoneCoverage.coverageWidth.toInt(),
                            guidedCoachingSession.sessionData.duration,
                            combinedScore,
                            averageScore,
                            pressureScore,
                        )
                    val adviceLevel: AdviceLevel =
                        when (scenario) {
                            InsightScenario.COVERAGE_RECOMMENDATION -> {
                                getCoverageAdviceLevel(
                                    guidedCoachingSession.sixZoneCoverage.lowestProgressPercent(),
                                    guidedCoachingSession.sixZoneCoverage.coverageWidth.toInt(),
                                )
                            }

                            InsightScenario.CELEBRATION -> {
                                getCelebrationAdviceLevel(combinedScore)
                            }

                            InsightScenario.ENCOURAGEMENT -> {
                                getEncouragementAdviceLevel(combinedScore)
                            }

                            InsightScenario.PRESSURE_RECOMMENDATION -> {
                                getPressureAdviceLevel(pressureScore)
                            }

                            InsightScenario.BRUSH_TIME_RECOMMENDATION -> {
                                AdviceLevel.GENTLE_ADVICE
                            }
                        }

                    if (scenario == InsightScenario.BRUSH_TIME_RECOMMENDATION) {
                        summaryDisplayBuilder.createSummaryWithScores(
                            scenario,
                            brushAdviceType,
                            guidedCoachingSession.sessionData.duration,
                            guidedCoachingSession.sessionData.highPressureTime,
                            adviceLevel,
                            combinedScore,
                            guidedCoachingSession.sixZoneCoverage.coverageWidth.toInt(),
                            dateTime = guidedCoachingSession.sessionData.startTime,
                        )
                    } else {
                        summaryDisplayBuilder.createSummary(
                            scenario,
                            guidedCoachingSession.sessionData.duration,
                            combinedScore,
                            guidedCoachingSession.sixZoneCoverage,
                            adviceLevel,
                            brushAdviceType,
                            dateTime = guidedCoachingSession.sessionData.startTime,
                        )
                    }
                }

                else -> {
                    // As on the home screen, the pressure score without zone data comes from
                    // highPressureTime.
                    val pressureScore: Int =
                        ScoreCalculator.pressureScore(
                            guidedCoachingSession.sessionData.highPressureTime,
                            guidedCoachingSession.sessionData.highPressurePenalty,
                            brushAdviceType == BrushAdviceType.SONOS,
                        )
                    // Here chooseInsightScenario is used rather than chooseSummaryScenario, so
                    // time and pressure checks alternate. Time 50 with pressure 60 gives
                    // BRUSH_TIME_RECOMMENDATION here, where chooseSummaryScenario would give
                    // PRESSURE_RECOMMENDATION. Time 300 with pressure 97 celebrates here instead
                    // of getting time advice.
                    val scenario: InsightScenario =
                        chooseInsightScenario(
                            guidedCoachingSession.sessionData.duration,
                            pressureScore,
                        )
                    // Only pressure and time advice are graded. CELEBRATION, the only other value
                    // chooseInsightScenario returns, gets NORMAL_ADVICE.
                    val adviceLevel: AdviceLevel =
                        when (scenario) {
                            InsightScenario.PRESSURE_RECOMMENDATION -> {
                                getPressureAdviceLevel(pressureScore)
                            }

                            InsightScenario.BRUSH_TIME_RECOMMENDATION -> {
                                // A negative duration with a pressure of 95 or more is chosen as
                                // time advice and makes getSummaryBrushTimeAdviceLevel throw.
                                getSummaryBrushTimeAdviceLevel(guidedCoachingSession.sessionData.duration)
                            }

                            else -> {
                                AdviceLevel.NORMAL_ADVICE
                            }
                        }

                    // Without zones there is no combined or width score, so those arguments are
                    // left out of this call.
                    summaryDisplayBuilder.createSummaryWithScores(
                        scenario,
                        brushAdviceType,
                        guidedCoachingSession.sessionData.duration,
                        guidedCoachingSession.sessionData.highPressureTime,
                        adviceLevel,
                        dateTime = guidedCoachingSession.sessionData.startTime,
                    )
                }
            }
        }
    }
}
