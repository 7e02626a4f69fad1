package com.pg.oralb.oralbapp.application.featureflags

import com.pg.oralb.oralbapp.application.featureflags.countryconfig.AdvertisingConsentOpt
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.EmailMarketingOpt
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfig
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.ProfilingConsentOpt
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import unnamed.BuildConfigFlags
import unnamed.UserProfileRepository

/**
 * Every getter reads activeConfig afresh, so nothing here is cached. Dev settings can force
 * features on, never off.
 */
class FeatureFlagsAndValues(
    private val devSettings: FeatureFlagDevSettings,
    private val remoteConfigManager: UserProfileRepository,
    private val buildConfigFlags: BuildConfigFlags,
) {
    /**
     * The placeholder appears only when the dev flag is set and remote config has no value.
     * Otherwise the remote value, possibly null, is returned.
     */
    val profilingConsentOpt: ProfilingConsentOpt?
        get() =
            if (devSettings.showProfilingConsentOptIn &&
                remoteConfigManager.activeConfig.profilingConsentOpt == null
            ) {
                ProfilingConsentOpt(
                    identifier = "dev_profiling_consent_opt_text",
                    description = "DevSettingProfilingConsent. This should not show in prod",
                    color = "-1",
                    backgroundColor = "-1",
                )
            } else {
                remoteConfigManager.activeConfig.profilingConsentOpt
            }

    val consentToAdvertisingOpt: AdvertisingConsentOpt?
        get() =
            if (devSettings.isAdvertisingConsentOptInEnabled &&
                remoteConfigManager.activeConfig.consentToAdvertisingOpt == null
            ) {
                // Same rule as profilingConsentOpt: a remote value always wins over the
                // placeholder.
                AdvertisingConsentOpt(
                    identifier = "dev_ads_consent_opt_text",
                    description = "DevSettingEmailMarketing. This should not show in prod",
                    color = "-1",
                    backgroundColor = "-1",
                    linkColor = "none",
                    underlineColor = "none",
                )
            } else {
                remoteConfigManager.activeConfig.consentToAdvertisingOpt
            }

    val rudderstackConfig: RudderstackConfigValues?
        get() = remoteConfigManager.activeConfig.rudderstackConfig

    val profilingConsentLocale: ProfilingConsentLocale?
        get() = remoteConfigManager.activeConfig.profilingConsentLocale

    val userManagementProviderType: UserManagementProviderType
        get() = remoteConfigManager.activeConfig.userManagementProviderType

    val apiUrl: String
        get() {
            return remoteConfigManager.activeConfig.apiUrl
        }

    val segmantaSurveyUrl: String
        get() {
            return remoteConfigManager.activeConfig.segmantaSurveyUrl
        }

    val customerSupportConfig: CustomerSupportConfig
        get() {
            val cfg = remoteConfigManager.activeConfig.customerSupportConfig
            // copy keeps the remote URL and locale and overrides only enabled.
            return if (devSettings.customerServiceEnabled) {
                cfg.copy(enabled = true)
            } else {
                cfg
            }
        }

    val termsAndConditionsUrl: String
        get() {
            return remoteConfigManager.activeConfig.termsAndConditionsUrl
        }

    val oAuthTenantConfig: OAuthTenantConfig
        get() {
            return remoteConfigManager.activeConfig.oAuthTenantConfig
        }

    val emailMarketingOpt: EmailMarketingOpt?
        get() =
            if (devSettings.showEmailMarketingOptIn &&
                remoteConfigManager.activeConfig.emailMarketingOpt == null
            ) {
                // Same rule: a placeholder only when the dev flag is set and remote config has no
                // value.
                EmailMarketingOpt(
                    identifier = "dev_email_prefs_opt_text",
                    description = "DevSettingEmailMarketing. This should not show in prod",
                    color = "-1",
                    backgroundColor = "-1",
                )
            } else {
                remoteConfigManager.activeConfig.emailMarketingOpt
            }

    /**
     * A true dev flag short-circuits the check; false defers to remote config.
     */
    fun is30DayChallengeEnrollmentOpen(): Boolean {
        return if (devSettings.`30DayChallengeEnrollmentEnabled`) {
            true
        } else {
            remoteConfigManager.activeConfig.is30DayChallengeEnrollmentOpen
        }
    }

    fun is30DayChallengeEnabled(): Boolean = remoteConfigManager.activeConfig.isThirtyDayChallengeEnabled

    fun isEmailMarketingEnabled(): Boolean {
        return if (devSettings.showEmailMarketingOptIn) {
            true
        } else {
            remoteConfigManager.activeConfig.isEmailMarketingEnabled
        }
    }

    fun isProfilingConsentEnabled(): Boolean {
        return if (devSettings.showProfilingConsentOptIn) {
            true
        } else {
            remoteConfigManager.activeConfig.isProfilingConsentEnabled
        }
    }

    fun isAdvertisingConsentEnabled(): Boolean {
        return if (devSettings.isAdvertisingConsentOptInEnabled) {
            true
        } else {
            remoteConfigManager.activeConfig.isAdvertisingConsentEnabled
        }
    }

    /**
     * Has no dev override; remote config alone decides.
     */
    fun isBackgroundSyncEnabled(): Boolean {
        return remoteConfigManager.activeConfig.isBackgroundSyncEnabled
    }

    fun isDTCLinkAvailable(): Boolean {
        // Either source enables the link, so dev settings cannot turn it off.
        return remoteConfigManager.activeConfig.isDTCLinkAvailable || devSettings.dtcLinkAvailable
    }

    fun isSurveyUrlAvailable(): Boolean {
        return remoteConfigManager.activeConfig.isSurveyUrlAvailable
    }

    fun isTutorialsGuidesEnabled(): Boolean {
        return if (devSettings.tutorialsGuidesEnabled) {
            true
        } else {
            remoteConfigManager.activeConfig.isTutorialsGuidesEnabled
        }
    }
}
