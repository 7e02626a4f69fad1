/*
 * Checks and requests notification access in two modes chosen by useChannelSettings. In that mode
 * the runtime permission named by channelId is checked with hasPermission and requested through
 * the launcher of the last back-stack entry. Otherwise only the system notifications-enabled state
 * is read and no prompt is shown. getPermissionName picks the matching settings action.
 */
package unnamed;

import android.app.Application;

import androidx.core.app.ActivityCompat;

public final class NotificationSettingsPermission extends PermissionSettingsNavigator {
    public String channelId;
    public boolean useChannelSettings;


    @Override
    public boolean shouldShowRationale() {
        if (useChannelSettings) {
            return hasPermission(this.channelId);
        }
        NotificationHelper notificationHelper = NotificationHelper.create(this.application);
        return notificationHelper.notificationManager.areNotificationsEnabled();
    }

    @Override
    public boolean isPermanentlyDenied() {
        if (useChannelSettings) {
            String channel = this.channelId;
            channel.getClass();
            BackStack stack = this.backStack;
            stack.getClass();

            return ActivityCompat.shouldShowRequestPermissionRationale(((LauncherEntry) stack.last()).activity, channel);
        }
        NotificationHelper notificationHelper = NotificationHelper.create(this.application);
        return !notificationHelper.notificationManager.areNotificationsEnabled();
    }



    @Override
    public String getPermissionName() {
        return this.useChannelSettings ? "android.settings.APP_NOTIFICATION_SETTINGS" : "android.settings.APPLICATION_DETAILS_SETTINGS";
    }

    /**
     * Returns TRUE at once if access is already granted. In channel mode it records
     * isPermanentlyDenied into requested, sets checked, launches the request and suspends until a
     * result arrives on events. Outside channel mode it returns FALSE without prompting.
     */
    public Object request(kotlin.coroutines.Continuation continuation) {
        if (this.shouldShowRationale()) {
            return Boolean.TRUE;
        }
        if (useChannelSettings) {
            String[] permissions = {this.channelId};
            // Read before launching, since the rationale state can change once the user answers.
            this.requested = this.isPermanentlyDenied();
            this.checked = true;

            BackStack stack = this.backStack;
            stack.getClass();

            LauncherEntry entry = (LauncherEntry) stack.last();
            entry.launcher.launch(permissions);
            return Dimensions.awaitResult(this.events, continuation);
        }
        return Boolean.FALSE;
    }

    public NotificationSettingsPermission(Application application) {
        super(application);
    }
}
