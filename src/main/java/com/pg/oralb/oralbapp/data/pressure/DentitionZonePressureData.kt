/*
 * Keeps mutable pressure totals for each of the ten dentition zones, one PressureData record per
 * zone, and derives scores from them. Every add method looks up the zone's record through
 * getPressureData and then either adds seconds to one of its time totals or appends a force to one
 * of its force lists, so a recorder feeds it sample by sample. calculateScore and totalSeconds
 * walk allPressureData, which holds the very same record objects, so they see every update without
 * any sync step. Because the records themselves are mutated, a data-class copy() shares them with
 * the original instance.
 */
package com.pg.oralb.oralbapp.data.pressure

import com.pg.oralb.oralbapp.data.model.PressureData
import com.pg.oralb.oralbapp.ui.components.Dentition
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.extensions.pressureScore

/**
 * Pressure data for each dentition zone. The [PressureRecorder] holds one instance of this.
 *
 * @property topRightPressureData Pressure data for top right
 * @property bottomLeftPressureData Pressure data for bottom left
 * @property bottomRightPressureData Pressure data for bottom right
 * @property topLeftPressureData Pressure data for top left
 * @property topCenterPressureData Pressure data for top center
 * @property bottomCenterPressureData Pressure data for bottom center
 * @property outOfMouthPressureData Pressure data for out of mouth
 * @property leftOutsidePressureData Pressure data for left outside
 * @property rightOutsidePressureData Pressure data for right outside
 * @property centerOutsidePressureData Pressure data for center outside
 */
