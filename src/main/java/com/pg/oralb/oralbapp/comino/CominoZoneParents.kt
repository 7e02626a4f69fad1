/*
 * Groups related zones in a fixed lookup table and answers whether two zones fall in the same
 * group. The extensions isRelatedZone and hasTwoSegments call into it, so the group sizes here
 * drive their results.
 */
package com.pg.oralb.oralbapp.comino

import com.pg.oralb.comino.data.model.output.CominoZone

object CominoZoneParents {

    /**
     * Looks up zone1's group and tests whether zone2 is in it; a zone missing from the table gives
     * an empty list and so false. E.g. TOP_RIGHT_OUTSIDE with TOP_RIGHT_INSIDE is true, while
     * TOP_CENTER_OUTSIDE with CENTER_OUTSIDE is false.
     */
    fun containsZone(zone1: CominoZone, zone2: CominoZone) =
        zone2 in zoneParents[zone1].orEmpty()

    /**
     * All twenty zones are keys: OUT_OF_MOUTH alone, four quadrants of three (ONSIDE, INSIDE,
     * OUTSIDE), top and bottom center of two (INSIDE, OUTSIDE), and CENTER_OUTSIDE, RIGHT_OUTSIDE
     * and LEFT_OUTSIDE each alone. Each key appears in its own list and every member of a group
     * has the same list, which keeps the relation symmetric. Editing one member's list without the
     * others breaks that symmetry, and changing the size of a group changes what hasTwoSegments
     * returns.
     */
    private val zoneParents: Map<CominoZone, List<CominoZone>> = mapOf(
        CominoZone.OUT_OF_MOUTH to listOf(
            CominoZone.OUT_OF_MOUTH
        ),
        CominoZone.TOP_RIGHT_OUTSIDE to listOf(
            CominoZone.TOP_RIGHT_ONSIDE,
            CominoZone.TOP_RIGHT_INSIDE,
            CominoZone.TOP_RIGHT_OUTSIDE
        ),
        CominoZone.TOP_RIGHT_ONSIDE to listOf(
            CominoZone.TOP_RIGHT_ONSIDE,
            CominoZone.TOP_RIGHT_INSIDE,
            CominoZone.TOP_RIGHT_OUTSIDE
        ),
        CominoZone.BOTTOM_RIGHT_ONSIDE to listOf(
            CominoZone.BOTTOM_RIGHT_ONSIDE,
            CominoZone.BOTTOM_RIGHT_INSIDE,
            CominoZone.BOTTOM_RIGHT_OUTSIDE
        ),
        CominoZone.TOP_RIGHT_INSIDE to listOf(
            CominoZone.TOP_RIGHT_ONSIDE,
            CominoZone.TOP_RIGHT_INSIDE,
            CominoZone.TOP_RIGHT_OUTSIDE
        ),
        CominoZone.TOP_LEFT_OUTSIDE to listOf(
            CominoZone.TOP_LEFT_ONSIDE,
            CominoZone.TOP_LEFT_INSIDE,
            CominoZone.TOP_LEFT_OUTSIDE
        ),
        CominoZone.TOP_LEFT_ONSIDE to listOf(
            CominoZone.TOP_LEFT_ONSIDE,
            CominoZone.TOP_LEFT_INSIDE,
            CominoZone.TOP_LEFT_OUTSIDE
        ),
        CominoZone.BOTTOM_LEFT_ONSIDE to listOf(
            CominoZone.BOTTOM_LEFT_ONSIDE,
            CominoZone.BOTTOM_LEFT_INSIDE,
            CominoZone.BOTTOM_LEFT_OUTSIDE
        ),
        CominoZone.TOP_LEFT_INSIDE to listOf(
            CominoZone.TOP_LEFT_ONSIDE,
            CominoZone.TOP_LEFT_INSIDE,
            CominoZone.TOP_LEFT_OUTSIDE
        ),
        CominoZone.TOP_CENTER_OUTSIDE to listOf(
            CominoZone.TOP_CENTER_INSIDE,
            CominoZone.TOP_CENTER_OUTSIDE
        ),
        CominoZone.BOTTOM_CENTER_OUTSIDE to listOf(
            CominoZone.BOTTOM_CENTER_INSIDE,
            CominoZone.BOTTOM_CENTER_OUTSIDE
        ),
        CominoZone.TOP_CENTER_INSIDE to listOf(
            CominoZone.TOP_CENTER_INSIDE,
            CominoZone.TOP_CENTER_OUTSIDE
        ),
        CominoZone.BOTTOM_CENTER_INSIDE to listOf(
            CominoZone.BOTTOM_CENTER_INSIDE,
            CominoZone.BOTTOM_CENTER_OUTSIDE
        ),
        CominoZone.BOTTOM_RIGHT_OUTSIDE to listOf(
            CominoZone.BOTTOM_RIGHT_ONSIDE,
            CominoZone.BOTTOM_RIGHT_INSIDE,
            CominoZone.BOTTOM_RIGHT_OUTSIDE
        ),
        CominoZone.BOTTOM_RIGHT_INSIDE to listOf(
            CominoZone.BOTTOM_RIGHT_ONSIDE,
            CominoZone.BOTTOM_RIGHT_INSIDE,
            CominoZone.BOTTOM_RIGHT_OUTSIDE
        ),
        CominoZone.BOTTOM_LEFT_OUTSIDE to listOf(
            CominoZone.BOTTOM_LEFT_ONSIDE,
            CominoZone.BOTTOM_LEFT_INSIDE,
            CominoZone.BOTTOM_LEFT_OUTSIDE
        ),
        CominoZone.BOTTOM_LEFT_INSIDE to listOf(
            CominoZone.BOTTOM_LEFT_ONSIDE,
            CominoZone.BOTTOM_LEFT_INSIDE,
            CominoZone.BOTTOM_LEFT_OUTSIDE
        ),
        CominoZone.CENTER_OUTSIDE to listOf(
            CominoZone.CENTER_OUTSIDE
        ),
        CominoZone.RIGHT_OUTSIDE to listOf(
            CominoZone.RIGHT_OUTSIDE
        ),
        CominoZone.LEFT_OUTSIDE to listOf(
            CominoZone.LEFT_OUTSIDE
        ),
    )
}
