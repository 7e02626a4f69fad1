/*
 * Defines the account operations behind one interface: sign-up, sign-in, password reset, email
 * verification, attribute reads and sign-out. MobileClientWrapper implements it. Most results are
 * typed Any, so callers must cast them to the AWS result type.
 */
package com.pg.oralbplatform.aws

import com.amazonaws.mobile.client.UserStateListener
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails

interface MobileClient {
    fun addUserStateListener(userStateListener: UserStateListener)
    /**
     * In MobileClientWrapper the result is a SignInResult.
     */
    suspend fun signIn(email: String, password: String): Any
    suspend fun confirmSignUp(email: String, confirmationCode: String): Any
    suspend fun signUp(email: String, password: String, userAttributes: Map<*,*>): Any
    fun confirmUserAttribute(code: String)
    suspend fun resendSignUpCode(email: String): Any
    suspend fun forgotPassword(email: String): Any?
    suspend fun confirmForgotPassword(password: String, code: String): Any?
    suspend fun signOut(): Any
    /**
     * Not suspend. In MobileClientWrapper it runs directly on the caller's thread.
     */
    fun startAttributeVerification(): UserCodeDeliveryDetails
    suspend fun getUserAttributes(): Any
    suspend fun getCurrentUserState(): Any
    suspend fun changePassword(oldPassword: String, newPassword: String)
}
