/*
 * Common contract for devices: an identifier and a device type.
 */
package com.pg.oralbplatform.model.device

import com.pg.oralbplatform.type.DeviceType

/**
 * Represents an IoT device.
 */
interface IotDevice {

    val deviceId: String

    val deviceType: DeviceType
}
