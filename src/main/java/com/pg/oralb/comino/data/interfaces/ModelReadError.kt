/*
 * CominoError subclass that passes its message and optional cause through.
 */
package com.pg.oralb.comino.data.interfaces

class ModelReadError(message: String, cause: Throwable?) : CominoError(
    message = message,
    cause = cause
)
