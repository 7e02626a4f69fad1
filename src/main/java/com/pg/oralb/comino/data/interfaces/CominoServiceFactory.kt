/*
 * Builds a CominoService for a mode. It picks Comino6JNI for full-sensor modes and Comino3JNI
 * otherwise, builds the mode's composite model from the app assets, and passes the same mode to
 * the service.
 */
package com.pg.oralb.comino.data.interfaces

import android.content.Context

import com.pg.oralb.comino.data.model.input.CominoMode
import com.pg.oralb.comino.data.model.input.isFullSensorMode

object CominoServiceFactory {
    fun createService(context: Context, mode: CominoMode) : CominoService {
        val modelFactory = AssetBasedCompositeCominoPredictFactory(
            context.assets,
            cominoJNI = if(mode.isFullSensorMode()) Comino6JNI else Comino3JNI
        )
        return CominoService(models = modelFactory.create(mode), settings = mode)
    }
}
