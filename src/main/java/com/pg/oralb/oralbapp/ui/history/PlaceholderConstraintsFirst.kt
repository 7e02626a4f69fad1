/*
 * A stateless constraint block, kept as one object, that links the j, k and f anchors to anchors
 * of i().
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.constraintlayout.compose.ConstrainScope

private object PlaceholderConstraintsFirst : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.j().linkTo(constrainAs.i().d())
        constrainAs.k().linkTo(constrainAs.i().e())
        constrainAs.f().linkTo(constrainAs.i().b())
    }
}
