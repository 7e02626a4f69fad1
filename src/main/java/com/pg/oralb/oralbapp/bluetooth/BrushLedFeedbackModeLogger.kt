/*
 * Callback that logs only whether the LED feedback mode result succeeded, not the mode value it
 * carries.
 */
package com.pg.oralb.oralbapp.bluetooth

import timber.log.Timber

internal object BrushLedFeedbackModeLogger : (Result<*>) -> Unit {
    val logBrushLedFeedbackModeResult: ((Result<*>) -> Unit) =
        { result -> Timber.d("getBrushLedFeedbackMode result: ${result.isSuccess}") }

    override fun invoke(result: Result<*>) {
        logBrushLedFeedbackModeResult(result)
    }
}
