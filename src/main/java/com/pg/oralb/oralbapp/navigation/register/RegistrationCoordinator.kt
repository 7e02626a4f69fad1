/*
 * Routes the registration screens. handlePath forwards to an attached child if there is one;
 * otherwise it turns a RegistrationDestination into a NavController action, a switch to login
 * through AuthenticationFlowSwitch, a handback to the parent via attachChild, or close(). The
 * password and code actions start from the register and password fragments, so PASSWORD and
 * VERIFY_ACCOUNT expect those screens to be current. That fixes the forward order as REGISTER,
 * then PASSWORD, then VERIFY_ACCOUNT.
 */
package com.pg.oralb.oralbapp.navigation.register

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.auth.AuthenticationFlowSwitch
import com.pg.oralb.oralbapp.navigation.destinations.RegistrationDestination

class RegistrationCoordinator(
    navController: NavController,
    parent: NavigationCoordinator,
    private val authenticationFlowSwitch: AuthenticationFlowSwitch,
) : NavigationCoordinator(navController, parent) {

    override var childCoordinator: NavigationCoordinator? = null

    val child: NavigationCoordinator?
        get() = childCoordinator

    private fun goBack() {
        navController.popBackStack()
    }

    private fun returnToParent() {
        parent?.onChildFinished(this)
    }

    private fun switchToLogin() {
        // Neither navigates nor touches the child here; moving to the login flow is left entirely
        // to the switch.
        authenticationFlowSwitch.onLoginRequested()
    }

    private fun navigateToRegister() {
        navController.navigate(R.id.action_to_registerFragment)
    }

    private fun navigateToPassword() {
        navController.navigate(R.id.action_registerFragment_to_registerPasswordFragment)
    }

    private fun navigateToVerifyAccount() {
        navController.navigate(R.id.action_registerPasswordFragment_to_registerCodeFragment)
    }

    override fun navigate(navigationPath: NavigationPath) {
        val destination = navigationPath.destination
        if (child != null) {
            child?.navigate(navigationPath)
        } else if (destination is RegistrationDestination) {
            when (destination) {
                RegistrationDestination.REGISTER -> navigateToRegister()
                RegistrationDestination.SWITCH_TO_LOGIN -> switchToLogin()
                RegistrationDestination.PASSWORD -> navigateToPassword()
                RegistrationDestination.VERIFY_ACCOUNT -> navigateToVerifyAccount()
                RegistrationDestination.FINISH -> returnToParent()
                RegistrationDestination.BACK -> goBack()
                RegistrationDestination.CLOSE -> close()
            }
        }
    }

    override fun canNavigateBackTo(previousDestinationId: Int?): Boolean {
        // Back navigation is allowed only to the register screen, and a null id or any other
        // destination returns false. Unlike OAuthLoginCoordinator, this check ignores any attached
        // child.
        return previousDestinationId != null && previousDestinationId == R.id.registerFragment
    }

    override fun setActiveChild(child: NavigationCoordinator?) {
        childCoordinator = child
    }
}
