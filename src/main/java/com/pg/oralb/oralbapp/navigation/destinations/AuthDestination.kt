/*
 * Sealed set of three singleton targets for authentication flow navigation.
 */
package com.pg.oralb.oralbapp.navigation.destinations

sealed class AuthDestination : NavigationDestination {

    object LOGIN : AuthDestination()

    object REGISTER : AuthDestination()

    object FINISH : AuthDestination()

}
