package com.pg.oralb.usermanagement.implementation.cognito

import com.pg.oralb.usermanagement.state.UserLoginState
import timber.log.Timber

/**
 * Attempt a tokens fetch/refresh with retries:
 * - Up to [retriesAfterFirstAttempt] retries after the first attempt.
 * - If not signed in, emit LOGGED_OUT and return false (do NOT force sign-in here).
 */
internal suspend fun CognitoUserManagementProvider.refreshTokenIfNeeded(retriesAfterFirstAttempt: Int = 2): Boolean {
    // A negative count allows no attempt, so it fails at once; 0 still means one attempt.
    if (retriesAfterFirstAttempt < 0) return false

    var attempt = 0
    // With the default of 2 this runs attempts 0, 1 and 2, three in total.
    while (attempt <= retriesAfterFirstAttempt) {
        try {
            // Ensure AWSMobileClient is initialized
            applicationContext?.let { ensureInitialized(it) }

            val isSignedIn = awsMobileClient.isSignedIn()
            if (!isSignedIn) {
                // Not being signed in ends the call without retrying; only exceptions move on to
                // the next attempt.
                _loginState.emit(UserLoginState.LOGGED_OUT)
                Timber.tag("Cognito").w("refreshTokenIfNeeded called while not signed in; returning false")
                return false
            }

            // Ensure we can fetch tokens (forces refresh internally if needed)
            awsMobileClient.getTokens()
            return true
        } catch (e: Exception) {
            Timber.tag("Cognito").w(e, "Token refresh failed (attempt ${attempt + 1}/${retriesAfterFirstAttempt + 1})")
        }
        attempt++
    }
    return false
}
