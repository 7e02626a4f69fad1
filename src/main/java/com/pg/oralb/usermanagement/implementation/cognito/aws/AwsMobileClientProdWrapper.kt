/*
 * Forwards each AwsMobileClientWrapper call to an AWSMobileClient, which is the SDK singleton by
 * default. It turns SDK results into the wrapper's own outcome and state types.
 */
package com.pg.oralb.usermanagement.implementation.cognito.aws

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.results.Tokens
import com.amazonaws.mobile.config.AWSConfiguration

/** Hands each call to the AWSMobileClient singleton of the AWS Android SDK. */
class AwsMobileClientProdWrapper(
    private val client: AWSMobileClient = AWSMobileClient.getInstance()
) : AwsMobileClientWrapper {
    /**
     * Passes the application context, so the long-lived client never receives an activity context.
     */
    override fun initialize(context: Context, configuration: AWSConfiguration, callback: Callback<UserStateDetails>) =
        client.initialize(context.applicationContext, configuration, callback)

    /**
     * Each SDK user state goes through UserStateWrapper.from before it reaches the listener. Guest
     * and token states become SIGNED_OUT.
     */
    override fun addUserStateListener(listener: (UserStateWrapper) -> Unit) =
        client.addUserStateListener { details -> listener(UserStateWrapper.from(details.userState)) }

    override fun isSignedIn(): Boolean = client.isSignedIn

    /**
     * Sends no validation data and keeps only the returned sign-in state.
     */
    override fun signIn(username: String, password: String): SignInOutcome =
        SignInOutcome(client.signIn(username, password, null).signInState)

    override fun signOut() = client.signOut()

    /**
     * confirmationState is true once the account is confirmed. Negating it means an unconfirmed
     * sign-up reports that email confirmation is required.
     */
    override fun signUp(username: String, password: String, attributes: Map<String, String>): SignUpOutcome =
        SignUpOutcome(!client.signUp(username, password, attributes, null).confirmationState)

    override fun confirmSignUp(username: String, code: String) {
        client.confirmSignUp(username, code)
    }

    override fun resendSignUp(username: String) {
        client.resendSignUp(username)
    }

    override fun forgotPassword(username: String) {
        client.forgotPassword(username)
    }

    /**
     * Takes no username, because the SDK uses the one from the preceding forgotPassword call.
     */
    override fun confirmForgotPassword(newPassword: String, code: String) {
        client.confirmForgotPassword(newPassword, code)
    }

    override fun changePassword(oldPassword: String, newPassword: String) = client.changePassword(oldPassword, newPassword)

    override fun getTokens(): Tokens = client.tokens

    override fun getUserAttributes(): Map<String, String> = client.userAttributes

    override fun updateUserAttributes(attributes: Map<String, String>) {
        client.updateUserAttributes(attributes)
    }

    /**
     * verifyUserAttribute sends the code that confirmUpdateUserAttribute later checks for the same
     * attribute.
     */
    override fun verifyUserAttribute(attributeName: String) {
        client.verifyUserAttribute(attributeName)
    }

    override fun confirmUpdateUserAttribute(attributeName: String, code: String) =
        client.confirmUpdateUserAttribute(attributeName, code)
}
