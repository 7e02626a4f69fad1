/*
 * Describes one notification: title, content, target tab, channel, priority, timing, two optional
 * actions and extras. Icon, color and action drawables are kept as resource names. Getters turn
 * these names into ids through getResourceId on every call, using the Resources and package name
 * held on MainApplication. The constructor takes a bit mask that switches individual arguments and
 * fields to defaults. equals and hashCode use the same thirteen fields and leave out the pending
 * intents and extras.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.res.Resources;
import android.os.Parcelable;

import com.pg.oralb.oralbapp.application.MainApplication;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NotificationConfig {
	private String smallIconName;
	private String title;
	private NotificationCategory notificationChannel;
	private String notificationColorName;
	private int priority;
	private String content;
	private String action1Label;
	private String action1DrawableName;
	private boolean wakeDeviceToNotify;
	private long preferredNotificationTime;
	@NotNull
	private MainTab navDestination;
	private String action2Label;
	private String action2DrawableName;
	private PendingIntent action1PendingIntent;
	private PendingIntent action2PendingIntent;
	@NotNull
	private final Map<String, Parcelable> extras;
	public static final int $stable = 8;

	public final int getResourceId(String name, String resType) {
		int nullResPlaceholder = 2131235334;
		// If the Resources reference is empty, a fixed placeholder id is returned and a debug log
		// names the notification title; no lookup is tried.
		Resources androidResources = MainApplication.resourcesRef.get();
		if (androidResources == null) {
			Timber.d("MainApplication.appResources is not initialized. Cannot get icon resource ID for notification \"" + this.title + "\".");

			return nullResPlaceholder;
		}
		// The reference is read a second time. If it was cleared in between, -1 is returned
		// instead of the placeholder.
		Resources resources = MainApplication.resourcesRef.get();
		if (resources != null) {
			String appPackageName = MainApplication.appPackageName;
			// An unset package name throws through Intrinsics before getIdentifier is reached.
			if (appPackageName == null) {
				Intrinsics.throwUninitializedPropertyAccessException("appPackageName");
				throw null;
			}
			// getIdentifier returns 0 when the package has no resource of that name and type.
			return resources.getIdentifier(name, resType, appPackageName);
		}
		return -1;
	}

	// defaultsMask marks which arguments fall back to their default values
	public NotificationConfig(@NotNull String title, @NotNull String content, MainTab navDestination, NotificationCategory notificationChannel, long preferredNotificationTime, int defaultsMask) {
		// Bits 0x20 and 0x40 replace navDestination with HOME and the channel with
		// GENERAL_NOTIFICATION. This happens before the null checks, so a null argument passes
		// when its bit is set; mask 0x60 ignores both passed values.
		if ((defaultsMask & 0x20) != 0) {
			navDestination = MainTab.HOME;
		}
		if ((defaultsMask & 0x40) != 0) {
			notificationChannel = NotificationCategory.GENERAL_NOTIFICATION;
		}
		HashMap<String, Parcelable> extras = new HashMap<>();
		// getClass() on each required value throws NullPointerException for null before any field
		// is assigned.
		title.getClass();
		content.getClass();
		navDestination.getClass();
		notificationChannel.getClass();
		// Other bits pick field defaults: 0x10 gives priority 0 instead of 2, 0x80 gives time -1,
		// and 0x400 and 0x2000 blank the action labels. For example, mask 0x2410 yields priority 0
		// and two empty labels.
		int priority = (defaultsMask & 0x10) != 0 ? 0 : 2;
		long notificationTime = (defaultsMask & 0x80) != 0 ? -1L : preferredNotificationTime;
		String action1Label = (defaultsMask & 0x400) != 0 ? "" : "Action 1";
		String action2Label = (defaultsMask & 0x2000) != 0 ? "" : "Action 2";
		this.title = title;
		this.content = content;
		// Names are stored rather than ids, so resolution is deferred until a getter asks. Both
		// action drawable names start empty.
		this.smallIconName = "ic_oralb_logo_blue";
		this.notificationColorName = "ob_brandA";
		this.priority = priority;
		this.navDestination = navDestination;
		this.notificationChannel = notificationChannel;
		this.preferredNotificationTime = notificationTime;
		this.wakeDeviceToNotify = false;
		this.action1DrawableName = "";
		this.action1Label = action1Label;
		this.action1PendingIntent = null;
		this.action2DrawableName = "";
		this.action2Label = action2Label;
		this.action2PendingIntent = null;
		this.extras = extras;
	}

	@NotNull
	public final MainTab getNavDestination() {
		return navDestination;
	}

	public final int getSmallIconResId() {
		return getResourceId(this.smallIconName, "drawable");
	}

	@NotNull
	public final String getTitle() {
		return title;
	}

	@NotNull
	public final NotificationCategory getNotificationChannel() {
		return notificationChannel;
	}

	public final int getNotificationColor() {
		return getResourceId(this.notificationColorName, "color");
	}

	public final int getPriority() {
		return priority;
	}

	@NotNull
	public final String getContent() {
		return content;
	}

	public final int getAction1Icon() {
		return getResourceId(this.action1DrawableName, "drawable");
	}

	public final long getPreferredNotificationTime() {
		return preferredNotificationTime;
	}

	/**
	 * This is the only setter here. Changing the time changes equals and hashCode, so avoid it
	 * while the instance is a key in a hash collection.
	 */
	public final void setPreferredNotificationTime(long preferredNotificationTime) {
		this.preferredNotificationTime = preferredNotificationTime;
	}

	public final boolean isWakeDeviceToNotify() {
		return wakeDeviceToNotify;
	}

	@NotNull
	public final String getAction1Label() {
		return action1Label;
	}

	public final PendingIntent getAction1PendingIntent() {
		return action1PendingIntent;
	}

	public final int getAction2Icon() {
		return getResourceId(this.action2DrawableName, "drawable");
	}

	@NotNull
	public final String getAction2Label() {
		return action2Label;
	}

	public final PendingIntent getAction2PendingIntent() {
		return action2PendingIntent;
	}

	public final boolean hasAction1Label() {
		// A label counts as present only if it has a non-whitespace character. The blanked default
		// gives false and "Action 1" gives true.
		return !kotlin.text.StringsKt.isBlank(getAction1Label());
	}

	public final boolean hasAction2Label() {
		return !kotlin.text.StringsKt.isBlank(getAction2Label());
	}

	@NotNull
	public final Map getExtras() {
		// Returns the stored map itself, so callers' puts change this config. The extras never
		// affect equals or hashCode.
		return extras;
	}

	@Override
	public final boolean equals(@Nullable Object other) {
		// instanceof allows subclass instances to compare equal. The pending intents and extras
		// are not compared.
		if (other instanceof NotificationConfig) {
			NotificationConfig that = (NotificationConfig) other;
			if (Intrinsics.areEqual(that.title, title)) {
				if (Intrinsics.areEqual(that.content, content)) {
					if (Intrinsics.areEqual(that.smallIconName, smallIconName)) {
						if (Intrinsics.areEqual(that.notificationColorName, notificationColorName)) {
							if (that.priority == priority) {
								if (that.navDestination == navDestination) {
									if (that.notificationChannel == notificationChannel) {
										if (that.preferredNotificationTime == preferredNotificationTime) {
											if (that.wakeDeviceToNotify == wakeDeviceToNotify) {
												if (Intrinsics.areEqual(that.action1DrawableName, action1DrawableName)) {
													if (Intrinsics.areEqual(that.action1Label, action1Label)) {
														if (Intrinsics.areEqual(that.action2DrawableName, action2DrawableName)) {
															if (Intrinsics.areEqual(that.action2Label, action2Label)) {
																return true;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Hashes the thirteen fields that equals compares, boxing the primitives into
		// Objects.hash's array.
		return Objects.hash(title, content, smallIconName, notificationColorName, priority, navDestination,
				notificationChannel, preferredNotificationTime, wakeDeviceToNotify, action1DrawableName,
				action1Label, action2DrawableName, action2Label);
	}
}
