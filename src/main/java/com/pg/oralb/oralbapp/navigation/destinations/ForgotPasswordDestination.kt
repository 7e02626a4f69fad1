/*
 * Sealed singleton targets for a password reset flow: two screens plus close, back and finish
 * exits.
 */
package com.pg.oralb.oralbapp.navigation.destinations

sealed class ForgotPasswordDestination : NavigationDestination {

    object FORGOT_PASSWORD : ForgotPasswordDestination()

    object CREATE_NEW_PASSWORD : ForgotPasswordDestination()

    object CLOSE : ForgotPasswordDestination()

    object BACK : ForgotPasswordDestination()

    object FINISH : ForgotPasswordDestination()
}
