/*
 * Composes one text label for a brush display setting inside a ConstraintLayout scope and reports
 * when the scope's helpers change. It saves the helpers hash, resets and rebuilds the scope, and
 * compares the hashes afterwards. Only when they differ does it schedule onHelpersChanged to run
 * after the composition is applied.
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
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants

internal class BrushDisplayHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val brushDisplaySettingsType: BrushDisplaySettingsType,
) {
    @Composable
    fun invoke() {
        contentTracker.value = Unit

        // Read before reset because reset and the DSL calls below produce the new hash that this
        // one is compared against.
        val previousHelpersHashCode = scope.helpersHashCode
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

        // Helpers changed during this composition, so the constraints must be rebuilt.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect delays the callback until this composition is applied, and nothing is
            // scheduled when the hashes match.
            SideEffect(onHelpersChanged)
        }
    }
}
