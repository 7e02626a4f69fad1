/*
 * Maps connect-now routes to destinations for ConnectNowCoordinator. START leads to device
 * connection. A finished device connection leads to AUTHENTICATION when its showAuthentication
 * flag is true and to FINISH otherwise. FINISH_AUTHENTICATION always leads to FINISH.
 */
package com.pg.oralb.oralbapp.navigation.connectnow

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.ConnectNowDestination
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination

data class ConnectNowNavPath(val route: Route) : NavigationPath() {

    override val destination: NavigationDestination get() {
        return when (route) {
            is Route.FINISH_DEVICE_CONNECTION -> {
                when {
                    route.showAuthentication -> ConnectNowDestination.AUTHENTICATION
                    else -> ConnectNowDestination.FINISH
                }
            }

            Route.FINISH_AUTHENTICATION -> ConnectNowDestination.FINISH
            Route.START -> ConnectNowDestination.DEVICE_CONNECT
        }
    }

    sealed class Route {

        object START : Route()

        /**
         * This is the only route that carries a value, so it is a data class rather than an
         * object; two instances with the same flag compare equal.
         */
        data class FINISH_DEVICE_CONNECTION(val showAuthentication: Boolean) : Route()

        object FINISH_AUTHENTICATION : Route()

    }

}
