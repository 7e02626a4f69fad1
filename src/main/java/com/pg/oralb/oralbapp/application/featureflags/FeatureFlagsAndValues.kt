/*
 * Gives the app its feature flags and country values by reading RemoteConfigManager.remoteConfig
 * on each access and layering FeatureFlagDevSettings overrides on top. Optional consent texts get
 * a placeholder only when a dev switch is on and remote config has none. Boolean checks return
 * true when their dev switch is on and otherwise pass the remote value through. Values without a
 * dev switch are plain pass-throughs.
 */
package com.pg.oralb.oralbapp.application.featureflags

import com.pg.oralb.oralbapp.application.featureflags.countryconfig.AdvertisingConsentOpt
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.EmailMarketingOpt
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfig
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.ProfilingConsentOpt
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import com.pg.oralb.oralbapp.application.remoteconfig.BuildConfigProvider
import com.pg.oralb.oralbapp.application.remoteconfig.RemoteConfigManager

/**
 * Every getter reads the remote config afresh, so nothing here is cached. Dev settings can force
 * features on, never off.
 */
class FeatureFlagsAndValues(
    private val devSettings: FeatureFlagDevSettings,
    private val remoteConfigManager: RemoteConfigManager,
    private val buildConfigFlags: BuildConfigProvider,
) {
    /**
     * The remote value wins whenever present. With the dev switch on and a remote opt set, the
     * remote opt is returned; the placeholder appears only when the switch is on and the remote
     * value is null.
     */
    val profilingConsentOpt: ProfilingConsentOpt?
        get() =
            if (devSettings.showProfilingConsentOptIn &&
                remoteConfigManager.remoteConfig.profilingConsentOpt == null
            ) {
                ProfilingConsentOpt(
                    identifier = "dev_profiling_consent_opt_text",
                    description = "DevSettingProfilingConsent. This should not show in prod",
                    color = "-1",
                    backgroundColor = "-1",
                )
            } else {
                remoteConfigManager.remoteConfig.profilingConsentOpt
            }

    /**
     * Same rule as profilingConsentOpt, keyed on isAdvertisingConsentOptInEnabled.
     */
    val consentToAdvertisingOpt: AdvertisingConsentOpt?
        get() =
            if (devSettings.isAdvertisingConsentOptInEnabled &&
                remoteConfigManager.remoteConfig.consentToAdvertisingOpt == null
            ) {
                AdvertisingConsentOpt(
                    identifier = "dev_ads_consent_opt_text",
                    description = "DevSettingEmailMarketing. This should not show in prod",
                    color = "-1",
                    backgroundColor = "-1",
                    linkColor = "none",
                    underlineColor = "none",
                )
            } else {
                remoteConfigManager.remoteConfig.consentToAdvertisingOpt
            }

    val rudderstackConfig: RudderstackConfigValues?
        get() = remoteConfigManager.remoteConfig.rudderstackConfig

    val profilingConsentLocale: ProfilingConsentLocale?
        get() = remoteConfigManager.remoteConfig.profilingConsentLocale

    val userManagementProviderType: UserManagementProviderType
        get() = remoteConfigManager.remoteConfig.userManagementProviderType

    val apiUrl: String
        get() {
            return remoteConfigManager.remoteConfig.apiUrl
        }

    val segmantaSurveyUrl: String
        get() {
            return remoteConfigManager.remoteConfig.segmantaSurveyUrl
        }

    /**
     * Only the enabled flag is overridden. With the dev switch on, a remote config with
     * enabled=false comes back as a copy with enabled=true and the same URL and locale; the remote
     * object itself is left unchanged.
     */
    val customerSupportConfig: CustomerSupportConfig
        get() {
            val cfg = remoteConfigManager.remoteConfig.customerSupportConfig
            return if (devSettings.customerServiceEnabled) {
                cfg.copy(enabled = true)
            } else {
                cfg
            }
        }

    val termsAndConditionsUrl: String
        get() {
            return remoteConfigManager.remoteConfig.termsAndConditionsUrl
        }

    val oAuthTenantConfig: OAuthTenantConfig
        get() {
            return remoteConfigManager.remoteConfig.oAuthTenantConfig
        }

    /**
     * Keyed on showEmailMarketingOptIn, the same switch that forces isEmailMarketingEnabled to
     * true.
     */
    val emailMarketingOpt: EmailMarketingOpt?
        get() =
            if (devSettings.showEmailMarketingOptIn &&
                remoteConfigManager.remoteConfig.emailMarketingOpt == null
            ) {
                EmailMarketingOpt(
                    identifier = "dev_email_prefs_opt_text",
                    description = "DevSettingEmailMarketing. This should not show in prod",
                    color = "-1",
                    backgroundColor = "-1",
                )
            } else {
                remoteConfigManager.remoteConfig.emailMarketingOpt
            }

    /**
     * The dev switch forces true. Otherwise the remote enrollment flag decides.
     */
    fun is30DayChallengeEnrollmentOpen(): Boolean {
        return if (devSettings.`30DayChallengeEnrollmentEnabled`) {
            true
        } else {
            remoteConfigManager.remoteConfig.isThirtyDayChallengeEnrollmentOpen
        }
    }

    /**
     * Has no dev override, so with the enrollment switch on this can still be false while
     * enrollment reports open.
     */
    fun is30DayChallengeEnabled(): Boolean = remoteConfigManager.remoteConfig.isThirtyDayChallengeEnabled

    /**
     * Forced true by the same switch that supplies the placeholder email opt text.
     */
    fun isEmailMarketingEnabled(): Boolean {
        return if (devSettings.showEmailMarketingOptIn) {
            true
        } else {
            remoteConfigManager.remoteConfig.isEmailMarketingEnabled
        }
    }

    /**
     * Forced true by the same switch that supplies the placeholder profiling opt text.
     */
    fun isProfilingConsentEnabled(): Boolean {
        return if (devSettings.showProfilingConsentOptIn) {
            true
        } else {
            remoteConfigManager.remoteConfig.isProfilingConsentEnabled
        }
    }

    /**
     * Forced true by the switch behind the advertising placeholder.
     */
    fun isAdvertisingConsentEnabled(): Boolean {
        return if (devSettings.isAdvertisingConsentOptInEnabled) {
            true
        } else {
            remoteConfigManager.remoteConfig.isAdvertisingConsentEnabled
        }
    }

    /**
     * Remote value only, with no dev switch.
     */
    fun isBackgroundSyncEnabled(): Boolean {
        return remoteConfigManager.remoteConfig.isBackgroundSyncEnabled
    }

    /**
     * True if either source says so. getDTCUrl has no dev override, so with only the dev switch on
     * it returns the remote value as is, possibly null.
     */
    fun isDTCLinkAvailable(): Boolean {
        return remoteConfigManager.remoteConfig.isDtcBrushHeadEnabled || devSettings.dtcLinkAvailable
    }

    /** The country's direct-to-consumer brush head shop link, or null when it has none. */
    fun getDTCUrl(): String? = remoteConfigManager.remoteConfig.brushHeadsUrl

    /**
     * Remote value only, with no dev switch.
     */
    fun isSurveyUrlAvailable(): Boolean {
        return remoteConfigManager.remoteConfig.isSurveyUrlAvailable
    }

    /**
     * The dev switch forces true. Otherwise the remote value decides.
     */
    fun isTutorialsGuidesEnabled(): Boolean {
        return if (devSettings.tutorialsGuidesEnabled) {
            true
        } else {
            remoteConfigManager.remoteConfig.isTutorialsGuidesEnabled
        }
    }
}
