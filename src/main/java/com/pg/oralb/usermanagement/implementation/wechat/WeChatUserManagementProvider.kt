/*
 * Implements a WeChat sign-in provider that trades a WeChat authorization result for Guardian
 * service tokens, keeps the signed-in user in memory and in session storage, and publishes login
 * state through a state flow. Login asks the WeChat auth manager for a code under a five-minute
 * timeout, then calls the Guardian repository. A user without a member id stays LOGGING_IN until
 * the confirmation-code flow supplies one. Mutating work runs under mutex, and helpers ending in
 * Locked assume the caller already holds it, because the coroutine Mutex is not reentrant. SMS
 * opt-in reads and writes are serialized by smsOptMutex and take mutex only briefly to get fresh
 * credentials.
 */
package com.pg.oralb.usermanagement.implementation.wechat

import android.content.Context
import com.pg.oralb.guardianservice.exception.GuardianServiceException
import com.pg.oralb.usermanagement.ChinaSmsOptStatusProvider
import com.pg.oralb.usermanagement.UserManagementProvider
import com.pg.oralb.usermanagement.implementation.wechat.data.AuthSession
import com.pg.oralb.usermanagement.implementation.wechat.data.DefaultWeChatSessionStorage
import com.pg.oralb.usermanagement.implementation.wechat.data.WeChatSessionStorage
import com.pg.oralb.usermanagement.implementation.wechat.data.WeChatUser
import com.pg.oralb.usermanagement.state.UserLoginState
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import com.pg.oralb.usermanagement.throwable.confirmation.code.ConfirmationCodeValidationException
import com.pg.oralb.usermanagement.throwable.confirmation.code.OtpRequestErrorCategory
import com.pg.oralb.usermanagement.throwable.confirmation.code.OtpRequestException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.net.URI
import kotlin.time.Duration.Companion.milliseconds
import unnamed.ActionRegistry
import timber.log.Timber
import unnamed.DefaultNoOpSpec
import unnamed.ErrorBase
import unnamed.ErrorResult
import unnamed.GuardianServiceRepository
import unnamed.GuardianTokenResponse
import unnamed.InvalidSmsVerificationCode
import unnamed.OtpResult
import unnamed.SubscriptionStatus
import unnamed.Timeouts
import unnamed.VerificationSuccess
import unnamed.WeChatAuthFactory
import unnamed.WeChatAuthManager

/**
 * ### Important
 *
 * All state-mutating operations _must_ be synchronized using [mutex].
 * These operations include:
 *
 * - Login
 * - Logout
 * - Confirmation code checks
 */
