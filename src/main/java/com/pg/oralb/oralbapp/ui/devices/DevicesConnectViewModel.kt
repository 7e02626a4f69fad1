/*
 * Drives the connect prompt shown before a brush or charger settings screen: selectedDeviceItem
 * chooses which connection state is watched and which title, subtitle, image, name and icon are
 * returned. The charger item watches chargerConnectionStateData, while the brush, preferences and
 * refill items all watch the brush connection. Once a watched state reports a GATT connection, the
 * observer emits the navigation event for the selected item. selectedDeviceItem should be set
 * before onResume and left unchanged until onPause, because onPause picks the source to detach
 * from using the same value.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.lifecycle.Observer
import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.DeviceItemId
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.extensions.getDeviceIconRes
import com.pg.oralb.oralbapp.util.extensions.isGattConnected

class DevicesConnectViewModel(
            private val deviceInteractor: DeviceInteractor
) : BaseViewModel() {

    sealed class ViewNavigation {
        object NavigateToBrushSettings : ViewNavigation()
        object NavigateToChargerSettings : ViewNavigation()
        object NavigateToPreferences : ViewNavigation()
        object NavigateClose : ViewNavigation()
        object NavigateToRefillInfo: ViewNavigation()
        object NavigateToRefillConfirmation: ViewNavigation()
    }

    /**
     * Defaults to the brush. Every getter and the observer branch on this value each time they run
     * rather than caching it.
     */
    var selectedDeviceItem: DeviceItemId = DeviceItemId.BRUSH
    val navigationEvent = NavigationEvent<ViewNavigation>()
    val chargerLiveData = deviceInteractor.chargerData
    val brushLiveData = deviceInteractor.brushData

    fun navigateClose() {
        navigationEvent.value = ViewNavigation.NavigateClose
    }

    /**
     * States that are not GATT-connected are ignored, so the prompt stays until a connection is
     * made; each later connected state emits the navigation again while the observer is attached.
     */
    private val connectionObserver = Observer<ConnectionState> {
        if (it.isGattConnected()) {
            when (selectedDeviceItem) {
                DeviceItemId.CHARGER -> {
                    navigationEvent.value = ViewNavigation.NavigateToChargerSettings
                }
                DeviceItemId.BRUSH -> {
                    navigationEvent.value = ViewNavigation.NavigateToBrushSettings
                }
                DeviceItemId.PREFERENCES -> {
                    navigationEvent.value = ViewNavigation.NavigateToPreferences
                }
                DeviceItemId.REFILLINFO -> {
                    navigationEvent.value = ViewNavigation.NavigateToRefillInfo
                }
                DeviceItemId.REFILLCONFIRMATION -> {
                    navigationEvent.value = ViewNavigation.NavigateToRefillConfirmation
                }
            }
        }
    }

    /**
     * Detaches from the source chosen by the current selectedDeviceItem; if the value changed
     * after onResume, the observer stays attached to the other source.
     */
    fun onPause() {
        when (selectedDeviceItem) {
            DeviceItemId.CHARGER -> {
                deviceInteractor.chargerConnectionStateData.removeObserver(connectionObserver)
            }
            DeviceItemId.BRUSH,
            DeviceItemId.PREFERENCES,
            DeviceItemId.REFILLINFO,
            DeviceItemId.REFILLCONFIRMATION-> {
                deviceInteractor.connected.removeObserver(connectionObserver)
            }
        }
    }

    /**
     * observeForever is not lifecycle-bound, so this registration lasts until onPause removes it.
     */
    fun onResume() {
        when (selectedDeviceItem) {
            DeviceItemId.CHARGER -> {
                deviceInteractor.chargerConnectionStateData.observeForever(connectionObserver)
            }
            DeviceItemId.BRUSH,
            DeviceItemId.PREFERENCES,
            DeviceItemId.REFILLINFO,
            DeviceItemId.REFILLCONFIRMATION -> {
                deviceInteractor.connected.observeForever(connectionObserver)
            }
        }
    }

    fun getSubtitleRes(): Int {
        return when (selectedDeviceItem) {
            DeviceItemId.BRUSH,
            DeviceItemId.PREFERENCES,
            DeviceItemId.REFILLINFO,
            DeviceItemId.REFILLCONFIRMATION -> {
                // The io-specific text is used only when brush mode is supported and the brush is
                // not connected. Otherwise the generic brush text is shown.
                if (deviceInteractor.isBrushModeSupported() && !deviceInteractor.isBrushConnected()) {
                    R.string.more_brush_connect_description_io
                } else {
                    R.string.more_brush_connect_description
                }
            }
            DeviceItemId.CHARGER -> {
                R.string.devices_charger_connect_subtitle
            }
        }
    }

    /**
     * Unlike the subtitle, the title does not depend on brush mode support or on whether the brush
     * is connected.
     */
    fun getTitleRes(): Int {
        return when (selectedDeviceItem) {
            DeviceItemId.BRUSH,
            DeviceItemId.PREFERENCES,
            DeviceItemId.REFILLINFO,
            DeviceItemId.REFILLCONFIRMATION-> {
                R.string.more_brush_connect_first
            }
            DeviceItemId.CHARGER -> {
                R.string.devices_charger_connect_title
            }
        }
    }

    /**
     * Charger images follow body color, with a null charger giving the white image; for the brush,
     * a missing brush or device type falls back to ic_devices_d601.
     */
    fun getImageRes(): Int {
        return when (selectedDeviceItem) {
            DeviceItemId.CHARGER -> {
                val charger = chargerLiveData.value
                if (charger?.bodyColor == Charger.BodyColor.BLACK) {
                    R.drawable.ic_devices_io_sense_black_on
                } else {
                    R.drawable.ic_devices_io_sense_white_on
                }
            }
            DeviceItemId.BRUSH,
            DeviceItemId.PREFERENCES,
            DeviceItemId.REFILLINFO,
            DeviceItemId.REFILLCONFIRMATION -> {
                val brush = brushLiveData.value
                brush?.deviceType?.let { it.getDeviceIconRes() } ?: R.drawable.ic_devices_d601
            }
        }
    }

    fun getDeviceNameRes(): Int {
        return when (selectedDeviceItem) {
            DeviceItemId.CHARGER -> {
                R.string.oral_b_sense_device_list_name
            }
            DeviceItemId.BRUSH,
            DeviceItemId.PREFERENCES,
            DeviceItemId.REFILLINFO,
            DeviceItemId.REFILLCONFIRMATION -> {
                val brush = brushLiveData.value
                // Compared with true so that a null brush falls through to the generic brush name.
                if (brush?.isSonos() == true) {
                    R.string.oral_b_io_device_list_name
                } else {
                    R.string.oral_b_brush_device_list_name
                }
            }
        }
    }

    fun getIconRes(): Int {
        return when (selectedDeviceItem) {
            DeviceItemId.CHARGER -> {
                R.drawable.ic_smart_charger_connect
            }
            DeviceItemId.BRUSH,
            DeviceItemId.PREFERENCES,
            DeviceItemId.REFILLINFO,
            DeviceItemId.REFILLCONFIRMATION -> {
                // Uses the same condition as the subtitle, so the shake-to-pair icon and the io
                // description always appear together.
                if (deviceInteractor.isBrushModeSupported() && !deviceInteractor.isBrushConnected()) {
                    R.drawable.ic_pair_shake
                } else {
                    R.drawable.io_connect_power
                }
            }
        }
    }

}
