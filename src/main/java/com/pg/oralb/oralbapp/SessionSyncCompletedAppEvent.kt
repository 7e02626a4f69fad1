/*
 * App event that records whether a completed session sync came from guided IoT, unguided IoT or
 * offline.
 */
package com.pg.oralb.oralbapp

data class SessionSyncCompletedAppEvent(val source: SessionSyncSource) : AppEvent {
    enum class SessionSyncSource {
        IOT_UNGUIDED,
        IOT_GUIDED,
        OFFLINE
    }
}
