/*
 * Maps each login route to a destination through the destination getter inherited from
 * NavigationPath. The route is fixed at construction, and the getter resolves it on every read.
 */
package com.pg.oralb.oralbapp.navigation.login

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.LoginDestination
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination

class LoginNavPath(
    private val route: Route
) : NavigationPath() {

    /**
     * FINISH_LOGIN, FINISH_VERIFY_ACCOUNT and SKIP all map to FINISH, so the destination alone
     * cannot tell which of them was taken.
     */
    override val destination: NavigationDestination
        get() = when (route) {
            Route.FINISH_LOGIN -> LoginDestination.FINISH
            Route.FINISH_VERIFY_ACCOUNT -> LoginDestination.FINISH
            Route.SWITCH_TO_REGISTER -> LoginDestination.SWITCH_TO_REGISTER
            Route.VERIFY_ACCOUNT -> LoginDestination.VERIFY_CODE
            Route.LOGIN -> LoginDestination.LOGIN
            Route.FORGOT_PASSWORD -> LoginDestination.FORGOT_PASSWORD
            Route.CLOSE -> LoginDestination.CLOSE
            Route.SKIP -> LoginDestination.FINISH
            Route.BACK -> LoginDestination.BACK
        }

    /**
     * Sealed, so the when above must cover every object, and a new route will not compile until it
     * gets a branch.
     */
    sealed class Route {
        object LOGIN : Route()
        object VERIFY_ACCOUNT : Route()
        object FORGOT_PASSWORD : Route()
        object CLOSE : Route()
        object SWITCH_TO_REGISTER : Route()
        object FINISH_LOGIN : Route()
        object FINISH_VERIFY_ACCOUNT : Route()
        object SKIP: Route()
        object BACK: Route()
    }
}
