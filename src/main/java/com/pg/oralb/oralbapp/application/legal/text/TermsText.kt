/*
 * Builds the registration terms texts for the current locale. Factory.create reads the locale and
 * the legal URLs, loads string resources and fills their link placeholders with LegalRepository's
 * extension functions, then passes the four strings to TermsText. The description and the
 * additional panel use the same precedence: legal text 8.5 first, then the United States, then
 * region two, which applies to the panel only. When no region matches, the panel is an empty
 * string, and hasAdditionalText treats that the same as null.
 */
package com.pg.oralb.oralbapp.application.legal.text

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.MainApplication
import com.pg.oralb.oralbapp.application.legal.LegalRepository
import com.pg.oralb.oralbapp.application.legal.LegalUrlRepository
import com.pg.oralb.oralbapp.isInRegionTwo
import com.pg.oralb.oralbapp.isUnitedStates

/**
 * TermsText holds the terms texts:
 * [descriptionText]: the required terms description.
 * [fullText]: the full terms text.
 * UnitedStates or GDPR regions have an [additionalText] panel.
 */
class TermsText(
    val descriptionText: String,
    private val fullText: String,
    private val additionalText: String?,
    val descriptionDisclaimer: String
) {
    /**
     * Factory keeps no state of its own. Every create call rereads the locale and the URLs, so a
     * changed locale or repository value appears on the next call.
     */
    class Factory(
        private val legalUrlRepository: LegalUrlRepository,
        private val locationUtility: LocationUtility
    ) {
        /**
         * Arguments are matched by position. The required-terms title becomes
         * descriptionDisclaimer, and the String from buildAdditionalText, which may be empty,
         * fills the nullable additionalText.
         */
        fun create(): TermsText {
            return TermsText(
                buildDescriptionText(),
                buildFullText(),
                buildAdditionalText(),
                buildTitle()
            )
        }

        private fun buildDescriptionText(): String {
            val locale = locationUtility.getLocale()

            // The 8.5 check runs first, so a US locale that also uses legal text 8.5 gets the 8.5
            // text instead of the US description.
            return when {
                locationUtility.usesLegalText85() -> buildLegalText8_5()
                locale.isUnitedStates() -> buildUsDescription()
                else -> buildRequiredTermsDescription()
            }
        }

        private fun buildTitle(): String {
            return getStringResource(R.string.account_registration_required_terms_title)
        }

        private fun buildFullText(): String {
            val privacyUrl = legalUrlRepository.getPrivacyPolicyUrl()

            // with(LegalRepository) brings its replace*Link extension functions into scope, and
            // each call swaps one placeholder in the resource text for the given URL.
            return with(LegalRepository) {
                getStringResource(R.string.terms_markdown).replacePrivacyLink(privacyUrl)
            }
        }

        private fun buildAdditionalText(): String {
            val locale = locationUtility.getLocale()

            // The precedence matches buildDescriptionText, with region two added only here. The
            // 8.5 case and unmatched locales give an empty string rather than null, so the panel
            // is hidden by the blank check in hasAdditionalText.
            return when {
                locationUtility.usesLegalText85() -> ""
                locale.isUnitedStates() -> buildUsAdditionalText()
                locale.isInRegionTwo() -> buildGdprAdditionalText()
                else -> ""
            }
        }

        private fun buildRequiredTermsDescription(): String {
            val privacyUrl = legalUrlRepository.getPrivacyPolicyUrl()
            val dataUseUrl = legalUrlRepository.getDataUseUrl()

            return with(LegalRepository) {
                getStringResource(R.string.account_registration_required_terms_description)
                    .replacePrivacyLink(privacyUrl)
                    .replaceTermsLink(dataUseUrl)
            }
        }

        private fun buildUsDescription(): String {
            val privacyUrl = legalUrlRepository.getPrivacyPolicyUrl()
            val dataUseUrl = legalUrlRepository.getDataUseUrl()
            val consumerHealthDataPrivacyUrl = legalUrlRepository.getConsumerHealthDataPrivacyPolicyUrl()

            return with(LegalRepository) {
                // The US text carries a third link, the consumer health data privacy policy, in
                // addition to the privacy and terms links used by the other descriptions.
                getStringResource(R.string.account_registration_required_terms_description_us)
                    .replaceConsumerHealthDataLink(consumerHealthDataPrivacyUrl)
                    .replacePrivacyLink(privacyUrl)
                    .replaceTermsLink(dataUseUrl)
            }
        }

        private fun buildUsAdditionalText(): String {
            val consumerHealthDataPrivacyUrl = legalUrlRepository.getConsumerHealthDataPrivacyPolicyUrl()
            val consumerHealthDataPreferenceUrl = legalUrlRepository.getConsumerHealthDataPreferenceCenterUrl()

            return with(LegalRepository) {
                getStringResource(R.string.registration_additional_legal_markdown_us)
                    .replaceConsumerHealthDataLink(consumerHealthDataPrivacyUrl)
                    .replaceConsumerHealthDataPreferenceLink(consumerHealthDataPreferenceUrl)
            }
        }

        private fun buildGdprAdditionalText(): String {
            val privacyUrl = legalUrlRepository.getPrivacyPolicyUrl()
            val advertisingConsentUrl = legalUrlRepository.getAdvertisingConsentUrl()

            return with(LegalRepository) {
                // The GDPR panel puts the advertising consent URL into the GDPR preference
                // placeholder.
                getStringResource(R.string.registration_additional_legal_markdown_gdpr)
                    .replacePrivacyLink(privacyUrl)
                    .replaceGdprPreferenceLink(advertisingConsentUrl)
            }
        }

        private fun buildLegalText8_5(): String {
            val privacyUrl = legalUrlRepository.getPrivacyPolicyUrl()
            val dataUseUrl = legalUrlRepository.getDataUseUrl()

            return with(LegalRepository) {
                getStringResource(R.string.registration_legal_text_8_5_markdown)
                    .replacePrivacyLink(privacyUrl)
                    .replaceTermsLink(dataUseUrl)
            }
        }

        private fun getStringResource(stringId: Int): String {
            // The !! throws NullPointerException if the resources provider yields null, so create
            // must only run once the MainApplication provider returns resources.
            return MainApplication.resourcesRef.get()!!.getString(stringId)
        }
    }

    fun getAdditionalText(): String? {
        return additionalText
    }

    /**
     * Returns true only for text that has a non-whitespace character. Null, the empty string from
     * Factory and whitespace-only text all count as no panel.
     */
    fun hasAdditionalText(): Boolean {
        val additionalText = this.additionalText
        return additionalText.isNullOrBlank().not()
    }
}
