/*
 * Logs the performAppRollback Result at debug level; the value itself is not stored.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object PerformAppRollbackCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("performAppRollback result $result")
    }
}
