/*
 * Holds a list of display screens plus shared selection and enablement state, so a lazy list can
 * render one entry per index. Each entry's selection callback writes the chosen name into the
 * shared state, then passes the matching screen to the caller.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreen

class SelectableBrushDisplayScreenGroupItem(
    private val screens: List<BrushDisplaySettingsScreen>,
    private val selectedScreenName: MutableState<String>,
    private val isCategoryEnabled: State<Boolean>,
    private val selectable: State<Boolean>,
    private val onScreenSelected: (BrushDisplaySettingsScreen) -> Unit,
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // The index must be within screens, or the lookup throws IndexOutOfBoundsException.
        SelectableBrushDisplayScreen(
            screen = screens[index],
            selectedScreenName = selectedScreenName,
            isCategoryEnabled = isCategoryEnabled,
            selectable = selectable,
            onScreenSelected = { screenName: String ->
                selectedScreenName.value = screenName
                onScreenSelected(screens[index])
            }
        )
    }
}
