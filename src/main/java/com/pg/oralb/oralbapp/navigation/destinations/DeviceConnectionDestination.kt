/*
 * Sealed singleton steps for connecting a device; each object has one instance, so steps compare
 * by identity.
 */
package com.pg.oralb.oralbapp.navigation.destinations

sealed class DeviceConnectionDestination : NavigationDestination {

    object WIFI_CONNECT: DeviceConnectionDestination()

    object LOCATION_PERMISSION: DeviceConnectionDestination()

    object LOCATION_SERVICES: DeviceConnectionDestination()

    object BRUSH_CONNECT: DeviceConnectionDestination()

    object FINISH: DeviceConnectionDestination()

}
