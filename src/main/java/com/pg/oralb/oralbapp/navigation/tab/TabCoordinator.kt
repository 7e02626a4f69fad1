/*
 * Sends every tab-flow path to the bottom-navigation screen, whatever its destination, using one
 * fixed splash-to-bottom-navigation action.
 */
package com.pg.oralb.oralbapp.navigation.tab

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath

class TabCoordinator(navController: NavController) : NavigationCoordinator(navController) {

    private val paths = mutableListOf<NavigationPath>()

    /**
     * The path argument is ignored, so every call makes the same navigation.
     */
    override fun navigate(navigationPath: NavigationPath) {
        navigateToBottomNavigation()
    }

    private fun navigateToBottomNavigation() {
        navController.navigate(R.id.action_splashFragment_to_bottomNavigationFragment)
    }
}
