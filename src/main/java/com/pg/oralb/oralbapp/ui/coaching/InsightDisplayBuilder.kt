/*
 * Averages brushing results over a list of sessions into InsightDisplay values. Every averaging
 * method returns empty() for an empty list. Otherwise it sums one quantity per item, divides by
 * the list size and passes the means to InsightDisplay's constructor by position. Zone figures are
 * read through the private extensions above the class: a coverage or range value for each zone,
 * and a named getter for each of the sixteen zone ids. The sixteen-zone methods also build three
 * group figures from six, four and six zones, and they put 0.0 in the six six-zone slots.
 */
package com.pg.oralb.oralbapp.ui.coaching

import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.data.model.InsightDisplay
import com.pg.oralb.oralbapp.data.model.SixZone
import com.pg.oralb.oralbapp.data.model.SixZoneCoverage
import com.pg.oralb.oralbapp.data.model.SixteenZone
import com.pg.oralb.oralbapp.data.model.SixteenZoneCoverage

// A zone's coverage is its completion percent and its range its high-pressure time, as
// coverageWidth and coverageHeight sum them.
private val SixZone.coverage: Double get() = completionPercent
private val SixZone.range: Double get() = pressureTime
/**
 * Sixteen-zone coverage comes from a method call rather than a stored field, so every read below
 * runs brushCompletionPercent() again.
 */
private val SixteenZone.coverage: Double get() = brushCompletionPercent()
private val SixteenZone.range: Double get() = pressureTime

// The sixteen zones under the names this builder uses, matched by the place each one takes in
// InsightDisplay's constructor (topLeftOutsideValue first, topCenterInsideValue last).
private fun SixteenZoneCoverage.zone(id: SixteenZone.ZoneId): SixteenZone = allZones().first { it.zoneId == id }
/**
 * Every getter scans allZones() on each read. first throws NoSuchElementException if no zone
 * carries the requested id, so each coverage object must include all sixteen ids.
 */
private val SixteenZoneCoverage.upperLeftOuterZone get() = zone(SixteenZone.ZoneId.TOP_LEFT_OUTSIDE)
private val SixteenZoneCoverage.leftUpperOuterZone get() = zone(SixteenZone.ZoneId.TOP_LEFT_ONSIDE)
private val SixteenZoneCoverage.lowerLeftOuterZone get() = zone(SixteenZone.ZoneId.TOP_LEFT_INSIDE)
/**
 * Getter names and enum ids pair as written here; for example, upperLeftInnerZone reads
 * BOTTOM_LEFT_OUTSIDE. The grouped averages select zones by these getter names, so changing a
 * pairing moves a zone into another group.
 */
private val SixteenZoneCoverage.upperLeftInnerZone get() = zone(SixteenZone.ZoneId.BOTTOM_LEFT_OUTSIDE)
private val SixteenZoneCoverage.leftUpperInnerZone get() = zone(SixteenZone.ZoneId.BOTTOM_LEFT_ONSIDE)
private val SixteenZoneCoverage.lowerLeftInnerZone get() = zone(SixteenZone.ZoneId.BOTTOM_LEFT_INSIDE)
private val SixteenZoneCoverage.upperRightInnerZone get() = zone(SixteenZone.ZoneId.BOTTOM_RIGHT_OUTSIDE)
private val SixteenZoneCoverage.rightUpperInnerZone get() = zone(SixteenZone.ZoneId.BOTTOM_RIGHT_ONSIDE)
private val SixteenZoneCoverage.lowerRightInnerZone get() = zone(SixteenZone.ZoneId.BOTTOM_RIGHT_INSIDE)
private val SixteenZoneCoverage.upperRightOuterZone get() = zone(SixteenZone.ZoneId.TOP_RIGHT_OUTSIDE)
private val SixteenZoneCoverage.rightUpperOuterZone get() = zone(SixteenZone.ZoneId.TOP_RIGHT_ONSIDE)
private val SixteenZoneCoverage.lowerRightOuterZone get() = zone(SixteenZone.ZoneId.TOP_RIGHT_INSIDE)
private val SixteenZoneCoverage.upperCenterOuterZone get() = zone(SixteenZone.ZoneId.TOP_CENTER_OUTSIDE)
/**
 * upperCenterInnerZone reads BOTTOM_CENTER_OUTSIDE and lowerCenterOuterZone reads
 * TOP_CENTER_INSIDE. Both are counted in the bottom-six groups below, and the other two center
 * zones are counted in the top-six groups.
 */
