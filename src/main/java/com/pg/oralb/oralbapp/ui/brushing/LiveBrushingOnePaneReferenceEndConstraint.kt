/*
 * Constrain block that stretches the element across the parent's width and fits it vertically
 * between the parent's top and the given reference's top.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LiveBrushingOnePaneReferenceEndConstraint(
  val previousRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
    scope.top.linkTo(scope.parent.top)
    scope.bottom.linkTo(previousRef.top)
  }
}
