package com.pg.oralb.comino.data.interfaces

import com.pg.oralb.comino.data.model.input.CominoMode

/**
 * Builds the models of a mode as one [CompositeCominoPredict].
 */
interface CompositeCominoPredictFactory {
    fun create(cominoMode: CominoMode): CompositeCominoPredict
}
