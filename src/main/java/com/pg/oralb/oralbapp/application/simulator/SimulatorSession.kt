/*
 * Holds one simulator session and its events. sessionName defaults to sessionId when it is
 * omitted, and only sessionId is readable from outside.
 */
package com.pg.oralb.oralbapp.application.simulator

class SimulatorSession(
    val sessionId: String,
    private val sessionName: String = sessionId,
    private val userId: String,
    private val startTime: Long,
    private val duration: Int,
    private val startingBatteryLevel: Int?,
    private val finalBatteryLevel: Int?,
    private val events: List<SimulatorSessionEvent>
)
