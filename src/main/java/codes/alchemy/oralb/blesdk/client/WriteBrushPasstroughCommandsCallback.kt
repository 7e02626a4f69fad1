/*
 * Writes each received Result to the debug log through Timber; the value and any error are
 * otherwise unused.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object WriteBrushPasstroughCommandsCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getFreeHeapMemory result $result")
    }
}
