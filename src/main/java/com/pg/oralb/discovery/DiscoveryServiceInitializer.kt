package com.pg.oralb.discovery

import android.content.Context
import unnamed.CorruptionHandler
import unnamed.DiscoveryEndpoint
import unnamed.DiscoveryEnvironment
import unnamed.DiscoveryRepository
import unnamed.DiscoveryServiceLocator
import unnamed.EndpointHolder
import unnamed.FallbackFactory
import unnamed.PreferenceKeys
import unnamed.PreferenceStoreFactory
import unnamed.StartupInitializer
import unnamed.StoreFactories
import unnamed.StoreFileProvider

class DiscoveryServiceInitializer : StartupInitializer {
    override val services: List<Class<*>>
        get() = emptyList()

    override fun initialize(context: Context): DiscoveryRepository {
        // Uses the application context, so the store does not hold on to a shorter-lived context.
        val applicationContext = context.applicationContext
        val preferenceStore = StoreFactories.create(
            PreferenceStoreFactory,
            CorruptionHandler(FallbackFactory(2)),
            StoreFileProvider(0, applicationContext),
        )
        val environment = DiscoveryEnvironment.PRODUCTION
        val globalEndpoint = DiscoveryEndpoint(environment, "https://directory.example/")
        // Region-specific endpoint for the selected environment
        val regionalUrl = when (environment) {
            DiscoveryEnvironment.PRODUCTION -> "https://directory-cn.example/"
            DiscoveryEnvironment.STAGING -> "https://directory-cn-staging.example/"
        }
        val repository = DiscoveryRepository(
            3,
            preferenceStore,
            environment,
            globalEndpoint,
            EndpointHolder(10, DiscoveryEndpoint(environment, regionalUrl)),
            PreferenceKeys.stringKey("iotEnvironment"),
            PreferenceKeys.longKey("iotEnvironmentTimestamp"),
            PreferenceKeys.stringKey("iotEnvironmentCacheLocale"),
        )
        // Set before returning, so lookups through the locator get this same instance.
        DiscoveryServiceLocator.repository = repository
        return repository
    }
}
