/*
 * Constraint lambda for the screen selection title, remembered once by the content. The
 * description's constraints then link below this title.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.constraintlayout.compose.ConstrainScope

/** Pins the title to the top start corner of the parent. */
internal object ScreenSelectionConstraints : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }

    override fun invoke(constrainScope: ConstrainScope) {
        this.applyConstraints(constrainScope)
    }
}
