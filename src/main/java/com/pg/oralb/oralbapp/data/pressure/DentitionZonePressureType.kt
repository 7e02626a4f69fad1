/*
 * Classifies a dentition zone either as one of the three outside zones, paired with the top and
 * bottom zones it covers, or as a single zone that stands for itself.
 */
package com.pg.oralb.oralbapp.data.pressure

import com.pg.oralb.oralbapp.ui.components.Dentition

sealed class DentitionZonePressureType {
    data class Outside(
        val zone: Dentition.Zone,
        val topZone: Dentition.Zone,
        val bottomZone: Dentition.Zone,
    ) : DentitionZonePressureType()

    data class SingleZone(
        val zone: Dentition.Zone,
    ) : DentitionZonePressureType()

    companion object {
        /**
         * Only LEFT_OUTSIDE, RIGHT_OUTSIDE and CENTER_OUTSIDE become Outside. Every other zone,
         * OUT_OF_MOUTH included, falls to SingleZone, so a new enum value needs no change here
         * unless it too spans two zones.
         */
        fun forZone(dentitionZone: Dentition.Zone) = when (dentitionZone) {
            Dentition.Zone.LEFT_OUTSIDE -> Outside(
                zone = Dentition.Zone.LEFT_OUTSIDE,
                topZone = Dentition.Zone.TOP_LEFT,
                bottomZone = Dentition.Zone.BOTTOM_LEFT,
            )
            Dentition.Zone.RIGHT_OUTSIDE -> Outside(
                zone = Dentition.Zone.RIGHT_OUTSIDE,
                topZone = Dentition.Zone.TOP_RIGHT,
                bottomZone = Dentition.Zone.BOTTOM_RIGHT,
            )
            Dentition.Zone.CENTER_OUTSIDE -> Outside(
                zone = Dentition.Zone.CENTER_OUTSIDE,
                topZone = Dentition.Zone.TOP_CENTER,
                bottomZone = Dentition.Zone.BOTTOM_CENTER,
            )
            else -> SingleZone(
                zone = dentitionZone,
            )
        }
    }
}
