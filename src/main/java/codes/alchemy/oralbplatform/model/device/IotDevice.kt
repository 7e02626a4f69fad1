/*
 * Common contract for brush and charger models: an id plus a DeviceType.
 */
package codes.alchemy.oralbplatform.model.device

import codes.alchemy.oralbplatform.type.DeviceType

interface IotDevice {
    val deviceId: String
    val deviceType: DeviceType
}
