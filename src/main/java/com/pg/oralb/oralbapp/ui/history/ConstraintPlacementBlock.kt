/*
 * Packages a Measurer2 together with its measurables and placeable map as a placement function, so
 * that each invoke passes the placement scope and both collections to measurer.q.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacementBlock(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.q(
            scope,
            measurables,
            placeableMap
        )
    }
}
