/*
 * Per-zone brushing progress at six- and sixteen-zone detail, plus the zone being brushed now.
 */
package com.pg.oralb.oralbapp.ui.brushing

import com.pg.oralb.oralbapp.ui.components.Dentition

data class BrushingProgress(
    val progressSixZone: Map<Dentition.Zone, Int>,
    val progressSixteenZone: Map<Dentition.Zone, Int>,
    val activeZone: Dentition.Zone
)
