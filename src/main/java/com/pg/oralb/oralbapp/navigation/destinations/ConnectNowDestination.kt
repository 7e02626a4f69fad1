/*
 * Sealed singleton steps, so a when over them needs no else branch.
 */
package com.pg.oralb.oralbapp.navigation.destinations

sealed class ConnectNowDestination : NavigationDestination {

    object AUTHENTICATION: ConnectNowDestination()

    object DEVICE_CONNECT: ConnectNowDestination()

    object FINISH: ConnectNowDestination()
}
