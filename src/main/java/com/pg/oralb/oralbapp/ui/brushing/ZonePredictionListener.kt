package com.pg.oralb.oralbapp.ui.brushing

import com.pg.oralb.comino.data.model.output.CominoZone

class ZonePredictionListener (
    private val model: LiveBrushingViewModel
) {
    /**
     * Callable as listener(zone) from a coroutine, and forwards each zone to the view model.
     */
    suspend operator fun invoke(zone: CominoZone) {
        model.onCominoZoneChanged(zone)
    }
}
