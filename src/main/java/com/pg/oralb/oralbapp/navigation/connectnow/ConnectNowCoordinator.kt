/*
 * Runs the connect-now flow: first a device-connection child, then optionally an auth child, and
 * finally it reports itself finished to its parent. Like AuthCoordinator, it keeps one active
 * child and forwards every path to it. Its own ConnectNowDestination paths are handled only when
 * no child is set. When the device child finishes, the next step depends on whether auth is
 * available and a device is connected. When the auth child finishes, the path leads to FINISH.
 */
package com.pg.oralb.oralbapp.navigation.connectnow

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.onboarding.OAuthOnboardingStateUseCase
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.auth.AuthCoordinator
import com.pg.oralb.oralbapp.navigation.auth.AuthNavPath
import com.pg.oralb.oralbapp.navigation.destinations.ConnectNowDestination
import com.pg.oralb.oralbapp.navigation.deviceconnection.DeviceConnectionCoordinator
import com.pg.oralb.oralbapp.navigation.deviceconnection.DeviceConnectionNavPath
import timber.log.Timber

class ConnectNowCoordinator(
    navController: NavController,
    parent: NavigationCoordinator,
    private val deviceInteractor: DeviceInteractor,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase,
    private val oAuthOnboardingStateUseCase: OAuthOnboardingStateUseCase
) : NavigationCoordinator(navController, parent) {

    /**
     * A null value means ConnectNowDestination paths are handled here rather than forwarded.
     */
    private var activeChild: NavigationCoordinator? = null

    private fun startAuthentication() {
        this.activeChild = AuthCoordinator(
            navController = navController,
            parent = this,
            authAvailabilityUseCase = authAvailabilityUseCase,
            oAuthOnboardingStateUseCase = oAuthOnboardingStateUseCase
        )
        // The auth child is always started on registration. AuthCoordinator turns that into the
        // OAuth flow when OAuth is available.
        this.activeChild?.navigate(
            AuthNavPath(
                route = AuthNavPath.Route.REGISTER
            )
        )
    }

    private fun startDeviceConnection() {
        this.activeChild = DeviceConnectionCoordinator(
            navController = navController,
            parent = this
        )
        this.activeChild?.navigate(
            DeviceConnectionNavPath(
                route = DeviceConnectionNavPath.Route.START
            )
        )
    }

    private fun notifyParentFinished() {
        parent?.onChildFinished(this)
    }

    override fun onChildFinished(child: NavigationCoordinator) {
        super.onChildFinished(child)
        if (child is DeviceConnectionCoordinator) {
            // The infix and evaluates both calls, unlike &&. Both must be true: for example, auth
            // available but no device connected gives false, so the path maps to FINISH and
            // authentication is skipped.
            val showAuthentication = authAvailabilityUseCase.isAuthAvailable() and
                    deviceInteractor.isDeviceConnected()
            // This path reaches startAuthentication or notifyParentFinished only when no child is
            // still active, since navigate forwards to an active child first.
            navigate(
                ConnectNowNavPath(
                    route = ConnectNowNavPath.Route.FINISH_DEVICE_CONNECTION(
                        showAuthentication = showAuthentication
                    )
                )
            )
        }
        if (child is AuthCoordinator) {
            navigate(
                ConnectNowNavPath(
                    route = ConnectNowNavPath.Route.FINISH_AUTHENTICATION
                )
            )
        }
    }

    override fun getActiveChild(): NavigationCoordinator? {
        return activeChild
    }

    override fun setActiveChild(coordinator: NavigationCoordinator?) {
        this.activeChild = coordinator
    }

    override fun navigate(navigationPath: NavigationPath) {
        val destination = navigationPath.destination
        Timber.d("Destination $destination")
        when {
            // Forwarding takes priority, so a running child receives even ConnectNowNavPath paths.
            getActiveChild() != null -> {
                getActiveChild()?.navigate(navigationPath)
            }

            destination is ConnectNowDestination -> {
                when (destination) {
                    ConnectNowDestination.DEVICE_CONNECT -> {
                        startDeviceConnection()
                    }

                    ConnectNowDestination.AUTHENTICATION -> {
                        startAuthentication()
                    }

                    ConnectNowDestination.FINISH -> {
                        notifyParentFinished()
                    }
                }
            }
        }
    }

    override fun onChildRemoved(child: NavigationCoordinator) {
        super.onChildRemoved(child)
        // Here the parent is asked to remove this coordinator itself, not the child that was
        // passed in.
        parent?.removeChild(this)
    }

    override fun canNavigateBackTo(previousDestinationId: Int?): Boolean {
        // Popping back is allowed for any previous destination id.
        return true
    }

}
