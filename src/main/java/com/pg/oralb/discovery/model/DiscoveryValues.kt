/*
 * Sealed serializable base for versioned discovery payloads, such as DiscoveryValuesV3.
 */
package com.pg.oralb.discovery.model

import kotlinx.serialization.Serializable

@Serializable
sealed class DiscoveryValues
