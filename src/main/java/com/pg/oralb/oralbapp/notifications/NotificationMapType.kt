/*
 * Captures HashMap<Int, NotificationConfig> without wildcards so Gson rebuilds the map with its
 * declared key and value types.
 */
package com.pg.oralb.oralbapp.notifications

import com.google.gson.reflect.TypeToken
import unnamed.NotificationConfig

class NotificationMapType : TypeToken<@JvmSuppressWildcards HashMap<Int, NotificationConfig>>()
