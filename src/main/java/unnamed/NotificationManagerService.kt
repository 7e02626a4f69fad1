/*
 * Registers one channel for each NotificationChannel constant with the channel manager.
 */
package unnamed

import com.pg.oralb.oralbapp.notifications.NotificationChannel
import com.pg.oralb.oralbapp.notifications.NotificationChannelManager

/**
 * Creates the app's notification channels at start.
 */
class NotificationManagerService(private val channelManager: NotificationChannelManager) {
    fun createAllNotificationChannels() {
        // Goes through the constants in declaration order.
        NotificationChannel.values().forEach(channelManager::createChannel)
    }
}
