/*
 * Singleton callback that logs the performFactoryRollback Result at debug level and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object PerformFactoryRollbackCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("performFactoryRollback result $result")
    }
}
