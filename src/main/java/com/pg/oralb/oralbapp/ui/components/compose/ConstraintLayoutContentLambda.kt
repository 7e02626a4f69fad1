/*
 * Composes the body of a toast laid out with constraints: a close button that calls onDismiss, a
 * content area holding a nested constraint layout with the image, title and description, and, for
 * each non-null button title, a divider plus a DialogButton. All children share one
 * ConstraintLayoutScope and take their layout references from a single scope.h() result. The
 * nested layout keeps its own Measurer2, scope, constraint set, content tracker and remeasure flag
 * in remembered slots. The value of scope.d() is read before and after the children run, and
 * onHelpersChanged is handed to EffectsKt.g when the two values differ.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors

/**
 * A null primaryButtonTitle or secondaryButtonTitle leaves out that button together with its
 * divider. A null action only swaps in a remembered no-op, so the button is still shown.
 * toastTitle and toastDescription are always composed.
 */
class ConstraintLayoutContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onDismiss: () -> Unit,
    private val primaryButtonTitle: Int?,
    private val secondaryButtonTitle: Int?,
    private val toastImage: Int?,
    private val toastTitle: Int,
    private val toastDescription: Int,
    private val primaryButtonAction: (() -> Unit)?,
    private val secondaryButtonAction: (() -> Unit)?,
) : (Composer, Int) -> Unit {
    /**
     * Remembered values are matched by position. The number and order of the remember steps below
     * must therefore stay the same on every run, except inside the replace groups that wrap the
     * optional parts.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the change flags report no changed input and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace events are emitted only while a trace is being recorded. traceEventEnd at the end
        // is guarded by the same check, so start and end stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
            )
        }
        // Writing the tracker marks that this content ran. The nested layout below creates its own
        // tracker and passes it to both its measure policy and its content lambda in the same way.
        contentTracker.value = Unit
        // Taken before any child is added, so it can be compared with the value read after all
        // children, including the optional buttons, have been composed.
        val helpersHashCode = scope.d()
        scope.e()
        composer.startReplaceGroup(1525513107)
        // All six references come from one scope.h() result, read in the fixed order a through f.
        // Buttons and dividers refer to each other only through these values.
        val references = scope.h()
        val closeButton = references.a()
        val contentWrapper = references.b()
        val horizontalDivider = references.c()
        val verticalDivider = references.d()
        val leftButton = references.e()
        val rightButton = references.f()
        val closeButtonStyle = CloseButtonStyle.TRANSPARENT

        composer.startReplaceGroup(1849434622)
        // The close button's constraints are remembered without a key. The INSTANCE object is
        // stored on the first composition and reused afterwards, since it captures nothing from
        // this call.
        var closeButtonConstraints = composer.rememberedValue()
        if (closeButtonConstraints === Composer.Empty) {
            closeButtonConstraints = `SwipeToDismissToastKt$SwipeToDismissToast$3$1$1$1$1`.INSTANCE
            composer.updateRememberedValue(closeButtonConstraints)
        }
        composer.endReplaceGroup()
        CloseButtonKt.CloseButton(
            scope.f(Modifier, closeButton, closeButtonConstraints as (ConstrainScope) -> Unit),
            closeButtonStyle,
            onDismiss,
            composer,
            48,
            0
        )

        composer.startReplaceGroup(1849434622)
        // Same keyless pattern as the close button, here for the content wrapper's INSTANCE
        // constraints.
        var contentConstraints = composer.rememberedValue()
        if (contentConstraints === Composer.Empty) {
            contentConstraints = `SwipeToDismissToastKt$SwipeToDismissToast$3$1$1$2$1`.INSTANCE
            composer.updateRememberedValue(contentConstraints)
        }
        composer.endReplaceGroup()
        // The nested layout's modifier starts from the contentWrapper constraints and then goes
        // through PaddingKt.n with Dp(10f).
        val contentModifier = PaddingKt.n(
            scope.f(Modifier, contentWrapper, contentConstraints as (ConstrainScope) -> Unit),
            Dp(10f)
        )

        // Nested constraint layout holding the toast image, title and description
        composer.startReplaceGroup(-1003410150)
        composer.startReplaceGroup(212064437)
        composer.endReplaceGroup()
        // Measurer2 is created from the density read on the first composition. This slot has no
        // key, so the same measurer is kept even if a later composition reads a different density.
        val density = composer.consume(LocalDensity)
        var rememberedMeasurer = composer.rememberedValue()
        if (rememberedMeasurer === Composer.Empty) {
            rememberedMeasurer = Measurer2(density)
            composer.updateRememberedValue(rememberedMeasurer)
        }
        val measurer = rememberedMeasurer as Measurer2
        // The scope must be remembered before the constraint set, because
        // ConstraintSetForInlineDsl is built from this same scope instance.
        var rememberedLayoutScope = composer.rememberedValue()
        if (rememberedLayoutScope === Composer.Empty) {
            rememberedLayoutScope = ConstraintLayoutScope()
            composer.updateRememberedValue(rememberedLayoutScope)
        }
        val layoutScope = rememberedLayoutScope as ConstraintLayoutScope
        // Starts as a MutableState<Boolean> holding false. The same instance is shared by the
        // measure policy and the helpers listener below.
        var rememberedRemeasureRequester = composer.rememberedValue()
        if (rememberedRemeasureRequester === Composer.Empty) {
            rememberedRemeasureRequester = SnapshotStateKt.i(false, null, 2, null)
            composer.updateRememberedValue(rememberedRemeasureRequester)
        }
        val remeasureRequester = rememberedRemeasureRequester as MutableState<Boolean>
        var rememberedConstraintSet = composer.rememberedValue()
        if (rememberedConstraintSet === Composer.Empty) {
            rememberedConstraintSet = ConstraintSetForInlineDsl(layoutScope)
            composer.updateRememberedValue(rememberedConstraintSet)
        }
        val constraintSet = rememberedConstraintSet as ConstraintSetForInlineDsl
        // Separate from the outer contentTracker. This tracker goes to both the nested measure
        // policy and the nested content lambda.
        var rememberedContentTracker = composer.rememberedValue()
        if (rememberedContentTracker === Composer.Empty) {
            rememberedContentTracker = SnapshotStateKt.h(Unit, SnapshotStateKt.j())
            composer.updateRememberedValue(rememberedContentTracker)
        }
        val layoutContentTracker = rememberedContentTracker as MutableState<Unit>
        // Using `or` rather than `||` makes both changed calls run every time, so each key keeps
        // its slot; with short-circuiting, a changed measurer would skip the second call and shift
        // every slot after it. The policy is rebuilt when the measurer instance changes or when
        // 257, which is also passed into the policy, reports a change.
        val measurePolicyChanged = composer.changedInstance(measurer) or composer.changed(257)
        var rememberedMeasurePolicy = composer.rememberedValue()
        if (measurePolicyChanged || rememberedMeasurePolicy === Composer.Empty) {
            rememberedMeasurePolicy =
                `SwipeToDismissToastKt$SwipeToDismissToast$3$1$invoke$lambda$15$$inlined$ConstraintLayout$2`(
                    layoutContentTracker, measurer, constraintSet, 257, remeasureRequester
                )
            composer.updateRememberedValue(rememberedMeasurePolicy)
        }
        val measurePolicy = rememberedMeasurePolicy as MeasurePolicy
        // The helpers listener has no key, so it keeps the remeasureRequester and constraintSet
        // captured on the first composition. Both of those are themselves remembered without a
        // key, so they stay the same objects.
        var rememberedHelpersListener = composer.rememberedValue()
        if (rememberedHelpersListener === Composer.Empty) {
            rememberedHelpersListener =
                `SwipeToDismissToastKt$SwipeToDismissToast$3$1$invoke$lambda$15$$inlined$ConstraintLayout$3`(
                    remeasureRequester, constraintSet
                )
            composer.updateRememberedValue(rememberedHelpersListener)
        }
        val onLayoutHelpersChanged = rememberedHelpersListener as () -> Unit
        // Only the measurer's identity decides whether the semantics block is rebuilt.
        val semanticsChanged = composer.changedInstance(measurer)
        var rememberedSemantics = composer.rememberedValue()
        if (semanticsChanged || rememberedSemantics === Composer.Empty) {
            rememberedSemantics =
                `SwipeToDismissToastKt$SwipeToDismissToast$3$1$invoke$lambda$15$$inlined$ConstraintLayout$4`(measurer)
            composer.updateRememberedValue(rememberedSemantics)
        }
        // The nested layout receives three things. The first is the padded modifier passed through
        // SemanticsModifierKt.d with the semantics block. The second is a composable content
        // lambda keyed 1200550679, holding the nested tracker, scope, helpers listener and the
        // toast image, title and description. The third is the remembered measure policy.
        LayoutKt.a(
            SemanticsModifierKt.d(
                contentModifier, false, rememberedSemantics as (SemanticsPropertyReceiver) -> Unit, 1, null
            ),
            ComposableLambdaKt.e(
                1200550679, true,
                `SwipeToDismissToastKt$SwipeToDismissToast$3$1$invoke$lambda$15$$inlined$ConstraintLayout$5`(
                    layoutContentTracker, layoutScope, onLayoutHelpersChanged,
                    toastImage, toastTitle, toastDescription
                ),
                composer, 54
            ),
            measurePolicy,
            composer,
            48,
            0
        )
        // Closes the group opened before the nested layout. Every startReplaceGroup in this method
        // has a matching end, including the empty group just after it.
        composer.endReplaceGroup()

        // Wrapping the optional primary section in its own group keeps the slots after it aligned
        // whether or not the title is null. A null title composes an empty group.
        composer.startReplaceGroup(-89241632)
        // With a title present, a 1 dp horizontal divider and the button at the leftButton
        // reference are composed.
        primaryButtonTitle?.let { title ->
            val thickness = Dp(1f)
            val dividerColor = OBColors.dividerColor
            composer.startReplaceGroup(-1633490746)
            // The divider's constraints capture contentWrapper and leftButton, so they are rebuilt
            // only when one of these references changes. `or` keeps both changed calls running.
            val dividerAnchorsChanged = composer.changed(contentWrapper) or composer.changed(leftButton)
            var dividerConstraints = composer.rememberedValue()
            if (dividerAnchorsChanged || dividerConstraints === Composer.Empty) {
                dividerConstraints = `SwipeToDismissToastKt$SwipeToDismissToast$3$1$1$4$1$1`(contentWrapper, leftButton)
                composer.updateRememberedValue(dividerConstraints)
            }
            composer.endReplaceGroup()
            DividerKt.e(
                scope.f(Modifier, horizontalDivider, dividerConstraints as (ConstrainScope) -> Unit),
                thickness,
                dividerColor,
                composer,
                48,
                0
            )
            // The button label comes from `$InternalALPlugin`.b called with the title id.
            val text = `$InternalALPlugin`.b(title, composer, 0)
            val textColor = OBColors.bodyTextColor
            composer.startReplaceGroup(-89221137)
            // The no-op is remembered in its own inner group, which runs only when the action is
            // null. Switching between a null and a non-null action therefore does not shift the
            // slots that follow.
            var onClick = primaryButtonAction
            if (onClick == null) {
                // Without an action the button gets a remembered no-op
                composer.startReplaceGroup(1849434622)
                var noAction = composer.rememberedValue()
                if (noAction === Composer.Empty) {
                    noAction = `SwipeToDismissToastKt$SwipeToDismissToast$3$1$1$4$2$1`.INSTANCE
                    composer.updateRememberedValue(noAction)
                }
                onClick = noAction as () -> Unit
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1633490746)
            // The primary button sits at the leftButton reference, but its constraints are built
            // from horizontalDivider and rightButton, which are both captured and used as keys.
            val buttonAnchorsChanged = composer.changed(horizontalDivider) or composer.changed(rightButton)
            var buttonConstraints = composer.rememberedValue()
            if (buttonAnchorsChanged || buttonConstraints === Composer.Empty) {
                buttonConstraints = `SwipeToDismissToastKt$SwipeToDismissToast$3$1$1$4$3$1`(horizontalDivider, rightButton)
                composer.updateRememberedValue(buttonConstraints)
            }
            composer.endReplaceGroup()
            DialogButtonKt.DialogButton(
                text, textColor,
                scope.f(Modifier, leftButton, buttonConstraints as (ConstrainScope) -> Unit),
                null, false, false, true, onClick, null,
                composer, 1572864, 312
            )
        }
        composer.endReplaceGroup()

        // The secondary section mirrors the primary one, with a vertical divider and the button
        // placed at the rightButton reference.
        composer.startReplaceGroup(-89202010)
        secondaryButtonTitle?.let { title ->
            val thickness = Dp(1f)
            val dividerColor = OBColors.dividerColor
            composer.startReplaceGroup(5004770)
            // leftButton is the only reference captured by the vertical divider's constraints, so
            // it is the only key.
            val dividerAnchorChanged = composer.changed(leftButton)
            var dividerConstraints = composer.rememberedValue()
            if (dividerAnchorChanged || dividerConstraints === Composer.Empty) {
                dividerConstraints = `SwipeToDismissToastKt$SwipeToDismissToast$3$1$1$5$1$1`(leftButton)
                composer.updateRememberedValue(dividerConstraints)
            }
            composer.endReplaceGroup()
            DividerKt.h(
                scope.f(Modifier, verticalDivider, dividerConstraints as (ConstrainScope) -> Unit),
                thickness,
                dividerColor,
                composer,
                48,
                0
            )
            val text = `$InternalALPlugin`.b(title, composer, 0)
            val textColor = OBColors.bodyTextColor
            composer.startReplaceGroup(-89177551)
            var onClick = secondaryButtonAction
            if (onClick == null) {
                // Without an action the button gets a remembered no-op
                composer.startReplaceGroup(1849434622)
                var noAction = composer.rememberedValue()
                if (noAction === Composer.Empty) {
                    noAction = `SwipeToDismissToastKt$SwipeToDismissToast$3$1$1$5$2$1`.INSTANCE
                    composer.updateRememberedValue(noAction)
                }
                onClick = noAction as () -> Unit
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1633490746)
            // The right button's constraints capture horizontalDivider and leftButton and are
            // rebuilt when either of them changes.
            val buttonAnchorsChanged = composer.changed(horizontalDivider) or composer.changed(leftButton)
            var buttonConstraints = composer.rememberedValue()
            if (buttonAnchorsChanged || buttonConstraints === Composer.Empty) {
                buttonConstraints = `SwipeToDismissToastKt$SwipeToDismissToast$3$1$1$5$3$1`(horizontalDivider, leftButton)
                composer.updateRememberedValue(buttonConstraints)
            }
            composer.endReplaceGroup()
            DialogButtonKt.DialogButton(
                text, textColor,
                scope.f(Modifier, rightButton, buttonConstraints as (ConstrainScope) -> Unit),
                null, false, false, true, onClick, null,
                composer, 1572864, 312
            )
        }
        composer.endReplaceGroup()
        // Closes the group opened just after scope.e(), before the references were read.
        composer.endReplaceGroup()

        // A difference between the values of scope.d() taken before and after the children means
        // composing them changed what scope.d() reports. Only in that case is onHelpersChanged
        // handed to EffectsKt.g.
        if (scope.d() != helpersHashCode) {
            EffectsKt.g(onHelpersChanged, composer, 6)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
