/*
 * An error that passes its message and nullable cause straight to CominoError.
 */
package com.pg.oralb.comino.data.interfaces

class UnknownModelError(message: String, cause: Throwable?) :
    CominoError(message, cause)
