package com.pg.oralb.oralbapp.bluetooth

/**
 * Translates error messages returned from the Brush BLE device into a BrushError, which is more
 * readable.
 */
sealed class BrushError {
    object SessionDataRetrievalError : BrushError()
    object Status19Disconnect : BrushError()
    object ScanThrottleError : BrushError()
    /**
     * Keeps the raw message for anything not recognised above.
     */
    data class UnknownBrushError(val message: String) : BrushError()

    /** Transforms a brush error message into a BrushError */
    companion object {
        fun fromErrorMessage(errorMessage: String): BrushError {
            // Substring checks run in order, so the first matching pattern wins.
            return when {
                errorMessage.contains("Catch Error getAllSessionData()") -> SessionDataRetrievalError
                // Both session data retrieval messages collapse into the same error.
                errorMessage.contains("Catch Error getSessionDataAtIndex:") -> SessionDataRetrievalError
                errorMessage.contains("status 19") -> Status19Disconnect
                errorMessage.contains("Undocumented scan throttle") -> ScanThrottleError
                else -> UnknownBrushError(errorMessage)
            }
        }
    }
}
