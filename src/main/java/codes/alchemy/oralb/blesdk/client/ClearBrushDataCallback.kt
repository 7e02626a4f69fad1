/*
 * Singleton callback that logs the clearBrushData Result at debug level and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object ClearBrushDataCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("clearBrushData result $result")
    }
}
