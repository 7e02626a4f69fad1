/*
 * Holds the measurer, the measurables and their placeables. On invoke it hands all three, together
 * with the placement scope it receives, to the measurer's q call in a single step.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/** Places the measured children of the brush display setup layout. */
class BrushDisplaySetupMeasureBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        this.measurer.q(
            placementScope,
            this.measurables,
            this.placeableMap
        )
    }
}
