/*
 * Callback that writes a debug log line saying whether the connection-policy result succeeded; the
 * result's value itself is not logged.
 */
package com.pg.oralb.oralbapp.bluetooth

import timber.log.Timber

internal object BrushConnectionPolicyLogger : (Result<*>) -> Unit {
    val logBrushConnectionPolicyResult: ((Result<*>) -> Unit) =
        { result -> Timber.d("setBrushConnectionPolicy result: ${result.isSuccess}") }

    override fun invoke(result: Result<*>) {
        logBrushConnectionPolicyResult(result)
    }
}
