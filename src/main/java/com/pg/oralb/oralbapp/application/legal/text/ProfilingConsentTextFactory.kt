/*
 * Builds the profiling-consent text from the feature-flag opt text, replacing its
 * preference-center placeholder with the US or global privacy-choices URL. It logs an error and
 * throws InvalidLocaleException when profiling is disabled, and IllegalStateException when the
 * text is missing or blank.
 */
package com.pg.oralb.oralbapp.application.legal.text

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.application.InvalidLocaleException
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.application.legal.LegalRepository
import com.pg.oralb.oralbapp.application.legal.LegalUrlRepository
import com.pg.oralb.oralbapp.network.logging.EmbraceService

class ProfilingConsentTextFactory(
    private val featureFlagsAndValues: FeatureFlagsAndValues,
    private val legalUrlRepository: LegalUrlRepository,
    private val locationUtility: LocationUtility,
    private val embraceService: EmbraceService
): LegalTextFactory() {

    private val profilingConsentDescription: String
        get() {
            // Every step after optText is a safe call, so a null opt text falls straight through
            // to the run block. Whitespace-only text survives the replacement but is then rejected
            // by takeIf.
            return featureFlagsAndValues.profilingConsentOpt?.getOptText()
                ?.let { LegalRepository.replacePreferenceCenterLink(it, legalUrlRepository.getPrivacyChoicesUrl()) }
                ?.takeIf {
                    it.isNotBlank()
                } ?: run {
                val message = "Profiling consent text may not be null or blank (locale: ${locationUtility.getLocale()})"
                embraceService.logError(message)
                error(message)
            }
        }

    /**
     * The guard runs before the getter is read, so a disabled locale fails with
     * InvalidLocaleException and never reads the flag text.
     */
    fun getProfilingConsentText(): String {
        if (!featureFlagsAndValues.isProfilingConsentEnabled()) {
            val message = "Trying to build a ProfilingConsentText in locale where profiling is not enabled (${locationUtility.getLocale()})"
            embraceService.logError(message)
            throw InvalidLocaleException(message)
        }

        return profilingConsentDescription
    }

}
