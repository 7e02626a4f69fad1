/*
 * Fetches and activates remote config, then picks the country's JSON entry, falls back to a shared
 * entry when it is blank, and turns the text into a CountryConfig.
 */
package unnamed

import com.google.gson.Gson
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.CountryConfig
import java.util.Locale

/**
 * Reads the per-country configuration from remote config.
 */
internal class CountryConfigRepository {
    lateinit var remoteConfig: CrashReporterHolder

    lateinit var gson: Gson

    lateinit var configLazy: Lazy<RemoteConfigClient>

    suspend fun loadCountryConfig(locale: Locale): Result<CountryConfig?> =
        runCatching {
            val client = configLazy.value
            awaitTask(client.fetch().onSuccessTask(client.executor, ActivateOnSuccess(client)))
            getCountryConfig(locale)
        }

    fun getCountryConfig(locale: Locale): CountryConfig? {
        // For example, a locale whose country is GB gives the key country_configuration_gb.
        val country = "country_configuration_${locale.country.lowercase()}"
        val config = configLazy.value.parameters.getValue(country).asString()
        val countryConfig: String =
            if (TextChecks.isBlank(config)) {
                configLazy.value.parameters.getValue("undefined").asString()
            } else {
                config
            }
        // Null only when both the country entry and the undefined entry are blank.
        return if (TextChecks.isBlank(countryConfig)) {
            null
        } else {
            gson.c(CountryConfig::class.java, countryConfig)
        }
    }

    fun getFeatureFlags(locale: Locale) = getCountryConfig(locale)?.enabledFeatures ?: CountryConfig.FeatureFlags()

}
