/*
 * Sealed singleton targets for a registration flow, plus back, close, finish and switch-to-login
 * exits; a when over them is exhaustive.
 */
package com.pg.oralb.oralbapp.navigation.destinations

sealed class RegistrationDestination : NavigationDestination {

    object REGISTER : RegistrationDestination()

    object SWITCH_TO_LOGIN : RegistrationDestination()

    object VERIFY_ACCOUNT : RegistrationDestination()

    object PASSWORD : RegistrationDestination()

    object FINISH : RegistrationDestination()

    object BACK : RegistrationDestination()

    object CLOSE : RegistrationDestination()
}
