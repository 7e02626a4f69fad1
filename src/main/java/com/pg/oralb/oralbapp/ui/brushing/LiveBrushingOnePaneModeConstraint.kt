/*
 * Constrain block that aligns the element's four edges with those of another reference. It
 * stretches the height to fill those bounds only when the brushing mode requires full height.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import com.pg.oralb.oralbapp.util.extensions.requiresFullHeight

internal class LiveBrushingOnePaneModeConstraint(
  private val previousRef: ConstrainedLayoutReference,
  private val brushingInfo: BrushingInfo
) : (ConstrainScope) -> Unit {

  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(previousRef.start)
    scope.end.linkTo(previousRef.end)
    scope.top.linkTo(previousRef.top)
    scope.bottom.linkTo(previousRef.bottom)

    // A null mode leaves the height at its default, and so does a mode for which
    // requiresFullHeight is false.
    val mode: BrushingMode.Mode? = brushingInfo.mode
    if (mode != null && mode.requiresFullHeight()) {
      scope.height = Dimension.fillToConstraints
    }
  }
}
