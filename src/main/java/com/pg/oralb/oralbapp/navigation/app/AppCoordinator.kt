package com.pg.oralb.oralbapp.navigation.app

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.onboarding.OAuthOnboardingStateUseCase
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.auth.AuthCoordinator
import com.pg.oralb.oralbapp.navigation.auth.AuthNavPath
import com.pg.oralb.oralbapp.navigation.destinations.AppDestination
import com.pg.oralb.oralbapp.navigation.oobe.OobeCoordinator
import com.pg.oralb.oralbapp.navigation.oobe.OobePath
import com.pg.oralb.oralbapp.navigation.tab.TabCoordinator
import com.pg.oralb.oralbapp.navigation.tab.TabPath
import com.pg.oralb.oralbapp.permissions.NotificationPermissionManager
import timber.log.Timber
import unnamed.EventPayload
import unnamed.PayloadSource

/**
 * Coordinator for all of the app navigation.
 */
class AppCoordinator(
    navController: NavController,
    val locationUtility: LocationUtility,
    val deviceConnectionInteractor: DeviceInteractor,
    val authAvailabilityUseCase: AuthAvailabilityUseCase,
    val oAuthOnboardingStateUseCase: OAuthOnboardingStateUseCase,
    val notificationPermissionManager: NotificationPermissionManager,
    val onFinish: () -> Unit
): NavigationCoordinator(navController) {
    /**
     * Every call to navigateToMain or navigateToOobe appends a new child coordinator, and nothing
     * in this class removes one.
     */
    val coordinators = mutableListOf<NavigationCoordinator>()

    private fun navigateToMain(){
        Timber.d("Navigating to main")
        // Each call builds a fresh TabCoordinator, even when one is already in coordinators, and
        // registers it before handing it the path.
        val coordinator = TabCoordinator(navController)
        coordinators.add(coordinator)
        coordinator.navigate(TabPath())
    }

    private fun navigateToOobe(){
        Timber.d("Is first time loading app, navigating to OOBE")
        val coordinator = OobeCoordinator(navController)
        coordinators.add(coordinator)
        coordinator.navigate(OobePath())
    }

    private fun navigateToTerms(){
        Timber.d("Show terms required, navigating to terms")
        navController.navigate(R.id.action_splashFragment_to_termsAndDataUseFragment)
    }

    /**
     * Starts the sign-in flow (login, registration or OAuth, as AuthCoordinator decides). During
     * the OOBE the flow becomes the OOBE coordinator's child.
     */
    private fun navigateToAuth(path: AuthNavPath) {
        Timber.d("Navigating to sign-in: ${path.route}")
        val oobe = getActiveChild() as? OobeCoordinator
        val coordinator = AuthCoordinator(navController, oobe ?: this, authAvailabilityUseCase, oAuthOnboardingStateUseCase)
        if (oobe != null) oobe.setActiveChild(coordinator) else coordinators.add(coordinator)
        coordinator.navigate(path)
    }

    /**
     * An email-verification link opens the sign-in flow, whose get-started screen shows the result.
     */
    fun dispatch(event: EventPayload) {
        when (event.source) {
            PayloadSource.EMAIL_LINK -> navigateToAuth(AuthNavPath(AuthNavPath.Route.LOGIN))
            null -> Timber.d("Event without a source passed to app coordinator")
        }
    }

    /**
     * Primary navigation method of this coordinator. Uses the destination to decide which location
     * to navigate to.
     */
    override fun navigate(navigationPath: NavigationPath) {
        val destination = navigationPath.destination

        // Sign-in paths start the sign-in flow; other destinations that are not AppDestination
        // cause no navigation here and are only logged.
        if(destination is AppDestination){
            when (destination) {
                AppDestination.OOBE -> navigateToOobe()
                AppDestination.MAIN -> navigateToMain()
                AppDestination.TERMS -> navigateToTerms()
            }
        } else if (navigationPath is AuthNavPath) {
            navigateToAuth(navigationPath)
        } else {
            Timber.d("Invalid navigation destination $destination passed to app coordinator")
        }
    }

    /**
     * The newest child flow handles back first.
     */
    override fun getActiveChild(): NavigationCoordinator? = coordinators.lastOrNull()

    /**
     * True when a screen was popped; false leaves back to the activity.
     */
    fun navigateBack(): Boolean = handleBack()
}
