package com.pg.oralb.oralbapp.ui.coaching

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData

import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.data.model.Reminders
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.data.model.SessionSummaryDisplay
import com.pg.oralb.oralbapp.data.model.SixZoneCoverage
import com.pg.oralb.oralbapp.data.model.SixteenZoneCoverage
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.extensions.toDecimal

/**
 * Transforms session models and reminder answers into display models for the session summary screen.
 */
class SessionSummaryDisplayBuilder(
    private val insightDisplayBuilder: InsightDisplayBuilder,
    private val stringConstants: StringConstants
) {

    /**
     * Builds a session summary display from guided session data.
     *
     * @param sessionData Guided session data
     * @param reminders Optional reminder checkoff values
     * @return SessionSummaryDisplay ready for UI rendering
     */
    fun buildSessionSummary(
        sessionData: GuidedSessionData,
        reminders: Reminders?
    ): SessionSummaryDisplay =
        SessionSummaryDisplay(
            dateString = stringConstants.formatDateTime(sessionData.startTime),
            scoreString = "",
            durationMilliseconds = sessionData.duration * 100,
            durationString = StringConstants.formatElapsed(sessionData.duration),
            pressureSeconds = ScoreCalculator.roundPressure(sessionData.highPressureTime),
            pressureSecondsString = StringConstants.formatSeconds(sessionData.highPressureTime),
            zeroTwoTwoSummary = null,
            sixZoneSummary = null,
            baselineSixZoneSummary = null,
            hasTongueCleaned = reminders?.didTongueClean == RoutinesResponse.YES,
            hasFlossed = reminders?.didFloss == RoutinesResponse.YES,
            hasRinsed = reminders?.didRinse == RoutinesResponse.YES,
            hadGumBleeding = reminders?.hadGumBleeding ?: RoutinesResponse.UNANSWERED
        )

    /**
     * Builds a session summary display from guided session data and six-zone coverage.
     *
     * @param sixZoneCoverage Six-zone coverage data
     * @param reminders Optional reminder checkoff values
     * @return SessionSummaryDisplay ready for UI rendering
     */
    fun buildSixZoneSummary(
        sessionData: GuidedSessionData,
        currentBrushScore: Int,
        sixZoneCoverage: SixZoneCoverage,
        reminders: Reminders?
    ): SessionSummaryDisplay =
        SessionSummaryDisplay(
            dateString = stringConstants.formatDateTime(sessionData.startTime),
            scoreString = currentBrushScore.toString(),
            durationMilliseconds = sessionData.duration * 100,
            durationString = StringConstants.formatElapsed(sessionData.duration),
            pressureSeconds = ScoreCalculator.roundPressure(sixZoneCoverage.coverageHeight),
            pressureSecondsString = StringConstants.formatSeconds(sixZoneCoverage.coverageHeight),
            zeroTwoTwoSummary = StringConstants.formatPercentInt(sixZoneCoverage.coveragePercentage.toInt()),
            sixZoneSummary = insightDisplayBuilder.averageSixZoneCoverage(listOf(sixZoneCoverage)),
            baselineSixZoneSummary = insightDisplayBuilder.averageSixZoneRange(listOf(sixZoneCoverage)),
            hasTongueCleaned = reminders?.didTongueClean == RoutinesResponse.YES,
            hasFlossed = reminders?.didFloss == RoutinesResponse.YES,
            hasRinsed = reminders?.didRinse == RoutinesResponse.YES,
            hadGumBleeding = reminders?.hadGumBleeding ?: RoutinesResponse.UNANSWERED
        )

    /**
     * Builds a session summary display from guided session data and sixteen-zone coverage.
     *
     * @param sixteenZoneCoverage Sixteen-zone coverage data
     * @param reminders Optional reminder checkoff values
     * @return SessionSummaryDisplay ready for UI rendering
     */
    fun buildSixteenZoneSummary(
        sessionData: GuidedSessionData,
        currentBrushScore: Int,
        sixteenZoneCoverage: SixteenZoneCoverage,
        reminders: Reminders?
    ): SessionSummaryDisplay =
        SessionSummaryDisplay(
            dateString = stringConstants.formatDateTime(sessionData.startTime),
            scoreString = currentBrushScore.toString(),
            durationMilliseconds = sessionData.duration * 100,
            durationString = StringConstants.formatElapsed(sessionData.duration),
            pressureSeconds = ScoreCalculator.roundPressure(sixteenZoneCoverage.coverageHeight),
            pressureSecondsString = StringConstants.formatSeconds(sixteenZoneCoverage.coverageHeight),
            zeroTwoTwoSummary = StringConstants.formatPercentInt(sixteenZoneCoverage.coveragePercentage.toInt()),
            sixZoneSummary = insightDisplayBuilder.averageSixteenZoneCoverage(listOf(sixteenZoneCoverage)),
            baselineSixZoneSummary = insightDisplayBuilder.averageSixteenZoneRange(listOf(sixteenZoneCoverage)),
            hasTongueCleaned = reminders?.didTongueClean == RoutinesResponse.YES,
            hasFlossed = reminders?.didFloss == RoutinesResponse.YES,
            hasRinsed = reminders?.didRinse == RoutinesResponse.YES,
            hadGumBleeding = reminders?.hadGumBleeding ?: RoutinesResponse.UNANSWERED
        )

    /**
     * Builds a display from SDK session data with minimal data.
     *
     * @param sessionData SDK SessionData with basic metrics
     * @param reminders Optional reminder checkoff values
     * @return SessionSummaryDisplay ready for UI rendering
     */
    fun buildSummaryFromSessionData(
        sessionData: SessionData,
        reminders: Reminders?
    ): SessionSummaryDisplay =
        SessionSummaryDisplay(
            dateString = stringConstants.formatDateTime(sessionData.startTime),
            scoreString = "",
            durationMilliseconds = sessionData.duration * 100,
            durationString = StringConstants.formatElapsed(sessionData.duration),
            pressureSeconds = ScoreCalculator.roundPressure(sessionData.toDecimal()),
            pressureSecondsString = StringConstants.formatSeconds(sessionData.toDecimal()),
            zeroTwoTwoSummary = null,
            sixZoneSummary = null,
            baselineSixZoneSummary = null,
            hasTongueCleaned = reminders?.didTongueClean == RoutinesResponse.YES,
            hasFlossed = reminders?.didFloss == RoutinesResponse.YES,
            hasRinsed = reminders?.didRinse == RoutinesResponse.YES,
            hadGumBleeding = RoutinesResponse.UNANSWERED
        )

    /**
     * Builds a placeholder session summary.
     */
    fun buildEmptySummary(): SessionSummaryDisplay =
        SessionSummaryDisplay(
            dateString = "Jan 1 1970, 13:37",
            scoreString = "0",
            durationMilliseconds = 0,
            durationString = StringConstants.formatElapsed(0),
            pressureSeconds = 0,
            pressureSecondsString = StringConstants.formatSeconds(0.0),
            zeroTwoTwoSummary = StringConstants.formatPercentInt(0),
            sixZoneSummary = null,
            baselineSixZoneSummary = null,
            hasTongueCleaned = false,
            hasFlossed = false,
            hasRinsed = false,
            hadGumBleeding = RoutinesResponse.UNANSWERED
        )
}
