/*
 * Composes a toast inside an outer constraint layout scope: a close button, then a nested
 * multi-measure constraint layout for image, title and description, then optional primary and
 * secondary buttons with their dividers. The nested layout's measurer, scope, constraint set and
 * trackers live in remember, and its policy and remeasure action share one boolean flag. After
 * each composition a SideEffect records the outer scope's constraints into start, end or the
 * channel.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.RawConstraintSet

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors

import kotlinx.coroutines.channels.Channel

/**
 * A null button title leaves out that button and its divider, and a null action falls back to a
 * do-nothing action.
 */
class ConstraintToastContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val onDismiss: () -> Unit,
    private val primaryButtonTitle: Int?,
    private val secondaryButtonTitle: Int?,
    private val toastImage: Int?,
    private val toastTitle: Int,
    private val toastDescription: Int,
    private val primaryButtonAction: (() -> Unit)?,
    private val secondaryButtonAction: (() -> Unit)?,
) {

    @Suppress("DEPRECATION")
    @Composable
    fun Content() {
        // Writing the tracker on each composition lets its readers see that Content ran again, if
        // the state's policy counts the write as a change.
        contentTracker.value = Unit
        // b is called with Content only when a() returns Unknown; other values are left untouched.
        if (compositionSource.a() == CompositionSource.Unknown) {
            compositionSource.b(CompositionSource.Content)
        }
        scope.e()
        // Destructuring order decides which reference each child below is constrained to.
        val (cardRef, titleRef, primaryDividerRef, secondaryDividerRef,
            primaryButtonRef, secondaryButtonRef) = scope.h()
        with(scope) {
            CloseButton(
                modifier = Modifier.constrainAs(cardRef, CardLayoutConstraint),
                style = CloseButtonStyle.TRANSPARENT,
                onDismiss = onDismiss,
            )

            // Nested constraint layout holding the toast image, title and description
            val toastModifier = Modifier.constrainAs(
                titleRef,
                FullWidthLayoutConstraint
            ).padding(10.dp)
            // Remembered without keys, these survive recomposition unchanged, so the measurer
            // keeps the density from its first composition.
            val density = LocalDensity.current
            val measurer = remember { Measurer2(density) }
            val toastScope = remember { ConstraintLayoutScope() }
            val remeasureRequester = remember { mutableStateOf(false) }
            val toastConstraintSet = remember { ConstraintSetForInlineDsl(toastScope) }
            // neverEqualPolicy counts every write of Unit as a change, so each write invalidates
            // the nested policy's measure.
            val toastContentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
            // Both keys stay stable, so the policy is built once; 257 is also passed as its
            // measure flags.
            val measurePolicy = remember(measurer, 257) {
                ConstraintMeasurePolicy(
                    toastContentTracker,
                    measurer,
                    toastConstraintSet,
                    257,
                    remeasureRequester
                )
            }
            // Shares remeasureRequester with the policy, so invoking it forces the nested layout
            // to measure again.
            val onHelpersChanged = remember { RemeasureAction(remeasureRequester, toastConstraintSet) }
            MultiMeasureLayout(
                modifier = toastModifier.semantics(properties = ConstraintSemantics(measurer)),
                content = {
                    ToastBody(
                        toastContentTracker,
                        toastScope,
                        onHelpersChanged,
                        toastImage,
                        toastTitle,
                        toastDescription
                    )
                },
                measurePolicy = measurePolicy
            )

            // The title id goes through `$InternalALPlugin`.b, and a missing primary action falls
            // back to DoNothingAction.
            primaryButtonTitle?.let {
                HorizontalDivider(
                    modifier = Modifier.constrainAs(
                        primaryDividerRef,
                        ConstrainBetweenReferences(
                            titleRef,
                            primaryButtonRef
                        )
                    ),
                    thickness = 1.dp,
                    color = OBColors.grayLight
                )
                showDialogButton(
                    modifier = Modifier.constrainAs(
                        primaryButtonRef,
                        ConstrainBetweenReferencesFull(
                            primaryDividerRef,
                            secondaryButtonRef
                        )
                    ),
                    title = `$InternalALPlugin`.b(it),
                    showArrow = true,
                    color = OBColors.blueSky,
                    action = primaryButtonAction ?: DoNothingAction
                )
            }
            // The vertical divider starts at the primary button's end; the secondary button sits
            // after the primary button, below the primary divider.
            secondaryButtonTitle?.let {
                VerticalDivider(
                    modifier = Modifier.constrainAs(
                        secondaryDividerRef,
                        ConstrainSecondaryDivider(primaryButtonRef)
                    ),
                    thickness = 1.dp,
                    color = OBColors.grayLight
                )
                showDialogButton(
                    modifier = Modifier.constrainAs(
                        secondaryButtonRef,
                        ConstrainSecondaryButton(
                            primaryDividerRef,
                            primaryButtonRef
                        )
                    ),
                    title = `$InternalALPlugin`.b(it),
                    showArrow = true,
                    color = OBColors.blueSky,
                    action = secondaryButtonAction ?: NoOpAction
                )
            }
            // Keyed on scope and channel only, so start and end stay as captured when the action
            // was created.
            val applyAction = remember(scope, channel) {
                ApplyConstraintSet(scope = scope, start = start, end = end, channel = channel)
            }
            // Runs after every successful composition, once all children above have registered
            // their constraints.
            SideEffect(applyAction)
        }
    }

}
