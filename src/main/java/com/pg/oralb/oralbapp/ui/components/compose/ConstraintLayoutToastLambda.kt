/*
 * Composes the toast's inner content: an optional image, a title and a description, each placed
 * through references taken from scope.h(). Before any child runs, it writes the content tracker
 * and moves compositionSource from Unknown to Content. The title's constraints depend on the image
 * reference and the description's on the title, so each is rebuilt when its anchor reference
 * changes. After the children, a remembered ConstraintSetSyncLambda, which shares the start and
 * end states and the channel, is handed to EffectsKt.g.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import kotlinx.coroutines.channels.Channel

/**
 * When toastImage is null no image is composed. The image reference is still taken from scope.h()
 * and still keys the title's constraints.
 */
class ConstraintLayoutToastLambda(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val toastImage: Int?,
    private val toastTitle: Int,
    private val toastDescription: Int,
) : (Composer, Int) -> Unit {
    /**
     * Skips the body when the change flags report no changed input and the composer can skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        contentTracker.value = Unit
        // Only the Unknown value is replaced. A source already set to anything else is left alone,
        // so repeated compositions never overwrite it.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.e()
        composer.startReplaceGroup(651471519)
        val references = scope.h()
        val image = references.a()
        val title = references.b()
        val description = references.c()

        // The optional image lives in its own replace group. A null toastImage therefore yields an
        // empty group, and the title's slots after it stay in place.
        composer.startReplaceGroup(1960679019)
        toastImage?.let {
            val painter = PainterResources_androidKt.c(it, composer, 0)
            // The image modifier is built from Dp(96f) and Dp(100f) through SizeKt.v, then passed
            // to scope.f together with the image reference.
            val imageModifier = SizeKt.v(Modifier, Dp(96f), Dp(100f))
            composer.startReplaceGroup(5004770)
            // The image's constraints capture the title reference, which is their only key.
            val imageAnchorChanged = composer.changed(title)
            var imageConstraints = composer.rememberedValue()
            if (imageAnchorChanged || imageConstraints === Composer.Empty) {
                imageConstraints = `SwipeToDismissToastKt$SwipeToDismissToast$3$1$1$3$1$1$1`(title)
                composer.updateRememberedValue(imageConstraints)
            }
            composer.endReplaceGroup()
            ImageKt.c(
                painter, null,
                scope.f(imageModifier, image, imageConstraints as (ConstrainScope) -> Unit),
                null, null, 0.0f, null, composer, 48, 120
            )
        }
        composer.endReplaceGroup()

        val titleText = `$InternalALPlugin`.b(toastTitle, composer, 0)
        val titleStyle = OBTypography.titleStyle
        val titleColor = OBColors.titleTextColor
        composer.startReplaceGroup(5004770)
        // The title is keyed on the image reference even when toastImage is null, because that
        // reference comes from scope.h() regardless.
        val titleAnchorChanged = composer.changed(image)
        var titleConstraints = composer.rememberedValue()
        if (titleAnchorChanged || titleConstraints === Composer.Empty) {
            titleConstraints = `SwipeToDismissToastKt$SwipeToDismissToast$3$1$1$3$2$1`(image)
            composer.updateRememberedValue(titleConstraints)
        }
        composer.endReplaceGroup()
        TextKt.j(
            titleText, scope.f(Modifier, title, titleConstraints as (ConstrainScope) -> Unit), titleColor,
            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composer, 0, 0, 131064
        )

        val descriptionText = `$InternalALPlugin`.b(toastDescription, composer, 0)
        val fontFamily = OBTypography.fontFamily
        val fontWeight = FontWeight.Companion.b()
        val fontSize = TextUnitKt.i(14)
        // This TextStyle is rebuilt on every composition rather than remembered. It is made from
        // OBTypography.fontFamily, FontWeight.Companion.b() and TextUnitKt.i(14).
        val descriptionStyle = TextStyle(
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily
        )
        val descriptionColor = OBColors.bodyTextColor
        composer.startReplaceGroup(5004770)
        // The description is keyed on the title, which is the reference its constraints capture.
        val descriptionAnchorChanged = composer.changed(title)
        var descriptionConstraints = composer.rememberedValue()
        if (descriptionAnchorChanged || descriptionConstraints === Composer.Empty) {
            descriptionConstraints = `SwipeToDismissToastKt$SwipeToDismissToast$3$1$1$3$3$1`(title)
            composer.updateRememberedValue(descriptionConstraints)
        }
        composer.endReplaceGroup()
        TextKt.j(
            descriptionText,
            scope.f(Modifier, description, descriptionConstraints as (ConstrainScope) -> Unit),
            descriptionColor,
            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
            composer, 0, 0, 131064
        )
        composer.endReplaceGroup()

        // After each composition the current constraints are pushed to the start/end states or the channel
        val syncKeysChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
        // The sync lambda is rebuilt only when scope or channel is a new instance, and `or` keeps
        // both changedInstance calls running. start and end are captured when the lambda is built
        // but are not keys.
        var syncConstraintSet = composer.rememberedValue()
        if (syncKeysChanged || syncConstraintSet === Composer.Empty) {
            syncConstraintSet = ConstraintSetSyncLambda(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
            composer.updateRememberedValue(syncConstraintSet)
        }
        // EffectsKt.g receives the remembered lambda on every composition. A new
        // ConstraintSetSyncLambda object is made only when a key changes.
        EffectsKt.g(syncConstraintSet as () -> Unit, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
