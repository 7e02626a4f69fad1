/*
 * Names the display states of a brushing zone: pressure, coverage levels, and a default.
 */
package com.pg.oralb.oralbapp.ui.brushing

enum class ZoneState {
    HIGH_PRESSURE,
    LOW_PRESSURE,
    COVERAGE_1,
    COVERAGE_2,
    COVERAGE_3,
    COVERAGE_4,
    COVERAGE_CLEAN,
    COVERAGE_ZERO,
    DEFAULT
}
