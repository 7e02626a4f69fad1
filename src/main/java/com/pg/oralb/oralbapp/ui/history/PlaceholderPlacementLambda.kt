/*
 * Packages a Measurer2, its measurables and a shared placeable map as a placement function, so the
 * measurer's q runs later against whatever PlacementScope layout supplies.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PlaceholderPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(measurer) { scope.q(measurables, placeableMap) }
}