data class DentitionZonePressureData(
    private val topRightPressureData: PressureData = PressureData(),
    private val bottomLeftPressureData: PressureData = PressureData(),
    private val bottomRightPressureData: PressureData = PressureData(),
    private val topLeftPressureData: PressureData = PressureData(),
    private val topCenterPressureData: PressureData = PressureData(),
    private val bottomCenterPressureData: PressureData = PressureData(),
    private val outOfMouthPressureData: PressureData = PressureData(),
    private val leftOutsidePressureData: PressureData = PressureData(),
    private val rightOutsidePressureData: PressureData = PressureData(),
    private val centerOutsidePressureData: PressureData = PressureData(),
) {

    /**
     * Holds the same ten record instances as the constructor properties, in constructor order. The
     * whole-mouth getters iterate this list, so a zone left out here would still collect data but
     * would never count in calculateScore or totalSeconds.
     */
    private val allPressureData = listOf(
        topRightPressureData,
        bottomLeftPressureData,
        bottomRightPressureData,
        topLeftPressureData,
        topCenterPressureData,
        bottomCenterPressureData,
        outOfMouthPressureData,
        leftOutsidePressureData,
        rightOutsidePressureData,
        centerOutsidePressureData,
    )

    /**
     * Add time spent between [PressureConstants.START_PRESSURE_FORCE_MID_HIGH] and
     * [PressureConstants.STOP_START_PRESSURE_FORCE_MID_HIGH] for the given zone.
     */
    fun addMidHighTime(dentitionZone: Dentition.Zone, timeSeconds: Double) {
        // The record is fetched once and its time total is rewritten in place; zero or negative
        // seconds are applied as given.
        val data = getPressureData(dentitionZone)
        data.high2NPressureDuration = data.high2NPressureDuration + timeSeconds
    }

    /**
     * Add the pressure [force] to the group of pressures between
     * [PressureConstants.START_PRESSURE_FORCE_MID_HIGH] and
     * [PressureConstants.STOP_START_PRESSURE_FORCE_MID_HIGH] for the given zone.
     */
    fun addMidHighForce(dentitionZone: Dentition.Zone, force: Int) {
        // Forces are appended rather than summed, so each sample keeps its own entry and
        // duplicates stay. Later averages count every entry.
        getPressureData(dentitionZone).high2NPressure.add(force.toDouble())
    }

    /**
     * Add time spent between [PressureConstants.START_PRESSURE_FORCE_HIGH] and
     * [PressureConstants.STOP_PRESSURE_FORCE_HIGH] for the given zone.
     */
    fun addHighTime(dentitionZone: Dentition.Zone, timeSeconds: Double) {
        val data = getPressureData(dentitionZone)
        data.high25NPressureDuration = data.high25NPressureDuration + timeSeconds
    }

    /**
     * Add the pressure [force] to the group of pressures between
     * [PressureConstants.START_PRESSURE_FORCE_HIGH] and
     * [PressureConstants.STOP_PRESSURE_FORCE_HIGH] for the given zone.
     */
    fun addHighForce(dentitionZone: Dentition.Zone, force: Int) {
        getPressureData(dentitionZone).high25NPressure.add(force.toDouble())
    }

    /**
     * Add time spent at high pressure for the given zone.
     */
    fun addHighPressureTime(dentitionZone: Dentition.Zone, timeSeconds: Double) {
        val data = getPressureData(dentitionZone)
        data.highPressureDuration = data.highPressureDuration + timeSeconds
    }

    /**
     * Add the pressure [force] to the group of high pressures for the given zone.
     */
    fun addHighPressureForce(dentitionZone: Dentition.Zone, force: Int) {
        getPressureData(dentitionZone).highPressure.add(force.toDouble())
    }

    /**
     * Add time spent between [PressureConstants.START_PRESSURE_FORCE_LOW] and
     * [PressureConstants.STOP_PRESSURE_FORCE_LOW] for the given zone.
     */
    fun addLowTime(dentitionZone: Dentition.Zone, timeSeconds: Double) {
        val data = getPressureData(dentitionZone)
        data.lowPressureDuration = data.lowPressureDuration + timeSeconds
    }

    /**
     * Add the pressure [force] to the group of pressures between
     * [PressureConstants.START_PRESSURE_FORCE_LOW] and
     * [PressureConstants.STOP_PRESSURE_FORCE_LOW] for the given zone.
     */
    fun addLowForce(dentitionZone: Dentition.Zone, force: Int) {
        getPressureData(dentitionZone).lowPressure.add(force.toDouble())
    }

    /**
     * Add time spent at very low pressure for the given zone.
     */
    fun addVeryLowTime(dentitionZone: Dentition.Zone, timeSeconds: Double) {
        val data = getPressureData(dentitionZone)
        data.noPressureDuration = data.noPressureDuration + timeSeconds
    }

    /**
     * Add the pressure [force] to the group of very low pressures for the given zone.
     */
    fun addVeryLowForce(dentitionZone: Dentition.Zone, force: Int) {
        getPressureData(dentitionZone).noPressure.add(force.toDouble())
    }

    /**
     * Add time spent at normal pressure for the given zone.
     */
    fun addNormalTime(dentitionZone: Dentition.Zone, timeSeconds: Double) {
        val data = getPressureData(dentitionZone)
        data.mediumPressureDuration = data.mediumPressureDuration + timeSeconds
    }

    /**
     * Add the pressure [force] to the group of normal pressures for the given zone.
     */
    fun addNormalForce(dentitionZone: Dentition.Zone, force: Int) {
        getPressureData(dentitionZone).mediumPressure.add(force.toDouble())
    }

    /**
     * Returns only the zone's high-pressure seconds, the total built by addHighPressureTime. Time
     * logged in the other buckets is not included.
     */
    fun getZoneSeconds(dentitionZone: Dentition.Zone): Double {
        return getPressureData(dentitionZone).highPressureDuration
    }

    /**
     * A score indicating the quality of pressure, summed over all zones
     */
    val calculateScore: Double
        get() {
            // Each zone is scored from the average of its high-pressure forces and its
            // high-pressure seconds, and the ten results are added together.
            var score = 0.0
            for (data in allPressureData) {
                // Forces are whole numbers, so the filter keeps 3 through 59,999. For forces [2, 100,
                // 70000] only 100 remains, and the average is 100.0. An empty list, or one where
                // nothing passes, averages to NaN, which is replaced by 0.0 so that a zone with no
                // samples still gets a score from ScoreCalculator.
                val averageForce =
                    data.highPressure.filter { it > 2.5 && it < 60_000 }.average()
                        .takeUnless { it.isNaN() } ?: 0.0
                score += ScoreCalculator.highPressurePenalty(averageForce, data.highPressureDuration)
            }
            return score
        }

    /**
     * Sum of the seconds returned by [getZoneSeconds] over all zones
     */
    val totalSeconds: Double
        get() {
            // Adds the high-pressure seconds of all ten zones, out-of-mouth and outside zones
            // included. With 1.5 s in TOP_LEFT and 0.5 s in BOTTOM_LEFT, the result is 2.0.
            var totalSeconds = 0.0
            for (data in allPressureData) {
                totalSeconds += data.highPressureDuration
            }
            return totalSeconds
        }

    /**
     * A score indicating the quality of pressure in the given zone
     */
    fun getZoneScore(dentitionZone: Dentition.Zone): Double {
        // Delegates to the pressureScore extension on the zone's record, so unlike calculateScore
        // it works on that single record only.
        return getPressureData(dentitionZone).pressureScore()
    }

    fun getPressureData(dentitionZone: Dentition.Zone): PressureData {
        // The when has no else branch, so it must name every Dentition.Zone. Adding a zone to that
        // enum stops this from compiling until a record and a branch are added here.
        return when (dentitionZone) {
            Dentition.Zone.TOP_RIGHT -> topRightPressureData
            Dentition.Zone.BOTTOM_RIGHT -> bottomRightPressureData
            Dentition.Zone.BOTTOM_LEFT -> bottomLeftPressureData
            Dentition.Zone.TOP_LEFT -> topLeftPressureData
            Dentition.Zone.TOP_CENTER -> topCenterPressureData
            Dentition.Zone.BOTTOM_CENTER -> bottomCenterPressureData
            Dentition.Zone.OUT_OF_MOUTH -> outOfMouthPressureData
            Dentition.Zone.RIGHT_OUTSIDE -> rightOutsidePressureData
            Dentition.Zone.LEFT_OUTSIDE -> leftOutsidePressureData
            Dentition.Zone.CENTER_OUTSIDE -> centerOutsidePressureData
        }
    }
}
