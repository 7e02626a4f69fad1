/*
 * Turns brushing-session and insight numbers into per-zone display states for a six-zone and a
 * sixteen-zone dentition map. Each public method builds a new EnumMap keyed by zone and fills
 * every zone it lists by passing one number per zone through either the coverage banding or the
 * pressure banding. Coverage values are bucketed in 25-point steps up to 100. Pressure values are
 * rounded through ScoreCalculator and then classified by whole seconds. A null session part or a
 * missing zone falls back to 0.0, so each listed zone still gets an entry, shown as zero coverage
 * or default pressure, and the methods share no state.
 */
package com.pg.oralb.oralbapp.util

import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.InsightDisplay
import com.pg.oralb.oralbapp.data.model.SixZone
import com.pg.oralb.oralbapp.data.model.SixteenZone
import com.pg.oralb.oralbapp.data.model.SixteenZoneCoverage
import com.pg.oralb.oralbapp.ui.components.DataDentition
import com.pg.oralb.oralbapp.ui.components.Dentition
import java.util.EnumMap

object DataDentitionUtils {

    /**
     * Bands a percentage into six states. Exactly 0 is COVERAGE_ZERO; below 100, each 25-point
     * band maps to COVERAGE_1 through COVERAGE_4; 100 or more is COVERAGE_CLEAN. For example, 24.9
     * gives COVERAGE_1, 25.0 gives COVERAGE_2 and 99.9 gives COVERAGE_4. A negative value lands in
     * COVERAGE_1, and a NaN fails every comparison and lands in COVERAGE_CLEAN.
     */
    private fun zoneStateForCoverage(value: Double): DataDentition.ZoneState {
        return when {
            // This is an exact equality test, so even a tiny positive value such as 0.01 already
            // counts as COVERAGE_1.
            value == 0.0 -> DataDentition.ZoneState.COVERAGE_ZERO
            value < 25.0 -> DataDentition.ZoneState.COVERAGE_1
            value < 50.0 -> DataDentition.ZoneState.COVERAGE_2
            value < 75.0 -> DataDentition.ZoneState.COVERAGE_3
            value < 100.0 -> DataDentition.ZoneState.COVERAGE_4
            else -> DataDentition.ZoneState.COVERAGE_CLEAN
        }
    }

    private fun zoneStateForSixZone(zone: SixZone?): DataDentition.ZoneState {
        // A null zone, or a null completionPercent, becomes 0.0 and so yields COVERAGE_ZERO.
        val value = zone?.completionPercent ?: 0.0
        return zoneStateForCoverage(value)
    }

    private fun zoneStateForSixteenZone(zone: SixteenZone?): DataDentition.ZoneState {
        // The elvis applies to the whole safe-call chain, so both a missing zone and a null
        // brushCompletionPercent() result give 0.0, which means COVERAGE_ZERO.
        val value = zone?.brushCompletionPercent() ?: 0.0
        return zoneStateForCoverage(value)
    }

    private fun zoneStateForPressure(value: Double?): DataDentition.ZoneState {
        // A null pressure time counts as 0.0 before rounding, so it ends as DEFAULT unless
        // roundPressure maps 0.0 to a positive number.
        val roundedPressure = ScoreCalculator.roundPressure(value ?: 0.0)
        // The rounded whole-second value picks the state: above 1 is HIGH_PRESSURE, exactly 1 is
        // LOW_PRESSURE, and 0 or less is DEFAULT. For example, a rounded 2 gives HIGH_PRESSURE.
        return when {
            isHighPressure(roundedPressure) -> DataDentition.ZoneState.HIGH_PRESSURE
            isLowPressure(roundedPressure) -> DataDentition.ZoneState.LOW_PRESSURE
            else -> DataDentition.ZoneState.DEFAULT
        }
    }

