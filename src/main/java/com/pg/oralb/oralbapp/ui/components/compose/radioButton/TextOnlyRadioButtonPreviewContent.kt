/*
 * Wraps the preview row in a padded RadioGroupRow so that the vibration options can be shown with
 * a selection state the caller owns.
 */
package com.pg.oralb.oralbapp.ui.components.compose.radioButton

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pg.oralb.oralbapp.data.model.VibrationSettingOption
import com.pg.oralb.oralbapp.ui.components.compose.RadioGroupRow

class TextOnlyRadioButtonPreviewContent(
    private val options: List<VibrationSettingOption>,
    private val selectedState: MutableState<Int>

) {
    @Composable
    fun content() {
        // A new row object is created on each recomposition. It holds no state of its own, because
        // the selection lives in the MutableState passed in.
        val previewRow = TextOnlyRadioButtonPreviewRow(options, selectedState)
        RadioGroupRow(modifier = Modifier.padding(10.dp)) {
            // apply makes previewRow the receiver, and together with the RowScope of the
            // RadioGroupRow lambda this lets the member extension be called.
            previewRow.apply {
                renderRadioGroupRow()
            }
        }
    }

}
