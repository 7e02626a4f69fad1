package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pg.oralb.oralbapp.notifications.NotificationListType
import com.pg.oralb.oralbapp.notifications.type.OralBNotification
import java.lang.reflect.Type

/** Keeps the scheduled and the permission-deferred notification configs. */
interface NotificationStore

/**
 * Stores the configs as JSON in [preferences]: the scheduled ones by id under
 * "SCHEDULED_NOTIFICATIONS", where this version's NotificationManager keeps them (OralBPreferences),
 * the deferred ones as a list.
 */
class PreferencesNotificationStore(
    val preferences: SharedPreferences,
    val serializer: Gson = Gson(),
) : NotificationStore {
    val scheduledType: Type = object : TypeToken<HashMap<Int, OralBNotification>>() {}.type
    val pendingType: Type = NotificationListType().type

    /** The value stored under [key] read as [type], or [default] when nothing is stored. */
    fun read(key: String, type: Type, default: Any?): Any? =
        preferences.getString(key, null)?.let { serializer.fromJson<Any?>(it, type) } ?: default

    fun loadScheduled(): HashMap<Int, OralBNotification> =
        read("SCHEDULED_NOTIFICATIONS", scheduledType, null) as HashMap<Int, OralBNotification>? ?: HashMap()
}
