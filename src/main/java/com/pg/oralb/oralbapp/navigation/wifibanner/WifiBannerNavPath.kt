/*
 * Names the steps of the Wi-Fi banner flow as routes and maps each to its WifiBannerDestination.
 * WifiBannerCoordinator builds these paths in onChildCompleted to choose between REGISTER and
 * FINISH_WIFI_BANNER.
 */
package com.pg.oralb.oralbapp.navigation.wifibanner

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination
import com.pg.oralb.oralbapp.navigation.destinations.WifiBannerDestination

/**
 * Declared as a data class, so two paths with the same route compare equal.
 */
data class WifiBannerNavPath(private val route: Route) :
    NavigationPath() {
    sealed class Route {
        object CONNECT_WIFI : Route()

        object REGISTER : Route()

        object FINISH_WIFI_BANNER : Route()
    }

    override val destination: NavigationDestination
        get() = when(route) {
            Route.CONNECT_WIFI -> WifiBannerDestination.CONNECT_WIFI
            Route.FINISH_WIFI_BANNER -> WifiBannerDestination.FINISH
            Route.REGISTER -> WifiBannerDestination.REGISTER
        }
}
