/*
 * Callback that logs the whole result through its string form, which includes either the value or
 * the exception.
 */
package com.pg.oralb.oralbapp.bluetooth

import timber.log.Timber

internal object DeviceIdLogger : (Result<*>) -> Unit {
    val logDeviceIdResult: ((Result<*>) -> Unit) = { result -> Timber.d("readDeviceId() result: $result") }

    override fun invoke(result: Result<*>) {
        logDeviceIdResult(result)
    }
}
