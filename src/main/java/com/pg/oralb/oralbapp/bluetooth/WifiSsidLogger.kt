/*
 * Callback that logs only whether the Wi-Fi SSID result succeeded, not the SSID itself.
 */
package com.pg.oralb.oralbapp.bluetooth

import timber.log.Timber

private object WifiSsidLogger : (Result<*>) -> Unit {
    val logWifiSsidResult: ((Result<*>) -> Unit) = { result -> Timber.d("getWifiSsid result: ${result.isSuccess}") }

    override fun invoke(result: Result<*>) {
        logWifiSsidResult(result)
    }
}
