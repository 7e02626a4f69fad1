/*
 * Supplies the drawable resources for drawing the mouth during live brushing, and computes how far
 * each brushing zone has got toward a fixed target. Both maps are keyed by Dentition6Zone.
 * sixZoneDisplays gives one coverage drawable and one drawable for each pressure level per region.
 * sixteenZoneDisplays splits coverage and pressure into drawables keyed by Dentition16Zone
 * sub-zones, so a region can be drawn piece by piece. zoneProgressFraction reads a map of per-zone
 * progress keyed by CominoZone. For each upper or lower outside zone it adds half of the matching
 * shared outside zone's value, then scales the total to a fraction of at most 1. Two small
 * predicates split a second count into more than one, exactly one, or neither.
 */
package com.pg.oralb.oralbapp.application.livebrushing

import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.comino.data.model.output.CominoZone.CENTER_OUTSIDE
import com.pg.oralb.comino.data.model.output.CominoZone.LEFT_OUTSIDE
import com.pg.oralb.comino.data.model.output.CominoZone.RIGHT_OUTSIDE
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.BottomCenterInside
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.BottomCenterOutside
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.BottomLeftInside
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.BottomLeftOutside
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.BottomLeftSurface
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.BottomRightInside
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.BottomRightOutside
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.BottomRightSurface
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.TopCenterInside
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.TopCenterOutside
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.TopLeftInside
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.TopLeftOutside
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.TopLeftSurface
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.TopRightInside
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.TopRightOutside
import com.pg.oralb.oralbapp.application.livebrushing.Dentition16Zone.TopRightSurface
import kotlin.math.min

/**
 * Each value repeats its key as id, and its five Int arguments follow the constructor order:
 * shadow, active, coverage, low pressure, high pressure. All five are plain Ints, so swapping two
 * of them still compiles but shows the wrong image. Entries exist for TopLeft, TopCenter,
 * TopRight, BottomRight, BottomCenter and BottomLeft, and a lookup for any other key returns null.
 * Iteration follows this insertion order because mapOf keeps it.
 */
val sixZoneDisplays = mapOf(
        Dentition6Zone.TopLeft to SixZoneDisplay(
                Dentition6Zone.TopLeft,
                R.drawable.top_left_shadow,
                R.drawable.top_left_active,
                R.drawable.top_left_coverage,
                R.drawable.top_left_pressure_low,
                R.drawable.top_left_pressure_high
        ),
        Dentition6Zone.TopCenter to SixZoneDisplay(
                Dentition6Zone.TopCenter,
                R.drawable.top_center_shadow,
                R.drawable.top_center_active,
                R.drawable.top_center_coverage,
                R.drawable.top_center_pressure_low,
                R.drawable.top_center_pressure_high
        ),
        Dentition6Zone.TopRight to SixZoneDisplay(
                Dentition6Zone.TopRight,
                R.drawable.top_right_shadow,
                R.drawable.top_right_active,
                R.drawable.top_right_coverage,
                R.drawable.top_right_pressure_low,
                R.drawable.top_right_pressure_high
        ),
        Dentition6Zone.BottomRight to SixZoneDisplay(
                Dentition6Zone.BottomRight,
                R.drawable.bottom_right_shadow,
                R.drawable.bottom_right_active,
                R.drawable.bottom_right_coverage,
                R.drawable.bottom_right_pressure_low,
                R.drawable.bottom_right_pressure_high
        ),
        Dentition6Zone.BottomCenter to SixZoneDisplay(
                Dentition6Zone.BottomCenter,
                R.drawable.bottom_center_shadow,
                R.drawable.bottom_center_active,
                R.drawable.bottom_center_coverage,
                R.drawable.bottom_center_pressure_low,
                R.drawable.bottom_center_pressure_high
        ),
        Dentition6Zone.BottomLeft to SixZoneDisplay(
                Dentition6Zone.BottomLeft,
                R.drawable.bottom_left_shadow,
                R.drawable.bottom_left_active,
                R.drawable.bottom_left_coverage,
                R.drawable.bottom_left_pressure_low,
                R.drawable.bottom_left_pressure_high
        )
)

