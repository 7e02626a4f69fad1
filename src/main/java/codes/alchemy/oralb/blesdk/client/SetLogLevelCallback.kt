/*
 * Singleton callback that writes its received Result to the debug log and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object SetLogLevelCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getFirmwareVersion result: $result")
    }
}
