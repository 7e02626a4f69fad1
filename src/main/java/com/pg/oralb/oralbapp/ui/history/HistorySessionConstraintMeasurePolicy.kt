/*
 * Measures a row's children with a constraint layout. Measurer2 resolves the constraint set
 * against the measurables and fills a map from each child to its placeable. The resulting size and
 * that map then go to HistorySessionConstraintPlacement, which positions the children. Both
 * mutable states are read inside measure, so a change to either makes Compose run this policy
 * again.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class HistorySessionConstraintMeasurePolicy(
    private val remeasureState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val count: Int,
    private val layoutState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure, then read by the placement block to place each measured child
        // at its resolved position.
        val layoutReferenceMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the state ties this measurement to its changes
        remeasureState.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            layoutReferenceMap,
            count
        )
        val width: Int = size.width
        val height: Int = size.height

        // Read just before layout, so a change to this state also invalidates this pass, like the
        // read of remeasureState above.
        layoutState.value
        val result = layout(
            width,
            height,
            placementBlock = HistorySessionConstraintPlacement(
                measurer,
                measurables,
                layoutReferenceMap
            )
        )
        return result
    }
}
