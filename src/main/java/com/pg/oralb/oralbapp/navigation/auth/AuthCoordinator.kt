/*
 * Drives the sign-in part of onboarding by owning one child coordinator at a time: login,
 * registration, or an OAuth flow that stands in for both whenever OAuth is available. Navigation
 * requests go to the active child first, and this coordinator handles auth destinations only when
 * no child is set. Children switch flows through the AuthenticationFlowSwitch callbacks, which
 * drop the current child before starting the other. Any finished child leads to the FINISH_AUTH
 * path, which reports this coordinator as finished to its parent.
 */
package com.pg.oralb.oralbapp.navigation.auth

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.onboarding.OAuthOnboardingStateUseCase
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.AuthDestination
import com.pg.oralb.oralbapp.navigation.login.LoginCoordinator
import com.pg.oralb.oralbapp.navigation.login.LoginNavPath
import com.pg.oralb.oralbapp.navigation.login.OAuthLoginNavPath
import com.pg.oralb.oralbapp.navigation.oobe.OobeCoordinator
import com.pg.oralb.oralbapp.navigation.register.OAuthLoginCoordinator
import com.pg.oralb.oralbapp.navigation.register.RegistrationCoordinator
import com.pg.oralb.oralbapp.navigation.register.RegistrationNavPath

class AuthCoordinator(
    navController: NavController,
    parent: NavigationCoordinator,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase,
    private val oAuthOnboardingStateUseCase: OAuthOnboardingStateUseCase
) : NavigationCoordinator(navController, parent), AuthenticationFlowSwitch {

    /**
     * Fixed at construction from the parent's type and passed only to the OAuth child.
     */
    private val fromOobe = parent is OobeCoordinator
    /**
     * This is the single child that receives forwarded paths. When it is null, this coordinator
     * handles AuthDestination paths itself.
     */
    private var activeChild: NavigationCoordinator? = null

    private fun startLoginOrOAuth() {
        // OAuth availability takes priority over the plain login screen. startRegistrationOrOAuth
        // makes the same check, so when OAuth is available, both login and registration requests
        // start the same OAuth flow.
        when {
            authAvailabilityUseCase.isOAuthAvailable() -> {
                showOAuthLogin()
            }

            else -> {
                showLogin()
            }
        }
    }

    private fun startRegistrationOrOAuth() {
        when {
            authAvailabilityUseCase.isOAuthAvailable() -> {
                showOAuthLogin()
            }

            else -> {
                showRegistration()
            }
        }
    }

    private fun showLogin() {
        // The child is stored before its first navigate call, so later paths reach it through
        // navigate. Passing this as the flow switch lets the login child request registration.
        this.activeChild = LoginCoordinator(
            navController = navController,
            parent = this,
            authenticationFlowSwitch = this
        )
        this.activeChild?.navigate(
            LoginNavPath(
                route = LoginNavPath.Route.LOGIN
            )
        )
    }

    private fun showRegistration() {
        this.activeChild = RegistrationCoordinator(
            navController = navController,
            parent = this,
            authenticationFlowSwitch = this
        )
        this.activeChild?.navigate(
            RegistrationNavPath(
                route = RegistrationNavPath.Route.REGISTER
            )
        )
    }

    private fun showOAuthLogin() {
        // Unlike the login and registration children, the OAuth child gets no flow switch. It
        // therefore has no way to ask this coordinator to swap flows.
        this.activeChild = OAuthLoginCoordinator(
            navController = navController,
            parent = this,
            isFromOobe = fromOobe,
            oAuthOnboardingState = oAuthOnboardingStateUseCase
        )
        this.activeChild?.navigate(
            OAuthLoginNavPath(
                route = OAuthLoginNavPath.Route.GET_STARTED
            )
        )
    }

    private fun notifyParentFinished() {
        parent?.onChildFinished(this)
    }

    override fun onRegisterRequested() {
        // The old child is dropped before its replacement is created and started.
        this.activeChild = null
        startRegistrationOrOAuth()
    }

    override fun onLoginRequested() {
        this.activeChild = null
        startLoginOrOAuth()
    }

    override fun finishAuth() {
        // Clearing the child matters here: without it, navigate would forward FINISH_AUTH to the
        // child instead of reaching notifyParentFinished.
        this.activeChild = null
        navigate(
            AuthNavPath(
                route = AuthNavPath.Route.FINISH_AUTH
            )
        )
    }

    override fun onChildFinished(child: NavigationCoordinator) {
        // All three child types lead to the same FINISH_AUTH path. That path reaches
        // notifyParentFinished only if activeChild is null by then, because navigate forwards to
        // any active child first.
        super.onChildFinished(child)
        if (child is LoginCoordinator) {
            navigate(
                AuthNavPath(
                    route = AuthNavPath.Route.FINISH_AUTH
                )
            )
        }
        if (child is RegistrationCoordinator) {
            navigate(
                AuthNavPath(
                    route = AuthNavPath.Route.FINISH_AUTH
                )
            )
        }
        if (child is OAuthLoginCoordinator) {
            navigate(
                AuthNavPath(
                    route = AuthNavPath.Route.FINISH_AUTH
                )
            )
        }
    }

    override fun getActiveChild(): NavigationCoordinator? = activeChild

    override fun setActiveChild(coordinator: NavigationCoordinator?) {
        this.activeChild = coordinator
    }

    override fun navigate(navigationPath: NavigationPath) {
        val destination = navigationPath.destination
        when {
            // The active child receives every path, including AuthNavPath ones, so the branches
            // below run only when no child is set.
            getActiveChild() != null -> {
                getActiveChild()?.navigate(navigationPath)
            }

            destination is AuthDestination -> {
                when (destination) {
                    AuthDestination.LOGIN -> {
                        startLoginOrOAuth()
                    }

                    AuthDestination.REGISTER -> {
                        startRegistrationOrOAuth()
                    }

                    AuthDestination.FINISH -> {
                        notifyParentFinished()
                    }
                }
            }
        }

    }

    override fun onChildRemoved(child: NavigationCoordinator) {
        super.onChildRemoved(child)
        // After the base handling, the same child is passed on to the parent's removeChild.
        parent?.removeChild(child)
    }

    override fun canNavigateBackTo(previousDestinationId: Int?): Boolean {
        // Popping back is allowed for any previous destination id, including null.
        return true
    }
}
