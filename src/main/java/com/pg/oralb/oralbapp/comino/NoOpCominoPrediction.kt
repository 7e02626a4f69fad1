/*
 * Implements CominoPrediction without any model: start returns a flow that emits OUT_OF_MOUTH once
 * and completes, and stop has nothing to release.
 */
package com.pg.oralb.oralbapp.comino

import com.pg.oralb.comino.data.model.output.CominoZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

object NoOpCominoPrediction : CominoPrediction {
    override fun start(): Flow<CominoZone> = flowOf(CominoZone.OUT_OF_MOUTH)
    override fun stop() {}
}