private val SixteenZoneCoverage.upperCenterInnerZone get() = zone(SixteenZone.ZoneId.BOTTOM_CENTER_OUTSIDE)
private val SixteenZoneCoverage.lowerCenterInnerZone get() = zone(SixteenZone.ZoneId.BOTTOM_CENTER_INSIDE)
private val SixteenZoneCoverage.lowerCenterOuterZone get() = zone(SixteenZone.ZoneId.TOP_CENTER_INSIDE)

class InsightDisplayBuilder {

    // Averages highPressureTime across sessions. Each value is converted to Double before summing,
    // so the division keeps fractions: 3 and 4 give 3.5.
    fun averageSessionScore(list: List<GuidedSessionData>): InsightDisplay {
        // Without this guard, the 0.0 sum would be divided by a size of 0 and give NaN rather than
        // throw. Callers get empty() instead.
        if (list.isEmpty()) {
            return empty()
        }
        val highPressureUsage =
            list.sumOf { it.highPressureTime.toDouble() } / list.size
        return InsightDisplay(highPressureUsage)
    }

    // Uses the same guard and Double mean as averageSessionScore, taken over duration. The mean
    // goes into InsightDisplay's first constructor slot.
    fun fromSessions(list: List<GuidedSessionData>): InsightDisplay {
        if (list.isEmpty()) {
            return empty()
        }
        // Converted to Double before dividing. With integer durations, 119 and 120 give 119.5.
        val averageDuration = list.sumOf { it.duration.toDouble() } / list.size
        return InsightDisplay(averageDuration)
    }

    // Builds seven means: coverageWidth, then each zone's completion percent in the order top
    // right, bottom right, bottom left, top left, top center, bottom center. Top-right values of
    // 80 and 100 give 90.0.
    fun averageSixZoneCoverage(list: List<SixZoneCoverage>): InsightDisplay {
        if (list.isEmpty()) {
            return empty()
        }

        // Arguments are positional, so reordering these lines changes which InsightDisplay field
        // each mean lands in.
        return InsightDisplay(
            list.sumOf { it.coverageWidth } / list.size,
            list.sumOf { it.topRightZone().coverage } / list.size,
            list.sumOf { it.bottomRightZone().coverage } / list.size,
            list.sumOf { it.bottomLeftZone().coverage } / list.size,
            list.sumOf { it.topLeftZone().coverage } / list.size,
            list.sumOf { it.topCenterZone().coverage } / list.size,
            list.sumOf { it.bottomCenterZone().coverage } / list.size
        )
    }

    // Mirrors averageSixZoneCoverage, with coverageHeight first and each zone's pressureTime in
    // the same zone order. Pressure times of 4 and 6 give 5.0.
    fun averageSixZoneRange(list: List<SixZoneCoverage>): InsightDisplay {
        if (list.isEmpty()) {
            return empty()
        }

        return InsightDisplay(
            list.sumOf { it.coverageHeight } / list.size,
            list.sumOf { it.topRightZone().range } / list.size,
            list.sumOf { it.bottomRightZone().range } / list.size,
            list.sumOf { it.bottomLeftZone().range } / list.size,
            list.sumOf { it.topLeftZone().range } / list.size,
            list.sumOf { it.topCenterZone().range } / list.size,
            list.sumOf { it.bottomCenterZone().range } / list.size
        )
    }

