/*
 * Measure policy that delegates measuring to the measurer's r and uses the returned size as the
 * layout size. Two states are read around that call only so that writing either one invalidates
 * this measurement.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintMeasurePolicy(
    private val observedState: MutableState<*>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val measureFlags: Int,
    private val observedStateAfter: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A fresh map is made each pass, and the same map goes to the placement block, so
        // placement sees only this pass's entries.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        observedState.value // Read only so that changes to this state invalidate the measurement.
        val layoutSize = measurer.r(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            placeableMap,
            measureFlags
        )
        observedStateAfter.value // Read only so that changes to this state invalidate the measurement.
        // Placement is deferred, and the block runs later with these same measurables and map.
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = PlacementLambda(measurer, measurables, placeableMap)
        )
    }
}
