/*
 * Takes one outside reference. f links to i().b(), while j and k link to anchors of that
 * reference.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PlaceholderConstraintsThird(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.f().linkTo(constrainAs.i().b())
        constrainAs.j().linkTo(ref.d())
        // The 5 dp margin applies only to the k link.
        constrainAs.k().linkTo(ref.b(), margin = 5.dp)
    }
}