    /**
     * Reads sixZoneCoverage once and looks up each of the six zones from it. If the session has no
     * six-zone coverage, all six entries are COVERAGE_ZERO.
     */
    fun sixZoneCoverageStates(data: GuidedCoachingSession): EnumMap<Dentition.Zone, DataDentition.ZoneState> {
        val zone = data.sixZoneCoverage
        // EnumMap iterates its keys in enum declaration order, whatever order the puts below use.
        return EnumMap<Dentition.Zone, DataDentition.ZoneState>(Dentition.Zone::class.java).apply {
            put(Dentition.Zone.BOTTOM_LEFT, zoneStateForSixZone(zone?.bottomLeftZone()))
            put(Dentition.Zone.BOTTOM_RIGHT, zoneStateForSixZone(zone?.bottomRightZone()))
            put(Dentition.Zone.BOTTOM_CENTER, zoneStateForSixZone(zone?.bottomCenterZone()))
            put(Dentition.Zone.TOP_LEFT, zoneStateForSixZone(zone?.topLeftZone()))
            put(Dentition.Zone.TOP_RIGHT, zoneStateForSixZone(zone?.topRightZone()))
            put(Dentition.Zone.TOP_CENTER, zoneStateForSixZone(zone?.topCenterZone()))
        }
    }

    /**
     * Feeds the six InsightDisplay values straight into the coverage bands. The same fields also
     * feed sixZoneInsightPressureStates, so the caller decides whether they are read as
     * percentages or as pressure seconds.
     */
    fun sixZoneInsightStates(insights: InsightDisplay): EnumMap<Dentition.Zone, DataDentition.ZoneState> {
        return EnumMap<Dentition.Zone, DataDentition.ZoneState>(Dentition.Zone::class.java).apply {
            put(Dentition.Zone.BOTTOM_LEFT, zoneStateForCoverage(insights.bottomLeftValue))
            put(Dentition.Zone.BOTTOM_RIGHT, zoneStateForCoverage(insights.bottomRightValue))
            put(Dentition.Zone.BOTTOM_CENTER, zoneStateForCoverage(insights.bottomCenterValue))
            put(Dentition.Zone.TOP_LEFT, zoneStateForCoverage(insights.topLeftValue))
            put(Dentition.Zone.TOP_RIGHT, zoneStateForCoverage(insights.topRightValue))
            put(Dentition.Zone.TOP_CENTER, zoneStateForCoverage(insights.topCenterValue))
        }
    }

    /**
     * Uses the same six InsightDisplay fields as sixZoneInsightStates but reads them as pressure
     * seconds, so every entry is HIGH_PRESSURE, LOW_PRESSURE or DEFAULT.
     */
    fun sixZoneInsightPressureStates(insights: InsightDisplay): EnumMap<Dentition.Zone, DataDentition.ZoneState> {
        return EnumMap<Dentition.Zone, DataDentition.ZoneState>(Dentition.Zone::class.java).apply {
            put(Dentition.Zone.BOTTOM_LEFT, zoneStateForPressure(insights.bottomLeftValue))
            put(Dentition.Zone.BOTTOM_RIGHT, zoneStateForPressure(insights.bottomRightValue))
            put(Dentition.Zone.BOTTOM_CENTER, zoneStateForPressure(insights.bottomCenterValue))
            put(Dentition.Zone.TOP_LEFT, zoneStateForPressure(insights.topLeftValue))
            put(Dentition.Zone.TOP_RIGHT, zoneStateForPressure(insights.topRightValue))
            put(Dentition.Zone.TOP_CENTER, zoneStateForPressure(insights.topCenterValue))
        }
    }

