/*
 * Composes the loading placeholder for a history row inside a constraint layout. The placeholder
 * is a time icon followed by three skeleton bars: two grey ones at half and quarter alpha, and a
 * rose one. Each pass marks the tracker and changes an Unknown composition source to Content. It
 * then resets the scope and creates four references, and binds each child to one with constrainAs.
 * After composition is applied, a remembered PlaceholderRemeasureAction snapshots the constraints
 * into the start/end states or the channel.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.pg.oralb.designlibrary.theme.OBColors
import kotlinx.coroutines.channels.Channel

class HistorySessionPlaceholderContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val timeIcon: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the tracker marks that this content composed, for the observers of that state.
        contentTracker.value = Unit
        // Only an Unknown source is replaced; a source that is already set keeps its value.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        val refs = scope.createRefs()
        val icon = refs.component1()
        // These references shadow the start and end state fields, so the side effect below reaches
        // the fields through this@HistorySessionPlaceholderContent.
        val start = refs.component2()
        val middle = refs.component3()
        val end = refs.component4()

        Image(
            painter = painterResource(timeIcon),
            contentDescription = null,
            modifier = with(scope) {
                Modifier.constrainAs(icon, HistorySessionPlaceholderIconAnchor)
            }
        )

        HistorySessionSkeleton(
            modifier = with(scope) {
                Modifier.constrainAs(
                    start,
                    remember(icon, middle) {
                        HistorySessionPlaceholderStartAnchor(icon, middle)
                    }
                )
            }
                .width(120.dp)
                .height(10.dp)
                .alpha(0.5f),
            color = OBColors.grayPale
        )

        HistorySessionSkeleton(
            modifier = with(scope) {
                Modifier.constrainAs(
                    middle,
                    remember(start) {
                        HistorySessionPlaceholderMiddleAnchor(start)
                    }
                )
            }
                .width(82.dp)
                .height(10.dp)
                .alpha(0.25f),
            color = OBColors.grayPale
        )

        HistorySessionSkeleton(
            modifier = with(scope) {
                Modifier.constrainAs(end, HistorySessionPlaceholderEndAnchor)
            }
                .width(22.dp)
                .height(10.dp)
                .alpha(0.5f),
            color = OBColors.rose
        )

        SideEffect(
            remember(scope, channel) {
                PlaceholderRemeasureAction(
                    scope,
                    this@HistorySessionPlaceholderContent.start,
                    this@HistorySessionPlaceholderContent.end,
                    channel
                )
            }
        )
    }
}
