/*
 * Singleton callback that writes the getRingColor Result to the debug log and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetRingColorCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getRingColor result $result")
    }
}
