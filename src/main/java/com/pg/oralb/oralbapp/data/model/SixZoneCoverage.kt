/*
 * Holds per-zone brushing time, high-pressure time and average pressure for six mouth zones, plus
 * tongue brushing time and out-of-mouth pressure time, built from two zone-keyed maps by
 * fromZoneMaps. Each zone accessor wraps its fields into a SixZone, clamping negatives to zero and
 * attaching a fixed target time of 22.5 for the four side zones or 15.0 for the two center zones.
 * allZones collects those six, and every derived property recomputes from it on each read, so
 * nothing is cached.
 */
package com.pg.oralb.oralbapp.data.model

import android.os.Parcelable
import com.pg.oralb.oralbapp.ui.components.Dentition
import com.pg.oralb.oralbapp.util.extensions.primaryPressure
import kotlinx.parcelize.Parcelize

/**
 * fromZoneMaps passes all twenty Double values positionally, so reordering or inserting a
 * constructor parameter silently moves values between fields instead of failing to compile.
 */
@Parcelize
data class SixZoneCoverage(
    val topRightBrushingTime: Double,
    val bottomRightBrushingTime: Double,
    val bottomLeftBrushingTime: Double,
    val topLeftBrushingTime: Double,
    val topCenterBrushingTime: Double,
    val bottomCenterBrushingTime: Double,
                   val tongueModeBrushingTime: Double,

    val topRightPressureTime: Double,
    val bottomRightPressureTime: Double,
    val bottomLeftPressureTime: Double,
    val topLeftPressureTime: Double,
    val topCenterPressureTime: Double,
    val bottomCenterPressureTime: Double,
    val topRightAverageHighPressure: Double,
    val bottomRightAverageHighPressure: Double,
    val bottomLeftAverageHighPressure: Double,
    val topLeftAverageHighPressure: Double,
    val topCenterAverageHighPressure: Double,
    val bottomCenterAverageHighPressure: Double,
    val outOfMouthPressureTime: Double

) : ZoneCoverage(), Parcelable {

    companion object {
        /**
         * Any zone missing from a map gets 0.0 for the values drawn from that map; tongue time is
         * passed through unchanged.
         */
        fun fromZoneMaps(

                zoneProgressSixZone: HashMap<Dentition.Zone, Double>,
                zonePressureSixZone: HashMap<Dentition.Zone, PressureData>,
                tongueModeBrushingTime: Double
        ): SixZoneCoverage {
            // For example, a progress map holding only TOP_RIGHT to 10.0 gives
            // topRightBrushingTime 10.0 and 0.0 for every other zone's brushing time.
            val topRightBrushingTime = zoneProgressSixZone[Dentition.Zone.TOP_RIGHT] ?: 0.0
            val topRightPressure = zonePressureSixZone[Dentition.Zone.TOP_RIGHT]
            val topRightPressureTime = topRightPressure?.highPressureDuration ?: 0.0
            // Average high pressure comes from the primaryPressure extension on PressureData,
            // while pressure time comes from highPressureDuration.
            val topRightAverageHighPressure = topRightPressure?.primaryPressure ?: 0.0
            val bottomRightBrushingTime = zoneProgressSixZone[Dentition.Zone.BOTTOM_RIGHT] ?: 0.0
            val bottomRightPressure = zonePressureSixZone[Dentition.Zone.BOTTOM_RIGHT]
            val bottomRightPressureTime = bottomRightPressure?.highPressureDuration ?: 0.0
            val bottomRightAverageHighPressure = bottomRightPressure?.primaryPressure ?: 0.0

            val bottomLeftBrushingTime = zoneProgressSixZone[Dentition.Zone.BOTTOM_LEFT] ?: 0.0
            val bottomLeftPressure = zonePressureSixZone[Dentition.Zone.BOTTOM_LEFT]
            val bottomLeftPressureTime = bottomLeftPressure?.highPressureDuration ?: 0.0
            val bottomLeftAverageHighPressure = bottomLeftPressure?.primaryPressure ?: 0.0

            val topLeftBrushingTime = zoneProgressSixZone[Dentition.Zone.TOP_LEFT] ?: 0.0
            val topLeftPressure = zonePressureSixZone[Dentition.Zone.TOP_LEFT]
            val topLeftPressureTime = topLeftPressure?.highPressureDuration ?: 0.0
            val topLeftAverageHighPressure = topLeftPressure?.primaryPressure ?: 0.0

            val topCenterBrushingTime = zoneProgressSixZone[Dentition.Zone.TOP_CENTER] ?: 0.0
            val topCenterPressure = zonePressureSixZone[Dentition.Zone.TOP_CENTER]
            val topCenterPressureTime = topCenterPressure?.highPressureDuration ?: 0.0
            val topCenterAverageHighPressure = topCenterPressure?.primaryPressure ?: 0.0

            val bottomCenterBrushingTime = zoneProgressSixZone[Dentition.Zone.BOTTOM_CENTER] ?: 0.0
            val bottomCenterPressure = zonePressureSixZone[Dentition.Zone.BOTTOM_CENTER]
            val bottomCenterPressureTime = bottomCenterPressure?.highPressureDuration ?: 0.0
            val bottomCenterAverageHighPressure = bottomCenterPressure?.primaryPressure ?: 0.0
            // Only the high-pressure duration is kept for OUT_OF_MOUTH; it has no brushing time or
            // average pressure here.
            val outOfMouthPressureTime = zonePressureSixZone[Dentition.Zone.OUT_OF_MOUTH]?.highPressureDuration ?: 0.0

            // Argument order must match the constructor exactly: seven brushing times, six
            // pressure times, six average pressures, then out-of-mouth time.
            return SixZoneCoverage(
                        topRightBrushingTime,
                        bottomRightBrushingTime,
                        bottomLeftBrushingTime,
                        topLeftBrushingTime,
                        topCenterBrushingTime,
                        bottomCenterBrushingTime,
                        tongueModeBrushingTime,

                    topRightPressureTime,
                    bottomRightPressureTime,
                    bottomLeftPressureTime,
                    topLeftPressureTime,
                    topCenterPressureTime,
                    bottomCenterPressureTime,
                    topRightAverageHighPressure,
                    bottomRightAverageHighPressure,
                    bottomLeftAverageHighPressure,
                    topLeftAverageHighPressure,
                    topCenterAverageHighPressure,
                    bottomCenterAverageHighPressure,
                    outOfMouthPressureTime)
        }
    }

    /**
     * Negative stored times are clamped, so a topRightBrushingTime of -2.0 becomes a brushTime of
     * 0.0.
     */
    fun topRightZone(): SixZone {
        return SixZone(
                zoneId=SixZone.ZoneId.TOP_RIGHT,
                brushTime=Math.max(0.0,topRightBrushingTime),
                pressureTime=Math.max(0.0,topRightPressureTime),
                completionTime=22.5
        )
    }

    /**
     * The center zones use a 15.0 target, so the six targets total 4 × 22.5 + 2 × 15.0 = 120.0.
     */
    fun topCenterZone(): SixZone {
        return SixZone(
                zoneId=SixZone.ZoneId.TOP_CENTER,
                brushTime = Math.max(0.0,topCenterBrushingTime),
                pressureTime=Math.max(0.0,topCenterPressureTime),
                completionTime = 15.0
        )
    }

    fun topLeftZone(): SixZone {
        return SixZone(
                zoneId=SixZone.ZoneId.TOP_LEFT,
                brushTime=Math.max(0.0,topLeftBrushingTime),
                pressureTime=Math.max(0.0,topLeftPressureTime),
                completionTime=22.5
        )
    }

    fun bottomLeftZone(): SixZone {
        return SixZone(
                zoneId=SixZone.ZoneId.BOTTOM_LEFT,
                brushTime=Math.max(0.0,bottomLeftBrushingTime),
                pressureTime=Math.max(0.0,bottomLeftPressureTime),
                completionTime=22.5
        )
    }

    fun bottomRightZone(): SixZone {
        return SixZone(
                zoneId=SixZone.ZoneId.BOTTOM_RIGHT,
                brushTime=Math.max(0.0,bottomRightBrushingTime),
                pressureTime=Math.max(0.0,bottomRightPressureTime),
                completionTime=22.5
        )
    }

    fun bottomCenterZone(): SixZone {
        return SixZone(
                zoneId=SixZone.ZoneId.BOTTOM_CENTER,
                brushTime=Math.max(0.0,bottomCenterBrushingTime),
                pressureTime=Math.max(0.0,bottomCenterPressureTime),
                completionTime=15.0
        )
    }

    /**
     * A new list of new SixZone objects is built on every call; tongue and out-of-mouth values are
     * not part of it.
     */
    fun allZones(): List<SixZone> {
        return listOf(
                topRightZone(),
                bottomRightZone(),
                bottomLeftZone(),
                topLeftZone(),
                topCenterZone(),
                bottomCenterZone()
        )
    }

    /**
     * A zone with pressureTime of exactly 1.5 counts as high, 1.49 as moderate, and anything below
     * 0.1, including 0.0, appears in neither list.
     */
    val highPressureZoneIds: List<SixZone.ZoneId> get() = allZones().filter { it.pressureTime >= 1.5 }.map { it.zoneId }
    val moderatePressureZoneIds: List<SixZone.ZoneId> get() = allZones().filter { it.pressureTime >= 0.1 && it.pressureTime < 1.5 }.map { it.zoneId }

    /**
     * Sums the clamped brush times of the six zones, so tongue time is left out.
     */
    override val totalBrushTime: Double get() = allZones().map { it.brushTime }.sum()

    override val coverageWidth: Double get() = allZones().map { it.completionPercent }.sum()
    /**
     * This is the only derived value that adds the out-of-mouth pressure time to the six zones'
     * pressure times.
     */
    override val coverageHeight: Double get() = allZones().map { it.pressureTime }.sum() + outOfMouthPressureTime

    /**
     * Each zone's brush time is capped at its target before summing, then divided by the fixed
     * 120.0 target total. Example: side zones at 30.0 each contribute 4 × 22.5 = 90.0 and center
     * zones at 5.0 each add 10.0, giving 100.0 × 100 / 120.0 ≈ 83.3.
     */
    override val coveragePercent: Double get() {
        return allZones().sumByDouble { zone ->
            Math.min(zone.brushTime, zone.completionTime)
        }.times(100).div(allZones().sumByDouble { zone -> zone.completionTime })
    }
    /**
     * allZones always has six entries, so minByOrNull cannot return null here; on ties the first
     * zone in allZones order wins.
     */
    private fun lowestProgressZone(): SixZone {
        return allZones().minByOrNull { k -> k.completionPercent }!!
    }
    /**
     * toInt truncates, so 66.9 becomes 66.
     */
    fun lowestProgressPercent(): Int {
        return lowestProgressZone().completionPercent.toInt()
    }
}
