/*
 * Maps Wi-Fi setup routes one-to-one onto StargateWifiDestination for StargateWifiCoordinator.
 * Only FINISH_WIFI_CONNECT is renamed: it becomes FINISH, which makes the coordinator return to
 * its parent. Because this is a data class and each route is a singleton object, two paths built
 * with the same route compare equal.
 */
package com.pg.oralb.oralbapp.navigation.stargatewifi

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination
import com.pg.oralb.oralbapp.navigation.destinations.StargateWifiDestination

data class StargateWifiNavPath(private val route: Route) : NavigationPath() {

    sealed class Route {
        object CONNECT_WIFI_NETWORK : Route()
        object ADD_OTHER_NETWORK : Route()
        object FINISH_ADD_OTHER_NETWORK : Route()
        object FINISH_WIFI_CONNECT : Route()
        object BACK : Route()
    }

    override val destination: NavigationDestination
        get() = when (route) {
            Route.CONNECT_WIFI_NETWORK -> StargateWifiDestination.CONNECT_WIFI_NETWORK
            Route.ADD_OTHER_NETWORK -> StargateWifiDestination.ADD_OTHER_NETWORK
            Route.FINISH_ADD_OTHER_NETWORK -> StargateWifiDestination.FINISH_ADD_OTHER_NETWORK
            Route.BACK -> StargateWifiDestination.BACK
            Route.FINISH_WIFI_CONNECT -> StargateWifiDestination.FINISH
        }
}
