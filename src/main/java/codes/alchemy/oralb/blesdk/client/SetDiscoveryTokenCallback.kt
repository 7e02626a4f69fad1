/*
 * Singleton callback that logs the setDiscoveryToken Result at debug level and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object SetDiscoveryTokenCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("setDiscoveryToken result $result")
    }
}
