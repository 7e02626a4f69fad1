/*
 * Backs the charger detail screen: it exposes the charger, LED feedback and clock display data
 * held by the device interactor, and turns Wi-Fi status, SSID and signal into one clickable row
 * state. The combined Wi-Fi state reaches wifiRowLiveData only through an observer that onResume
 * registers with observeForever and onPause removes, so the two calls belong together. Setting
 * changes go to the device interactor and then emit ShowSavedToast on navigationEvent, which also
 * carries the Back, WifiDetails and QuickGuide requests. The two tip flags come from user progress
 * at construction, and the dismiss methods clear and record them.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiStatus
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.state.ClickableRowState
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest3

class DevicesChargerDetailViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val userProgressInteractor: UserProgressInteractor
) :
    BaseViewModel() {
    sealed class ViewNavigation {
        object Back: ViewNavigation()
        object WifiDetails : ViewNavigation()
        object ShowSavedToast : ViewNavigation()
        object QuickGuide : ViewNavigation()
    }

    val navigationEvent = NavigationEvent<ViewNavigation>()

    val chargerLiveData = deviceInteractor.chargerData
    val ledFeedbackLiveData = deviceInteractor.ledFeedbackModeData
    val clockDisplayLiveData = deviceInteractor.clockDisplayModeData

    /**
     * Holds a default row state until the combined Wi-Fi source emits, and is only updated while
     * the observer added in onResume is registered.
     */
    val wifiRowLiveData = MutableLiveData(
        ClickableRowState()
    )

    /**
     * The lambda receives status, SSID and signal in source order and reorders them to match
     * combineWifiRowState's status, signal, SSID parameters.
     */
    private val wifiCombineLatest = LiveDataCombineLatest3<WifiStatus, String, Int, ClickableRowState>(
        deviceInteractor.wifiStatusData,
        deviceInteractor.wifiSsidData,
        deviceInteractor.wifiRssiData,
        { wifiStatus, wifiSSID, wifiSignal ->
            combineWifiRowState(wifiStatus, wifiSignal, wifiSSID)
        }
    )

    /**
     * Registered with observeForever, so it is not tied to any lifecycle and stays attached until
     * onPause removes it.
     */
    private val wifiRowObserver = Observer<ClickableRowState> {
        wifiRowLiveData.value = it
    }

    /**
     * Body color is read once, when the view model is built; a null charger or any non-black color
     * gives the white image, and the same rule picks the two graphical images below.
     */
    val senseIconRes: Int = if (chargerLiveData.value?.bodyColor == Charger.BodyColor.BLACK) {
        R.drawable.ic_devices_io_sense_black_on
    } else {
        R.drawable.ic_devices_io_sense_white_on
    }

    val graphicalTopRes: Int = if (chargerLiveData.value?.bodyColor == Charger.BodyColor.BLACK) {
        R.drawable.sense_graphical_top_black
    } else {
        R.drawable.sense_graphical_top_white
    }

    val graphicalFrontRes: Int = if (chargerLiveData.value?.bodyColor == Charger.BodyColor.BLACK) {
        R.drawable.sense_graphical_front_black
    } else {
        R.drawable.sense_graphical_front_white
    }

    /**
     * Read once at construction; only dismissFirstTip or dismissSecondTip can turn these off, and
     * the private setters keep the view from changing them.
     */
    var showFirstTip = userProgressInteractor.shouldShowFirstTip()
        private set
    var showSecondTip = userProgressInteractor.shouldShowSecondTip()
        private set

    val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onSavedCheckChanged(buttonView, isChecked)
    }
    /**
     * Shared by every Wi-Fi row state built below, so a tap on the row in any Wi-Fi state leads to
     * WifiDetails.
     */
    private val clickListener = View.OnClickListener { view ->
        onWifiClicked(view)
    }

    private fun combineWifiRowState(
        wifiStatus: WifiStatus?,
        wifiSignal: Int?,
        wifiSSID: String?
    ): ClickableRowState {
        // 100 is used when the signal strength is unknown
        val signalRss = wifiSignal ?: 100
        // For example, a charger connected with internet but with no RSSI value gets 100, which
        // lies outside both ranges in wifiSignalIconRes and so shows the one-bar icon.
        return buildWifiRowState(wifiStatus, signalRss, wifiSSID)
    }

    private fun buildWifiRowState(
        wifiStatus: WifiStatus?,
        signalRss: Int,
        wifiSSID: String?
    ): ClickableRowState {
        // The first positional argument is the signal icon. Title text and titleResId are chosen
        // together so that exactly one of them is set in every case: the SSID with resource 0, or
        // a null title with a real string resource.
        return ClickableRowState(
            wifiSignalIconRes(wifiStatus, signalRss),
            title = wifiSSID?.let {
                // The SSID is only shown as the title when it is non-blank and the charger has
                // internet. In every other case the title text is null and titleResId is shown.
                if (wifiSSID.isNotBlank() && wifiStatus == WifiStatus.CONNECTED_WITH_INTERNET) {
                    wifiSSID
                } else {
                    null
                }
            },
            titleResId = wifiTitleRes(wifiStatus, wifiSSID),
            trailingIconResId = wifiStatusIconRes(wifiStatus),
            subtitleResId = wifiStatusTextRes(wifiStatus),
            onClickListener = clickListener
        )
    }

    /**
     * Only the two connected statuses get their own icon; any other status, or null, shows the
     * info icon.
     */
    private fun wifiStatusIconRes(wifiStatus: WifiStatus?): Int {
        return when (wifiStatus) {
            WifiStatus.CONNECTED_WITH_INTERNET -> R.drawable.ic_success_circle_filled
            WifiStatus.CONNECTED_WITHOUT_INTERNET -> R.drawable.ic_error_circle_filled
            else -> R.drawable.ic_info_circle
        }
    }

    private fun wifiSignalIconRes(wifiStatus: WifiStatus?, signalRss: Int): Int {
        return when (wifiStatus) {
            WifiStatus.CONNECTED_WITH_INTERNET -> {
                // The ranges are symmetric around zero, so the sign of the RSSI does not change
                // the result: -60 or 60 gives full bars, -69 or 69 gives two bars, and -75 or 100
                // gives one bar.
                when (signalRss) {
                    in -67..67 -> R.drawable.ic_wifi_full
                    in -70..-68, in 68..70 -> R.drawable.ic_wifi_2_bar
                    else -> R.drawable.ic_wifi_1_bar
                }
            }
            WifiStatus.CONNECTED_WITHOUT_INTERNET -> {
                R.drawable.ic_wifi_off_large
            }
            else -> {
                R.drawable.ic_wifi_not_connected_large
            }
        }
    }

    /**
     * Pairs with the title logic in buildWifiRowState: with internet and an SSID of "Home" this
     * returns 0 and the SSID becomes the title, while a null or blank SSID falls back to the
     * generic network-name string.
     */
    private fun wifiTitleRes(wifiStatus: WifiStatus?, wifiSSID: String?): Int {
        return when (wifiStatus) {
            WifiStatus.CONNECTED_WITH_INTERNET -> {
                if (wifiSSID.isNullOrBlank()) {
                    R.string.title_network_name
                } else {
                    // 0 is not a valid resource id, so no title resource is set. The SSID
                    // fills the title instead.
                    0
                }
            }
            WifiStatus.CONNECTED_WITHOUT_INTERNET -> {
                R.string.error_network_not_found
            }
            else -> {
                R.string.button_add_wifi
            }
        }
    }

    private fun wifiStatusTextRes(wifiStatus: WifiStatus?): Int {
        return when (wifiStatus) {
            WifiStatus.CONNECTED_WITH_INTERNET -> {
                R.string.smart_charger_connected
            }
            WifiStatus.CONNECTED_WITHOUT_INTERNET -> {
                R.string.smart_charger_connect_to_enable
            }
            else -> {
                R.string.smart_charger_tap_to_connect
            }
        }
    }

    private fun onWifiClicked(view: View) {
        navigationEvent.value = ViewNavigation.WifiDetails
    }

    /**
     * The first argument is always false and the switch state is passed as the second; the saved
     * toast is emitted on every change, whether or not it matches the current mode.
     */
    private fun onSavedCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            deviceInteractor.setBrushLedFeedbackMode(false, true)
        } else {
            deviceInteractor.setBrushLedFeedbackMode(false, false)
        }

        navigationEvent.value = ViewNavigation.ShowSavedToast
    }

    /**
     * Skips both the write and the toast when the requested mode equals the current one; a null
     * current value counts as different, so the mode is written.
     */
    fun setClockDisplayMode(displayMode: ClockDisplayMode) {
        val currentClockDisplayMode = clockDisplayLiveData.value
        if (displayMode != currentClockDisplayMode) {
            deviceInteractor.setClockDisplayMode(displayMode)

            navigationEvent.value = ViewNavigation.ShowSavedToast
        }
    }

    fun selectPositionDetection() {
        val currentBrushLedFeedbackMode = ledFeedbackLiveData.value
        // Reference comparison against the current mode. When the current value is null or any
        // other mode, the interactor is called with isTimer = false and the toast is emitted.
        if (currentBrushLedFeedbackMode !== BrushLedFeedbackMode.POSITION_DETECTION) {
            deviceInteractor.setBrushLedFeedbackMode(isTimer = false)

            navigationEvent.value = ViewNavigation.ShowSavedToast
        }
    }

    fun selectPacerMode() {
        val currentBrushLedFeedbackMode = ledFeedbackLiveData.value
        if (currentBrushLedFeedbackMode !== BrushLedFeedbackMode.PACER) {
            // Mirror of selectPositionDetection, with pacer mode requested through isTimer = true.
            deviceInteractor.setBrushLedFeedbackMode(isTimer = true)

            navigationEvent.value = ViewNavigation.ShowSavedToast
        }
    }

    /**
     * Each of the two calls below may emit ShowSavedToast on its own, so one sync can produce
     * zero, one or two toasts, depending on which settings already match.
     */
    fun syncClockFormat(context: Context) {

        val clockDisplayMode =
            if (DateFormat.is24HourFormat(context)) {
                ClockDisplayMode.MODE_24_HOUR
            } else {
                ClockDisplayMode.MODE_12_HOUR
            }
        setClockDisplayMode(clockDisplayMode)

        selectPositionDetection()
    }

    fun dismissFirstTip() {
        showFirstTip = false
        userProgressInteractor.markFirstTipShown()
    }

    fun dismissSecondTip() {
        showSecondTip = false
        userProgressInteractor.markSecondTipShown()
    }

    /**
     * Detaches the forever observer so that wifiRowLiveData stops following Wi-Fi changes while
     * the screen is paused.
     */
    fun onPause() {
        wifiCombineLatest.removeObserver(wifiRowObserver)
    }

    fun onResume() {
        // Re-registers the same observer instance after each pause, so Wi-Fi updates flow into
        // wifiRowLiveData again.
        wifiCombineLatest.observeForever(wifiRowObserver)
    }

    fun navigateBack() {
        navigationEvent.value = ViewNavigation.Back
    }

    fun navigateToQuickGuide() {
        navigationEvent.value = ViewNavigation.QuickGuide
    }

}
