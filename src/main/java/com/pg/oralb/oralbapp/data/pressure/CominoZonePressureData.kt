/*
 * Holds one mutable PressureData accumulator for each CominoZone and sends every update and query
 * through getPressureData, which picks the accumulator for a zone. The add methods change a zone's
 * values in place: each either adds seconds to a band's duration or appends a force sample to
 * the band's list, so totals build up over repeated calls. calculateScore and
 * totalSeconds then walk the all list across all twenty zones, out-of-mouth included. Their
 * results reflect only what was added before they were called.
 */
package com.pg.oralb.oralbapp.data.pressure

import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.data.model.PressureData
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.extensions.pressureScore

/**
 * Each default is evaluated per instance, so two objects built from defaults never share an
 * accumulator, but copy() is shallow and its result shares them with the original.
 */
data class CominoZonePressureData(
    private val topRightOutsidePressureData: PressureData = PressureData(),
    private val topRightOnsidePressureData: PressureData = PressureData(),
    private val bottomRightOnsidePressureData: PressureData = PressureData(),
    private val topRightInsidePressureData: PressureData = PressureData(),
    private val topLeftOutsidePressureData: PressureData = PressureData(),
    private val topLeftOnsidePressureData: PressureData = PressureData(),
    private val bottomLeftOnsidePressureData: PressureData = PressureData(),
    private val topLeftInsidePressureData: PressureData = PressureData(),
    private val topCenterOutsidePressureData: PressureData = PressureData(),
    private val bottomCenterOutsidePressureData: PressureData = PressureData(),
    private val topCenterInsidePressureData: PressureData = PressureData(),
    private val bottomCenterInsidePressureData: PressureData = PressureData(),
    private val bottomRightOutsidePressureData: PressureData = PressureData(),
    private val bottomRightInsidePressureData: PressureData = PressureData(),
    private val bottomLeftOutsidePressureData: PressureData = PressureData(),
    private val bottomLeftInsidePressureData: PressureData = PressureData(),
    private val centerOutsidePressureData: PressureData = PressureData(),
    private val rightOutsidePressureData: PressureData = PressureData(),
    private val leftOutsidePressureData: PressureData = PressureData(),
    private val outOfMouthPressureData: PressureData = PressureData()
) {
    // Built once at construction from the same instances the fields hold, so updates made through
    // getPressureData show up here. Every field appears exactly once, so no zone is counted twice
    // in the sums.
    private val all = arrayListOf(
        topRightOutsidePressureData,
        topRightOnsidePressureData,
        bottomRightOnsidePressureData,
        topRightInsidePressureData,
        topLeftOutsidePressureData,
        topLeftOnsidePressureData,
        bottomLeftOnsidePressureData,
        topLeftInsidePressureData,
        topCenterOutsidePressureData,
        bottomCenterOutsidePressureData,
        topCenterInsidePressureData,
        bottomCenterInsidePressureData,
        bottomRightOutsidePressureData,
        bottomRightInsidePressureData,
        bottomLeftOutsidePressureData,
        bottomLeftInsidePressureData,
        centerOutsidePressureData,
        rightOutsidePressureData,
        leftOutsidePressureData,
        outOfMouthPressureData
    )

    // Each time adder adds seconds to one band's duration of the zone's record, and each force
    // adder appends one sample to that band's list, as in DentitionZonePressureData.
    fun addMidHighTime(cominoZone: CominoZone, timeSeconds: Double) {
        getPressureData(cominoZone).let {
            it.high2NPressureDuration = it.high2NPressureDuration + timeSeconds
        }
    }

    fun addMidHighForce(cominoZone: CominoZone, force: Int) {
        getPressureData(cominoZone).high2NPressure.add(force.toDouble())
    }

    fun addHighTime(cominoZone: CominoZone, timeSeconds: Double) {
        getPressureData(cominoZone).let {
            it.high25NPressureDuration = it.high25NPressureDuration + timeSeconds
        }
    }

    fun addHighForce(cominoZone: CominoZone, force: Int) {
        getPressureData(cominoZone).high25NPressure.add(force.toDouble())
    }

    fun addHighPressureTime(cominoZone: CominoZone, timeSeconds: Double) {
        getPressureData(cominoZone).let {
            it.highPressureDuration = it.highPressureDuration + timeSeconds
        }
    }

    fun addHighPressureForce(cominoZone: CominoZone, force: Int) {
        getPressureData(cominoZone).highPressure.add(force.toDouble())
    }

    fun addNormalTime(cominoZone: CominoZone, timeSeconds: Double) {
        getPressureData(cominoZone).let {
            it.mediumPressureDuration = it.mediumPressureDuration + timeSeconds
        }
    }

    fun addNormalForce(cominoZone: CominoZone, force: Int) {
        getPressureData(cominoZone).mediumPressure.add(force.toDouble())
    }

    fun addLowTime(cominoZone: CominoZone, timeSeconds: Double) {
        getPressureData(cominoZone).let {
            it.lowPressureDuration = it.lowPressureDuration + timeSeconds
        }
    }

    fun addLowForce(cominoZone: CominoZone, force: Int) {
        getPressureData(cominoZone).lowPressure.add(force.toDouble())
    }

    fun addVeryLowTime(cominoZone: CominoZone, timeSeconds: Double) {
        getPressureData(cominoZone).let {
            it.noPressureDuration = it.noPressureDuration + timeSeconds
        }
    }

    fun addVeryLowForce(cominoZone: CominoZone, force: Int) {
        getPressureData(cominoZone).noPressure.add(force.toDouble())
    }

    // Reads the high-pressure seconds of one zone only.
    fun getZoneSeconds(cominoZone: CominoZone): Double {
        return getPressureData(cominoZone).highPressureDuration
    }

    // Adds up the high-pressure penalty over every zone, from each zone's averaged high-pressure
    // forces and its high-pressure time. Zones that were never updated still contribute the
    // penalty of their default values.
    val calculateScore: Double
        get() {
            var score = 0.0
            // Only samples strictly between 2.5 and 60000 count. For example, forces [1, 10, 20,
            // 70000] keep [10, 20] and average to 15.0.
            all.forEach { pressureData ->
                // Average of the plausible force samples; an empty selection counts as 0
                val averageForce = pressureData.highPressure.filter { it > 2.5 && it < 60000 }.average()
                    .takeUnless { it.isNaN() } ?: 0.0
                score += ScoreCalculator.highPressurePenalty(averageForce, pressureData.highPressureDuration)
            }
            return score
        }

    // Totals the high-pressure seconds across all twenty zones, including OUT_OF_MOUTH, so the
    // result can be larger than the time spent in the mouth.
    val totalSeconds: Double
        get() {
            var time = 0.0
            all.forEach {
                time += it.highPressureDuration
            }
            return time
        }

    // Delegates to the pressureScore extension on this zone's record.
    fun getZoneScore(cominoZone: CominoZone): Double {
        return getPressureData(cominoZone).pressureScore()
    }

    // The when has no else branch, so as an expression it must cover every CominoZone value, and a
    // new enum value stops this compiling until it is mapped. A new zone also needs its own field
    // here and an entry in all before the sums count it.
    fun getPressureData(cominoZone: CominoZone): PressureData {
        return when (cominoZone) {
            CominoZone.OUT_OF_MOUTH -> outOfMouthPressureData
            CominoZone.TOP_LEFT_OUTSIDE -> topLeftOutsidePressureData
            CominoZone.TOP_LEFT_ONSIDE -> topLeftOnsidePressureData
            CominoZone.BOTTOM_LEFT_ONSIDE -> bottomLeftOnsidePressureData
            CominoZone.TOP_LEFT_INSIDE -> topLeftInsidePressureData
            CominoZone.TOP_CENTER_OUTSIDE -> topCenterOutsidePressureData
            CominoZone.BOTTOM_CENTER_OUTSIDE -> bottomCenterOutsidePressureData
            CominoZone.TOP_CENTER_INSIDE -> topCenterInsidePressureData
            CominoZone.BOTTOM_CENTER_INSIDE -> bottomCenterInsidePressureData
            CominoZone.TOP_RIGHT_OUTSIDE -> topRightOutsidePressureData
            CominoZone.TOP_RIGHT_ONSIDE -> topRightOnsidePressureData
            CominoZone.BOTTOM_RIGHT_ONSIDE -> bottomRightOnsidePressureData
            CominoZone.TOP_RIGHT_INSIDE -> topRightInsidePressureData
            CominoZone.BOTTOM_RIGHT_OUTSIDE -> bottomRightOutsidePressureData
            CominoZone.BOTTOM_RIGHT_INSIDE -> bottomRightInsidePressureData
            CominoZone.BOTTOM_LEFT_OUTSIDE -> bottomLeftOutsidePressureData
            CominoZone.BOTTOM_LEFT_INSIDE -> bottomLeftInsidePressureData
            CominoZone.CENTER_OUTSIDE -> centerOutsidePressureData
            CominoZone.RIGHT_OUTSIDE -> rightOutsidePressureData
            CominoZone.LEFT_OUTSIDE -> leftOutsidePressureData
        }
    }
}
