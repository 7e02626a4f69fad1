/*
 * Declares the read-only settings that a per-country configuration supplies: consent options,
 * legal and service URLs, locale and languages, API credentials, the feature set, the sign-in
 * provider and tenant, analytics settings, and boolean policies for guests, login, legacy
 * accounts, onboarding, region support and single sign-on.
 */
package unnamed;

import com.pg.oralb.oralbapp.application.featureflags.CustomerSupportConfig;
import com.pg.oralb.oralbapp.application.featureflags.RudderstackConfigValues;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.AdvertisingConsentOpt;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.EmailMarketingOpt;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfig;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.ProfilingConsentOpt;
import com.pg.oralb.usermanagement.state.UserManagementProviderType;

import java.util.Set;

public interface CountryConfig2 {
	CustomerSupportConfig getCustomerSupportConfig();

	boolean getDebugMode();

	String getApiKey();

	EmailMarketingOpt getEmailMarketingConsent();

	ProfilingConsentOpt getProfilingConsent2();

	AdvertisingConsentOpt getAdvertisingConsent2();

	String getPrivacyUrl();

	String getTermsUrl();

	String getPrivacyPolicyUrl();

	String getCountryCode();

	String getLocale();

	/**
	 * Raw Set: the element type is left to each implementation, as with getEnabledFeatures.
	 */
	Set getSupportedLanguages();

	int getVersion();

	UserManagementProviderType getUserManagementProvider();

	RudderstackConfigValues getRudderstackConfig();

	String getBaseUrl();

	String getClientId();

	Set getEnabledFeatures();

	OAuthTenantConfig getOAuthTenantConfig();

	boolean isAnalyticsEnabled();

	boolean isGuestAllowed();

	/**
	 * isLoginRequired and isGuestAllowed are separate flags; the interface does not relate them.
	 */
	boolean isLoginRequired();

	boolean isLegacyAccountSupported();

	boolean isOnboardingEnabled();

	boolean isRegionSupported();

	boolean isSsoEnabled();
}
