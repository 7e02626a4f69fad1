/*
 * Holds pressure samples and durations per pressure band, with the lists and durations filled in
 * place by callers. Both getters recombine only the high, medium, low and no-pressure lists on
 * every read, leaving out the 2.5N and 2N lists and all duration fields.
 */
package com.pg.oralb.oralbapp.data.model

import com.pg.oralb.oralbapp.util.extensions.standardDeviation

data class PressureData(
    var highPressureDuration: Double,
    val highPressure: MutableList<Double>,
    var high25NPressureDuration: Double,
    val high25NPressure: MutableList<Double>,
    var high2NPressureDuration: Double,
    val high2NPressure: MutableList<Double>,
    var mediumPressureDuration: Double,
    val mediumPressure: MutableList<Double>,
    var lowPressureDuration: Double,
    val lowPressure: MutableList<Double>,
    var noPressureDuration: Double,
    val noPressure: MutableList<Double>
) {
    constructor() : this(
        0.0,
        mutableListOf(),
        0.0,
        mutableListOf(),
        0.0,
        mutableListOf(),
        0.0,
        mutableListOf(),
        0.0,
        mutableListOf(),
        0.0,
        mutableListOf()
    )

    val totalDuration: Double
        get() = with(mutableListOf<Double>()) {
            addAll(highPressure)
            addAll(mediumPressure)
            addAll(lowPressure)
            addAll(noPressure)
            // Samples 500 and 1500 sum to 2000, giving 2.0. A NaN sum gives 0.0.
            sum().takeUnless { it.isNaN() }?.div(1000.0) ?: 0.0
        }

    val pressureAverage: Double
        get() = with(mutableListOf<Double>()) {
            addAll(highPressure)
            addAll(mediumPressure)
            addAll(lowPressure)
            addAll(noPressure)
            // The result is the standard deviation of the combined samples divided by 1000, not
            // their mean. NaN maps to 0.0.
            this.standardDeviation().takeUnless { it.isNaN() }?.div(1000.0) ?: 0.0
        }
}
