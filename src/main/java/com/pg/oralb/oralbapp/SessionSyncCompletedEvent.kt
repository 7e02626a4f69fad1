/*
 * Event that carries the session data list from a session sync.
 */
package com.pg.oralb.oralbapp

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData

data class SessionSyncCompletedEvent(val sessionDataList: List<SessionData>) : AppEvent
