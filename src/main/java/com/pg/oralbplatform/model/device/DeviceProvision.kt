/*
 * Pairs the certificate and private key from device creation with the device model built from the
 * returned fields.
 */
package com.pg.oralbplatform.model.device

import com.pg.oralbplatform.CreateDeviceMutation

data class DeviceProvision(
    val cert: String?,
    val key: String?,
    val device: IotDevice
) {
    companion object {
        /**
         * Throws if the response has no device or if its type is unsupported.
         */
        fun fromCreateDevice(createDevice: CreateDeviceMutation.CreateDevice): DeviceProvision = DeviceProvision(
            cert = createDevice.cert,
            key = createDevice.privateKey,
            device = IotDeviceFactory.createDevice(createDevice.device?.deviceFields!!)
        )
    }
}
