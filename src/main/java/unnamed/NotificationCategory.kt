/*
 * Lists notification channel categories, each tied to a name and a description string resource.
 * The app icon dot is shown and importance is the default unless an entry overrides them, and all
 * three entries keep those defaults.
 */
package unnamed

import android.app.NotificationManager
import androidx.annotation.StringRes

enum class NotificationCategory(
    @StringRes val nameResource: Int,
    @StringRes val descriptionResource: Int,
    val showNotificationDotOnAppIcon: Boolean = true,
    val importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
) {

    GENERAL_NOTIFICATION(

        nameResource = R.string.general_notification_channel_name,

        descriptionResource = R.string.general_notification_channel_description,
    ),

    REFILL_REMINDER(

        nameResource = R.string.refill_reminder_channel_name,

        descriptionResource = R.string.refill_reminder_channel_description,
    ),

    CHALLENGES(

        nameResource = R.string.challenges_channel_name,

        descriptionResource = R.string.challenges_channel_description,
    ),
    /**
     * The semicolon ends the entries so the companion object can follow.
     */
    ;

    companion object
}
