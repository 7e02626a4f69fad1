/*
 * Composable content for a constraint layout that shows a progress bar over a localized stat
 * label, like ConstraintLayoutContent but without capturing constraint sets. It compares the
 * scope's d() before and after composing its children. Only when the two values differ does it
 * register the supplied callback as a side effect.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.sydalio.android.`$InternalALPlugin`

internal class ConstraintLayoutProgressContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val progress: Float,
    private val statCategory: HistoryMoreStatCategory
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        contentTracker.value = Unit
        // This is read before e() and the children run, so any change they make to d() shows up in
        // the comparison below.
        val initialHelpersHash = scope.d()
        scope.e()
        val (top, bottom) = scope.h()
        val modifier = Modifier
        val barConstraints = remember { ConstrainFillParentHeight }
        ProgressBar(progress = progress, modifier = scope.f(modifier, top, barConstraints))
        val label = `$InternalALPlugin`.b(statCategory.getLabelRes(), composer, 0)
        val textStyle = getValueTextStyle()
        val labelConstraints =
            remember(top) { ConstrainBelowReference(top) }
        val labelModifier =
            scope.f(modifier, bottom, labelConstraints)
        val labelSemantics = remember { ClearAndSetSemantics }
        Text(
            text = label,
            style = textStyle,
            modifier = labelModifier.clearAndSetSemantics(labelSemantics)
        )
        // Notify when the helpers changed while composing this content.
        if (initialHelpersHash != scope.d()) {
            // SideEffect runs the callback after this composition is applied, not during it. A
            // composition where d() is unchanged registers nothing.
            SideEffect(onHelpersChanged)
        }
    }
}
