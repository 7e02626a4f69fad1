/*
 * Flips a boolean state that ConstraintMeasurePolicy reads after measuring, then calls m(true) on
 * the constraint set.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureAction(
    private val remeasureRequester: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequester.remeasure()
    }

    private fun MutableState<Boolean>.remeasure() {
        // Negating the value guarantees it changes on every call, so every invocation invalidates
        // whatever reads it.
        this.value = !this.value
        constraintSet.m(true)
    }
}
