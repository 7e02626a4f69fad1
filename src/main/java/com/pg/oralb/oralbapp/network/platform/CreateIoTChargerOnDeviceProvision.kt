/*
 * Success callback for creating an IoT charger; the returned DeviceProvision is ignored.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.oralbplatform.model.device.DeviceProvision

internal val onCreateIoTChargerSuccess: (DeviceProvision) -> Unit = {
    //  Do nothing

}
