/*
 * Lists the notification channels the app registers, each with localized name and description
 * resources, a badge-dot setting and an importance that defaults to IMPORTANCE_DEFAULT.
 * NotificationManager uses each constant's name as the Android channel id, so renaming a constant
 * changes the id.
 */
package com.pg.oralb.oralbapp.notifications

import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.content.Context
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.R

enum class NotificationChannel(
    @StringRes val nameResource: Int,
    @StringRes val descriptionResource: Int,
    val showNotificationDotOnAppIcon: Boolean = true,
    val importance: Int = IMPORTANCE_DEFAULT
) {
    GENERAL_NOTIFICATION(
        nameResource = R.string.general_notification_name,
        descriptionResource = R.string.general_notification_channel_description
    ),
    REFILL_REMINDER(
        nameResource = R.string.brush_head_refill_reminder_notification_name,
        descriptionResource = R.string.refill_reminder_notification_description
    ),
    CHALLENGES(
        nameResource = R.string.challenges_channel_name,
        descriptionResource = R.string.challenges_channel_description
    ),
    /**
     * The only channel that shows no badge dot on the app icon.
     */
    BRUSHING_REMINDER(
        nameResource = R.string.brushing_reminder_notification_id,
        descriptionResource = R.string.brushing_reminder_notification_description,
        showNotificationDotOnAppIcon = false
    );

    /**
     * Matching compares against strings in the current locale, and if two names match, the first
     * constant in declaration order wins.
     */
    companion object {
        /** The channel whose localized name is [channelName], or null when none has it. */
        fun fromChannelName(channelName: String, context: Context): NotificationChannel? =
            entries.firstOrNull { context.getString(it.nameResource) == channelName }
    }
}
