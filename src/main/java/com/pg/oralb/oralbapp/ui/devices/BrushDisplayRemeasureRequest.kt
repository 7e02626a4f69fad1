/*
 * Requests a remeasure by inverting a Boolean state, which always changes its value, and marks the
 * inline constraint set as known to be dirty.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class BrushDisplayRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
