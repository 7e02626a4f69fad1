/*
 * Value holder pairing a notification channel with an enabled flag, with equality, hashing and
 * toString built from both fields.
 */
package unnamed;

public final class NotificationChannelDetails {
    public NotificationCategory channel;
    public boolean enabled;

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationChannelDetails)) return false;
        NotificationChannelDetails that = (NotificationChannelDetails) o;
        // Channels are compared by reference, so equal details need the same channel instance.
        return channel == that.channel && enabled == that.enabled;
    }

    @Override public final int hashCode() {
        // A null channel makes hashCode throw NullPointerException.
        int result = channel.hashCode();
        result = 31 * result + Boolean.hashCode(enabled);
        return result;
    }

    @Override public final String toString() {
        return "NotificationChannelDetails(" + "notificationChannel=" + channel + ", isEnabled="
                + enabled + ')';
    }
}
