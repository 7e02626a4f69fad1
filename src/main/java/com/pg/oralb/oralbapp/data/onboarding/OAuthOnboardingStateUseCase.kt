package com.pg.oralb.oralbapp.data.onboarding

import android.content.Context

/**
 * Remembers the user's answers on the OAuth terms-of-service and GDPR screens, so that the OAuth
 * sign-in flow shows each screen until it has been accepted.
 */
class OAuthOnboardingStateUseCase(context: Context) {

    private val prefs = context.getSharedPreferences("oauth_onboarding_state", Context.MODE_PRIVATE)

    fun setOAuthAccepted(accepted: Boolean) {
        prefs.edit().putBoolean(KEY_TERMS_ACCEPTED, accepted).apply()
    }

    fun setOAuthPrivacyAccepted(accepted: Boolean) {
        prefs.edit().putBoolean(KEY_PRIVACY_ACCEPTED, accepted).apply()
    }

    fun hasSeenOAuthOnboarding(): Boolean = prefs.getBoolean(KEY_TERMS_ACCEPTED, false)

    fun shouldShowOAuthOnboarding(): Boolean = !prefs.getBoolean(KEY_PRIVACY_ACCEPTED, false)

    private companion object {
        const val KEY_TERMS_ACCEPTED = "OAUTH_TERMS_ACCEPTED"
        const val KEY_PRIVACY_ACCEPTED = "OAUTH_PRIVACY_ACCEPTED"
    }
}
