package com.pg.oralb.oralbapp.notifications

import android.app.NotificationManager.IMPORTANCE_DEFAULT
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.R

/**
 * The constant's name is used as the Android channel id, so renaming a constant makes a new
 * channel.
 */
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
    BRUSHING_REMINDER(
        nameResource = R.string.brushing_reminder_notification_id,
        descriptionResource = R.string.brushing_reminder_notification_description,
        showNotificationDotOnAppIcon = false
    );
}
