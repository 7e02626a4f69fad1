/*
 * Lays out measured children: when invoked with a placement scope, it has the measurer place each
 * measurable using its placeable from the map.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class BrushingTimeGoalPlacement(
    val `$measurer`: Measurer2,
    val `$measurables`: List<Measurable>,
    val `$placeableMap`: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(`$measurer`) {
            placementScope.performLayout(`$measurables`, `$placeableMap`)
        }
    }
}
