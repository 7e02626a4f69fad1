/*
 * Provides the advertising-consent text from the feature-flag opt text and logs to EmbraceService
 * before either of its two failures. If the feature is disabled, it logs a warning and throws
 * InvalidLocaleException. If the feature is enabled but the text is null or blank, it logs an
 * error and throws IllegalStateException through error().
 */
package com.pg.oralb.oralbapp.application.legal.text

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.application.InvalidLocaleException
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.network.logging.EmbraceService

class AdvertisingConsentFactory(
    private val featureFlagsAndValues: FeatureFlagsAndValues,
    private val locationUtility: LocationUtility,
    private val embraceService: EmbraceService
) : LegalTextFactory() {

    private val consentOptText: String
        get() {
            // takeIf rejects whitespace-only text such as "   " as well as null, and both cases
            // end in the run block.
            return featureFlagsAndValues.consentToAdvertisingOpt?.optText?.takeIf {
                it.isNotBlank()
            }?: run {
                val message = "AdvertisingConsent text may not be null or blank (locale: ${locationUtility.getLocale()})"
                embraceService.logError(message)
                error(message)
            }
        }

    /**
     * The flag is checked first, so a locale where the feature is disabled never reads the opt
     * text and fails with InvalidLocaleException rather than IllegalStateException.
     */
    fun getAdvertisingConsentText(): String {
        return if (featureFlagsAndValues.isAdvertisingConsentEnabled()) {
            consentOptText
        } else {
            val message = "Trying to build an AdvertisingConsent string in locale where advertising consent is not enabled (${locationUtility.getLocale()})"
            embraceService.logWarning(message)
            throw InvalidLocaleException(message)
        }
    }

}
