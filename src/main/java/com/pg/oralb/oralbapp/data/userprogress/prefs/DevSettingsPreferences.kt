/*
 * Contract for developer-only toggles and overrides, each exposed as a getter and setter pair.
 * Callers read boolean flags, a mock Wi-Fi network list, a charger colour and a locale override
 * through it without knowing whether an implementation stores them or returns fixed values.
 */
package com.pg.oralb.oralbapp.data.userprogress.prefs

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork
import codes.alchemy.oralb.blesdk.devices.model.Charger

interface DevSettingsPreferences {
    fun getShowCustomerService(): Boolean
    fun setShowCustomerService(enabled: Boolean)

    fun getShowEmailMarketingOptIn(): Boolean
    fun setShowEmailMarketingOptIn(shouldShow: Boolean)

    fun getRecordSimSessionEnabled(): Boolean
    fun setRecordSimSessionEnabled(enabled: Boolean)

    fun getSaveShortSession(): Boolean
    fun setSaveShortSession(enabled: Boolean)

    fun getCominoLoggingEnabled(): Boolean
    fun setCominoLoggingEnabled(enabled: Boolean)

    fun setMockWifiNetworks(networks: List<WifiNetwork>)
    fun getMockWifiNetworks(): List<WifiNetwork>

    fun setExperimentalDentition(enabled: Boolean)
    fun getExperimentalDentition(): Boolean

    fun setDevChargerColor(color: Charger.BodyColor)
    /**
     * Nullable so an implementation can report that no charger colour override applies.
     */
    fun getDevChargerColor(): Charger.BodyColor?

    fun setThirtyDayChallengeEnabled(enabled: Boolean)
    fun getThirtyDayChallengeEnabled(): Boolean

    fun setDevSettingLocale(locale: String)
    /**
     * Nullable so an implementation can report that no locale override applies.
     */
    fun getDevSettingLocale(): String?

    fun setShortRangeModeEnabled(enabled: Boolean)
    fun getShortRangeModeEnabled(): Boolean

    fun setShowProfilingConsentOptIn(shouldShow: Boolean)
    fun getShowProfilingConsentOptIn(): Boolean

    fun getDoUseMockWifiNetworkList(): Boolean
    fun setDoUseMockWifiNetworkList(doUse: Boolean)

    fun setChinaMarketEnabled(enabled: Boolean)
    fun getChinaMarketEnabled(): Boolean

    fun setAdsConsentOptInEnabled(isEnabled: Boolean)
    fun getAdsConsentOptInEnabled(): Boolean

    fun setTutorialsGuidesEnabled(enabled: Boolean)
    fun getTutorialsGuidesEnabled(): Boolean
    /**
     * Has no setter, so an implementation can only report a value stored by other means or a
     * constant.
     */
    fun getDtcLinkEnabled(): Boolean
}