    /**
     * Takes the per-zone pressure times from the six-zone coverage. When sixZoneCoverage is null,
     * all six zones come out DEFAULT.
     */
    fun sixZonePressureStates(data: GuidedCoachingSession): EnumMap<Dentition.Zone, DataDentition.ZoneState> {
        val zone = data.sixZoneCoverage
        return EnumMap<Dentition.Zone, DataDentition.ZoneState>(Dentition.Zone::class.java).apply {
            put(Dentition.Zone.BOTTOM_LEFT, zoneStateForPressure(zone?.bottomLeftPressureTime))
            put(Dentition.Zone.BOTTOM_RIGHT, zoneStateForPressure(zone?.bottomRightPressureTime))
            put(Dentition.Zone.BOTTOM_CENTER, zoneStateForPressure(zone?.bottomCenterPressureTime))
            put(Dentition.Zone.TOP_LEFT, zoneStateForPressure(zone?.topLeftPressureTime))
            put(Dentition.Zone.TOP_RIGHT, zoneStateForPressure(zone?.topRightPressureTime))
            put(Dentition.Zone.TOP_CENTER, zoneStateForPressure(zone?.topCenterPressureTime))
        }
    }

    /**
     * Finds each of the sixteen listed zones by id through the private zone() extension, which
     * scans allZones() once per entry. A null sixteenZoneCoverage, or an id missing from
     * allZones(), gives COVERAGE_ZERO for that zone.
     */
    fun sixteenZoneCoverageStates(data: GuidedCoachingSession): EnumMap<CominoZone, DataDentition.ZoneState> {
        val zone = data.sixteenZoneCoverage
        return EnumMap<CominoZone, DataDentition.ZoneState>(CominoZone::class.java).apply {
            put(CominoZone.BOTTOM_RIGHT_OUTSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.BOTTOM_RIGHT_OUTSIDE)))
            put(CominoZone.BOTTOM_RIGHT_INSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.BOTTOM_RIGHT_INSIDE)))
            put(CominoZone.BOTTOM_RIGHT_ONSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.BOTTOM_RIGHT_ONSIDE)))
            put(CominoZone.BOTTOM_LEFT_OUTSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.BOTTOM_LEFT_OUTSIDE)))
            put(CominoZone.BOTTOM_LEFT_INSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.BOTTOM_LEFT_INSIDE)))
            put(CominoZone.BOTTOM_LEFT_ONSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.BOTTOM_LEFT_ONSIDE)))
            put(CominoZone.BOTTOM_CENTER_OUTSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.BOTTOM_CENTER_OUTSIDE)))
            put(CominoZone.BOTTOM_CENTER_INSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.BOTTOM_CENTER_INSIDE)))
            put(CominoZone.TOP_RIGHT_OUTSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.TOP_RIGHT_OUTSIDE)))
            put(CominoZone.TOP_RIGHT_INSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.TOP_RIGHT_INSIDE)))
            put(CominoZone.TOP_RIGHT_ONSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.TOP_RIGHT_ONSIDE)))
            put(CominoZone.TOP_LEFT_OUTSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.TOP_LEFT_OUTSIDE)))
            put(CominoZone.TOP_LEFT_INSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.TOP_LEFT_INSIDE)))
            put(CominoZone.TOP_LEFT_ONSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.TOP_LEFT_ONSIDE)))
            put(CominoZone.TOP_CENTER_OUTSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.TOP_CENTER_OUTSIDE)))
            put(CominoZone.TOP_CENTER_INSIDE, zoneStateForSixteenZone(zone?.zone(SixteenZone.ZoneId.TOP_CENTER_INSIDE)))
        }
    }

    /**
     * Fills the same sixteen keys as sixteenZoneCoverageStates, taking one InsightDisplay field
     * per zone through the coverage bands.
     */
    fun sixteenZoneInsightStates(insights: InsightDisplay): EnumMap<CominoZone, DataDentition.ZoneState> {
        return EnumMap<CominoZone, DataDentition.ZoneState>(CominoZone::class.java).apply {
            put(CominoZone.BOTTOM_RIGHT_OUTSIDE, zoneStateForCoverage(insights.bottomRightOutsideValue))
            put(CominoZone.BOTTOM_RIGHT_INSIDE, zoneStateForCoverage(insights.bottomRightInsideValue))
            put(CominoZone.BOTTOM_RIGHT_ONSIDE, zoneStateForCoverage(insights.bottomRightOnsideValue))
            put(CominoZone.BOTTOM_LEFT_OUTSIDE, zoneStateForCoverage(insights.bottomLeftOutsideValue))
            put(CominoZone.BOTTOM_LEFT_INSIDE, zoneStateForCoverage(insights.bottomLeftInsideValue))
            put(CominoZone.BOTTOM_LEFT_ONSIDE, zoneStateForCoverage(insights.bottomLeftOnsideValue))
            put(CominoZone.BOTTOM_CENTER_OUTSIDE, zoneStateForCoverage(insights.bottomCenterOutsideValue))
            put(CominoZone.BOTTOM_CENTER_INSIDE, zoneStateForCoverage(insights.bottomCenterInsideValue))
            put(CominoZone.TOP_RIGHT_OUTSIDE, zoneStateForCoverage(insights.topRightOutsideValue))
            put(CominoZone.TOP_RIGHT_INSIDE, zoneStateForCoverage(insights.topRightInsideValue))
            put(CominoZone.TOP_RIGHT_ONSIDE, zoneStateForCoverage(insights.topRightOnsideValue))
            put(CominoZone.TOP_LEFT_OUTSIDE, zoneStateForCoverage(insights.topLeftOutsideValue))
            put(CominoZone.TOP_LEFT_INSIDE, zoneStateForCoverage(insights.topLeftInsideValue))
            put(CominoZone.TOP_LEFT_ONSIDE, zoneStateForCoverage(insights.topLeftOnsideValue))
            put(CominoZone.TOP_CENTER_OUTSIDE, zoneStateForCoverage(insights.topCenterOutsideValue))
            put(CominoZone.TOP_CENTER_INSIDE, zoneStateForCoverage(insights.topCenterInsideValue))
        }
    }

    /**
     * Reads the pressure times straight from named properties of the sixteen-zone coverage rather
     * than through zone(). A null coverage makes every entry DEFAULT.
     */
    fun sixteenZonePressureStates(data: GuidedCoachingSession): EnumMap<CominoZone, DataDentition.ZoneState> {
        val zone = data.sixteenZoneCoverage
        return EnumMap<CominoZone, DataDentition.ZoneState>(CominoZone::class.java).apply {
            put(CominoZone.BOTTOM_RIGHT_OUTSIDE, zoneStateForPressure(zone?.bottomRightOutsidePressureTime))
            put(CominoZone.BOTTOM_RIGHT_INSIDE, zoneStateForPressure(zone?.bottomRightInsidePressureTime))
            put(CominoZone.BOTTOM_RIGHT_ONSIDE, zoneStateForPressure(zone?.bottomRightOnsidePressureTime))
            put(CominoZone.BOTTOM_LEFT_OUTSIDE, zoneStateForPressure(zone?.bottomLeftOutsidePressureTime))
            put(CominoZone.BOTTOM_LEFT_INSIDE, zoneStateForPressure(zone?.bottomLeftInsidePressureTime))
            put(CominoZone.BOTTOM_LEFT_ONSIDE, zoneStateForPressure(zone?.bottomLeftOnsidePressureTime))
            put(CominoZone.BOTTOM_CENTER_OUTSIDE, zoneStateForPressure(zone?.bottomCenterOutsidePressureTime))
            put(CominoZone.BOTTOM_CENTER_INSIDE, zoneStateForPressure(zone?.bottomCenterInsidePressureTime))
            put(CominoZone.TOP_RIGHT_OUTSIDE, zoneStateForPressure(zone?.topRightOutsidePressureTime))
            put(CominoZone.TOP_RIGHT_INSIDE, zoneStateForPressure(zone?.topRightInsidePressureTime))
            put(CominoZone.TOP_RIGHT_ONSIDE, zoneStateForPressure(zone?.topRightOnsidePressureTime))
            put(CominoZone.TOP_LEFT_OUTSIDE, zoneStateForPressure(zone?.topLeftOutsidePressureTime))
            put(CominoZone.TOP_LEFT_INSIDE, zoneStateForPressure(zone?.topLeftInsidePressureTime))
            put(CominoZone.TOP_LEFT_ONSIDE, zoneStateForPressure(zone?.topLeftOnsidePressureTime))
            put(CominoZone.TOP_CENTER_OUTSIDE, zoneStateForPressure(zone?.topCenterOutsidePressureTime))
            put(CominoZone.TOP_CENTER_INSIDE, zoneStateForPressure(zone?.topCenterInsidePressureTime))
        }
    }

    /**
     * Uses the same sixteen InsightDisplay fields as sixteenZoneInsightStates but reads them as
     * pressure seconds.
     */
    fun sixteenZoneInsightPressureStates(insights: InsightDisplay): EnumMap<CominoZone, DataDentition.ZoneState> {
        return EnumMap<CominoZone, DataDentition.ZoneState>(CominoZone::class.java).apply {
            put(CominoZone.BOTTOM_RIGHT_OUTSIDE, zoneStateForPressure(insights.bottomRightOutsideValue))
            put(CominoZone.BOTTOM_RIGHT_INSIDE, zoneStateForPressure(insights.bottomRightInsideValue))
            put(CominoZone.BOTTOM_RIGHT_ONSIDE, zoneStateForPressure(insights.bottomRightOnsideValue))
            put(CominoZone.BOTTOM_LEFT_OUTSIDE, zoneStateForPressure(insights.bottomLeftOutsideValue))
            put(CominoZone.BOTTOM_LEFT_INSIDE, zoneStateForPressure(insights.bottomLeftInsideValue))
            put(CominoZone.BOTTOM_LEFT_ONSIDE, zoneStateForPressure(insights.bottomLeftOnsideValue))
            put(CominoZone.BOTTOM_CENTER_OUTSIDE, zoneStateForPressure(insights.bottomCenterOutsideValue))
            put(CominoZone.BOTTOM_CENTER_INSIDE, zoneStateForPressure(insights.bottomCenterInsideValue))
            put(CominoZone.TOP_RIGHT_OUTSIDE, zoneStateForPressure(insights.topRightOutsideValue))
            put(CominoZone.TOP_RIGHT_INSIDE, zoneStateForPressure(insights.topRightInsideValue))
            put(CominoZone.TOP_RIGHT_ONSIDE, zoneStateForPressure(insights.topRightOnsideValue))
            put(CominoZone.TOP_LEFT_OUTSIDE, zoneStateForPressure(insights.topLeftOutsideValue))
            put(CominoZone.TOP_LEFT_INSIDE, zoneStateForPressure(insights.topLeftInsideValue))
            put(CominoZone.TOP_LEFT_ONSIDE, zoneStateForPressure(insights.topLeftOnsideValue))
            put(CominoZone.TOP_CENTER_OUTSIDE, zoneStateForPressure(insights.topCenterOutsideValue))
            put(CominoZone.TOP_CENTER_INSIDE, zoneStateForPressure(insights.topCenterInsideValue))
        }
    }

    /**
     * Returns the first zone whose zoneId matches, so if the same id appears twice only the first
     * one is used. It returns null when no zone matches.
     */
    private fun SixteenZoneCoverage.zone(zoneId: SixteenZone.ZoneId): SixteenZone? = allZones().firstOrNull { it.zoneId == zoneId }

    /**
     * Any rounded value of 2 seconds or more counts as high.
     */
    private fun isHighPressure(seconds: Int): Boolean = seconds > 1

    /**
     * Only exactly one rounded second counts as low, so 0 is neither low nor high.
     */
    private fun isLowPressure(seconds: Int): Boolean = seconds == 1
}
