package com.pg.oralb.oralbapp.util.extensions

import androidx.compose.runtime.State
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType
import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.data.model.PressureData
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.util.ScoreCalculator
import kotlin.math.pow
import kotlin.math.sqrt
import org.json.JSONArray

/**
 * An empty list averages to NaN, which is reported as 0.0.
 */
val PressureData.primaryPressure: Double
    get() = highPressure.average().takeUnless { it.isNaN() } ?: 0.0

/**
 * The high-pressure time of a guided session in whole units; the fraction is dropped.
 */
fun GuidedSessionData.highPressureTime(): Int = highPressureTime.toInt()

/**
 * The high-pressure penalty of one zone's record: the average of its forces strictly between 2.5
 * and 60000 (0.0 when none) against its high-pressure seconds.
 */
fun PressureData.pressureScore(): Double = ScoreCalculator.highPressurePenalty(
    highPressure.filter { it > 2.5 && it < 60000 }.average().takeUnless { it.isNaN() } ?: 0.0,
    highPressureDuration
)

/**
 * Builds a new journey object on every call just to read its title.
 */
fun JourneyType.journeyTitleRes(): Int {
    return when (this) {
        JourneyType.FRESH_BREATH -> FreshBreath().titleResourceId
        JourneyType.PLAQUE_FIGHTER -> PlaqueFighter().titleResourceId
        JourneyType.WHITENING -> Whitening().titleResourceId
        JourneyType.GUM_HEALTH -> GumHealth().titleResourceId
        JourneyType.ORTHO_CARE -> OrthoCare().titleResourceId
    }
}

/**
 * Population deviation, dividing by size: [2, 4] has mean 3 and gives sqrt((1 + 1) / 2) = 1. An
 * empty list gives NaN.
 */
fun List<Double>.standardDeviation() =
    average().let { mean ->
        sqrt(sumOf { (it - mean).pow(2) } / size)
    }

/**
 * Duplicate entries collapse into one.
 */
fun JSONArray.toStringSet(): Set<String> {
    val set = mutableSetOf<String>()
    for (i in 0 until length()) set.add(getString(i))
    return set
}

/** Wraps a fixed value in a read-only Compose [State]. */
inline fun <T> stateOf(initial: T): State<T> = object : State<T> {
    override val value: T = initial
}
