/*
 * Constrains a button to sit below one reference and after another. It reaches the parent's end
 * and bottom.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainSecondaryButton(
    private val topReference: ConstrainedLayoutReference,
    private val startReference: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(topReference.bottom)
        end.linkTo(parent.end)
        start.linkTo(startReference.end)
        bottom.linkTo(parent.bottom)
        // fillToConstraints makes the width span from startReference's end to the parent's end.
        width = Dimension.fillToConstraints
    }
}
