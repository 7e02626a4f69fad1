/*
 * Implements MobileClient by forwarding each call to one AWSMobileClient held for the wrapper's
 * lifetime. The suspend functions contain no suspension point or dispatcher switch, so each AWS
 * call runs on the caller's thread.
 */
package com.pg.oralbplatform.aws

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.UserStateListener
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignUpResult
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails

// Delegates the MobileClient calls to the AWS mobile client.
class MobileClientWrapper(awsMobileClient: AWSMobileClient) : MobileClient {

    private val client: AWSMobileClient = awsMobileClient


    override suspend fun signIn(email: String, password: String): Any {
        // Null is passed as the third argument, so no extra sign-in data is sent.
        return client.signIn(email, password, null) as SignInResult
    }

    override suspend fun confirmSignUp(email: String, confirmationCode: String): Any {
        return client.confirmSignUp(email, confirmationCode) as SignUpResult
    }

    override suspend fun signUp(email: String, password: String, userAttributes: Map<*,*>): Any {
        // This cast is unchecked at runtime, so a map with non-String keys or values is not
        // rejected here.
        return client.signUp(email, password, userAttributes as Map<String,String>, null) as SignUpResult;
    }

    override fun confirmUserAttribute(code: String) {
        // Always confirms the email attribute, using the code sent by startAttributeVerification.
        client.confirmUpdateUserAttribute("email", code)
    }

    override suspend fun resendSignUpCode(email: String): Any {
        return client.resendSignUp(email) as SignUpResult;
    }

    override suspend fun forgotPassword(email: String): Any? {
        return client.forgotPassword(email)
    }

    override suspend fun confirmForgotPassword(password: String, code: String): Any? {
        // The new password comes before the reset code, matching the order of the interface
        // parameters.
        return client.confirmForgotPassword(password, code)
    }

    override fun addUserStateListener(userStateListener: UserStateListener) {
        client.addUserStateListener(userStateListener)
    }

    override suspend fun signOut(): Any {
        return client.signOut()
    }

    override suspend fun getUserAttributes(): Any {
        // Unchecked generic cast, so the entry types of the map are not verified here.
        return client.getUserAttributes() as Map<String,String>;
    }

    override fun startAttributeVerification(): UserCodeDeliveryDetails {
        // Always targets the email attribute and returns the details of where the code was sent.
        return client.verifyUserAttribute("email")
    }

    override suspend fun getCurrentUserState(): Any {
        return client.currentUserState() as UserStateDetails;
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String) {
        client.changePassword(oldPassword, newPassword)
    }
}
