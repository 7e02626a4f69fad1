/*
 * Measures a constraint-based layout. The policy reads the content tracker, passes the incoming
 * constraints, layout direction, constraint set, children and a new placeables map to measurer.r,
 * and then reads the remeasure flag. It reports a layout whose placement block receives the same
 * measurer, children and map, so placement relies on the measure pass that ran just before it.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Holds state objects that the calling composable creates. Reading them inside measure ties
 * measurement to every write they receive.
 */
class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2, private val constraintSet: ConstraintSetForInlineDsl,
    private val flags: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map on each pass means no Placeable from an earlier measure can reach placement.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the state makes measurement follow content changes
        contentTracker.value
        val size = measurer.r(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            @Suppress("UNCHECKED_CAST") (placeables as MutableMap<Any, Placeable>),
            flags
        )
        // Reading the state lets a remeasure be requested from outside
        remeasureRequesterState.value

        // IntSize.g and IntSize.f of the value returned by r become the width and height passed to
        // layout.
        return layout(
            IntSize.g(size),
            IntSize.f(size),
            placementBlock = ConstraintLayoutPlacement(measurer, measurables, placeables)
        )
    }
}
