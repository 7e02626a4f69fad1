/*
 * Converts brushing data between zone models and coverage grades. A UI Dentition.Zone expands to
 * Dentition6Zone values, each of those expands to its Dentition16Zone values, and each of those
 * maps to a CominoZone. Progress percentages map to a CoverageLevel and then to a theme color.
 * Every when except coverageLevelForProgress is exhaustive over an enum, so adding an enum
 * constant fails to compile until each mapping handles it.
 */
package com.pg.oralb.oralbapp.application.livebrushing

import androidx.compose.ui.graphics.Color
import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.ui.components.Dentition

/**
 * Higher progress gives a lower step. For example, 30 falls in 25..49 and gives Step4, and 100
 * gives Step1, while 0, negative values and anything over 100 fall through to Step6.
 */
fun coverageLevelForProgress(progress: Int): CoverageLevel = when (progress) {
    in 1..24 -> CoverageLevel.Step5
    in 25..49 -> CoverageLevel.Step4
    in 50..74 -> CoverageLevel.Step3
    in 75..99 -> CoverageLevel.Step2
    100 -> CoverageLevel.Step1
    else -> CoverageLevel.Step6
}

/**
 * Maps each level to one fixed OBColors theme color, and no two levels share a color.
 */
fun CoverageLevel.coverageLevelColor(): Color = when (this) {
    CoverageLevel.Step1 -> OBColors.pureWhite
    CoverageLevel.Step2 -> OBColors.cyanLight
    CoverageLevel.Step3 -> OBColors.blueIce
    CoverageLevel.Step4 -> OBColors.greenSoft
    CoverageLevel.Step5 -> OBColors.amethystAlias
    CoverageLevel.Step6 -> OBColors.lilac
}

/**
 * Only the two single-jaw center zones count, so CENTER_OUTSIDE, which spans both jaws, returns
 * false.
 */
fun Dentition.Zone.isCenterZone(): Boolean = when (this) {
    Dentition.Zone.TOP_CENTER,
    Dentition.Zone.BOTTOM_CENTER -> true
    else -> false
}

fun Dentition6Zone.toUiZone(): Dentition.Zone = when (this) {
    Dentition6Zone.TopRight -> Dentition.Zone.TOP_RIGHT
    Dentition6Zone.BottomRight -> Dentition.Zone.BOTTOM_RIGHT
    Dentition6Zone.BottomLeft -> Dentition.Zone.BOTTOM_LEFT
    Dentition6Zone.TopLeft -> Dentition.Zone.TOP_LEFT
    Dentition6Zone.TopCenter -> Dentition.Zone.TOP_CENTER
    Dentition6Zone.BottomCenter -> Dentition.Zone.BOTTOM_CENTER
}

/**
 * The combined outside zones span both jaws, so RIGHT_OUTSIDE yields both TopRight and
 * BottomRight. OUT_OF_MOUTH yields an empty list, so a caller that iterates the result does
 * nothing for it.
 */
fun Dentition.Zone.toDentition6Zones(): List<Dentition6Zone> = when (this) {
    Dentition.Zone.TOP_RIGHT -> listOf(Dentition6Zone.TopRight)
    Dentition.Zone.BOTTOM_RIGHT -> listOf(Dentition6Zone.BottomRight)
    Dentition.Zone.BOTTOM_LEFT -> listOf(Dentition6Zone.BottomLeft)
    Dentition.Zone.TOP_LEFT -> listOf(Dentition6Zone.TopLeft)
    Dentition.Zone.TOP_CENTER -> listOf(Dentition6Zone.TopCenter)
    Dentition.Zone.BOTTOM_CENTER -> listOf(Dentition6Zone.BottomCenter)
    Dentition.Zone.RIGHT_OUTSIDE -> listOf(Dentition6Zone.TopRight, Dentition6Zone.BottomRight)
    Dentition.Zone.LEFT_OUTSIDE -> listOf(Dentition6Zone.TopLeft, Dentition6Zone.BottomLeft)
    Dentition.Zone.CENTER_OUTSIDE -> listOf(Dentition6Zone.TopCenter, Dentition6Zone.BottomCenter)
    Dentition.Zone.OUT_OF_MOUTH -> emptyList()
}

/**
 * Side zones expand to three entries and center zones to two, so the six results together cover
 * all 16 Dentition16Zone values exactly once. The order inside each array is as written here, not
 * the enum's declaration order.
 */
fun Dentition6Zone.toDentition16Zones(): Array<Dentition16Zone> = when (this) {
    Dentition6Zone.TopRight -> arrayOf(Dentition16Zone.TopRightInside, Dentition16Zone.TopRightSurface, Dentition16Zone.TopRightOutside)
    Dentition6Zone.BottomRight -> arrayOf(Dentition16Zone.BottomRightInside, Dentition16Zone.BottomRightSurface, Dentition16Zone.BottomRightOutside)
    Dentition6Zone.BottomLeft -> arrayOf(Dentition16Zone.BottomLeftOutside, Dentition16Zone.BottomLeftSurface, Dentition16Zone.BottomLeftInside)
    Dentition6Zone.TopLeft -> arrayOf(Dentition16Zone.TopLeftOutside, Dentition16Zone.TopLeftSurface, Dentition16Zone.TopLeftInside)
    Dentition6Zone.TopCenter -> arrayOf(Dentition16Zone.TopCenterInside, Dentition16Zone.TopCenterOutside)
    Dentition6Zone.BottomCenter -> arrayOf(Dentition16Zone.BottomCenterInside, Dentition16Zone.BottomCenterOutside)
}

/**
 * Surface zones map to the ONSIDE constants. The mapping is one-to-one, so each of the 16 zones
 * gets a distinct CominoZone.
 */
fun Dentition16Zone.toCominoZone(): CominoZone = when (this) {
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
