/*
 * Supplies two image radio buttons for a preview row, both driven by one shared
 * MutableState<Boolean>. The first button is selected when the state is true and the second when
 * it is false, so exactly one shows as selected. Both click handlers do nothing, so tapping never
 * changes the state.
 */
package com.pg.oralb.oralbapp.ui.components.compose.radioButton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.pg.oralb.oralbapp.R

private class PreviewImageRadioButtonContent(
    private val selectedState: MutableState<Boolean>
) {
    @Composable
    fun RowScope.content() {
        // Modifier.weight is only available in RowScope, which is why content is a RowScope
        // extension. Each button takes an equal share of the row's width.
        ImageRadioButton(
            imageRes = R.drawable.ic_pacer_four_section,
            labelRes = R.string.more_brush_pacer_four_sections_set,
            enabled = true,
            selected = selectedState.value,
            selectRadioButton = ::onNoOpFirst,
            modifier = Modifier.weight(weight = 1f)
        )
        ImageRadioButton(
            imageRes = R.drawable.ic_pacer_six_section,
            labelRes = R.string.more_brush_pacer_six_sections_set,
            enabled = true,
            selected = selectedState.value.not(),
            selectRadioButton = ::onNoOpSecond,
            modifier = Modifier.weight(weight = 1f)
        )
    }

    private fun onNoOpFirst() {
        // no-op
    }

    private fun onNoOpSecond() {
        // no-op
    }
}
