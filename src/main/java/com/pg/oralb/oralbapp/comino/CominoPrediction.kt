/*
 * Contract pairing start, which returns a Flow of zones, with stop.
 */
package com.pg.oralb.oralbapp.comino

import com.pg.oralb.comino.data.model.output.CominoZone
import kotlinx.coroutines.flow.Flow

interface CominoPrediction {
    fun start(): Flow<CominoZone>
    fun stop()
}
