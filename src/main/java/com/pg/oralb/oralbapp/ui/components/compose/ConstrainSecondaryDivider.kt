/*
 * Constrains a vertical divider to start at a reference's end and top, running down to the
 * parent's bottom.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainSecondaryDivider(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(reference.top)
        start.linkTo(reference.end)
        bottom.linkTo(parent.bottom)
        // fillToConstraints stretches the height from the reference's top to the parent's bottom.
        height = Dimension.fillToConstraints
    }
}
