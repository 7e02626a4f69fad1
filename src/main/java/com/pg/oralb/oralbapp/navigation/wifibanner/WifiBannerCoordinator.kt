/*
 * Drives the Wi-Fi banner flow: Wi-Fi setup, optional registration, then hand-back to the parent.
 * navigate either forwards a path to the active child coordinator or, for a matching
 * WifiBannerDestination, starts a StargateWifiCoordinator or an AuthCoordinator and stores it in
 * childCoordinator. When a child reports completion, onChildCompleted picks the next route and
 * feeds it back through navigate. For example, a finished Wi-Fi child with auth available leads to
 * REGISTER, and the later finished AuthCoordinator leads to FINISH, which reports this coordinator
 * complete to its parent.
 */
package com.pg.oralb.oralbapp.navigation.wifibanner

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.onboarding.OAuthOnboardingStateUseCase
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.auth.AuthCoordinator
import com.pg.oralb.oralbapp.navigation.auth.AuthNavPath
import com.pg.oralb.oralbapp.navigation.destinations.WifiBannerDestination
import com.pg.oralb.oralbapp.navigation.stargatewifi.StargateWifiCoordinator
import com.pg.oralb.oralbapp.navigation.stargatewifi.StargateWifiNavPath

class WifiBannerCoordinator(
    navController: NavController,
    parent: NavigationCoordinator,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase,
    private val oAuthOnboardingStateUseCase: OAuthOnboardingStateUseCase
) : NavigationCoordinator(
    navController = navController,
    parent = parent
) {
    /**
     * Holds the flow currently running under this one and is set only by startStargateWifi and
     * startRegister.
     */
    override var childCoordinator: NavigationCoordinator? = null

    // An active child flow receives the path; otherwise this flow handles its own destinations.
    override fun navigate(navigationPath: NavigationPath) {
        val destination = navigationPath.destination
        childCoordinator
            ?.navigate(navigationPath)
            ?: run {
                // Paths whose destination is not a WifiBannerDestination fall through here and are
                // ignored.
                when {
                    destination is WifiBannerDestination -> {
                        when (destination) {
                            WifiBannerDestination.CONNECT_WIFI -> startStargateWifi()
                            WifiBannerDestination.FINISH -> finishFlow()
                            WifiBannerDestination.REGISTER -> startRegister()
                        }
                    }
                }
            }
    }

    // After the Wi-Fi setup, registration follows when auth is available; any other child ends the banner flow.
    override fun onChildFinished(child: NavigationCoordinator) {
        // Base handling runs first, before the next route is chosen and navigated.
        super.onChildFinished(child)
        val route =
            if(child is StargateWifiCoordinator && authAvailabilityUseCase.isAvailable()) {
                WifiBannerNavPath.Route.REGISTER
            } else {
                WifiBannerNavPath.Route.FINISH_WIFI_BANNER
            }
        navigate(WifiBannerNavPath(route))
    }

    /**
     * Always allows popping, whatever the previous destination id, including null.
     */
    override fun canNavigateBackTo(previousDestinationId: Int?): Boolean {
        return true
    }

    private fun startStargateWifi() {
        childCoordinator = StargateWifiCoordinator(
            navController = navController,
            parent = this
        )
        childCoordinator?.navigate(
            StargateWifiNavPath(
                StargateWifiNavPath.Route.CONNECT_WIFI_NETWORK
            )
        )
    }

    private fun finishFlow() {
        // parent is nullable, so with no parent the completion is dropped.
        parent?.onChildFinished(this)
    }

    private fun startRegister() {
        childCoordinator = AuthCoordinator(
            navController = navController,
            parent = this,
            authAvailabilityUseCase = authAvailabilityUseCase,
            oAuthOnboardingStateUseCase = oAuthOnboardingStateUseCase
        )
        childCoordinator?.navigate(AuthNavPath(AuthNavPath.Route.REGISTER))
    }
}
