/*
 * Reads the current value of each preference State inside a composable and passes them, with the
 * matching view model setter references, to showDevicePreferencesContainer in a single call.
 * Because every State is read during composition, a change to any of them makes renderPreferences
 * run again and rebuild the container with fresh values.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.data.model.VibrationSettingOption

// Reads the current preference states and wires them to the view model's setters.
class DevicePreferencesContent(
    private val model: DevicesPreferencesViewModel,
    private val text: String,
    private val onClick: () -> Unit,
    private val booleanState: State<Boolean>,
    private val booleanValueState: State<Boolean>,
    private val flagState: State<Boolean>,
    private val countState: State<Int>,
    private val intState: State<Int>,
    private val toggleState: State<Boolean>,
    private val switchState: State<Boolean>,
    private val vibrationState: State<VibrationSettingOption>,
    private val nullableBooleanState: State<Boolean?>,
    private val flagValueState: State<Boolean>
) {
    @Composable
    fun renderPreferences() {
        // Brush and brushing status are fetched from the view model on every recomposition, not
        // kept in fields.
        val brush: Brush = model.getBrush()
        val isBrushing = model.isBrushing()
        val flagValue = booleanState.value
        val setterReference1 = model::update
        val booleanValue = booleanValueState.value
        val setterReference2 = model::setEnableTimeMachine
        val setterReference3 = model::setLeftHanded
        val flagValue2 = flagState.value
        val setterReference4 = model::setEnableToothbrushingCoaching
        // The raw count is passed through model.formatCount before it reaches the container.
        val countValue = countState.value

        // Argument order must match the container's parameters, and the nullable state must hold a
        // non-null value here, or the !! throws NullPointerException.
        showDevicePreferencesContainer(brush, isBrushing, flagValue, setterReference1, booleanValue, setterReference2, setterReference3, flagValue2, setterReference4, model.formatCount(countValue), text, onClick, intState.value, model::setMeasureDistance, toggleState.value, model::setMeasurePressure, switchState.value, vibrationState.value, model::setBrushVibrate, model::setBrushVibrationSetting, nullableBooleanState.value!!, flagValueState.value, model::setRainbowSignal)
    }
}
