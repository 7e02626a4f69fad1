/*
 * Measures and places a ConstraintLayout's children through Measurer2 and makes the measure pass
 * depend on two observable states. performMeasure fills a new placeable map on each pass, and
 * performLayout places the children from that same map, so the two calls must share the map and
 * run in that order.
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

internal class BrushDisplayMeasurePolicy(
    private val remeasureState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val layoutPass: Int,
    private val layoutState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the states makes this measure pass observe their changes.
        remeasureState.value
        // The size this returns becomes the layout's own width and height.
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeableMap, layoutPass)
        layoutState.value
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, placeableMap)
        }
    }
}
