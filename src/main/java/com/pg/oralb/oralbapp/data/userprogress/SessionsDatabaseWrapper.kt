package com.pg.oralb.oralbapp.data.userprogress

import java.time.ZonedDateTime

interface SessionsDatabaseWrapper {
    /**
     * The result is typed Any, so callers must cast it to the concrete type.
     */
    suspend fun querySessions(
        userId: String,
        startTime: ZonedDateTime,
        endTime: ZonedDateTime,
    ): Any
}
