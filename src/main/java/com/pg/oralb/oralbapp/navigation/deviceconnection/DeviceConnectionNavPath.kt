/*
 * Maps each connection-flow route to the DeviceConnectionDestination that
 * DeviceConnectionCoordinator acts on, so the choice of next step is made here from the route's
 * data.
 */
package com.pg.oralb.oralbapp.navigation.deviceconnection

import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.DeviceConnectionDestination
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination

data class DeviceConnectionNavPath(
    private val route: Route
) : NavigationPath() {
    /**
     * Sealed, so the when in getDestination stays exhaustive, and a new route will not compile
     * until it gets a branch.
     */
    sealed class Route {
        object START : Route()
        object NEEDS_LOCATION_PERMISSION : Route()
        object NEEDS_LOCATION_SERVICES : Route()
        data class FINISH_BRUSH_CONNECT(
            val brush: Brush?,
            val charger: Charger?
        ) : Route()
        object FINISH_WIFI_CONNECT : Route()
        data class FINISH_LOCATION_PERMISSION(val canConnect: Boolean) : Route()
    }

    override val destination: NavigationDestination get() {
        return when (route) {
            Route.START -> DeviceConnectionDestination.BRUSH_CONNECT
            Route.NEEDS_LOCATION_PERMISSION -> DeviceConnectionDestination.LOCATION_PERMISSION
            Route.NEEDS_LOCATION_SERVICES -> DeviceConnectionDestination.LOCATION_SERVICES
            is Route.FINISH_BRUSH_CONNECT -> {
                // Only the charger decides. FINISH_BRUSH_CONNECT(brush, charger) goes on to Wi-Fi,
                // while FINISH_BRUSH_CONNECT(brush, null) ends the flow whatever the brush is.
                if (route.charger != null) {
                    DeviceConnectionDestination.WIFI_CONNECT
                } else {
                    DeviceConnectionDestination.FINISH
                }
            }
            Route.FINISH_WIFI_CONNECT -> DeviceConnectionDestination.FINISH
            is Route.FINISH_LOCATION_PERMISSION -> {
                // canConnect = true restarts at the connect brush screen, and false ends the flow.
                if (route.canConnect) {
                    DeviceConnectionDestination.BRUSH_CONNECT
                } else DeviceConnectionDestination.FINISH
            }
        }
    }

}
