/*
 * Holds one mutable PressureData accumulator for each CominoZone and sends every update and query
 * through pressureDataFor, which picks the accumulator for a zone. The add methods change a zone's
 * values in place: each either passes a running sum to a paired call or appends a force sample to
 * a returned collection, so totals build up over repeated calls. calculateScore and
 * totalTimeSecondsG then walk the all list across all twenty zones, out-of-mouth included. Their
 * results reflect only what was added before they were called.
 */
package com.pg.oralb.oralbapp.data.pressure

import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.data.model.PressureData
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.extensions.a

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
    // pressureDataFor show up here. Every field appears exactly once, so no zone is counted twice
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

    // Passes e() plus timeMillis to p(). The other time adders pair a getter with a call in the
    // same way: c/o, g/q, i/r, m/t and k/s.
    fun addTimeMillisE(cominoZone: CominoZone, timeMillis: Double) {
        pressureDataFor(cominoZone).let {
            it.p(it.e() + timeMillis)
        }
    }

    // Appends one sample to the collection that d() returns, changing it in place. The other force
    // adders do the same with b(), f(), h(), l() and j().
    fun addForceD(cominoZone: CominoZone, force: Int) {
        pressureDataFor(cominoZone).d().add(force)
    }

    fun addTimeSecondsC(cominoZone: CominoZone, timeSeconds: Double) {
        pressureDataFor(cominoZone).let {
            it.o(it.c() + timeSeconds)
        }
    }

    fun addForceB(cominoZone: CominoZone, force: Int) {
        pressureDataFor(cominoZone).b().add(force)
    }

    fun addTimeSecondsG(cominoZone: CominoZone, timeSeconds: Double) {
        pressureDataFor(cominoZone).let {
            it.q(it.g() + timeSeconds)
        }
    }

    fun addForceF(cominoZone: CominoZone, force: Int) {
        pressureDataFor(cominoZone).f().add(force)
    }

    fun addTimeSecondsI(cominoZone: CominoZone, timeSeconds: Double) {
        pressureDataFor(cominoZone).let {
            it.r(it.i() + timeSeconds)
        }
    }

    fun addForceH(cominoZone: CominoZone, force: Int) {
        pressureDataFor(cominoZone).h().add(force)
    }

    fun addTimeMillisM(cominoZone: CominoZone, timeMillis: Double) {
        pressureDataFor(cominoZone).let {
            it.t(it.m() + timeMillis)
        }
    }

    fun addForceL(cominoZone: CominoZone, force: Int) {
        pressureDataFor(cominoZone).l().add(force)
    }

    fun addTimeSecondsK(cominoZone: CominoZone, timeSeconds: Double) {
        pressureDataFor(cominoZone).let {
            it.s(it.k() + timeSeconds)
        }
    }

    fun addForceJ(cominoZone: CominoZone, force: Int) {
        pressureDataFor(cominoZone).j().add(force)
    }

    // Reads the same g() value that addTimeSecondsG accumulates, for one zone only.
    fun timeSecondsG(cominoZone: CominoZone): Double {
        return pressureDataFor(cominoZone).g()
    }

    // Adds up ScoreCalculator.b over every zone, passing each zone's averaged f() samples and its
    // g() time. Zones that were never updated still contribute b evaluated on their default
    // values.
    fun calculateScore(): Double {
        var score = 0.0
        // Only samples strictly between 2.5 and 60000 count. For example, an f() of [1, 10, 20,
        // 70000] keeps [10, 20] and averages to 15.0. The Int samples are compared against Double
        // bounds.
        all.forEach { pressureData ->
            // Average of the plausible force samples; an empty selection counts as 0
            val averageForce = pressureData.f().filter { it > 2.5 && it < 60000 }.average()
                .takeUnless { it.isNaN() } ?: 0.0
            score += ScoreCalculator.b(averageForce, pressureData.g())
        }
        return score
    }

    // Totals g() across all twenty zones, including OUT_OF_MOUTH, so the result can be larger than
    // the time spent in the mouth.
    fun totalTimeSecondsG(): Double {
        var time = 0.0
        all.forEach {
            time += it.g()
        }
        return time
    }

    // Delegates to the imported extension a() on this zone's accumulator.
    fun extensionScore(cominoZone: CominoZone): Double {
        return pressureDataFor(cominoZone).a()
    }

    // The when has no else branch, so as an expression it must cover every CominoZone value, and a
    // new enum value stops this compiling until it is mapped. A new zone also needs its own field
    // here and an entry in all before the sums count it.
    fun pressureDataFor(cominoZone: CominoZone): PressureData {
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
