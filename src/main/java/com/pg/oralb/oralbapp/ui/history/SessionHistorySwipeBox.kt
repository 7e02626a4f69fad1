/*
 * Lays out a row that can be swiped left to reveal a delete-style action behind it, and fires the
 * caller's callback when the swipe goes far enough or the action is tapped. SessionHistorySwipeBox
 * measures the available width and builds the drag state through rememberSwipeActionState, which
 * keeps three anchors in sync with that width. SwipeActionBox stacks the action layer under the
 * draggable content and watches the drag offset. When the offset crosses the trigger threshold, it
 * calls the callback and snaps the row back to closed.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.util.lerp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import kotlin.math.roundToInt

/**
 * Wraps swipeable content with a background action that fires [onSwipe] on swipe
 * or tap.
 */
@Composable
fun SessionHistorySwipeBox(
    onSwipe: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val config = SwipeActionConfig()

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val boxWidthPx = constraints.maxWidth.toFloat()
        val actionWidthPx = with(density) { config.actionWidth.toPx() }
        // Negative because the content moves left, so offsets fall below zero as the swipe grows;
        // for example, a 400px box with a fraction of 0.5 gives a threshold of -200px.
        val triggerThresholdPx = -boxWidthPx * config.positionalThreshold

        val swipeState = rememberSwipeActionState(
            config = config,
            maxWidthPx = boxWidthPx,
        )

        // The action layer gets the raw drag offset so the label position can follow the finger
        // during the swipe.
        SwipeActionBox(
            state = swipeState,
            triggerThresholdPx = triggerThresholdPx,
            onTrigger = onSwipe,
            actionContent = { actionProgressPx ->
                val progress =
                    (-actionProgressPx / boxWidthPx).coerceIn(0f, 0.8f)

                // Shift the label once the swipe passes 40% of the width
                val credits =
                    if (progress <= 0.4f) {
                        0f
                    } else {
                        // t rises from 0 to 1 as progress goes from 0.4 to the 0.8 cap, so the
                        // shift never extrapolates past its end value.
                        val t =
                            (progress - 0.4f) / 0.4f
                        val maxCredits = boxWidthPx - actionWidthPx
                        // With a 400px box, a 100px action and progress 0.6, maxCredits is 300 and
                        // t is 0.5, so lerp(0, 180, 0.5) gives a 90px shift to the left.
                        lerp(0f, maxCredits * progress, t)
                    }

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(OBColors.peachTint)
                        .clickable { onSwipe() },
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    Row(
                        modifier = Modifier
                            .width(config.actionWidth)
                            .offset { IntOffset(x = -credits.roundToInt(), y = 0) }
                            .padding(end = config.contentPadding),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.delete_account_modal_action),
                            color = Color.White,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }
            },
            content = content,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SwipeActionBox(
    state: AnchoredDraggableState<SwipeState>,
    triggerThresholdPx: Float,
    onTrigger: () -> Unit,
    actionContent: @Composable (actionProgressPx: Float) -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Restarts whenever the state or threshold changes. The offset is NaN until anchors are first
    // set, which is why the NaN check comes before the threshold compare.
    val currentOnTrigger = rememberUpdatedState(onTrigger)
    LaunchedEffect(state, triggerThresholdPx) {
        snapshotFlow { state.offset }
            .collect { offset ->
                if (!offset.isNaN() && offset <= triggerThresholdPx) {
                    currentOnTrigger.value()
                    // dragTo(0f) sets the offset straight to zero rather than animating it.
                    // PreventUserInput keeps a finger from taking over during the reset, and once
                    // the offset is back at zero the threshold check stops firing, so onTrigger
                    // runs once per crossing.
                    state.anchoredDrag(
                        SwipeState.Closed,
                        MutatePriority.PreventUserInput,
                    ) { _, _ ->
                        dragTo(0f)
                    }
                }
            }
    }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = true,
    ) {
        // Drawn first, so the foreground content covers it whenever the row is closed.
        // clearAndSetSemantics removes this layer's label and click action from the accessibility
        // tree.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clearAndSetSemantics { },
            contentAlignment = Alignment.CenterStart,
        ) {
            actionContent(if (state.offset.isNaN()) 0f else state.offset)
        }

        // The offset comes before anchoredDraggable, so the drag handling moves with the shifted
        // content; the opaque background hides the action layer except where the content has slid
        // away.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    val offset = if (state.offset.isNaN()) 0 else state.offset.roundToInt()
                    IntOffset(x = offset, y = 0)
                }
                .anchoredDraggable(
                    state = state,
                    orientation = Orientation.Horizontal,
                )
                .background(OBColors.grayLight),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun rememberSwipeActionState(
    config: SwipeActionConfig,
    maxWidthPx: Float,
): AnchoredDraggableState<SwipeState> {
    val density = LocalDensity.current
    val velocityThresholdPx = with(density) { config.velocityThreshold.toPx() }

    // Rebuilt only when density or config changes. The velocity lambda captures
    // velocityThresholdPx at creation, and positionalThreshold settles to the next anchor once
    // that fraction of the distance between anchors is covered.
    val state = remember(density, config) {
        AnchoredDraggableState(
            initialValue = SwipeState.Closed,
            positionalThreshold = { totalDistance -> totalDistance * config.positionalThreshold },
            velocityThreshold = { velocityThresholdPx },
            snapAnimationSpec = spring(stiffness = 400f),
            decayAnimationSpec = exponentialDecay(),
        )
    }

    val actionWidthPx = with(density) { config.actionWidth.toPx() }

    // Runs after every successful composition, so the anchors follow width changes. For a 400px
    // box with a 100px action, the anchors are 0, -100 and -400. A fling that settles on Triggered
    // always passes the trigger threshold on the way.
    SideEffect {
        state.updateAnchors(
            DraggableAnchors {
                SwipeState.Closed at 0f
                SwipeState.Revealed at -actionWidthPx
                SwipeState.Triggered at -maxWidthPx
            },
        )
    }

    return state
}
