/*
 * Contract for recorders that accumulate brushing seconds per Comino zone and report per-zone
 * totals, zone changes and whether coverage is complete.
 */
package com.pg.oralb.oralbapp.data.coverage

import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.ui.components.Dentition

interface CoverageRecorder {
    fun addBrushTime(timeElapsedSeconds: Double, cominoZone: CominoZone)
    val zoneProgress: Map<Dentition.Zone, Double>
    val rawZoneProgress: Map<CominoZone, Double>
    val isCoverageComplete: Boolean
    val zoneChangeCount: Int
}
