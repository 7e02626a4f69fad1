/*
 * Holds the text and display settings of one app notification, with defaults for icon, color,
 * priority, channel and navigation target. Icon, color and action drawables are stored as resource
 * names and turned into ids each time an id property is read.
 */
package com.pg.oralb.oralbapp.notifications.type

import android.app.PendingIntent
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.core.app.NotificationCompat
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.MainApplication
import com.pg.oralb.oralbapp.notifications.NotificationChannel

open class OralBNotification(
    val title: String,
    val contentString: String,
    private val smallIconName: String = "ic_oralb_logo_blue",
    private val notificationColorName: String = "oralb_blue",
    val priority: Int = NotificationCompat.PRIORITY_DEFAULT,
    val navDestination: NavigationDestination = NavigationDestination.HOME,
    val notificationChannel: NotificationChannel = NotificationChannel.GENERAL_NOTIFICATION,
    var preferredNotificationTime: Long = -1,
    val wakeDeviceToNotify: Boolean = false,
    private val action1DrawableName: String = "",
    val action1Label: String = "",
    val action1PendingIntent: PendingIntent? = null,
    private val action2DrawableName: String = "",
    val action2Label: String = "",
    val action2PendingIntent: PendingIntent? = null,
    val extras: Map<Any, Any> = hashMapOf(),
) {

    /**
     * Only the label decides whether an action exists; its drawable name and pending intent are
     * not checked.
     */
    val hasAction1 = action1Label.isNotBlank()
    val hasAction2 = action2Label.isNotBlank()

    val action1DrawableId: Int
        get() = getResourceId(action1DrawableName, "drawable")

    val action2DrawableId: Int
        get() = getResourceId(action2DrawableName, "drawable")

    val smallIconId: Int
        get() = getResourceId(smallIconName, "drawable")

    val notificationColorId: Int
        get() = getResourceId(notificationColorName, "color")

    /**
     * Looks the name up through MainApplication's resources reference and app package, giving -1
     * when that reference has been cleared; the result is never cached.
     */
    private fun getResourceId(resourceName: String, resourceType: String): Int {
        return with(MainApplication) {
            resourcesRef.get()?.getIdentifier(resourceName, resourceType, appPackageName) ?: -1
        }
    }

    /**
     * Pairs a navigation graph with a destination id inside it; all three entries share the bottom
     * navigation graph.
     */
    enum class NavigationDestination(@NavigationRes val navGraph: Int, @IdRes val navDestination: Int) {
        DEVICES(R.navigation.bottom_nav_graph, R.id.devicesFragment),
        HOME(R.navigation.bottom_nav_graph, R.id.homeFragment),
        GOALS(R.navigation.bottom_nav_graph, R.id.nav_goal_main)
    }
}
