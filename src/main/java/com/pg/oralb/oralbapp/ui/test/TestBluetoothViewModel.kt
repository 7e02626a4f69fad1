/*
 * Drives a toothbrush test screen by turning the interactor's LiveData streams and motion flows
 * into bindable properties. Each property setter stores the value and then raises a data-binding
 * change with a fixed id, so the view refreshes on every write. onResume registers
 * forever-observers, restarts two coroutine collectors for motion data, and then either connects
 * to saved devices or starts a scan. onCleared removes the same observers. Connection events set
 * the status text and visibility flags, and a disconnect resets the readings and hides every
 * optional section.
 */
package com.pg.oralb.oralbapp.ui.test

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import codes.alchemy.oralb.blesdk.data.characteristic.model.Pressure
import codes.alchemy.oralb.blesdk.data.characteristic.model.Smiley
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.comino.toGyroMotionData
import com.pg.oralb.oralbapp.comino.toMotionData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TestBluetoothViewModel(private val interactor: DeviceInteractor) : BaseViewModel() {

    // The numbers passed to notifyPropertyChanged are data binding property ids

    var statusMessage = "Scanning..."
        set(value) {
            field = value
            notifyPropertyChanged(103)
        }
    var brushingModeName = ""
        set(value) {
            field = value
            notifyPropertyChanged(39)
        }
    var deviceStateName = ""
        set(value) {
            field = value
            notifyPropertyChanged(96)
        }
    var smileyFace = ""
        set(value) {
            field = value
            notifyPropertyChanged(375)
        }
    /**
     * Starts at GRAY, which is outside the cycle in cycleColor, so the first call falls to the
     * else branch and picks RED.
     */
    var color = Color.GRAY
        set(value) {
            field = value
            notifyPropertyChanged(44)
        }

    //Visibility
    var ready = false
        set(value) {
            field = value
            notifyPropertyChanged(64)
        }
    var showPressure = false
        set(value) {
            field = value
            notifyPropertyChanged(143)
        }
    var pressureOk = false
        set(value) {
            field = value
            notifyPropertyChanged(152)
        }
    var pressureHigh = false
        set(value) {
            field = value
            notifyPropertyChanged(221)
        }
    var showMotion = false
        set(value) {
            field = value
            notifyPropertyChanged(217)
        }
    var smileyVisible = false
        set(value) {
            field = value
            notifyPropertyChanged(376)
        }

    var seconds = 0
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    var motionX = 0
        set(value) {
            field = value
            notifyPropertyChanged(218)
        }
    var motionY = 0
        set(value) {
            field = value
            notifyPropertyChanged(219)
        }
    var motionZ = 0
        set(value) {
            field = value
            notifyPropertyChanged(220)
        }
    var gyroX = 0
        set(value) {
            field = value
            notifyPropertyChanged(144)
        }
    var gyroY = 0
        set(value) {
            field = value
            notifyPropertyChanged(145)
        }
    var gyroZ = 0
        set(value) {
            field = value
            notifyPropertyChanged(146)
        }

    private val brushConnectionObserver = Observer<ConnectionState> { connectionState ->

        when (connectionState) {
            ConnectionState.GATT_CONNECTED -> {
                statusMessage = "Connected: ${interactor.getBrushSerial()}"
                // The ready flag turns on only when onboarding is not needed. Otherwise it is
                // explicitly cleared, so a reconnect never leaves a stale true.
                if (!interactor.shouldShowOnboarding()) showReady() else showNotReady()
            }

            ConnectionState.CONNECTING -> statusMessage = "Connecting..."

            // Seconds, mode and state are reset to neutral values. The motion and gyro numbers
            // keep their last values and are only hidden.
            ConnectionState.DISCONNECTED -> {
                statusMessage = "Disconnected..."
                seconds = 0
                brushingModeName = BrushingMode.Mode.OFF.name
                deviceStateName = DeviceState.State.UNKNOWN.name

                hideMotion()
                hidePressure()
                showNotReady()
                hideSmiley()
            }

            ConnectionState.DISCONNECTING -> statusMessage = "Disconnecting..."
            else -> return@Observer
        }
    }

    /**
     * Writes through the seconds setter, so every tick from the brush raises binding id 42.
     */
    private val brushingSecondsObserver = Observer<Int> { seconds = it }

    private val brushingModeObserver = Observer<BrushingMode.Mode> {
        brushingModeName = it.toString()
    }

    private val deviceStateObserver = Observer<DeviceState.State> {
        deviceStateName = it.toString()
    }

    private val smileyObserver = Observer<Smiley.Face> {
        smileyFace = it.toString()
        // The smiley section stays visible after the first face arrives, until a disconnect hides
        // it.
        showSmiley()
    }

    /**
     * pressureHigh and pressureOk are always set as opposites. This observer never reveals the
     * pressure section, because only the secondary motion collector turns showPressure on.
     */
    private val pressureObserver = Observer<Pressure> {
        pressureHigh = it.isHighPressure
        pressureOk = !it.isHighPressure
    }

    /**
     * The job handles are kept so that each onResume can cancel the previous collectors before
     * launching new ones. Without this, repeated resumes would stack collectors all writing the
     * same fields.
     */
    private var motionJob: Job? = null
    private var secondaryMotionJob: Job? = null

    fun onResume() {
        // observeForever is not bound to a lifecycle, so these observers stay attached until
        // onCleared removes them.
        interactor.connected.observeForever(brushConnectionObserver)

        interactor.brushingSecondsData.observeForever(brushingSecondsObserver)
        interactor.brushingModeData.observeForever(brushingModeObserver)
        interactor.deviceStateLive.observeForever(deviceStateObserver)

        motionJob?.cancel()
        motionJob = viewModelScope.launch {
            // collectLatest abandons work on an older value when a newer one arrives. A value that
            // converts to null is skipped, leaving the previous readings on screen.
            interactor.motionData.collectLatest {
                val motionData = it.toMotionData()
                if(motionData != null) {
                    motionX = motionData.motionX
                    motionY = motionData.motionY
                    motionZ = motionData.motionZ

                    showMotion()
                }
            }
        }

        secondaryMotionJob?.cancel()
        secondaryMotionJob = viewModelScope.launch {
            // Both collectors write motionX, motionY and motionZ, so whichever stream emitted last
            // wins. This one also fills the gyro values and is the only path that shows pressure.
            interactor.secondaryMotionData.collectLatest {
                val motionData = it.toGyroMotionData()
                if(motionData != null) {
                    motionX = motionData.motionX
                    motionY = motionData.motionY
                    motionZ = motionData.motionZ
                    gyroX = motionData.gyroX
                    gyroY = motionData.gyroY
                    gyroZ = motionData.gyroZ

                    showMotion()
                    showPressure()
                }
            }
        }

        interactor.smileyData.observeForever(smileyObserver)
        interactor.pressureData.observeForever(pressureObserver)

        // Scanning starts only when connectToSavedDevices returns false.
        if (!interactor.connectToSavedDevices()) interactor.startScan()
    }

    /**
     * Traced from the initial value: GRAY goes to RED, then GREEN, BLUE, YELLOW, CYAN, MAGENTA and
     * back to RED. Any color not listed restarts the cycle at RED.
     */
    fun cycleColor() {
        // Cycle blue yellow teal magenta red green
        color = when(color) {
            Color.BLUE -> Color.YELLOW
            Color.YELLOW -> Color.CYAN
            Color.GREEN -> Color.BLUE
            Color.CYAN -> Color.MAGENTA
            Color.MAGENTA -> Color.RED
            Color.RED -> Color.GREEN
            else -> Color.RED
        }
        // The new value reaches the bound property first and is then sent to the brush ring.
        interactor.setSmartRingColor(color)
    }

    private fun showReady() { ready = true }

    private fun showPressure() { showPressure = true }
    private fun hidePressure() { showPressure = false }

    private fun showMotion() { showMotion = true }
    private fun hideMotion() { showMotion = false }

    private fun showNotReady() { ready = false }
    private fun showSmiley() { smileyVisible = true }
    private fun hideSmiley() { smileyVisible = false }

    /**
     * Removes each LiveData observer added in onResume. The two motion jobs need no cancelling
     * here, because viewModelScope is cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        interactor.connected.removeObserver(brushConnectionObserver)
        interactor.brushingSecondsData.removeObserver(brushingSecondsObserver)
        interactor.brushingModeData.removeObserver(brushingModeObserver)
        interactor.deviceStateLive.removeObserver(deviceStateObserver)
        interactor.smileyData.removeObserver(smileyObserver)
        interactor.pressureData.removeObserver(pressureObserver)
        super.onCleared()
    }
}
