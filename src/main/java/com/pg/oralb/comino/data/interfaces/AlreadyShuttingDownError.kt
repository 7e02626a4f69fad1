/*
 * Comino error type that `CominoErrorFactory` builds for code -143.
 */
package com.pg.oralb.comino.data.interfaces

class AlreadyShuttingDownError(message: String, cause: Throwable?): CominoError(message = message, cause = cause)
