/*
 * Groups a possibly null SessionData with a MAC address and uuid; platformSynced defaults to false
 * and reminders to null.
 */
package com.pg.oralb.oralbapp.data.model

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData

data class UnguidedCoachingSession(
    val sessionData: SessionData?,
    val macAddress: String,
    val uuid: String,
    val platformSynced: Boolean = false,
    val reminders: Reminders? = null
)
