/*
 * Builds a full-width custom Layout for a toast card from remembered constraint-layout parts. One
 * Measurer2, one ConstraintLayoutScope, one boolean remeasure state, one constraint set and one
 * never-equal content tracker are created and shared by the measure policy, the remeasure action
 * and the composed content. The content writes the tracker, and the policy reads both the tracker
 * and the remeasure state. Either a content change or a remeasure request therefore triggers a new
 * measure pass.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class SwipeToDismissToastCardContent(
    private val onHelpersChanged: () -> Unit,
    private val toastImage: Int?,
    private val toastTitle: Int?,
    private val toastDescription: Int?,
    private val styleCode: Int,
    private val sizeCode: Int,
    private val onDismiss: () -> Unit,
    private val onAction: () -> Unit
) {

    /**
     * This must be called from a ColumnScope, as a Column's content.
     */
    @Composable
    fun ColumnScope.composeCardContent() {
        val density = LocalDensity.current
        // With no keys, the measurer keeps the density from the first composition for as long as
        // this call stays in the composition.
        val measurer = remember {
            Measurer2(density)
        }

        // The scope is remembered so that the same instance backs both the constraint set and the
        // composed children.
        val scope = remember {
            ConstraintLayoutScope()
        }

        val remeasureRequesterState = remember {
            mutableStateOf(false)
        }

        // The constraint set wraps the same remembered scope, so changes the content makes through
        // the scope reach measurement.
        val constraintSet = remember {
            ConstraintSetForInlineDsl(scope)
        }

        // Every write counts, so setting Unit again still triggers a remeasure
        val contentTracker = remember {
            mutableStateOf(Unit, neverEqualPolicy())
        }

        // The constant key never changes, so the policy is rebuilt only when the measurer instance
        // changes.
        val measurePolicy = remember(measurer, 0x101) {
            ConstraintLayoutMeasurePolicy(
                contentTracker = contentTracker,
                measurer = measurer,
                constraintSet = constraintSet,
                flags = 0x101,
                remeasureRequesterState = remeasureRequesterState
            )
        }

        // With no keys, a single action instance survives recompositions and always toggles the
        // same state.
        val remeasureAction = remember() {
            ConstraintLayoutRemeasureAction(
                remeasureRequesterState = remeasureRequesterState,
                constraintSet = constraintSet
            )
        }

        // Keyed on the measurer, so the semantics block always forwards the measurer that the
        // layout uses.
        val semantics = remember(measurer) {
            ConstraintLayoutSemantics(measurer = measurer)
        }

        // The content is composed first, and then measurePolicy measures and places its children.
        // The modifier fills the maximum width and adds semantics without merging descendants.
        Layout(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false, properties = semantics),
            content = {
                ConstraintLayoutInlinedContent(
                    contentTracker = contentTracker,
                    scope = scope,
                    remeasureAction = remeasureAction,
                    onHelpersChanged = onHelpersChanged,
                    toastImage = toastImage,
                    toastTitle = toastTitle,
                    toastDescription = toastDescription,
                    styleCode = styleCode,
                    sizeCode = sizeCode,
                    onDismiss = onDismiss,
                    onAction = onAction
                )
            },
            measurePolicy = measurePolicy
        )
    }
}
