/*
 * Fixed-value implementation of the developer settings: every getter returns off, an empty list or
 * null, and every setter discards its argument, so nothing is stored and no storage is needed.
 */
package com.pg.oralb.oralbapp.data.userprogress.prefs

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork
import codes.alchemy.oralb.blesdk.devices.model.Charger

/**
 * Has no state or dependencies, so one instance can be shared and results never change between
 * calls.
 */
class DevSettingsPreferencesProdImpl : DevSettingsPreferences {
    override fun getShowCustomerService(): Boolean = false

    override fun setShowCustomerService(enabled: Boolean) = Unit

    override fun getShowEmailMarketingOptIn(): Boolean = false

    override fun setShowEmailMarketingOptIn(shouldShow: Boolean) = Unit

    override fun getRecordSimSessionEnabled(): Boolean = false

    override fun setRecordSimSessionEnabled(enabled: Boolean) = Unit

    override fun getSaveShortSession(): Boolean = false

    override fun setSaveShortSession(enabled: Boolean) = Unit

    override fun getCominoLoggingEnabled(): Boolean = false

    override fun setCominoLoggingEnabled(enabled: Boolean) = Unit

    override fun setMockWifiNetworks(networks: List<WifiNetwork>) = Unit

    /**
     * Returns a new empty list on each call, matching what the dev implementation gives when
     * isDevBuild is false.
     */
    override fun getMockWifiNetworks(): List<WifiNetwork> = ArrayList()

    override fun setExperimentalDentition(enabled: Boolean) = Unit

    override fun getExperimentalDentition(): Boolean = false

    override fun setDevChargerColor(color: Charger.BodyColor) = Unit
    /**
     * Null here is the same no-override result the dev implementation gives on a non-dev build or
     * for an unmatched name.
     */
    override fun getDevChargerColor(): Charger.BodyColor? = null

    override fun setThirtyDayChallengeEnabled(enabled: Boolean) = Unit
    override fun getThirtyDayChallengeEnabled(): Boolean = false

    override fun setDevSettingLocale(locale: String) = Unit
    /**
     * Null matches what the dev implementation's readString returns when isDevBuild is false.
     */
    override fun getDevSettingLocale(): String? = null

    override fun setShortRangeModeEnabled(enabled: Boolean) = Unit
    override fun getShortRangeModeEnabled(): Boolean = false

    override fun setAdsConsentOptInEnabled(isEnabled: Boolean) = Unit
    override fun getAdsConsentOptInEnabled(): Boolean = false

    override fun setTutorialsGuidesEnabled(enabled: Boolean) = Unit
    /**
     * Always false, whereas the dev implementation returns the stored value for this key even when
     * isDevBuild is false.
     */
    override fun getTutorialsGuidesEnabled(): Boolean = false

    override fun getDtcLinkEnabled(): Boolean = false

    override fun getShowProfilingConsentOptIn(): Boolean = false

    override fun setShowProfilingConsentOptIn(shouldShow: Boolean) = Unit

    override fun getDoUseMockWifiNetworkList(): Boolean = false

    override fun setDoUseMockWifiNetworkList(doUse: Boolean) = Unit

    override fun setChinaMarketEnabled(enabled: Boolean) = Unit

    override fun getChinaMarketEnabled(): Boolean = false
}
