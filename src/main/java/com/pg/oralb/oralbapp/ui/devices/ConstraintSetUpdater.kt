/*
 * Plain function object that repeats the snapshot step of BrushDisplayScreenContent's side effect.
 * Each call clones the scope's current constraints, seeds start and end on the first call, and
 * sends later snapshots on the channel.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        updateConstraintSet()
    }

    private fun updateConstraintSet() {
        // The clone stays fixed when the scope's constraint set changes later.
        val constraintSet = RawConstraintSet(scope.constraintSet.clone())
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // Reached only once both start and end are set.
            channel.trySend(constraintSet)
        }
    }
}
