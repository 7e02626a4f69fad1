/*
 * Wraps a clone of the scope's c() result in a RawConstraintSet and routes it either to the start
 * and end states or to the channel.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdate(
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val channel: Channel<RawConstraintSet>
) : () -> Unit {
  override fun invoke() {
    val newConstraintSet = RawConstraintSet(scope.c().clone())

    // Until both states hold a set, the same new set seeds both of them, so they start out equal;
    // every later set is sent through k on the channel instead.
    if (start.value == null || end.value == null) {
      start.value = newConstraintSet
      end.value = start.value
    } else {
      channel.k(newConstraintSet)
    }
  }
}
