/*
 * Keeps the app's Android notification channels in step with a stored version and tracks whether
 * each one is switched on. On construction it first brings the stored channel-manager version up
 * to channelVersion, refreshing existing channels at each step. It then records every recognised
 * channel's enabled state in channelDetails, which getChangedChannels later compares against a
 * fresh load. When enabled is false, no channels are created or read and openChannelSettings falls
 * back to the app details screen.
 */
package com.pg.oralb.oralbapp.notifications

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.sydalio.android.`$InternalALPlugin`
import timber.log.Timber

/**
 * notificationManager defaults to the platform service and may be null, in which case every query
 * reports no channels; channelVersion is the version the init block upgrades to, and enabled
 * switches all channel work off.
 */
@SuppressLint("InlinedApi")
class NotificationChannelManager(
    private val context: Context,
    private val repository: NotificationRepository,
    private var notificationManager: NotificationManager? = context.getSystemService(NotificationManager::class.java),
    private val channelVersion: Int = 1,
    private val enabled: Boolean = true,
) {

    /**
     * Baseline from the last load; getChangedChannels diffs against it and then overwrites it, so
     * each change is reported once.
     */
    private var channelDetails: List<NotificationChannelDetails>

    init {
        // Upgrading runs before the snapshot so that channels refreshed by the upgrade are already
        // in their new state when channelDetails is first read.
        upgradeChannels(repository.getChannelManagerVersion(), channelVersion)
        channelDetails = loadChannelDetails()
    }

    private fun hasChannel(channelId: String): Boolean {
        return notificationManager?.getNotificationChannel(channelId) != null
    }

    private fun loadChannelDetails(): List<NotificationChannelDetails> {
        return when {
            !enabled -> emptyList()
            else -> {
                // Platform channels whose ID matches no NotificationChannel are dropped; a channel
                // counts as enabled unless its importance is IMPORTANCE_NONE.
                notificationManager?.notificationChannels?.mapNotNull {
                    NotificationChannel.values().firstOrNull { channel -> channel.name == it.id }
                        ?.let { channelId -> NotificationChannelDetails(channelId, it.importance != NotificationManager.IMPORTANCE_NONE) }
                } ?: emptyList()
            }
        }
    }

    /**
     * Re-creates the passed notification channel only if it already exists, so that changed
     * attributes and localisation resources are applied to it.
     */
    private fun refreshChannelIfExists(notificationChannel: NotificationChannel) {
        if (channelExists(notificationChannel)) {
            createChannel(notificationChannel)
        }
    }

    private fun upgradeChannels(startingVersion: Int, targetVersion: Int) {

        // Steps one version per call and recurses until the stored version reaches the target; for
        // a stored 0 and channelVersion 1 it runs step 1, stores 1, and the recursive call with 1
        // and 1 stops. A stored version at or above the target does nothing.
        if (startingVersion < targetVersion) {
            val nextVersion = startingVersion + 1

            Timber.d("Updating notification channels to version $nextVersion")

            // A version with no case here only records the new version number.
            when (nextVersion) {
                1 -> {
                    refreshDefaultChannels()
                }
            }

            // Update the version
            repository.setChannelManagerVersion(nextVersion)

            // Go to the next version
            upgradeChannels(repository.getChannelManagerVersion(), channelVersion)
        }
    }

    /**
     * Refreshes the default notification channels that already exist.
     */
    private fun refreshDefaultChannels() {
        refreshChannelIfExists(NotificationChannel.CHALLENGES)
        refreshChannelIfExists(NotificationChannel.REFILL_REMINDER)
    }

    /**
     * Creates a single notification channel, or updates it if a channel with the same ID
     * already exists.
     */
    fun createChannel(notificationChannel: NotificationChannel) {

        // The channel ID is the enum's name, which hasChannel and the settings intent also use as
        // the ID.
        if (enabled) {
            // Set up the native notification channel
            val channel = android.app.NotificationChannel(
                notificationChannel.name,
                `$InternalALPlugin`.d(context, notificationChannel.nameResource),
                notificationChannel.importance
            )
            channel.description = `$InternalALPlugin`.d(context, notificationChannel.descriptionResource)
            channel.setShowBadge(notificationChannel.showNotificationDotOnAppIcon)

            // Create the channel, or update it if it already exists
            notificationManager?.createNotificationChannel(channel)
        }
    }

    fun channelExists(notificationChannel: NotificationChannel): Boolean {
        return hasChannel(notificationChannel.name)
    }

    /**
     * Retrieves the list of notification channels.
     *
     * @return List of available notification channels.
     */
    fun getChannels(): List<NotificationChannel> {
        return when {
            // With channels disabled, only REFILL_REMINDER is offered, whatever the platform
            // holds.
            !enabled -> listOf(NotificationChannel.REFILL_REMINDER)
            else -> {
                notificationManager?.notificationChannels?.mapNotNull {
                    NotificationChannel.values().firstOrNull { channel -> channel.name == it.id }
                } ?: emptyList()
            }
        }
    }

    fun isChannelEnabled(notificationChannel: NotificationChannel): Boolean {
        // False when the manager is null or no channel with that ID exists.
        return notificationManager?.getNotificationChannel(notificationChannel.name)
            ?.let { it.importance != NotificationManager.IMPORTANCE_NONE } ?: false
    }

    /**
     * Launch the app channel settings activity using the supplied notification channel.
     *
     * @param notificationChannel App notification channel.
     */
    fun openChannelSettings(notificationChannel: NotificationChannel) {

        // Channel settings when channels are enabled, otherwise the app details settings.
        val intent = Intent(when {
            enabled -> Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
            else -> Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        })
        // NEW_TASK lets startActivity work when context is not an Activity; the other two flags
        // keep the settings screen out of the back stack and recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

        when {
            enabled -> {
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannel.name)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.pg.oralb.oralbapp")
            }
            else -> intent.data = Uri.fromParts("package", "com.pg.oralb.oralbapp", null)
        }

        context.startActivity(intent)
    }

    fun getChangedChannels(): List<NotificationChannelDetails> {
        val channels = loadChannelDetails()
        val changedDetails = mutableListOf<NotificationChannelDetails>()

        // A channel missing from the old snapshot compares null with a Boolean and so always
        // counts as changed; channels that were present before but are gone now are not reported.
        channels.forEach { newChannelDetails ->
            val oldChannelDetails = channelDetails
                .firstOrNull { oldChannelDetails -> oldChannelDetails.notificationChannel == newChannelDetails.notificationChannel }

            // For example, CHALLENGES stored as enabled and now at IMPORTANCE_NONE gives true !=
            // false, so it is added.
            if (oldChannelDetails?.isEnabled != newChannelDetails.isEnabled) {
                changedDetails.add(newChannelDetails)
            }
        }

        channelDetails = channels
        return changedDetails
    }

}
