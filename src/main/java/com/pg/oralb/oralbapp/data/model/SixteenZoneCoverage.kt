/*
 * Holds the per-zone results of one sixteen-zone brushing session and derives the totals that the
 * coverage views read. fromProgress fills the fifty constructor parameters positionally from
 * live-brushing maps keyed by CominoZone. allZones turns the stored brushing and high-pressure
 * times into SixteenZone objects, each with a 7.5 s target. Every derived property rebuilds that
 * list on each access. The tongue-mode time and the average pressures are stored but never enter
 * allZones, and out-of-mouth pressure time is used only by coverageHeight. With @Parcelize it can
 * travel in a Bundle or in Intent extras.
 */
package com.pg.oralb.oralbapp.data.model

import android.os.Parcelable
import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.util.extensions.primaryPressure
import kotlinx.parcelize.Parcelize

/**
 * Brushing time, high-pressure time and average pressure of the sixteen zones of one session, in
 * the column order of RoomSixteenZoneCoverage (without its macAddress and uuid). Each zone's
 * target is 7.5 s, so the sixteen zones total 120 s, as the six zones of SixZoneCoverage do.
 */
@Parcelize
data class SixteenZoneCoverage(
    val topRightOutsideBrushingTime: Double,
    val topRightOnsideBrushingTime: Double,
    val topRightInsideBrushingTime: Double,
    val bottomRightOutsideBrushingTime: Double,
    val bottomRightOnsideBrushingTime: Double,
    val bottomRightInsideBrushingTime: Double,
    val bottomLeftOutsideBrushingTime: Double,
    val bottomLeftOnsideBrushingTime: Double,
    val bottomLeftInsideBrushingTime: Double,
    val topLeftOutsideBrushingTime: Double,
    val topLeftOnsideBrushingTime: Double,
    val topLeftInsideBrushingTime: Double,
    val topCenterOutsideBrushingTime: Double,
    val topCenterInsideBrushingTime: Double,
    val bottomCenterOutsideBrushingTime: Double,
    val bottomCenterInsideBrushingTime: Double,
    val tongueModeBrushingTime: Double,
    val topRightOutsidePressureTime: Double,
    val topRightOnsidePressureTime: Double,
    val topRightInsidePressureTime: Double,
    val bottomRightOutsidePressureTime: Double,
    val bottomRightOnsidePressureTime: Double,
    val bottomRightInsidePressureTime: Double,
    val bottomLeftOutsidePressureTime: Double,
    val bottomLeftOnsidePressureTime: Double,
    val bottomLeftInsidePressureTime: Double,
    val topLeftOutsidePressureTime: Double,
    val topLeftOnsidePressureTime: Double,
    val topLeftInsidePressureTime: Double,
    val topCenterOutsidePressureTime: Double,
    val topCenterInsidePressureTime: Double,
    val bottomCenterOutsidePressureTime: Double,
    val bottomCenterInsidePressureTime: Double,
    val outOfMouthPressureTime: Double,
    val topRightOutsideAveragePressure: Double,
    val topRightOnsideAveragePressure: Double,
    val topRightInsideAveragePressure: Double,
    val bottomRightOutsideAveragePressure: Double,
    val bottomRightOnsideAveragePressure: Double,
    val bottomRightInsideAveragePressure: Double,
    val bottomLeftOutsideAveragePressure: Double,
    val bottomLeftOnsideAveragePressure: Double,
    val bottomLeftInsideAveragePressure: Double,
    val topLeftOutsideAveragePressure: Double,
    val topLeftOnsideAveragePressure: Double,
    val topLeftInsideAveragePressure: Double,
    val topCenterOutsideAveragePressure: Double,
    val topCenterInsideAveragePressure: Double,
    val bottomCenterOutsideAveragePressure: Double,
    val bottomCenterInsideAveragePressure: Double,
) : ZoneCoverage(), Parcelable {

    // Holds the per-zone target and the factory, neither of which needs an instance.
    companion object {
        /**
         * This is the target passed as completionTime to every SixteenZone in allZones. Sixteen
         * zones at 7.5 s give the 120 s denominator of coveragePercent.
         */
        private const val ZONE_COMPLETION_TIME = 7.5

        /**
         * Builds the coverage from the live-brushing maps, keyed by comino zone. A zone missing
         * from either map becomes 0.0; out-of-mouth adds only its high-pressure duration.
         */
        fun fromProgress(
            zoneProgress: Map<CominoZone, Double>,
            zonePressure: Map<CominoZone, PressureData>,
            tongueModeBrushingTime: Double
        ): SixteenZoneCoverage {
            // The local helpers capture the two maps, so each constructor argument below is a
            // single map lookup. Example: a map holding only TOP_RIGHT_OUTSIDE to 6.0 yields 6.0
            // for that zone and 0.0 for the other fifteen brushing times.
            fun time(zone: CominoZone) = zoneProgress[zone] ?: 0.0
            // Reads highPressureDuration of the zone's PressureData. This is the only lookup made
            // for OUT_OF_MOUTH, which has no brushing-time or average column in the constructor.
            fun pressureTime(zone: CominoZone) = zonePressure[zone]?.highPressureDuration ?: 0.0
            // The average column stores primaryPressure, an extension property on PressureData; no
            // averaging is done here.
            fun average(zone: CominoZone) = zonePressure[zone]?.primaryPressure ?: 0.0
            // Arguments are positional: sixteen brushing times, the tongue-mode time, seventeen
            // pressure times ending with out-of-mouth, then sixteen averages. All are Double, so
            // swapping two lines still compiles but stores the values under the wrong zones.
            return SixteenZoneCoverage(
                time(CominoZone.TOP_RIGHT_OUTSIDE),
                time(CominoZone.TOP_RIGHT_ONSIDE),
                time(CominoZone.TOP_RIGHT_INSIDE),
                time(CominoZone.BOTTOM_RIGHT_OUTSIDE),
                time(CominoZone.BOTTOM_RIGHT_ONSIDE),
                time(CominoZone.BOTTOM_RIGHT_INSIDE),
                time(CominoZone.BOTTOM_LEFT_OUTSIDE),
                time(CominoZone.BOTTOM_LEFT_ONSIDE),
                time(CominoZone.BOTTOM_LEFT_INSIDE),
                time(CominoZone.TOP_LEFT_OUTSIDE),
                time(CominoZone.TOP_LEFT_ONSIDE),
                time(CominoZone.TOP_LEFT_INSIDE),
                time(CominoZone.TOP_CENTER_OUTSIDE),
                time(CominoZone.TOP_CENTER_INSIDE),
                time(CominoZone.BOTTOM_CENTER_OUTSIDE),
                time(CominoZone.BOTTOM_CENTER_INSIDE),
                tongueModeBrushingTime,
                pressureTime(CominoZone.TOP_RIGHT_OUTSIDE),
                pressureTime(CominoZone.TOP_RIGHT_ONSIDE),
                pressureTime(CominoZone.TOP_RIGHT_INSIDE),
                pressureTime(CominoZone.BOTTOM_RIGHT_OUTSIDE),
                pressureTime(CominoZone.BOTTOM_RIGHT_ONSIDE),
                pressureTime(CominoZone.BOTTOM_RIGHT_INSIDE),
                pressureTime(CominoZone.BOTTOM_LEFT_OUTSIDE),
                pressureTime(CominoZone.BOTTOM_LEFT_ONSIDE),
                pressureTime(CominoZone.BOTTOM_LEFT_INSIDE),
                pressureTime(CominoZone.TOP_LEFT_OUTSIDE),
                pressureTime(CominoZone.TOP_LEFT_ONSIDE),
                pressureTime(CominoZone.TOP_LEFT_INSIDE),
                pressureTime(CominoZone.TOP_CENTER_OUTSIDE),
                pressureTime(CominoZone.TOP_CENTER_INSIDE),
                pressureTime(CominoZone.BOTTOM_CENTER_OUTSIDE),
                pressureTime(CominoZone.BOTTOM_CENTER_INSIDE),
                pressureTime(CominoZone.OUT_OF_MOUTH),
                average(CominoZone.TOP_RIGHT_OUTSIDE),
                average(CominoZone.TOP_RIGHT_ONSIDE),
                average(CominoZone.TOP_RIGHT_INSIDE),
                average(CominoZone.BOTTOM_RIGHT_OUTSIDE),
                average(CominoZone.BOTTOM_RIGHT_ONSIDE),
                average(CominoZone.BOTTOM_RIGHT_INSIDE),
                average(CominoZone.BOTTOM_LEFT_OUTSIDE),
                average(CominoZone.BOTTOM_LEFT_ONSIDE),
                average(CominoZone.BOTTOM_LEFT_INSIDE),
                average(CominoZone.TOP_LEFT_OUTSIDE),
                average(CominoZone.TOP_LEFT_ONSIDE),
                average(CominoZone.TOP_LEFT_INSIDE),
                average(CominoZone.TOP_CENTER_OUTSIDE),
                average(CominoZone.TOP_CENTER_INSIDE),
                average(CominoZone.BOTTOM_CENTER_OUTSIDE),
                average(CominoZone.BOTTOM_CENTER_INSIDE)
            )
        }
    }

    /**
     * Negative stored values are clamped to 0.0, as in SixZoneCoverage.
     */
    fun allZones(): List<SixteenZone> = listOf(
        SixteenZone(SixteenZone.ZoneId.TOP_RIGHT_OUTSIDE, Math.max(0.0, topRightOutsideBrushingTime), Math.max(0.0, topRightOutsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.TOP_RIGHT_ONSIDE, Math.max(0.0, topRightOnsideBrushingTime), Math.max(0.0, topRightOnsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.TOP_RIGHT_INSIDE, Math.max(0.0, topRightInsideBrushingTime), Math.max(0.0, topRightInsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.BOTTOM_RIGHT_OUTSIDE, Math.max(0.0, bottomRightOutsideBrushingTime), Math.max(0.0, bottomRightOutsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.BOTTOM_RIGHT_ONSIDE, Math.max(0.0, bottomRightOnsideBrushingTime), Math.max(0.0, bottomRightOnsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.BOTTOM_RIGHT_INSIDE, Math.max(0.0, bottomRightInsideBrushingTime), Math.max(0.0, bottomRightInsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.BOTTOM_LEFT_OUTSIDE, Math.max(0.0, bottomLeftOutsideBrushingTime), Math.max(0.0, bottomLeftOutsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.BOTTOM_LEFT_ONSIDE, Math.max(0.0, bottomLeftOnsideBrushingTime), Math.max(0.0, bottomLeftOnsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.BOTTOM_LEFT_INSIDE, Math.max(0.0, bottomLeftInsideBrushingTime), Math.max(0.0, bottomLeftInsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.TOP_LEFT_OUTSIDE, Math.max(0.0, topLeftOutsideBrushingTime), Math.max(0.0, topLeftOutsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.TOP_LEFT_ONSIDE, Math.max(0.0, topLeftOnsideBrushingTime), Math.max(0.0, topLeftOnsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.TOP_LEFT_INSIDE, Math.max(0.0, topLeftInsideBrushingTime), Math.max(0.0, topLeftInsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.TOP_CENTER_OUTSIDE, Math.max(0.0, topCenterOutsideBrushingTime), Math.max(0.0, topCenterOutsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.TOP_CENTER_INSIDE, Math.max(0.0, topCenterInsideBrushingTime), Math.max(0.0, topCenterInsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.BOTTOM_CENTER_OUTSIDE, Math.max(0.0, bottomCenterOutsideBrushingTime), Math.max(0.0, bottomCenterOutsidePressureTime), ZONE_COMPLETION_TIME),
        SixteenZone(SixteenZone.ZoneId.BOTTOM_CENTER_INSIDE, Math.max(0.0, bottomCenterInsideBrushingTime), Math.max(0.0, bottomCenterInsidePressureTime), ZONE_COMPLETION_TIME)
    )

    // Sums the clamped brushing times of the sixteen zones with no cap at the target, and leaves
    // out tongue-mode time. Example: every zone at 10 s gives 160.0, although the targets total
    // 120.
    override val totalBrushTime: Double get() = allZones().sumOf { it.brushTime }

    // Sums each zone's brushCompletionPercent as SixteenZone defines it. A negative stored time
    // counts as zero here because allZones clamps it first.
    override val coverageWidth: Double get() = allZones().sumOf { it.brushCompletionPercent() }
    // Adds the clamped high-pressure seconds of the sixteen zones to outOfMouthPressureTime, which
    // is not clamped. Example: 2.0 s in one zone and 1.5 s out of mouth give 3.5.
    override val coverageHeight: Double get() = allZones().sumOf { it.pressureTime } + outOfMouthPressureTime

    /**
     * Each zone counts at most its own target, divided by the 120 s of all targets.
     */
    override val coveragePercent: Double get() {
        // allZones is built twice in this expression. Negative times count as 0 and time beyond
        // 7.5 s is dropped, so the result stays between 0 and 100. Example: eight zones at 10 s
        // and eight at 3 s give 8 × 7.5 + 8 × 3 = 84 capped seconds, and 84 × 100 / 120 = 70.0.
        return allZones().sumOf { zone -> Math.min(zone.brushTime, zone.completionTime) }
            .times(100).div(allZones().sumOf { zone -> zone.completionTime })
    }

    /**
     * toInt truncates, so 99.9 reports 99.
     */
    fun lowestProgressPercent(): Int {
        // Takes the smallest brushCompletionPercent over the sixteen zones, so a single weak zone
        // sets the result. minOf cannot throw on an empty list here, because allZones always
        // returns sixteen entries.
        return allZones().minOf { it.brushCompletionPercent() }.toInt()
    }
}
