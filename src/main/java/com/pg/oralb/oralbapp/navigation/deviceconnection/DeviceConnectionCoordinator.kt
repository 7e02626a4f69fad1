/*
 * Drives the device connection flow: each NavigationPath becomes a destination, which is either
 * forwarded to an active child coordinator or mapped to a NavController action or a hand-off to
 * the parent. Connecting a brush can lead to the location permission and location services
 * screens. When a charger is found, a StargateWifiCoordinator child takes over the Wi-Fi steps and
 * receives every later path while it is set. Its finish becomes FINISH_WIFI_CONNECT, which ends
 * this flow.
 */
package com.pg.oralb.oralbapp.navigation.deviceconnection

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.DeviceConnectionDestination
import com.pg.oralb.oralbapp.navigation.stargatewifi.StargateWifiCoordinator
import com.pg.oralb.oralbapp.navigation.stargatewifi.StargateWifiNavPath

class DeviceConnectionCoordinator(
    navController: NavController,
    parent: NavigationCoordinator
) : NavigationCoordinator(navController, parent) {

    override var childCoordinator: NavigationCoordinator? = null

    private fun navigateToConnectBrush() {
        navController.navigate(R.id.action_to_connectBrushFragment)
    }

    private fun finishToParent() {
        parent?.onChildFinished(this)
    }

    /**
     * The action starts from the permission screen, and NavController throws if the current
     * destination has no such action, so LOCATION_SERVICES must come after LOCATION_PERMISSION.
     */
    private fun navigateToEnableLocation() {
        navController.navigate(R.id.action_permissionFragment_to_enableLocationFragment)
    }

    private fun navigateToPermission() {
        navController.navigate(R.id.action_connectBrushFragment_to_permissionFragment)
    }

    private fun startWifiConnect() {
        // The child gets this coordinator as its parent, so its finish and detach come back to
        // onChildFinished and onChildDetached here.
        childCoordinator = StargateWifiCoordinator(
            navController,
            this
        )
        childCoordinator?.navigate(StargateWifiNavPath(StargateWifiNavPath.Route.CONNECT_WIFI_NETWORK))
    }

    override fun onChildFinished(child: NavigationCoordinator) {
        super.onChildFinished(child)

        if (child is StargateWifiCoordinator) {
            // navigate forwards to a non-null childCoordinator first, so this path reaches
            // finishToParent only if childCoordinator is already null when it runs.
            navigate(DeviceConnectionNavPath(DeviceConnectionNavPath.Route.FINISH_WIFI_CONNECT))
        }
    }

    override fun navigate(navigationPath: NavigationPath) {
        val destination = navigationPath.destination

        when {
            childCoordinator != null -> {
                childCoordinator?.navigate(navigationPath)
            }

            destination is DeviceConnectionDestination -> {
                when (destination) {
                    DeviceConnectionDestination.BRUSH_CONNECT -> navigateToConnectBrush()
                    DeviceConnectionDestination.WIFI_CONNECT -> {
                        startWifiConnect()
                    }
                    DeviceConnectionDestination.FINISH -> finishToParent()
                    DeviceConnectionDestination.LOCATION_PERMISSION -> navigateToPermission()
                    DeviceConnectionDestination.LOCATION_SERVICES -> navigateToEnableLocation()
                }
            }
        }
    }

    override fun onChildRemoved(child: NavigationCoordinator) {
        super.onChildRemoved(child)

        // If child is the Wi-Fi connect child coordinator
        if (child is StargateWifiCoordinator) {
            // Detach this coordinator from its parent as well
            parent?.removeChild(this)
        }
    }

    /**
     * Only the connect brush screen counts, and a null id gives false.
     */
    override fun canNavigateBackTo(previousDestinationId: Int?): Boolean {
        return previousDestinationId == R.id.connectBrushFragment
    }
}
