/*
 * Singleton callback that writes the setAutoUpdateState Result to the debug log and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object SetAutoUpdateStateCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("setAutoUpdateState result $result")
    }
}
