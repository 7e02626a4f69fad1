package com.pg.oralb.oralbapp.navigation

import androidx.navigation.NavController

/**
 * Base for coordinators, which all navigate through the NavController supplied at construction.
 */
abstract class NavigationCoordinator(
    val navController: NavController
){

}
