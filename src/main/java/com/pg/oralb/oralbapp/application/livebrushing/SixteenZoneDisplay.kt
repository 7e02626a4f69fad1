/*
 * Holds a six-zone region's shadow and active drawables, plus coverage and pressure drawables
 * keyed by Dentition16Zone sub-zone; id is private.
 */
package com.pg.oralb.oralbapp.application.livebrushing

data class SixteenZoneDisplay(
        private val id: Dentition6Zone,
        override val shadowDrawable: Int,
        override val activeDrawable: Int,
        val subZoneCoverage: Map<Dentition16Zone, Int>,
        val subZoneLowPressure: Map<Dentition16Zone, Int>,
        val subZoneHighPressure: Map<Dentition16Zone, Int>
) : ZoneDisplay
