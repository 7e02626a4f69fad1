/*
 * Callback that accepts any result and discards it without logging.
 */
package com.pg.oralb.oralbapp.bluetooth

internal object WifiScanIgnorer : (Result<*>) -> Unit {
    private val ignoreResult: ((Result<*>) -> Unit) = {} // Ignored

    override fun invoke(result: Result<*>) {
        ignoreResult(result)
    }
}
