/*
 * Routes the Wi-Fi setup screens. handlePath forwards to an attached child; otherwise it maps a
 * StargateWifiDestination to a NavController action or to a handback to the parent through
 * attachChild. The add-network action starts from the add-Wi-Fi fragment, so ADD_OTHER_NETWORK
 * expects that screen to be current. FINISH_ADD_OTHER_NETWORK and BACK both call P on the
 * NavController, so finishing the add-network screen and going back from it take the same route.
 */
package com.pg.oralb.oralbapp.navigation.stargatewifi

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.StargateWifiDestination

class StargateWifiCoordinator(
    navController: NavController,
    parent: NavigationCoordinator
) : NavigationCoordinator(navController, parent) {

    override var childCoordinator: NavigationCoordinator? = null

    val child: NavigationCoordinator?
        get() = childCoordinator

    private fun navigateToAddWifi() {
        navController.navigate(R.id.action_to_addWifiFragment)
    }

    private fun navigateToAddNetwork() {
        navController.navigate(R.id.action_addWifiFragment_to_addNetworkFragment)
    }

    private fun finishAddOtherNetwork() {
        navController.popBackStack()
    }

    private fun goBack() {
        navController.popBackStack()
    }

    private fun returnToParent() {
        parent?.onChildFinished(this)
    }

    override fun navigate(navigationPath: NavigationPath) {
        val destination = navigationPath.destination
        if (child != null) {
            child?.navigate(navigationPath)
        } else if (destination is StargateWifiDestination) {
            when (destination) {
                StargateWifiDestination.CONNECT_WIFI_NETWORK -> navigateToAddWifi()
                StargateWifiDestination.ADD_OTHER_NETWORK -> navigateToAddNetwork()
                StargateWifiDestination.FINISH_ADD_OTHER_NETWORK -> finishAddOtherNetwork()
                StargateWifiDestination.FINISH -> returnToParent()
                StargateWifiDestination.BACK -> goBack()
            }
        }
    }

    override fun canNavigateBackTo(previousDestinationId: Int?): Boolean {
        // Back navigation is permitted only to the add-Wi-Fi screen; a null id or any other id
        // gives false, whether or not a child is attached.
        return previousDestinationId != null && previousDestinationId == R.id.addWifiFragment
    }

    override fun setActiveChild(child: NavigationCoordinator?) {
        childCoordinator = child
    }
}
