/*
 * Logs the getNightLightMode Result at debug level; the value itself is not stored.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetNightLightModeCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getNightLightMode result $result")
    }
}
