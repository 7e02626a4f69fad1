/*
 * Value holder for a notification id, a foreground service type and a notification, with equality
 * and hashing over all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public int mNotificationId;
    public int mForegroundServiceType;
    public Notification mNotification;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal.
        if (o != null && ForegroundInfo.class == o.getClass()) {
            ForegroundInfo that = (ForegroundInfo) o;
            if (this.mNotificationId != that.mNotificationId || this.mForegroundServiceType != that.mForegroundServiceType) {
                return false;
            }
            // mNotification must be non-null here and in hashCode, or a NullPointerException is
            // thrown.
            return this.mNotification.equals(that.mNotification);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, id 1 and type 2 give (1*31+2)*31 = 1023, and the notification's hash is
        // added to that.
        return (((this.mNotificationId * 31) + this.mForegroundServiceType) * 31) + this.mNotification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }
}
