/*
 * Accumulates brushing seconds per Comino zone with a 7.5 s cap per zone, and derives
 * dentition-zone totals from those capped values on demand. addBrushTime first counts zone changes
 * and splits side and center readings between their top and bottom outside zones. It then adds
 * each share up to the cap and passes any excess one step to sibling zones in the same quadrant,
 * dropping whatever still does not fit. rawZoneProgress exposes the capped map itself, while
 * zoneProgress and isCoverageComplete rebuild a summed dentition map on every read.
 */
package com.pg.oralb.oralbapp.data.coverage

import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.comino.toDentitionZone
import com.pg.oralb.oralbapp.ui.components.Dentition
import com.pg.oralb.oralbapp.util.CoverageCalculator
import kotlin.math.max

/**
 * Delegate for recording mouth coverage state when user is brushing their teeth
 */

class SixteenZoneCoverageRecorder(

    // Keep track of the last zone the user brushed
    private var lastZone: CominoZone = CominoZone.OUT_OF_MOUTH,

    // Keep track of how many times the user brushed between different zones
    private var _zoneChangeCount: Int = 0,

    // Keep track of the accumulated, capped time spent brushing in each Comino zone
    private val _zoneProgressSixteenZone: HashMap<CominoZone, Double> = hashMapOf(
        CominoZone.TOP_RIGHT_OUTSIDE to 0.0,
        CominoZone.TOP_RIGHT_ONSIDE to 0.0,
        CominoZone.BOTTOM_RIGHT_ONSIDE to 0.0,
        CominoZone.TOP_RIGHT_INSIDE to 0.0,

        CominoZone.TOP_LEFT_OUTSIDE to 0.0,
        CominoZone.TOP_LEFT_ONSIDE to 0.0,
        CominoZone.BOTTOM_LEFT_ONSIDE to 0.0,
        CominoZone.TOP_LEFT_INSIDE to 0.0,

        CominoZone.TOP_CENTER_OUTSIDE to 0.0,
        CominoZone.BOTTOM_CENTER_OUTSIDE to 0.0,
        CominoZone.TOP_CENTER_INSIDE to 0.0,
        CominoZone.BOTTOM_CENTER_INSIDE to 0.0,

        CominoZone.BOTTOM_RIGHT_OUTSIDE to 0.0,
        CominoZone.BOTTOM_RIGHT_INSIDE to 0.0,

        CominoZone.BOTTOM_LEFT_OUTSIDE to 0.0,
        CominoZone.BOTTOM_LEFT_INSIDE to 0.0,

        CominoZone.CENTER_OUTSIDE to 0.0,
        CominoZone.RIGHT_OUTSIDE to 0.0,
        CominoZone.LEFT_OUTSIDE to 0.0,

        CominoZone.OUT_OF_MOUTH to 0.0,
    ),

    // Latest share of brush time given to each zone
    private val _rawZonedBrushTime: HashMap<CominoZone, Double> = hashMapOf(
        CominoZone.TOP_RIGHT_OUTSIDE to 0.0,
        CominoZone.TOP_RIGHT_ONSIDE to 0.0,
        CominoZone.BOTTOM_RIGHT_ONSIDE to 0.0,
        CominoZone.TOP_RIGHT_INSIDE to 0.0,

        CominoZone.TOP_LEFT_OUTSIDE to 0.0,
        CominoZone.TOP_LEFT_ONSIDE to 0.0,
        CominoZone.BOTTOM_LEFT_ONSIDE to 0.0,
        CominoZone.TOP_LEFT_INSIDE to 0.0,

        CominoZone.TOP_CENTER_OUTSIDE to 0.0,
        CominoZone.BOTTOM_CENTER_OUTSIDE to 0.0,
        CominoZone.TOP_CENTER_INSIDE to 0.0,
        CominoZone.BOTTOM_CENTER_INSIDE to 0.0,

        CominoZone.BOTTOM_RIGHT_OUTSIDE to 0.0,
        CominoZone.BOTTOM_RIGHT_INSIDE to 0.0,

        CominoZone.BOTTOM_LEFT_OUTSIDE to 0.0,
        CominoZone.BOTTOM_LEFT_INSIDE to 0.0,

        CominoZone.CENTER_OUTSIDE to 0.0,
        CominoZone.RIGHT_OUTSIDE to 0.0,
        CominoZone.LEFT_OUTSIDE to 0.0,

        CominoZone.OUT_OF_MOUTH to 0.0,
    ),
) : CoverageRecorder {

    override val zoneChangeCount: Int
        get() = _zoneChangeCount

    // Returns the live capped map; the aggregate keys CENTER_OUTSIDE, RIGHT_OUTSIDE and
    // LEFT_OUTSIDE are never written, because addBrushTime always expands them first.
    override val rawZoneProgress: Map<CominoZone, Double>
        get() = _zoneProgressSixteenZone

    // Rebuilt from the capped map on each access rather than cached, so it always matches the
    // latest addBrushTime call.
    override val zoneProgress: Map<Dentition.Zone, Double>
        get() = _zoneProgressSixteenZone.toDentitionZoneMap()

    override val isCoverageComplete: Boolean
        get() = with(CoverageCalculator) { zoneProgress.isFullyCovered() }

    // Sums every Comino zone that maps to the same dentition zone, so two Comino zones holding 7.5
    // s and 2.0 s that share a dentition zone yield 9.5 s. Every key is folded in, including the
    // aggregate and OUT_OF_MOUTH entries, and an empty source gives an empty map.
    private fun MutableMap<CominoZone, Double>.toDentitionZoneMap() : Map<Dentition.Zone, Double> {

        var zoneProgress : Map<Dentition.Zone, Double> = emptyMap()

        this.forEach { (cominoZone, timeElapsed) ->

            val dentitionZone = cominoZone.toDentitionZone()

            // Each entry copies the running result into a fresh mutable map, adds to it and
            // freezes it again, so the returned map is a read-only snapshot.
            zoneProgress = zoneProgress.toMutableMap().apply {
                this[dentitionZone] = (zoneProgress.getOrDefault(key = dentitionZone, defaultValue = 0.0) + timeElapsed)
            }.toMap()

        }

        return zoneProgress
    }

    // Lists where excess seconds from a full zone may go, in the order they are tried: inside and
    // outside zones spill only into the on-side zone of the same quadrant, and an on-side zone
    // spills into inside first, then outside.
    private fun getOverflowZones(cominoZone: CominoZone): Array<CominoZone> {

        // Each zone has a max cap. So, if the user brushes beyond that cap
        // Those seconds will be overflow and will need to be paid out to the correct overflow zone
        // If the zone has some duration less than its max
        // Those seconds have the capacity to be absorbed by the zones below

        return when (cominoZone) {
            CominoZone.TOP_LEFT_INSIDE,
            CominoZone.TOP_LEFT_OUTSIDE -> arrayOf(CominoZone.TOP_LEFT_ONSIDE)

            // Order matters: TOP_LEFT_INSIDE is filled up to the cap before TOP_LEFT_OUTSIDE
            // receives anything left over.
            CominoZone.TOP_LEFT_ONSIDE -> arrayOf(
                CominoZone.TOP_LEFT_INSIDE,
                CominoZone.TOP_LEFT_OUTSIDE
            )

            CominoZone.TOP_RIGHT_INSIDE,
            CominoZone.TOP_RIGHT_OUTSIDE -> arrayOf(CominoZone.TOP_RIGHT_ONSIDE)

            CominoZone.TOP_RIGHT_ONSIDE -> arrayOf(
                CominoZone.TOP_RIGHT_INSIDE,
                CominoZone.TOP_RIGHT_OUTSIDE
            )

            CominoZone.BOTTOM_LEFT_INSIDE,
            CominoZone.BOTTOM_LEFT_OUTSIDE -> arrayOf(CominoZone.BOTTOM_LEFT_ONSIDE)

            CominoZone.BOTTOM_LEFT_ONSIDE -> arrayOf(
                CominoZone.BOTTOM_LEFT_INSIDE,
                CominoZone.BOTTOM_LEFT_OUTSIDE
            )

            CominoZone.BOTTOM_RIGHT_INSIDE,
            CominoZone.BOTTOM_RIGHT_OUTSIDE -> arrayOf(CominoZone.BOTTOM_RIGHT_ONSIDE)

            CominoZone.BOTTOM_RIGHT_ONSIDE -> arrayOf(
                CominoZone.BOTTOM_RIGHT_INSIDE,
                CominoZone.BOTTOM_RIGHT_OUTSIDE
            )

            else -> {
                // Center, aggregate and OUT_OF_MOUTH zones have no targets, so addBrushTime
                // discards any excess they produce.
                emptyArray()
            }
        }
    }

    // Splits the three aggregate outside readings into their top and bottom outside zones and
    // returns any other zone as a one-element array, so the result is never empty.
    private fun CominoZone.expandToPairedZones(): Array<CominoZone> {

        return when (this) {
            CominoZone.CENTER_OUTSIDE -> {
                arrayOf(
                    CominoZone.TOP_CENTER_OUTSIDE,
                    CominoZone.BOTTOM_CENTER_OUTSIDE
                )
            }

            CominoZone.RIGHT_OUTSIDE -> {
                arrayOf(
                    CominoZone.TOP_RIGHT_OUTSIDE,
                    CominoZone.BOTTOM_RIGHT_OUTSIDE
                )
            }

            CominoZone.LEFT_OUTSIDE -> {
                arrayOf(
                    CominoZone.TOP_LEFT_OUTSIDE,
                    CominoZone.BOTTOM_LEFT_OUTSIDE
                )
            }

            else -> {
                arrayOf(this)
            }
        }
    }

    override fun addBrushTime(timeElapsedSeconds: Double, cominoZone: CominoZone) {

        // Changes are counted between raw Comino zones, so moving from RIGHT_OUTSIDE to
        // TOP_RIGHT_OUTSIDE counts even if both map to the same dentition zone; out-of-mouth
        // readings are skipped as in the six-zone recorder.
        if (cominoZone != CominoZone.OUT_OF_MOUTH) {
            if (lastZone != cominoZone) {
                _zoneChangeCount++
            }

            lastZone = cominoZone
        }

        val zones = cominoZone.expandToPairedZones()
        // Always 1 or 2, since expandToPairedZones never returns an empty array, so the division
        // below is never by zero.
        val divisibleMultiple = zones.size
        // Per-zone ceiling in seconds; a zone already at or above it accepts nothing more,
        // including a value above it supplied through the constructor.
        val zoneCappedMaxValue = 7.5

        // 1) Distribute the time equally to each expanded zone and store each zone's latest share in a map
        // A zone cannot exceed more than 7.5s, so overflow seconds are further distributed
        // to the appropriate on-side zones below
        val uniformAdditionalTimePerZone = timeElapsedSeconds / divisibleMultiple

        // Overwritten rather than added to, so each entry holds only the latest share: 4.0 s on
        // RIGHT_OUTSIDE sets 2.0 for TOP_RIGHT_OUTSIDE and BOTTOM_RIGHT_OUTSIDE and leaves other
        // entries as earlier calls set them.
        zones.forEach { zone ->
            _rawZonedBrushTime[zone] = uniformAdditionalTimePerZone
        }

        // 2) Accumulate user brushing time while avoiding overfilling zones.
        // Overflow is distributed to the correct overflow zone, and those additional seconds
        // are absorbed by the remaining zones below
        zones.forEach { zone ->

            // Get the current accumulated time for a zone
            val existingZoneTime = _zoneProgressSixteenZone.getOrDefault(zone, 0.0)

            // Limit remaining capacity to never go below 0
            val remainingZoneCapacity = max(a = 0.0, b = (zoneCappedMaxValue - existingZoneTime))

            // Add as much time to this zone as allowed without exceeding its limit
            val acceptedZoneTime = minOf(remainingZoneCapacity, uniformAdditionalTimePerZone)
            // Zero or negative elapsed time makes acceptedZoneTime non-positive, so nothing is
            // written and the overflow below comes out as zero.
            if (acceptedZoneTime > 0.0) {
                _zoneProgressSixteenZone[zone] = existingZoneTime + acceptedZoneTime
            }

            // Any excess time that couldn't be added becomes overflow
            // This will get distributed to the on-side zones
            val remainingOverflowTime = uniformAdditionalTimePerZone - acceptedZoneTime

            // Worked case: TOP_LEFT_INSIDE at 6.0 s receives 3.0 s and accepts 1.5 s to reach 7.5
            // s, then sends 1.5 s to TOP_LEFT_ONSIDE; if that zone holds 7.0 s it takes 0.5 s and
            // the last 1.0 s is lost.
            if (remainingOverflowTime > 0.0) {
                // Overflow moves only one step: seconds placed in an overflow zone never spill
                // onward, and whatever is left after this loop is discarded rather than carried
                // into later calls.
                val overflowZones = getOverflowZones(zone)
                var overflowSecondsAvailable = remainingOverflowTime

                // Cycle through related overflow zones and distribute time until all seconds
                // are either distributed or cannot be placed
                overflowZones.forEach { overflowZone ->

                    val overflowZoneTime = _zoneProgressSixteenZone.getOrDefault(overflowZone, 0.0)

                    // Limit remaining capacity to never go below 0
                    val remainingOverflowZoneCapacity = max(a = 0.0, b = (zoneCappedMaxValue - overflowZoneTime))


                    // Add as much time to this zone as allowed without exceeding its limit
                    val acceptedOverflowZoneTime = minOf(remainingOverflowZoneCapacity, overflowSecondsAvailable)

                    if (acceptedOverflowZoneTime > 0.0) {
                        _zoneProgressSixteenZone[overflowZone] = overflowZoneTime + acceptedOverflowZoneTime
                    }

                    // Reduce remaining overflow seconds which still need to be distributed to zones
                    // This way we have less seconds to pay out as else the user will have over 7.5s in the overflow zones
                    overflowSecondsAvailable -= acceptedOverflowZoneTime
                }
            }
        }
    }

    companion object
}
