/*
 * Placement step that forwards the placement scope, the measurables and the map of Placeable
 * values, all fixed at construction, to measurer.q.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.q(placementScope, measurables, placeableMap)
    }
}
