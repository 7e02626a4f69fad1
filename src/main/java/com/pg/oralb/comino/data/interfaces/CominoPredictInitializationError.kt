/*
 * Comino error type for failures while a predictor is being set up.
 */
package com.pg.oralb.comino.data.interfaces

class CominoPredictInitializationError(message: String, cause: Throwable?): CominoError(message = message, cause = cause)
