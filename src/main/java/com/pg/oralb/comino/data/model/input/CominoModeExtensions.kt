/*
 * Gives mode-dependent helpers. isFullSensorMode separates the six-value modes from the
 * accelerometer-only ones. getCoefficients and getOffsets return per-value arrays whose lengths
 * match the mode's value count per package: 6 for full and offline, 3 for accelerometer. The
 * JvmName makes Java callers see these functions as statics on CominoModeKt.
 */
@file:JvmName("CominoModeKt")

package com.pg.oralb.comino.data.model.input

/**
 * The when covers every enum entry with no else branch, so a new mode fails to compile until it is
 * sorted here.
 */
fun CominoMode.isFullSensorMode() : Boolean {
    return when (this) {
        CominoMode.LIVE_FULL_HIGH_PERFORMANCE,
        CominoMode.LIVE_FULL_MEDIUM_PERFORMANCE,
        CominoMode.LIVE_FULL_LOW_PERFORMANCE,
        CominoMode.OFFLINE -> {
            true
        }
        CominoMode.LIVE_ACCELEROMETER_HIGH_PERFORMANCE,
        CominoMode.LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE,
        CominoMode.LIVE_ACCELEROMETER_LOW_PERFORMANCE -> {
            false
        }
    }
}

/**
 * doubleArrayOf builds a new array on each call, so a caller can change the result without
 * affecting other callers.
 */
fun CominoMode.getCoefficients(): DoubleArray =
    when (this) {
        CominoMode.LIVE_FULL_HIGH_PERFORMANCE,
        CominoMode.LIVE_FULL_MEDIUM_PERFORMANCE,
        CominoMode.LIVE_FULL_LOW_PERFORMANCE -> doubleArrayOf(
            0.48881329, 0.00000000, -0.02702209, 0.00000000, -1.72588759, 0.00000000
        )
        CominoMode.LIVE_ACCELEROMETER_HIGH_PERFORMANCE,
        CominoMode.LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE,
        CominoMode.LIVE_ACCELEROMETER_LOW_PERFORMANCE -> {
            // Matches the first three live full values, carried to more digits.
            doubleArrayOf(0.488813291, 5.96426243E-20, -0.0270220961)
        }
        CominoMode.OFFLINE -> doubleArrayOf(
            0.48886041, 0.00000000, -0.02724399, 0.00000000, -1.72958346, 0.00000000
        )
    }


fun CominoMode.getOffsets(): DoubleArray =
    when (this) {
        CominoMode.LIVE_FULL_HIGH_PERFORMANCE,
        CominoMode.LIVE_FULL_MEDIUM_PERFORMANCE,
        CominoMode.LIVE_FULL_LOW_PERFORMANCE -> doubleArrayOf(
            0.31810252, 0.56983057, 0.59904806, 67.53917287, 22.98771858, 27.34702038
        )
        CominoMode.LIVE_ACCELEROMETER_HIGH_PERFORMANCE,
        CominoMode.LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE,
        CominoMode.LIVE_ACCELEROMETER_LOW_PERFORMANCE -> doubleArrayOf(
            0.31810252,  0.56983057,  0.59904806,
        )
        // Offline has its own offsets, close to the live full ones but not equal to them.
        CominoMode.OFFLINE -> doubleArrayOf(
            0.31810453, 0.5697622, 0.59909612, 67.55815209, 23.0136992, 27.35052499
        )
    }
