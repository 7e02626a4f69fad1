/*
 * Singleton callback that writes the getDateShowMode Result to the debug log and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetDateShowModeCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getDateShowMode result $result")
    }
}
