/*
 * Refreshes user data with a five-second limit, then, once the lifecycle is resumed, reads two
 * account-gate flags from stored preferences and sends them to the callback as one event. The
 * invoked flag stops any later call from sending the event again while it stays true.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed

import kotlin.time.Duration.Companion.seconds

class AccountGateViewModel : ViewModelBase() {
    lateinit var settings: AppPreferenceStore
    lateinit var dataSource: ConfigRepository
    lateinit var scope: UserManagementInteractor

    var isReady = false
    var invoked = false
    var retryCount = 0

    companion object {
        val TIMEOUT = 5.seconds
    }

    fun notifyAccountState(callback: ActionDispatcher) {
        // The flag is set before the preferences are read, so a repeated call returns without
        // dispatching.
        if (invoked) return
        invoked = true
        val started = settings.accountGateStarted
        val pending = settings.prefs.getBoolean("CHINA_ACCOUNT_GATE_PENDING", false)
        callback.invoke(
            AccountGateEvent(started, pending)
        )
    }

    suspend fun waitForResumed(lifecycle: Lifecycle, callback: AccountGateCallback) {
        scope.refreshWithTimeout(TIMEOUT)
        // Delivers the account state only once the lifecycle is at least RESUMED
        lifecycle.withResumed {
            notifyAccountState(callback)
        }
    }
}
