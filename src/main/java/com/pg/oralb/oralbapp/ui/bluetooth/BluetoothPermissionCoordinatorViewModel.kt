/*
 * Drives the Bluetooth permission flow for one request. The view observes dialogState and
 * navigation. handleRequestType either picks a starting dialog or starts a permission request.
 * Requests suspend on the permission manager inside viewModelScope. A grant ends the flow with
 * GRANTED_PERMISSION, except for ENABLE_BLUETOOTH requests. A refusal shows a rationale chosen by
 * whether the system still allows asking. From that dialog the user ends the flow through
 * onUserCancelled or onPermissionDenied, or through onRequestAction, which either asks again or
 * sends them to system settings.
 */
package com.pg.oralb.oralbapp.ui.bluetooth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pg.oralb.oralbapp.bluetooth.OralBBluetoothManager
import com.pg.oralb.oralbapp.permissions.BluetoothPermissionManager
import com.pg.oralb.oralbapp.ui.bluetooth.PermissionDialogState.EnableBluetooth
import com.pg.oralb.oralbapp.ui.bluetooth.PermissionDialogState.Idle
import com.pg.oralb.oralbapp.ui.bluetooth.PermissionDialogState.PermissionRationale
import com.pg.oralb.oralbapp.ui.bluetooth.PermissionDialogState.SystemSettingsRationale
import com.pg.oralb.oralbapp.ui.bluetooth.RationaleState.CAN_ASK_PERMISSION
import com.pg.oralb.oralbapp.ui.bluetooth.RationaleState.USER_MUST_GO_TO_SETTINGS

import kotlinx.coroutines.launch

import timber.log.Timber

class BluetoothPermissionCoordinatorViewModel(
    private val bluetoothManager: OralBBluetoothManager,
    private val permissionManager: BluetoothPermissionManager
) : ViewModel() {

    private val navigationEvents: MutableLiveData<ViewNavigation> = MutableLiveData()
    val navigation: LiveData<ViewNavigation> = navigationEvents
/**
 * Set only by handleRequestType; onPermissionGranted reads it, so a permission result arriving
 * before handleRequestType has run would throw.
 */
private lateinit var requestType: BluetoothPermissionRequestType

    private val mutableDialogState = MutableLiveData<PermissionDialogState>()
    val dialogState: LiveData<PermissionDialogState> = mutableDialogState

    private fun currentDialogState(): PermissionDialogState =
        when (currentRationaleState()) {
            CAN_ASK_PERMISSION -> PermissionRationale
            USER_MUST_GO_TO_SETTINGS -> SystemSettingsRationale
        }

    private fun currentRationaleState(): RationaleState {
        return if (permissionManager.canRequestPermission()) {
            CAN_ASK_PERMISSION
        } else {
            USER_MUST_GO_TO_SETTINGS
        }
    }

    private fun onPermissionGranted(granted: Boolean) {
        Timber.d("onPermissionGranted: $granted")
        if (granted) {
            mutableDialogState.value = Idle
            // For ENABLE_BLUETOOTH a grant only resets the dialog to Idle and posts no navigation
            // event.
            if(requestType != BluetoothPermissionRequestType.ENABLE_BLUETOOTH) {
                navigationEvents.value = ViewNavigation.DismissAndSetResponse(BluetoothPermissionResponse.GRANTED_PERMISSION)
            }
        } else {
            showRationale()
        }
    }

    private fun requestPermissions() {
        Timber.d("Requesting bluetooth permission")
        // viewModelScope runs on the main thread, so the result can be written to LiveData.value
        // directly and the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = permissionManager.awaitPermissionResult()
            onPermissionGranted(result)
        }
    }

    private fun showRationale() {
        val dialogState = currentDialogState()
        if (dialogState is PermissionRationale) {
            Timber.d("Showing user rationale with enable button")
        }
        if (dialogState is SystemSettingsRationale) {
            Timber.d("Showing user rationale with System settings option")
        }
        // Exactly one of the two rationale states is always posted, because the mapping above is
        // exhaustive.
        mutableDialogState.value = dialogState
    }

    fun handleRequestType(requestType: BluetoothPermissionRequestType) {
        this.requestType = requestType
        when (requestType) {
            BluetoothPermissionRequestType.ENABLE_BLUETOOTH -> {
                Timber.d("Showing user enable bluetooth dialog")
                mutableDialogState.value = EnableBluetooth
            }

            BluetoothPermissionRequestType.ASK_PERMISSION -> {
                requestPermissions()
            }

            BluetoothPermissionRequestType.SHOW_RATIONALE -> showRationale()
        }
    }

    fun onUserCancelled() {
        mutableDialogState.value = Idle
        navigationEvents.value = ViewNavigation.DismissAndSetResponse(BluetoothPermissionResponse.USER_CANCELLED)
    }

    fun onPermissionDenied() {
        mutableDialogState.value = Idle
        navigationEvents.value = ViewNavigation.DismissAndSetResponse(BluetoothPermissionResponse.DENIED_PERMISSION)
    }

    /**
     * true asks for permission again; false opens system settings and ends the flow with
     * WENT_TO_SETTINGS.
     */
    fun onRequestAction(canAskForPermission: Boolean) {
        if (canAskForPermission) {
            requestPermissions()
        } else {
            Timber.d("User opening permission settings")
            permissionManager.openSystemPermissionSettings()
            mutableDialogState.value = Idle
            navigationEvents.value = ViewNavigation.DismissAndSetResponse(BluetoothPermissionResponse.WENT_TO_SETTINGS)
        }
        // Runs after either branch, so the dialog is closed even while a new permission request is
        // still pending.
        mutableDialogState.value = Idle
    }
}
