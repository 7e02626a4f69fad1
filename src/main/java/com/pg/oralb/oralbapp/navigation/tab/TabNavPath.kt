/*
 * Maps a tab-level navigation request to the TabDestination it stands for. A caller wraps one
 * Route in a TabNavPath and hands it to a coordinator, which reads destination to decide where to
 * go. The two carousel routes carry a quickGuideId that is passed through unchanged to the
 * matching destination.
 */
package com.pg.oralb.oralbapp.navigation.tab

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination
import com.pg.oralb.oralbapp.navigation.destinations.TabDestination

class TabNavPath(private val route: Route) : NavigationPath() {

    /**
     * Sealed, so the when in destination must cover every route, and adding a route without a
     * branch there fails to compile.
     */
    sealed class Route {
        object HOME : Route()

        object CONNECT_NOW : Route()

        data class EDUCATIONAL_CONTENT_HOME_CAROUSEL(val quickGuideId: String) : Route()
        data class EDUCATIONAL_CONTENT_DEVICES_CAROUSEL(val quickGuideId: String) : Route()
        object EDUCATIONAL_CONTENT_LIBRARY : Route()

        object STARGATE_CONNECT_WIFI : Route()

        object LOGIN : Route()
    }

    override val destination: NavigationDestination
        get() = when (route) {
            Route.HOME -> TabDestination.HOME
            Route.CONNECT_NOW -> TabDestination.CONNECT_DEVICE
            is Route.EDUCATIONAL_CONTENT_HOME_CAROUSEL -> TabDestination.EDUCATIONAL_CONTENT_HOME_CAROUSEL(
                route.quickGuideId
            )

            is Route.EDUCATIONAL_CONTENT_DEVICES_CAROUSEL -> TabDestination.EDUCATIONAL_CONTENT_DEVICES_CAROUSEL(
                route.quickGuideId
            )

            Route.EDUCATIONAL_CONTENT_LIBRARY -> TabDestination.EDUCATIONAL_CONTENT_LIBRARY
            Route.STARGATE_CONNECT_WIFI -> TabDestination.STARGTE_CONNECT_WIFI
            Route.LOGIN -> TabDestination.REGISTER_LOGIN
        }
}
