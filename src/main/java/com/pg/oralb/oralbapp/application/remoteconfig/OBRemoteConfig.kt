/*
 * Reads feature flags and per-country settings from Firebase Remote Config and narrows each to the
 * device's country or locale through LocationUtility. No parsed result is kept: each getter reads
 * and parses the Firebase values again on every access. Each getter first checks that the last
 * fetch succeeded, and returns false, null, empty or a default value otherwise. The DTC brush
 * head, profiling consent and thirty-day challenge values are JSON maps keyed by country code;
 * their getters call activate() and then go through the private jsonTo helpers. The other values
 * come from a single CountryConfig entry chosen by locale, whose feature flags and language-keyed
 * URL maps feed the remaining getters.
 */
package com.pg.oralb.oralbapp.application.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pg.oralb.oralbapp.BuildConfig
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.application.featureflags.CustomerSupportConfig
import com.pg.oralb.oralbapp.application.featureflags.DTCBrushHeadConfig
import com.pg.oralb.oralbapp.application.featureflags.PowerHabitsChallengeConfig
import com.pg.oralb.oralbapp.application.featureflags.ProfilingConsentLocale
import com.pg.oralb.oralbapp.application.featureflags.RudderstackConfigValues
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.AdvertisingConsentOpt
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.CountryConfig
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.EmailMarketingOpt
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfig
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.ProfilingConsentOpt
import com.pg.oralb.oralbapp.util.extensions.toStringSet
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import org.json.JSONArray

