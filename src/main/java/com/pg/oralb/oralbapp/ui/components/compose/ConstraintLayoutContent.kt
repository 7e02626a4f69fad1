/*
 * Composable content for a constraint layout that shows a progress bar above a localized stat
 * label. Each composition writes the content tracker and marks the composition source as Content
 * if it is still unknown. It then places both children against the two references taken from the
 * scope. Finally it schedules a side effect that captures the resulting constraint set.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.sydalio.android.`$InternalALPlugin`
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val progress: Float,
    private val statCategory: HistoryMoreStatCategory
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.e()
        val (top, bottom) = scope.h()
        val modifier = Modifier
        val barConstraints = remember { ConstrainFillParentHeight }
        ProgressBar(progress = progress, modifier = scope.f(modifier, top, barConstraints))
        val label = `$InternalALPlugin`.b(statCategory.getLabelRes(), composer, 0)
        val textStyle = getValueTextStyle()
        // Keyed on top, so a new top reference builds a new block that places the label against
        // it.
        val labelConstraints =
            remember(top) { ConstrainBelowReference(top) }
        val labelModifier =
            scope.f(modifier, bottom, labelConstraints)
        val labelSemantics = remember { ClearAndSetSemantics }
        // clearAndSetSemantics drops the Text's own semantics and keeps only what labelSemantics
        // sets.
        Text(
            text = label,
            style = textStyle,
            modifier = labelModifier.clearAndSetSemantics(labelSemantics)
        )
        // Keyed only on scope and channel, so start and end stay as they were captured when this
        // key pair was first built.
        val updateConstraints = remember(scope, channel) { ConstraintSetLambda(scope, start, end, channel) }
        SideEffect(updateConstraints)
    }
}
