package com.pg.oralb.oralbapp.comino

import com.pg.oralb.comino.data.interfaces.CominoPredictionState
import kotlinx.coroutines.flow.Flow

/**
 * The Flow returned by start emits prediction states.
 */
interface CominoPrediction {
    fun start(): Flow<CominoPredictionState>
    /**
     * Ends the prediction started by start.
     */
    fun stop()
}
