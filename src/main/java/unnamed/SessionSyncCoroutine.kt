package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take

/** Handles the first account status update and clears the tracker's job afterwards, also on failure. */
class SessionInteractor(
    val accountStatusTracker: AccountStatusTracker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Only the first non-null status reaching the collector is handled; take(1) then ends
            // collection.
            accountStatusTracker.repository.accountStatus
                .filterNotNull()
                .distinctUntilChanged()
                .take(1)
                .collect { accountStatusTracker.onAccountStatus(it) }
        } finally {
            // Runs on completion, exception or cancellation alike.
            accountStatusTracker.syncJob = null
        }
    }
}
