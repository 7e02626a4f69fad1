/*
 * Returns the title for the privacy-choices entry, using the US title in the US and a my-data
 * title everywhere else, in line with LegalUrlRepository's US or global privacy-choices URL.
 */
package com.pg.oralb.oralbapp.application.legal.text

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R

class PrivacyChoicesTextFactory(
    private val locationUtility: LocationUtility
): LegalTextFactory() {

    fun getPrivacyChoicesTitle(): String {
        return if (locationUtility.isUnitedStates()) {
            getString(R.string.more_legal_your_privacy_choices_title)
        } else {
            getString(R.string.more_legal_my_data_title)
        }
    }

}
