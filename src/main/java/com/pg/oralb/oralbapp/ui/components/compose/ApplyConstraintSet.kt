/*
 * Takes a snapshot of the layout scope's constraint state as a RawConstraintSet. While start or
 * end is still unset, the snapshot fills both; after that, each new snapshot goes to the channel.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ApplyConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() = update()

    private fun update() {
        val rawConstraintSet = RawConstraintSet(scope.c().clone())
        // Both states get the same snapshot, so start and end match until a later snapshot arrives
        // through the channel.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = rawConstraintSet
        } else {
            channel.k(rawConstraintSet)
        }
    }
}
