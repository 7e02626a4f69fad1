/*
 * Placement callback that passes the placement scope, the measurables and the placeable map to the
 * measurer's q method when invoked.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintPlacement(
  private val measurer: Measurer2,
  private val measurables: List<Any?>,
  private val placeableMap: Map<*, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope) {
    measurer.q(scope, measurables, placeableMap)
  }
}
