package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import java.util.Locale
import unnamed.sna

/**
 * Consent opts, feature flags and the survey URL have defaults; every other field must be
 * supplied.
 */
data class CountryConfig(
    @sna("customer_support_url")
    val customerSupportUrl: String?,
    @sna("email_marketing_opt")
    val emailMarketingOpt: EmailMarketingOpt? = null,
    @sna("profiling_consent_opt")
    val profilingConsentOpt: ProfilingConsentOpt? = null,
    @sna("advertisement_consent_opt")
    val advertisingConsentOpt: AdvertisingConsentOpt? = null,
    @sna("privacy_policy_urls")
    val privacyPolicyUrls: Map<String, String>,
    @sna("gdpr_urls")
    val gdprUrls: Map<String, String>?,
    @sna("terms_urls")
    val termsUrls: Map<String, String>,
    @sna("general_survey")
    val generalSurvey: Map<String, String>?,
    @sna("mqtt_url")
    val mqttUrl: UrlVariant,
    @sna("consumer_gateway_url")
    val consumerGatewayUrl: UrlVariant,
    @sna("tenant_config")
    val tenantConfig: OAuthTenantConfigEnvironmentWrapper,
    @sna("feature_flags")
    val enabledFeatures: FeatureFlags = FeatureFlags(),
    @sna("power_up_survey_url")
    val powerUpSurveyUrl: String? = null,
) {

    /**
     * The item with the key "default" is to be used if the device's language is not found in the map
     */
    fun getGdprUrlForLanguage(locale: Locale): String? {
        // Keyed by language code only, so a German locale with keys "en" and "default" gets the
        // "default" URL. A null map returns null without trying "default".
        return gdprUrls?.getOrElse(locale.language) {
            // Still null if "default" is missing too.
            gdprUrls["default"]
        }
    }

    /**
     * Every flag defaults to false, so a feature stays off unless explicitly set true.
     */
    class FeatureFlags(
        @sna("brush_heads_url")
        val dtcLink: Boolean = false,
        @sna("customer_support")
        val customerSupport: Boolean = false,
        @sna("account_registration")
        val accountRegistration: Boolean = false,
        @sna("power_up_challenge")
        val powerUpChallenge: Boolean = false,
        @sna("profiling_consent")
        val profilingConsent: Boolean = false,
        @sna("email_marketing")
        val emailMarketing: Boolean = false,
        @sna("advertisement_consent")
        val advertisingConsent: Boolean = false,
        @sna("educational_content")
        val educationalContent: Boolean = false
    )
}