/**
 * Each value takes the same shadow and active drawables as the six-zone map, and the differences
 * sit in the sub-zone maps. Left and right regions list Outside, Surface and Inside coverage,
 * while center regions list only Outside and Inside. No pressure map holds a Surface sub-zone, so
 * a pressure lookup for a Surface sub-zone returns null and callers must allow for that.
 * BottomLeft is inserted before BottomRight here, the reverse of the six-zone map, so code that
 * iterates both maps sees different orders.
 */
val sixteenZoneDisplays = mapOf(
        Dentition6Zone.TopLeft to SixteenZoneDisplay(
                Dentition6Zone.TopLeft,
                R.drawable.top_left_shadow,
                R.drawable.top_left_active,
                mapOf(
                        TopLeftOutside to R.drawable.top_left_outside_coverage,
                        TopLeftSurface to R.drawable.top_left_surface_coverage,
                        TopLeftInside to R.drawable.top_left_inside_coverage
                ),
                mapOf(
                        TopLeftOutside to R.drawable.top_left_outside_pressure_low,
                        TopLeftInside to R.drawable.top_left_inside_pressure_low
                ),
                mapOf(
                        TopLeftOutside to R.drawable.top_left_outside_pressure_high,
                        TopLeftInside to R.drawable.top_left_inside_pressure_high
                )


        ),
        Dentition6Zone.TopCenter to SixteenZoneDisplay(
                Dentition6Zone.TopCenter,
                R.drawable.top_center_shadow,
                R.drawable.top_center_active,
                mapOf(
                        TopCenterOutside to R.drawable.top_center_outside_coverage,
                        TopCenterInside to R.drawable.top_center_inside_coverage
                ),
                mapOf(
                        TopCenterOutside to R.drawable.top_center_outside_pressure_low,
                        TopCenterInside to R.drawable.top_center_inside_pressure_low
                ),
                mapOf(
                        TopCenterOutside to R.drawable.top_center_outside_pressure_high,
                        TopCenterInside to R.drawable.top_center_inside_pressure_high
                )

        ),
        Dentition6Zone.TopRight to SixteenZoneDisplay(
                Dentition6Zone.TopRight,
                R.drawable.top_right_shadow,
                R.drawable.top_right_active,
                mapOf(
                        TopRightOutside to R.drawable.top_right_outside_coverage,
                        TopRightSurface to R.drawable.top_right_surface_coverage,
                        TopRightInside to R.drawable.top_right_inside_coverage
                ),
                mapOf(
                        TopRightOutside to R.drawable.top_right_outside_pressure_low,
                        TopRightInside to R.drawable.top_right_inside_pressure_low
                ),
                mapOf(
                        TopRightOutside to R.drawable.top_right_outside_pressure_high,
                        TopRightInside to R.drawable.top_right_inside_pressure_high
                )

        ),
        Dentition6Zone.BottomLeft to SixteenZoneDisplay(
                Dentition6Zone.BottomLeft,
                R.drawable.bottom_left_shadow,
                R.drawable.bottom_left_active,
                mapOf(
                        BottomLeftOutside to R.drawable.bottom_left_outside_coverage,
                        BottomLeftSurface to R.drawable.bottom_left_surface_coverage,
                        BottomLeftInside to R.drawable.bottom_left_inside_coverage
                ),
                mapOf(
                        BottomLeftOutside to R.drawable.bottom_left_outside_pressure_low,
                        BottomLeftInside to R.drawable.bottom_left_inside_pressure_low
                ),
                mapOf(
                        BottomLeftOutside to R.drawable.bottom_left_outside_pressure_high,
                        BottomLeftInside to R.drawable.bottom_left_inside_pressure_high
                )

        ),
        Dentition6Zone.BottomCenter to SixteenZoneDisplay(
                Dentition6Zone.BottomCenter,
                R.drawable.bottom_center_shadow,
                R.drawable.bottom_center_active,
                mapOf(
                        BottomCenterOutside to R.drawable.bottom_center_outside_coverage,
                        BottomCenterInside to R.drawable.bottom_center_inside_coverage
                ),
                mapOf(
                        BottomCenterOutside to R.drawable.bottom_center_outside_pressure_low,
                        BottomCenterInside to R.drawable.bottom_center_inside_pressure_low
                ),
                mapOf(
                        BottomCenterOutside to R.drawable.bottom_center_outside_pressure_high,
                        BottomCenterInside to R.drawable.bottom_center_inside_pressure_high
                )


        ),
        Dentition6Zone.BottomRight to SixteenZoneDisplay(
                Dentition6Zone.BottomRight,
                R.drawable.bottom_right_shadow,
                R.drawable.bottom_right_active,
                mapOf(
                        BottomRightOutside to R.drawable.bottom_right_outside_coverage,
                        BottomRightSurface to R.drawable.bottom_right_surface_coverage,
                        BottomRightInside to R.drawable.bottom_right_inside_coverage
                ),
                mapOf(
                        BottomRightOutside to R.drawable.bottom_right_outside_pressure_low,
                        BottomRightInside to R.drawable.bottom_right_inside_pressure_low
                ),
                mapOf(
                        BottomRightOutside to R.drawable.bottom_right_outside_pressure_high,
                        BottomRightInside to R.drawable.bottom_right_inside_pressure_high
                )

        )
)

