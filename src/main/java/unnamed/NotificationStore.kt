package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.pg.oralb.oralbapp.notifications.NotificationListType
import com.pg.oralb.oralbapp.notifications.NotificationMapType
import java.lang.reflect.Type

/** Keeps the scheduled and the permission-deferred notification configs. */
interface NotificationStore

/**
 * Stores the configs as JSON in [preferences]: the scheduled ones by id under
 * "SCHEDULED_NOTIFICATIONS_V2", the deferred ones as a list.
 */
class PreferencesNotificationStore(
    val preferences: SharedPreferences,
    val serializer: Gson = Gson(),
) : NotificationStore {
    val scheduledType: Type = NotificationMapType().type
    val pendingType: Type = NotificationListType().type

    /** The value stored under [key] read as [type], or [default] when nothing is stored. */
    fun read(key: String, type: Type, default: Any?): Any? =
        preferences.getString(key, null)?.let { serializer.fromJson<Any?>(it, type) } ?: default

    fun loadScheduled(): HashMap<Int, NotificationConfig> =
        read("SCHEDULED_NOTIFICATIONS_V2", scheduledType, null) as HashMap<Int, NotificationConfig>? ?: HashMap()
}
