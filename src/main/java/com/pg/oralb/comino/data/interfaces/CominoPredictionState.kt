package com.pg.oralb.comino.data.interfaces

import com.pg.oralb.comino.data.model.output.CominoResultData

/**
 * Represents the internal state of the Comino prediction pipeline.
 *
 * This sealed class defines four mutually exclusive states used to coordinate
 * and signal the prediction logic:
 *
 * - [CollectingData]: Indicates that input data is still being collected or processed.
 * - [PredictionMade]: Indicates that a prediction has been successfully generated.
 * - [InputTooFull]: Indicates that the input pipeline cannot accept more data.
 * - [ShuttingDown]: Indicates that the prediction pipeline is shutting down.
 *
 */
sealed class CominoPredictionState {
    /**
     * CollectingData carries no data, so it is a single object; the other states are data classes
     * compared by their payload.
     */
    object CollectingData : CominoPredictionState()
    data class PredictionMade(val cominoResultData: CominoResultData) : CominoPredictionState()
    data class InputTooFull(val cominoError: CominoError) : CominoPredictionState()
    data class ShuttingDown(val cominoError: CominoError) : CominoPredictionState()
}
