/*
 * Success callback for getting or creating a device; the DeviceProvision is ignored.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.oralbplatform.model.device.DeviceProvision

internal val onGetOrCreateDeviceSuccess: (DeviceProvision) -> Unit = {
    //  Do nothing
}
