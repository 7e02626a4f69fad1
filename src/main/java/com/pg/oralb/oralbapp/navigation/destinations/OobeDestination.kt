package com.pg.oralb.oralbapp.navigation.destinations

/**
 * AppCoordinator does not handle these destinations and only logs them.
 */
sealed class OobeDestination: NavigationDestination{
    object DEVICE_CONNECT: OobeDestination()
    object GET_STARTED: OobeDestination()
    object STATE_PRIVACY: OobeDestination()
    object NEW_TO_IO: OobeDestination()
    object REGISTRATION: OobeDestination()
    object GET_NOTIFICATIONS: OobeDestination()
    object QUICK_GUIDE: OobeDestination()
    object DATA_COLLECTION: OobeDestination()
    object APP_FEATURES: OobeDestination()
    object FINISH_OOBE: OobeDestination()
}
