package com.pg.oralb.comino.data.interfaces

/**
 * Errors which can be thrown by the Comino Library
 */
@Suppress("CanBeParameter")
abstract class CominoError(message: String?, cause: Throwable? = null): Throwable(message = message, cause = cause)
