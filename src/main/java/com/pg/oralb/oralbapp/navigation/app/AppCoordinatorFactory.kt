/*
 * Builds the app-level AppCoordinator or hands back the one built earlier. A new coordinator is
 * made only on a cold boot or after the system killed the app, and it is cached. On any other call
 * the cached one is reused and given the new NavController, so its flow state survives a recreated
 * host.
 */
package com.pg.oralb.oralbapp.navigation.app

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.onboarding.OAuthOnboardingStateUseCase
import com.pg.oralb.oralbapp.permissions.NotificationPermissionManager

class AppCoordinatorFactory(
    private val locationUtility: LocationUtility,
    private val deviceInteractor: DeviceInteractor,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase,
    private val oAuthOnboardingStateUseCase: OAuthOnboardingStateUseCase,
    private val notificationPermissionManager: NotificationPermissionManager
) {

    /**
     * Only the creating branch sets this, and the reuse branch reads it. Calling with both flags
     * false before any coordinator exists throws UninitializedPropertyAccessException.
     */
    private lateinit var appCoordinator: AppCoordinator

    fun createCoordinator(
        systemKilledApp: Boolean,
        coldBoot: Boolean,
        navController: NavController,
        onFinish: () -> Unit
    ): AppCoordinator {
        return when {
            // Either flag alone is enough: for example, coldBoot false with systemKilledApp true
            // still builds a fresh coordinator.
            coldBoot || systemKilledApp -> {
                AppCoordinator(
                    navController = navController,
                    locationUtility = locationUtility,
                    deviceConnectionInteractor = deviceInteractor,
                    authAvailabilityUseCase = authAvailabilityUseCase,
                    oAuthOnboardingStateUseCase = oAuthOnboardingStateUseCase,
                    notificationPermissionManager = notificationPermissionManager,
                    onFinish = { onFinish() }
                ).apply {
                    appCoordinator = this
                }
            }

            else -> {
                // Reuse the existing coordinator and point it at the new NavController
                appCoordinator.apply {
                    // Only the controller is swapped; all other state of the cached coordinator is
                    // kept.
                    updateNavController(navController)
                }
            }
        }
    }

}
