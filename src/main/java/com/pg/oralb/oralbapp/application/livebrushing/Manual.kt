/*
 * Draws the manual-brushing screen in Compose: a timer area above or beside an area of buttons
 * that switches between the running controls and a paused block. ManualScreen picks a portrait
 * column or a landscape row layout. In both, AnimatedContent keyed on `dimmed` cross-fades between
 * ManualButtons and the paused block, which holds the pause timer and PausedManualButtons. The
 * composables keep no state of their own and only show the flags and BrushingInfo they receive.
 * After a callback fires, the caller must update isPaused or dimmed for the screen to change.
 */
package com.pg.oralb.oralbapp.application.livebrushing

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.brushing.BrushingInfo
import com.pg.oralb.oralbapp.ui.brushing.PausedBrushing
import com.pg.oralb.oralbapp.ui.brushing.TimersMajesticTimer
import com.pg.oralb.oralbapp.ui.components.compose.BrushTimer
import com.pg.oralb.oralbapp.ui.components.compose.ButtonStyleBuilder
import com.pg.oralb.oralbapp.ui.components.compose.largeButton
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing24
import com.pg.oralb.oralbapp.util.theme.spacing48

/**
 * Shows one button whose label and callback depend on isPaused. When false it shows the start
 * label and calls startManualTimer; when true it shows the pause label and calls startPauseTimer.
 */
@Composable
fun ManualButtons(
	startManualTimer: () -> Unit,
	startPauseTimer: () -> Unit,
	modifier: Modifier = Modifier,
	isPaused: Boolean = false
) {
	Box(
		modifier = modifier
	) {
		if (!isPaused) {
			largeButton(
				text = `$InternalALPlugin`.b(R.string.start),
				onClick = startManualTimer,
				style = ButtonStyleBuilder().preset().build()
			)
		} else {
			largeButton(
				text = `$InternalALPlugin`.b(R.string.button_pause),
				onClick = startPauseTimer,
				style = ButtonStyleBuilder().preset().build()
			)
		}
	}
}

@Composable
fun ManualScreen(
	brushingMode: Int,
	brushingInfo: BrushingInfo,
	isPaused: Boolean,
	startTimer: () -> Unit,
	startPauseTimer: () -> Unit,
	onDoneClick: () -> Unit,
	modifier: Modifier = Modifier,
	dimmed: Boolean = false,
	isPortrait: Boolean = true
) {
	// While dimmed, the brush timer is drawn at half opacity (0.5f); otherwise it is fully opaque.
	val transitionAlpha = if (dimmed) 0.5f else 1f

	if (isPortrait) {
		Column(
			modifier = Modifier
				.fillMaxSize()
				.padding(all = spacing20),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// The 36.dp minimum height keeps space for the paused label even when it is absent, so
			// the timer below does not jump when dimmed toggles.
			Box(
				modifier = Modifier.heightIn(min = 36.dp)
			) {
				if (dimmed) PausedBrushing()
			}
			// weight(1f) gives the timer box all the height left after the header box and the
			// button area.
			Box(
				modifier = Modifier
					.weight(1f),
				contentAlignment = Alignment.Center
			) {
				BrushTimer(
					cycleTime = brushingInfo.savedBrushTime,
					totalTime = brushingInfo.brushingTime,
					activeTimerRunning = false,
					brushingMode = brushingMode,
					isManualMode = true,
					modifier = Modifier.alpha(transitionAlpha),
					isLandscape = true,
				)
				// This is drawn after BrushTimer in the same centered Box, so it sits on top of
				// it.
				TimersMajesticTimer(brushingInfo.brushingTime, null, null)
			}

			// The switch is keyed on dimmed, not isPaused. When dimmed is true, the paused block
			// shows. When dimmed is false, ManualButtons shows and uses isPaused to choose between
			// the start and pause buttons. For example, isPaused=true with dimmed=false shows the
			// pause button.
			AnimatedContent(
				targetState = dimmed,
				transitionSpec = { manualScreenTransition(this) },
				modifier = Modifier.heightIn(min = 48.dp)
			) { itIsPaused ->
				if (itIsPaused) {
					Column(
						modifier = Modifier.heightIn(min = 50.dp),
						verticalArrangement = Arrangement.Center,
						horizontalAlignment = Alignment.CenterHorizontally
					) {
						if (dimmed) {
							majesticPauseTimer(brushingInfo.pauseTime)
							Spacer(modifier = Modifier.size(spacing24))
							PausedManualButtons(
								startManualTimer = startTimer,
								onDoneClick = onDoneClick
							)
						}
					}
				} else {
					ManualButtons(
						startManualTimer = startTimer,
						startPauseTimer = startPauseTimer,
						isPaused = isPaused

					)
				}
			}
		}
	} else {
		// In landscape, two equal-weight columns sit 48-spacing apart: the brush timer on the
		// left, and the header, majestic timer and buttons on the right.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(all = spacing20),
			horizontalArrangement = Arrangement.spacedBy(spacing48, Alignment.CenterHorizontally),
			verticalAlignment = Alignment.CenterVertically
		) {
			Column(
				modifier = Modifier.weight(1f),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				BrushTimer(
					cycleTime = brushingInfo.savedBrushTime,
					totalTime = brushingInfo.brushingTime,
					activeTimerRunning = false,
					brushingMode = brushingMode,
					isManualMode = true,
					modifier = Modifier.alpha(transitionAlpha),
					isLandscape = false,
				)
			}
			// The 500.dp maximum height bounds this column, and with it the space that the
			// weighted timer box below can fill.
			Column(
				modifier = Modifier
					.weight(1f)
					.heightIn(max = 500.dp),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				Box(
					modifier = Modifier.heightIn(min = 36.dp)
				) {
					if (dimmed) PausedBrushing()
				}
				Box(
					modifier = Modifier
						.weight(1f),
					contentAlignment = Alignment.Center
				) {
					TimersMajesticTimer(brushingInfo.brushingTime, null, null)
				}
				AnimatedContent(
					targetState = dimmed,
					transitionSpec = { pausedScreenTransition(this) },
					modifier = Modifier.heightIn(min = 48.dp),
					contentAlignment = Alignment.Center
				) { itIsPaused ->
					if (itIsPaused) {
						Column(
							horizontalAlignment = Alignment.CenterHorizontally
						) {
							majesticPauseTimer(brushingInfo.pauseTime)
							Spacer(modifier = Modifier.size(spacing24))
							PausedManualButtons(
								startManualTimer = startTimer,
								onDoneClick = onDoneClick
							)
						}
					} else {
						ManualButtons(
							startManualTimer = startTimer,
							startPauseTimer = startPauseTimer,
							isPaused = isPaused
						)
					}
				}
			}
		}
	}
}

