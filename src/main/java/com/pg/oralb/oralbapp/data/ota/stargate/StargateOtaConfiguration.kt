/*
 * Holds the discovery URL and token that one update check uses together.
 */
package com.pg.oralb.oralbapp.data.ota.stargate

import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDiscoveryToken
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDiscoveryUrl

data class StargateOtaConfiguration(
    val discoveryUrl: ChargerDiscoveryUrl,
    val discoveryToken: ChargerDiscoveryToken
)
