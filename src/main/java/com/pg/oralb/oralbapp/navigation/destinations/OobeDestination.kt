package com.pg.oralb.oralbapp.navigation.destinations

/**
 * AppCoordinator hands these to its OobeCoordinator child, which opens the steps that follow sign-in.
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
