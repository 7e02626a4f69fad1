/*
 * Holds no state of its own and writes each GDPR acceptance change directly to the shared
 * onboarding state use case.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.data.onboarding.OAuthOnboardingStateUseCase

class OAuthGdprViewModel(
    private val oAuthOnboardingStateUseCase: OAuthOnboardingStateUseCase,
) : BaseViewModel() {

    fun updateGdprAccepted(accepted: Boolean) {
        oAuthOnboardingStateUseCase.setOAuthPrivacyAccepted(accepted)
    }
}
