/*
 * Runs one of two resume-time jobs, chosen by the variant given at construction. For 0 it may
 * start background sync, then checks whether the current charger or brush is still connected and
 * schedules a reconnect if not. For any other value it refreshes user management on that
 * interactor's IO dispatcher. Both paths take their collaborators from the shared controller.
 */
package unnamed

import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AppResumeHandler(private val controller: AppStateController, private val variant: Int) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> onAppResume()
            else -> refreshUserManagement()
        }
    }

    private suspend fun onAppResume() {
        if (controller.syncSettings.isBackgroundSyncEnabled()) {
            controller.runBackgroundSync()
        }
        val interactor = controller.deviceInteractor
        val bleManager = interactor.bleManager
        val chargerData = interactor.charger
        Log.debug("DeviceInteractor onAppResume")
        var connected = false
        // A known charger takes precedence, and the brush is checked only when no charger is
        // stored. With neither device, connected stays false and a reconnect is posted.
        if (chargerData.value != null) {
            val charger: Charger? = chargerData.value
            if (charger != null) {
                val chargerManager = bleManager.chargerManager
                val macAddress = charger.macAddress
                connected = isConnected(latestState(chargerManager.devices.connectionOf(macAddress)))
            }
        } else if (interactor.brush.value != null) {
            val brush: Brush? = interactor.currentBrush()
            if (brush != null) {
                connected = isConnected(bleManager.connectionOf(brush))
            }
        }
        // Schedule a reconnect when no device is connected.
        if (!connected) {
            interactor.handler.post(interactor.reconnectRunnable)
        }
        // Runs whether or not a reconnect was posted.
        interactor.pendingTask.cancel()
    }

    private suspend fun refreshUserManagement() {
        val userManagement = controller.userManagementInteractor
        withContext(userManagement.ioDispatcher) {
            userManagement.refresh()
        }
    }
}
