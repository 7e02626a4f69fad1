/*
 * Holds one charger's identity, status, firmware and network SSID as an IotDevice, built directly
 * or from a DeviceFields fragment.
 */
package com.pg.oralbplatform.model.charger

import com.pg.oralbplatform.fragment.DeviceFields
import com.pg.oralbplatform.model.device.IotDevice
import com.pg.oralbplatform.type.DeviceStatus
import com.pg.oralbplatform.type.DeviceType

data class IotCharger(
    override val deviceId: String,
    override val deviceType: DeviceType,
    val status: DeviceStatus,
    val macAddress: String?,
    val firmware: String?,
    var ssid: String?
) : IotDevice {

    constructor(deviceFields: DeviceFields) : this(
        deviceId = deviceFields.deviceId,
        deviceType = deviceFields.deviceType,
        status = deviceFields.status,
        macAddress = deviceFields.macAddress,
        firmware = deviceFields.firmwareVersion,
        ssid = deviceFields.ssid
    )
}
