/*
 * Chooses the concrete IotDevice class from the device type in a DeviceFields fragment.
 */
package codes.alchemy.oralbplatform.model.device

import codes.alchemy.oralbplatform.fragment.DeviceFields
import codes.alchemy.oralbplatform.model.brush.IotBrush
import codes.alchemy.oralbplatform.model.charger.IotCharger

object IotDeviceFactory {

    fun createDevice(deviceFields: DeviceFields): IotDevice {
        // Unlisted types throw an IllegalArgumentException naming the type. For example, BETAMAX
        // yields IotCharger and M6 yields IotBrush.
        return when {
            deviceFields.deviceType.isChargerType() -> IotCharger(deviceFields)
            deviceFields.deviceType.isBrushType() -> IotBrush(deviceFields)
            else -> throw IllegalArgumentException("Unsupported device type ${deviceFields.deviceType}")
        }
    }

}
