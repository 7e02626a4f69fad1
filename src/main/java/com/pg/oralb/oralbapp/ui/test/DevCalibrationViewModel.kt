/*
 * Keeps the stored calibration list for a bound screen, alongside the list captured at the last
 * refresh. refreshCalibration snapshots the stored value and schedules a device fetch. Between
 * onResume and onPause, each stored-value emission passes through onCalibrationChanged to the
 * bindings.
 */
package com.pg.oralb.oralbapp.ui.test

import androidx.databinding.Bindable
import androidx.lifecycle.Observer

import codes.alchemy.oralb.blesdk.data.characteristic.model.CalibrationData

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences

class DevCalibrationViewModel(
    private val preferences: OralBPreferences,
    private val deviceInteractor: DeviceInteractor
) : BaseViewModel() {
    /**
     * Starts from the stored value at construction; afterwards only onCalibrationChanged replaces
     * it.
     */
    @get:Bindable
    var calibrationData: List<CalibrationData>? = preferences.calibrationDataLiveData.value
        private set
    @get:Bindable
    var lastCalibrationData: List<CalibrationData>? = null
        private set

    fun refreshCalibration() {
        lastCalibrationData = preferences.calibrationDataLiveData.value
        deviceInteractor.scheduleCalibrationFetch(true)
    }

    private val calibrationObserver = Observer<List<CalibrationData>?> { calibrationData ->
        onCalibrationChanged(calibrationData)
    }

    fun onCalibrationChanged(value: List<CalibrationData>?){
        // Equal lists are skipped, so repeated identical emissions raise no notification.
        if (this.calibrationData != value) {
            this.calibrationData = value
            notifyPropertyChanged(47)
        }
    }

    fun onPause() {
        preferences.calibrationDataLiveData.removeObserver(calibrationObserver)
    }

    fun onResume() {
        // observeForever ignores lifecycle, so each onResume relies on the matching onPause
        // removal.
        preferences.calibrationDataLiveData.observeForever(calibrationObserver)
    }
}
