/*
 * Comino error type that `CominoErrorFactory` builds for code -128.
 */
package com.pg.oralb.comino.data.interfaces

class CalculationError(message: String, cause: Throwable?): CominoError(message = message, cause = cause)
