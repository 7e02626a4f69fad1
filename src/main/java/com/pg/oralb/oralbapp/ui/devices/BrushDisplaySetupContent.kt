/*
 * Function object that, when invoked inside composition, hands its stored state, screen list,
 * current screen and selection callback unchanged to BrushDisplaySetup, so this content can be
 * passed around as a value.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreen

class BrushDisplaySetupContent(
    private val state: MutableState<BrushDisplaySettingsScreen>,
    private val screens: List<BrushDisplaySettingsScreen>,
    private val screen: BrushDisplaySettingsScreen,
    private val onScreenSelected: (screen: BrushDisplaySettingsScreen) -> Unit,
) {

    @Composable
    operator fun invoke() {
        BrushDisplaySetup(
            state = state,
            screens = screens,
            screen = screen,
            onScreenSelected = onScreenSelected
        )
    }

}