class WeChatUserManagementProvider(
    private val weChatAppId: String,
    private val guardianServiceRepository: GuardianServiceRepository,
) : UserManagementProvider<WeChatUser>, ChinaSmsOptStatusProvider {

    /**
     * Always false here; only this class can change it, through the private setter.
     */
    override var doesProvideUi: Boolean = false
        private set

    override val currentProviderType: UserManagementProviderType
        get() = UserManagementProviderType.WECHAT

    /**
     * Starts as UNKNOWN and stays there until initialize restores a session or a login or logout
     * sets a concrete state.
     */
    private val _loginState = MutableStateFlow(UserLoginState.UNKNOWN)
    /**
     * Read-only view of _loginState for callers; every state change in this class goes through
     * _loginState.
     */
    override val loginState: StateFlow<UserLoginState> = _loginState.asStateFlow()

    /**
     * Stored and logged by the setters below; the login and logout paths in this class do not read
     * either redirect URI.
     */
    private var loginRedirectUri: URI? = null
    private var logoutRedirectUri: URI? = null

    /**
     * Marked volatile so a read outside the mutex sees the latest assignment; every write in this
     * class happens while mutex is held, or during initialize.
     */
    @Volatile
    internal var user: WeChatUser? = null

    /**
     * Both stay null until initialize or login fills them in. Until then, storage calls made
     * through safe calls are skipped.
     */
    internal var weChatAuthManager: WeChatAuthManager? = null
    internal var weChatSessionStorage: WeChatSessionStorage? = null

    /**
     * Guards user and the session. Because Mutex is not reentrant, code holding it must call the
     * Locked helpers rather than getUser or refreshTokenIfNeeded, which take it again.
     */
    internal var mutex = Mutex()
    /**
     * Serializes SMS opt-in reads and writes. It is always taken before mutex, never inside it.
     */
    private val smsOptMutex = Mutex()

    private val guardianTokenProvider = GuardianTokenProvider(this)

    /**
     * Each component is created only on the first call, so calling initialize again keeps the
     * existing manager and storage and does not restore the session a second time.
     */
    override fun initialize(context: Context) {
        if (weChatAuthManager == null) {
            weChatAuthManager = WeChatAuthFactory.create(context, weChatAppId)
        }
        if (weChatSessionStorage == null) {
            weChatSessionStorage = DefaultWeChatSessionStorage(context)
            // Restores only when storage was just created, so a session already held in memory is
            // not overwritten by a later initialize.
            restorePersistedSession()
        }

        Timeouts.DEFAULT
    }

    /**
     * Blocks the calling thread with runBlocking until storage returns the saved user. It then
     * sets LOGGED_IN only when that user has a member id; a user saved without one counts as
     * LOGGED_OUT.
     */
    private fun restorePersistedSession() {
        user = runBlocking { weChatSessionStorage?.restore() }

        when (val cachedUser = user) {
            null -> _loginState.value = UserLoginState.LOGGED_OUT
            else -> {
                if (cachedUser.memberId != null) {
                    _loginState.value = UserLoginState.LOGGED_IN
                } else {
                    _loginState.value = UserLoginState.LOGGED_OUT
                }
            }
        }
    }

    /**
     * Takes the lock only to read user, so it cannot be called from code that already holds mutex.
     */
    override suspend fun getUser(): WeChatUser? = mutex.withLock { user }

    /**
     * The retries argument is not passed on. Retry behaviour comes from
     * refreshTokenWithRetryLocked, which makes at most one extra attempt.
     */
    override suspend fun refreshTokenIfNeeded(retries: Int): Boolean = mutex.withLock {
        refreshTokenIfNeededLocked()
    }

    /**
     * @param retries How many times a failed logout request is re-attempted before the session is only cleared locally.
     */
    override suspend fun logout(
        context: Context,
        retries: Int,
        logoutListener: (userLoginState: UserLoginState) -> Unit,
    ) = mutex.withLock {
        threadSafeLogoutLocked(
            retries = retries,
            logoutListener = logoutListener,
        )
    }

    /**
     * Goes through getUser, which takes the mutex, and returns the access token without refreshing
     * it.
     */
    override suspend fun getAuthorizationToken(): String? {
        return getUser()?.authSession?.accessToken
    }

    override suspend fun login(
        context: Context,
        email: String,
        password: String,
        retries: Int,
        loginListener: (userLoginState: UserLoginState, user: WeChatUser?) -> Unit,
    ) {
        // The email, password and retries arguments are not passed on. The flow is driven entirely
        // by the WeChat authorization inside threadSafeLogin.
        mutex.withLock {
            threadSafeLogin(loginListener, context)
        }
    }

    /**
     * The email parameter carries the phone number being verified. Success attaches the returned
     * account id as the member id and refreshes tokens so the session becomes LOGGED_IN.
     */
    override suspend fun checkConfirmationCode(
        email: String,
        confirmationCode: String,
    ): Result<Unit> = mutex.withLock {
        // Refresh token prior to requesting confirmation code.
        refreshTokenIfNeededLocked()

        // Missing token, unionID or openId throws rather than returning a failed Result. withLock
        // still releases the mutex on the way out.
        val accessToken = user?.authSession?.accessToken
            ?: throw IllegalStateException()

        val unionId = user?.unionID
            ?: throw IllegalStateException()

        val openId = user?.openId
            ?: throw IllegalStateException()

        // Record the phone number on the local user before verifying the code.
        user = user?.copy(phoneNumber = email)

        // The repository Result separates transport errors (exceptionOrNull) from service
        // outcomes, which are sorted by type below.
        val createSubscriptionResult = guardianServiceRepository.createSmsSubscription(
            accessToken = accessToken,
            phoneNumber = email,
            subscriptionCode = confirmationCode,
            unionId = unionId,
            openId = openId,
        )

        val createSubscriptionException = createSubscriptionResult.exceptionOrNull()

        return@withLock when {
            createSubscriptionException != null -> Result.failure(createSubscriptionException)

            else -> when (val result = createSubscriptionResult.getOrThrow()) {
                is VerificationSuccess -> finishRegistrationLocked(accountId = result.accountId)

                is InvalidSmsVerificationCode -> {
                    Result.failure(
                        ConfirmationCodeValidationException(
                            currentProviderType,
                            result.errorMessage,
                        )
                    )
                }

                else -> Result.failure(GuardianServiceException(result.toString()))
            }
        }
    }

    /**
     * Passes the stored refresh token to the repository's deleteSmsSubscription call and turns the
     * token response into a new user. A failure returns before user is touched, so the old session
     * stays in memory for the caller to decide on.
     */
    private suspend fun attemptTokenRefresh(
        currentUser: WeChatUser,
        authSession: AuthSession,
    ): Result<Unit> {
        val createTokenResult = guardianServiceRepository.deleteSmsSubscription(accessToken = authSession.refreshToken)
        val createTokenException = createTokenResult.exceptionOrNull()

        if (null != createTokenException) {
            return Result.failure(createTokenException)
        }

        val refreshedToken = createTokenResult.getOrThrow()

        val refreshedUser = refreshedToken.toRefreshedUser(currentUser)
        // The refreshed user replaces the in-memory one even when it has no member id. In that
        // case it is neither saved nor announced, and loginState keeps its previous value.
        user = refreshedUser

        if (refreshedUser.memberId != null) {
            weChatSessionStorage?.save(refreshedUser)
            updateStateAndNotify(
                state = UserLoginState.LOGGED_IN,
                user = refreshedUser,
            )
        }

        return Result.success(Unit)
    }

    /**
     * Runs after a successful code check. It stamps the account id as memberId first, so the
     * refresh that follows saves a user with a member id and moves loginState to LOGGED_IN.
     */
    private suspend fun finishRegistrationLocked(accountId: String): Result<Unit> {
        val currentUser = user ?: return Result.failure(
            IllegalStateException("No WeChat user to finish registration for")
        )
        val authSession = currentUser.authSession
            ?: return Result.failure(
                IllegalStateException("WeChat user has no AuthSession")
            )

        // The refresh response's memberId takes precedence if present; toRefreshedUser falls back
        // to this accountId only when the response has none.
        val registeredUser = currentUser.copy(memberId = accountId)
        user = registeredUser

        // A false result covers both a cleared session and a kept session after two transient
        // failures. Either way the caller gets a failure, although in the kept case user still
        // carries the new memberId in memory.
        return if (refreshTokenWithRetryLocked(registeredUser, authSession)) {
            Result.success(Unit)
        } else {
            Result.failure(
                GuardianServiceException("Failed to refresh access token after phone verification")
            )
        }
    }

    private fun otpFailure(
        category: OtpRequestErrorCategory,
        errorMsg: String,
    ): Result<Unit> = Result.failure(
        OtpRequestException(currentProviderType, category, errorMsg)
    )

    /**
     * Refreshes the token if needed, then requests a new code for the given phone number. The
     * service's OTP outcome types map one to one onto OtpRequestErrorCategory failures.
     */
    override suspend fun resendConfirmationCode(email: String): Result<Unit> = mutex.withLock {
        refreshTokenIfNeededLocked()

        val accessToken = user?.authSession?.accessToken
            ?: throw IllegalStateException()

        val result = guardianServiceRepository.validateSmsSubscription(
            accessToken = accessToken,
            phoneNumber = email,
        )

        when (val failure = result.exceptionOrNull()) {
            null -> when (val otpResult = result.getOrThrow()) {
                // DefaultNoOpSpec is the only outcome treated as success; every OtpResult case
                // becomes an OtpRequestException carrying the service message.
                DefaultNoOpSpec -> Result.success(Unit)
                is OtpResult.TemplateRateLimited -> otpFailure(
                    OtpRequestErrorCategory.TEMPLATE_RATE_LIMIT,
                    otpResult.errorMsg,
                )
                is OtpResult.MobileLimitExceeded -> otpFailure(
                    OtpRequestErrorCategory.MOBILE_RATE_LIMIT,
                    otpResult.errorMsg,
                )
                is OtpResult.FrequencyControlled -> otpFailure(
                    OtpRequestErrorCategory.FREQUENCY_CONTROL,
                    otpResult.errorMsg,
                )
                is OtpResult.SecurityValidationFailure -> otpFailure(
                    OtpRequestErrorCategory.SECURITY_VALIDATION,
                    otpResult.errorMsg,
                )
                is OtpResult.GeneralFailure -> otpFailure(
                    OtpRequestErrorCategory.GENERAL_FAILURE,
                    otpResult.errorMsg,
                )
                is OtpResult.ParameterError -> otpFailure(
                    OtpRequestErrorCategory.PARAMETER_ERROR,
                    otpResult.errorMsg,
                )
            }
            else -> Result.failure(failure)
        }
    }

    override fun setLoginRedirectUrl(uri: URI) {
        loginRedirectUri = uri
        Timber.i("WeChat login redirect URL set to: $uri")
    }

    override fun setLogoutRedirectUrl(uri: URI) {
        logoutRedirectUri = uri
        Timber.i("WeChat logout redirect URL set to: $uri")
    }

    /**
     * A Guardian error with no code, or with a code of 500 or above, is transient; one with a 4xx
     * code is not. Any other throwable, such as an I/O error, counts as transient. For example,
     * 503 gives true and 401 gives false.
     */
    private fun isTransient(throwable: Throwable): Boolean =
        when (throwable) {
            is GuardianServiceException -> {
                val errorCode = throwable.errorCode
                errorCode == null || errorCode >= HTTP_SERVER_ERROR_MIN
            }

            else -> true
        }

    /**
     * Used for failures that are not transient: it drops the in-memory and stored session and
     * reports LOGGED_OUT without calling any listener.
     */
    private suspend fun handleRefreshTokenError(exception: Throwable): Boolean {
        Timber.e(exception, "Failed to refresh WeChat access token")
        clearLocalSessionLocked()
        _loginState.value = UserLoginState.LOGGED_OUT
        return false
    }

    /**
     * Leaves user, storage and loginState unchanged, so a later call can try the refresh again,
     * but still reports failure to the caller.
     */
    private fun keepSessionAfterTransientRefreshFailure(exception: Throwable): Boolean {
        Timber.w(exception, "Transient WeChat token refresh failure; keeping session")
        return false
    }

    /**
     * Makes at most two attempts. For example, 503 then success returns true; 503 then 503 keeps
     * the session and returns false; 503 then 401, or 401 on the first try, clears the session and
     * returns false.
     */
    private suspend fun refreshTokenWithRetryLocked(
        currentUser: WeChatUser,
        authSession: AuthSession,
    ): Boolean {
        val firstAttempt = attemptTokenRefresh(currentUser, authSession)
        val firstError = firstAttempt.exceptionOrNull() ?: return true

        if (!isTransient(firstError)) {
            return handleRefreshTokenError(firstError)
        }

        val retryAttempt = attemptTokenRefresh(currentUser, authSession)
        val retryError = retryAttempt.exceptionOrNull() ?: return true

        return if (isTransient(retryError)) {
            keepSessionAfterTransientRefreshFailure(retryError)
        } else {
            handleRefreshTokenError(retryError)
        }
    }

    /**
     * Returns the current access token and member id after refreshing an expired token,
     * or `null` if the refresh failed or either value is missing.
     */
    private suspend fun freshMemberCredentials(): MemberCredentials? = mutex.withLock {
        // Refreshes only when the session is expired or near expiry; otherwise the current token
        // is used as is.
        if (!refreshTokenIfNeededLocked()) {
            return@withLock null
        }
        val accessToken = user?.authSession?.accessToken
        val memberId = user?.memberId

        // A blank member id is treated like a missing one, so the opt-in calls never reach the
        // service without a usable id.
        if (accessToken == null || memberId == null || memberId.isBlank()) {
            return@withLock null
        }

        MemberCredentials(accessToken = accessToken, memberId = memberId)
    }

    override suspend fun getSmsOptStatus(): Boolean = smsOptMutex.withLock {
        fetchSmsOptStatus()
    }

    /**
     * The cached value, or true when nothing is stored, is returned whenever credentials are
     * missing, the request fails, or the service answers with a non-success result. Only
     * ErrorResult.Success updates the cache.
     */
    private suspend fun fetchSmsOptStatus(): Boolean {
        val cachedStatus = weChatSessionStorage?.restoreSmsOptIn() ?: DEFAULT_SMS_OPT_IN
        // Holds smsOptMutex while freshMemberCredentials briefly takes mutex. The network call
        // below runs after mutex is released, so logins and logouts are not held up by it.
        val credentials = freshMemberCredentials()

        if (credentials == null) {
            Timber.w("getSmsOptStatus: no valid access token or memberId, returning cached=$cachedStatus")
            return cachedStatus
        }

        return guardianServiceRepository.modifySmsSubscription(
            accessToken = credentials.accessToken,
            memberId = credentials.memberId,
        ).fold(
            onSuccess = { modifyResult ->
                if (modifyResult is ErrorResult.Success) {
                    weChatSessionStorage?.saveSmsOptIn(modifyResult.optIn)
                    modifyResult.optIn
                } else {
                    Timber.w("getSmsOptStatus: service returned error result=$modifyResult, returning cached=$cachedStatus")
                    cachedStatus
                }
            },
            onFailure = { exception ->
                Timber.w(exception, "getSmsOptStatus: request failed, returning cached=$cachedStatus")
                cachedStatus
            },
        )
    }

    override suspend fun setSmsOptStatus(optIn: Boolean): Boolean = smsOptMutex.withLock {
        updateSmsOptStatus(optIn)
    }

    /**
     * Returns true only when the service answers ErrorBase.Success. Only then is the new value
     * written to the local cache, so a failed update leaves the cached opt-in unchanged.
     */
    private suspend fun updateSmsOptStatus(optIn: Boolean): Boolean {
        val credentials = freshMemberCredentials()

        if (credentials == null) {
            Timber.w("setSmsOptStatus: no valid access token or memberId")
            return false
        }

        return guardianServiceRepository.updateSmsOptIn(
            accessToken = credentials.accessToken,
            memberId = credentials.memberId,
            optIn = optIn,
        ).fold(
            onSuccess = { errorResult ->
                if (errorResult is ErrorBase.Success) {
                    weChatSessionStorage?.saveSmsOptIn(optIn)
                    true
                } else {
                    Timber.w("setSmsOptStatus: service returned error result=$errorResult")
                    false
                }
            },
            onFailure = { exception ->
                Timber.w(exception, "setSmsOptStatus: request failed")
                false
            }
        )
    }

    /**
     * Returns false when there is no user or session, true when the token is still valid, and
     * otherwise the result of the retrying refresh. The caller must already hold mutex.
     */
    internal suspend fun refreshTokenIfNeededLocked(): Boolean {
        val currentUser = user ?: return false
        val authSession = currentUser.authSession ?: return false

        return if (!authSession.isExpiredOrNearExpiry()) {
            true
        } else {
            refreshTokenWithRetryLocked(currentUser = currentUser, authSession = authSession)
        }
    }

    private suspend fun threadSafeLogin(
        loginListener: (UserLoginState, WeChatUser?) -> Unit,
        context: Context
    ) {
        // Creates the auth manager here as well, so login works even if initialize never set one
        // up.
        val authManager = weChatAuthManager ?: WeChatAuthFactory.create(context, weChatAppId).also {
            weChatAuthManager = it
        }

        // 300_000 ms gives the user five minutes to finish the WeChat authorization. The block
        // always yields a non-null outcome, so null can only mean the timeout expired.
        val outcome: LoginOutcome? = withTimeoutOrNull(WECHAT_AUTH_TIMEOUT_MILLIS.milliseconds) {
            if (isLoggedIn()) {
                Timber.d("Unnecessary call to login. User is already logged in.")
                // The listener receives the current state and user, and Failed is returned only so
                // that no Guardian call follows.
                loginListener(loginState.value, user)
                return@withTimeoutOrNull LoginOutcome.Failed
            }

            // Passes this provider as the callback, which lets the auth manager call back into it
            // while mutex is held by login.
            val result = authManager.requestAuthorization(callback = this@WeChatUserManagementProvider)

            val error = result.exceptionOrNull()

            if (null != error) {
                Timber.d(error.message)
                updateStateAndNotify(
                    state = UserLoginState.LOGIN_FAILED_UNKNOWN,
                    user = null,
                    listener = loginListener
                )
                return@withTimeoutOrNull LoginOutcome.Failed
            }
            val value = result.getOrNull()
            if (value != null) {
                LoginOutcome.Code(value)
            } else {
                LoginOutcome.Failed
            }
        }

        // Each branch notifies the listener at most once: Code through authenticateWithGuardian,
        // Failed inside the timed block, and the timeout here.
        when (outcome) {
            is LoginOutcome.Code -> {
                authenticateWithGuardian(weChatCode = outcome.value, loginListener = loginListener)
            }
            LoginOutcome.Failed -> {
                // The authorization block has already handled the failure.
            }
            null -> {
                Timber.d("WeChat login timed out after %d ms with no result", WECHAT_AUTH_TIMEOUT_MILLIS)
                // The timeout callback, if registered, runs before loginState changes to
                // LOGIN_FAILED_UNKNOWN.
                ActionRegistry.instance.getCallbacks().timeoutCallback?.invoke()
                updateStateAndNotify(
                    state = UserLoginState.LOGIN_FAILED_UNKNOWN,
                    user = null,
                    listener = loginListener
                )
            }
        }
    }

    /**
     * Trades the WeChat code for Guardian tokens. Without a member id the user is kept only in
     * memory as LOGGING_IN, waiting for the confirmation-code flow; with one the user is saved and
     * marked LOGGED_IN.
     */
    private suspend fun authenticateWithGuardian(
        weChatCode: String,
        loginListener: (UserLoginState, WeChatUser?) -> Unit,
    ) {
        try {
            val result = guardianServiceRepository.fetchSmsStatus(weChatCode)

            val error = result.exceptionOrNull()

            if (null != error) {
                Timber.d("Guardian authentication failed. ${error.message}")
                updateStateAndNotify(
                    state = UserLoginState.LOGIN_FAILED_UNKNOWN,
                    user = null,
                    listener = loginListener
                )
                return
            }

            // A successful but empty result returns without changing state or calling the
            // listener.
            val fetchSmsStatus = result.getOrNull() ?: return

            // The phone number is null at first; checkConfirmationCode fills it in later.
            val authCredentials = WeChatUser(
                fetchSmsStatus.givenName,
                AuthSession(
                    fetchSmsStatus.accessToken,
                    fetchSmsStatus.refreshToken,
                    fetchSmsStatus.expiresIn,
                ),
                null,
                fetchSmsStatus.memberId,
                fetchSmsStatus.unionId,
                fetchSmsStatus.openId,
            )

            val state = when (fetchSmsStatus.memberId) {
                null -> UserLoginState.LOGGING_IN
                else -> UserLoginState.LOGGED_IN
            }

            user = authCredentials

            if (state == UserLoginState.LOGGED_IN) {
                weChatSessionStorage?.save(authCredentials)
            }

            updateStateAndNotify(
                state = state,
                user = authCredentials,
                listener = loginListener
            )
        } catch (exception: Exception) {
            Timber.e(exception, "Unexpected error during Guardian authentication")
            updateStateAndNotify(
                state = UserLoginState.LOGIN_FAILED_UNKNOWN,
                user = null,
                listener = loginListener
            )
        }
    }

    /**
     * Sends the remote logout request and recurses with retries minus one on transient errors or
     * Busy. For example, retries = 2 with Busy three times makes three requests and ends
     * LOGGED_OUT_LOCALLY. Every path clears the local session.
     */
    private suspend fun threadSafeLogoutLocked(
        retries: Int,
        logoutListener: (userLoginState: UserLoginState) -> Unit,
    ) {
        val currentUser = user

        // With no user or no session there is nothing to revoke remotely, so it logs out locally
        // and reports LOGGED_OUT, not LOGGED_OUT_LOCALLY.
        if (currentUser == null) {
            clearLocalSessionLocked()
            _loginState.value = UserLoginState.LOGGED_OUT
            logoutListener(UserLoginState.LOGGED_OUT)
            return
        }

        val authSession = currentUser.authSession

        if (authSession == null) {
            clearLocalSessionLocked()
            _loginState.value = UserLoginState.LOGGED_OUT
            logoutListener(UserLoginState.LOGGED_OUT)
            return
        }

        // A failed refresh ends the logout locally without retrying, even when the refresh kept
        // the session after transient errors.
        if (!refreshTokenIfNeededLocked()) {
            handleLogoutFailure(logoutListener)
            return
        }

        // The refresh above may have replaced the user; prefer its access token.
        val accessToken = user?.authSession?.accessToken ?: authSession.accessToken
        val result = guardianServiceRepository.getSmsSubscription(accessToken = accessToken)

        val exception = result.exceptionOrNull()
        if (exception != null) {
            Timber.e(exception, "WeChat logout request failed")
            if (retries > 0 && isTransient(exception)) {
                // Each recursive call checks user again and refreshes again before resending,
                // because the previous pass may have replaced the tokens.
                threadSafeLogoutLocked(retries = retries - 1, logoutListener = logoutListener)
            } else {
                handleLogoutFailure(logoutListener)
            }
            return
        }

        when (result.getOrThrow()) {
            // Removed is the only outcome reported as a full LOGGED_OUT; every failure path
            // reports LOGGED_OUT_LOCALLY instead.
            SubscriptionStatus.Removed -> {
                clearLocalSessionLocked()
                _loginState.value = UserLoginState.LOGGED_OUT
                logoutListener(UserLoginState.LOGGED_OUT)
            }

            SubscriptionStatus.Busy -> {
                if (retries > 0) {
                    threadSafeLogoutLocked(retries = retries - 1, logoutListener = logoutListener)
                } else {
                    handleLogoutFailure(logoutListener)
                }
            }

            SubscriptionStatus.Unauthorized,
            SubscriptionStatus.Expired,
            SubscriptionStatus.Invalid,
            -> handleLogoutFailure(logoutListener)
        }
    }

    /**
     * Clears memory before storage; loginState is left for the caller to set.
     */
    private suspend fun clearLocalSessionLocked() {
        user = null
        weChatSessionStorage?.clear()
    }

    /**
     * Drops the session even though the server did not confirm the logout, and hands the listener
     * LOGGED_OUT_LOCALLY through _loginState.
     */
    private suspend fun handleLogoutFailure(
        logoutListener: (userLoginState: UserLoginState) -> Unit,
    ) {
        Timber.d("All logout attempts failed. Triggered silent logout")
        clearLocalSessionLocked()
        _loginState.value = UserLoginState.LOGGED_OUT_LOCALLY
        logoutListener(_loginState.value)
    }

    /**
     * Given name and member id fall back to the previous user when the response omits them, and
     * the phone number is always carried over. Union id and open id are always taken from the
     * response.
     */
    private fun GuardianTokenResponse.toRefreshedUser(previousUser: WeChatUser) = WeChatUser(
        givenName ?: previousUser.givenName,
        AuthSession(
            accessToken,
            refreshToken,
            expiresIn,
        ),
        previousUser.phoneNumber,
        memberId ?: previousUser.memberId,
        unionId,
        openId,
    )

    /**
     * The state is set before the listener runs, so a listener that reads loginState sees the new
     * value.
     */
    private fun updateStateAndNotify(
        state: UserLoginState,
        user: WeChatUser?,
        listener: ((UserLoginState, WeChatUser?) -> Unit)? = null,
    ) {
        _loginState.value = state
        listener?.invoke(state, user)
    }

    private companion object {
        const val WECHAT_AUTH_TIMEOUT_MILLIS = 300_000L
        /**
         * The lowest status code that isTransient treats as a server-side, retryable error.
         */
        const val HTTP_SERVER_ERROR_MIN = 500
        /**
         * Opt-in value reported when nothing is cached and the service cannot be reached.
         */
        const val DEFAULT_SMS_OPT_IN = true
    }

    /**
     * Lets the timed login block say whether a WeChat code came back, while a null from
     * withTimeoutOrNull marks the timeout.
     */
    sealed interface LoginOutcome {
        data class Code(val value: String) : LoginOutcome

        /**
         * Means the failure or the already-logged-in case was handled inside the block and the
         * listener was already called.
         */
        data object Failed : LoginOutcome
    }

    /**
     * Access token and non-blank member id, both read while holding the mutex and then used for
     * the SMS opt-in requests.
     */
    data class MemberCredentials(
        val accessToken: String,
        val memberId: String,
    )
}
