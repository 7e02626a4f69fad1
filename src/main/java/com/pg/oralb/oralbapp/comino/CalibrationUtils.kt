/*
 * Converts raw integer sensor readings to floats, each function multiplying by its own fixed
 * factor.
 */
package com.pg.oralb.oralbapp.comino

object CalibrationUtils {

    enum class LsbResolution(val resolution: Double) {
        LOW(8.0),
        HIGH(16.0)
    }

    fun rawToAccelerometer(raw: Int) = raw * 0.015686275f

    fun rawToGyroWide(raw: Int) = raw * 4.48f

    fun rawToGyroNarrow(raw: Int) = raw * 0.03137255f
}
