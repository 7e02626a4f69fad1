/*
 * Singleton callback that logs the getFreeHeapMemory Result at debug level and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetFreeHeapMemoryCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getFreeHeapMemory result $result")
    }
}
