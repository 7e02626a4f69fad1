package com.pg.oralb.oralbapp.data.userprogress

import java.time.ZonedDateTime

interface SessionsDatabaseWrapper {
    /**
     * The stored sessions of one brush that started between the two times.
     */
    suspend fun querySessions(
        macAddress: String,
        start: ZonedDateTime,
        end: ZonedDateTime,
    ): List<LocalBrushingSession>
}
