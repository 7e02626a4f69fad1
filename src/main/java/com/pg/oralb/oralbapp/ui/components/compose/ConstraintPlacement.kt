/*
 * Runs the placement step of a measure pass. It hands the measurer's q call the same measurables,
 * plus the placeable map that the pass filled.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = scope.run {
        measurer.q(this, measurables, placeableMap)
    }
}
