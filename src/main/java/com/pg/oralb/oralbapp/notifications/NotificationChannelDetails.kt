/*
 * Pairs an app notification channel with whether it is currently switched on.
 */
package com.pg.oralb.oralbapp.notifications

data class NotificationChannelDetails(val notificationChannel: NotificationChannel, val isEnabled: Boolean)