    // Produces twenty-six values in this order: the mean coverageWidth, six zeros for the six-zone
    // slots, three group means and sixteen per-zone means.
    fun averageSixteenZoneCoverage(list: List<SixteenZoneCoverage>): InsightDisplay {
        if (list.isEmpty()) {
            return empty()
        }
        val sixteenZoneCoverageWidth =
            list.sumOf { it.coverageWidth } / list.size
        // Each session's six coverages are averaged first, and then those session means are
        // averaged. Zones at 60, 60, 60, 60, 90 and 90 give 70 for one session, and sessions at 70
        // and 80 give 75.0.
        val top6SixteenZoneCoverage =
            list.sumOf {
                (it.upperLeftOuterZone.coverage +
                        it.upperLeftInnerZone.coverage +
                        it.upperRightInnerZone.coverage +
                        it.upperRightOuterZone.coverage +
                        it.upperCenterOuterZone.coverage +
                        it.lowerCenterInnerZone.coverage) /
                        6
            } / list.size
        // Takes a four-zone mean per session over the leftUpper and rightUpper zones, both inner
        // and outer. The divisor 4 has to match the number of terms.
        val bottom4SixteenZoneCoverage =
            list.sumOf {
                (it.leftUpperOuterZone.coverage +
                        it.leftUpperInnerZone.coverage +
                        it.rightUpperInnerZone.coverage +
                        it.rightUpperOuterZone.coverage) /
                        4
            } / list.size
        // Holds upperCenterInnerZone and lowerCenterOuterZone besides the four lower side zones.
        // Together with top6 and bottom4, this puts every one of the sixteen zones in exactly one
        // group.
        val bottom6SixteenZoneCoverage =
            list.sumOf {
                (it.lowerLeftOuterZone.coverage +
                        it.lowerLeftInnerZone.coverage +
                        it.lowerRightInnerZone.coverage +
                        it.lowerRightOuterZone.coverage +
                        it.upperCenterInnerZone.coverage +
                        it.lowerCenterOuterZone.coverage) /
                        6
            } / list.size
        // One mean per zone follows, each a single zone's coverage averaged over the list, in the
        // same order the means are passed to InsightDisplay.
        val upperLeftOuterSixteenZoneCoverage =
            list.sumOf { it.upperLeftOuterZone.coverage } / list.size
        val leftUpperOuterSixteenZoneCoverage =
            list.sumOf { it.leftUpperOuterZone.coverage } / list.size
        val lowerLeftOuterSixteenZoneCoverage =
            list.sumOf { it.lowerLeftOuterZone.coverage } / list.size
        val upperLeftInnerSixteenZoneCoverage =
            list.sumOf { it.upperLeftInnerZone.coverage } / list.size
        val leftUpperInnerSixteenZoneCoverage =
            list.sumOf { it.leftUpperInnerZone.coverage } / list.size
        val lowerLeftInnerSixteenZoneCoverage =
            list.sumOf { it.lowerLeftInnerZone.coverage } / list.size
        val upperRightInnerSixteenZoneCoverage =
            list.sumOf { it.upperRightInnerZone.coverage } / list.size
        val rightUpperInnerSixteenZoneCoverage =
            list.sumOf { it.rightUpperInnerZone.coverage } / list.size
        val lowerRightInnerSixteenZoneCoverage =
            list.sumOf { it.lowerRightInnerZone.coverage } / list.size
        val upperRightOuterSixteenZoneCoverage =
            list.sumOf { it.upperRightOuterZone.coverage } / list.size
        val rightUpperOuterSixteenZoneCoverage =
            list.sumOf { it.rightUpperOuterZone.coverage } / list.size
        val lowerRightOuterSixteenZoneCoverage =
            list.sumOf { it.lowerRightOuterZone.coverage } / list.size
        val upperCenterOuterSixteenZoneCoverage =
            list.sumOf { it.upperCenterOuterZone.coverage } / list.size
        val upperCenterInnerSixteenZoneCoverage =
            list.sumOf { it.upperCenterInnerZone.coverage } / list.size
        val lowerCenterInnerSixteenZoneCoverage =
            list.sumOf { it.lowerCenterInnerZone.coverage } / list.size
        val lowerCenterOuterSixteenZoneCoverage =
            list.sumOf { it.lowerCenterOuterZone.coverage } / list.size

        // The six-zone values stay unset for sixteen-zone data
        return InsightDisplay(
            sixteenZoneCoverageWidth,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            top6SixteenZoneCoverage,
            bottom4SixteenZoneCoverage,
            bottom6SixteenZoneCoverage,
            upperLeftOuterSixteenZoneCoverage,
            leftUpperOuterSixteenZoneCoverage,
            lowerLeftOuterSixteenZoneCoverage,
            upperLeftInnerSixteenZoneCoverage,
            leftUpperInnerSixteenZoneCoverage,
            lowerLeftInnerSixteenZoneCoverage,
            upperRightInnerSixteenZoneCoverage,
            rightUpperInnerSixteenZoneCoverage,
            lowerRightInnerSixteenZoneCoverage,
            upperRightOuterSixteenZoneCoverage,
            rightUpperOuterSixteenZoneCoverage,
            lowerRightOuterSixteenZoneCoverage,
            upperCenterOuterSixteenZoneCoverage,
            upperCenterInnerSixteenZoneCoverage,
            lowerCenterInnerSixteenZoneCoverage,
            lowerCenterOuterSixteenZoneCoverage,
        )
    }

