/*
 * Holds a user's guided and unguided sessions, trophies and journey; every field may be null.
 */
package com.pg.oralb.oralbapp.data.model

import com.pg.oralb.oralbapp.data.model.journeys.Journey

data class UserData(
    val guidedSessions: List<Any>?,
    val unguidedCoachingSessions: List<Any>?,
    val trophies: List<Any>?,
    val journey: Journey?
)
