/*
 * Runs a suspending test for one brush type, returning Any?.
 */
package com.pg.oralb.oralbapp.comino

import android.content.Context
import codes.alchemy.oralb.blesdk.devices.model.Brush

interface CominoTest {
    suspend fun runCominoTest(context: Context, brushType: Brush.Type): Any?
}
