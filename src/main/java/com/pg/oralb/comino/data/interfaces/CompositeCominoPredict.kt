package com.pg.oralb.comino.data.interfaces

import com.pg.oralb.comino.data.model.output.CominoResultData

/**
 * a composition of different models being able to do a prediction
 * together for a zone prediction
 */
interface CompositeCominoPredict {
    /**
     * Takes one complete window of values and returns the combined zone result.
     */
    suspend fun predict(data: FloatArray): CominoResultData

    fun reset()

    fun shutdown()
}
