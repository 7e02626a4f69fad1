/*
 * Chooses the firmware discovery URL from the user's location and the build environment. It pairs
 * that URL with the token held by the token repository. A new configuration is built on every
 * call, so both location and token are read again each time.
 */
package com.pg.oralb.oralbapp.data.ota.stargate

import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDiscoveryUrl
import com.pg.oralb.oralbapp.BuildConfig
import com.pg.oralb.oralbapp.LocationUtility

class StargateOtaConfigurationFactory(
    private val stargateFirmwareTokenRepository: StargateFirmwareTokenRepository,
    private val locationUtility: LocationUtility
) {

    companion object {}

    suspend fun getConfigurationForEnvironment(
        isDevEnvironment: Boolean = BuildConfig.IS_DEV_ENVIRONMENT
    ): StargateOtaConfiguration {
        // Users located in China are served by a separate discovery host
        val isChinaCountry = locationUtility.isInChina()
        // Branches are tried in order. The environment flag only matters inside China: outside it,
        // dev and production builds both get the last URL.
        val discoveryUrl = when {
            isChinaCountry && isDevEnvironment -> ChargerDiscoveryUrl(
                "https://qa.cn-firmware.example/api/firmware"
            )

            isChinaCountry && !isDevEnvironment -> ChargerDiscoveryUrl(
                "https://cn-firmware.example/api/firmware"
            )

            else -> ChargerDiscoveryUrl("https://firmware.example/api/v3/firmware")
        }
        // The token is requested after the URL is chosen. Any failure from getToken propagates to
        // the caller.
        return StargateOtaConfiguration(
            discoveryUrl = discoveryUrl,
            discoveryToken = stargateFirmwareTokenRepository.getToken()
        )
    }
}
