/*
 * Exposes a flow of session states and calls to start and end sessions.
 */
package com.pg.oralb.oralbapp.application.livebrushing

import kotlinx.coroutines.flow.Flow

interface LiveBrushingSessionManager {

    val sessionFlow: Flow<LiveBrushingSessionState>

    fun startSession()

    fun endSession()
}
