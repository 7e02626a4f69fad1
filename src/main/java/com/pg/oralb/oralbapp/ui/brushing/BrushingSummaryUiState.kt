/*
 * Immutable state for the brushing summary screen: coverage and pressure per zone at six- and
 * sixteen-zone detail, which display and page to show, and the user's answers to the routine
 * questions.
 */
package com.pg.oralb.oralbapp.ui.brushing

import com.pg.oralb.oralbapp.data.model.BrushingSummaryDisplay
import com.pg.oralb.oralbapp.data.model.DisplayPage
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.PressureSummaryDisplay
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.ui.components.Dentition
import java.util.EnumMap

/**
 * The four routine answers start as UNANSWERED and the pressure summaries as null, so only the
 * summary, display type, page and zone maps must be given; the zone maps are star-projected and
 * may be null.
 */
data class BrushingSummaryUiState(
    val summaryDisplay: BrushingSummaryDisplay,
    val pressureSummaryDisplay: PressureSummaryDisplay? = null,
    val sixteenZoneCoverageStates: EnumMap<Dentition.Zone, *>?,
    val sixZoneCoverageStates: EnumMap<Dentition.Zone, *>?,
    val sixteenZonePressureStates: EnumMap<Dentition.Zone, *>?,
    val sixZonePressureStates: EnumMap<Dentition.Zone, *>?,
    val sixteenZonePressureSummary: PressureSummaryDisplay? = null,
    val showPressureSummary: Boolean = false,
    val displayType: DisplayType,
    val currentPage: DisplayPage,
    val tongueCleaningCompleted: RoutinesResponse = RoutinesResponse.UNANSWERED,
    val rinsingCompleted: RoutinesResponse = RoutinesResponse.UNANSWERED,
    val flossingCompleted: RoutinesResponse = RoutinesResponse.UNANSWERED,
    val gumBleeding: RoutinesResponse = RoutinesResponse.UNANSWERED
)
