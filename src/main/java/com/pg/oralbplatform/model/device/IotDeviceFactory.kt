/*
 * Turns fetched device fields into a charger or brush model, chosen by the device type.
 */
package com.pg.oralbplatform.model.device

import com.pg.oralbplatform.fragment.DeviceFields
import com.pg.oralbplatform.model.brush.IotBrush
import com.pg.oralbplatform.model.charger.IotCharger

internal object IotDeviceFactory {

    /**
     * Any type outside both lists throws IllegalArgumentException instead of returning a generic
     * device.
     */
    fun createDevice(deviceFields: DeviceFields): IotDevice = when {
        deviceFields.deviceType.isStargateType() -> IotCharger(deviceFields)
        deviceFields.deviceType.isBrushDeviceType() -> IotBrush(deviceFields)
        else -> throw IllegalArgumentException("Unsupported device type ${deviceFields.deviceType}")
    }
}
