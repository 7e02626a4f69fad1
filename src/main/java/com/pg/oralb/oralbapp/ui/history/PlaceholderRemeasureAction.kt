/*
 * Copies the scope's container constraints into a RawConstraintSet each time it runs. The first
 * call stores that copy in both start and end. Once both are non-null, each later copy is offered
 * to the channel instead.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class PlaceholderRemeasureAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val raw =
            RawConstraintSet(scope.containerObject.clone())
        // Once both states are set, later snapshots go through the channel
        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel cannot take the value right now, this
            // snapshot is dropped.
            channel.trySend(raw)
        } else {
            start.value = raw
            end.value = start.value
        }
    }
}
