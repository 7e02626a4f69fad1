/*
 * Embeds a platform NumberPicker in Compose and forwards each user change through onValueChange.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import android.widget.NumberPicker
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Wrapper for Android's NumberPicker.
 */
@Composable
fun NumberPickerCompose(
    value: Int,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    minValue: Int? = null,
    maxValue: Int? = null,
) {

    AndroidView(
        factory = { context ->
            NumberPicker(context).apply {
                // A null bound leaves the picker's own default in place. The range is set before
                // value, because NumberPicker keeps value inside its range.
                minValue?.let { this.minValue = it }
                maxValue?.let { this.maxValue = it }
                this.value = value
                // Stops scrolling from wrapping from the last value back to the first.
                wrapSelectorWheel = false
                setOnValueChangedListener { _, _, newVal ->
                    onValueChange(newVal)
                }
            }
        },
        update = { picker ->
            minValue?.let { picker.minValue = it }
            maxValue?.let { picker.maxValue = it }
            picker.value = value
            picker.wrapSelectorWheel = false
            picker.setOnValueChangedListener { _, _, newVal ->
                onValueChange(newVal)
            }
        },
        modifier = modifier
    )
}
