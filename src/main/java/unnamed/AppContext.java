/*
 * Holds the shared Application and the notification channel manager, both set by callers.
 */
package unnamed;

import android.app.Application;

public final class AppContext {
    public Application application;
    public NotificationChannelManager store;
}
