/*
 * Returns the hint text for optional registration.
 */
package com.pg.oralb.oralbapp.application.legal.text

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.legal.LegalRepository
import com.pg.oralb.oralbapp.application.legal.LegalUrlRepository

class OptionalRegistrationTextFactory(
    private val legalUrlRepository: LegalUrlRepository,
    private val locationUtility: LocationUtility
): LegalTextFactory() {

    fun getOptionalRegistrationText(): String {
        // Only Turkey gets a variant text, and its privacylink placeholder is replaced with the
        // privacy-policy URL, which comes from remote config or falls back to a resource. Every
        // other country gets the plain resource with no substitution.
        return if (locationUtility.isCountry(LocationUtility.Companion.CountryCode.TURKEY)) {
            LegalRepository.replacePrivacyLink(
                getString(R.string.subtext_optional_tr),
                legalUrlRepository.getPrivacyPolicyUrl()
            )
        } else {
            getString(R.string.subtext_optional)
        }
    }

}
