/*
 * Holds two outside references. k still links to i().e(), while j and f link to anchors of
 * startRef and endRef.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PlaceholderConstraintsSecond(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.k().linkTo(constrainAs.i().e())
        // Only this link carries the 22 dp margin.
        constrainAs.j().linkTo(startRef.c(), margin = 22.dp)
        constrainAs.f().linkTo(endRef.e())
    }
}
