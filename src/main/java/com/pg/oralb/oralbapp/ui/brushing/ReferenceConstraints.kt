/*
 * Places a composable directly below the given reference and stretches it to the parent's start,
 * end and bottom.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferenceConstraints(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    /**
     * Because the class is a Function1, an instance can be passed wherever a ConstrainScope lambda
     * is expected.
     */
    override fun invoke(scope: ConstrainScope) {
        constrainLayout(scope)
    }

    private fun constrainLayout(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
