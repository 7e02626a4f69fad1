/*
 * Holds the state of one charger as an IotDevice, built either field by field or from a
 * DeviceFields fragment.
 */
package codes.alchemy.oralbplatform.model.charger

import codes.alchemy.oralbplatform.fragment.DeviceFields
import codes.alchemy.oralbplatform.model.device.IotDevice
import codes.alchemy.oralbplatform.type.DeviceStatus
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.VoiceAssistantStatus

/**
 * ssid and ringColor are mutable, and as data-class properties they take part in equals and
 * hashCode. Changing them while the object is a key in a hash map or set makes it unfindable
 * there.
 */
data class IotCharger(
    override val deviceId: String,
    override val deviceType: DeviceType,
    val status: DeviceStatus,
    val macAddress: String?,
    val firmware: String?,
    var ssid: String?,
    var ringColor: String?,
    val voiceAssistantStatus: VoiceAssistantStatus?
) : IotDevice {
    /**
     * Maps firmwareVersion to firmware and voiceAssistantConfigured to voiceAssistantStatus. The
     * fragment's protocolVersion and name are not carried over.
     */
    constructor(deviceFields: DeviceFields) : this(deviceFields.deviceId, deviceFields.deviceType, deviceFields.status,
            deviceFields.macAddress, deviceFields.firmwareVersion, deviceFields.ssid, deviceFields.ringColor,
            deviceFields.voiceAssistantConfigured)
}
