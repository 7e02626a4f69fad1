/*
 * Signs a user in and reports every outcome by first setting _loginState and then calling
 * loginListener with that state. Input passes through a blank check and email normalization to
 * signIn. A DONE result goes on to completeUserLogin, and any other state counts as a network
 * error. Thrown exceptions reach the outer catch, which separates identity pool configuration
 * errors from all others and leaves the rest to handleLoginError.
 */
package com.pg.oralb.usermanagement.implementation.cognito

import android.content.Context
import com.amazonaws.mobile.client.results.SignInState
import com.pg.oralb.usermanagement.implementation.cognito.data.CognitoUser
import com.pg.oralb.usermanagement.state.UserLoginState
import java.util.Locale
import timber.log.Timber

/**
 * Perform sign-in.
 *
 * Normalizes the email (trim/lowercase), delegates to completeUserLogin after successful sign-in
 * and hands other failures to handleLoginError.
 */
internal suspend fun CognitoUserManagementProvider.performThreadSafeLogin(
    email: String,
    password: String,
    loginListener: (UserLoginState, CognitoUser?) -> Unit,
    retryCount: Int,
    context: Context
) {
    try {
        Timber.tag("Cognito").d("Login attempt - email length: ${email.length}, password length: ${password.length}")
        // The check runs on the raw input, so a whitespace-only email or password fails here
        // without any network call.
        if (email.isBlank() || password.isBlank()) {
            Timber.tag("Cognito").d("Login failed - email or password is blank")
            _loginState.value = UserLoginState.LOGIN_FAILED_INVALID_CREDENTIALS
            loginListener(_loginState.value, null)
            return
        }

        val normalizedEmail = email.trim().lowercase(Locale.ROOT)
        Timber.tag("Cognito").d("Attempting login with email: $normalizedEmail")

        val signInResult = awsMobileClient.signIn(normalizedEmail, password)
        when (signInResult.state) {
            SignInState.DONE -> {
                try {
                    completeUserLogin(loginListener)
                } catch (e: Exception) {
                    // Only identity pool configuration errors are reported here; others go to the general handling
                    if (!isIdentityPoolConfigurationError(e)) throw e
                    // An identity pool error from completeUserLogin stops here and never reaches
                    // the outer fallback.
                    _loginState.value = UserLoginState.LOGIN_FAILED_IDENTITY_POOL_CONFIGURATION
                    loginListener(_loginState.value, null)
                }
            }
            else -> {
                // Every non-DONE sign-in state, including challenge states, is reported as a
                // network failure.
                _loginState.value = UserLoginState.LOGIN_FAILED_NETWORK_ERROR
                loginListener(_loginState.value, null)
            }
        }
    } catch (e: Exception) {
        Timber.tag("Cognito").i(e, "Login attempt failed")

        // Check for identity pool configuration error
        if (isIdentityPoolConfigurationError(e)) {
            // If federation is disabled, fall back to the user pool only.
            if (!config.federationEnabled) {
                // With federation disabled, login continues against the user pool alone instead of
                // failing.
                fallbackUserPoolOnly(loginListener)
                return
            } else {
                _loginState.value = UserLoginState.LOGIN_FAILED_IDENTITY_POOL_CONFIGURATION
                Timber.tag("Cognito").i(identityPoolConfigDiagnostics())
                loginListener(_loginState.value, null)
                return
            }
        }

        // All remaining errors go here with the retry count and the unnormalized email.
        handleLoginError(e, retryCount, context, email, password, loginListener)
    }
}
