/*
 * Composes the one-pane live brushing screen inside a ConstraintLayout scope. A pacer box fills
 * the parent, a header sits above it, a mode box shares the pacer's bounds, and a pressure column
 * holds the pressure indicator. Each child's constrain block is built from the pacer reference and
 * remembered, so it is rebuilt only when its keys change. After composition, a side effect turns
 * the scope into a RawConstraintSet. That set either seeds the start and end states or is sent on
 * the channel.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import kotlinx.coroutines.channels.Channel

@Composable
internal fun LiveBrushingOnePaneContent(
  contentTracker: MutableState<Unit>,
  compositionSource: Ref<CompositionSource>,
  scope: ConstraintLayoutScope,
  channel: Channel<RawConstraintSet>,
  start: MutableState<RawConstraintSet?>,
  end: MutableState<RawConstraintSet?>,
  brushingInfo: BrushingInfo,
  isPaused: Boolean,
  experience: LiveBrushingExperience,
  progress: BrushingProgress,
  pressureInfo: PressureInfo,
  pacerSections: Int,
  deviceState: DeviceState.State,
  totalPressureTime: Double?,
  endSessionClicked: Boolean,
  onDoneClick: () -> Unit,
) {
  // contentTracker is written on every composition. compositionSource is moved to Content only
  // while it is still Unknown, so any value set earlier is kept.
  contentTracker.value = Unit
  if (compositionSource.value == CompositionSource.Unknown) {
    compositionSource.value = CompositionSource.Content
  }
  scope.e()
  with(scope) {
    val references = scope.createRefs()
    val pacer = references.a()
    val pauseButton = references.b()
    val column = references.c()
    val modeButton = references.d()
    Box(
      modifier = Modifier
        .constrainAs(
          ref = pauseButton,
          constrainBlock = remember(pacer) {
            // Places the header across the parent's width, between the parent's top and the
            // pacer's top.
            LiveBrushingOnePaneReferenceEndConstraint(pacer)
          }
        )
        .defaultMinSize(minWidth = 44.dp)
    ) {
      LiveBrushingVisibility(
        visible = isPaused,
        content = { LiveBrushingPausedHeader() }
      )
    }

    Box(
      modifier = Modifier.constrainAs(pacer, LiveBrushingOnePaneParentConstraint.instance)
    ) {
      BrushingDisplay(
        experience = experience,
        progress = progress,
        pressureInfo = pressureInfo,
        brushingInfo = brushingInfo,
        pacerSections = pacerSections,
        deviceState = deviceState,
        isLiveBrushingScreen = true,
        isPaused = isPaused
      )
    }

    Box(
      modifier = Modifier.constrainAs(
        modeButton,
        remember(pacer, brushingInfo) { LiveBrushingOnePaneModeConstraint(pacer, brushingInfo) }
      ),
    ) {
      // A manual experience shows a timer measured against the mode's full duration. Otherwise the
      // box crossfades between the paused and running views whenever isPaused changes.
      if (experience.isManual) {
        TimersMajesticTimer(
          duration = brushingInfo.duration,
          maxDuration = brushingInfo.mode.getModeDuration(),
          modeSubText = brushingInfo.mode.getModeLabelResOf(),
        )
      } else {
        AnimatedContent(
          targetState = isPaused,
          transitionSpec = LiveBrushingOnePaneContentTransform.instance,
          content = LiveBrushingOnePaneContentRender(brushingInfo, totalPressureTime)
        )
      }
    }

    Box(
      modifier = Modifier
        .constrainAs(
          ref = column,
          constrainBlock = remember(pacer) { LiveBrushingOnePaneLayoutConstraint(pacer) }
        )
        .defaultMinSize(minWidth = 44.dp),
      contentAlignment = Alignment.Center,
    ) {
      // The indicator is shown only while the experience does not hide it, brushing is not paused
      // and the end of the session has not been clicked.
      LiveBrushingPressureIndicator(
        !hidesPressureIndicator(experience) && !isPaused && !endSessionClicked,
        pressureInfo.pressureState,
        pressureInfo.pressureLevel
      )
      LiveBrushingVisibility(
        visible = isPaused,
        content = LiveBrushingOnePaneColumn(
          brushingInfo = brushingInfo,
          onDoneClick = onDoneClick
        ),
      )
    }
  }
  // Publishes the freshly built constraint set once composition has been applied
  SideEffect(remember(scope, channel) { ConstraintSetUpdate(scope, start, end, channel) })
}
