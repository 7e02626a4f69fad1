/*
 * Callback that logs only whether the Wi-Fi status result succeeded, not the status itself.
 */
package com.pg.oralb.oralbapp.bluetooth

import timber.log.Timber

private object WifiStatusLogger : (Result<*>) -> Unit {
    val logWifiStatusResult: ((Result<*>) -> Unit) = { result -> Timber.d("getWifiStatus result: ${result.isSuccess}") }

    override fun invoke(result: Result<*>) {
        logWifiStatusResult(result)
    }
}
