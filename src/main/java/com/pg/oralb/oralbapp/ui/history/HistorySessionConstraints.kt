/*
 * Composes one history-session row inside a shared ConstraintLayout scope and records the
 * constraint set that the row produces. Each call to Content first updates the shared tracker and
 * composition-source states, then resets the scope. It then lays out an optional unviewed dot, a
 * time icon, a column of time and score texts, and a trailing row holding a type icon and a label.
 * After composition, a SideEffect snapshots the scope's container. The first snapshot fills both
 * the start and end states, and every later one is sent to the channel. Content must run inside a
 * composition, and all of these states are owned by the caller.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.data.model.HistorySessionDisplay
import com.pg.oralb.oralbapp.util.theme.bold
import kotlinx.coroutines.channels.Channel

class HistorySessionConstraints(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val viewed: Boolean,
    private val sessionTimeIcon: Painter,
    private val time: String,
    private val isGuided: Boolean,
    private val item: HistorySessionDisplay,
    private val score: String,
    private val timeDescription: String,
    private val sessionTypeIcon: Painter,
    private val guidedText: Int,
    private val guidedTextColor: Color,
) {
    @Composable
    fun Content() {
        // The shared tracker is written on every composition of this content.
        contentTracker.value = Unit
        // Only an Unknown source is upgraded to Content; a source that was already set is left
        // alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting the scope clears the refs and constraints from the previous pass, so
        // createRefs and constrainAs build this pass from scratch before the container is cloned
        // below.
        scope.reset()
        with(scope) {
            // All five refs are created every time, even though unviewedDot goes unused when the
            // session was viewed.
            val (unviewedDot, timeIcon, timeText, scoreText, guidedRow) = createRefs()
            // The 10 dp dot appears only for unviewed sessions. It is linked to the same parent
            // edges as the time icon, so the two overlap at the start, centred vertically.
            if (!viewed) {
                Box(
                    modifier = Modifier
                        .background(
                            color = OBColors.rose,
                            shape = CircleShape
                        )
                        .size(10.dp)
                        .constrainAs(unviewedDot) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                )
            }
            Image(
                painter = sessionTimeIcon,
                contentDescription = null,
                modifier = Modifier.constrainAs(timeIcon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )
            Text(
                text = time,
                style = OBTypography.text17Light,
                color = OBColors.white,
                modifier = Modifier.constrainAs(timeText) {
                    top.linkTo(parent.top)
                    // The time text sits 22 dp after the icon's end and above scoreText, which
                    // starts at timeText's start, so the two texts form a left-aligned column.
                    start.linkTo(timeIcon.end, margin = 22.dp)
                    bottom.linkTo(scoreText.top)
                }
            )
            Text(
                text = score,
                style = OBTypography.text15Regular,
                color = OBColors.secondaryText,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .constrainAs(scoreText) {
                        // The score is pinned to the parent bottom, and its 20 dp end padding lies
                        // inside its constrained box.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(timeText.start)
                    }
                    .let {
                        // The time description is read out unless a guided session already has a score
                        if (!(isGuided && item.hasScore)) {
                            // For example, a guided session with a score gets no description,
                            // while an unguided session, or one without a score, reads out
                            // timeDescription.
                            it.then(
                                Modifier.semantics {
                                    contentDescription = timeDescription
                                }
                            )
                        } else {
                            // Then with an empty Modifier returns the chain unchanged.
                            it.then(Modifier)
                        }
                    }
            )
            // The label row is centred vertically and pinned to the parent's end edge.
            Row(
                modifier = Modifier.constrainAs(guidedRow) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = sessionTypeIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(16.dp)
                )
                // The label is guidedText passed through `$InternalALPlugin`.b, then uppercased
                // and drawn at 11 sp bold in guidedTextColor.
                Text(
                    text = `$InternalALPlugin`.b(guidedText).uppercase(),
                    style = TextStyle(
                        fontSize = 11.sp,
                        fontFamily = bold,
                        fontWeight = FontWeight.Bold
                    ),
                    color = guidedTextColor
                )
            }
        }

        // Stores the first constraint set, later ones are sent to the channel
        SideEffect {
            // The clone is taken after this pass's constrainAs calls have run, so it reflects the
            // layout just composed.
            val currentPos = RawConstraintSet(scope.containerObject.clone())
            // On the first pass both states are null, so the snapshot is stored. On later passes
            // both are set, and each snapshot goes to the channel through trySend, whose result is
            // ignored.
            if (start.value != null && end.value != null) {
                channel.trySend(currentPos)
            } else {
                // Start is assigned first and end then copies it, so both hold the same first
                // snapshot.
                start.value = currentPos
                end.value = start.value
            }
        }
    }
}
