/*
 * Manages a signed-in Auth0 session through an injected Auth0Wrapper. The hosted login, sign-up
 * and reset pages return Credentials, which are kept in memory, saved to persistent storage and
 * turned into a cached OktaUser. Most public suspend entry points take one Mutex and then call
 * private helpers that never lock it, so retries can recurse into those helpers while the
 * non-reentrant mutex is still held. The credentials, user and isEmailVerified fields are the
 * shared state. _loginState publishes each outcome to observers, while per-call listeners receive
 * the same state. initialize must run first: for the production wrapper it sets up the credentials
 * manager and restores a stored session in the background.
 */
package com.pg.oralb.usermanagement.implementation.okta

import android.content.Context
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials
import com.pg.oralb.usermanagement.UserManagementProvider
import com.pg.oralb.usermanagement.data.EmailVerificationState
import com.pg.oralb.usermanagement.implementation.okta.auth.Auth0ProdWrapper
import com.pg.oralb.usermanagement.implementation.okta.auth.Auth0Wrapper
import com.pg.oralb.usermanagement.implementation.okta.data.OktaUser
import com.pg.oralb.usermanagement.state.UserLoginState
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import com.pg.oralb.usermanagement.throwable.LogoutWhenNotLoggedInException
import com.pg.oralb.usermanagement.throwable.PasswordChangeException
import com.pg.oralb.usermanagement.throwable.UserNotLoggedInException
import com.pg.oralb.usermanagement.throwable.registration.RegistrationFailedException
import com.pg.oralb.usermanagement.throwable.registration.RegistrationFailedExceptionNetworkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import com.auth0.android.result.UserProfile as UserProfile2
import java.net.URI
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Okta implementation of UserManagementProvider using Auth0 Authentication API.
 *
 * This implementation uses Auth0's built-in UI for login, registration, and password reset.
 * All UI operations happen through Auth0's hosted web interface rather than custom dialogs.
 */
