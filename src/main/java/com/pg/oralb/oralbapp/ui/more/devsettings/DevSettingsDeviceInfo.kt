package com.pg.oralb.oralbapp.ui.more.devsettings

import com.pg.oralb.oralbapp.data.model.HandleBatteryStatus

/**
 * Class used to house info about DevSettings pairing section.
 */
class DevSettingsDeviceInfo(
    val imageId: Int,
    val name: String?,
    val firmwareVersion: String?,
    val protocolVersion: String?,
    val batteryStatus: HandleBatteryStatus?,
    val type: DevSettingDeviceType
) {
    /**
     * The name, firmware, protocol and battery fields are all nullable, so either device type may
     * leave them unset.
     */
    enum class DevSettingDeviceType {
        HANDLE,
        CHARGER
    }
}
