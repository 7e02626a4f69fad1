/*
 * Coordinates Bluetooth handling with the app lifecycle. On start it drops the background
 * connection and, for a logged-in user, starts the foreground connection once the background one
 * reports DISCONNECTED or 10 seconds pass. On stop it starts background sync if the feature flag
 * allows it. Resume and pause start and stop progress tracking, and pause decides how the
 * disconnect timer runs. Every lateinit field must be assigned before any callback runs.
 * Cancelling the shared scope in onDestroy stops any coroutines still running in it.
 */
package unnamed

import timber.log.Timber

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDataProgressTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class BackgroundSyncLifecycleObserver : DefaultLifecycleObserver {

    lateinit var viewModel: BrushSyncManager

    lateinit var progressTracker: ChallengeDataProgressTracker

    lateinit var connectionManager: BackgroundSync

    lateinit var challengeSync: HabitRepository

    lateinit var featureFlags: FeatureFlagsAndValues

    lateinit var sessionRepository: UserManagementInteractor

    lateinit var backgroundSync: AccountStatusTracker

    lateinit var scope: CoroutineScope

    /** Waits up to [WAIT_TIMEOUT_MS] for the background BLE connection to be released. */
    suspend fun waitForBackgroundBleDisconnection() {
        // Returns null if no DISCONNECTED value arrives within 10 seconds; otherwise returns that
        // value.
        val state: ConnectionState? = withTimeoutOrNull(WAIT_TIMEOUT_MS) {
            connectionManager.connectionState.first { it == ConnectionState.DISCONNECTED }
        }
        // A timeout is only logged; the method still returns normally, so the caller goes on to
        // the foreground connection.
        if (state == null) {
            Timber.w("waitForBackgroundBleDisconnection timed out, proceeding with foreground connection")
        }
    }

    suspend fun awaitBrushState() {
        // Suspends until the first non-null brush state arrives; the value itself is discarded.
        viewModel.brushStates.filterNotNull().first()
    }

    override fun onStart(owner: LifecycleOwner) {
        disconnectBackgroundBle()
        if (sessionRepository.isLoggedIn()) {
            // Logged-out users get the background disconnect but no foreground connection.
            startBleDiscoveryWhenForeground()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (featureFlags.isBackgroundSyncEnabled()) {
            startBackgroundBleSync()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        Timber.i("Resume App")
        backgroundSync.trackAccountStatus()
        scope.launch {
            awaitBrushState()
        }
        progressTracker.startTracking()
        val sync = challengeSync
        // Runs in the repository's own scope and dispatcher, so cancelling this observer's scope
        // does not stop it.
        sync.scope.launch(sync.dispatcher) {
            sync.updateUserProgress()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        Timber.i("Paused App")
        val manager = viewModel
        val timer = manager.disconnectTimer
        // Finish the timer right away when a device is known and no brushing is in progress.
        if (manager.connectedDevice.currentValue() != null && manager.isBrushing.currentValue() != true) {
            timer.onFinish()
        } else {
            // A null isBrushing does not equal true, so a known device with no brushing flag also
            // finishes the timer at once; this branch runs only when no device is known or
            // brushing is true.
            timer.start()
        }
        // True when no device is connected at pause time.
        manager.reconnectOnResume = !manager.isConnected()
        progressTracker.stopTracking()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disconnectBackgroundBle()
        scope.cancel()
    }

    private fun startBleDiscoveryWhenForeground() {
        scope.launch {
            // The foreground connection starts only after this wait returns, whether by disconnect
            // or by timeout.
            waitForBackgroundBleDisconnection()
            viewModel.startForegroundConnection()
        }
    }

    private fun startBackgroundBleSync() {
        scope.launch {
            connectionManager.startBackgroundSync()
        }
    }

    private fun disconnectBackgroundBle() {
        val manager = connectionManager
        manager.disconnect()
        val scanner = manager.scanner
        scanner.scanScope = renewScope(scanner.scanScope)
        scanner.stopScan()
        scanner.connectScope = renewScope(scanner.connectScope)
        // Runs only when a connection holder exists; otherwise nothing is published.
        scanner.connectionHolder?.publishScanState(ConnectionState.DISCONNECTED)
    }

    private companion object {
        /** Upper bound for waiting on the background BLE disconnection. */
        const val WAIT_TIMEOUT_MS = 10_000L
    }
}
