/*
 * Singleton callback that logs the eraseFlashMemory Result at info level and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object EraseFlashMemoryCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.i("eraseFlashMemory() result: $result")
    }
}
