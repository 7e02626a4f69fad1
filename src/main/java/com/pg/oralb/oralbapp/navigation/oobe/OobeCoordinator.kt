package com.pg.oralb.oralbapp.navigation.oobe

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.auth.AuthCoordinator
import com.pg.oralb.oralbapp.navigation.destinations.OobeDestination
import com.pg.oralb.oralbapp.permissions.NotificationPermissionManager

class OobeCoordinator(
    navController: NavController,
    private val notificationPermissionManager: NotificationPermissionManager
) : NavigationCoordinator(navController) {

    private val paths = mutableListOf<NavigationPath>()

    /**
     * The steps that follow sign-in (OobeNavPath) open their screens; any other path goes to the
     * connect-brush screen.
     */
    override fun navigate(navigationPath: NavigationPath) {
        when (navigationPath.destination) {
            OobeDestination.GET_NOTIFICATIONS -> navController.navigate(R.id.getNotificationsFragment)
            OobeDestination.DATA_COLLECTION -> navController.navigate(R.id.dataCollectionFragment)
            OobeDestination.QUICK_GUIDE -> navController.navigate(R.id.quickGuideFragment)
            OobeDestination.APP_FEATURES -> navController.navigate(R.id.appFeaturesFragment)
            else -> navigateToConnectBrush()
        }
    }

    /**
     * Sign-in during the OOBE (its child, started by an email link) ends as registration does: the
     * OOBE goes on from FINISH_REGISTRATION. Whether notifications are allowed is read as
     * NotificationPermissionUpdateListener reads it (isPermanentlyDenied: the permission is held).
     */
    override fun onChildFinished(child: NavigationCoordinator) {
        super.onChildFinished(child)
        if (child is AuthCoordinator) {
            navigate(OobeNavPath(OobeNavPath.Route.FINISH_REGISTRATION(notificationPermissionManager.isPermanentlyDenied())))
        }
    }

    /**
     * The action starts at the splash fragment, so this only works while splash is the current
     * destination.
     */
    private fun navigateToConnectBrush() {
        navController.navigate(R.id.action_splashFragment_to_connectBrushFragment)
    }
}
