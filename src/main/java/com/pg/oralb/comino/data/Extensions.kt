/*
 * Builds a mutable map that holds every CominoZone value with a score of 0f.
 */
package com.pg.oralb.comino.data

import com.pg.oralb.comino.data.model.output.CominoZone

fun createZeroedZoneMap(): MutableMap<CominoZone, Float> {
    return CominoZone.values().fold(mutableMapOf()) { map, zone ->
        map[zone] = 0f
        map
    }
}
