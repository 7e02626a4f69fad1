/*
 * Measures and places the layout's children through Measurer2. r() takes the constraints, layout
 * direction, constraint set and measurables, fills the placeables map and returns the size. q()
 * later places the children from that same map. Reading remeasureRequesterState and contentTracker
 * inside measure makes a change to either state trigger a new measurement.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class SelectableBrushDisplayMeasurePolicy(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val contentTracker: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Insertion-ordered map that r() fills and q() reads during placement, so it has to
        // outlive the measure call.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Read so that remeasure requests are observed
        remeasureRequesterState.value
        val layoutSize = measurer.r(
            constraints,
            this.layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // Read for the same reason as the requester state, so changes to the content tracker also
        // cause remeasurement.
        contentTracker.value
        return layout(
            layoutSize.width,
            layoutSize.height
        ) {
            measurer.q(this, measurables, placeables)
        }
    }
}
