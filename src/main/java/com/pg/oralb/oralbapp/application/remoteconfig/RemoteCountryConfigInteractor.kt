/*
 * Reads a per-country configuration from Firebase Remote Config and parses its JSON with Gson into
 * a CountryConfig. The Remote Config instance comes lazily from the services provider.
 * getCountryConfig and getFeatureFlags read values that are already activated. fetchAndActivate
 * first fetches fresh values and then parses them. Every lookup is keyed by the locale's country.
 */
package com.pg.oralb.oralbapp.application.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.pg.oralb.oralbapp.application.FirebaseServicesProvider
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.CountryConfig
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RemoteCountryConfigInteractor(
    private val firebaseServicesProvider: FirebaseServicesProvider
) {

    private val gson: Gson = Gson()
    /**
     * The provider is asked only on first use, and every later call reuses that same instance.
     */
    private val remoteConfigLazy = lazy {
        firebaseServicesProvider.getRemoteConfig()
    }

    private fun getRemoteConfig(): FirebaseRemoteConfig {
        return remoteConfigLazy.value
    }

    // Falls back to the "undefined" entry when the country has no configuration
    private fun loadCountryConfig(locale: Locale): CountryConfig? {
        // For a locale whose country is "US", the key becomes "country_configuration_us".
        val key = countryConfigKey(locale)
        var countryEntity: String = getRemoteConfig().getValue(key).asString()
        if (countryEntity.isBlank()) {
            countryEntity = getRemoteConfig().getValue("undefined").asString()
        }
        return if (countryEntity.isNotBlank()) {
            gson.fromJson(countryEntity, CountryConfig::class.java)
        } else {
            null
        }
    }

    fun getCountryConfig(locale: Locale): CountryConfig? {
        getRemoteConfig().ensureInitialized()
        val lastRequestStatus: Int = getRemoteConfig().info.lastFetchStatus
        // Values are parsed only when the last fetch succeeded, and any other fetch status returns
        // null without reading the stored entries.
        return if (lastRequestStatus == LAST_REQUEST_STABLE_STATUS) {
            loadCountryConfig(locale)
        } else {
            null
        }
    }

    /**
     * Suspends until the fetch-and-activate task completes. On success the newly activated entry
     * is parsed. On failure the task's exception, or a generic Throwable when there is none, is
     * wrapped in a failed Result.
     */
    suspend fun fetchAndActivate(locale: Locale): Result<CountryConfig?> = suspendCancellableCoroutine { continuation ->
        getRemoteConfig().fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(Result.success(loadCountryConfig(locale)))
            } else {
                continuation.resume(Result.failure(task.exception ?: Throwable("Error fetching remote config")))
            }
        }
    }

    fun getFeatureFlags(locale: Locale): CountryConfig.FeatureFlags {
        // A missing config and a config without enabledFeatures both fall back to a default
        // FeatureFlags instance.
        val featureFlags: CountryConfig.FeatureFlags? = getCountryConfig(locale)?.enabledFeatures
        return featureFlags ?: CountryConfig.FeatureFlags()
    }

    companion object {
        fun countryConfigKey(locale: Locale): String {
            return "country_configuration_${locale.country.lowercase()}"
        }

        private const val LAST_REQUEST_STABLE_STATUS = FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS
    }
}
