/*
 * App event that carries the session from a finished live brushing run.
 */
package com.pg.oralb.oralbapp

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

data class LiveBrushingFinishedAppEvent(
    val guidedCoachingSession: GuidedCoachingSession,
) : AppEvent
