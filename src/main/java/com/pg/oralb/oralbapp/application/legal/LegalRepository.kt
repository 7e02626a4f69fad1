/*
 * Gathers every legal text and URL the app shows behind one class, passing URL requests to
 * LegalUrlRepository and text requests to one factory per topic. Nothing is cached, so each
 * property read or call resolves its value again through the delegate. The companion's replace
 * helpers swap fixed placeholder words in resource or feature-flag text for real URLs, and the
 * text factories call them for that. Any resource lookup force-unwraps the application's resources
 * reference, so these calls only work once that reference holds a value.
 */
package com.pg.oralb.oralbapp.application.legal

import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.MainApplication
import com.pg.oralb.oralbapp.application.legal.text.AdvertisingConsentFactory
import com.pg.oralb.oralbapp.application.legal.text.DataOptInTextFactory
import com.pg.oralb.oralbapp.application.legal.text.EmailMarketingTextFactory
import com.pg.oralb.oralbapp.application.legal.text.OptionalRegistrationTextFactory
import com.pg.oralb.oralbapp.application.legal.text.PrivacyChoicesTextFactory
import com.pg.oralb.oralbapp.application.legal.text.ProfilingConsentTextFactory
import com.pg.oralb.oralbapp.application.legal.text.TermsAndDataUseDescriptionFactory
import com.pg.oralb.oralbapp.application.legal.text.TermsText

open class LegalRepository(
    private val urlRepository: LegalUrlRepository,
    private val termsTexTextFactory: TermsText.Factory,
    private val emailMarketingTextFactory: EmailMarketingTextFactory,
    private val profilingConsentTextFactory: ProfilingConsentTextFactory,
    private val privacyChoicesTextFactory: PrivacyChoicesTextFactory,
    private val advertisingConsentTextFactory: AdvertisingConsentFactory,
    private val optionalRegistrationTextFactory: OptionalRegistrationTextFactory,
    private val dataOptInTextFactory: DataOptInTextFactory,
    private val termsAndDataUseDescriptionFactory: TermsAndDataUseDescriptionFactory
) {
    /**
     * The getter runs on every read, so the URL is looked up again each time rather than stored.
     */
    val accessibilityUrl: String
        get() = urlRepository.getAccessibilityUrl()

    fun getAdvertisingConsentText(): String = advertisingConsentTextFactory.getAdvertisingConsentText()

    /**
     * Read straight from a string resource through the companion's getString, with no factory and
     * no check of region or feature flags.
     */
    val maySellDataText: String
        get() = getString(R.string.legal_notice_may_sell_data_text)

    fun getDataOptInText(): String = dataOptInTextFactory.getDataOptInText()

    fun getEmailMarketingText(): String = emailMarketingTextFactory.getEmailMarketingText()

    fun getPrivacyChoicesUrl(): String = urlRepository.getPrivacyChoicesUrl()

    /**
     * The factory picks a US or a non-US title, matching the US or global URL that
     * getPrivacyChoicesUrl returns.
     */
    fun getPrivacyChoicesText(): String = privacyChoicesTextFactory.getPrivacyChoicesTitle()

    fun getPrivacyPolicyUrl(): String = urlRepository.getPrivacyPolicyUrl()

    fun getProfilingConsentText(): String = profilingConsentTextFactory.getProfilingConsentText()

    fun getOptionalRegistrationText(): String = optionalRegistrationTextFactory.getOptionalRegistrationText()

    fun getDataUseUrl(): String = urlRepository.getDataUseUrl()

    fun getTermsAndDataUseDescription(): String = termsAndDataUseDescriptionFactory.getTermsAndDataUseDescription()

    /**
     * Calls the factory's create on every request, so callers should not expect the same object
     * from one call to the next.
     */
    fun getTermsText(): TermsText = termsTexTextFactory.create()

    companion object {
        object Placeholder

        /**
         * Replace the in-text placeholder for the "Consumer Health Data Preference Center" link with the given URL. Defaults to an empty string if no text is provided.
         */
        fun replaceConsumerHealthDataPreferenceLink(
            text: String?,
            url: String
        ): String {
            return text?.replace("consumerhealthdatapreferencelink", url).orEmpty()
        }
        /**
         * Replace the in-text placeholder for the "Consumer Health Data" link with the given URL. Defaults to an empty string if no text is provided.
         */
        fun replaceConsumerHealthDataLink(
            text: String?,
            url: String
        ): String {
            return text?.replace("consumerhealthdatalink", url).orEmpty()
        }

        // Like the other replace helpers, this replaces every exact, case-sensitive match, so "See
        // termslink and termslink" with url "u" becomes "See u and u", and a null text gives "".
        fun replaceTermsLink(text: String?, url: String): String {
            return text?.replace("termslink", url).orEmpty()
        }

        fun replaceGdprPreferenceLink(text: String?, url: String): String {
            return text?.replace("gdprpreferencelink", url).orEmpty()
        }

        fun replacePreferenceCenterLink(text: String?, url: String): String {
            return text?.replace("preferencecenterlink", url).orEmpty()
        }

        fun replaceBrandsLink(text: String?, url: String): String {
            return text?.replace("brandslink", url).orEmpty()
        }

        fun replacePrivacyLink(text: String?, url: String): String {
            return text?.replace("privacylink", url).orEmpty()
        }

        // The same replacements as extensions on the text, for chained calls inside
        // with(LegalRepository).
        @JvmName("replaceConsumerHealthDataPreferenceLinkOfText") fun String?.replaceConsumerHealthDataPreferenceLink(url: String) = replaceConsumerHealthDataPreferenceLink(this, url)
        @JvmName("replaceConsumerHealthDataLinkOfText") fun String?.replaceConsumerHealthDataLink(url: String) = replaceConsumerHealthDataLink(this, url)
        @JvmName("replaceTermsLinkOfText") fun String?.replaceTermsLink(url: String) = replaceTermsLink(this, url)
        @JvmName("replaceGdprPreferenceLinkOfText") fun String?.replaceGdprPreferenceLink(url: String) = replaceGdprPreferenceLink(this, url)
        @JvmName("replacePrivacyLinkOfText") fun String?.replacePrivacyLink(url: String) = replacePrivacyLink(this, url)

        // The result of the resources reference's get() is force-unwrapped, so this throws
        // NullPointerException if that reference is empty.
        protected fun getString(@StringRes id: Int): String = MainApplication.resourcesRef.get()!!.getString(id)
    }
}
