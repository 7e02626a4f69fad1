/*
 * Callback that logs the result's success flag at debug level, using the setBrushConnectionPolicy
 * message text.
 */
package com.pg.oralb.oralbapp.bluetooth

import timber.log.Timber

internal object BrushDisconnectLogger : (Result<*>) -> Unit {
    val logBrushDisconnectResult: ((Result<*>) -> Unit) =
        { result -> Timber.d("setBrushConnectionPolicy result: ${result.isSuccess}") }

    override fun invoke(result: Result<*>) {
        logBrushDisconnectResult(result)
    }
}
