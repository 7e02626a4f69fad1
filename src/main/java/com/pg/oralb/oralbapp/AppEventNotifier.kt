package com.pg.oralb.oralbapp

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

/**
 * Implementations receive the full list on each update, not a change set.
 */
interface AppEventNotifier {
    fun  onSessionDataListUpdated(sessionDataList: List<AnalyticsSessionData>)
    fun  onGuidedCoachingSessionFinished(guidedCoachingSession: GuidedCoachingSession)
}
