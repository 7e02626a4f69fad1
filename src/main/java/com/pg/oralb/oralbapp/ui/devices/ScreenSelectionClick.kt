/*
 * Click handler for one screen option: it sets the shared state to the
 * chosen screen, then forwards that same screen to onSelected.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.runtime.MutableState
import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreen

class ScreenSelectionClick(
    private val onSelected: (BrushDisplaySettingsScreen) -> Unit,
    private val currentScreen: MutableState<BrushDisplaySettingsScreen>
) : (BrushDisplaySettingsScreen) -> Unit {
    override fun invoke(screen: BrushDisplaySettingsScreen) {
        // This runs before the callback, so any change it makes to the shared state is already in
        // place when onSelected runs.
        currentScreen.value = screen
        onSelected(screen)
    }
}
