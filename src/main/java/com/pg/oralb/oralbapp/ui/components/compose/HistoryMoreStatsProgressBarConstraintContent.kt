/*
 * Builds the content of a ConstraintLayout for one history stat row: an icon, a progress bar
 * between the icon and a value box, and the value formatted by the stat's type. All state comes
 * from the caller. Each run updates contentTracker and compositionSource, then declares the
 * children. Afterwards the SideEffect takes one snapshot of the scope's constraint set and stores
 * it in start and end, or hands it to channel.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.V
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants
import kotlinx.coroutines.channels.Channel

internal class HistoryMoreStatsProgressBarConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val statCategory: HistoryMoreStatCategory,
    private val accessibilityTitle: String,
    private val progress: Float,
    private val currentValue: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source the caller already set is kept across
        // recompositions.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.e()
        val ref = scope.h()
        // These references bind the icon, the bar container and the value box. The constraint
        // blocks refer to each other through them, so the bar block can use valueRef before the
        // value box is declared.
        val (iconRef, bar, valueRef) = ref
        Image(
            painter = painterResource(statCategory.iconRes),
            contentDescription = null,
            modifier = scope.f(Modifier, iconRef) { iconScope ->
                iconScope.k().linkTo(iconScope.i().e())
                iconScope.f().linkTo(iconScope.i().b())
                iconScope.j().linkTo(iconScope.i().d())
            }
        )
        val barModifier = scope.f(Modifier, bar) { barScope ->
            barScope.k().linkTo(iconRef.e())
            barScope.f().linkTo(iconRef.b())
            // The links to iconRef and valueRef both use the same margin from OBLayoutConstants.
            barScope.j().linkTo(iconRef.c(), OBLayoutConstants.half(OBLayoutConstants.defaultPadding))
            barScope.h().linkTo(valueRef.d(), OBLayoutConstants.half(OBLayoutConstants.defaultPadding))
            barScope.r(Dimension.a.a())
            barScope.s(Dimension.a.a())
        }
        ConstraintLayout(modifier = barModifier
            .clearAndSetSemantics {
                this.V(accessibilityTitle)
            }) {
            val (trackRef, belowRef) = h()
            HistoryMoreStatMutedProgressBar(f(Modifier, trackRef, ConstrainFillParentHeight), progress, statCategory)
            Box(f(Modifier, belowRef, ConstrainBelowReference(trackRef)))
        }
        Box(scope.f(Modifier, valueRef) { valueScope ->
            valueScope.k().linkTo(bar.e())
            valueScope.f().linkTo(bar.b())
            valueScope.h().linkTo(valueScope.i().c())
        }, contentAlignment = Alignment.o()) {
            // For example, a MINUTES category sends currentValue to showMinuteValue, and the other
            // two helpers are not called.
            when (statCategory.statType) {
                StatType.PERCENTAGE -> showPercentValue(currentValue)
                StatType.SECONDS -> showSecondsValue(currentValue)
                StatType.MINUTES -> showMinuteValue(currentValue)
            }
        }
        // The first pass seeds both states; later passes are queued on the channel
        SideEffect {
            val currentSet = RawConstraintSet(this.scope.c().clone())
            // On the first pass, or after either state has been cleared to null, both states
            // receive the same snapshot object.
            if (this.start.value == null || this.end.value == null) {
                this.start.value = currentSet
                this.end.value = this.start.value
            } else {
                channel.k(currentSet)
            }
        }
    }
}
