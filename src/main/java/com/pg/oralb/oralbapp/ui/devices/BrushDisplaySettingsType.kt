/*
 * Pairs each brush display settings case with a description string resource and a flag for whether
 * editing is allowed.
 */
package com.pg.oralb.oralbapp.ui.devices

import com.pg.oralb.oralbapp.R

enum class BrushDisplaySettingsType(val descriptionId: Int, val isEditingEnabled: Boolean) {
    PRESSURE_NOT_EDITABLE(R.string.your_brush_settings_brush_display_io8_description, isEditingEnabled = false),
    /**
     * Uses the same description resource as PRESSURE_NOT_EDITABLE, so only isEditingEnabled tells
     * the two apart.
     */
    PRESSURE_EDITABLE(R.string.your_brush_settings_brush_display_io8_description, isEditingEnabled = true)
}
