/*
 * Builds the discovery repository at app startup through Jetpack App Startup and publishes it in
 * DiscoveryServiceLocator. create opens a preferences DataStore file, fixes the environment to
 * production, and pairs a global endpoint with a regional one. It then passes these and three
 * preference keys to the repository.
 */
package com.pg.oralb.discovery

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.startup.Initializer
import unnamed.DiscoveryEndpoint
import unnamed.DiscoveryEnvironment
import unnamed.DiscoveryRepository
import unnamed.DiscoveryServiceLocator

class DiscoveryServiceInitializer : Initializer<DiscoveryRepository> {
    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): DiscoveryRepository {
        val applicationContext = context.applicationContext
        // A corrupt file is replaced by empty preferences, so the directory is asked again.
        val preferenceStore = PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            produceFile = { applicationContext.preferencesDataStoreFile("discovery") },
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
            { DiscoveryEndpoint(environment, regionalUrl) },
            stringPreferencesKey("iotEnvironment"),
            longPreferencesKey("iotEnvironmentTimestamp"),
            stringPreferencesKey("iotEnvironmentCacheLocale"),
        )
        // Set before returning, so code that reads the locator after startup gets this same
        // instance.
        DiscoveryServiceLocator.repository = repository
        return repository
    }
}
