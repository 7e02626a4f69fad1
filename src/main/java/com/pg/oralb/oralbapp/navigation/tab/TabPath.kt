/*
 * Declares the tab-flow NavigationPath subclass, which overrides destination with its own getter.
 */
package com.pg.oralb.oralbapp.navigation.tab

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination

class TabPath : NavigationPath() {
    override val destination: NavigationDestination
        get() = TODO("Not yet implemented")
}
