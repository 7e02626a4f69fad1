package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

/**
 * Stateless singleton; logs the uptime result and has no other effect.
 */
internal object GetUptimeCallback : (Result<Any?>) -> Unit {
    override fun invoke(p1: Result<Any?>) {
        Timber.d("getUptime result $p1")
    }
}
