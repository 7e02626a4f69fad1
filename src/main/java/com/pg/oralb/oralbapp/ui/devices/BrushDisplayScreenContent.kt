/*
 * Builds the content of a constraint layout for one brush display setting: a title, an icon under
 * it, and under that either a lock icon or an on/off toggle. Each call first updates the tracker
 * and composition source, then rebuilds the constraint refs from scratch. After composition it
 * snapshots the constraints into the shared start and end states or the channel.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ObToggleState
import kotlinx.coroutines.channels.Channel

class BrushDisplayScreenContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val title: String,
    private val drawableResource: State<Int?>,
    private val padding: Float,
    private val isScreenEnabled: MutableState<Boolean>,
    private val isTimer: Boolean,
    private val timerContentDescription: String,
    private val performToggleStateChange: (isEnabled: Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Written on every call, so the tracker state is touched each time this content runs,
        // before any constraints are built.
        contentTracker.value = Unit
        // Only an Unknown source is changed, so a source that some other code has already set is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears the refs and constraints left from the previous pass, so createRefs returns
            // fresh refs and the constraint set holds only this pass's links.
            reset()
            // The three elements are stacked top to bottom and centred horizontally: title at the
            // parent top, icon under the title, control under the icon.
            val (titleRef, icon, toggle) = createRefs()
            Text(
                text = title,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = OBColors.navy,
                textAlign = TextAlign.Center,
                style = OBTypography.text13Semibold
            )
            // drawableResource must hold a resource id whenever this composes; a null value throws
            // here.
            val iconPainter = painterResource(id = drawableResource.value!!)
            Image(
                modifier = Modifier
                    .constrainAs(icon) {
                        top.linkTo(titleRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(top = padding.dp),
                alpha = if (isScreenEnabled.value) 1f else OBLayoutConstants.defaultSpacing,
                painter = iconPainter,
                contentDescription = null
            )
            // Both branches below use the same placement, padding and 25 dp size, and their own
            // semantics are cleared so the control itself is not exposed to accessibility.
            val iconModifier = Modifier
                .constrainAs(toggle) {
                    top.linkTo(icon.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = padding.dp)
                .size(25.dp)
                .clearAndSetSemantics {
                }
            // Timer screens show a navy lock icon carrying the timer description in place of the
            // toggle, so they cannot be switched here.
            if (isTimer) {
                IconImage(
                    painterResource(id = R.drawable.ic_lock),
                    timerContentDescription,
                    ColorFilter.tint(OBColors.navy),
                    iconModifier
                )
            } else {
                // The toggle reads and writes isScreenEnabled directly, which also drives the icon
                // alpha above, and forwards every change to performToggleStateChange.
                ObToggleState(
                    state = isScreenEnabled,
                    isEnabled = true,
                    modifier = iconModifier,
                    onStateChange = { isEnabled ->
                        performToggleStateChange.invoke(isEnabled)
                    }
                )
            }
        }
        // The first composition seeds both constraint sets; later ones are sent through the channel
        SideEffect {
            // Cloning keeps the snapshot unchanged when the scope's constraint set is reset on the
            // next pass.
            val constraintSet = RawConstraintSet(scope.constraintSet.clone())

            // Both states hold the same snapshot, so the first layout starts and ends on identical
            // constraints.
            if (start.value == null || end.value == null) {
                start.value = constraintSet
                end.value = start.value
            } else {
                // trySend never suspends inside the side effect; if the channel cannot take the
                // value, it returns a failed result instead.
                channel.trySend(constraintSet)
            }
        }
    }
}
