/*
 * Builds localized legal and consent strings by picking a string resource per region (China,
 * Maryland, United States, GDPR countries, others) and filling its named placeholders with links
 * through RegionMatcher.replacePlaceholder. Each method reads a single dependency field, so that
 * field must be set before the method is called. The email marketing and profiling methods first
 * check feature flags, logging and throwing when the feature is off, and log and report when the
 * configured text comes out null or blank. buildLegalTexts combines several such regional choices
 * into one LegalTexts object.
 */
package unnamed;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.EmailMarketingOpt;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.ProfilingConsentOpt;

import java.lang.invoke.VarHandle;
import java.util.Locale;

import org.koin.core.error.MissingPropertyException;

public final class LegalTextBuilder {
    public RegionalLabelProvider regionalLabelProvider;
    /**
     * Supplies the label provider and the LocaleUtils instance used by buildLegalTexts.
     */
    public ChallengeViewModelFactory challengeViewModelFactory;
    /**
     * Supplies the analytics reporter, feature flags and label provider for getEmailMarketingText.
     */
    public FeatureFlagsHolder featureFlagsHolder;
    /**
     * Supplies the analytics reporter, feature flags and navigator label source for
     * getProfilingConsentText.
     */
    public FeatureFlagsState featureFlagsState;
    public SettingsSource settingsSource;
    public ProgressUiState progressUiState;
    public ModalState modalState;
    /**
     * Its viewModel provides labels and its repository the Maryland check for getHealthDataText.
     */
    public ChildViewModel childViewModel;
    /**
     * Its labelProvider and locale feed getHealthDataConsentText.
     */
    public RegionalConfig regionalConfig;
    /**
     * Its regionalLabels feed getChinaPrivacyPolicyUrl.
     */
    public ChallengeSession challengeSession;

    /**
     * In China, fills the sensors_data_privacy_policy_url placeholder of the health-data policy
     * template with a regional label; elsewhere returns a fixed legal URL resource unchanged.
     */
    public final String getChinaPrivacyPolicyUrl() {
        ChallengeSession appConfig = challengeSession;
        String chinaPrivacyPolicyUrl;
        if (LocaleUtils.isCountry(Country.CHINA)) {
            String chinaPrivacyPolicyUrlFmt = AppUtils2.getStringResource(R.string.profile_child_view_health_data_policy_url);
            String chinaLabel = appConfig.regionalLabels.resolveString(R.string.cn_sensors_data_privacy_policy_link_label);
            chinaPrivacyPolicyUrl = RegionMatcher.replacePlaceholder(chinaPrivacyPolicyUrlFmt, "sensors_data_privacy_policy_url", chinaLabel);
        } else {
            chinaPrivacyPolicyUrl = AppUtils2.getStringResource(R.string.sensors_data_privacy_policy_legal_url);
        }
        return chinaPrivacyPolicyUrl;
    }

    /**
     * Chooses among three texts: the China consent, the Maryland-specific text, and for every
     * other region the general health-data consent with two links substituted.
     */
    public final String getHealthDataText() {
        RegionalLabelProvider sensorsDataLabel = childViewModel.viewModel;
        LocaleUtils localeUtils = childViewModel.repository;
        String healthDataText;
        if (LocaleUtils.isCountry(Country.CHINA)) {
            healthDataText = AppUtils2.getStringResource(R.string.snowflake_data_consent);
        } else if (localeUtils.isMaryland()) {
            healthDataText = AppUtils2.getStringResource(R.string.app_analytics_child_rule_ccpa_health_data_consent_maryland);
        } else {
            // Two passes: consumerhealthdatapreferencelink receives the sensors_data_policy label,
            // then consumerhealthdatalink in that result receives the privacy policy link label.
            String replacedSensorsPolicy = RegionMatcher.replacePlaceholder(
                    AppUtils2.getStringResource(R.string.app_analytics_child_rule_ccpa_health_data_consent),
                    "consumerhealthdatapreferencelink",
                    sensorsDataLabel.resolveString(R.string.sensors_data_policy));
            healthDataText = RegionMatcher.replacePlaceholder(
                    replacedSensorsPolicy,
                    "consumerhealthdatalink",
                    sensorsDataLabel.resolveString(R.string.sensors_data_privacy_policy_link));
        }
        return healthDataText;
    }

