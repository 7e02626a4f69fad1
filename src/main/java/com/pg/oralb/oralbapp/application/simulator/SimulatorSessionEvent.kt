/*
 * One time-stamped event of a simulator session, of which only timeStamp is readable from outside.
 */
package com.pg.oralb.oralbapp.application.simulator

import codes.alchemy.oralb.blesdk.data.characteristic.model.Pressure

data class SimulatorSessionEvent(
    val timeStamp: Int,
    private val brushingMode: String,
    private val deviceState: Byte,
    private val pressure: Pressure
)
