/*
 * Lays out the refill tracker section as a centered, full-width column with 30 dp vertical padding
 * and 30 dp gaps between children. The tracker header always renders. The refills body appears
 * only when showReminder is true, and ReminderCard receives the same flag. Every callback defaults
 * to a no-op, so callers pass only the ones they handle.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pg.oralb.oralbapp.ui.home.BrushHeadUiState

@Composable
fun RefillTracker(
  state: BrushHeadUiState,
  brushIndex: Int,
  showReminder: Boolean,
  modifier: Modifier = Modifier,
  onSetUpClick: () -> Unit = { },
  onHeaderClick: () -> Unit = { },
  onBodyClick: () -> Unit = { },
  onReminderSetUp: () -> Unit = { },
  onReminderLater: () -> Unit = { },
) {
  Column(
      modifier = modifier.fillMaxWidth().padding(vertical = 30.dp),
      verticalArrangement = Arrangement.spacedBy(30.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    devicesRefillTracker(
        state = state, brushIndex = brushIndex, onSetUpClick = onSetUpClick, onHeaderClick = onHeaderClick)
    // The body's navigation callback is wired to onBodyClick, so a tap there reaches the caller
    // only while showReminder is true.
    if (showReminder) {
      devicesRefillTrackerBody(onNavigateToRefills = onBodyClick)
    }
    // ReminderCard is always composed and decides from showReminder what to draw. Its two buttons
    // map to onReminderSetUp and onReminderLater.
    ReminderCard(
        showReminder = showReminder,
        onSetUpClick = onReminderSetUp,
        onLaterClick = onReminderLater,
    )
  }
}
