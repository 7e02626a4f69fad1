/*
 * Sealed singleton targets a Wi-Fi banner can lead to, ending at FINISH.
 */
package com.pg.oralb.oralbapp.navigation.destinations

sealed class WifiBannerDestination : NavigationDestination {

    object REGISTER : WifiBannerDestination()

    object CONNECT_WIFI : WifiBannerDestination()

    object FINISH : WifiBannerDestination()


}
