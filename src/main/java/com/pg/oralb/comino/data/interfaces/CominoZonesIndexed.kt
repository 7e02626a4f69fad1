/*
 * Pairs each CominoZone with a fixed integer index from 0 to 19. Two lookup maps, built once from
 * the entries, translate in either direction.
 */
package com.pg.oralb.comino.data.interfaces

import com.pg.oralb.comino.data.model.output.CominoZone

enum class CominoZonesIndexed(
    val index: Int,
    val zone: CominoZone
) {
    OUT_OF_MOUTH(0, CominoZone.OUT_OF_MOUTH),
    TOP_RIGHT_OUTSIDE(1, CominoZone.TOP_RIGHT_OUTSIDE),
    TOP_RIGHT_ONSIDE(2, CominoZone.TOP_RIGHT_ONSIDE),
    BOTTOM_RIGHT_ONSIDE(3, CominoZone.BOTTOM_RIGHT_ONSIDE),
    TOP_RIGHT_INSIDE(4, CominoZone.TOP_RIGHT_INSIDE),
    TOP_LEFT_OUTSIDE(5, CominoZone.TOP_LEFT_OUTSIDE),
    TOP_LEFT_ONSIDE(6, CominoZone.TOP_LEFT_ONSIDE),
    BOTTOM_LEFT_ONSIDE(7, CominoZone.BOTTOM_LEFT_ONSIDE),
    TOP_LEFT_INSIDE(8, CominoZone.TOP_LEFT_INSIDE),
    TOP_CENTER_OUTSIDE(9, CominoZone.TOP_CENTER_OUTSIDE),
    BOTTOM_CENTER_OUTSIDE(10, CominoZone.BOTTOM_CENTER_OUTSIDE),
    TOP_CENTER_INSIDE(11, CominoZone.TOP_CENTER_INSIDE),
    BOTTOM_CENTER_INSIDE(12, CominoZone.BOTTOM_CENTER_INSIDE),
    BOTTOM_RIGHT_OUTSIDE(13, CominoZone.BOTTOM_RIGHT_OUTSIDE),
    BOTTOM_RIGHT_INSIDE(14, CominoZone.BOTTOM_RIGHT_INSIDE),
    BOTTOM_LEFT_OUTSIDE(15, CominoZone.BOTTOM_LEFT_OUTSIDE),
    BOTTOM_LEFT_INSIDE(16, CominoZone.BOTTOM_LEFT_INSIDE),
    CENTER_OUTSIDE(17, CominoZone.CENTER_OUTSIDE),
    RIGHT_OUTSIDE(18, CominoZone.RIGHT_OUTSIDE),
    LEFT_OUTSIDE(19, CominoZone.LEFT_OUTSIDE);

    companion object {
        /**
         * Both maps are built when the companion initializes, from all entries. If two entries
         * ever shared an index or a zone, associate would keep only the last one.
         */
        private val indexMap: Map<Int, CominoZone> = values().associate { it.index to it.zone }
        private val zoneMap: Map<CominoZone, Int> = values().associate { it.zone to it.index }
        fun indexOf(cominoZone: CominoZone): Int {
            // The !! throws NullPointerException for any zone that has no entry in this table.
            return zoneMap[cominoZone]!!
        }

        /**
         * Returns null for an index outside the table. For example, zoneOf(20) is null, while
         * zoneOf(0) is OUT_OF_MOUTH.
         */
        fun zoneOf(index: Int): CominoZone? = indexMap[index]
    }
}
