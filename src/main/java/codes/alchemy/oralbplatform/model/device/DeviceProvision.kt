/*
 * Pairs a created device's certificate and private key with its model.
 */
package codes.alchemy.oralbplatform.model.device

import codes.alchemy.oralbplatform.CreateDeviceMutation

data class DeviceProvision(
    val cert: String?,
    val key: String?,
    val device: IotDevice
) {
    companion object {
        /**
         * Requires both device and deviceFields to be non-null, else !! throws; cert and key may
         * stay null.
         */
        fun create(createDevice: CreateDeviceMutation.CreateDevice): DeviceProvision {
            return DeviceProvision(
                cert = createDevice.cert,
                key = createDevice.privateKey,
                device = IotDeviceFactory.createDevice(createDevice.device?.deviceFields!!),
            )
        }
    }
}
