/*
 * Callback that logs only whether the Wi-Fi RSSI result succeeded, not the signal value.
 */
package com.pg.oralb.oralbapp.bluetooth

import timber.log.Timber

internal object WifiRssiLogger : (Result<*>) -> Unit {
    val logWifiRssiResult: ((Result<*>) -> Unit) = { result -> Timber.d("getWifiRssi result: ${result.isSuccess}") }

    override fun invoke(result: Result<*>) {
        logWifiRssiResult(result)
    }
}
