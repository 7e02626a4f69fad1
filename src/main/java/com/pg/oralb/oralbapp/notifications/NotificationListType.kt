/*
 * Captures List<NotificationConfig> as a runtime type so Gson can deserialize stored notification
 * lists.
 */
package com.pg.oralb.oralbapp.notifications

import com.google.gson.reflect.TypeToken
import unnamed.NotificationConfig

class NotificationListType : TypeToken<List<NotificationConfig>>()
