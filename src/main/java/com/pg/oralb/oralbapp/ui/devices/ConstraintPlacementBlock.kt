/*
 * Wraps one placement step as a function value: when it is invoked with a placement scope, the
 * measurer places the measurables using the placeables recorded in placeableMap.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacementBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        @Suppress("UNCHECKED_CAST")
        with(measurer) {
            scope.performLayout(measurables, placeableMap as MutableMap<Measurable, Placeable>)
        }
    }
}
