/*
 * Two-valued status that BrushModeDisplay.isEnabled compares against ENABLED.
 */
package com.pg.oralb.oralbapp.data.model

enum class BrushModeStatus {
    ENABLED,
    DISABLED
}
