package com.pg.oralb.oralbapp.ui.components

/**
 * Represents the display state of a chip.
 */
enum class ChipState {
    /**
     * A new value needs a matching branch in ChipStyles.applyChipStyle, whose when is exhaustive.
     */
    HIGHLIGHT,
    DISABLED,
    INACTIVE,
    ACTIVE,
    DEFAULT,
}
