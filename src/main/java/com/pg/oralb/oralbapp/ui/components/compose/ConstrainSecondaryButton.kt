/*
 * Constrains a button to sit below one reference and after another. It reaches the parent's end
 * and bottom.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainSecondaryButton(
    private val reference: ConstrainedLayoutReference,
    private val reference1: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(reference.bottom)
        end.linkTo(parent.end)
        start.linkTo(reference1.end)
        bottom.linkTo(parent.bottom)
        // fillToConstraints makes the width span from reference1's end to the parent's end.
        width = Dimension.fillToConstraints
    }
}
