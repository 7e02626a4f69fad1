/*
 * Passes the user's terms-of-service choice straight to the onboarding state use case and keeps no
 * state of its own.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.data.onboarding.OAuthOnboardingStateUseCase

class OAuthTermsOfServiceViewModel(
    private val oAuthOnboardingStateUseCase: OAuthOnboardingStateUseCase
) : BaseViewModel() {

    fun setTermsAccepted(accepted: Boolean) {
        oAuthOnboardingStateUseCase.setOAuthAccepted(accepted)
    }
}
