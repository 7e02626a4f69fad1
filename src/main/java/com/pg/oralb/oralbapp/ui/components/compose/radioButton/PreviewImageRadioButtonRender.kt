/*
 * Renders the two-button preview inside a RadioGroupRow padded 20 dp on each side, passing its
 * selection state on to the content.
 */
package com.pg.oralb.oralbapp.ui.components.compose.radioButton

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pg.oralb.oralbapp.ui.components.compose.RadioGroupRow

private class PreviewImageRadioButtonRender {

    /**
     * This must be assigned before renderPreview runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedState: MutableState<Boolean>

    @Composable
    fun renderPreview() {
        RadioGroupRow(
            modifier = Modifier.padding(horizontal = 20.dp),
            content = { with(PreviewImageRadioButtonContent(selectedState)) { content() } }
        )
    }
}
