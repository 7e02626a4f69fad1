/*
 * Serves as the remeasure callback. Flipping the boolean that ConstraintLayoutMeasurePolicy reads
 * always changes its value, so every call invalidates measurement before m(true) runs on the
 * shared constraint set.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value

        constraintSet.m(true)
    }
}
