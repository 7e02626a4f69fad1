package com.pg.oralb.oralbapp.application.featureflags

import com.pg.oralb.oralbapp.data.userprogress.prefs.DevSettingsPreferences

/**
 * The developer overrides that FeatureFlagsAndValues honours, read from the dev settings on every
 * access (on a production build those report every override off).
 */
class DevSettingsFeatureFlags(private val devSettings: DevSettingsPreferences) : FeatureFlagDevSettings {
    override val dtcLinkAvailable: Boolean get() = devSettings.getDtcLinkEnabled()

    override val showEmailMarketingOptIn: Boolean get() = devSettings.getShowEmailMarketingOptIn()

    override val isAdvertisingConsentOptInEnabled: Boolean get() = devSettings.getAdsConsentOptInEnabled()

    override val showProfilingConsentOptIn: Boolean get() = devSettings.getShowProfilingConsentOptIn()

    override val `30DayChallengeEnrollmentEnabled`: Boolean get() = devSettings.getThirtyDayChallengeEnabled()

    override val tutorialsGuidesEnabled: Boolean get() = devSettings.getTutorialsGuidesEnabled()

    override val customerServiceEnabled: Boolean get() = devSettings.getShowCustomerService()
}
