/*
 * Callback contract that runs after sessions upload to the backend. Both session arguments are
 * nullable, so an implementation must cope with a sync that carries only guided sessions, only
 * unguided ones, or neither.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession

/**
 * SessionSyncListener provides an interface for a client to subscribe to successful sync to backend event
 * and perform some post-sync actions.
 */
interface SessionSyncListener {

    fun reset()

    /**
     * Called when specific [guidedSession] and/or [unguidedSession] have been successfully uploaded to backend.
     */
    suspend fun onSessionsSynced(guidedSession: GuidedCoachingSession?, unguidedSession: UnguidedCoachingSession?)
}
