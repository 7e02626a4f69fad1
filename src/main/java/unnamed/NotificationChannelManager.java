/*
 * Creates and reads Android notification channels for NotificationCategory values, and keeps a
 * stored version number so channel migrations run once per device. The constructor first runs
 * upgradeChannels, which raises the stored version one step at a time up to requiredVersion and
 * records each step. Only then does it take a snapshot of the system's channels into channels
 * through loadChannels. createChannel builds a channel from a category's string resources,
 * importance and badge setting.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class NotificationChannelManager {

	public final Application application;
	public final PreferenceStore preferenceStore;
	public final NotificationManager notificationManager;
	public final int requiredVersion;
	public final boolean supported;
	public List channels;

	public NotificationChannelManager(Application application, PreferenceStore preferenceStore) {
		NotificationManager systemService = application.getSystemService(NotificationManager.class);

		this.application = application;
		this.preferenceStore = preferenceStore;
		this.notificationManager = systemService;
		this.requiredVersion = 1;
		this.supported = true;

		// Migration runs before loadChannels so that the snapshot includes any channels the
		// migration recreated.
		upgradeChannels(this);

		this.channels = loadChannels();
	}

	// Migrates the channels one version at a time until the stored version reaches the required one.
	public static void upgradeChannels(NotificationChannelManager self) {
		NotificationManager manager = self.notificationManager;
		PreferenceStore sharedPreferences = self.preferenceStore;
		// The store must be a SharedPreferenceStore or this cast fails; a missing key reads as 0,
		// so a fresh install starts at version 0.
		int currentVersion = ((SharedPreferenceStore) sharedPreferences).preferences.getInt("NOTIFICATION_CHANNEL_MANAGER_VERSION", 0);

		if (currentVersion >= self.requiredVersion) {
			return;
		} else {
			int nextVersion = currentVersion + 1;

			DumbLogger.log.info(DateTimeUtilsKt.format("Updating notification channels to version ", nextVersion));

			switch (nextVersion) {
				case 1: {
					NotificationCategory challenges = NotificationCategory.CHALLENGES;
					String challengesChannel = challenges.name();
					// A category is recreated only if the system already has a channel with its
					// name as id; a null manager or an absent channel skips that category.
					if ((manager != null ? manager.getNotificationChannel(challengesChannel) : null) != null) {
						self.createChannel(challenges);
					}
					NotificationCategory refillReminder = NotificationCategory.REFILL_REMINDER;
					String refillReminderChannel = refillReminder.name();
					if ((manager != null ? manager.getNotificationChannel(refillReminderChannel) : null) != null) {
						self.createChannel(refillReminder);
					}
					break;
				}
			}
			// The new version is written before recursing; apply updates the in-memory preferences
			// at once, so the next call reads it. With stored 0 and required 1, this writes 1,
			// recurses, and returns because 1 >= 1.
			SharedPreferences.Editor editor = ((SharedPreferenceStore) sharedPreferences).preferences.edit();
			editor.putInt("NOTIFICATION_CHANNEL_MANAGER_VERSION", nextVersion);
			editor.apply();
			upgradeChannels(self);
		}

	}

	public final void createChannel(NotificationCategory category) {
		if (!supported) return;

		NotificationChannel notificationChannel = new NotificationChannel(category.name(), SydalioStrings.getString(category.getNameResource(), application), category.getImportance());
		notificationChannel.setDescription(SydalioStrings.getString(category.getDescriptionResource(), application));
		notificationChannel.setShowBadge(category.getShowNotificationDotOnAppIcon());

		NotificationManager notificationManager = this.notificationManager;
		if (notificationManager != null) {
			notificationManager.createNotificationChannel(notificationChannel);
		}
	}

	public final List loadChannels() {
		if (!supported) return Funcs.INSTANCE;

		NotificationManager manager = this.notificationManager;
		if (manager == null) return Funcs.INSTANCE;

		List<NotificationChannel> notificationChannels = manager.getNotificationChannels();
		if (notificationChannels == null) return Funcs.INSTANCE;

		ArrayList result = new ArrayList();
		for (NotificationChannel notificationChannel : notificationChannels) {
			String channelName = notificationChannel.getName().toString();
			// Categories are matched by the channel's user-visible name, not its id, and channels
			// with no matching category are left out of the result.
			NotificationCategory category = NotificationCategoryLookup.fromName(channelName, application);
			NotificationChannelDetails details = null;
			if (category != null) {
				// Importance 0 is NotificationManager.IMPORTANCE_NONE, so a channel the user has
				// blocked is reported as disabled.
				boolean enabled = notificationChannel.getImportance() != 0;
				details = new NotificationChannelDetails();
				details.channel = category;
				details.enabled = enabled;
				VarHandle.storeStoreFence();
			}
			if (details != null) {
				result.add(details);
			}
		}

		return result;
	}
}