    // Uses the same twenty-six-value layout as averageSixteenZoneCoverage, built from
    // coverageHeight and each zone's pressureTime.
    fun averageSixteenZoneRange(list: List<SixteenZoneCoverage>): InsightDisplay {
        if (list.isEmpty()) {
            return empty()
        }
        // coverageHeight is averaged like coverageWidth is in the coverage method, and it fills
        // the first slot.
        val coverageHeight = list.sumOf { it.coverageHeight } / list.size
        // Unlike in the coverage method, the group figures here are per-session sums, not means.
        // Six zones at 2.0 each give 12.0 for a session before averaging across the list.
        val top6SixteenZoneRange =
            list.sumOf {
                        it.upperLeftOuterZone.range +
                        it.upperLeftInnerZone.range +
                        it.upperRightInnerZone.range +
                        it.upperRightOuterZone.range +
                        it.upperCenterOuterZone.range +
                        it.lowerCenterInnerZone.range
            } / list.size
        // Sums the same four side zones as bottom4 in the coverage method, with no division by 4.
        val bottom4SixteenZoneRange =
            list.sumOf {
                        it.leftUpperOuterZone.range +
                        it.leftUpperInnerZone.range +
                        it.rightUpperInnerZone.range +
                        it.rightUpperOuterZone.range
            } / list.size
        // Sums the same six zones as the coverage bottom-six group for each session, then averages
        // over sessions: per-session sums of 10 and 14 give 12.0.
        val bottom6SixteenZoneRange =
            list.sumOf {
                        it.lowerLeftOuterZone.range +
                        it.lowerLeftInnerZone.range +
                        it.lowerRightInnerZone.range +
                        it.lowerRightOuterZone.range +
                        it.upperCenterInnerZone.range +
                        it.lowerCenterOuterZone.range
            } / list.size
        // Per-zone mean pressure times follow, one for each getter and in constructor order, each
        // divided only by the list size.
        val upperLeftOuterSixteenZoneRange =
            list.sumOf { it.upperLeftOuterZone.range } / list.size
        val leftUpperOuterSixteenZoneRange =
            list.sumOf { it.leftUpperOuterZone.range } / list.size
        val lowerLeftOuterSixteenZoneRange =
            list.sumOf { it.lowerLeftOuterZone.range } / list.size
        val upperLeftInnerSixteenZoneRange =
            list.sumOf { it.upperLeftInnerZone.range } / list.size
        val leftUpperInnerSixteenZoneRange =
            list.sumOf { it.leftUpperInnerZone.range } / list.size
        val lowerLeftInnerSixteenZoneRange =
            list.sumOf { it.lowerLeftInnerZone.range } / list.size
        val upperRightInnerSixteenZoneRange =
            list.sumOf { it.upperRightInnerZone.range } / list.size
        val rightUpperInnerSixteenZoneRange =
            list.sumOf { it.rightUpperInnerZone.range } / list.size
        val lowerRightInnerSixteenZoneRange =
            list.sumOf { it.lowerRightInnerZone.range } / list.size
        val upperRightOuterSixteenZoneRange =
            list.sumOf { it.upperRightOuterZone.range } / list.size
        val rightUpperOuterSixteenZoneRange =
            list.sumOf { it.rightUpperOuterZone.range } / list.size
        val lowerRightOuterSixteenZoneRange =
            list.sumOf { it.lowerRightOuterZone.range } / list.size
        val upperCenterOuterSixteenZoneRange =
            list.sumOf { it.upperCenterOuterZone.range } / list.size
        val upperCenterInnerSixteenZoneRange =
            list.sumOf { it.upperCenterInnerZone.range } / list.size
        val lowerCenterInnerSixteenZoneRange =
            list.sumOf { it.lowerCenterInnerZone.range } / list.size
        val lowerCenterOuterSixteenZoneRange =
            list.sumOf { it.lowerCenterOuterZone.range } / list.size

        // The six-zone values stay unset for sixteen-zone data
        return InsightDisplay(
            coverageHeight,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            top6SixteenZoneRange,
            bottom4SixteenZoneRange,
            bottom6SixteenZoneRange,
            upperLeftOuterSixteenZoneRange,
            leftUpperOuterSixteenZoneRange,
            lowerLeftOuterSixteenZoneRange,
            upperLeftInnerSixteenZoneRange,
            leftUpperInnerSixteenZoneRange,
            lowerLeftInnerSixteenZoneRange,
            upperRightInnerSixteenZoneRange,
            rightUpperInnerSixteenZoneRange,
            lowerRightInnerSixteenZoneRange,
            upperRightOuterSixteenZoneRange,
            rightUpperOuterSixteenZoneRange,
            lowerRightOuterSixteenZoneRange,
            upperCenterOuterSixteenZoneRange,
            upperCenterInnerSixteenZoneRange,
            lowerCenterInnerSixteenZoneRange,
            lowerCenterOuterSixteenZoneRange
        )
    }

    // Uses InsightDisplay's no-argument constructor. Every averaging method returns this for an
    // empty list, so an empty result looks the same whichever method produced it.
    fun empty() = InsightDisplay()
}
