/*
 * Maps a displayed category name back to its notification category. It compares the name, in a
 * fixed order, with the resolved name string of each of three categories.
 */
package unnamed;

import android.app.Application;

public final class NotificationTypeLookup {
    public static NotificationCategory fromName(String str, Application application) {
        if (str.equals(SydalioStrings.getString(NotificationCategory.GENERAL_NOTIFICATION.getNameResource(), application))) {
            return NotificationCategory.GENERAL_NOTIFICATION;
        }
        if (str.equals(SydalioStrings.getString(NotificationCategory.REFILL_REMINDER.getNameResource(), application))) {
            return NotificationCategory.REFILL_REMINDER;
        }
        if (str.equals(SydalioStrings.getString(NotificationCategory.CHALLENGES.getNameResource(), application))) {
            return NotificationCategory.CHALLENGES;
        }
        // Returns null when str equals none of the three resolved names. str itself must be
        // non-null, because equals is called on it.
        return null;
    }
}
