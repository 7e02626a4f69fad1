/*
 * Declares how callers get a streaming prediction per brush type, an offline prediction, and an
 * untyped test result.
 */
package com.pg.oralb.oralbapp.comino

import android.content.Context
import codes.alchemy.oralb.blesdk.devices.model.Brush

interface CominoFactory {
    fun createPrediction(context: Context, brushType: Brush.Type): CominoPrediction
    fun createOfflinePrediction(context: Context): OfflineCominoPrediction
    suspend fun runCominoTest(context: Context, brushType: Brush.Type): Any?
}
