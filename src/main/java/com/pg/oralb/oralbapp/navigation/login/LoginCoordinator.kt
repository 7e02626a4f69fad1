/*
 * Routes the login flow. Each destination maps to a NavController action, a hand-off to
 * registration through AuthenticationFlowSwitch, a close, or a FINISH report to the parent. Forgot
 * password runs as a ForgotPasswordCoordinator child, and every path is forwarded to it while it
 * is set. When it finishes, the stack is popped back to the login screen.
 */
package com.pg.oralb.oralbapp.navigation.login

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.auth.AuthenticationFlowSwitch
import com.pg.oralb.oralbapp.navigation.destinations.LoginDestination

class LoginCoordinator(
    navController: NavController,
    parent: NavigationCoordinator,
    private val authenticationFlowSwitch: AuthenticationFlowSwitch
) : NavigationCoordinator(navController, parent) {

    override var childCoordinator: NavigationCoordinator? = null

    private fun navigateBack() {
        navController.popBackStack()
    }

    private fun finishToParent() {
        parent?.onChildFinished(this)
    }

    private fun startForgotPassword() {
        // The child is created with this coordinator as its parent, so its finish comes back to
        // onChildFinished below. The FORGOT_PASSWORD path makes it open its first screen with an
        // action that starts from the login screen.
        childCoordinator = ForgotPasswordCoordinator(
            navController,
            this,
        )
        childCoordinator?.navigate(ForgotPasswordNavPath(ForgotPasswordNavPath.Route.FORGOT_PASSWORD))
    }

    private fun navigateToLogin() {
        navController.navigate(R.id.action_to_loginFragment)
    }

    private fun switchToRegister() {
        // Hands off to registration instead of navigating, so no NavController action runs here.
        authenticationFlowSwitch.onRegisterRequested()
    }

    private fun navigateToVerifyCode() {
        navController.navigate(R.id.action_loginFragment_to_loginCodeFragment)
    }

    override fun onChildFinished(child: NavigationCoordinator) {
        super.onChildFinished(child)

        // If child is a Forgot Password child coordinator
        if (child is ForgotPasswordCoordinator) {
            // Pop back to the login fragment
            navController.popBackStack(R.id.loginFragment, inclusive = false)
        }
    }

    override fun navigate(navigationPath: NavigationPath) {
        val destination = navigationPath.destination

        when {
            // While a Forgot Password child is set, Login paths go to it as well, and the child
            // handles only ForgotPasswordDestination values.
            childCoordinator != null -> childCoordinator?.navigate(navigationPath)

            destination is LoginDestination -> {
                when (destination) {
                    LoginDestination.FINISH -> finishToParent()
                    LoginDestination.FORGOT_PASSWORD -> startForgotPassword()
                    LoginDestination.LOGIN -> navigateToLogin()
                    LoginDestination.VERIFY_CODE -> navigateToVerifyCode()
                    LoginDestination.SWITCH_TO_REGISTER -> switchToRegister()
                    LoginDestination.BACK -> navigateBack()
                    LoginDestination.CLOSE -> close()
                }
            }
        }
    }

    override fun canNavigateBackTo(previousDestinationId: Int?): Boolean {
        return previousDestinationId == R.id.loginFragment
    }
}
