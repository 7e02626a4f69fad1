/*
 * Renders one lazy list entry by taking the category at the given index and showing it with
 * BrushDisplayScreen. Each toggle change is forwarded to onToggle together with that category, so
 * the index must lie within categories.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreenCategory

internal class BrushDisplayScreenItem(
    private val categories: List<BrushDisplaySettingsScreenCategory>,
    private val onToggle: (BrushDisplaySettingsScreenCategory, Boolean) -> Unit,
){
    @Composable
    fun renderItem(itemScope: LazyItemScope, index: Int) {
        val category = categories[index]
        BrushDisplayScreen(category) { toggle: Boolean -> onToggle(categories[index], toggle) }
    }
}
