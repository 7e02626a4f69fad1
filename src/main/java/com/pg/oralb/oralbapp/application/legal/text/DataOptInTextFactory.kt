/*
 * Builds the data opt-in description, choosing the text by region and, outside GDPR countries,
 * filling two consumer-health-data link placeholders with URLs from LegalUrlRepository.
 */
package com.pg.oralb.oralbapp.application.legal.text

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.legal.LegalRepository
import com.pg.oralb.oralbapp.application.legal.LegalUrlRepository

class DataOptInTextFactory (
    private val legalUrlRepository: LegalUrlRepository,
    private val locationUtility: LocationUtility
): LegalTextFactory() {

    private val descriptionText: String
        get() {
                // Only the GDPR check decides the branch, so every non-GDPR country, not only the
                // US, gets the US text with both links filled in.
                return if(locationUtility.isGdprCountry()){
                    getString(R.string.data_opt_in_description_v2)
                } 
                else {

                    // The inner call runs first. For example, "consumerhealthdatapreferencelink
                    // ... consumerhealthdatalink" becomes "P ... H", where P is the
                    // preference-center URL and H is the privacy-policy URL. Neither placeholder
                    // is a substring of the other, so the two replacements do not interfere.
                    LegalRepository.replaceConsumerHealthDataLink(
                                LegalRepository.replaceConsumerHealthDataPreferenceLink(
                                getString(R.string.data_opt_in_description_us),
                                legalUrlRepository.getConsumerHealthDataPreferenceCenterUrl()
                            ),
                            legalUrlRepository.getConsumerHealthDataPrivacyPolicyUrl()
                        )

                }
        }

    fun getDataOptInText(): String {
        return descriptionText
    }

}
