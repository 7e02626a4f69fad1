/*
 * Sealed singleton targets a login screen can emit; all subclasses are declared here, so a when
 * over them is exhaustive.
 */
package com.pg.oralb.oralbapp.navigation.destinations

sealed class LoginDestination : NavigationDestination {

    object LOGIN : LoginDestination()

    object SWITCH_TO_REGISTER : LoginDestination()

    object FORGOT_PASSWORD : LoginDestination()

    object CLOSE : LoginDestination()

    object BACK : LoginDestination()

    object FINISH : LoginDestination()

    object VERIFY_CODE : LoginDestination()
}
