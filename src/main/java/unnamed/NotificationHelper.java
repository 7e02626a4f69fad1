/*
 * Posts notifications either directly through the system notification manager or, when a
 * notification's extras request a side channel, by handing a record to a process-wide side channel
 * manager. Both the manager and its lock are static, so every helper shares one side channel. The
 * static package cache fields are not used by the methods below.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.HashSet;

public final class NotificationHelper {
    public static String sideChannelPackage;
    public static SideChannelManager sideChannelManager;
    public static final Object cacheLock = new Object();
    public static HashSet enabledPackages = new HashSet<>();
    public static final Object sideChannelLock = new Object();
    public Context context;
    public NotificationManager notificationManager;

    /**
     * Builds a helper bound to the given context; the fence publishes its two fields before the
     * helper is returned.
     */
    public static NotificationHelper create(Context context) {
        NotificationHelper helper = new NotificationHelper();
        helper.context = context;
        helper.notificationManager = (NotificationManager) context.getSystemService("notification");
        VarHandle.storeStoreFence();
        return helper;
    }

    public final void postNotification(int id, Notification notification) {
        // Notifications without extras, or without the side-channel flag set, take the direct
        // notify path at the end.
        if (notification.extras != null && notification.extras.getBoolean("android.support.useSideChannel")) {
            String pkg = context.getPackageName();
            SideChannelRecord record = new SideChannelRecord();
            record.packageName = pkg;
            record.id = id;
            record.notification = notification;
            VarHandle.storeStoreFence();
            // The shared manager is created lazily under the lock from the application context, so
            // it does not hold the caller's context.
            synchronized (sideChannelLock) {
                if (sideChannelManager == null) {
                    Context appContext = context.getApplicationContext();
                    sideChannelManager = new SideChannelManager(appContext);
                }
                // The record is handed to the manager's handler as message 0 and processed
                // asynchronously on that handler's thread.
                sideChannelManager.handler.obtainMessage(0, record).sendToTarget();
            }
            // Any notification already posted with this id is cancelled, so the side channel
            // replaces rather than duplicates it.
            notificationManager.cancel(null, id);
            return;
        }
        notificationManager.notify(null, id, notification);
    }
}