class OBRemoteConfig(
    private val locationUtility: LocationUtility,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : RemoteConfig {
    /**
     * One Gson instance is reused for every parse in this class.
     */
    private val gson: Gson = Gson()

    /**
     * Parses a map keyed by country code and returns the entry for the device's country. A country
     * that has no entry, or any parse exception, gives a default PowerHabitsChallengeConfig, so
     * callers never see null. For example, a map with one other country's entry gives the default
     * config.
     */
    private fun jsonTo30DayChallengeInfo(json: String): PowerHabitsChallengeConfig {
        var ret: PowerHabitsChallengeConfig
        try {
            val type = object : TypeToken<Map<String, PowerHabitsChallengeConfig>>() {}.type
            val map: Map<String, PowerHabitsChallengeConfig> = gson.fromJson(json, type)
            val countryCode = locationUtility.getCountryCode()
            ret = map[countryCode] ?: PowerHabitsChallengeConfig()
        } catch (e: Exception) {
            ret = PowerHabitsChallengeConfig()
        }
        return ret
    }

    /**
     * Uses the same country lookup, but a country with no entry or a parse failure gives null; the
     * map is declared nullable because Gson returns null for a JSON null.
     */
    private fun jsonToDTCLink(json: String): DTCBrushHeadConfig? {
        return try {
            val type = object : TypeToken<Map<String, DTCBrushHeadConfig>>() {}.type
            val map: Map<String, DTCBrushHeadConfig>? = gson.fromJson(json, type)
            val countryCode = locationUtility.getCountryCode()
            map?.get(countryCode)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the device country's entry, or null when the country is absent or parsing throws.
     */
    private fun jsonToProfilingConsentLocation(json: String): ProfilingConsentLocale? {
        val ret: ProfilingConsentLocale?
        try {
            val type = object : TypeToken<Map<String, ProfilingConsentLocale>>() {}.type
            val map: Map<String, ProfilingConsentLocale> = gson.fromJson(json, type)
            val countryCode = locationUtility.getCountryCode()
            ret = map[countryCode]
        } catch (e: Exception) {
            return null
        }
        return ret
    }

    /**
     * Returns null when no fetch succeeded or the country has no DTC entry.
     */
    override val brushHeadsUrl: String?
        get() {
            val value: String
            firebaseRemoteConfig.activate()
            if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                value = firebaseRemoteConfig.getValue(RemoteConfigKeys.DTC_BRUSHES).asString()
                return jsonToDTCLink(value)?.brushHeadsUrl
            }
            return null
        }

    /**
     * Expects a JSON array of strings, which toStringSet turns into the set. A failed fetch,
     * malformed JSON or any other exception gives an empty set. Unlike the flag getters, this one
     * does not call activate().
     */
    override val unsupportedAppVersions: Set<String>
        get() {
            val value: String
            try {
                if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                    value = firebaseRemoteConfig.getString(RemoteConfigKeys.UNSUPPORTED_APP_VERSIONS)
                    return JSONArray(value).toStringSet()
                }
            } catch (e: Exception) {
            }
            return emptySet()
        }

    /**
     * Parses the deprecated-versions key the same way as unsupportedAppVersions.
     */
    override val deprecatedAppVersions: Set<String>
        get() {
            val value: String
            try {
                if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                    value = firebaseRemoteConfig.getString(RemoteConfigKeys.DEPRECATED_APP_VERSIONS)
                    return JSONArray(value).toStringSet()
                }
            } catch (e: Exception) {
            }
            return emptySet()
        }

    /**
     * Empty or blank remote values return null before any parsing.
     */
    override val profilingConsentLocale: ProfilingConsentLocale?
        get() {

            firebaseRemoteConfig.activate()
            if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                val json =
                    firebaseRemoteConfig.getValue(RemoteConfigKeys.PROFILING_CONSENT).asString()
                if (json.isNotEmpty() && json.isNotBlank()) {
                    return jsonToProfilingConsentLocation(json)
                }
            }
            return null
        }

    /**
     * When the country has no entry or parsing fails, the isEnrollmentOpen of a default
     * PowerHabitsChallengeConfig is returned.
     */
    override val isThirtyDayChallengeEnrollmentOpen: Boolean
        get() {
            firebaseRemoteConfig.activate()
            if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                val json =
                    firebaseRemoteConfig.getValue(RemoteConfigKeys.THIRTY_DAY_CHALLENGE).asString()
                if (json.isNotEmpty() && json.isNotBlank()) {
                    return jsonTo30DayChallengeInfo(json).isEnrollmentOpen
                }
            }
            return false
        }

    /**
     * Reads the same key as profilingConsentLocale and reports its enabled field. It is false on a
     * failed fetch, a blank value, a missing country or a parse failure.
     */
    override val isProfilingConsentEnabled: Boolean
        get() {
            firebaseRemoteConfig.activate()
            if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                val json =
                    firebaseRemoteConfig.getValue(RemoteConfigKeys.PROFILING_CONSENT).asString()
                if (json.isNotEmpty() && json.isNotBlank()) {
                    return jsonToProfilingConsentLocation(json)?.enabled ?: false
                } else return false
            } else return false
        }

    /**
     * Works like isThirtyDayChallengeEnrollmentOpen but reads enabled, so a country with no entry
     * gets the default config's value.
     */
    override val isThirtyDayChallengeEnabled: Boolean
        get() {
            firebaseRemoteConfig.activate()
            if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                val json =
                    firebaseRemoteConfig.getValue(RemoteConfigKeys.THIRTY_DAY_CHALLENGE).asString()
                if (json.isNotEmpty() && json.isNotBlank()) {
                    return jsonTo30DayChallengeInfo(json).enabled
                } else return false
            } else return false
        }

    /**
     * Uses the same DTC map as brushHeadsUrl; a country with no entry reports false.
     */
    override val isDtcBrushHeadEnabled: Boolean
        get() {
            firebaseRemoteConfig.activate()
            if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                val json = firebaseRemoteConfig.getValue(RemoteConfigKeys.DTC_BRUSHES).asString()
                if (json.isNotEmpty() && json.isNotBlank()) {
                    return jsonToDTCLink(json)?.enabled ?: false
                } else return false
            }
            return false
        }

    /**
     * Shared gate for the country-config getters; unlike the older getters, it does not call
     * activate() first.
     */
    private val succeeded: Boolean
        get() = firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS

    /**
     * The current country's entry of the per-country configuration ("undefined" when the country
     * has none), as RemoteCountryConfigInteractor reads it; null before a successful fetch or when
     * the entry does not parse.
     */
    private val countryConfig: CountryConfig?
        get() {
            if (!succeeded) return null
            // If the locale's key holds a blank value, the "undefined" key is read instead; if
            // both are blank the result is null and Gson is never called.
            val json = firebaseRemoteConfig.getValue(
                RemoteCountryConfigInteractor.countryConfigKey(locationUtility.getLocale())
            ).asString().ifBlank { firebaseRemoteConfig.getValue("undefined").asString() }
            return try {
                if (json.isBlank()) null else gson.fromJson(json, CountryConfig::class.java)
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Without a country config, a default FeatureFlags() is used, so every flag getter sees its
     * defaults.
     */
    private val featureFlags: CountryConfig.FeatureFlags
        get() = countryConfig?.enabledFeatures ?: CountryConfig.FeatureFlags()

    /** The entry for the device language, else the "default" entry. */
    private fun Map<String, String>?.forLanguage(): String? =
        this?.let { it[locationUtility.getLocale().language] ?: it["default"] }

    /**
     * These three return the country entry's text objects, and are null whenever countryConfig is
     * null.
     */
    override val profilingConsentOpt: ProfilingConsentOpt?
        get() = countryConfig?.profilingConsentOpt

    override val consentToAdvertisingOpt: AdvertisingConsentOpt?
        get() = countryConfig?.advertisingConsentOpt

    override val emailMarketingOpt: EmailMarketingOpt?
        get() = countryConfig?.emailMarketingOpt

    /** A country-keyed (lowercase) JSON map; blank or unparsable gives null. */
    override val rudderstackConfig: RudderstackConfigValues?
        get() {
            if (!succeeded) return null
            val json = firebaseRemoteConfig.getString(RemoteConfigKeys.RUDDERSTACK_CONFIG)
            if (json.isBlank()) return null
            return try {
                val type = object : TypeToken<Map<String, RudderstackConfigValues>>() {}.type
                // The device's country code selects the entry; a code that is not in the map gives
                // null.
                gson.fromJson<Map<String, RudderstackConfigValues>>(json, type)[locationUtility.getCountryCode()]
            } catch (e: Exception) {
                null
            }
        }

    /** Without account registration there is no account; an enabled OAuth tenant means Okta. */
    override val userManagementProviderType: UserManagementProviderType
        get() = when {
            // Order matters: a country without account registration gets NONE even when its OAuth
            // tenant is enabled.
            !featureFlags.accountRegistration -> UserManagementProviderType.NONE
            oAuthTenantConfig.enabled -> UserManagementProviderType.OKTA
            else -> UserManagementProviderType.COGNITO
        }

    /** The consumer gateway of the build's environment; empty when the country has none. */
    override val apiUrl: String
        get() = countryConfig?.consumerGatewayUrl
            ?.let { if (BuildConfig.IS_PRODUCTION_BUILD) it.prod else it.stage }.orEmpty()

    /**
     * Example: with the device language "fr" and only a "default" entry, the default survey URL is
     * returned; with neither entry, the result is an empty string.
     */
    override val segmantaSurveyUrl: String
        get() = countryConfig?.generalSurvey.forLanguage().orEmpty()

    /**
     * Reads countryConfig once, so the URL and the flag come from the same parse. The country code
     * comes from the locale even when there is no config.
     */
    override val customerSupportConfig: CustomerSupportConfig
        get() {
            val config = countryConfig
            return CustomerSupportConfig(
                config?.customerSupportUrl,
                config?.enabledFeatures?.customerSupport ?: false,
                locationUtility.getLocale().country
            )
        }

    /**
     * Also backs getDataUseUrl, so both return the same URL.
     */
    override val termsAndConditionsUrl: String
        get() = countryConfig?.termsUrls.forLanguage().orEmpty()

    /** A country without a prod tenant gets a disabled one. */
    override val oAuthTenantConfig: OAuthTenantConfig
        get() = countryConfig?.tenantConfig?.prod ?: OAuthTenantConfig(false, "", "", "", "")

    /** The flag counts only with its opt text object present. */
    override val isEmailMarketingEnabled: Boolean
        get() = featureFlags.emailMarketing && emailMarketingOpt != null

    /**
     * Unlike isEmailMarketingEnabled, this flag does not require consentToAdvertisingOpt to be
     * present.
     */
    override val isAdvertisingConsentEnabled: Boolean
        get() = featureFlags.advertisingConsent

    /**
     * Reads a plain Boolean key, and is false until a fetch has succeeded.
     */
    override val isBackgroundSyncEnabled: Boolean
        get() = succeeded && firebaseRemoteConfig.getBoolean(RemoteConfigKeys.BACKGROUND_SYNC)

    /**
     * Derived from segmantaSurveyUrl, so it is false on a failed fetch, when the country has no
     * survey map, or when the map has neither the language entry nor a "default" entry.
     */
    override val isSurveyUrlAvailable: Boolean
        get() = segmantaSurveyUrl.isNotBlank()

    /** Tutorials and guides are the country's educational content. */
    override val isTutorialsGuidesEnabled: Boolean
        get() = featureFlags.educationalContent

    /**
     * Returns null rather than an empty string when no entry matches, unlike
     * termsAndConditionsUrl.
     */
    override fun getPrivacyPolicyUrl(): String? = countryConfig?.privacyPolicyUrls.forLanguage()

    /**
     * The choice of language is left to CountryConfig.getGdprUrlForLanguage, which is given the
     * full locale.
     */
    override fun getAdvertisingConsentUrl(): String? =
        countryConfig?.getGdprUrlForLanguage(locationUtility.getLocale())

    override fun getDataUseUrl(): String = termsAndConditionsUrl
}
