/*
 * Resolves the URLs behind legal links from three sources: fixed string resources, remote config
 * values with a resource fallback, and a US or global choice based on the device location.
 */
package com.pg.oralb.oralbapp.application.legal

import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.MainApplication
import com.pg.oralb.oralbapp.application.remoteconfig.RemoteConfigManager

class LegalUrlRepository(
    private val remoteConfigManager: RemoteConfigManager,
    private val locationUtility: LocationUtility
) {

    private fun getString(@StringRes id: Int): String = MainApplication.resourcesRef.get()!!.getString(id)

    fun getAccessibilityUrl(): String {
        return getString(R.string.accessibility_url)
    }

    fun getBrandsUrl(): String {
        return getString(R.string.brands_url)
    }

    /**
     * The resource fallback is used only when remote config returns null, so an empty string from
     * config is passed through unchanged.
     */
    fun getAdvertisingConsentUrl(): String {
        return remoteConfigManager.remoteConfig.getAdvertisingConsentUrl()
            ?: getString(R.string.consent_to_adversiting_url_fallback)
    }

    fun getConsumerHealthDataPrivacyPolicyUrl(): String {
        return getString(R.string.more_legal_consumer_health_data_privacy_policy_url_us)
    }

    fun getConsumerHealthDataPreferenceCenterUrl(): String {
        return getString(R.string.more_legal_consumer_health_data_preference_center_url_us)
    }

    /**
     * Only the US and non-US cases are handled, so every country outside the US gets the global
     * URL.
     */
    fun getPrivacyChoicesUrl(): String {
        return if (locationUtility.isUnitedStates()) {
            getString(R.string.more_legal_your_privacy_choices_us_url)
        } else {
            getString(R.string.more_legal_your_privacy_choices_global_url)
        }
    }

    fun getPrivacyPolicyUrl(): String {
        return remoteConfigManager.remoteConfig.getPrivacyPolicyUrl()
            ?: getString(R.string.privacy_policy_url_fallback)
    }

    /**
     * Unlike the other remote-config URLs, this one has no resource fallback and returns the
     * config value directly.
     */
    fun getDataUseUrl(): String {
        return remoteConfigManager.remoteConfig.getDataUseUrl()
    }

}
