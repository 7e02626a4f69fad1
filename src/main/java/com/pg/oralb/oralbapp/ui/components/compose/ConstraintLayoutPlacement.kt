/*
 * Adapts the measurer's placement call to a PlacementScope lambda. When invoked during layout, it
 * passes the scope along with the measurables and placeable map captured at construction.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.q(placementScope, measurables, placeableMap)
    }

}
