/*
 * Chooses the next out-of-box setup destination from a route that carries the flags of the current
 * state. Each Route is either a plain object with a fixed next destination or a data class whose
 * Boolean fields choose among branches. The branches are tried from top to bottom, so the first
 * true condition wins. OobeNavPath and the data-class routes compare by value, so two paths built
 * from equal flags are equal.
 */
package com.pg.oralb.oralbapp.navigation.oobe

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination
import com.pg.oralb.oralbapp.navigation.destinations.OobeDestination

data class OobeNavPath(
    private val route: Route
) : NavigationPath() {

    override val destination: NavigationDestination
        get() = when (route) {
            is Route.FINISH_STARTUP -> OobeDestination.GET_STARTED
            is Route.FINISH_GET_STARTED -> OobeDestination.DEVICE_CONNECT

            is Route.FINISH_DEVICE_CONNECTION -> when {
                // US market is checked before Sonos, so a US Sonos device reaches STATE_PRIVACY
                // first. For example, (authAvailable=true, isUSMarket=true, isSonos=true) gives
                // STATE_PRIVACY. FINISH_STATE_PRIVACY(true, true) then gives NEW_TO_IO, and
                // FINISH_NEW_TO_IO(true) gives REGISTRATION.
                route.isUSMarket -> OobeDestination.STATE_PRIVACY
                route.isSonos -> OobeDestination.NEW_TO_IO
                route.authAvailable -> OobeDestination.REGISTRATION
                else -> OobeDestination.GET_NOTIFICATIONS
            }

            is Route.FINISH_DEVICE_CONNECTION_CHINA -> when {
                // Both flags must be true for QUICK_GUIDE; if either is false, the route falls
                // through to GET_NOTIFICATIONS.
                route.hasQuickGuide && route.permissionsGranted -> OobeDestination.QUICK_GUIDE
                else -> OobeDestination.GET_NOTIFICATIONS
            }

            is Route.FINISH_REGISTRATION -> when {
                // Without permissions, DATA_COLLECTION can still be reached, because a non-China
                // FINISH_GET_NOTIFICATIONS also maps there.
                route.permissionsGranted -> OobeDestination.DATA_COLLECTION
                else -> OobeDestination.GET_NOTIFICATIONS
            }

            is Route.FINISH_STATE_PRIVACY -> when {
                route.isSonos -> OobeDestination.NEW_TO_IO
                route.authAvailable -> OobeDestination.REGISTRATION
                else -> OobeDestination.GET_NOTIFICATIONS
            }

            is Route.FINISH_DATA_COLLECTION -> when {
                route.hasQuickGuide -> OobeDestination.QUICK_GUIDE
                else -> OobeDestination.APP_FEATURES
            }

            is Route.FINISH_APP_PRIVACY_CHINA -> OobeDestination.DEVICE_CONNECT
            is Route.FINISH_QUICK_GUIDE -> OobeDestination.APP_FEATURES
            is Route.FINISH_APP_FEATURES -> OobeDestination.FINISH_OOBE

            is Route.FINISH_GET_NOTIFICATIONS -> when {
                // Outside China the result is DATA_COLLECTION whatever hasQuickGuide is, so that
                // flag only matters when isChina is true.
                route.isChina && route.hasQuickGuide -> OobeDestination.QUICK_GUIDE
                route.isChina -> OobeDestination.APP_FEATURES
                else -> OobeDestination.DATA_COLLECTION
            }

            is Route.FINISH_NEW_TO_IO -> when {
                route.authAvailable -> OobeDestination.REGISTRATION
                else -> OobeDestination.GET_NOTIFICATIONS
            }
        }

    /**
     * Sealed, so the when above is exhaustive, and a new variant must get a branch before the code
     * compiles.
     */
    sealed class Route {
        object FINISH_STARTUP : Route()
        object FINISH_GET_STARTED : Route()
        data class FINISH_DEVICE_CONNECTION(
            val authAvailable: Boolean,
            val isUSMarket: Boolean,
            val isSonos: Boolean
        ) : Route()
        data class FINISH_DEVICE_CONNECTION_CHINA(
            val hasQuickGuide: Boolean,
            val permissionsGranted: Boolean
        ) : Route()
        data class FINISH_REGISTRATION(val permissionsGranted: Boolean) : Route()
        data class FINISH_STATE_PRIVACY(val authAvailable: Boolean, val isSonos: Boolean) : Route()
        data class FINISH_DATA_COLLECTION(val hasQuickGuide: Boolean) : Route()
        object FINISH_APP_PRIVACY_CHINA : Route()
        object FINISH_QUICK_GUIDE : Route()
        object FINISH_APP_FEATURES : Route()
        data class FINISH_GET_NOTIFICATIONS(val isChina: Boolean, val hasQuickGuide: Boolean) : Route()
        data class FINISH_NEW_TO_IO(val authAvailable: Boolean) : Route()
    }
}
