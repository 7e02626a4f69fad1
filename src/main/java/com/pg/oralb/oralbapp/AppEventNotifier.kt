/*
 * Callback contract for receiving session data from the brush, a finished guided coaching session,
 * and stored brushing sessions. The shown code does not say who calls it or in what order.
 */
package com.pg.oralb.oralbapp

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.userprogress.LocalBrushingSession
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData

interface AppEventNotifier {
    fun  onSessionDataListUpdated(sessionDataList: List<SessionData>)
    fun  onGuidedCoachingSessionFinished(guidedCoachingSession: GuidedCoachingSession)
    fun  onSessionsRetrieved(sessions: List<LocalBrushingSession>)
}
