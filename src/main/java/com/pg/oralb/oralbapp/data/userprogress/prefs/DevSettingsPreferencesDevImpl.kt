/*
 * Stores developer settings in SharedPreferences and gates reads on the build flag: setters always
 * write, but most getters go through readBoolean or readString, which give false or null unless
 * isDevBuild is true. Values sit under the companion's key constants, the mock Wi-Fi list as Gson
 * JSON and the charger colour as the enum constant's name. Turning isDevBuild off hides saved
 * values without erasing them, and turning it on again brings them back.
 */
package com.pg.oralb.oralbapp.data.userprogress.prefs

import android.content.SharedPreferences

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork
import codes.alchemy.oralb.blesdk.devices.model.Charger

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pg.oralb.oralbapp.BuildConfig

import java.lang.reflect.Type

/**
 * isDevBuild defaults to the build config flag but can be passed in, for example false to exercise
 * the gated paths against real preferences.
 */
class DevSettingsPreferencesDevImpl(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val isDevBuild: Boolean = BuildConfig.IS_DEV_BUILD
) : DevSettingsPreferences {

    /**
     * The && short-circuits, so on a non-dev build the result is false and SharedPreferences is
     * not read; defaultValue only matters on dev builds.
     */
    private fun readBoolean(key: String, defaultValue: Boolean) =
        isDevBuild && sharedPreferences.getBoolean(key, defaultValue)

    /**
     * Returns null on non-dev builds; on dev builds it returns the stored string, or defaultValue
     * when the key is absent.
     */
    private fun readString(key: String, defaultValue: String) =
        if (isDevBuild) sharedPreferences.getString(key, defaultValue) else null

    override fun getShowCustomerService(): Boolean =
        readBoolean(SHOW_CUSTOMER_SERVICE, false)

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following getter sees the new value immediately.
     */
    override fun setShowCustomerService(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(SHOW_CUSTOMER_SERVICE, enabled).apply()
    }

    override fun getShowEmailMarketingOptIn(): Boolean =
        readBoolean(SHOW_EMAIL_MARKETING_OPT_IN, false)

    override fun setShowEmailMarketingOptIn(shouldShow: Boolean) {
        sharedPreferences.edit().putBoolean(SHOW_EMAIL_MARKETING_OPT_IN, shouldShow).apply()
    }

    override fun getRecordSimSessionEnabled(): Boolean =
        readBoolean(RECORD_SIM_SESSION_ENABLED, false)

    override fun setRecordSimSessionEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(RECORD_SIM_SESSION_ENABLED, enabled).apply()
    }

    override fun getSaveShortSession(): Boolean = readBoolean(SAVE_SHORT_SESSION, false)

    override fun setSaveShortSession(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(SAVE_SHORT_SESSION, enabled).apply()
    }

    override fun getCominoLoggingEnabled(): Boolean =
        readBoolean(COMINO_LOGGING_ENABLED, false)

    override fun setCominoLoggingEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(COMINO_LOGGING_ENABLED, enabled).apply()
    }

    override fun setMockWifiNetworks(networks: List<WifiNetwork>) {
        // The whole list is serialised into one JSON string, so each call replaces the previous
        // list rather than adding to it.
        val networksJson = gson.toJson(networks)
        sharedPreferences.edit().putString(MOCK_WIFI_NETWORK_LIST, networksJson).apply()
    }

    override fun getMockWifiNetworks(): List<WifiNetwork> {

        if (isDevBuild) {
            // The TypeToken keeps the generic element type, which Gson needs to build WifiNetwork
            // objects instead of generic maps.
            val listType: Type = object : TypeToken<List<WifiNetwork>>() {}.type
            // With no saved list the "[]" default parses to an empty list; a saved string that is
            // not valid JSON makes Gson throw.
            return gson.fromJson(sharedPreferences.getString(MOCK_WIFI_NETWORK_LIST, "[]"), listType)
        }
        // Non-dev builds get a new empty list, the same result as an unset key.
        return ArrayList()
    }

    override fun setExperimentalDentition(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(EXPERIMENTAL_DENTITION, enabled).apply()
    }

    override fun getExperimentalDentition(): Boolean = readBoolean(EXPERIMENTAL_DENTITION, false)

    override fun getDevChargerColor(): Charger.BodyColor? {
        val devChargerColor = readString(DEV_CHARGER_COLOR, "")
        // Matches by exact constant name as written by setDevChargerColor; a non-dev build (null),
        // an unset key or a name no longer in BodyColor all give null, so renaming a constant
        // drops saved choices.
        return Charger.BodyColor.entries.find { it.name == devChargerColor }
    }

    override fun setThirtyDayChallengeEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(THIRTY_DAY_CHALLENGE_ENABLED, enabled).apply()
    }

    override fun getThirtyDayChallengeEnabled(): Boolean =
        readBoolean(THIRTY_DAY_CHALLENGE_ENABLED, false)

    override fun setDevSettingLocale(locale: String) {
        with(sharedPreferences) {
            edit().putString(DEV_SETTING_LOCALE, locale).apply()
        }
    }

    override fun setDevChargerColor(color: Charger.BodyColor) {
        sharedPreferences.edit().putString(DEV_CHARGER_COLOR, color.name).apply()
    }

    override fun setShortRangeModeEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(SHORT_RANGE_MODE_ENABLED, enabled).apply()
    }

    override fun getShortRangeModeEnabled(): Boolean = readBoolean(SHORT_RANGE_MODE_ENABLED, false)

    override fun setAdsConsentOptInEnabled(isEnabled: Boolean) {
        sharedPreferences.edit().putBoolean(IS_ADS_CONSENT_OPT_IN_ENABLED, isEnabled).apply()
    }

    override fun getAdsConsentOptInEnabled(): Boolean =
        readBoolean(IS_ADS_CONSENT_OPT_IN_ENABLED, false)

    /**
     * Returns the saved locale, the empty-string default when none was saved, or null on a non-dev
     * build.
     */
    override fun getDevSettingLocale(): String? = readString(DEV_SETTING_LOCALE, "")

    override fun setTutorialsGuidesEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(TUTORIALS_GUIDES_ENABLED, enabled).apply()
    }

    /**
     * Reads SharedPreferences directly instead of through readBoolean, so the stored value is
     * returned even when isDevBuild is false.
     */
    override fun getTutorialsGuidesEnabled(): Boolean = sharedPreferences.getBoolean(
        TUTORIALS_GUIDES_ENABLED, false
    )

    override fun getShowProfilingConsentOptIn(): Boolean =
        readBoolean(SHOW_PROFILING_CONSENT_OPT_IN, false)

    override fun setShowProfilingConsentOptIn(shouldShow: Boolean) {
        sharedPreferences.edit().putBoolean(SHOW_PROFILING_CONSENT_OPT_IN, shouldShow).apply()
    }

    /**
     * No method here writes DTC_LINK_ENABLED, so this is false unless other code wrote that key to
     * the same preferences, and always false on non-dev builds.
     */
    override fun getDtcLinkEnabled(): Boolean = readBoolean(DTC_LINK_ENABLED, false)

    override fun getDoUseMockWifiNetworkList(): Boolean =
        readBoolean(DO_USE_MOCK_WIFI_NETWORK_LIST, false)

    override fun setDoUseMockWifiNetworkList(doUse: Boolean) {
        sharedPreferences.edit().putBoolean(DO_USE_MOCK_WIFI_NETWORK_LIST, doUse).apply()
    }

    override fun setChinaMarketEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(CHINA_MARKET_ENABLED, enabled).apply()
    }

    override fun getChinaMarketEnabled(): Boolean = readBoolean(CHINA_MARKET_ENABLED, false)

    /**
     * These strings are the stored preference names; changing one leaves values saved under the
     * old name unread.
     */
    companion object {
        private const val SHOW_CUSTOMER_SERVICE = "SHOW_CUSTOMER_SERVICE"
        private const val SHOW_EMAIL_MARKETING_OPT_IN = "SHOW_EMAIL_MARKETING_OPT_IN"
        private const val RECORD_SIM_SESSION_ENABLED = "RECORD_SIM_SESSION_ENABLED"
        private const val SAVE_SHORT_SESSION = "SAVE_SHORT_SESSION"
        private const val COMINO_LOGGING_ENABLED = "COMINO_LOGGING_ENABLED"
        private const val MOCK_WIFI_NETWORK_LIST = "MOCK_WIFI_NETWORK_LIST"
        private const val EXPERIMENTAL_DENTITION = "EXPERIMENTAL_DENTITION"
        private const val DEV_CHARGER_COLOR = "DEV_CHARGER_COLOR"
        private const val THIRTY_DAY_CHALLENGE_ENABLED = "THIRTY_DAY_CHALLENGE_ENABLED"
        private const val DEV_SETTING_LOCALE = "DEV_SETTING_LOCALE"
        private const val SHORT_RANGE_MODE_ENABLED = "SHORT_RANGE_MODE_ENABLED"
        private const val IS_ADS_CONSENT_OPT_IN_ENABLED = "IS_ADS_CONSENT_OPT_IN_ENABLED"
        private const val TUTORIALS_GUIDES_ENABLED = "TUTORIALS_GUIDES_ENABLED"
        private const val SHOW_PROFILING_CONSENT_OPT_IN = "SHOW_PROFILING_CONSENT_OPT_IN"
        private const val DTC_LINK_ENABLED = "DTC_LINK_ENABLED"
        private const val DO_USE_MOCK_WIFI_NETWORK_LIST = "DO_USE_MOCK_WIFI_NETWORK_LIST"
        private const val CHINA_MARKET_ENABLED = "CHINA_MARKET_ENABLED"
    }
}
