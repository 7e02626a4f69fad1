/*
 * Callback that logs the same fixed debug line on each call, whether or not the result succeeded.
 */
package com.pg.oralb.oralbapp.bluetooth

import timber.log.Timber

internal object BrushDataLogger : (Result<*>) -> Unit {
    val logBrushDataReceived: ((Result<*>) -> Unit) = { Timber.d("gotBrushData") }

    override fun invoke(result: Result<*>) {
        logBrushDataReceived(result)
    }
}
