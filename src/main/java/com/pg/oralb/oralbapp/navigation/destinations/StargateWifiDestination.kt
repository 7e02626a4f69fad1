/*
 * Sealed singleton targets for choosing or adding a Wi-Fi network, where adding another network
 * has its own finish.
 */
package com.pg.oralb.oralbapp.navigation.destinations

sealed class StargateWifiDestination : NavigationDestination {

    object CONNECT_WIFI_NETWORK : StargateWifiDestination()

    object ADD_OTHER_NETWORK : StargateWifiDestination()

    object FINISH_ADD_OTHER_NETWORK : StargateWifiDestination()

    object FINISH : StargateWifiDestination()

    object BACK : StargateWifiDestination()
}
