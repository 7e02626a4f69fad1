/*
 * Maps a numeric status code to a concrete `CominoError` subtype that carries the message and
 * cause. Codes -125 and -122 both give `DataStackCorruptError`. Any code not listed, such as the
 * -134 that `CominoPredict` uses for an uninitialized model, gives `UnknownCominoError`.
 */
package com.pg.oralb.comino.data.interfaces

object CominoErrorFactory {
    fun create(
        message: String,
        code: Int,
        throwable: Throwable? = null
    ) =
        when (code) {
            -242 -> ModelResultOverflowError(message, throwable)
            -148 -> DataInputOverrunError(message, throwable)
            -143 -> AlreadyShuttingDownError(message, throwable)
            -128 -> CalculationError(message, throwable)
            -125 -> DataStackCorruptError(message, throwable)
            -122 -> DataStackCorruptError(message, throwable)
            -87 -> CominoPredictInitializationError(message, throwable)
            // The positive codes 73 and 65 are the ones the asset-based factory passes when model
            // initialization or asset reading fails.
            73 -> ModelInitError(message, throwable)
            65 -> ModelReadError(message, throwable)
            64 -> UnknownModelError(message, throwable)
            else -> UnknownCominoError(message, throwable)
        }
}
