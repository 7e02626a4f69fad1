/*
 * Supplies a fixed RemoteConfig that reads nothing remotely: every Boolean flag is false, every
 * nullable value is null and every non-null URL is an empty string. OBRemoteConfigManager returns
 * this object whenever LocationUtility reports China, in place of the Firebase-backed
 * OBRemoteConfig, so none of the Firebase fetch or parsing paths run there.
 */
package com.pg.oralb.oralbapp.application.remoteconfig

import com.pg.oralb.oralbapp.application.featureflags.CustomerSupportConfig
import com.pg.oralb.oralbapp.application.featureflags.ProfilingConsentLocale
import com.pg.oralb.oralbapp.application.featureflags.RudderstackConfigValues
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.AdvertisingConsentOpt
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.EmailMarketingOpt
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfig
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.ProfilingConsentOpt
import com.pg.oralb.usermanagement.state.UserManagementProviderType

object ChinaRemoteConfig : RemoteConfig {
    override val brushHeadsUrl: String? = null
    /**
     * Empty sets mean no app version is ever reported as unsupported or deprecated.
     */
    override val unsupportedAppVersions: Set<String> = emptySet()
    override val deprecatedAppVersions: Set<String> = emptySet()
    override val profilingConsentLocale: ProfilingConsentLocale? = null
    override val isThirtyDayChallengeEnrollmentOpen: Boolean = false
    override val isProfilingConsentEnabled: Boolean = false
    override val isThirtyDayChallengeEnabled: Boolean = false
    override val isDtcBrushHeadEnabled: Boolean = false
    override val profilingConsentOpt: ProfilingConsentOpt? = null
    override val consentToAdvertisingOpt: AdvertisingConsentOpt? = null
    override val emailMarketingOpt: EmailMarketingOpt? = null
    override val rudderstackConfig: RudderstackConfigValues? = null
    // Accounts in China are WeChat accounts.
    override val userManagementProviderType: UserManagementProviderType = UserManagementProviderType.WECHAT
    /**
     * Non-null URL properties are empty here, the same value OBRemoteConfig returns when a country
     * has no URL.
     */
    override val apiUrl: String = ""
    override val segmantaSurveyUrl: String = ""
    /**
     * No support URL and support disabled, with the country fixed to "CN" instead of being read
     * from the device locale as OBRemoteConfig does.
     */
    override val customerSupportConfig: CustomerSupportConfig = CustomerSupportConfig(null, false, "CN")
    override val termsAndConditionsUrl: String = ""
    /**
     * A disabled tenant with empty fields, the same value OBRemoteConfig returns for a country
     * without a prod tenant.
     */
    override val oAuthTenantConfig: OAuthTenantConfig = OAuthTenantConfig(false, "", "", "", "")
    override val isEmailMarketingEnabled: Boolean = false
    override val isAdvertisingConsentEnabled: Boolean = false
    override val isBackgroundSyncEnabled: Boolean = false
    override val isSurveyUrlAvailable: Boolean = false
    override val isTutorialsGuidesEnabled: Boolean = false
    override fun getPrivacyPolicyUrl(): String? = null
    override fun getAdvertisingConsentUrl(): String? = null
    override fun getDataUseUrl(): String = ""
}
