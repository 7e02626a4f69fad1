/*
 * Singleton that turns AppEventNotifier callbacks into hot flows: each callback wraps or forwards
 * its argument and tryEmits it into a private MutableSharedFlow, while collectors read the
 * matching read-only Flow. The flows replay nothing, so an event emitted while nobody is
 * collecting is lost.
 */
package com.pg.oralb.oralbapp

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.userprogress.LocalBrushingSession
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object OBAppEventNotifier : AppEventNotifier {
    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never fails or suspends, and a slow
     * collector gets only the newest pending event.
     */
    private val mutableLiveBrushingEvents = MutableSharedFlow<LiveBrushingFinishedAppEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val liveBrushingEvents: Flow<LiveBrushingFinishedAppEvent> = mutableLiveBrushingEvents

    private val mutableSessionSyncEvents = MutableSharedFlow<SessionSyncCompletedEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * The getter returns the same instance every time, so this acts like a plain val.
     */
    val sessionSyncEvents: Flow<SessionSyncCompletedEvent>
        get() = mutableSessionSyncEvents

    override fun onGuidedCoachingSessionFinished(guidedCoachingSession: GuidedCoachingSession) {
        mutableLiveBrushingEvents.tryEmit(LiveBrushingFinishedAppEvent(guidedCoachingSession))
    }

    private val mutableRetrievedSessions = MutableSharedFlow<List<LocalBrushingSession>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val retrievedSessionsEvents: Flow<List<LocalBrushingSession>> get() = mutableRetrievedSessions

    override fun onSessionsRetrieved(sessions: List<LocalBrushingSession>) {
        mutableRetrievedSessions.tryEmit(sessions)
    }

    override fun onSessionDataListUpdated(sessionDataList: List<SessionData>) {
        mutableSessionSyncEvents.tryEmit(SessionSyncCompletedEvent(sessionDataList))
    }
}
