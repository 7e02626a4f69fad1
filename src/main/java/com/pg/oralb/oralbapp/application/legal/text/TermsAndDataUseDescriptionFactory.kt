/*
 * Chooses the terms and data-use description for the device region, filling the
 * consumer-health-data links only for the US.
 */
package com.pg.oralb.oralbapp.application.legal.text

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.legal.LegalRepository
import com.pg.oralb.oralbapp.application.legal.LegalUrlRepository

class TermsAndDataUseDescriptionFactory(
    private var locationUtility : LocationUtility,
    private val legalUrlRepository: LegalUrlRepository
) : LegalTextFactory() {
    fun getTermsAndDataUseDescription(): String {

        // The checks run in order and the first match wins: China, then GDPR, then US. The final
        // else returns the same resource as the GDPR branch, so only China and the US get a
        // different text.
        return if (locationUtility.isChina()) {
            getString(R.string.terms_analytics_approval_body_china)
        } else if(locationUtility.isGdprCountry()) {
            getString(R.string.data_opt_in_description_v2)
        } else if(locationUtility.isUnitedStates()) {
            // The preference-center placeholder is replaced before the privacy-policy one, the
            // same substitution as in DataOptInTextFactory's non-GDPR branch.
            LegalRepository.replaceConsumerHealthDataLink(
                LegalRepository.replaceConsumerHealthDataPreferenceLink(
                    getString(R.string.data_opt_in_description_us),
                    legalUrlRepository.getConsumerHealthDataPreferenceCenterUrl()
                ),
                legalUrlRepository.getConsumerHealthDataPrivacyPolicyUrl()
            )
        } else {
            getString(R.string.data_opt_in_description_v2)
        }
    }

}
