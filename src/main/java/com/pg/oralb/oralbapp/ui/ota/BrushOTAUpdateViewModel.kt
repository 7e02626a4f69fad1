package com.pg.oralb.oralbapp.ui.ota

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.home.OTAUpdateInteractor
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.SystemUtils
import com.pg.oralb.oralbapp.util.extensions.isGattConnected
import timber.log.Timber

class BrushOTAUpdateViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val otaUpdateInteractor: OTAUpdateInteractor,
    private val oralBPreferences: OralBPreferences
) : BaseViewModel() {

    companion object

    /**
     * Written only by progressObserver, and the setter notifies binding only on a real change, so
     * repeated equal values cause no rebinding.
     */
    var progress: Int = 0
        set(value) {
            if (field != value) {
                field = value
                // data binding property id
                notifyPropertyChanged(260)
            }
        }

    /**
     * Text form of progress, for example 42 becomes "42%".
     */
    var progressText: String = "0%"
        set(value) {
            if (value != field) {
                field = value
                // data binding property id
                notifyPropertyChanged(266)
            }
        }

    /**
     * Most getters below derive from this state. It starts at Uploading, so the screen shows
     * upload content before any notification arrives.
     */
    var viewState: ViewState = ViewState.Uploading
        set(value) {
            if (field != value) {
                field = value
                // data binding property id
                notifyPropertyChanged(416)
            }
        }

    val navigationEvent: NavigationEvent<ViewNavigation> = NavigationEvent()

    /**
     * UploadComplete arms a 60000 ms timeout while the user is asked to press the power button,
     * and Flashing, InstallationComplete and Error cancel it. Error navigates to Complete as well,
     * so the final screen is shown with viewState still Error.
     */
    private val processObserver =
        Observer<OTAUpdateInteractor.ProcessNotification> { notification ->
            when (notification) {
                OTAUpdateInteractor.ProcessNotification.Flashing -> {
                    handler.removeCallbacks(timeoutRunnable)
                    viewState = ViewState.Flashing
                    navigationEvent.value = ViewNavigation.Flashing
                }
                OTAUpdateInteractor.ProcessNotification.UploadComplete -> {
                    Timber.d("OTA transfer complete")
                    handler.postDelayed(timeoutRunnable, 60000)
                    viewState = ViewState.Uploaded
                    navigationEvent.value = ViewNavigation.PressPower
                }
                OTAUpdateInteractor.ProcessNotification.InstallationComplete -> {
                    handler.removeCallbacks(timeoutRunnable)
                    Timber.d("OTA Installation Complete")
                    viewState = ViewState.Complete
                    navigationEvent.value = ViewNavigation.Complete
                }
                OTAUpdateInteractor.ProcessNotification.Error -> {
                    viewState = ViewState.Error
                    navigationEvent.value = ViewNavigation.Complete
                    handler.removeCallbacks(timeoutRunnable)
                }
                else -> {

                }
            }
        }

    /**
     * Updates are dropped while viewState is Error, so late progress cannot clear an error. Only
     * tryAgain or onResume move the state out of Error.
     */
    private val progressObserver = Observer<Int> { percent ->
        val uploadTimeout = 10000L + (20 * (oralBPreferences.otaDelayLiveData.value ?: 0L))
        if (viewState != ViewState.Error) {
            when {
                // Zero or a negative value means the upload is (re)starting, so the display resets
                // and a 30000 ms timeout is armed.
                percent <= 0 -> {
                    handler.removeCallbacks(timeoutRunnable)
                    handler.postDelayed(timeoutRunnable, 30000)
                    progress = 0
                    progressText = "0%"
                    viewState = ViewState.Uploading
                }
                // The timer is cancelled and not re-armed here, because the UploadComplete
                // notification arms the next one.
                percent >= 100 -> {
                    handler.removeCallbacks(timeoutRunnable)
                    progress = 100
                    progressText = "100%"
                }
                else -> {
                    // Each intermediate step pushes the deadline forward, so Error fires only if
                    // no step arrives within uploadTimeout.
                    handler.removeCallbacks(timeoutRunnable)
                    handler.postDelayed(timeoutRunnable, uploadTimeout)
                    progress = percent
                    progressText = "$percent%"
                    if (viewState != ViewState.Uploading) {
                        viewState = ViewState.Uploading
                    }
                }
            }
        }
    }

    /**
     * Declared after the observers, but they read it only when invoked, which is after
     * construction. It uses the creating thread's looper, or the main looper if that thread has
     * none.
     */
    private val handler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper());

    private val timeoutRunnable = Runnable { onTimeout() }


    /**
     * Only changes the displayed state and does not stop the transfer in the interactor.
     */
    private fun onTimeout() {
        viewState = ViewState.Error
    }

    /**
     * Checks run in order and the first failure only navigates. If the upload already finished,
     * only the flash is resumed instead of resending the firmware.
     */
    fun tryAgain(context: Context) {

        Timber.d("OTA try again")
        when {
            !SystemUtils.isBluetoothEnabled(context) -> {
                Timber.d("OTA Bluetooth not enabled")
                navigationEvent.value = ViewNavigation.BluetoothNotEnabled
            }
            !isBrushConnected() -> {
                Timber.d("OTA Brush not connected")
                navigationEvent.value = ViewNavigation.BrushNotConnected
            }
            !isBatteryCharged() -> {
                Timber.d("OTA Battery not charged")
                navigationEvent.value = ViewNavigation.BatteryLevelNotSufficient
            }
            otaUpdateInteractor.isUploadComplete() -> {
                Timber.d("Upload is already complete, try flash again")
                viewState = ViewState.Uploading
                otaUpdateInteractor.resumeFlashIfNeeded()
            }
            else -> {
                viewState = ViewState.Uploading
                otaUpdateInteractor.sendFirmware()
            }
        }
    }

    /**
     * Stops the upgrade and exits whatever the current state is.
     */
    fun cancelUpdate() {
        Timber.d("OTA Update cancelled at $progressText")
        otaUpdateInteractor.stopUpgrade()
        navigationEvent.value = ViewNavigation.Exit
    }

    /**
     * True while uploading, waiting for the power button, or in error; false once flashing or
     * complete.
     */
    fun isActive(): Boolean {
        return when (viewState) {
            ViewState.Uploading -> true
            ViewState.Uploaded -> true
            ViewState.Error -> true
            else -> false
        }
    }

    /**
     * observeForever registrations are not tied to a lifecycle, so without this removal the
     * observers would keep driving this view model and its timeout after the screen leaves.
     */
    fun onPause() {
        otaUpdateInteractor.getProcessLiveData().removeObserver(processObserver)
        otaUpdateInteractor.getProgressLiveData().removeObserver(progressObserver)
    }

    /**
     * The upload starts only when the progress value is exactly 0. A null value starts nothing,
     * and a value such as 50 just resumes showing progress.
     */
    fun onResume() {
        otaUpdateInteractor.getProcessLiveData().observeForever(processObserver)
        otaUpdateInteractor.getProgressLiveData().observeForever(progressObserver)

        if (otaUpdateInteractor.getProgressLiveData().value == 0) {
            otaUpdateInteractor.sendFirmware()
            viewState = ViewState.Uploading
        }
    }

    /**
     * Splits the Uploaded state by the interactor's own upload flag rather than by viewState
     * alone.
     */
    fun isUploadedNotReady(): Boolean {
        return viewState == ViewState.Uploaded && !isUploadComplete()
    }

    fun isUploadedReady(): Boolean {
        return viewState == ViewState.Uploaded && isUploadComplete()
    }

    fun isUploadingOrFlashing(): Boolean {
        return viewState == ViewState.Uploading || viewState == ViewState.Flashing
    }

    /**
     * Flashing and Complete use separate strings for protocol V005. The when has no else branch,
     * so a new ViewState value needs a branch here.
     */
    fun getTooltipRes(): Int {
        return when (viewState) {
            ViewState.Uploading -> R.string.ota_new_firmware_tooltip_flashing
            ViewState.Uploaded -> R.string.ota_new_firmware_tooltip_press_power_button
            ViewState.Flashing -> {
                when (otaUpdateInteractor.getProtocolVersion()) {
                    ProtocolVersion.Protocol.V005 -> {
                        R.string.ota_new_firmware_tooltip_flashing_v005
                    }
                    else -> {
                        R.string.ota_new_firmware_tooltip_flashing
                    }
                }
            }
            ViewState.Complete -> {
                when (otaUpdateInteractor.getProtocolVersion()) {
                    ProtocolVersion.Protocol.V005 -> {
                        R.string.ota_new_firmware_tooltip_complete_v005
                    }
                    else -> {
                        R.string.ota_new_firmware_tooltip_complete
                    }
                }
            }
            ViewState.Error -> R.string.ota_new_firmware_tooltip_error
        }
    }

    /**
     * Red only for Error, blue for every other state.
     */
    fun getColorRes(): Int {
        return if (viewState == ViewState.Error) {
            R.color.sonos_red
        } else {
            R.color.sonos_blue2
        }
    }

    private fun isBatteryCharged(): Boolean {
        return deviceInteractor.batteryStatus.isNormal
    }

    private fun isBrushConnected(): Boolean {
        return deviceInteractor.connected.value.isGattConnected()
    }

    fun showHelp() {
        navigationEvent.value = ViewNavigation.Help
    }

    /**
     * The logo depends on whether the interactor reports that brush mode is supported.
     */
    fun getTitleRes(): Int {
        return ResourceConstants.getLogoIconRes(otaUpdateInteractor.isBrushModeSupported())
    }

    // region ViewState definitions
    sealed class ViewNavigation {
        object PressPower : ViewNavigation()
        object Exit : ViewNavigation()
        object Help : ViewNavigation()
        object Flashing : ViewNavigation()
        object Complete : ViewNavigation()
        object BluetoothNotEnabled : ViewNavigation()
        object BrushNotConnected : ViewNavigation()
        object BatteryLevelNotSufficient : ViewNavigation()
    }


    /**
     * Adding a value also requires a branch in getTooltipRes and a review of isActive.
     */
    enum class ViewState {Uploading, Uploaded, Flashing, Complete, Error}

    /**
     * Returns the same result as isComplete.
     */
    fun isCompleted(): Boolean {
        return  viewState == ViewState.Complete
    }

    fun isComplete(): Boolean {
        return viewState == ViewState.Complete
    }

    fun isError(): Boolean {
        return viewState == ViewState.Error
    }

    fun isFlashing(): Boolean {
        return viewState == ViewState.Flashing
    }

    fun isUploading(): Boolean {
        return viewState == ViewState.Uploading
    }

    /**
     * Reads the interactor directly and ignores viewState.
     */
    fun isUploadComplete(): Boolean {
        return otaUpdateInteractor.isUploadComplete()
    }
    // endregion
}
