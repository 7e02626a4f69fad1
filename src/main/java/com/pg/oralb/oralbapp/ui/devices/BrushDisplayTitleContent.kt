/*
 * Composes one text label for a brush display setting inside a ConstraintLayout scope and then
 * hands the layout state to an effect. Each pass marks the tracker, records the composition
 * source, rebuilds the scope's references, places the text, and registers a BrushDisplayEffect
 * built from the scope, the start and end constraint sets, and the channel.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants

import kotlinx.coroutines.channels.Channel

internal class BrushDisplayTitleContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val brushDisplaySettingsType: BrushDisplaySettingsType,
) {
    @Composable
    fun invoke() {
        // Written at the start of every composition so that code reading contentTracker can see
        // the content ran again.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so any source already recorded is left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references from the previous pass, so createRefs below starts again from a
        // fresh set.
        scope.reset()
        with(scope) {
            val (descriptionRef) = createRefs()
            val value = `$InternalALPlugin`.b(brushDisplaySettingsType.descriptionId, currentComposer, 0)
            Text(
                text = value,
                modifier = Modifier
                    .constrainAs(descriptionRef, remember { ConstrainToParentBounds })
                    .padding(bottom = OBLayoutConstants.bottomPadding)
                    .fillMaxWidth(0.9f),
                color = OBColors.navy,
                style = OBTypography.text15Regular
            )
        }
        // Keyed on scope and channel, so the same effect object is reused until either changes,
        // while SideEffect runs it after every applied composition.
        val effect = remember(scope, channel) { BrushDisplayEffect(scope, start, end, channel) }
        SideEffect(effect)
    }
}
