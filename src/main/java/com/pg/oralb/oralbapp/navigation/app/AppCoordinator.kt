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
import com.pg.oralb.oralbapp.navigation.destinations.OobeDestination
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
     * Every call to navigateToMain, navigateToOobe or navigateToTerms appends a new child
     * coordinator; a child leaves the list when its flow finishes (onChildFinished).
     */
    val coordinators = mutableListOf<NavigationCoordinator>()

    /**
     * The screen on which the app-level sign-in flow began; its screens are popped back to it when
     * the flow finishes.
     */
    private var signInStartId: Int? = null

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
        val coordinator = OobeCoordinator(navController, notificationPermissionManager)
        coordinators.add(coordinator)
        coordinator.navigate(OobePath())
    }

    /**
     * China's first run begins with the China terms (OobeNavPath: China's privacy step leads on to the
     * device connection), so the first run's coordinator holds the flow from there, as the app's
     * links during the first run expect (StartActivity.openOobeWhenReady).
     */
    private fun navigateToTerms(){
        Timber.d("Show terms required, navigating to terms")
        navController.navigate(R.id.action_splashFragment_to_termsAndDataUseFragment)
        coordinators.add(OobeCoordinator(navController, notificationPermissionManager))
    }

    /**
     * The first run has reached the tabs: its flow leaves, and the tabs' coordinator takes its
     * place, as after a start that routes to the tabs; a later sign-in is then the app's own.
     */
    private fun finishOobe() {
        coordinators.removeAll { it is OobeCoordinator }
        coordinators.add(TabCoordinator(navController))
    }

    /**
     * Starts the sign-in flow (login, registration or OAuth, as AuthCoordinator decides). During
     * the OOBE the flow becomes the OOBE coordinator's child.
     */
    private fun navigateToAuth(path: AuthNavPath) {
        Timber.d("Navigating to sign-in: ${path.route}")
        val oobe = getActiveChild() as? OobeCoordinator
        val coordinator = AuthCoordinator(navController, oobe ?: this, authAvailabilityUseCase, oAuthOnboardingStateUseCase)
        if (oobe != null) {
            oobe.setActiveChild(coordinator)
        } else {
            signInStartId = navController.currentDestination?.id
            coordinators.add(coordinator)
        }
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

        // Sign-in paths start the sign-in flow, the OOBE's end finishes it and its steps go to the
        // OOBE coordinator; other destinations cause no navigation here and are only logged.
        if(destination is AppDestination){
            when (destination) {
                AppDestination.OOBE -> navigateToOobe()
                AppDestination.MAIN -> navigateToMain()
                AppDestination.TERMS -> navigateToTerms()
            }
        } else if (navigationPath is AuthNavPath) {
            navigateToAuth(navigationPath)
        } else if (destination == OobeDestination.FINISH_OOBE) {
            finishOobe()
        } else if (destination is OobeDestination && getActiveChild() is OobeCoordinator) {
            getActiveChild()?.navigate(navigationPath)
        } else {
            Timber.d("Invalid navigation destination $destination passed to app coordinator")
        }
    }

    /**
     * A finished flow leaves coordinators. When the app-level sign-in flow ends, its screens are
     * popped back to the one it began on: from the start screen the startup route then runs again
     * (terms, the tabs or the OOBE).
     */
    override fun onChildFinished(child: NavigationCoordinator) {
        coordinators.remove(child)
        if (child is AuthCoordinator) signInStartId?.let { navController.popBackStack(it, false) }
    }

    /**
     * A closed flow leaves coordinators as well.
     */
    override fun onChildRemoved(child: NavigationCoordinator) {
        super.onChildRemoved(child)
        coordinators.remove(child)
    }

    /**
     * The newest child flow handles back first.
     */
    override fun getActiveChild(): NavigationCoordinator? = coordinators.lastOrNull()

    /**
     * Every child flow, not only the newest, is pointed at the new NavController.
     */
    override fun updateNavController(navController: NavController) {
        this.navController = navController
        coordinators.forEach { it.updateNavController(navController) }
    }

    /**
     * True when a screen was popped; false leaves back to the activity.
     */
    fun navigateBack(): Boolean = handleBack()
}
