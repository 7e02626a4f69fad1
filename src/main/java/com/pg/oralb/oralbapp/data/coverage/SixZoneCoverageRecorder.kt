/*
 * Accumulates brushing seconds per dentition zone with no cap. Each incoming Comino zone is
 * converted with toDentitionZone, and side and center readings are split evenly between their top
 * and bottom halves. addBrushTime is the only writer: it updates the zone-change counter and the
 * progress map in place. zoneProgress exposes that same map, so readers see live totals.
 * Completion is recomputed from those totals on each read, and rawZoneProgress is a fixed all-zero
 * map.
 */
package com.pg.oralb.oralbapp.data.coverage

import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.comino.toDentitionZone
import com.pg.oralb.oralbapp.ui.components.Dentition
import com.pg.oralb.oralbapp.util.CoverageCalculator

/**
 * Delegate for recording mouth coverage state when user is brushing their teeth
 */

class SixZoneCoverageRecorder(

    // Keep track of the last zone the user brushed
    private var lastZone: Dentition.Zone = Dentition.Zone.OUT_OF_MOUTH,

    // Keep track of how many times the user brushed between different zones
    private var _zoneChangeCount: Int = 0,

    // Keep track of the total time spent brushing in different zones
    private val _zoneProgressSixZone: MutableMap<Dentition.Zone, Double> = hashMapOf(
        Dentition.Zone.TOP_RIGHT to 0.0,
        Dentition.Zone.BOTTOM_LEFT to 0.0,
        Dentition.Zone.BOTTOM_RIGHT to 0.0,
        Dentition.Zone.TOP_LEFT to 0.0,
        Dentition.Zone.TOP_CENTER to 0.0,
        Dentition.Zone.BOTTOM_CENTER to 0.0,
        Dentition.Zone.OUT_OF_MOUTH to 0.0,
    ),
) : CoverageRecorder {

    override val zoneChangeCount: Int
        get() = _zoneChangeCount

    /**
     * Returns the backing map itself rather than a copy, so later addBrushTime calls show through
     * any reference a caller already holds.
     */
    override val zoneProgress: Map<Dentition.Zone, Double>
        get() = _zoneProgressSixZone

    // Raw Comino zones are not tracked by this recorder and stay at zero
    override val rawZoneProgress: Map<CominoZone, Double> = hashMapOf(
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
    )

    /**
     * Evaluated afresh on every read against whatever totals the map holds at that moment.
     */
    override val isCoverageComplete: Boolean
        get() = with(CoverageCalculator) { zoneProgress.isFullyCovered() }

    override fun addBrushTime(timeElapsedSeconds: Double, cominoZone: CominoZone) {
        // Converting Comino zones to dentition zones/areas on the mouth
        val zone = cominoZone.toDentitionZone()

        // Dividing the time elapsed by half for the right/left/center zones that correspond to 2 overall dentition zones.
        val dividedTimeElapsed = timeElapsedSeconds / 2

        // Out-of-mouth readings neither count as a change nor replace lastZone, so TOP_RIGHT,
        // OUT_OF_MOUTH, TOP_RIGHT counts once. The very first in-mouth reading also counts,
        // because lastZone starts as OUT_OF_MOUTH: TOP_RIGHT, OUT_OF_MOUTH, TOP_RIGHT, TOP_LEFT
        // gives a count of 2.
        if (zone != Dentition.Zone.OUT_OF_MOUTH) {
            if (lastZone != zone) {
                _zoneChangeCount++
            }

            lastZone = zone
        }

        when (zone) {
            // A 3.0 s reading here adds 1.5 s to TOP_RIGHT and 1.5 s to BOTTOM_RIGHT; the
            // RIGHT_OUTSIDE key itself is never written, and the same holds for the left and
            // center branches below.
            Dentition.Zone.RIGHT_OUTSIDE -> {
                _zoneProgressSixZone[Dentition.Zone.TOP_RIGHT] =
                    zoneProgress.getOrDefault(Dentition.Zone.TOP_RIGHT, 0.0) + dividedTimeElapsed
                _zoneProgressSixZone[Dentition.Zone.BOTTOM_RIGHT] =
                    zoneProgress.getOrDefault(Dentition.Zone.BOTTOM_RIGHT, 0.0) + dividedTimeElapsed
            }

            Dentition.Zone.LEFT_OUTSIDE -> {

                _zoneProgressSixZone[Dentition.Zone.TOP_LEFT] =
                    zoneProgress.getOrDefault(Dentition.Zone.TOP_LEFT, 0.0) + dividedTimeElapsed
                _zoneProgressSixZone[Dentition.Zone.BOTTOM_LEFT] =
                    zoneProgress.getOrDefault(Dentition.Zone.BOTTOM_LEFT, 0.0) + dividedTimeElapsed
            }

            Dentition.Zone.CENTER_OUTSIDE -> {
                _zoneProgressSixZone[Dentition.Zone.TOP_CENTER] =
                    zoneProgress.getOrDefault(Dentition.Zone.TOP_CENTER, 0.0) + dividedTimeElapsed
                _zoneProgressSixZone[Dentition.Zone.BOTTOM_CENTER] =
                    zoneProgress.getOrDefault(Dentition.Zone.BOTTOM_CENTER, 0.0) + dividedTimeElapsed
            }

            else -> {
                // Every other zone, OUT_OF_MOUTH included, gets the full elapsed time rather than
                // half; getOrDefault lets a zone absent from the initial map start from zero.
                _zoneProgressSixZone[zone] = zoneProgress.getOrDefault(zone, 0.0) + timeElapsedSeconds
            }
        }
    }
}
