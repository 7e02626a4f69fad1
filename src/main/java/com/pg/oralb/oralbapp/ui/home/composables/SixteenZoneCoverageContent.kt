/*
 * Draws sixteen-zone coverage as a dentition chart centered in a BoxWithConstraints, with a
 * centered overlay on top that shows a title, a description and an optional color.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pg.oralb.oralbapp.ui.brushing.dataDentition
import java.util.EnumMap
import kotlin.math.min

class SixteenZoneCoverageContent(
    private val zoneMap: EnumMap<*, *>,
    private val overlayTitle: String,
    private val overlayDescription: String,
    private val overlayColor: Long?
) {

    /**
     * For a 240 x 702 dp box the ratios are 1 and 2, so the scale is 1; taking the smaller ratio
     * keeps both dimensions in bounds.
     */
    @Composable
    fun BoxWithConstraintsScope.renderSixteenZoneContent() {
        // Scale relative to the 240 x 351 dp reference size
        val scale = min(maxWidth / 240.dp, maxHeight / 351.dp)

        // The map is passed only as highlightZoneMap16, and zoneMap is left null.
        dataDentition(
            zoneMap = null,
            highlightZoneMap16 = zoneMap,
            modifier = Modifier.align(Alignment.Center),
            showLeftRightMarking = false,
            isEditable = true,
            isSixZone = false
        )

        // Composed after the chart so that it draws above it, and only the overlay is given the
        // scale.
        renderCoverageOverlay(
            title = overlayTitle,
            description = overlayDescription,
            overlayColor = overlayColor,
            modifier = Modifier.align(Alignment.Center),
            scale = scale
        )
    }
}
