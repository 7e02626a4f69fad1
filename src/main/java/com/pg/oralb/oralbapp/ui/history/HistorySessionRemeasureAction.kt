/*
 * Requests a fresh constraint-layout measure: flipping the boolean invalidates its readers, and
 * knownDirty makes the constraint set be applied again.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class HistorySessionRemeasureAction(
    private val remeasureRequester: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequester.value = !remeasureRequester.value
        constraintSet.knownDirty = true
    }
}
