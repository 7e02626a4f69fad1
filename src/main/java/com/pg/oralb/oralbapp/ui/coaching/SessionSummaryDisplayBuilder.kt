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
import com.pg.oralb.oralbapp.util.extensions.decimal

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
            dateDisplayTime = stringConstants.formatDateTime(sessionData.startTime),
            brushScoreText = "",
            brushingTimeProgress = sessionData.duration * 100,
            brushingTimeText = StringConstants.formatElapsed(sessionData.duration),
            pressureTimeProgress = ScoreCalculator.roundPressure(sessionData.highPressureTime),
            pressureTimeText = StringConstants.formatSeconds(sessionData.highPressureTime),
            coveragePercentText = null,
            coverageDisplay = null,
            pressureDisplay = null,
            tongueCleanReminder = reminders?.didTongueClean == RoutinesResponse.YES,
            flossReminder = reminders?.didFloss == RoutinesResponse.YES,
            rinseReminder = reminders?.didRinse == RoutinesResponse.YES,
            gumBleeding = reminders?.hadGumBleeding ?: RoutinesResponse.UNANSWERED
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
            dateDisplayTime = stringConstants.formatDateTime(sessionData.startTime),
            brushScoreText = currentBrushScore.toString(),
            brushingTimeProgress = sessionData.duration * 100,
            brushingTimeText = StringConstants.formatElapsed(sessionData.duration),
            pressureTimeProgress = ScoreCalculator.roundPressure(sixZoneCoverage.coverageHeight),
            pressureTimeText = StringConstants.formatSeconds(sixZoneCoverage.coverageHeight),
            coveragePercentText = StringConstants.formatPercentInt(sixZoneCoverage.coveragePercent.toInt()),
            coverageDisplay = insightDisplayBuilder.averageSixZoneCoverage(listOf(sixZoneCoverage)),
            pressureDisplay = insightDisplayBuilder.averageSixZoneRange(listOf(sixZoneCoverage)),
            tongueCleanReminder = reminders?.didTongueClean == RoutinesResponse.YES,
            flossReminder = reminders?.didFloss == RoutinesResponse.YES,
            rinseReminder = reminders?.didRinse == RoutinesResponse.YES,
            gumBleeding = reminders?.hadGumBleeding ?: RoutinesResponse.UNANSWERED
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
            dateDisplayTime = stringConstants.formatDateTime(sessionData.startTime),
            brushScoreText = currentBrushScore.toString(),
            brushingTimeProgress = sessionData.duration * 100,
            brushingTimeText = StringConstants.formatElapsed(sessionData.duration),
            pressureTimeProgress = ScoreCalculator.roundPressure(sixteenZoneCoverage.coverageHeight),
            pressureTimeText = StringConstants.formatSeconds(sixteenZoneCoverage.coverageHeight),
            coveragePercentText = StringConstants.formatPercentInt(sixteenZoneCoverage.coveragePercent.toInt()),
            coverageDisplay = insightDisplayBuilder.averageSixteenZoneCoverage(listOf(sixteenZoneCoverage)),
            pressureDisplay = insightDisplayBuilder.averageSixteenZoneRange(listOf(sixteenZoneCoverage)),
            tongueCleanReminder = reminders?.didTongueClean == RoutinesResponse.YES,
            flossReminder = reminders?.didFloss == RoutinesResponse.YES,
            rinseReminder = reminders?.didRinse == RoutinesResponse.YES,
            gumBleeding = reminders?.hadGumBleeding ?: RoutinesResponse.UNANSWERED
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
            dateDisplayTime = stringConstants.formatDateTime(sessionData.startTime),
            brushScoreText = "",
            brushingTimeProgress = sessionData.duration * 100,
            brushingTimeText = StringConstants.formatElapsed(sessionData.duration),
            pressureTimeProgress = ScoreCalculator.roundPressure(sessionData.decimal),
            pressureTimeText = StringConstants.formatSeconds(sessionData.decimal),
            coveragePercentText = null,
            coverageDisplay = null,
            pressureDisplay = null,
            tongueCleanReminder = reminders?.didTongueClean == RoutinesResponse.YES,
            flossReminder = reminders?.didFloss == RoutinesResponse.YES,
            rinseReminder = reminders?.didRinse == RoutinesResponse.YES,
            gumBleeding = reminders?.hadGumBleeding ?: RoutinesResponse.UNANSWERED
        )

    /**
     * Builds a placeholder session summary.
     */
    fun buildEmptySummary(): SessionSummaryDisplay =
        SessionSummaryDisplay(
            dateDisplayTime = "Jan 1 1970, 13:37",
            brushScoreText = "0",
            brushingTimeProgress = 0,
            brushingTimeText = StringConstants.formatElapsed(0),
            pressureTimeProgress = 0,
            pressureTimeText = StringConstants.formatSeconds(0.0),
            coveragePercentText = StringConstants.formatPercentInt(0),
            coverageDisplay = null,
            pressureDisplay = null,
            tongueCleanReminder = false,
            flossReminder = false,
            rinseReminder = false,
            gumBleeding = RoutinesResponse.UNANSWERED
        )
}
