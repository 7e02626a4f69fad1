package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

/**
 * Stateless singleton callback; logs the demo mode result, no other effect.
 */
internal object GetDemoModeCallback : (Result<Any?>) -> Unit {
    override fun invoke(p1: Result<Any?>) {
        Timber.d("getDemoMode result: $p1")
    }
}
