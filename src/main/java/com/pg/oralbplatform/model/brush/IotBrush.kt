/*
 * Holds one toothbrush's identity, status and version data as an IotDevice.
 */
package com.pg.oralbplatform.model.brush

import com.pg.oralbplatform.fragment.DeviceFields
import com.pg.oralbplatform.model.device.IotDevice
import com.pg.oralbplatform.type.DeviceStatus
import com.pg.oralbplatform.type.DeviceType

data class IotBrush(
    override val deviceId: String,
    override val deviceType: DeviceType,
    val status: DeviceStatus,
    val macAddress: String?,
    val firmwareVersion: String?,
    val protocolVersion: Int?
) : IotDevice {

    /**
     * Copies each field from a DeviceFields fragment one to one. MAC, firmware and protocol stay
     * null when the fragment has none.
     */
    constructor(deviceFields: DeviceFields) : this(
        deviceId = deviceFields.deviceId,
        deviceType = deviceFields.deviceType,
        status = deviceFields.status,
        macAddress = deviceFields.macAddress,
        firmwareVersion = deviceFields.firmwareVersion,
        protocolVersion = deviceFields.protocolVersion
    )
}
