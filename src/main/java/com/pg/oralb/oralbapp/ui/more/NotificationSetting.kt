/*
 * Holds one notification preference row: its text, the channel it controls, whether it shows as a
 * switch or a link, and its current checked state.
 */
package com.pg.oralb.oralbapp.ui.more

import com.pg.oralb.oralbapp.notifications.NotificationChannel

class NotificationSetting(
    val name: String,
    val description: String = "",
    val action: (enabled: Boolean) -> Unit = { enabled: Boolean -> }, // Function that is called when the notification setting is changed
    val type: NotificationSettingType = NotificationSettingType.SWITCH, // Types of actions that the settings can provide
    var isChecked: Boolean = false, // Current check state
    val channel: NotificationChannel,
) {

    // Every setting is SWITCH unless the caller passes LINK.
    enum class NotificationSettingType {
        SWITCH,
        LINK
    }
}
