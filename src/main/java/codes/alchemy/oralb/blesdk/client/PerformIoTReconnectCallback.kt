/*
 * Logs the performIoTReconnect Result through Timber at debug level, whether it succeeded or
 * failed.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object PerformIoTReconnectCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("performIoTReconnect result $result")
    }
}
