/*
 * Passes legal texts and URLs from LegalRepository and feature flags to the screen, reading them
 * again on every access without caching.
 */
package com.pg.oralb.oralbapp.ui.more

import android.net.Uri
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.application.legal.LegalRepository

class MoreTermsOfUseViewModel(
    private val legalRepository: LegalRepository,
    private val featureFlagsAndValues: FeatureFlagsAndValues
) : BaseViewModel() {

    val termsOfUse: String
        get() = legalRepository.accessibilityUrl

    val privacyPolicy: String
        get() = legalRepository.maySellDataText

    /**
     * Uri.parse does not validate its input, so a malformed privacy-choices string still produces
     * a Uri here.
     */
    val termsOfUseUri: Uri
        get() = Uri.parse(legalRepository.getPrivacyChoicesUrl())

    val legalNotice: String
        get() = legalRepository.getPrivacyChoicesText()

    val legalInfo: String
        get() = legalRepository.getPrivacyPolicyUrl()

    val termsAndConditionsUrl: String
        get() = featureFlagsAndValues.termsAndConditionsUrl
}
