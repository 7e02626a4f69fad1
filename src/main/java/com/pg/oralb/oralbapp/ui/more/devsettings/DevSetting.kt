/*
 * Models one developer-setting row; only isChecked is mutable, so a row's toggle state can change
 * while its callback and kind stay fixed.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

class DevSetting(
    val title: String,
    val description: String = "",
    val action: (Boolean) -> Unit = {},
    val type: DevSettingType = DevSettingType.SWITCH,
    var isChecked: Boolean = false,
    val subMenu: DevSettingsCategory? = null
) {

    enum class DevSettingType {
        SWITCH,
        ACTION,
        OPTIONS,
        SUBMENU
    }

}
