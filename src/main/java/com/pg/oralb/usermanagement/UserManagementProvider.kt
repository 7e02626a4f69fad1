/*
 * Contract for a sign-in backend. It exposes login state as a StateFlow, setup calls, suspending
 * session and token calls, and account operations that return a Result. Each account operation has
 * a default that fails with UnsupportedOperationException naming the provider type. A backend
 * therefore overrides only the operations it offers.
 */
package com.pg.oralb.usermanagement

import android.content.Context
import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.state.UserLoginState
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import java.net.URI
import kotlinx.coroutines.flow.StateFlow

/**
 * The user management system the app signs in with (Cognito, Okta or WeChat), built by
 * [UserManagementProviderBuilder]. Operations a system does not offer fail with
 * [UnsupportedOperationException] unless the system overrides them.
 */
interface UserManagementProvider<T : User> {
    /**
     * isLoggedIn reads this flow's current value, so the login state has a single source.
     */
    val loginState: StateFlow<UserLoginState>
    val currentProviderType: UserManagementProviderType
    val doesProvideUi: Boolean

    /** A system that shows its own sign-in UI must be given the chance to show it. */
    val mustProvideUi: Boolean
        get() = doesProvideUi

    fun initialize(context: Context)
    fun setLoginRedirectUrl(uri: URI)
    fun setLogoutRedirectUrl(uri: URI)
    /**
     * Only LOGGED_IN counts, and every other state returns false.
     */
    fun isLoggedIn(): Boolean = loginState.value == UserLoginState.LOGGED_IN

    /**
     * getAuthorizationToken builds on this. A null user and an authToken that is not a String both
     * give null.
     */
    suspend fun getUser(): User?
    suspend fun getAuthorizationToken(): String? = getUser()?.authToken as? String
    suspend fun refreshTokenIfNeeded(retries: Int = 2): Boolean
    /**
     * The listener receives a login state and a user of the provider's own type, which may be
     * null.
     */
    suspend fun login(context: Context, email: String, password: String, retries: Int, loginListener: (UserLoginState, T?) -> Unit)
    suspend fun logout(context: Context, retries: Int, logoutListener: (UserLoginState) -> Unit)

    /**
     * The defaults report an unsupported operation inside the Result rather than throwing.
     */
    suspend fun register(context: Context, email: String, password: String, firstName: String?, lastName: String?): Result<Boolean> =
        unsupported("register")
    suspend fun getEmailVerified(): Result<Boolean> = unsupported("getEmailVerified")
    suspend fun changeEmail(context: Context, newEmail: String, retries: Int): Result<Unit> = unsupported("changeEmail")
    suspend fun changeFirstName(context: Context, firstName: String, retries: Int): Result<Unit> = unsupported("changeFirstName")
    suspend fun changeLastName(context: Context, lastName: String, retries: Int): Result<Unit> = unsupported("changeLastName")
    suspend fun changePassword(context: Context, oldPassword: String, newPassword: String, retries: Int): Result<Unit> =
        unsupported("changePassword")
    suspend fun checkConfirmationCode(email: String, confirmationCode: String): Result<Unit> = unsupported("checkConfirmationCode")
    suspend fun confirmEmailChange(confirmationCode: String): Result<Unit> = unsupported("confirmEmailChange")
    suspend fun forgotPassword(context: Context, email: String): Result<Unit> = unsupported("forgotPassword")
    suspend fun resendConfirmationCode(email: String): Result<Unit> = unsupported("resendConfirmationCode")
    suspend fun resendEmailChangeCode(): Result<Unit> = unsupported("resendEmailChangeCode")
    suspend fun resetPasswordWithCode(context: Context, newPassword: String, confirmationCode: String): Result<Unit> =
        unsupported("resetPasswordWithCode")

    /**
     * A private interface function needs a body. For a provider type X, register fails with "X:
     * register is not supported".
     */
    private fun <R> unsupported(operation: String): Result<R> =
        Result.failure(UnsupportedOperationException("${currentProviderType.name}: $operation is not supported"))
}
