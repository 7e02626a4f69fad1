/*
 * Reusable constrain block that links one anchor of the constrained element to the stored
 * reference and a second anchor to one reached through the scope's own i().
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ScreenRowTopConstraint(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.k().linkTo(reference.b())
        constrainAs.j().linkTo(constrainAs.i().d())
    }
}
