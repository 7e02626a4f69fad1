/*
 * Side-effect callback that takes a snapshot of the scope's constraint set. It either seeds the
 * start and end states or passes the snapshot to the channel.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetLambda(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // The stored set is a clone rather than the object the scope holds.
        val constraintSet = RawConstraintSet(scope.c().clone())
        // The first call stores S1 in both states. A later call leaves them at S1 and passes S2 to
        // the channel's k.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            channel.k(constraintSet)
        }
    }
}
