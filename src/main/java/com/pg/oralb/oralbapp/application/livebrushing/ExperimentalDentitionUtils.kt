/*
 * Converts between the zone models used during live brushing and picks a colour for each coverage
 * level. The display `Dentition.Zone` expands to a list of `Dentition6Zone`, each of those expands
 * to an array of `Dentition16Zone`, and each of those maps to a `CominoZone`. `toDentitionZone`
 * goes back from six zones to the display model. Every conversion is a `when` expression with no
 * `else` branch, so adding a constant to any of these types stops compilation until each mapping
 * here handles it.
 */
package com.pg.oralb.oralbapp.application.livebrushing

import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.ui.components.Dentition
import com.pg.oralb.oralbapp.ui.components.Dentition.Zone
import com.pg.oralb.oralbapp.ui.components.Dentition.Zone.*

fun Dentition.Zone.toDentition6Zones(): List<Dentition6Zone> {
    // `OUT_OF_MOUTH` yields an empty list, so callers that iterate the result touch no zone. Each
    // `*_OUTSIDE` zone expands to a top and bottom pair: for example, `RIGHT_OUTSIDE` gives
    // `[TopRight, BottomRight]`.
    return when (this) {
        OUT_OF_MOUTH -> emptyList()
        TOP_RIGHT -> listOf(Dentition6Zone.TopRight)
        BOTTOM_RIGHT -> listOf(Dentition6Zone.BottomRight)
        BOTTOM_LEFT -> listOf(Dentition6Zone.BottomLeft)
        TOP_LEFT -> listOf(Dentition6Zone.TopLeft)
        TOP_CENTER -> listOf(Dentition6Zone.TopCenter)
        BOTTOM_CENTER -> listOf(Dentition6Zone.BottomCenter)
        RIGHT_OUTSIDE -> listOf(Dentition6Zone.TopRight, Dentition6Zone.BottomRight)
        LEFT_OUTSIDE -> listOf(Dentition6Zone.TopLeft, Dentition6Zone.BottomLeft)
        CENTER_OUTSIDE -> listOf(Dentition6Zone.TopCenter, Dentition6Zone.BottomCenter)
    }
}

/**
 * Only the two single centre zones return true. `CENTER_OUTSIDE` returns false even though
 * `toDentition6Zones` expands it to both centre six-zones.
 */
fun Dentition.Zone.isCenterZone(): Boolean {
    return when (this) {
        TOP_CENTER, BOTTOM_CENTER -> true
        OUT_OF_MOUTH, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT, TOP_LEFT, RIGHT_OUTSIDE, LEFT_OUTSIDE, CENTER_OUTSIDE -> false
    }
}

/**
 * Reverses the single-element cases of `toDentition6Zones`, so a round trip returns the starting
 * zone for those six. `OUT_OF_MOUTH` and the `*_OUTSIDE` zones are never produced here.
 */
fun Dentition6Zone.toDentitionZone(): Zone {
    return when (this) {
        Dentition6Zone.TopRight -> Zone.TOP_RIGHT
        Dentition6Zone.BottomRight -> Zone.BOTTOM_RIGHT
        Dentition6Zone.BottomLeft -> Zone.BOTTOM_LEFT
        Dentition6Zone.TopLeft -> Zone.TOP_LEFT
        Dentition6Zone.TopCenter -> Zone.TOP_CENTER
        Dentition6Zone.BottomCenter -> Zone.BOTTOM_CENTER
    }
}

/**
 * `Surface` zones map to the `ONSIDE` constants. Centre zones have only inside and outside
 * variants, because they have no surface entry to map.
 */
fun Dentition16Zone.toCominoZone(): CominoZone {
    return when (this) {
        Dentition16Zone.BottomLeftOutside -> CominoZone.BOTTOM_LEFT_OUTSIDE
        Dentition16Zone.BottomLeftSurface -> CominoZone.BOTTOM_LEFT_ONSIDE
        Dentition16Zone.BottomLeftInside -> CominoZone.BOTTOM_LEFT_INSIDE
        Dentition16Zone.BottomCenterInside -> CominoZone.BOTTOM_CENTER_INSIDE
        Dentition16Zone.BottomCenterOutside -> CominoZone.BOTTOM_CENTER_OUTSIDE
        Dentition16Zone.BottomRightInside -> CominoZone.BOTTOM_RIGHT_INSIDE
        Dentition16Zone.BottomRightOutside -> CominoZone.BOTTOM_RIGHT_OUTSIDE
        Dentition16Zone.BottomRightSurface -> CominoZone.BOTTOM_RIGHT_ONSIDE
        Dentition16Zone.TopLeftOutside -> CominoZone.TOP_LEFT_OUTSIDE
        Dentition16Zone.TopLeftSurface -> CominoZone.TOP_LEFT_ONSIDE
        Dentition16Zone.TopLeftInside -> CominoZone.TOP_LEFT_INSIDE
        Dentition16Zone.TopCenterInside -> CominoZone.TOP_CENTER_INSIDE
        Dentition16Zone.TopCenterOutside -> CominoZone.TOP_CENTER_OUTSIDE
        Dentition16Zone.TopRightInside -> CominoZone.TOP_RIGHT_INSIDE
        Dentition16Zone.TopRightOutside -> CominoZone.TOP_RIGHT_OUTSIDE
        Dentition16Zone.TopRightSurface -> CominoZone.TOP_RIGHT_ONSIDE
    }
}

/**
 * Returns the colour as a `Long` from `OBColors`, one function per step from `Step1` to `Step5`.
 * The colour is read on every call, not cached.
 */
fun CoverageLevel.coverageColor(): Long {
    return when (this) {
        CoverageLevel.Step1 -> OBColors.coverageStep1()
        CoverageLevel.Step2 -> OBColors.coverageStep2()
        CoverageLevel.Step3 -> OBColors.coverageStep3()
        CoverageLevel.Step4 -> OBColors.coverageStep4()
        CoverageLevel.Step5 -> OBColors.coverageStep5()
    }
}

/**
 * Side zones expand to three entries and centre zones to two, so the six zones cover 3·4 + 2·2 =
 * 16. The order inside the arrays is not uniform: left zones start with `Outside`, while right
 * zones start with `Inside`.
 */
fun Dentition6Zone.toDentition16Zones(): Array<Dentition16Zone> {
    return when (this) {
        Dentition6Zone.TopLeft ->
            arrayOf(
                Dentition16Zone.TopLeftOutside,
                Dentition16Zone.TopLeftSurface,
                Dentition16Zone.TopLeftInside,
            )
        Dentition6Zone.TopCenter ->
            arrayOf(
                Dentition16Zone.TopCenterInside,
                Dentition16Zone.TopCenterOutside,
            )
        Dentition6Zone.TopRight ->
            arrayOf(
                Dentition16Zone.TopRightInside,
                Dentition16Zone.TopRightSurface,
                Dentition16Zone.TopRightOutside,
            )
        Dentition6Zone.BottomRight ->
            arrayOf(
                Dentition16Zone.BottomRightInside,
                Dentition16Zone.BottomRightSurface,
                Dentition16Zone.BottomRightOutside,
            )
        Dentition6Zone.BottomLeft ->
            arrayOf(
                Dentition16Zone.BottomLeftOutside,
                Dentition16Zone.BottomLeftSurface,
                Dentition16Zone.BottomLeftInside,
            )
        Dentition6Zone.BottomCenter ->
            arrayOf(
                Dentition16Zone.BottomCenterInside,
                Dentition16Zone.BottomCenterOutside,
            )
    }
}
