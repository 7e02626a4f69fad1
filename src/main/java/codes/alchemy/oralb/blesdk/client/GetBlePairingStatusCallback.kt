/*
 * Logs the getBlePairingStatus Result at debug level, keeping neither the value nor the error.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetBlePairingStatusCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getBlePairingStatus result: $result")
    }
}
