/*
 * Logs the getDemoMode Result at debug level; neither the value nor the error is stored.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetDemoModeCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getDemoMode result: $result")
    }
}
