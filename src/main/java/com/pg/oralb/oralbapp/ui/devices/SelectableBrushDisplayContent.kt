/*
 * Composes one selectable option of the brush display picker, with the screen title and its image
 * placed by constraint blocks in the shared ConstraintLayoutScope. Each composition writes
 * contentTracker, and a tracker of that type is also read during measurement. After every
 * successful composition, a SideEffect builds a RawConstraintSet from the scope. On the first pass
 * that set is stored as both start and end. On later passes it goes to the channel.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreen
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants
import kotlinx.coroutines.channels.Channel

class SelectableBrushDisplayContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val title: String,
    private val screen: BrushDisplaySettingsScreen,
    private val isCategoryEnabled: State<Boolean>,
    private val selectable: State<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only the first composition moves the source out of Unknown. Later passes leave Content,
        // or any value already set, unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.e()
        // Destructures two references from h(). The first constrains the title and the second
        // constrains the image.
        val (text, image) = scope.h()
        Text(
            text = title,
            modifier = with(scope) {
                Modifier.f(text) {
                    j().linkTo(i().d())
                    h().linkTo(i().c())
                    k().linkTo(i().e())
                }
            },
            textAlign = TextAlign.b.a(),
            style = OBTypography.text17Semibold.copy(color = OBColors.navy)
        )

        // The image is fully opaque only while isCategoryEnabled and selectable are both true. For
        // example, enabled true with selectable false gives OBLayoutConstants.disabledAlpha. The
        // top padding is applied after the constraint modifier.
        Image(
            painter = painterResource(id = screen.screenDrawableId),
            contentDescription = null,
            modifier = with(scope) {
                Modifier
                    .f(image) {
                        j().linkTo(i().d())
                        h().linkTo(i().c())
                        // Links the image to an anchor of the title's reference, so the image's
                        // placement depends on where the title ends up.
                        k().linkTo(text.b())
                    }
                    .padding(top = OBLayoutConstants.defaultPadding)
                    .alpha(if (isCategoryEnabled.value && selectable.value) 1f else OBLayoutConstants.disabledAlpha)
            }
        )
        // Sends the current constraint set once start and end are set, otherwise seeds both with it
        SideEffect {
            // A fresh set is built on every pass from clone() of the scope's c().
            val set = RawConstraintSet(scope.c().clone())
            if (start.value != null && end.value != null) {
                channel.k(set)
            } else {
                start.value = set
                // end receives the same instance as start, so both are non-null afterwards and the
                // next pass takes the channel branch. If only one of them had been set, both are
                // seeded again.
                end.value = start.value
            }
        }
    }
}