/**
 * The fade-in and fade-out each run for 250 ms at the same time. SizeTransform(clip = false) keeps
 * content from being clipped while the container resizes between the button row and the taller
 * paused block.
 */
private fun manualScreenTransition(
	scope: AnimatedContentTransitionScope<Boolean>
) = scope.run {
	fadeIn(
		animationSpec = tween(
			durationMillis = 250,
			delayMillis = 0
		),
		initialAlpha = 0f
	) togetherWith fadeOut(
		animationSpec = tween(
			durationMillis = 250,
			delayMillis = 0
		),
		targetAlpha = 0f
	) using SizeTransform(clip = false)
}

/**
 * Same timing and size behaviour as manualScreenTransition; the landscape layout uses this one.
 */
private fun pausedScreenTransition(
	scope: AnimatedContentTransitionScope<Boolean>
) = scope.run {
	fadeIn(
		animationSpec = tween(
			durationMillis = 250,
			delayMillis = 0
		),
		initialAlpha = 0f
	) togetherWith fadeOut(
		animationSpec = tween(
			durationMillis = 250,
			delayMillis = 0
		),
		targetAlpha = 0f
	) using SizeTransform(clip = false)
}

/**
 * Two equally weighted buttons in one row. Resume calls startManualTimer, the same callback as the
 * start button, and done calls onDoneClick.
 */
@Composable
fun PausedManualButtons(
	startManualTimer: () -> Unit,
	onDoneClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	// Example: in a 400dp-wide parent the row is 320dp. Subtracting the 24 spacing leaves 296dp,
	// so each button is 148dp wide.
	val widthFraction = 0.8f

	Row(
		modifier = modifier.fillMaxWidth(widthFraction),
		horizontalArrangement = Arrangement.spacedBy(spacing24),
		verticalAlignment = Alignment.CenterVertically
	) {
		largeButton(
			text = `$InternalALPlugin`.b(R.string.button_resume),
			onClick = startManualTimer,
			modifier = Modifier.weight(1f),
			style = ButtonStyleBuilder().preset().build()
		)

		largeButton(
			text = `$InternalALPlugin`.b(R.string.global_done),
			onClick = onDoneClick,
			modifier = Modifier.weight(1f),
			style = ButtonStyleBuilder().preset().build()
		)
	}
}
