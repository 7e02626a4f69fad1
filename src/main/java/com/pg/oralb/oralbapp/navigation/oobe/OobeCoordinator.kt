package com.pg.oralb.oralbapp.navigation.oobe

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath

class OobeCoordinator(navController: NavController) : NavigationCoordinator(navController) {

    private val paths = mutableListOf<NavigationPath>()

    /**
     * Any path, whatever its destination, goes to the connect-brush screen.
     */
    override fun navigate(navigationPath: NavigationPath) {
        navigateToConnectBrush()
    }

    /**
     * The action starts at the splash fragment, so this only works while splash is the current
     * destination.
     */
    private fun navigateToConnectBrush() {
        navController.navigate(R.id.action_splashFragment_to_connectBrushFragment)
    }
}
