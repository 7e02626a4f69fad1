/*
 * Singleton callback that writes its received Result to Timber's debug log and otherwise leaves it
 * unused.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object WriteBrushPasstroughCommandCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getFreeHeapMemory result $result")
    }
}
