/*
 * Translates forgot-password routes into the ForgotPasswordDestination values that
 * ForgotPasswordCoordinator acts on. As a plain class, two paths with the same route are not
 * equal.
 */
package com.pg.oralb.oralbapp.navigation.login

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.ForgotPasswordDestination
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination

class ForgotPasswordNavPath(private val route: Route): NavigationPath() {
    sealed class Route {
        object BACK: Route()
        object CLOSE: Route()
        object FINISH_CREATE_NEW_PASSWORD: Route()
        object FINISH_EMAIL: Route()
        object FORGOT_PASSWORD: Route()
    }

    override val destination: NavigationDestination get() = when (route) {
        Route.BACK -> ForgotPasswordDestination.BACK
        Route.CLOSE -> ForgotPasswordDestination.CLOSE
        // Finish routes point one step ahead: finishing the email step opens the new-password
        // screen, and finishing that screen ends the flow.
        Route.FINISH_CREATE_NEW_PASSWORD -> ForgotPasswordDestination.FINISH
        Route.FINISH_EMAIL -> ForgotPasswordDestination.CREATE_NEW_PASSWORD
        Route.FORGOT_PASSWORD -> ForgotPasswordDestination.FORGOT_PASSWORD
    }
}
