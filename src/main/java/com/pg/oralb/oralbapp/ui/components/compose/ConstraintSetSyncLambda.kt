/*
 * Copies the constraints from scope.c() into a new RawConstraintSet. While either state is still
 * null, the set is stored in start and then in end, so both hold the same object. Once both hold a
 * set, each new set goes through channel.k instead.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSyncLambda(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.c().clone())
        if (start.value != null && end.value != null) {
            channel.k(constraintSet)
            return
        }
        start.value = constraintSet
        end.value = start.value
    }
}
