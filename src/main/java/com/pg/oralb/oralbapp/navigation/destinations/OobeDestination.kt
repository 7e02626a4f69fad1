package com.pg.oralb.oralbapp.navigation.destinations

/**
 * AppCoordinator does not handle these destinations and only logs them.
 */
sealed class OobeDestination: NavigationDestination{
    object DEVICE_CONNECT: OobeDestination()
}
