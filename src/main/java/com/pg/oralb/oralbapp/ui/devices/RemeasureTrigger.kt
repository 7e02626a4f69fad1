/*
 * Invalidation hook: negating the boolean always changes its value (true becomes false and the
 * reverse), so a measure pass that read it runs again. The constraint set then gets m(true).
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureTrigger(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.m(true)
    }
}
