/*
 * Constrain block that pins all four edges to the parent and makes the width fill those
 * constraints, while the height is left at its default.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class LiveBrushingOnePaneParentConstraint : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
    scope.top.linkTo(scope.parent.top)
    scope.bottom.linkTo(scope.parent.bottom)
    scope.width = Dimension.fillToConstraints
  }

  /**
   * A single shared instance; it holds no state, so call sites can pass it without remember.
   */
  companion object {
    val instance: LiveBrushingOnePaneParentConstraint = LiveBrushingOnePaneParentConstraint()
  }
}
