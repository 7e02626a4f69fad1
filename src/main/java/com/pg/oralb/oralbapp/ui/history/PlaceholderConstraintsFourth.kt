/*
 * A stateless constraint block that links the k, f and h anchors to the e, b and c anchors of i().
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.constraintlayout.compose.ConstrainScope

private object PlaceholderConstraintsFourth : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.k().linkTo(constrainAs.i().e())
        constrainAs.f().linkTo(constrainAs.i().b())
        constrainAs.h().linkTo(constrainAs.i().c())
    }
}
