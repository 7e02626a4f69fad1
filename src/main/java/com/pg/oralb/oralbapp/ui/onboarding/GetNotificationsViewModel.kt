/*
 * Turns the screen's Allow and Not now taps into a single Unit on events, which a collector can
 * treat as the signal to leave the step. Allow first waits for the notification permission result,
 * while Not now emits at once. buildFinishNavPath then reads the market and the saved brush at the
 * moment it is called.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.navigation.oobe.OobeNavPath
import com.pg.oralb.oralbapp.permissions.NotificationPermissionManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GetNotificationsViewModel(
    private val locationUtility: LocationUtility,
    private val deviceInteractor: DeviceInteractor,
    private val notificationPermissionManager: NotificationPermissionManager
) : BaseViewModel() {

    /**
     * The flow has no replay and no buffer, so emit waits until the current collectors take the
     * value, and the event is lost if nothing is collecting.
     */
    private val mutableEvents = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    fun buildFinishNavPath(): OobeNavPath =
        OobeNavPath(
            route = OobeNavPath.Route.FINISH_GET_NOTIFICATIONS(
                isChina = locationUtility.isChina(),
                // As in TermsAndDataUseViewModel, an M10 brush has the quick guide.
                hasQuickGuide = deviceInteractor.savedSonosMetadata.value?.model == SonosMetadata.Model.M10
            )
        )

    /**
     * The coroutine runs in viewModelScope, so clearing the ViewModel cancels a pending wait and
     * no event follows. The event carries no outcome, so Allow and Not now look the same to the
     * collector.
     */
    fun onAllowPermissionsClicked() {
        viewModelScope.launch {
            notificationPermissionManager.awaitPermissionResult()
            mutableEvents.emit(Unit)
        }
    }

    fun onDenyPermissionClicked() {
        viewModelScope.launch {
            mutableEvents.emit(Unit)
        }
    }
}