    /**
     * Logs and throws MissingPropertyException when email marketing is disabled for the locale;
     * otherwise substitutes the preference-center and brands links into the configured opt-in
     * text.
     */
    public final String getEmailMarketingText() {
        try {
            FeatureFlagsHolder emailMarketingFeatureFlags = featureFlagsHolder;
            EmbraceAnalyticsReporter analyticsReportHelper = emailMarketingFeatureFlags.settings;
            FeatureFlagsAndValues featureFlags = emailMarketingFeatureFlags.featureFlags;
            if (!featureFlags.isEmailMarketingEnabled()) {
                String notEnabledMsg = "Trying to build an EmailMarketingText in locale where email marketing is not enabled ("
                        + LocaleUtils.getDefaultLocale() + ")";
                analyticsReportHelper.logError(notEnabledMsg, EmptyAttributes.INSTANCE);
                throw new MissingPropertyException(notEnabledMsg);
            }
            RegionalLabelProvider emailMarketingResourceProvider = emailMarketingFeatureFlags.scope;
            EmailMarketingOpt emailMarketingOpt = featureFlags.getEmailMarketingOpt();
            String optText;
            String consentText;
            // A missing opt object or missing opt text leaves consentText null, which becomes the
            // empty string below and is then treated as blank.
            if (emailMarketingOpt != null && (optText = emailMarketingOpt.getOptText()) != null)
                consentText = RegionMatcher.replacePlaceholder(optText, "preferencecenterlink", emailMarketingResourceProvider.getRegionalLabel());
            else
                consentText = null;
            String brandsText = emailMarketingResourceProvider.resolveString(R.string.brands_link_email_marketing);
            String fullText;
            if (consentText != null)
                fullText = RegionMatcher.replacePlaceholder(consentText, "brandslink", brandsText);
            else
                fullText = "";
            // Blank text is normalized to null so one check below covers both missing and blank
            // text.
            if (StringUtils.isBlank(fullText))
                fullText = null;
            // Missing or blank text is logged with the default locale and handed to
            // ErrorHelper.reportError; this method does not throw at this point itself.
            if (fullText == null) {
                String errorMsg = "Email marketing text may not be null or blank (locale: " + LocaleUtils.getDefaultLocale() + ")";
                analyticsReportHelper.logError(errorMsg, EmptyAttributes.INSTANCE);
                ErrorHelper.reportError(errorMsg);
            }
            return fullText;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Follows the same flow as getEmailMarketingText for profiling consent, but fills only the
     * preference-center placeholder and needs no brands link.
     */
    public final String getProfilingConsentText() {
        try {
            FeatureFlagsState featureFlagsState = this.featureFlagsState;
            EmbraceAnalyticsReporter analyticsReportHelper = featureFlagsState.analytics;
            FeatureFlagsAndValues featureFlags = featureFlagsState.featureFlags;
            if (!featureFlags.isProfilingConsentEnabled()) {
                String notEnabledMsg = "Trying to build a ProfilingConsentText in locale where profiling is not enabled ("
                        + LocaleUtils.getDefaultLocale() + ")";
                analyticsReportHelper.logError(notEnabledMsg, EmptyAttributes.INSTANCE);
                throw new MissingPropertyException(notEnabledMsg);
            }
            ProfilingConsentOpt profilingConsentOpt = featureFlags.getProfilingConsentOpt();
            String optText;
            String consentText;
            if (profilingConsentOpt != null && (optText = profilingConsentOpt.getOptText()) != null)
                consentText = RegionMatcher.replacePlaceholder(optText, "preferencecenterlink", featureFlagsState.navigator.getRegionalLabel());
            else
                consentText = null;
            // Blank text becomes null so the report below covers both a missing and a blank
            // result.
            if (consentText == null || StringUtils.isBlank(consentText))
                consentText = null;
            if (consentText == null) {
                String errorMsg = "Profiling consent text may not be null or blank (locale: " + LocaleUtils.getDefaultLocale() + ")";
                analyticsReportHelper.logError(errorMsg, EmptyAttributes.INSTANCE);
                ErrorHelper.reportError(errorMsg);
            }
            return consentText;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Unlike getHealthDataText it has an explicit United States branch: only US locales get the
     * two-link consent, and every other region that is neither China nor Maryland falls back to
     * the Maryland text.
     */
    public final String getHealthDataConsentText() {
        String healthDataText;
        RegionalConfig sensorsDataLabel = regionalConfig;
        RegionalLabelProvider label1 = sensorsDataLabel.labelProvider;
        LocaleUtils locale = sensorsDataLabel.locale;
        // Branch order matters: China is checked first, then Maryland, so a Maryland locale never
        // reaches the US branch.
        if (LocaleUtils.isCountry(Country.CHINA)) {
            healthDataText = AppUtils2.getStringResource(R.string.snowflake_data_consent);
        } else if (locale.isMaryland()) {
            healthDataText = AppUtils2.getStringResource(R.string.app_analytics_child_rule_ccpa_health_data_consent_maryland);
        } else if (LocaleUtils.isCountry(Country.UNITED_STATES)) {
            String replacedSensorsPolicy = RegionMatcher.replacePlaceholder(
                    AppUtils2.getStringResource(R.string.app_analytics_child_rule_ccpa_health_data_consent),
                    "consumerhealthdatapreferencelink",
                    label1.resolveString(R.string.sensors_data_policy));
            healthDataText = RegionMatcher.replacePlaceholder(
                    replacedSensorsPolicy,
                    "consumerhealthdatalink",
                    label1.resolveString(R.string.sensors_data_privacy_policy_link));
        } else {
            healthDataText = AppUtils2.getStringResource(R.string.app_analytics_child_rule_ccpa_health_data_consent_maryland);
        }
        return healthDataText;
    }

    /**
     * Assembles six texts from the factory's resourceProvider and localeUtils; the learn-more,
     * COPPA and consent texts vary by region, the fact sheet depends only on China, and the policy
     * and cookie-preference texts are the same for every region.
     */
    public final LegalTexts buildLegalTexts() {
        ChallengeViewModelFactory factory = challengeViewModelFactory;
        RegionalLabelProvider labels = factory.resourceProvider;
        // This settingsSource is cast to RemoteConfigProvider wherever a terms or GDPR URL is
        // needed; any other implementation throws ClassCastException there.
        UserProfileRepository configSource = labels.settingsSource;
        LocaleUtils localeUtils = factory.localeUtils;
        Locale locale = LocaleUtils.getDefaultLocale();
        String country = locale.getCountry();
        String countryCode;
        // Locale.ROOT keeps lower-casing independent of the device's language rules; for example,
        // country "CN" becomes "cn" before the comparison below.
        if (country != null) {
            countryCode = country.toLowerCase(Locale.ROOT);
        } else {
            countryCode = null;
        }
        Country china = Country.CHINA;
        String learnMoreText;
        if (EqualityUtils.areEqual(countryCode, china.getShortCode())) {
            String privacyLink = labels.resolveString(R.string.cn_privacy_link);
            String termsLink = labels.resolveString(R.string.cn_terms_link);
            String template = ChallengeViewModelFactory.getString(R.string.snowflake_learn_more_china_privacy);
            String withPrivacy = RegionMatcher.replacePlaceholder(template, "privacylink", privacyLink);
            learnMoreText = RegionMatcher.replacePlaceholder(withPrivacy, "termslink", termsLink);
        } else if (localeUtils.isMaryland()) {
            // Outside China the privacy link comes from getUserNameOrDefault and the terms link
            // from remote config.
            String privacyLink = labels.getUserNameOrDefault();
            String termsLink = ((RemoteConfigProvider) configSource).getConfig().getTermsUrl();
            String template = ChallengeViewModelFactory.getString(R.string.app_analytics_parent_rule_ccpa_learn_more);
            learnMoreText = RegionMatcher.replacePlaceholder(RegionMatcher.replacePlaceholder(template, "privacylink", privacyLink), "termslink", termsLink);
        } else {
            // Reads the country again, without a null check, to choose the US template, which also
            // needs the consumer health data link, over the general one.
            String lowerCase = locale.getCountry().toLowerCase(Locale.ROOT);
            if (lowerCase.equals(Country.UNITED_STATES.getShortCode())) {
                String privacyLink = labels.getUserNameOrDefault();
                String termsLink = ((RemoteConfigProvider) configSource).getConfig().getTermsUrl();
                String healthDataLink = labels.resolveString(R.string.sensors_data_privacy_policy_link);
                String template = ChallengeViewModelFactory.getString(R.string.app_analytics_parent_rule_ccpa_learn_more_gdpr);
                String withHealthData = RegionMatcher.replacePlaceholder(template, "consumerhealthdatalink", healthDataLink);
                learnMoreText = RegionMatcher.replacePlaceholder(RegionMatcher.replacePlaceholder(withHealthData, "privacylink", privacyLink), "termslink", termsLink);
            } else {
                String privacyLink = labels.getUserNameOrDefault();
                String termsLink = ((RemoteConfigProvider) configSource).getConfig().getTermsUrl();
                String template = ChallengeViewModelFactory.getString(R.string.app_analytics_parent_rule_ccpa_learn_more_ncdc);
                learnMoreText = RegionMatcher.replacePlaceholder(RegionMatcher.replacePlaceholder(template, "privacylink", privacyLink), "termslink", termsLink);
            }
        }
        // China uses the tablet template with privacy and membership links; every other region
        // uses a template with only the privacy link.
        String coppaText;
        if (LocaleUtils.isCountry(china)) {
            String privacyLink = labels.resolveString(R.string.cn_privacy_link);
            String membershipLink = labels.resolveString(R.string.cn_membership_link);
            String template = ChallengeViewModelFactory.getString(R.string.snowflake_learn_more_tablet);
            String withPrivacy = RegionMatcher.replacePlaceholder(template, "privacylink", privacyLink);
            coppaText = RegionMatcher.replacePlaceholder(withPrivacy, "membershiplink", membershipLink);
        } else {
            String privacyLink = labels.getUserNameOrDefault();
            String template = ChallengeViewModelFactory.getString(R.string.app_analytics_parent_rule_ccpa_learn_more_coppa_2);
            coppaText = RegionMatcher.replacePlaceholder(template, "privacylink", privacyLink);
        }
        Locale consentLocale = LocaleUtils.getDefaultLocale();
        boolean isMaryland = localeUtils.isMaryland();
        // Maryland, and regions that are neither US nor GDPR, keep this empty string rather than
        // null.
        String consentText = "";
        if (!isMaryland) {
            String lowerCase = consentLocale.getCountry().toLowerCase(Locale.ROOT);
            if (lowerCase.equals(Country.UNITED_STATES.getShortCode())) {
                String healthDataLink = labels.resolveString(R.string.sensors_data_privacy_policy_link);
                String healthDataPreferenceLink = labels.resolveString(R.string.sensors_data_policy);
                String template = ChallengeViewModelFactory.getString(R.string.child_rule_modal_ccpa_snowflake_consent_link);
                String withHealthData = RegionMatcher.replacePlaceholder(template, "consumerhealthdatalink", healthDataLink);
                consentText = RegionMatcher.replacePlaceholder(withHealthData, "consumerhealthdatapreferencelink", healthDataPreferenceLink);
            } else if (Modifiers.isGdprRegion(consentLocale)) {
                String privacyLink = labels.getUserNameOrDefault();
                String gdprPreferenceLink = ((RemoteConfigProvider) configSource).getConfig().getGdprPreferenceUrl();
                // Without a remote GDPR preference URL, a label resolved from a fallback string
                // resource is used instead.
                if (gdprPreferenceLink == null) {
                    gdprPreferenceLink = labels.resolveString(R.string.app_analytics_localhost_preference_link_for_gdpr);
                }
                String template = ChallengeViewModelFactory.getString(R.string.child_rule_modal_gdpr_snowflake_consent_link);
                String withPrivacy = RegionMatcher.replacePlaceholder(template, "privacylink", privacyLink);
                consentText = RegionMatcher.replacePlaceholder(withPrivacy, "gdprpreferencelink", gdprPreferenceLink);
            }
        }
        String factSheetText = LocaleUtils.isCountry(china)
                ? ChallengeViewModelFactory.getString(R.string.snowflake_learn_more)
                : ChallengeViewModelFactory.getString(R.string.snowflake_fact_sheet);
        // The policy text always uses the China privacy and terms link labels, whatever the
        // region.
        String privacyLink = labels.resolveString(R.string.cn_privacy_link);
        String termsLink = labels.resolveString(R.string.cn_terms_link);
        String universalPolicy = ChallengeViewModelFactory.getString(R.string.snowflake_universal_policy);
        String withPrivacy = RegionMatcher.replacePlaceholder(universalPolicy, "privacylink", privacyLink);
        String policy = RegionMatcher.replacePlaceholder(withPrivacy, "termslink", termsLink);
        String cookiePreferences = ChallengeViewModelFactory.getString(R.string.snowflake_cookie_preferences);
        LegalTexts legalTexts = new LegalTexts();
        legalTexts.learnMoreText = learnMoreText;
        legalTexts.coppaText = coppaText;
        legalTexts.consentText = consentText;
        legalTexts.factSheetText = factSheetText;
        legalTexts.cookiePreferencesText = cookiePreferences;
        legalTexts.policyText = policy;
        // The store-store fence keeps the field writes above ahead of publishing the reference, so
        // a thread that receives the object through a race sees the fields set.
        VarHandle.storeStoreFence();
        return legalTexts;
    }

    /**
     * Throws the given Throwable with the type parameter inferred as unchecked, so checked
     * exceptions escape without being declared or wrapped; the RuntimeException return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
