/*
 * Names the OOBE path whose destination is always OobeDestination.DEVICE_CONNECT, the same for
 * every instance.
 */
package com.pg.oralb.oralbapp.navigation.oobe

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination
import com.pg.oralb.oralbapp.navigation.destinations.OobeDestination

class OobePath : NavigationPath() {

    override val destination: NavigationDestination
        get() = OobeDestination.DEVICE_CONNECT
}
