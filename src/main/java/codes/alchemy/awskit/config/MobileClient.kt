/*
 * Declares the account operations the app uses from a sign-in client, so callers depend on this
 * interface rather than the SDK type. MobileClientWrapper implements it by forwarding to
 * AWSMobileClient.
 */
package codes.alchemy.awskit.config

import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.UserStateListener
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignUpResult
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails

interface MobileClient {

    suspend fun signOut()

    /**
     * Nullable, so callers must handle null as a case separate from false.
     */
    suspend fun isLoggedIn(): Boolean?

    suspend fun getUserDetails(): UserStateDetails

    suspend fun getUserAttributes(): Map<String, String>

    /**
     * Unlike most members this one is not suspend, and its list may be null.
     */
    fun setUserAttributes(userAttributes: Map<String, String>): List<UserCodeDeliveryDetails>?

    suspend fun signIn(email: String, password: String): SignInResult

    suspend fun signUp(
        email: String,
        password: String,
        userAttributes: Map<String, String>
    ): SignUpResult

    /**
     * This result is nullable, as are those of resetPasswordWithCode and resendSignUp, so callers
     * must handle a missing result.
     */
    suspend fun forgotPassword(email: String): ForgotPasswordResult?

    suspend fun resetPasswordWithCode(password: String, code: String): ForgotPasswordResult?

    suspend fun confirmSignUp(email: String, confirmationCode: String): SignUpResult

    suspend fun resendSignUp(email: String): SignUpResult?

    suspend fun changePassword(oldPassword: String, newPassword: String)

    fun resendEmailChangeCode(): UserCodeDeliveryDetails

    fun confirmEmailChange(code: String)

    fun addUserStateListener(userStateListener: UserStateListener)

    fun removeUserStateListener(userStateListener: UserStateListener)
}
