/*
 * Pairs a six-zone region's id with drawable ids for its shadow, active, coverage and two pressure
 * states.
 */
package com.pg.oralb.oralbapp.application.livebrushing

data class SixZoneDisplay(
        val id: Dentition6Zone,
        override val shadowDrawable: Int,
        override val activeDrawable: Int,
        val coverageDrawable: Int,
        val lowPressureDrawable: Int,
        val highPressureDrawable: Int
) : ZoneDisplay
