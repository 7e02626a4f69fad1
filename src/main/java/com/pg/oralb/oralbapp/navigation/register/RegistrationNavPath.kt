/*
 * Translates registration events into RegistrationDestination values for RegistrationCoordinator,
 * with several routes folding onto the same destination.
 */
package com.pg.oralb.oralbapp.navigation.register

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination
import com.pg.oralb.oralbapp.navigation.destinations.RegistrationDestination

class RegistrationNavPath(private val route: Route) : NavigationPath() {

    sealed class Route {
        object REGISTER : Route()
        object SWITCH_TO_LOGIN : Route()
        object FINISH_EMAIL : Route()
        /**
         * needsConfirmed picks the next step: FINISH_PASSWORD(true) leads to VERIFY_ACCOUNT, while
         * FINISH_PASSWORD(false) goes straight to FINISH.
         */
        data class FINISH_PASSWORD(val needsConfirmed: Boolean) : Route()
        object FINISH_ACCOUNT_VERIFY : Route()
        object SKIP : Route()
        object BACK : Route()
        object CLOSE : Route()
    }

    override val destination: NavigationDestination
        get() = when (route) {
            Route.REGISTER -> RegistrationDestination.REGISTER
            Route.SWITCH_TO_LOGIN -> RegistrationDestination.SWITCH_TO_LOGIN
            // Finishing the email step moves forward to the password screen rather than ending the
            // flow.
            Route.FINISH_EMAIL -> RegistrationDestination.PASSWORD
            is Route.FINISH_PASSWORD -> if (route.needsConfirmed) RegistrationDestination.VERIFY_ACCOUNT else RegistrationDestination.FINISH
            // Completing verification and skipping both end the flow the same way, by returning to
            // the parent.
            Route.FINISH_ACCOUNT_VERIFY, Route.SKIP -> RegistrationDestination.FINISH
            Route.BACK -> RegistrationDestination.BACK
            Route.CLOSE -> RegistrationDestination.CLOSE
        }
}
