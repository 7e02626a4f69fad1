/*
 * Read-only query contract for stored brushing sessions, guided and unguided. Sessions can be
 * looked up by start time, uuid, device MAC address, time range or duration. Every method is suspend, so callers need
 * a coroutine. Single lookups return null when nothing matches, and range lookups return lists.
 */
package com.pg.oralb.oralbapp.data.userprogress

import java.time.ZonedDateTime

interface SessionsInteractor {
    /**
     * Get session by its start time.
     * @param sessionStartTime session's start time
     * @return session matching provided start time or null
     */
    suspend fun getSessionByStartTime(sessionStartTime: ZonedDateTime): LocalBrushingSession?

    suspend fun getSessionsBetween(start: ZonedDateTime, end: ZonedDateTime): List<LocalBrushingSession>
    suspend fun getSessionByUuid(uuid: String): LocalBrushingSession?
    suspend fun getLastSessionForDevice(macAddress: String): LocalBrushingSession?
    suspend fun getSessionsForDeviceBetween(macAddress: String, start: ZonedDateTime, end: ZonedDateTime): List<LocalBrushingSession>
    suspend fun getSessionForDeviceAt(macAddress: String, sessionStartTime: ZonedDateTime): LocalBrushingSession?
    suspend fun getAllSessions(): List<LocalBrushingSession>
    suspend fun getSessionsWithDuration(duration: Int): List<LocalBrushingSession>
}
