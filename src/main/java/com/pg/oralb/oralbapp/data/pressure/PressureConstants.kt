/*
 * Force bounds for the pressure bands used by OBPressureRecorder, compared against the raw force
 * value in each sample.
 */
package com.pg.oralb.oralbapp.data.pressure

object PressureConstants {

    // The pressure force required to fall between the ranges for pressure type groups
    const val START_PRESSURE_FORCE_HIGH = 2_500
    const val STOP_PRESSURE_FORCE_HIGH = 3_000
    const val START_PRESSURE_FORCE_MID_HIGH = 2_000
    /**
     * Shares the value 2,500 with the high band's start.
     */
    const val STOP_START_PRESSURE_FORCE_MID_HIGH = 2_500
    const val START_PRESSURE_FORCE_LOW = 200
    const val STOP_PRESSURE_FORCE_LOW = 800
}
