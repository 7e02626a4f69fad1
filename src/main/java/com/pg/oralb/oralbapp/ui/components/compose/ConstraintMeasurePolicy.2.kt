/*
 * Measures a multi-measure constraint layout. The measurer's r call returns the layout size and
 * fills a new placeable map. The returned layout's placement block gets that same map. Reading the
 * content tracker and the remeasure flag during measure ties this pass to both states, so a write
 * to either reruns measure.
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
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val measureFlags: Int,
    private val remeasureRequester: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map each pass, so placement only sees placeables from the measure that produced
        // this layout.
        val placeableMap = mutableMapOf<Measurable, Placeable?>()

        // Read so that content changes trigger a new measure pass
        contentTracker.value

        val layoutSize = measurer.r(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            measureFlags
        )

        // Read so that toggling the remeasure requester triggers a new measure pass
        remeasureRequester.value

        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConstraintPlacement(measurer, measurables, placeableMap)
        )
    }
}
