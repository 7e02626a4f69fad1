/*
 * Chooses the live brushing experience from the stored preferences and maps an experience to its
 * session type. fromPreferences reads the current LiveData values once, so its result reflects
 * them only at the time of the call.
 */
package com.pg.oralb.oralbapp.ui.brushing

import com.pg.oralb.oralbapp.comino.CominoTestResult
import com.pg.oralb.oralbapp.data.model.SessionType
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.util.extensions.isSonosBrush
import com.pg.oralb.oralbapp.util.extensions.accelerometerMode

/**
 * Picks the live brushing experience from the stored brush, its metadata and the user's settings.
 */
fun OralBPreferences.fromPreferences(): LiveBrushingExperience {
    // Requires overridePdLiveData to hold a value, since the !! throws NullPointerException when
    // it is null.
    val disablePositionDetection = overridePdLiveData.value!!
    val brush = brushLiveData.value
    val metadata = sonosMetadataLiveData.value
    val cominoTestResult = cominoTestResultLiveData.value
    // Missing metadata counts as not 16 zone.
    val is16ZoneDevice = (metadata != null && metadata.positionResolution == 16)
    // Branches are tried in order. For example, a Sonos brush with accelerometerMode true, a test
    // result other than FAILED, the override false and positionResolution 16 reaches the else
    // branch and gives PositionDetection(true, true, true).
    return when {
        brush == null -> LiveBrushingExperience.ManualTimer
        !brush.isSonosBrush -> LiveBrushingExperience.BrushTimer(
            false,
            false,
            is16ZoneDevice,
        )
        cominoTestResult == CominoTestResult.FAILED -> {
            // A failed test falls back to the timer with the toggle hidden, even when position
            // detection was not disabled.
            LiveBrushingExperience.BrushTimer(
                false,
                brush.accelerometerMode,
                is16ZoneDevice
            )
        }
        disablePositionDetection -> {
            LiveBrushingExperience.BrushTimer(
                brush.accelerometerMode,
                brush.accelerometerMode,
                is16ZoneDevice,
            )
        }
        else -> {
            LiveBrushingExperience.PositionDetection(
                brush.accelerometerMode,
                brush.accelerometerMode,
                is16ZoneDevice
            )
        }
    }
}

fun LiveBrushingExperience.sessionTypeOf(): SessionType {
    return when (this) {
        is LiveBrushingExperience.PositionDetection -> {
            // 16 zone is checked first, so a device with both flags set gives COMINO.
            when {
                is16ZoneDevice -> SessionType.COMINO
                isD701Device -> SessionType.DZM
                else -> SessionType.GOZO
            }
        }
        is LiveBrushingExperience.BrushTimer -> SessionType.TIMER
        LiveBrushingExperience.ManualTimer -> SessionType.TIMER
    }
}
