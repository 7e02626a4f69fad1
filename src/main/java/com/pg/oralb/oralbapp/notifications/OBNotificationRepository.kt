/*
 * Implements NotificationRepository on SharedPreferences, storing the scheduled-notification map
 * and the after-permission list as Gson JSON strings, and the refill ID and channel version as
 * plain ints. Every change to a collection is a read-modify-write: the whole JSON is parsed,
 * edited in memory and written back with apply(). apply() updates the in-memory preferences at
 * once and writes to disk in the background.
 */
package com.pg.oralb.oralbapp.notifications

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pg.oralb.oralbapp.notifications.type.OralBNotification
import java.lang.reflect.Type

class OBNotificationRepository(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : NotificationRepository {

    companion object {
        private const val SCHEDULED_NOTIFICATIONS = "SCHEDULED_NOTIFICATIONS"
        private const val NOTIFICATIONS_FOR_AFTER_PERMISSION = "NOTIFICATIONS_FOR_AFTER_PERMISSION"
        private const val NOTIFICATION_CHANNEL_MANAGER_VERSION = "NOTIFICATION_CHANNEL_MANAGER_VERSION"
        private const val CURRENT_REFILL_NOTIFICATION = "CURRENT_REFILL_NOTIFICATION"
    }

    /**
     * The TypeTokens carry the generic element types that erasure would lose, so Gson rebuilds
     * OralBNotification objects and turns the map's JSON string keys back into Int.
     */
    private val notificationMapType: Type = object : TypeToken<HashMap<Int, OralBNotification>>() {}.type
    private val notificationListType: Type = object : TypeToken<List<OralBNotification>>() {}.type

    private fun saveScheduledNotifications(notificationMap: HashMap<Int, OralBNotification>) {
        with(sharedPreferences.edit()) {
            putString(SCHEDULED_NOTIFICATIONS, gson.toJson(notificationMap, notificationMapType))
            apply()
        }
    }

    override fun clearPendingPermissionNotifications() {
        with(sharedPreferences.edit()) {
            // Putting null removes the key, so getNotificationsAfterPermission then returns an
            // empty list.
            putString(NOTIFICATIONS_FOR_AFTER_PERMISSION, null)
            apply()
        }
    }

    override fun getNotification(notificationId: Int): OralBNotification? {
        return getScheduledNotifications()[notificationId]
    }

    override fun setCurrentRefillNotification(notificationId: Int) {
        with(sharedPreferences.edit()) {
            putInt(CURRENT_REFILL_NOTIFICATION, notificationId)
            apply()
        }
    }

    override fun getCurrentRefillNotification(): Int {
        // -1 means no refill notification has been recorded.
        return sharedPreferences.getInt(CURRENT_REFILL_NOTIFICATION, -1)
    }

    override fun saveNotification(notification: OralBNotification, notificationId: Int) {
        // Saving under an existing ID replaces that entry.
        val map = getScheduledNotifications()
        map[notificationId] = notification
        saveScheduledNotifications(map)
    }

    override fun getNotificationsAfterPermission(): List<OralBNotification> {
        return sharedPreferences.getString(NOTIFICATIONS_FOR_AFTER_PERMISSION, null)?.let {
            gson.fromJson<List<OralBNotification>>(it, notificationListType)
        } ?: listOf()
    }

    override fun removeNotification(notificationId: Int) {
        val map = getScheduledNotifications()
        map.remove(notificationId)
        saveScheduledNotifications(map)
    }

    override fun getChannelManagerVersion(): Int {
        // Defaults to 0, so on a first run NotificationChannelManager runs every upgrade step from
        // version 1.
        return sharedPreferences.getInt(NOTIFICATION_CHANNEL_MANAGER_VERSION, 0)
    }

    override fun getScheduledNotifications(): HashMap<Int, OralBNotification> {
        // An absent key falls back to "{}", which parses to an empty map, so callers can add to
        // the result directly.
        return gson.fromJson(sharedPreferences.getString(SCHEDULED_NOTIFICATIONS, "{}"), notificationMapType)
    }

    override fun addNotificationAfterPermission(notification: OralBNotification) {
        // Appends to the end, so the queue keeps insertion order and keeps duplicates.
        val list = getNotificationsAfterPermission().toMutableList()
        list.add(notification)
        with(sharedPreferences.edit()) {
            putString(NOTIFICATIONS_FOR_AFTER_PERMISSION, gson.toJson(list, notificationListType))
            apply()
        }
    }

    override fun setChannelManagerVersion(channelManagerVersion: Int) {
        with(sharedPreferences.edit()) {
            putInt(NOTIFICATION_CHANNEL_MANAGER_VERSION, channelManagerVersion)
            apply()
        }
    }
}
