/*
 * Forwards each selected screen unchanged to the wrapped callback; the content remembers one
 * instance per callback.
 */
package com.pg.oralb.oralbapp.ui.devices

import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreen

internal class ScreenSelectionCallback(
    private val onScreenSelected: (BrushDisplaySettingsScreen) -> Unit
) : (BrushDisplaySettingsScreen) -> Unit {
    override fun invoke(it: BrushDisplaySettingsScreen) {
        this.onScreenSelected(it)
    }
}
