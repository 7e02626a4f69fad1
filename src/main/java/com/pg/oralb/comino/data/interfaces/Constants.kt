/*
 * Both values equal the number of CominoZone enum entries.
 */
package com.pg.oralb.comino.data.interfaces

import com.pg.oralb.comino.data.model.output.CominoZone

object Constants {
    val zoneCount = CominoZone.values().size
    val zoneTotal = CominoZone.values().size
}
