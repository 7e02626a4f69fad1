/*
 * Backs the developer feature-flag screen. It reads current flag states from FeatureFlagsAndValues
 * and writes boolean overrides into DevSettingsPreferences. It also fetches the country config for
 * the current locale from Firebase Remote Config and returns it as indented JSON text for display.
 * Reads and writes go to different objects, so nothing here links a setter call to what the
 * matching is…Enabled method returns.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings.featureflags

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.application.FirebaseServicesProvider
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.application.remoteconfig.RemoteCountryConfigInteractor
import com.pg.oralb.oralbapp.data.userprogress.prefs.DevSettingsPreferences
import org.json.JSONObject

class FeatureFlagsSettings(
    private val devSettingsPreferences: DevSettingsPreferences,
    private val featureFlagsAndValues: FeatureFlagsAndValues,
    private val firebaseServicesProvider: FirebaseServicesProvider,
    private val locationUtility: LocationUtility,
) {
    /**
     * Read once at construction, so a later locale change is not reflected in this field.
     */
    val country: String = locationUtility.locale.country

    fun fetchCountryConfigJson(): String {
        val remoteConfig = firebaseServicesProvider.remoteConfig
        remoteConfig.h()

        // The Remote Config key is worked out from the locale at call time, so the config shown
        // follows the current locale even if the country field is out of date.
        val configName = RemoteCountryConfigInteractor.getCountryConfig(locationUtility.locale)

        val json = remoteConfig.getValue(configName).asString()
        // An empty value becomes an empty object and prints as {}. A non-empty value that isn't
        // valid JSON makes JSONObject throw JSONException, which reaches the caller. toString(6)
        // indents each nesting level by six spaces.
        return when {
            json.isNotEmpty() -> JSONObject(json)
            else -> JSONObject()
        }.toString(6)
    }

    fun isEmailMarketingEnabled() = featureFlagsAndValues.isEmailMarketingEnabled()

    fun isProfilingConsentEnabled() = featureFlagsAndValues.isProfilingConsentEnabled()

    fun isAdvertisingConsentEnabled() = featureFlagsAndValues.isAdvertisingConsentEnabled()

    /**
     * Unlike the flags around it, this reads the enabled field of customerSupportConfig, and no
     * override setter is defined for it.
     */
    fun isCustomerSupportEnabled() = featureFlagsAndValues.customerSupportConfig.enabled

    fun isDtcLinkAvailable() = featureFlagsAndValues.isDTCLinkAvailable()

    fun isChallengeEnrollmentOpen() = featureFlagsAndValues.is30DayChallengeEnrollmentOpen()

    /**
     * Turns off five overrides by calling the setters below with false, and each of those writes
     * straight to DevSettingsPreferences.
     */
    fun resetAll() {
        setDtcLinkOverride(false)
        setProfilingConsentOverride(false)
        setEmailMarketingOverride(false)
        setAdvertisingConsentOverride(false)
        setChallengeEnrollmentOverride(false)
    }

    fun setChallengeEnrollmentOverride(value: Boolean) {
        devSettingsPreferences.setChallengeEnrollmentOverride(value)
    }

    fun setAdvertisingConsentOverride(value: Boolean) {
        devSettingsPreferences.setAdvertisingConsentOverride(value)
    }

    fun setEmailMarketingOverride(value: Boolean) {
        devSettingsPreferences.setEmailMarketingOverride(value)
    }

    fun setProfilingConsentOverride(value: Boolean) {
        devSettingsPreferences.setProfilingConsentOverride(value)
    }

    fun setDtcLinkOverride(value: Boolean) {
        devSettingsPreferences.setDtcLinkOverride(value)
    }
}
