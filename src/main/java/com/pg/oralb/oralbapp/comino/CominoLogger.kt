/*
 * Receives each model input, each thrown error, and each result with the milliseconds it took.
 */
package com.pg.oralb.oralbapp.comino

import com.pg.oralb.comino.data.model.input.CominoInput
import com.pg.oralb.comino.data.model.output.CominoResultData

interface CominoLogger {
    fun logInput(cominoInput: CominoInput)
    fun logError(throwable: Throwable)
    fun logResult(timeTakenMillis: Long, cominoResultData: CominoResultData)
}
