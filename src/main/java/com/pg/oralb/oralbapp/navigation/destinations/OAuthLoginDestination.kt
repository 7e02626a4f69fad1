/*
 * Sealed singleton targets for get started, skip, terms of service and GDPR actions.
 */
package com.pg.oralb.oralbapp.navigation.destinations

sealed class OAuthLoginDestination : NavigationDestination {

    object GET_STARTED: OAuthLoginDestination()

    object SKIP: OAuthLoginDestination()

    object TERMS_OF_SERVICE: OAuthLoginDestination()

    object GDPR: OAuthLoginDestination()
}
