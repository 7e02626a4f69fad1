/*
 * Builds the email-marketing consent text from the feature-flag opt text. It fills the
 * preference-center placeholder with the privacy-choices URL and the brands placeholder with the
 * brands URL. If the feature is disabled, it logs an error and throws InvalidLocaleException. If
 * the resulting text is blank, it logs an error and throws IllegalStateException.
 */
package com.pg.oralb.oralbapp.application.legal.text

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.application.InvalidLocaleException
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.application.legal.LegalRepository
import com.pg.oralb.oralbapp.application.legal.LegalUrlRepository
import com.pg.oralb.oralbapp.network.logging.EmbraceService

class EmailMarketingTextFactory(
    private val featureFlagsAndValues: FeatureFlagsAndValues,
    private val legalUrlRepository: LegalUrlRepository,
    private val locationUtility: LocationUtility,
    private val embraceService: EmbraceService
) : LegalTextFactory() {

    private val emailMarketingDescription: String
        get() {
            // A null opt text skips the first safe-call let, but the second let is not a safe
            // call, so it still runs: replaceBrandsLink(null, ...) returns "". That blank result
            // then fails takeIf, so a null opt text ends in the error branch just as blank text
            // does.
            return featureFlagsAndValues.emailMarketingOpt?.optText
                ?.let { LegalRepository.replacePreferenceCenterLink(it, legalUrlRepository.getPrivacyChoicesUrl()) }
                .let { LegalRepository.replaceBrandsLink(it, legalUrlRepository.getBrandsUrl()) }?.takeIf {
                    it.isNotBlank()
                } ?: run {
                    val message = "Email marketing text may not be null or blank (locale: ${locationUtility.getLocale()})"
                    embraceService.logError(message)
                    error(message)
                }
        }

    /**
     * Here a disabled feature is logged with logError, whereas AdvertisingConsentFactory uses
     * logWarning for the same case.
     */
    fun getEmailMarketingText(): String{
        return if (featureFlagsAndValues.isEmailMarketingEnabled()) {
            emailMarketingDescription
        } else {
            val message = "Trying to build an EmailMarketingText in locale where email marketing is not enabled (${locationUtility.getLocale()})"
            embraceService.logError(message)
            throw InvalidLocaleException(message)
        }
    }

}
