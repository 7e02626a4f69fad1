/*
 * Decides how a brushing zone's pressure is reported: CENTER_OUTSIDE, LEFT_OUTSIDE and
 * RIGHT_OUTSIDE each expand into an Outside value that carries its top and bottom sub-zones, and
 * every other zone is wrapped unchanged as SingleZone. Because the type is sealed, a when over it
 * needs only these two cases.
 */
package com.pg.oralb.oralbapp.data.pressure

import com.pg.oralb.comino.data.model.output.CominoZone

sealed class CominoPressureType {

    /**
     * zone is private, so callers can read only topZone and bottomZone, but zone still takes part
     * in the generated equals and hashCode.
     */
    data class Outside(
        private val zone: CominoZone,
        val topZone: CominoZone,
        val bottomZone: CominoZone
    ) : CominoPressureType()

    data class SingleZone(val zone: CominoZone) : CominoPressureType()

    companion object {
        /**
         * For example, LEFT_OUTSIDE yields Outside(LEFT_OUTSIDE, TOP_LEFT_OUTSIDE,
         * BOTTOM_LEFT_OUTSIDE), while TOP_LEFT_OUTSIDE itself falls through to SingleZone.
         */
        fun forZone(cominoZone: CominoZone): CominoPressureType {
            return when (cominoZone) {
                CominoZone.CENTER_OUTSIDE -> {
                    Outside(
                        CominoZone.CENTER_OUTSIDE,
                        CominoZone.TOP_CENTER_OUTSIDE,
                        CominoZone.BOTTOM_CENTER_OUTSIDE
                    )
                }
                CominoZone.LEFT_OUTSIDE -> {
                    Outside(
                        CominoZone.LEFT_OUTSIDE,
                        CominoZone.TOP_LEFT_OUTSIDE,
                        CominoZone.BOTTOM_LEFT_OUTSIDE
                    )
                }
                CominoZone.RIGHT_OUTSIDE -> {
                    Outside(
                        CominoZone.RIGHT_OUTSIDE,
                        CominoZone.TOP_RIGHT_OUTSIDE,
                        CominoZone.BOTTOM_RIGHT_OUTSIDE
                    )
                }
                else -> {
                    SingleZone(cominoZone)
                }
            }
        }
    }
}
