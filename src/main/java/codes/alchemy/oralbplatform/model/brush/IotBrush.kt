/*
 * Holds the state of one brush as an IotDevice, built either field by field or directly from a
 * DeviceFields fragment.
 */
package codes.alchemy.oralbplatform.model.brush

import codes.alchemy.oralbplatform.fragment.DeviceFields
import codes.alchemy.oralbplatform.model.device.IotDevice
import codes.alchemy.oralbplatform.type.DeviceStatus
import codes.alchemy.oralbplatform.type.DeviceType

data class IotBrush(override val deviceId: String, override val deviceType: DeviceType, val status: DeviceStatus,
                    val macAddress: String?, val firmwareVersion: String?, val protocolVersion: Int?, val name: String?,
                    val ringColor: String?) : IotDevice {
    /**
     * Copies the fragment's fields by position into the primary constructor. macAddress,
     * firmwareVersion, protocolVersion, name and ringColor may be null.
     */
    constructor(deviceFields: DeviceFields) : this(deviceFields.deviceId, deviceFields.deviceType, deviceFields.status,
        deviceFields.macAddress, deviceFields.firmwareVersion, deviceFields.protocolVersion, deviceFields.name,
        deviceFields.ringColor)
}
