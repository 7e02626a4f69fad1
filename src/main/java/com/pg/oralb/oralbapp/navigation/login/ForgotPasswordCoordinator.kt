/*
 * Runs the forgot-password steps as a child of another coordinator. Paths become
 * ForgotPasswordDestination values that either move between screens by NavController action or
 * report back through parent.onChildFinished. Both FINISH and going back from the first screen
 * hand control to the parent, which decides what the screen stack looks like afterwards.
 */
package com.pg.oralb.oralbapp.navigation.login

import androidx.navigation.NavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.ForgotPasswordDestination

class ForgotPasswordCoordinator(
    navController: NavController,
    parent: NavigationCoordinator
) : NavigationCoordinator(navController, parent) {

    override var childCoordinator: NavigationCoordinator? = null

    // On the first screen of the flow, going back ends the flow; otherwise pop one screen
    private fun navigateBack() {
        // If u() yields null, or its destination is another screen, takeIf gives null and P()
        // runs. Because also returns its non-null receiver, the two branches never both run.
        navController.currentBackStackEntry.takeIf {
            val destination = it?.destination
            destination?.id == R.id.forgotPasswordFragment
        }?.also {
            parent?.onChildFinished(this)
        } ?: run {
            navController.popBackStack()
        }
    }

    private fun navigateToCreateNewPassword() {
        navController.navigate(R.id.action_forgotPasswordFragment_to_forgotPasswordCodeFragment)
    }

    private fun navigateToForgotPassword() {
        // The action starts from the login screen, so this path only works while that screen is
        // current.
        navController.navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
    }

    private fun finishToParent() {
        parent?.onChildFinished(this)
    }

    override fun navigate(navigationPath: NavigationPath) {
        val destination = navigationPath.destination

        when {
            childCoordinator != null -> childCoordinator?.navigate(navigationPath)

            // This when has no else, so a path whose destination is not a
            // ForgotPasswordDestination does nothing here.
            destination is ForgotPasswordDestination -> {
                when (destination) {
                    ForgotPasswordDestination.BACK -> navigateBack()
                    ForgotPasswordDestination.CLOSE -> close()
                    ForgotPasswordDestination.CREATE_NEW_PASSWORD -> navigateToCreateNewPassword()
                    ForgotPasswordDestination.FINISH -> finishToParent()
                    ForgotPasswordDestination.FORGOT_PASSWORD -> navigateToForgotPassword()
                }
            }
        }
    }

    override fun canNavigateBackTo(previousDestinationId: Int?): Boolean {
        return previousDestinationId == R.id.forgotPasswordFragment
    }
}
