/*
 * Implements CominoLogger with methods that do nothing, so callers can log unconditionally when no
 * logging is wanted.
 */
package com.pg.oralb.oralbapp.comino

import com.pg.oralb.comino.data.model.input.CominoInput
import com.pg.oralb.comino.data.model.output.CominoResultData

object NoOpCominoLogger : CominoLogger {
    override fun logResult(timeTakenMillis: Long, cominoResultData: CominoResultData) {

    }

    override fun logInput(cominoInput: CominoInput) {

    }

    override fun logError(throwable: Throwable) {

    }
}