//Fraction of the target progress reached in a zone, capped at 1
fun zoneProgressFraction(
        zone: CominoZone,
        zoneProgress: Map<CominoZone, Double>
): Double {
    // Summed progress is divided by this value, so a zone whose progress reaches it or more
    // reports a full 1.0. For example, 3.5 gives 0.5.
    val target = 7.0

    // A zone absent from the map counts as 0.0, so an empty map gives 0.0 for every zone that has
    // no shared outside partner.
    var progress = zoneProgress[zone] ?: 0.0
    //Upper and lower outside zones each get half of the shared outside zone's progress
    when (zone) {
        // Example: with TOP_LEFT_OUTSIDE at 2.0 and LEFT_OUTSIDE at 6.0, progress becomes 2.0 +
        // 3.0 = 5.0, and the result is 5.0 / 7.0 ≈ 0.714. LEFT_OUTSIDE, CENTER_OUTSIDE and
        // RIGHT_OUTSIDE themselves, and every inside or surface zone, go to the else branch and
        // use only their own value.
        CominoZone.TOP_LEFT_OUTSIDE -> progress += (zoneProgress[LEFT_OUTSIDE] ?: 0.0) / 2
        CominoZone.BOTTOM_LEFT_OUTSIDE -> progress += (zoneProgress[LEFT_OUTSIDE] ?: 0.0) / 2
        CominoZone.TOP_CENTER_OUTSIDE -> progress += (zoneProgress[CENTER_OUTSIDE] ?: 0.0) / 2
        CominoZone.BOTTOM_CENTER_OUTSIDE -> progress += (zoneProgress[CENTER_OUTSIDE] ?: 0.0) / 2
        CominoZone.TOP_RIGHT_OUTSIDE -> progress += (zoneProgress[RIGHT_OUTSIDE] ?: 0.0) / 2
        CominoZone.BOTTOM_RIGHT_OUTSIDE -> progress += (zoneProgress[RIGHT_OUTSIDE] ?: 0.0) / 2
        else -> {}
    }
    // Only an upper cap is applied. For example, 10.5 / 7.0 = 1.5 returns 1.0, while non-negative
    // inputs otherwise give a value from 0.0 up to 1.0.
    return min(progress / target, 1.0)
}

/**
 * True for 2 and above, and false for 1, 0 and negative counts.
 */
fun isMoreThanOneSecond(seconds: Int) = seconds > 1
/**
 * Never true together with isMoreThanOneSecond, so the pair sorts a count into three cases: above
 * one, exactly one, and one or fewer but not one.
 */
fun isExactlyOneSecond(seconds: Int) = seconds == 1
