/*
 * Constraint lambda for the setup layout's only column, remembered once by the content and passed
 * to constrainAs. invoke forwards to applyConstraints, the one place the links are set.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.constraintlayout.compose.ConstrainScope

/** Pins the column to the top of the parent and stretches it between start and end. */
internal object BrushDisplaySetupConstraints : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }

    override fun invoke(constrainScope: ConstrainScope) {
        this.applyConstraints(constrainScope)
    }
}
