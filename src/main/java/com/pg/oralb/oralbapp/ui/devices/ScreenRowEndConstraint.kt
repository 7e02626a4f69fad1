/*
 * Does the same two links as ScreenRowTopConstraint and adds a third link from h() to i().c(), so
 * the element carries three links instead of two.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ScreenRowEndConstraint(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.k().linkTo(reference.b())
        constrainAs.j().linkTo(constrainAs.i().d())
        constrainAs.h().linkTo(constrainAs.i().c())
    }
}
