/*
 * Wraps a clone of the scope's container object in a new constraint set each time the screen
 * selection content's SideEffect calls it. It then routes that set by whether the start and end
 * states are filled.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Side effect that hands the constraint set built during composition to the layout:
 * the first time it fills both states, afterwards it sends it through the channel.
 */
class ScreenSelectionConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() = this.updateConstraintSet()

    fun updateConstraintSet() {
        val clearedConstraints = RawConstraintSet(
            this.scope.containerObject.clone()
        )
        // On the first call start is null, so both states get the same set and nothing is sent.
        // Once both hold a set, each call sends instead.
        if (this.start.value == null || this.end.value == null) {
            this.start.value = clearedConstraints
            this.end.value = this.start.value
            return
        }
        this.channel.trySend(clearedConstraints)
    }
}
