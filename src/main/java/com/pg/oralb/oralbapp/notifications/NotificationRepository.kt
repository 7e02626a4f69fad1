/*
 * Defines the storage the notification code relies on: scheduled notifications keyed by integer
 * ID, a queue of notifications held until permission is granted, the current refill notification
 * ID, and the channel-manager version read by NotificationChannelManager.
 */
package com.pg.oralb.oralbapp.notifications

import com.pg.oralb.oralbapp.notifications.type.OralBNotification

interface NotificationRepository {
    fun clearPendingPermissionNotifications()
    fun getNotification(notificationId: Int): OralBNotification?
    fun setCurrentRefillNotification(notificationId: Int)
    fun getCurrentRefillNotification(): Int
    fun saveNotification(notification: OralBNotification, notificationId: Int)
    fun getNotificationsAfterPermission(): List<OralBNotification>
    fun removeNotification(notificationId: Int)
    fun getChannelManagerVersion(): Int
    fun getScheduledNotifications(): HashMap<Int, OralBNotification>
    fun addNotificationAfterPermission(notification: OralBNotification)
    fun setChannelManagerVersion(channelManagerVersion: Int)

}
