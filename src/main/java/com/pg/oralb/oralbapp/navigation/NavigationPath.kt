/*
 * Base for the paths that coordinators route by the destination each path names.
 */
package com.pg.oralb.oralbapp.navigation

import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination

abstract class NavigationPath {
    abstract val destination: NavigationDestination
}
