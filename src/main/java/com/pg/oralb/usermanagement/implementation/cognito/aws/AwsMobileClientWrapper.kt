package com.pg.oralb.usermanagement.implementation.cognito.aws

import android.content.Context
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.results.SignInState
import com.amazonaws.mobile.client.results.Tokens
import com.amazonaws.mobile.config.AWSConfiguration

/**
 * The calls CognitoUserManagementProvider makes on AWSMobileClient, behind an interface so that
 * tests can hand in their own (UserManagementProviderBuilder.withCognitoAwsMobileClientForTests).
 * The blocking calls throw the SDK's exceptions.
 */
interface AwsMobileClientWrapper {
    fun initialize(context: Context, configuration: AWSConfiguration, callback: Callback<UserStateDetails>)
    fun addUserStateListener(listener: (UserStateWrapper) -> Unit)
    fun isSignedIn(): Boolean
    fun signIn(username: String, password: String): SignInOutcome
    fun signOut()
    fun signUp(username: String, password: String, attributes: Map<String, String>): SignUpOutcome
    fun confirmSignUp(username: String, code: String)
    fun resendSignUp(username: String)
    fun forgotPassword(username: String)
    fun confirmForgotPassword(newPassword: String, code: String)
    fun changePassword(oldPassword: String, newPassword: String)
    fun getTokens(): Tokens
    fun getUserAttributes(): Map<String, String>
    fun updateUserAttributes(attributes: Map<String, String>)
    fun verifyUserAttribute(attributeName: String)
    fun confirmUpdateUserAttribute(attributeName: String, code: String)
}

/** Whether a new account still has to confirm its email before it can sign in. */
class SignUpOutcome(val emailConfirmationRequired: Boolean)

/** Where a sign-in stands when the call returns: DONE, or the next step (a challenge) it waits on. */
class SignInOutcome(val state: SignInState)
