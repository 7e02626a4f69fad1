/*
 * Lets a child coordinator ask its owner to swap between login and registration.
 */
package com.pg.oralb.oralbapp.navigation.auth

interface AuthenticationFlowSwitch {

    fun onRegisterRequested()

    fun onLoginRequested()

    fun finishAuth()

}
