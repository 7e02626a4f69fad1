/*
 * Holds one pressure reading from the BLE SDK in its own type.
 */
package com.pg.oralb.oralbapp.data.model

import codes.alchemy.oralb.blesdk.data.characteristic.model.Pressure

data class PressureDataPacket(
    val isHighPressure: Boolean,
    val isMotorSpeedReduced: Boolean,
    val state: Pressure.State,
    val timeStamp: Int,
    val force: Int
) {
    /**
     * Both SDK pressure types fill the fields in the same order, so a packet looks the same
     * whichever type it came from.
     */
    constructor(pressure: Pressure.PressureData) : this(
        pressure.b(),
        pressure.c(),
        pressure.a(),
        pressure.e(),
        pressure.d()
    )
    constructor(pressure: Pressure.PressureDataWithMotor) : this(
        pressure.b(),
        pressure.c(),
        pressure.a(),
        pressure.e(),
        pressure.d()
    )
}
