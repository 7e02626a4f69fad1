/*
 * Read-only query contract for stored guided coaching sessions. Sessions can be looked up by start
 * time, uuid, device MAC address, time range or duration. Every method is suspend, so callers need
 * a coroutine. Single lookups return null when nothing matches, and range lookups return lists.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import java.time.ZonedDateTime

interface SessionsInteractor {
    /**
     * Get session by its start time.
     * @param sessionStartTime session's start time
     * @return session matching provided start time or null
     */
    suspend fun getSessionByStartTime(sessionStartTime: ZonedDateTime): GuidedCoachingSession?

    suspend fun getSessionsBetween(start: ZonedDateTime, end: ZonedDateTime): List<GuidedCoachingSession>
    suspend fun getSessionByUuid(uuid: String): GuidedCoachingSession?
    suspend fun getLastSessionForDevice(macAddress: String): GuidedCoachingSession?
    suspend fun getSessionsForDeviceBetween(macAddress: String, start: ZonedDateTime, end: ZonedDateTime): List<GuidedCoachingSession>
    suspend fun getSessionForDeviceAt(macAddress: String, sessionStartTime: ZonedDateTime): GuidedCoachingSession?
    suspend fun getAllSessions(): List<GuidedCoachingSession>
    suspend fun getSessionsWithDuration(duration: Int): List<GuidedCoachingSession>
}
