package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

/**
 * Stateless singleton logging the app rollback result; nothing else happens.
 */
internal object PerformAppRollbackCallback : (Result<Any?>) -> Unit {
    override fun invoke(p1: Result<Any?>) {
        Timber.d("performAppRollback result $p1")
    }
}
