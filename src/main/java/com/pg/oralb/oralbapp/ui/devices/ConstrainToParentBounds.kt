/*
 * Reusable constraint block that links all four edges of an element to the matching edges of its
 * parent, so the element is bounded by the parent and centred in both directions.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentBounds : (ConstrainScope) -> Unit  {
    private fun constrainToParentBounds(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }

    override fun invoke(constraintScope: ConstrainScope) {
        constrainToParentBounds(constraintScope)
    }
}
