/*
 * Resolves each of four OAuth login routes to the OAuthLoginDestination of the same name, one to
 * one.
 */
package com.pg.oralb.oralbapp.navigation.login

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.OAuthLoginDestination

class OAuthLoginNavPath(
    private val route: Route
) : NavigationPath() {

    /**
     * The override narrows the base destination type, so a caller holding this class gets an
     * OAuthLoginDestination without a cast.
     */
    override val destination: OAuthLoginDestination
        get() = when(route) {
            Route.GDPR -> OAuthLoginDestination.GDPR
            Route.GET_STARTED -> OAuthLoginDestination.GET_STARTED
            Route.SKIP -> OAuthLoginDestination.SKIP
            Route.TERMS_OF_SERVICE -> OAuthLoginDestination.TERMS_OF_SERVICE
        }

    /**
     * A new object here needs its own branch in the exhaustive when above.
     */
    sealed class Route {
        object GET_STARTED: Route()
        object SKIP: Route()
        object GDPR: Route()
        object TERMS_OF_SERVICE: Route()
    }
}
