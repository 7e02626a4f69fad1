package com.pg.oralb.oralbapp.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Represents the size of a chip.
 *
 * @property horizontalPadding The horizontal padding for the chip.
 * @property verticalPadding The vertical padding for the chip.
 */
enum class ChipSize(
    val horizontalPadding: Dp,
    val verticalPadding: Dp
) {
    /**
     * SMALL pads 8dp horizontally and 2dp vertically; LARGE pads 12dp and 5dp.
     */
    SMALL(8.dp, 2.dp),
    LARGE(12.dp, 5.dp)
}
