/*
 * Models one country's remote configuration as Gson reads it, each property mapped from its
 * snake_case key. It covers support, survey and legal URLs, the optional email, profiling and
 * advertising consent opts, MQTT and gateway URL variants, the OAuth tenant wrapper and a block of
 * feature switches. Callers read the fields directly. Only the GDPR link has a lookup, which falls
 * back from the device language to a "default" entry.
 */
package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import java.util.Locale
import com.google.gson.annotations.SerializedName

data class CountryConfig(
    @SerializedName("customer_support_url")
    val customerSupportUrl: String?,
    @SerializedName("email_marketing_opt")
    val emailMarketingOpt: EmailMarketingOpt? = null,
    @SerializedName("profiling_consent_opt")
    val profilingConsentOpt: ProfilingConsentOpt? = null,
    @SerializedName("advertisement_consent_opt")
    val advertisingConsentOpt: AdvertisingConsentOpt? = null,
    @SerializedName("privacy_policy_urls")
    val privacyPolicyUrls: Map<String, String>,
    @SerializedName("gdpr_urls")
    val gdprUrls: Map<String, String>?,
    @SerializedName("terms_urls")
    val termsUrls: Map<String, String>,
    @SerializedName("general_survey")
    val generalSurvey: Map<String, String>?,
    @SerializedName("mqtt_url")
    val mqttUrl: UrlVariant,
    @SerializedName("consumer_gateway_url")
    val consumerGatewayUrl: UrlVariant,
    @SerializedName("tenant_config")
    val tenantConfig: OAuthTenantConfigEnvironmentWrapper,
    @SerializedName("feature_flags")
    val enabledFeatures: FeatureFlags = FeatureFlags(),
    @SerializedName("power_up_survey_url")
    val powerUpSurveyUrl: String? = null,
) {

    /**
     * The item with the key "default" is to be used if the device's language is not found in the map
     */
    fun getGdprUrlForLanguage(locale: Locale): String? {
        // Keys by language code only, so de_AT finds "de". With {"de": A, "default": B}, de_AT
        // gives A and fr gives B. A null map gives null.
        return gdprUrls?.getOrElse(locale.language) {
            // Reached only when the language is absent; the result is null if there is no
            // "default" entry either.
            gdprUrls["default"]
        }
    }

    /**
     * Each switch defaults to false, so a key missing from feature_flags leaves that feature off.
     */
    class FeatureFlags(
        @SerializedName("brush_heads_url")
        val dtcLink: Boolean = false,
        @SerializedName("customer_support")
        val customerSupport: Boolean = false,
        @SerializedName("account_registration")
        val accountRegistration: Boolean = false,
        @SerializedName("power_up_challenge")
        val powerUpChallenge: Boolean = false,
        @SerializedName("profiling_consent")
        val profilingConsent: Boolean = false,
        @SerializedName("email_marketing")
        val emailMarketing: Boolean = false,
        @SerializedName("advertisement_consent")
        val advertisingConsent: Boolean = false,
        @SerializedName("educational_content")
        val educationalContent: Boolean = false
    )
}
