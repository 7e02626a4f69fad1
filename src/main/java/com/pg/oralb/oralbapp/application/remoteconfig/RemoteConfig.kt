/*
 * Declares the values that OBRemoteConfigManager hands out, implemented from Firebase by
 * OBRemoteConfig and as fixed values by ChinaRemoteConfig. The members look like plain properties,
 * but OBRemoteConfig computes each one on every access, so reading one repeatedly parses the
 * remote JSON again.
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

interface RemoteConfig {

    /**
     * Null when no URL is configured for the device's country.
     */
    val brushHeadsUrl: String?
    val unsupportedAppVersions: Set<String>
    val deprecatedAppVersions: Set<String>
    val isDtcBrushHeadEnabled: Boolean
    val profilingConsentLocale: ProfilingConsentLocale?
    val isProfilingConsentEnabled: Boolean
    val isThirtyDayChallengeEnabled: Boolean
    val isThirtyDayChallengeEnrollmentOpen: Boolean

    // The country's configuration (FeatureFlagsAndValues and the legal texts read these).
    val profilingConsentOpt: ProfilingConsentOpt?
    val consentToAdvertisingOpt: AdvertisingConsentOpt?
    val emailMarketingOpt: EmailMarketingOpt?
    val rudderstackConfig: RudderstackConfigValues?
    val userManagementProviderType: UserManagementProviderType
    /**
     * These URLs are non-null; both implementations return an empty string when none is
     * configured.
     */
    val apiUrl: String
    val segmantaSurveyUrl: String
    val customerSupportConfig: CustomerSupportConfig
    val termsAndConditionsUrl: String
    val oAuthTenantConfig: OAuthTenantConfig
    val isEmailMarketingEnabled: Boolean
    val isAdvertisingConsentEnabled: Boolean
    val isBackgroundSyncEnabled: Boolean
    val isSurveyUrlAvailable: Boolean
    val isTutorialsGuidesEnabled: Boolean
    /**
     * Unlike the URL properties, the privacy policy and advertising consent URLs may be null when
     * no entry matches.
     */
    fun getPrivacyPolicyUrl(): String?
    fun getAdvertisingConsentUrl(): String?
    fun getDataUseUrl(): String
}
