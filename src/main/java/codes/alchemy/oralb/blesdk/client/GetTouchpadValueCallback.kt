/*
 * Singleton callback that logs the getTouchpadValue Result at debug level and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetTouchpadValueCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getTouchpadValue result $result")
    }
}
