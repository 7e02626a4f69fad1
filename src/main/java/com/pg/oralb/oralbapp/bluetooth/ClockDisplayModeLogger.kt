/*
 * Callback that logs only whether the clock display mode result succeeded, not the mode value it
 * carries.
 */
package com.pg.oralb.oralbapp.bluetooth

import timber.log.Timber

internal object ClockDisplayModeLogger : (Result<*>) -> Unit {
    val logClockDisplayModeResult: ((Result<*>) -> Unit) =
        { result -> Timber.d("getClockDisplayMode result: ${result.isSuccess}") }

    override fun invoke(result: Result<*>) {
        logClockDisplayModeResult(result)
    }
}