class OktaUserManagementProvider(
    private val clientId: String,
    private val domain: String,
    private val authScope: AuthScope = CLIENT_SCOPE,
    locale: Locale? = Locale.getDefault(),
    private val auth0Wrapper: Auth0Wrapper = Auth0ProdWrapper(clientId, domain)
) : UserManagementProvider<OktaUser> {

    companion object {
        private const val TIMBER_TAG = "Okta:\t"
        /**
         * Scope passed to every hosted-page call as a string, unless the constructor supplies
         * another AuthScope.
         */
        private val CLIENT_SCOPE = AuthScope.DEFAULT

        //util items
        private val HTTP_PERMISSIONS_ERROR_RANGE = 400..499
        /**
         * Status codes 500 to 599 are retried while the caller's retry count is above zero, the
         * same as errors the SDK flags as network errors.
         */
        private val HTTP_SERVER_ERROR_RANGE = 500..599
    }

    override val currentProviderType: UserManagementProviderType
        get() = UserManagementProviderType.OKTA
    override val doesProvideUi: Boolean
        get() = true
    /**
     * Last Credentials obtained from login, registration, renewal or storage. Null means there is
     * no session, and then refreshTokenIfNeeded returns false.
     */
    private var credentials: Credentials? = null
    /**
     * Profile built from the userinfo response. getUser fills it lazily when credentials exist but
     * this is still null.
     */
    private var user: OktaUser? = null
    /**
     * Set from the profile's email_verified flag at login or auto-login, with a missing flag
     * counting as false. getEmailVerified reads it without any request.
     */
    private var isEmailVerified: Boolean = false

    /**
     * Starts as UNKNOWN until initialize or checkStoredCredentials settles it on a definite state.
     */
    private val _loginState = MutableStateFlow(UserLoginState.UNKNOWN)
    override val loginState: StateFlow<UserLoginState>
        get() = _loginState
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and the auto-login check
     * launched in initialize runs on the Main dispatcher.
     */
    private val providerScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    //mutex and flows for thread safety
    private val mutex = Mutex()
    /**
     * Delegates to the interface's default body, as do the other overrides below that only call
     * super.
     */
    override suspend fun getAuthorizationToken() = super.getAuthorizationToken()
    /**
     * Returns the cached user, or fetches it from userinfo under the mutex when credentials exist
     * but no user has been built yet. With no credentials it returns null without a request.
     */
    override suspend fun getUser(): OktaUser? {
        mutex.withLock {
            val currentCredentials = credentials
            if (user == null && currentCredentials != null) {
                try {
                    val userInfo = auth0Wrapper.getUserInfo(currentCredentials.accessToken)
                    // The user id comes from resolveUserId, which prefers the consumerId claim
                    // inside the tokens over fields of the profile.
                    user = userInfo.toOktaUser(currentCredentials.accessToken, resolveUserId(currentCredentials, userInfo))
                } catch (e: Exception) {
                    // The failure is logged and swallowed, so the method returns null instead of
                    // throwing, and the next call tries the fetch again.
                    Util.logError("Failed to load user info: ${e.message}", e)
                }
            }
            return user
        }
    }

    /**
     * Reports the cached flag only while a user is cached. With no user it fails with
     * IllegalStateException rather than returning false.
     */
    override suspend fun getEmailVerified(): Result<Boolean> {
        mutex.withLock {
            return if (user == null) {
                Result.failure(IllegalStateException("No user is currently logged in"))
            } else {
                Result.success(isEmailVerified)
            }
        }
    }
    /**
     * Runs the hosted sign-up page under the mutex and turns the listener callback into a Result.
     * A LOGGED_IN state gives success carrying false, a network-error state gives
     * RegistrationFailedExceptionNetworkError, and any other state gives
     * RegistrationFailedException carrying the state's name.
     */
    override suspend fun register(
        context: Context,
        email: String,
        password: String,
        firstName: String?,
        lastName: String?
    ): Result<Boolean> {
        mutex.withLock {
            // An existing session returns success(false) before any page opens.
            if (_loginState.value == UserLoginState.LOGGED_IN) {
                return Result.success(false)
            }

            try {
                var result: Result<Boolean>? = null
               // A retry count of 0 means handleLoginError never recurses into threadSafeLogin,
               // which would reopen the page with the login parameters instead of the sign-up
               // ones.
               threadSafeRegister(context, 0){
                      state, userRes ->
                    result = when (state) {
                        UserLoginState.LOGGED_IN -> Result.success(false)
                        UserLoginState.LOGIN_FAILED_NETWORK_ERROR ->
                            Result.failure(RegistrationFailedExceptionNetworkError(currentProviderType))
                        else -> Result.failure(
                            RegistrationFailedException(currentProviderType, state.toString())
                        )
                    }
                }

                // Covers the case where the listener never ran, so result stayed null.
                return result ?: Result.failure(
                    RegistrationFailedException(currentProviderType, "Unknown")
                )
            } catch (e: Exception) {
                // Exceptions that escape threadSafeRegister, including any thrown by the listener,
                // become RegistrationFailedException with the original as its cause.
                Util.logError("Registration flow exception", e)
                return Result.failure(
                    RegistrationFailedException(
                        currentProviderType,
                        e.message ?: "Unknown",
                        e
                    )
                )
            }
        }
    }
    /**
     * Holds the mutex for the whole hosted login, including every retry, so other locked calls
     * wait until the listener has been told the outcome.
     */
    override suspend fun login(
        context: Context,
        email: String,
        password: String,
        retries: Int,
        loginListener: (UserLoginState, OktaUser?) -> Unit
    ) {
        mutex.withLock {
            threadSafeLogin(context, email, password, retries, loginListener)
        }
    }


    override suspend fun logout(context: Context, retries: Int, logoutListener: (UserLoginState) -> Unit) {
        mutex.withLock {
            // threadSafeLogout throws LogoutWhenNotLoggedInException when no session can be
            // confirmed. Here it propagates to the caller after the lock is released.
            threadSafeLogout(context, logoutListener, retries)
        }
    }

    override suspend fun changeEmail(context: Context, newEmail: String, retries: Int): Result<Unit> {
        if (user?.email.equals(newEmail, ignoreCase = true)) {
            return Result.success(Unit)
        }

        // The cached user is replaced only when result succeeds, keeping every other field. A null
        // user stays null.
        val result = updateProfileField("email", newEmail)
        if (result.isSuccess) {
            user = user?.let {
                OktaUser(
                    email = newEmail,
                    givenName = it.givenName,
                    familyName = it.familyName,
                    authToken = it.authToken as? String ?: "",
                    userId = it.userId
                )
            }
        }
        return result
    }

    override suspend fun changeFirstName(context: Context, firstName: String, retries: Int): Result<Unit> {
        // The comparison is exact and case-sensitive, unlike the email check.
        if (user?.givenName == firstName) {
            return Result.success(Unit)
        }

        val result = updateProfileField("givenName", firstName)
        if (result.isSuccess) {
            user = user?.let {
                OktaUser(
                    email = it.email,
                    givenName = firstName,
                    familyName = it.familyName,
                    authToken = it.authToken as? String ?: "",
                    userId = it.userId
                )
            }
        }
        return result
    }

    override suspend fun changeLastName(context: Context, lastName: String, retries: Int): Result<Unit> {
        if (user?.familyName == lastName) {
            return Result.success(Unit)
        }

        val result = updateProfileField("familyName", lastName)
        if (result.isSuccess) {
            user = user?.let {
                OktaUser(
                    email = it.email,
                    givenName = it.givenName,
                    familyName = lastName,
                    authToken = it.authToken as? String ?: "",
                    userId = it.userId
                )
            }
        }
        return result
    }

    /**
     * Changes the user password through the email-based password reset flow
     * (see forgotPassword()).
     */
    override suspend fun changePassword(
        context: Context,
        oldPassword: String,
        newPassword: String,
        retries: Int
    ): Result<Unit> {
        // Fails with UserNotLoggedInException when no user or email is cached, because the reset
        // email needs an address.
        val email = user?.email
            ?: return Result.failure(UserNotLoggedInException(currentProviderType, "change password"))

        // Use password reset flow instead
        return try {
            // forgotPassword takes the mutex itself, so this method must not already hold it when
            // calling.
            forgotPassword(context, email)
        } catch (e: Exception) {
            Util.logError("Password change exception", e)
            Result.failure(PasswordChangeException(currentProviderType, e))
        }
    }

    override suspend fun checkConfirmationCode(email: String, code: String) = super.checkConfirmationCode(email, code)
    override suspend fun confirmEmailChange(email: String) = super.confirmEmailChange(email)

    override suspend fun forgotPassword(context: Context, email: String): Result<Unit> {
        return mutex.withLock {
            // A blank address such as "  " is rejected before any request is made.
            if (email.isBlank()) {
                return Result.failure(IllegalArgumentException("Email must not be blank"))
            }
            try {
                // Asks Auth0 to email a reset link for the named database connection. Reaching the
                // next line means the request did not throw.
                auth0Wrapper.resetPassword(email, "Username-Password-Authentication")
                Result.success(Unit)
            } catch (e: AuthenticationException) {
                Util.logError("Password reset email failed to send", e)
                // Auth0 errors are wrapped in PasswordChangeException with the server's
                // description. The catch below returns any other exception unchanged.
                Result.failure(PasswordChangeException(currentProviderType, Exception("Failed to send password reset email: ${e.getDescription()}")))
            } catch (e: Exception) {
                Util.logError("Password reset flow exception", e)
                Result.failure(e)
            }
        }
     }

    override suspend fun resendConfirmationCode(email: String) = super.resendConfirmationCode(email)

    override suspend fun resendEmailChangeCode() = super.resendEmailChangeCode()

    override suspend fun resetPasswordWithCode(
        context: Context,
        code: String,
        newPassword: String
    ): Result<Unit> {
        return super.resetPasswordWithCode(context, code, newPassword)
    }
    override fun isLoggedIn() = super.isLoggedIn()

    override val mustProvideUi: Boolean
        get() = super<UserManagementProvider>.mustProvideUi

    /**
     * Must be called before login or logout so that the stored-session check can set the first
     * real login state.
     */
    override fun initialize(context: Context) {
        if (auth0Wrapper is Auth0ProdWrapper) {
            // Uses the application context rather than the passed one when setting up the
            // credentials manager.
            auth0Wrapper.initializeCredentialsManager(context.applicationContext)
            // Check for stored credentials and auto-login
            providerScope.launch {
                // Runs in providerScope on Main. Because checkStoredCredentials takes the mutex,
                // login or logout calls made meanwhile wait until the restored state is settled.
                checkStoredCredentials()
            }
        } else {
            // Other wrappers get no stored-session check, so the state goes straight from UNKNOWN
            // to LOGGED_OUT.
            _loginState.value = UserLoginState.LOGGED_OUT
        }
    }

    /**
     * Sent as the redirect for the login, sign-up and reset pages, so it should be set before
     * those calls.
     */
    private var loginRedirectUrl: URI = URI.create("")
    override fun setLoginRedirectUrl(uri: URI) {
        loginRedirectUrl = uri
        Timber.tag(TIMBER_TAG).i("Login redirect URL set to: $loginRedirectUrl")
    }

    /**
     * Sent as the return address of the hosted logout page.
     */
    private var logoutRedirectUrl: URI = URI.create("")
    override fun setLogoutRedirectUrl(uri: URI) {
        logoutRedirectUrl = uri
        Timber.tag(TIMBER_TAG).i("Logout redirect URL set to: $logoutRedirectUrl")
    }

    /**
     * A null locale falls back to the device default. It is passed to OktaParameter for every
     * hosted page.
     */
    private val auth0Locale: Locale = locale ?: Locale.getDefault()

    /**
     * Checks for stored credentials and performs auto-login if available.
     */
    private suspend fun checkStoredCredentials() {
        mutex.withLock {
            try {
                Timber.tag(TIMBER_TAG).d("Checking for stored credentials...")
                // Reads whatever the wrapper's credentials manager has persisted, or null when
                // nothing was saved.
                val storedCredentials = auth0Wrapper.getCredentials()
                if (storedCredentials == null) {
                    Timber.tag(TIMBER_TAG).d("No stored credentials found")
                    _loginState.value = UserLoginState.LOGGED_OUT
                } else {
                    Timber.tag(TIMBER_TAG).d("Found stored credentials, attempting auto-login")
                    // Credentials must be in memory before the refresh below, because
                    // refreshTokenIfNeeded reads this field and not the local value.
                    this.credentials = storedCredentials

                    // Try to refresh the token to ensure credentials are still valid
                    val refreshSuccess = refreshTokenIfNeeded()
                    // refreshTokenIfNeeded is called with no argument, so it uses the retry count
                    // declared as default on UserManagementProvider. It returns true at once for
                    // unexpired credentials and otherwise renews them, updating _loginState along
                    // the way.
                    if (refreshSuccess) {
                        Timber.tag(TIMBER_TAG).d("Credentials refreshed successfully")
                        val currentCredentials = this.credentials
                        if (currentCredentials != null) {
                            try {
                                val userInfo = auth0Wrapper.getUserInfo(currentCredentials.accessToken)
                                user = userInfo.toOktaUser(currentCredentials.accessToken, resolveUserId(currentCredentials, userInfo))
                                // Update email verification status from user profile
                                isEmailVerified = userInfo.isEmailVerified ?: false
                                _loginState.value = UserLoginState.LOGGED_IN
                                Timber.tag(TIMBER_TAG).d("Auto-login successful")
                            } catch (e: Exception) {
                                Util.logError("Failed to load user info during auto-login", e)
                                _loginState.value = UserLoginState.LOGGED_OUT
                                // Keep credentials in memory but don't auto-login via Finite State Machine
                            }
                        }
                    } else if (_loginState.value == UserLoginState.LOGIN_FAILED_NETWORK_ERROR) {
                        // A network or server failure keeps the credentials for a later attempt.
                        Timber.tag(TIMBER_TAG).d("Could not refresh credentials, keeping them")
                        // The failed refresh left LOGIN_FAILED_NETWORK_ERROR, and this overwrites
                        // it so observers see LOGGED_OUT while the credentials stay in memory and
                        // in storage.
                        _loginState.value = UserLoginState.LOGGED_OUT
                    } else {
                        // Any other failed refresh is final here: memory and storage are both
                        // cleared, so a fresh login is needed.
                        Timber.tag(TIMBER_TAG).d("Failed to refresh credentials, logging out")
                        // Example: expired stored credentials without a refresh token make
                        // refreshAccessToken return false without touching the state, which is
                        // still UNKNOWN, so this branch runs. A 401 on renewal sets
                        // LOGIN_FAILED_INVALID_CREDENTIALS and also ends here.
                        this.credentials = null
                        auth0Wrapper.clearCredentials()
                        _loginState.value = UserLoginState.LOGGED_OUT
                    }
                }
            } catch (e: Exception) {
                Util.logError("Error checking stored credentials", e)
                // An unexpected exception ends the check with LOGGED_OUT instead of leaving the
                // state UNKNOWN.
                _loginState.value = UserLoginState.LOGGED_OUT
            }
        }
    }

    /**
     * Opens the hosted login page. Email and password are not sent to the wrapper. They are only
     * handed to handleLoginError so that a retry can call back here with the same arguments.
     */
    private suspend fun threadSafeLogin(
        context: Context,
        email: String,
        password: String,
        retries: Int,
        loginListener: (UserLoginState, OktaUser?) -> Unit
    ) {
    try {
        // Suspends until the hosted page returns credentials or throws.
        val currentCredentials = auth0Wrapper.login(
            context = context,
            redirectUrl = loginRedirectUrl.toString(),
            scope = authScope.toString(),
            customParameters = OktaParameter.loginParameters(auth0Locale)
        )
        Timber.tag(TIMBER_TAG).i("Login SUCCESS!")
        // Stores and saves the credentials, builds the user, sets LOGGED_IN and then calls the
        // listener.
        handleSuccessfulAuth(currentCredentials, loginListener)
    } catch (e: com.auth0.android.authentication.AuthenticationException) {
        Timber.tag(TIMBER_TAG).d("Login ERROR: ${e.message}")
        // Log detailed exception info for diagnosis
        Timber.tag(TIMBER_TAG).i("Exception type: ${AuthenticationException::class.simpleName}")
        // Cancellation, retries and status mapping happen there. A retry re-enters this method
        // with retries - 1 while login still holds the mutex.
        handleLoginError(e, loginListener, retries, context, email, password)
    } catch (e: Exception) {
        Timber.tag(TIMBER_TAG).e(e, "Unexpected login error")
        // Exceptions that are not AuthenticationException are never retried and are reported as a
        // network failure with a null user.
        _loginState.value = UserLoginState.LOGIN_FAILED_NETWORK_ERROR
        loginListener(UserLoginState.LOGIN_FAILED_NETWORK_ERROR, null)
    }
    }

    /**
     * Follows the same path as threadSafeLogin, but with the sign-up parameters from
     * OktaParameter.
     */
    private suspend fun threadSafeRegister(
        context: Context,
        retries: Int,
        registerListener: (UserLoginState, OktaUser?) -> Unit
    ) {
        try {
            val currentCredentials = auth0Wrapper.login(
                context = context,
                redirectUrl = loginRedirectUrl.toString(),
                scope = authScope.toString(),
                customParameters = OktaParameter.registerParameters(auth0Locale)
            )
            handleSuccessfulAuth(currentCredentials, registerListener)
        } catch (e: AuthenticationException) {
            Util.logError("Registration failed: ${e.message}", e)
            // The empty email and password pass through handleLoginError. With the retry count of
            // 0 that register supplies, they are never used for a retry.
            handleLoginError(e, registerListener, retries, context, "", "")
        } catch (e: Exception) {
            Util.logError("Registration failed with unexpected error: ${e.message}", e)
            // Unlike login, an unexpected error here reports LOGIN_FAILED_UNKNOWN, which register
            // turns into RegistrationFailedException.
            _loginState.value = UserLoginState.LOGIN_FAILED_UNKNOWN
            registerListener(_loginState.value, null)
        }
    }

    /**
     * Logs out through the hosted page and then clears memory and storage. The retry count is
     * consumed by handleLogoutError.
     */
    private suspend fun threadSafeLogout(context: Context, logoutListener: (UserLoginState) -> Unit, retries: Int) {
        Timber.tag(TIMBER_TAG).i("Starting threadSafeLogout. Retries left: $retries")
        // Check if already logged out
        if (credentials == null || getCurrentLoginState() == UserLoginState.LOGGED_OUT) {
            // Reached when credentials are absent or cannot be confirmed. getCurrentLoginState may
            // itself renew an expired token and change _loginState. Memory and storage are wiped,
            // and the caller gets LogoutWhenNotLoggedInException instead of a listener callback.
            credentials = null
            user = null
            try {
                auth0Wrapper.clearCredentials()
            } catch (e: Exception) {
                Util.logError("Failed to clear persistent credentials", e)
            }
            _loginState.value = UserLoginState.LOGGED_OUT
            throw LogoutWhenNotLoggedInException(currentProviderType)
        }

        // Memory and storage are cleared only after the hosted logout returns, so a logout that
        // throws leaves it to handleLogoutError to decide what happens to the session.
        try {
            // Perform Auth0 web-based logout
            auth0Wrapper.logout(context, logoutRedirectUrl.toString())

            Timber.tag(TIMBER_TAG).d("Logout successful, setting state to LOGGED_OUT")
            // Clear credentials from memory
            credentials = null
            user = null

            // Clear persistent storage
            try {
                // A storage failure is only logged. The flow still ends in LOGGED_OUT because
                // memory is already cleared.
                auth0Wrapper.clearCredentials()
                Timber.tag(TIMBER_TAG).d("Cleared persistent credentials")
            } catch (e: Exception) {
                Util.logError("Failed to clear persistent credentials", e)
            }

            _loginState.value = UserLoginState.LOGGED_OUT
            logoutListener(UserLoginState.LOGGED_OUT)
        } catch (e: AuthenticationException) {
            // Retries 5xx and network errors, otherwise wipes the session and reports
            // LOGOUT_FAILED_NETWORK_ERROR.
            handleLogoutError(e, logoutListener, retries, context)
        } catch (e: Exception) {
            Timber.tag(TIMBER_TAG).e(e, "Unexpected logout error")
            // Errors that are not AuthenticationException are neither retried nor followed by
            // clearing the credentials.
            _loginState.value = UserLoginState.LOGOUT_FAILED_NETWORK_ERROR
            logoutListener(UserLoginState.LOGOUT_FAILED_NETWORK_ERROR)
        }
    }




    /**
     * Every refresh failure, network errors included, counts as LOGGED_OUT. As a side effect, an
     * expired token is renewed using the default retry count.
     */
    private suspend fun getCurrentLoginState(): UserLoginState {
        // For Auth0, we check if credentials exist and are valid
        return if (refreshTokenIfNeeded()) {
            UserLoginState.LOGGED_IN
        } else {
            UserLoginState.LOGGED_OUT
        }
    }

    /**
     * Profile fields can't be updated through the Auth0 Authentication API,
     * so this always returns a failure.
     */
    private fun updateProfileField(field: String, newValue: String): Result<Unit> {
        return Result.failure(
            UnsupportedOperationException(
                "Profile updates are not supported through the Auth0 Authentication API. " +
                "Please use the Auth0 Management API or update profile through Universal Login."
            )
        )
    }

    /**
     * Returns false when there are no credentials, and true without a request while expiresAt is
     * still ahead. Otherwise it renews. An expiry exactly equal to the current time still counts
     * as valid here.
     */
    override suspend fun refreshTokenIfNeeded(retries: Int): Boolean {
        val currentCredentials = credentials ?: return false

        if (currentCredentials.expiresAt.time < System.currentTimeMillis()) {
            // Token expired, try to refresh
            return refreshAccessToken(retries)
        }
        return true
    }

    /**
     * Renews expired credentials with the refresh token, persists them and rebuilds any cached
     * user. It returns false when there are no credentials, no refresh token, or a failure that
     * cannot be retried.
     */
    private suspend fun refreshAccessToken(retries: Int = 0): Boolean {
        val currentCredentials = credentials

        // Handle missing credentials case
        if (currentCredentials == null) {
            Util.logError("No credentials found, cannot refresh token")
            return false
        }

        // Auth0 returns a refresh token only when the scope asked for one, so a null or blank
        // value ends the renewal.
        val refreshToken = currentCredentials.refreshToken

        // Handle missing refresh token
        if (refreshToken.isNullOrBlank()) {
            Util.logError("No refresh token available")
            return false
        }

        // Check if token is actually expired before attempting refresh
        if (currentCredentials.expiresAt.time > System.currentTimeMillis()) {
            return true // Token still valid
        }

        return try {
            // Exchanges the refresh token for a new Credentials set. Failures go to the catch
            // blocks below.
            val newCredentials = auth0Wrapper.renewAuth(refreshToken)
            Timber.tag(TIMBER_TAG).d("Token refreshed successfully")
            // Memory is updated before saving, so a storage failure still leaves the renewed
            // session usable in this process.
            credentials = newCredentials

            // Save the renewed credentials to persistent storage
            try {
                auth0Wrapper.saveCredentials(newCredentials)
                Timber.tag(TIMBER_TAG).d("Refreshed credentials saved to persistent storage")
            } catch (e: Exception) {
                Util.logError("Failed to save refreshed credentials", e)
            }

            // Update login state to active
            _loginState.value = UserLoginState.LOGGED_IN

            // Update user if needed
            user?.let {
                // Only a user that is already cached is rebuilt, with newCredentials.accessToken as
                // authToken. emailVerified is not passed, so the constructor default applies.
                user = OktaUser(
                    email = it.email,
                    givenName = it.givenName,
                    familyName = it.familyName,
                    authToken = newCredentials.accessToken,
                    userId = it.userId
                )
            }
            true
        } catch (e: AuthenticationException) {
            // Its Boolean, coming either from a retry or from a final failure, becomes this
            // method's result.
            handleRefreshTokenError(e, retries)
        } catch (e: Exception) {
            Util.logError("Unexpected error during token refresh", e)
            // Errors that are not AuthenticationException are not retried.
            _loginState.value = UserLoginState.LOGIN_FAILED_NETWORK_ERROR
            false
        }
    }

    /**
     * Maps a failed login or sign-up to a state in a fixed order: cancellation first, then retries
     * for 5xx and network errors, then 4xx as invalid credentials, and everything else as a
     * network failure. Every branch except the retry calls the listener exactly once with a null
     * user.
     */
    private suspend fun handleLoginError(
        exception: AuthenticationException,
        listener: (UserLoginState, OktaUser?) -> Unit,
        retries: Int,
        context: Context,
        email: String,
        password: String
    ) {
        // Check if user cancelled the login
        val isUserCancelled = "a0.authentication_canceled" == exception.getCode() ||
                              exception.getCode() ?: "a0.sdk.internal_error.unknown" == "a0.authentication_canceled" ||
                              exception.message?.contains("cancelled", ignoreCase = true) == true

        if (isUserCancelled) {
            // A cancelled hosted page is reported with the same LOGIN_FAILED_NETWORK_ERROR state
            // and null user as a network failure, and it is never retried.
            _loginState.value = UserLoginState.LOGIN_FAILED_NETWORK_ERROR
            listener(_loginState.value, null)
            return
        }

        // Server and network errors are retried while attempts remain
        if ((exception.statusCode in HTTP_SERVER_ERROR_RANGE || exception.isNetworkError) && retries > 0) {
            // Example: a 503 with retries = 2 retries with 1 and then with 0. The third 503 falls
            // through to the when below and reports LOGIN_FAILED_NETWORK_ERROR, so there are three
            // attempts in total.
            Util.logError("Login failed, retrying... " +
                    "($retries attempts remaining)", exception)
            threadSafeLogin(context, email, password, retries - 1, listener)
            return
        }

        when (exception.statusCode) {
            in HTTP_PERMISSIONS_ERROR_RANGE -> {
                // Example: a 401 or 403 that was not retried becomes
                // LOGIN_FAILED_INVALID_CREDENTIALS.
                _loginState.value = UserLoginState.LOGIN_FAILED_INVALID_CREDENTIALS
                listener(_loginState.value, null)
            }
            else -> {
                // Network-related errors
                Util.logError("Login failed", exception)
                // Anything else ends here, including 5xx or network errors with no retries left
                // and codes outside both ranges.
                _loginState.value = UserLoginState.LOGIN_FAILED_NETWORK_ERROR
                listener(_loginState.value, null)
            }
        }
    }

    /**
     * Retries the whole logout through threadSafeLogout for 5xx or network errors while retries >
     * 0. That retry runs the session check again, so it can throw LogoutWhenNotLoggedInException.
     */
    private suspend fun handleLogoutError(exception: AuthenticationException, logoutListener: (UserLoginState) -> Unit, retries: Int, context: Context) {
        Timber.tag(TIMBER_TAG).e(exception, "handleLogoutError called. Retries left: $retries. Exception: ${exception.message}")
        // Server and network errors are retried while attempts remain
        if ((exception.statusCode in HTTP_SERVER_ERROR_RANGE || exception.isNetworkError) && retries > 0) {
            Timber.tag(TIMBER_TAG).d("Logout failed, will retry. Retries left: ${retries - 1}")
            Util.logError("Logout failed, retrying... " +
                    "($retries attempts remaining)", exception)
            threadSafeLogout(context, logoutListener, retries - 1)
            return
        }
        Timber.tag(TIMBER_TAG).w("Logout failed, no more retries. Setting state to LOGOUT_FAILED_NETWORK_ERROR")
        Util.logError("Logout failed", exception)
        // Clear credentials even on error to ensure clean state
        credentials = null
        user = null

        // Clear persistent storage
        try {
            auth0Wrapper.clearCredentials()
            Timber.tag(TIMBER_TAG).d("Cleared persistent credentials after logout error")
        } catch (e: Exception) {
            Util.logError("Failed to clear persistent credentials", e)
        }

        // Even a 4xx with no retry ends here. The session is wiped locally, yet the reported state
        // is LOGOUT_FAILED_NETWORK_ERROR.
        _loginState.value = UserLoginState.LOGOUT_FAILED_NETWORK_ERROR
        logoutListener(_loginState.value)
    }

    /**
     * Example: a 401 with retries = 1 is not retried, sets LOGIN_FAILED_INVALID_CREDENTIALS and
     * returns false. A 500 with retries = 1 calls refreshAccessToken(0), and a second 500 there
     * sets LOGIN_FAILED_NETWORK_ERROR.
     */
    private suspend fun handleRefreshTokenError(exception: AuthenticationException, retries: Int): Boolean {
        // Server and network errors are retried while attempts remain
        return if ((exception.statusCode in HTTP_SERVER_ERROR_RANGE || exception.isNetworkError) && retries > 0) {
            Util.logError("Failed to refresh token, retrying... " +
                    "($retries attempts remaining)", exception)
            refreshAccessToken(retries - 1)
        } else {
            Util.logError("Failed to refresh token", exception)
            _loginState.value = if (exception.statusCode in HTTP_PERMISSIONS_ERROR_RANGE && !exception.isNetworkError) {
                UserLoginState.LOGIN_FAILED_INVALID_CREDENTIALS
            } else {
                UserLoginState.LOGIN_FAILED_NETWORK_ERROR
            }
            false
        }
    }

    /**
     * Shared by login and sign-up. It stores the credentials first, so that later calls such as
     * getUser and refreshTokenIfNeeded see the new session even if the profile fetch fails.
     */
    private suspend fun handleSuccessfulAuth(credentials: Credentials, listener: (UserLoginState, OktaUser?) -> Unit) {
        this.credentials = credentials

        // Save credentials to persistent storage for auto-login
        try {
            // A save failure is only logged. Login still succeeds for this process, but the
            // session may not be restored later by checkStoredCredentials.
            auth0Wrapper.saveCredentials(credentials)
            Timber.tag(TIMBER_TAG).d("Credentials saved to persistent storage")
        } catch (e: Exception) {
            Util.logError("Failed to save credentials", e)
        }

        // A failed profile fetch still yields a user, with null email and names and UNVERIFIED.
        val userInfo = try {
            auth0Wrapper.getUserInfo(credentials.accessToken)
        } catch (e: Exception) {
            Util.logError("Failed to fetch user info", e)
            null
        }

        // The given name falls back to the nickname. A missing email_verified flag becomes
        // UNVERIFIED here, whereas toOktaUser maps it to UNKNOWN.
        user = OktaUser(
            email = userInfo?.email,
            givenName = userInfo?.givenName ?: userInfo?.nickname,
            familyName = userInfo?.familyName,
            authToken = credentials.accessToken,
            userId = resolveUserId(credentials, userInfo),
            emailVerified = if (userInfo?.isEmailVerified == true) EmailVerificationState.VERIFIED else EmailVerificationState.UNVERIFIED
        )

        // Update email verification status
        isEmailVerified = userInfo?.isEmailVerified ?: false

        // Update the finite state machine to reflect successful login
        _loginState.value = UserLoginState.LOGGED_IN
        // The listener runs after the state flow is updated, so a caller reading loginState inside
        // it sees LOGGED_IN.
        listener(UserLoginState.LOGGED_IN, user)
    }

    /**
     * Initiates a password change form via Auth0 Universal Login.
     * This opens the Auth0-hosted password reset form where the user can set a new password.
     */
    suspend fun initiatePasswordReset(context: Context): Result<Unit> {
        // Opens the hosted page with a reset hint instead of sending an email as forgotPassword
        // does. Any Credentials that login returns are discarded, so no session is stored and
        // _loginState is unchanged.
        return mutex.withLock {
            try {
                val params = OktaParameter.loginParameters(auth0Locale)
                // The login parameters are copied into a new map so that screen_hint can be added,
                // and put replaces any screen_hint already present.
                val passwordResetParams: Map<String, String> = if (params.isEmpty()) {
                    Collections.singletonMap("screen_hint", "reset-password")
                } else {
                    LinkedHashMap(params).apply {
                        put("screen_hint", "reset-password")
                    }
                }

                auth0Wrapper.login(
                    context = context,
                    redirectUrl = loginRedirectUrl.toString(),
                    scope = authScope.toString(),
                    customParameters = passwordResetParams
                )

                Result.success(Unit)
            } catch (e: com.auth0.android.authentication.AuthenticationException) {
                // Check if user cancelled
                val isCancelled = (e.getCode() ?: "a0.sdk.internal_error.unknown") == "a0.authentication_canceled"

                // Only the cancel code counts as success. A missing code falls back to a different
                // string and is therefore treated as a failure.
                if (isCancelled) {
                    // User cancelled - not an error
                    Result.success(Unit)
                } else {
                    Util.logError("Password reset form failed to open", e)
                    Result.failure(Exception("Failed to open password reset form: ${e.getDescription()}"))
                }
            } catch (e: Exception) {
                Util.logError("Password reset flow exception", e)
                Result.failure(e)
            }
        }
    }

    /**
     * Prefers the consumerId claim in the ID token and falls back to the one in the access token.
     */
    private fun Credentials.getUserId(): String? = parseConsumerId(idToken) ?: parseConsumerId(accessToken)

    /**
     * Decodes a JWT client-side and returns its consumerId claim.
     * Returns null if the token is a JWE (encrypted) — callers fall back to /userinfo.
     */
    private fun parseConsumerId(token: String?): String? {
        // Null or blank tokens give null without any decoding attempt.
        if (token.isNullOrBlank()) return null
        return try {
            // JWT only decodes the payload and does not verify the signature. A missing claim
            // gives null from asString.
            val jwt = JWT(token)
            jwt.getClaim("consumerId").asString()
        } catch (e: DecodeException) {
            Timber.tag(TIMBER_TAG).d(e, "Token is JWE; cannot extract %s client-side, will fall back to /userinfo", "consumerId")
            null
        }
    }

    /**
     * Converts a userinfo profile into an OktaUser, with the given name falling back to the
     * nickname.
     */
    private fun UserProfile2.toOktaUser(authToken: String, userId: String?): OktaUser{
        return OktaUser(
            email = email,
            givenName = givenName ?: nickname,
            familyName = familyName,
            authToken = authToken,
            userId = userId,
            emailVerified = when (isEmailVerified) {
                // The flag is a nullable Boolean, so an absent email_verified maps to UNKNOWN
                // rather than UNVERIFIED.
                true -> EmailVerificationState.VERIFIED
                false -> EmailVerificationState.UNVERIFIED
                else -> EmailVerificationState.UNKNOWN
            }
        )

    }

    /**
     * Tries, in order: consumerId in the ID token, consumerId in the access token, a non-blank
     * consumerId in the profile's extra info, the profile id, and finally the extra-info "sub".
     * Example: when both tokens are JWE, the userinfo consumerId wins.
     */
    private fun resolveUserId(credentials: Credentials, userInfo: UserProfile2?): String? {
        credentials.getUserId()?.let { return it }
        val consumerId = userInfo?.getExtraInfo()?.get("consumerId") as? String
        if (!consumerId.isNullOrBlank()) return consumerId
        // With no profile and no token claim, the result is null.
        return userInfo?.getId() ?: (userInfo?.getExtraInfo()?.get("sub") as String?)
    }

    /**
     * Logging helpers for the provider.
     */
    class Util {
        companion object {
            /**
             * Logs error messages with consistent formatting.
             *
             * @param message The error message to log
             * @param throwable Optional throwable to include with the error
             */
            fun logError(message: String, throwable: Throwable? = null) {
                // Every provider error goes through this one tag. The throwable may be null for
                // errors that have only a message.
                Timber.tag(TIMBER_TAG).e(throwable, message)
            }
        }
    }

}
