/*
 * Maps each auth route one-to-one to an AuthDestination, which AuthCoordinator.navigate switches
 * on when it has no active child.
 */
package com.pg.oralb.oralbapp.navigation.auth

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.AuthDestination
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination

data class AuthNavPath(val route: Route) : NavigationPath() {

    override val destination: NavigationDestination get() {
        return when (route) {
            Route.FINISH_AUTH -> AuthDestination.FINISH
            Route.LOGIN -> AuthDestination.LOGIN
            Route.REGISTER -> AuthDestination.REGISTER
        }
    }

    /**
     * Because the class is sealed, the when in getDestination is exhaustive without an else
     * branch.
     */
    sealed class Route {

        object FINISH_AUTH : Route()

        object LOGIN : Route()

        object REGISTER : Route()
    }
}
