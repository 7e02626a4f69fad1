/*
 * Top-level destinations that AppCoordinator turns into the OOBE, tabs or terms flows.
 */
package com.pg.oralb.oralbapp.navigation.destinations

sealed class AppDestination: NavigationDestination {
    object OOBE: AppDestination()
    object MAIN: AppDestination()
    object TERMS: AppDestination()
}
