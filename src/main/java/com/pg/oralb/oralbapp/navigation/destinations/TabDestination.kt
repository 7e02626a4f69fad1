/*
 * Sealed tab targets; most are singletons, but the two carousel targets carry an id.
 */
package com.pg.oralb.oralbapp.navigation.destinations

sealed class TabDestination : NavigationDestination {

    object HOME : TabDestination()

    object REGISTER_LOGIN : TabDestination()

    /**
     * Because this is a data class, two instances with the same quickGuideId are equal.
     */
    data class EDUCATIONAL_CONTENT_HOME_CAROUSEL(val quickGuideId: String) : TabDestination()

    data class EDUCATIONAL_CONTENT_DEVICES_CAROUSEL(val quickGuideId: String) : TabDestination()

    object EDUCATIONAL_CONTENT_LIBRARY : TabDestination()

    object CONNECT_DEVICE : TabDestination()

    object STARGTE_CONNECT_WIFI : TabDestination()

}
