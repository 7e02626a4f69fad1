/*
 * Constraint block that links an element to a given reference, with a margin from
 * OBLayoutConstants.quarter, and to the scope's own i() reference. Here it places the box that
 * follows the progress track.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants

internal class ConstrainBelowReference(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(caption: ConstrainScope) {
        caption.k().linkTo(reference.b(), OBLayoutConstants.quarter(OBLayoutConstants.defaultPadding))
        caption.j().linkTo(caption.i().d())
    }

}
