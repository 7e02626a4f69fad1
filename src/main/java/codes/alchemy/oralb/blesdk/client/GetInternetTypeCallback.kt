/*
 * Singleton callback that writes the getInternetType Result to the debug log and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetInternetTypeCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getInternetType result: $result")

    }
}
