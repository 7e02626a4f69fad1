/*
 * Builds one radio button per vibration option inside a row and maps each option to an integer in
 * a shared MutableState: 1 for AlwaysOn and 0 for UnguidedOrTimer. The buttons read
 * selectedState.value during composition, so they recompose when a click writes a new value, and
 * exactly one of the two appears selected. Any other option is skipped.
 */
package com.pg.oralb.oralbapp.ui.components.compose.radioButton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.VibrationSettingOption

class TextOnlyRadioButtonPreviewRow(
    private val options: List<VibrationSettingOption>,
    private val selectedState: MutableState<Int>
) {

    /**
     * This is a RowScope extension so that each button can use weight(1f) and the buttons share
     * the row width equally. It must be called inside a RowScope, as the preview content does
     * through apply.
     */
    @Composable
    fun RowScope.renderRadioGroupRow() {
        // for each option, render a separate radio button
        options.forEach { option ->
            when(option) {
                VibrationSettingOption.AlwaysOn -> {
                    val modifier = Modifier.weight(1f)
                    TextOnlyRadioButton(
                        textRes = R.string.all_sessions,
                        enabled = true,
                        selected = selectedState.value==1,
                        onClick = { setSelectionToAlwaysOn(selectedState) },
                        modifier = modifier
                    )
                }
                VibrationSettingOption.UnguidedOrTimer -> {
                    val modifier = Modifier.weight(1f)
                    TextOnlyRadioButton(
                        textRes = R.string.sessions_without_coverage,
                        enabled = true,
                        selected = selectedState.value==0,
                        onClick = { setSelectionToUnguided(selectedState) },
                        modifier = modifier
                    )
                }
                else -> {  }
            }
        }
    }

    /**
     * The UnguidedOrTimer button checks for 0 and the AlwaysOn button checks for 1. These setters
     * and the selected checks must stay in step.
     */
    private fun setSelectionToUnguided(state: MutableState<Int>) {
        state.value = 0
    }

    private fun setSelectionToAlwaysOn(state: MutableState<Int>) {
        state.value = 1
    }

}
