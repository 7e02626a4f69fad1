/*
 * Implements MobileClient by forwarding each call to the AWSMobileClient given at construction.
 * Where the names differ it maps between them, for example resetPasswordWithCode to
 * confirmForgotPassword. No method body switches dispatcher. Despite the suspend modifiers, every
 * SDK call runs on whatever thread the caller is already on.
 */
package codes.alchemy.awskit.config

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.UserStateListener
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignUpResult
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails

class MobileClientWrapper(private val awsMobileClient: AWSMobileClient) : MobileClient {

    override suspend fun signOut() = awsMobileClient.signOut()

    override suspend fun isLoggedIn(): Boolean? = awsMobileClient.isSignedIn

    override suspend fun getUserDetails(): UserStateDetails = awsMobileClient.currentUserState()

    override suspend fun getUserAttributes(): Map<String, String> = awsMobileClient.userAttributes

    override fun setUserAttributes(userAttributes: Map<String, String>): List<UserCodeDeliveryDetails>? {
        return awsMobileClient.updateUserAttributes(userAttributes)
    }

    /**
     * Passes null for the SDK's optional third argument, so no extra data goes with the request.
     */
    override suspend fun signIn(email: String, password: String): SignInResult = awsMobileClient.signIn(email, password, null)

    override suspend fun signUp(email: String, password: String, userAttributes: Map<String, String>): SignUpResult {
        return awsMobileClient.signUp(email, password, userAttributes, null)
    }

    override suspend fun forgotPassword(email: String): ForgotPasswordResult? = awsMobileClient.forgotPassword(email)

    override suspend fun resetPasswordWithCode(password: String, code: String): ForgotPasswordResult? {
        // No email is passed, so the flow has to begin with forgotPassword for the same user.
        return awsMobileClient.confirmForgotPassword(password, code)
    }

    override suspend fun confirmSignUp(email: String, confirmationCode: String): SignUpResult {
        return awsMobileClient.confirmSignUp(email, confirmationCode)
    }

    /**
     * Returns a non-null SignUpResult, narrower than the interface's nullable type.
     */
    override suspend fun resendSignUp(email: String): SignUpResult = awsMobileClient.resendSignUp(email)

    override suspend fun changePassword(oldPassword: String, newPassword: String) {
        awsMobileClient.changePassword(oldPassword, newPassword)
    }

    /**
     * The attribute name is fixed to "email", so this pair covers only email changes. This member
     * requests a fresh verification code.
     */
    override fun resendEmailChangeCode(): UserCodeDeliveryDetails = awsMobileClient.verifyUserAttribute("email")

    /**
     * Completes the email change with the code the user received.
     */
    override fun confirmEmailChange(code: String) = awsMobileClient.confirmUpdateUserAttribute("email", code)

    override fun addUserStateListener(userStateListener: UserStateListener) = awsMobileClient.addUserStateListener(userStateListener)

    override fun removeUserStateListener(userStateListener: UserStateListener) {
        awsMobileClient.removeUserStateListener(userStateListener)
    }
}
