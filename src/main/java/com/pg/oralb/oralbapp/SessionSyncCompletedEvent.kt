package com.pg.oralb.oralbapp

import com.pg.oralb.oralbapp.data.model.GuidedSessionData

/**
 * Carries the synced session list passed to OBAppEventNotifier.onSessionDataListUpdated.
 */
data class SessionSyncCompletedEvent(val sessionDataList: List<GuidedSessionData>) : AppEvent
