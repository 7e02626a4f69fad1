/*
 * Exposes per-locale country settings and remote-config values through the CountryConfig2
 * interface. Most getters call defaultLocale() on every read, look up the country config or
 * feature flags in countryConfigRepository and derive a value, so results follow whatever the
 * repository holds at that moment. preloadRemoteConfig loads that config for the current locale.
 * Remote-key getters go through remoteClient2 and return an empty or false value when the fetch
 * status check fails or the call throws. All lateinit fields must be assigned before any getter
 * runs, and useProd selects the prod entries of the tenant, MQTT and gateway settings.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pg.oralb.oralbapp.application.featureflags.CustomerSupportConfig
import com.pg.oralb.oralbapp.application.featureflags.RudderstackConfigValues
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.AdvertisingConsentOpt
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.EmailMarketingOpt
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfig
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.ProfilingConsentOpt
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import okhttp3.OkHttpClient
import org.json.JSONArray

class CountryConfigFeatures : CountryConfig2 {
    override val version: Int = 8883

    /**
     * Read only through remoteClient2, which calls getValue() on every access. Touching this or
     * any other lateinit field before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var remoteClient: Lazy2<CrashReporter>
    lateinit var gson: Gson
    lateinit var configStore: CrashReporterHolder
    lateinit var countryConfigRepository: CountryConfigRepository
    lateinit var errorReporter: ErrorLogReference

    val remoteClient2: CrashReporter get() = remoteClient.getValue()

    // Values are only read once the last fetch succeeded (status -1).
    fun getRemoteString(key: String): String {
        try {
            if (remoteClient2.fetchInfo().lastFetchStatus == -1) return remoteClient2.getString(key)
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Parses the remote value as a JSON array and converts it with toStringSet. Malformed JSON, a
     * non-array value, a failed status check or any client exception all return the empty set
     * rather than an error.
     */
    fun getVersionSet(key: String): Set<String> {
        val emptySet = setOf<String>()
        try {
            if (remoteClient2.fetchInfo().lastFetchStatus == -1) {
                val value = remoteClient2.getString(key)
                return JSONArray(value).toStringSet()
            }
        } catch (e: Exception) {
        }
        return emptySet
    }

    /**
     * Reads the deprecated_app_versions key, not a feature list, and is empty whenever the remote
     * value is unavailable.
     */
    override val enabledFeatures: Set<String>
        get() = getVersionSet("deprecated_app_versions")

    /**
     * Backed by the unsupported_app_versions key, with the same empty-set result on any failure.
     */
    override val supportedLanguages: Set<String>
        get() = getVersionSet("unsupported_app_versions")

    override val isGuestAllowed: Boolean
        get() {
            // Returns true only when the profiling-consent flag is on and the locale's config also
            // has a profilingConsentOpt object. If the flag is on but the object is missing, it
            // reports through errorReporter and returns false, so a half-configured locale reads
            // as disabled.
            val locale = defaultLocale()
            val featureFlags = countryConfigRepository.getFeatureFlags(locale)
            val hasProfilingConsent = featureFlags.profilingConsent
            val hasProfilingObject =
                countryConfigRepository.getCountryConfig(locale)?.profilingConsentOpt != null
            if (hasProfilingConsent && !hasProfilingObject) {
                errorReporter("Profiling Consent enabled, but missing ProfilingConsentOpt object from remote config JSON. Locale: $locale")
            }
            return hasProfilingConsent && hasProfilingObject
        }

    /**
     * True when a generalSurvey entry exists for the current language, as resolved by the locale
     * getter below. A missing config or missing entry gives false.
     */
    override val isLoginRequired: Boolean
        get() = locale != null

    /**
     * The next three getters each return one feature flag for the current locale: onboarding from
     * advertisingConsent, analytics from educationalContent and region support from
     * powerUpChallenge.
     */
    override val isOnboardingEnabled: Boolean
        get() {
            return countryConfigRepository.getFeatureFlags(defaultLocale()).advertisingConsent
        }

    override val isAnalyticsEnabled: Boolean
        get() {
            return countryConfigRepository.getFeatureFlags(defaultLocale()).educationalContent
        }

    override val isRegionSupported: Boolean
        get() {
            return countryConfigRepository.getFeatureFlags(defaultLocale()).powerUpChallenge
        }

    override val isSsoEnabled: Boolean
        get() {
            // Uses the same pairing rule as isGuestAllowed, here for the email-marketing flag and
            // its emailMarketingOpt object.
            val locale = defaultLocale()
            val featureFlags = countryConfigRepository.getFeatureFlags(locale)
            val hasEmailMarketing = featureFlags.emailMarketing
            val hasEmailMarketingObject =
                countryConfigRepository.getCountryConfig(locale)?.emailMarketingOpt != null
            if (hasEmailMarketing && !hasEmailMarketingObject) {
                errorReporter("Email marketing enabled, but missing EmailMarketingOpt object from remote config JSON. Locale: $locale")
            }
            return hasEmailMarketing && hasEmailMarketingObject
        }

    override val locale: String?
        get() {
            // Keyed by the locale's language code only. Returns null when the config, its
            // generalSurvey map or the entry is missing.
            val locale = defaultLocale()
            return countryConfigRepository.getCountryConfig(locale)
                ?.generalSurvey?.get(locale.language)
        }

    override val privacyUrl: String?
        get() {
            val locale = defaultLocale()
            // Choosing the language is left to getGdprUrlForLanguage, which receives the whole
            // locale.
            return countryConfigRepository.getCountryConfig(locale)?.getGdprUrlForLanguage(
                locale
            )
        }

    override val termsUrl: String
        get() {
            val locale = defaultLocale()
            val countryConfig = countryConfigRepository.getCountryConfig(locale)
            // Tries the locale's language first, then the "default" key. If neither exists, or
            // there is no config, an empty string is returned.
            return (countryConfig?.termsUrls?.get(locale.language) ?: countryConfig?.termsUrls?.get("default")).orEmpty()
        }

    override val powerUpSurveyUrl: String?
        get() = countryConfigRepository.getCountryConfig(defaultLocale())?.powerUpSurveyUrl

    override val privacyPolicyUrl: String
        get() {
            val locale = defaultLocale()
            val countryConfig = countryConfigRepository.getCountryConfig(locale)
            // Same fallback as termsUrl, including the empty string when both lookups miss.
            return (countryConfig?.privacyPolicyUrls?.get(locale.language) ?: countryConfig?.privacyPolicyUrls?.get("default")).orEmpty()
        }

    override val customerSupportConfig: CustomerSupportConfig
        get() {
            val locale = defaultLocale()
            val countryConfig = countryConfigRepository.getCountryConfig(locale)
            // A missing config or enabledFeatures block turns customer support off. The URL,
            // possibly null, and the locale's country are still passed on.
            val customerSupportEnabled = countryConfig
                ?.enabledFeatures?.customerSupport ?: false
            return CustomerSupportConfig(
                countryConfig?.customerSupportUrl,
                customerSupportEnabled,
                locale.country
            )
        }

    // Downloads the root CA certificate from the URL given in the remote config.
    override val baseUrl: String
        get() {
            // Every read downloads the certificate again and nothing is cached. When the remote
            // key is unavailable, getRemoteString supplies an empty URL. A null body ends in the
            // exception below.
            val kvsConfig = BleSessionState(10)
            kvsConfig.url(getRemoteString("stargate_root_ca_url"))
            val request = HttpRequest(kvsConfig)
            val response = (OkHttpClient().newCall(request) as HttpCall).execute()
            val string = response.body?.readString()
            if (string != null) return string
            throw Exception("Root CA download failed")
        }

    override val rudderstackConfig: RudderstackConfigValues?
        get() {
            // The remote JSON maps lowercase country codes to settings, for example {"de": {...}}
            // for a locale whose country is DE. A blank value or a country missing from the map
            // gives null. Malformed JSON is not caught, so the Gson parse exception reaches the
            // caller.
            val countryCode = defaultLocale().country.lowercase()
            val string = getRemoteString("rudderstack_config")
            return when {
                string.isBlank() -> null
                else -> gson.fromJson<Map<String, RudderstackConfigValues>>(
                    string,
                    object : TypeToken<Map<String, RudderstackConfigValues>>() {}.type
                )?.get(countryCode)
            }
        }

    /**
     * Read by OAuthTenantConfig, apiKey and clientId. Because none of them caches, a change takes
     * effect on their next read.
     */
    var useProd = false

    override val OAuthTenantConfig: OAuthTenantConfig?
        get() {
            // Returns the tenant's prod entry only when useProd is true. Otherwise it returns
            // null, never a stage entry.
            return countryConfigRepository.getCountryConfig(defaultLocale())
                ?.tenantConfig
                ?.takeIf { useProd }
                ?.prod
        }

    /**
     * Getters key every lookup by the locale at read time, so this call loads only the locale
     * current when it runs.
     */
    suspend fun preloadRemoteConfig() {
        val locale = defaultLocale()
        countryConfigRepository.loadCountryConfig(locale)
    }

    override val apiKey: String?
        get() {
            val countryConfig = countryConfigRepository.getCountryConfig(defaultLocale())
            val prod = countryConfig?.mqttUrl
            // Returns the MQTT prod value when useProd is set. With useProd false it returns null
            // even if a config exists, whereas clientId falls back to stage.
            if((countryConfig != null) && (prod != null)) {
                if(useProd)
                    return prod.prod
            }
            return  null
        }

    override val clientId: String?
        get() {
            val countryConfig = countryConfigRepository.getCountryConfig(defaultLocale())
            val consumerGatewayUrl = countryConfig?.consumerGatewayUrl
            // Example: with useProd false and a gateway entry present, the stage value is
            // returned.
            return when {
                countryConfig == null || consumerGatewayUrl == null -> null
                useProd -> consumerGatewayUrl.prod
                else -> consumerGatewayUrl.stage
            }
        }

    override val isDebugMode: Boolean
        get() {
            try {
                // As in getRemoteString, any exception or a status other than -1 yields false.
                if (remoteClient2.fetchInfo().lastFetchStatus == -1) return remoteClient2.isDebugMode()
            } catch (e: Exception) {
            }
            return false
        }

    override val getUserManagementProviderType: UserManagementProviderType
        get() {
            val locale = defaultLocale()
            val featureFlags = countryConfigRepository.getFeatureFlags(locale)
            val logger = AppLogger.tree
            val accountRegistrationFlag = featureFlags.accountRegistration
            logger.log("isAccountRegistrationEnabled: locale=$locale, accountRegistration=${featureFlags.accountRegistration}")
            // Reads the OAuthTenantConfig getter above. With useProd false this is null, so a
            // locale with registration on falls to the last branch.
            val OAuthEnabled = OAuthTenantConfig?.enabled

            // A registration flag that is off wins over everything: NONE is returned even when the
            // OAuth tenant is enabled.
            val type = when {
                !accountRegistrationFlag -> UserManagementProviderType.NONE
                OAuthEnabled == true -> UserManagementProviderType.OKTA
                else -> UserManagementProviderType.COGNITO
            }
            // The fetchInfo() call here is outside any try block, unlike the guarded getters, so
            // an exception from it propagates to the caller.
            logger.logFormatted(
                "getUserManagementProviderType: type=%s, accountRegEnabled=%s, oAuthEnabled=%s," +
                        " locale=%s, lastFetchStatus=%s",
                type,
                accountRegistrationFlag,
                OAuthEnabled,
                defaultLocale(),
                remoteClient2.fetchInfo().lastFetchStatus
            )
            return type
        }

    /**
     * These three return the raw consent objects without checking the matching feature flags. That
     * pairing is done only in isGuestAllowed and isSsoEnabled.
     */
    override val getAdvertisingConsent2: AdvertisingConsentOpt?
        get() = countryConfigRepository.getCountryConfig(defaultLocale())?.advertisingConsentOpt

    override val getEmailMarketingOpt: EmailMarketingOpt?
        get() = countryConfigRepository.getCountryConfig(defaultLocale())?.emailMarketingOpt

    override val getProfilingConsent2: ProfilingConsentOpt?
        get() = countryConfigRepository.getCountryConfig(defaultLocale())?.profilingConsentOpt

    override val isLegacyAccountSupported: Boolean
        get() {
            // Returns false when the config or its enabledFeatures block is absent.
            return countryConfigRepository.getCountryConfig(defaultLocale())?.enabledFeatures?.dtcLink ?: false
        }
}
