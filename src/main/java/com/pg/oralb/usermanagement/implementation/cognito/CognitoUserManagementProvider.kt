/*
 * Connects the UserManagementProvider contract to an AWS Mobile Client wrapper, covering sign-in,
 * sign-out, sign-up, confirmation codes, password resets and attribute changes for a CognitoUser.
 * Every suspend override runs under one Mutex, and most of them first call ensureInitialized,
 * which waits for the wrapper's callback-based initialization to finish. Blocking wrapper calls
 * then run on Dispatchers.IO. Login state lives in one MutableStateFlow, written by the
 * initialization callback, by the user-state listener installed after it succeeds, and by login
 * and logout outcomes. Login failures go through handleLoginError, which sorts them into states by
 * message text and exception type; the other operations return Result values.
 */
package com.pg.oralb.usermanagement.implementation.cognito

import android.content.Context
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.pg.oralb.usermanagement.UserManagementProvider
import com.pg.oralb.usermanagement.data.EmailVerificationState
import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.implementation.cognito.aws.AwsMobileClientProdWrapper
import com.pg.oralb.usermanagement.implementation.cognito.aws.AwsMobileClientWrapper
import com.pg.oralb.usermanagement.implementation.cognito.aws.UserStateWrapper
import com.pg.oralb.usermanagement.implementation.cognito.data.CognitoUser
import com.pg.oralb.usermanagement.state.UserLoginState
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import com.pg.oralb.usermanagement.throwable.MissingContextException
import com.pg.oralb.usermanagement.throwable.confirmation.code.InvalidConfirmationCodeException
import com.pg.oralb.usermanagement.throwable.confirmation.code.RateLimitException
import com.pg.oralb.usermanagement.throwable.registration.InvalidRegistrationDetailsException
import com.pg.oralb.usermanagement.throwable.registration.RegisteringUserAlreadyExistsException
import java.net.URI
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The wrapper is a constructor parameter with a production default, so another
 * AwsMobileClientWrapper can be passed in its place. All client traffic in this class goes through
 * that wrapper.
 */
class CognitoUserManagementProvider(
    internal val config: DiscoveryV3Config,
    internal val awsMobileClient: AwsMobileClientWrapper = AwsMobileClientProdWrapper()
) : UserManagementProvider<CognitoUser> {

    /**
     * Set only by initialize. Methods with no Context parameter read it here, so until initialize
     * has run once they return MissingContextException, or null in the case of getUser.
     */
    internal var applicationContext: Context? = null

    /**
     * Keys used when reading the map from getUserAttributes and when building maps for
     * updateUserAttributes and signUp.
     */
    companion object {
        private const val LOG_TAG = "Cognito"
        private const val USER_ID_ATTRIBUTE = "sub"
        private const val IS_EMAIL_VERIFIED_ATTRIBUTE = "email_verified"
        private const val EMAIL_ATTRIBUTE = "email"
        private const val GIVEN_NAME_ATTRIBUTE = "given_name"
        private const val FAMILY_NAME_ATTRIBUTE = "family_name"
        private const val CREATED_AT_ATTRIBUTE = "created_at"
        private const val LOCALE_ATTRIBUTE = "locale"
    }

    /**
     * Becomes true only in the success callback of the wrapper's initialize. Both initialize and
     * ensureInitialized check it first, so once it is set neither of them does any more work.
     */
    private var initialized = false

    /**
     * Starts as UNKNOWN. Writers are the init callbacks, the user-state listener,
     * ensureValidSignInState, the login and logout paths, and getUser when no session exists.
     */
    internal val _loginState = MutableStateFlow(UserLoginState.UNKNOWN)
    /**
     * Holds one initialization attempt. It is completed in onResult, completed exceptionally in
     * onError, and awaited by ensureInitialized. ensureInitialized clears it after a failure so
     * that the next call starts a new attempt.
     */
    private var initializationDeferred: CompletableDeferred<Unit>? = null
    /**
     * Serializes every suspend override. Kotlin's Mutex is not reentrant, so code running under
     * the lock must call the private thread-safe helpers and never the public methods, or it would
     * suspend forever.
     */
    private val mutex = Mutex()
    /**
     * The last user built after a successful login or getUser call. Logout clears it. The
     * user-pool-only fallback does not store its user here.
     */
    private var user: CognitoUser? = null
    private var loginRedirectUrl: URI = URI.create("")
    private var logoutRedirectUrl: URI = URI.create("")

    /**
     * Read-only view of _loginState for observers.
     */
    override val loginState: StateFlow<UserLoginState>
        get() = _loginState

    override val currentProviderType: UserManagementProviderType
        get() = UserManagementProviderType.COGNITO

    /**
     * Sign-in works from the email and password passed to login, not from a provider-supplied
     * screen.
     */
    override val doesProvideUi: Boolean
        get() = false

    /**
     * Runs only after signIn succeeds. toUser also fetches the access token. If getUserAttributes
     * throws here, the exception reaches the catch in threadSafeLogin and is handled as a login
     * error, so the state never becomes LOGGED_IN.
     */
    internal fun completeUserLogin(loginListener: (UserLoginState, CognitoUser?) -> Unit) {
        user = toUser(awsMobileClient.getUserAttributes())
        _loginState.value = UserLoginState.LOGGED_IN
        loginListener(_loginState.value, user)
    }

    /**
     * Suspends until the wrapper has finished initializing, and starts initialization if needed.
     * If a pending attempt already exists, the call only waits on it. A failed attempt is rethrown
     * to the caller.
     */
    internal suspend fun ensureInitialized(context: Context) {
        if (initialized) return
        val deferred = initializationDeferred
        // No attempt yet, or an attempt that finished without setting initialized (it failed). The
        // stale deferred is dropped first, because initialize only creates a new deferred and
        // calls the wrapper when the field is null.
        if (deferred == null || (deferred.isCompleted && !initialized)) {
            initializationDeferred = null
            initialize(context)
        } else if (initializationDeferred == null) {
            initialize(context)
        }
        // Awaiting a deferred completed exceptionally rethrows the init error. This is how an
        // onError from the wrapper reaches the suspended caller.
        try {
            initializationDeferred?.await()
        } catch (e: Exception) {
            // The deferred is cleared only on real failure, so the next call re-enters the first
            // branch and retries initialization instead of rethrowing the old error forever.
            if (!initialized) {
                initializationDeferred = null
            }
            throw e
        }
    }

    /**
     * Handles a SIGNED_IN event from the listener without trusting it. State drops to UNKNOWN, and
     * a background coroutine checks whether an access token can actually be read before reporting
     * LOGGED_IN.
     */
    private fun ensureValidSignInState(listenerScope: CoroutineScope) {
        // Observers see UNKNOWN from the moment of the event until the token check below finishes.
        _loginState.value = UserLoginState.UNKNOWN
        listenerScope.launch {
            val valid = try {
                runBlocking(EmptyCoroutineContext) {
                    awsMobileClient.getTokens().accessToken.tokenString != null
                }
            } catch (e: Exception) {
                false
            }
            // A null token string and an exception from getTokens both count as invalid.
            if (valid) {
                _loginState.value = UserLoginState.LOGGED_IN
            } else {
                // The leftover session is signed out so that the client agrees with the LOGGED_OUT
                // state. A failure of that sign-out is ignored, so the state still settles.
                try {
                    awsMobileClient.signOut()
                } catch (_: Exception) {
                }
                _loginState.value = UserLoginState.LOGGED_OUT
            }
        }
    }

    /**
     * Used when federation fails but the config disables federation. The session is reported with
     * LOGIN_WARNING_USER_POOL_ONLY and the user built from user-pool attributes. If those
     * attributes cannot be read, the listener gets the identity-pool failure state and null.
     */
    internal fun fallbackUserPoolOnly(loginListener: (UserLoginState, CognitoUser?) -> Unit) {
        try {
            val fallbackUser = toUser(awsMobileClient.getUserAttributes())
            _loginState.value = UserLoginState.LOGIN_WARNING_USER_POOL_ONLY
            Timber.tag(LOG_TAG).w("Federation not available; proceeding with user-pool-only session. AWS credentials requiring identity pool will not be usable.")
            loginListener(_loginState.value, fallbackUser)
        } catch (e: Exception) {
            _loginState.value = UserLoginState.LOGIN_FAILED_IDENTITY_POOL_CONFIGURATION
            Timber.tag(LOG_TAG).e(e, "Fallback user-pool-only failed")
            loginListener(_loginState.value, null)
        }
    }

    /**
     * Checks whether a message indicates a rate limit error
     */
    private fun String.isHitRateLimitMessage(): Boolean =
        this.contains("limit", ignoreCase = true) || this.contains("too many", ignoreCase = true)

    /**
     * Checks whether a message indicates an invalid code error
     */
    private fun String.isInvalidCodeMessage(): Boolean =
        this.contains("mismatch", ignoreCase = true) || this.contains("invalid", ignoreCase = true)

    /**
     * Sorts a sign-in failure in a fixed order: user-pool config error, then identity-pool config
     * error, then a retry for network messages, then mapping by exception type. Because the order
     * is fixed, a config error whose text also mentions "network" is never retried. Each branch
     * sets the state and calls the listener exactly once, except the retry branch, which hands off
     * to threadSafeLogin.
     */
    internal suspend fun handleLoginError(
        exception: Exception,
        retries: Int,
        context: Context,
        email: String,
        password: String,
        loginListener: (UserLoginState, CognitoUser?) -> Unit
    ) {
        Timber.tag(LOG_TAG).i(exception, "Login failed")
        // Either the exception or any of its causes matches. This is reported as
        // LOGIN_FAILED_IDENTITY_POOL_CONFIGURATION, the same state used for identity-pool
        // problems, and diagnostics are logged at debug level.
        if (isUserPoolConfigurationError(exception)) {
            _loginState.value = UserLoginState.LOGIN_FAILED_IDENTITY_POOL_CONFIGURATION
            Timber.tag(LOG_TAG).w(exception, "AWS Cognito User Pool configuration error detected")
            Timber.tag(LOG_TAG).d(userPoolConfigDiagnostics(exception))
            loginListener(_loginState.value, null)
            return
        }
        if (isIdentityPoolConfigurationError(exception)) {
            // With federation turned off in the config, a federation failure is not fatal. The
            // session falls back to user-pool-only.
            if (!config.federationEnabled) {
                fallbackUserPoolOnly(loginListener)
                return
            }
            _loginState.value = UserLoginState.LOGIN_FAILED_IDENTITY_POOL_CONFIGURATION
            Timber.tag(LOG_TAG).d(identityPoolConfigDiagnostics())
            loginListener(_loginState.value, null)
            return
        }
        // The message is nullable, so the comparison with true is needed, and a null message is
        // never retried. Example: retries = 2 with "Network error" gives two more attempts
        // (retries 1, then 0). If the last one also fails, the exception drops to the type mapping
        // below.
        if (retries > 0 && exception.message?.contains("network", ignoreCase = true) == true) {
            Timber.tag(LOG_TAG).i("Login failed, retrying... (${retries} attempts remaining)")
            // Calls the private helper rather than login, because login still holds the mutex.
            // Recursion depth is bounded by retries.
            threadSafeLogin(context, email, password, retries - 1, loginListener)
            return
        }
        // Wrong password and unknown user both map to invalid credentials. Any other exception,
        // including a network failure with no retries left, is reported as
        // LOGIN_FAILED_NETWORK_ERROR.
        when (exception) {
            is NotAuthorizedException, is UserNotFoundException -> {
                _loginState.value = UserLoginState.LOGIN_FAILED_INVALID_CREDENTIALS
                loginListener(_loginState.value, null)
            }
            is UserNotConfirmedException -> {
                _loginState.value = UserLoginState.LOGIN_FAILED_NEEDS_CONFIRMED
                loginListener(_loginState.value, null)
            }
            else -> {
                _loginState.value = UserLoginState.LOGIN_FAILED_NETWORK_ERROR
                loginListener(_loginState.value, null)
            }
        }
    }

    /**
     * Gets detailed configuration information for identity pool errors
     */
    internal fun identityPoolConfigDiagnostics(): String {
        // Logged only when federation fails with federation enabled. It prints the configured IDs
        // and region, and says only whether a client secret is present, never its value.
        return buildString {
            append("Identity Pool federation failed. Diagnostics:\n")
            append("  User Pool ID: ${config.userPoolId}\n")
            append("  App Client ID: ${config.appClientId}\n")
            append("  Identity Pool ID: ${config.identityPoolId}\n")
            append("  Region: ${config.region}\n")
            if (config.appClientSecret != null) {
                append("  NOTE: App Client Secret is set. Mobile app clients normally should use a client WITHOUT a secret. If the Identity Pool lists a different (no-secret) app client ID, federation will fail.\n")
            }
            append("Checklist:\n")
            append("  1. In AWS Console -> Cognito -> Federated Identities (Legacy) -> Identity Pool ${config.identityPoolId}, ensure 'Authentication providers' -> Cognito tab has User Pool ID ${config.userPoolId} and App Client ID ${config.appClientId}.")
            append("\n  2. If using the new Cognito Identity Pools experience, verify the mapping to the User Pool under 'Authentication providers'.\n")
            append("  3. The App Client must have 'Enable username/password auth for admin APIs for authentication (ALLOW_ADMIN_USER_PASSWORD_AUTH)' if needed, and must NOT require a client secret for public (Android) apps.\n")
            append("  4. Confirm all IDs are in the same region ${config.region}.")
            append("\n  5. If recently changed, invalidate cached credentials: clear app data or uninstall/reinstall.\n")
            append("  6. Make sure Identity Pool 'Authenticated role' trust policy includes cognito-identity.amazonaws.com and proper conditions.\n")
            append("  7. Verify User Pool domain and hosted UI are not required for this password auth flow; for SRP-based signIn() this is fine.\n")
            append("  8. If using enhanced (recommended) auth flow, ensure AWSMobileClient is up to date.\n")
            append("Logs will now show this block whenever LOGIN_FAILED_IDENTITY_POOL_CONFIGURATION is set.\n")
        }
    }

    /**
     * Detects identity pool configuration errors from exception messages
     */
    internal fun isIdentityPoolConfigurationError(exception: Exception): Boolean {
        // A null message is treated as empty text, which matches nothing. The loop follows
        // getCause until it is null, so a federation phrase nested in any wrapped cause also
        // counts.
        val message = exception.message?.lowercase() ?: ""
        if (messageIsIdentityPoolConfigurationError(message)) return true
        var c = exception.cause
        while (c != null) {
            val cm = c.message?.lowercase() ?: ""
            if (messageIsIdentityPoolConfigurationError(cm)) return true
            c = c.cause
        }
        return false
    }

    /**
     * Detects user pool configuration errors from exception messages
     */
    private fun isUserPoolConfigurationError(exception: Exception): Boolean {
        // Same cause-chain walk as the identity-pool check, using the user-pool phrases instead.
        val message = exception.message?.lowercase() ?: ""
        if (messageIsUserPoolConfigurationError(message)) return true
        var c = exception.cause
        while (c != null) {
            val cm = c.message?.lowercase() ?: ""
            if (messageIsUserPoolConfigurationError(cm)) return true
            c = c.cause
        }
        return false
    }

    /**
     * Detects identity pool configuration errors in an error message
     */
    private fun messageIsIdentityPoolConfigurationError(message: String): Boolean {
        val m = message.lowercase()
        // Plain substring tests on lowercase text. Message wording decides the outcome, not
        // exception type.
        return m.contains("token is not from a supported provider") ||
            m.contains("failed to federate tokens") ||
            m.contains("error in federating the token")
    }
    
    private fun messageIsUserPoolConfigurationError(message: String): Boolean {
        val m = message.lowercase()
        // Example: "User pool client X does not exist." lowercases to text containing both "user
        // pool client" and "does not exist", so it matches. Any text naming
        // resourcenotfoundexception also matches.
        return (m.contains("user pool client") && m.contains("does not exist")) ||
            (m.contains("user pool") && m.contains("does not exist")) ||
            m.contains("resourcenotfoundexception")
    }

    /**
     * Called from the init success callback. The listener maps the wrapper's signed-out and
     * unknown states directly, and sends signed-in events through token verification. The
     * SupervisorJob keeps one failed verification from cancelling the scope for later events.
     */
    private fun setupListener() {
        val listenerScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        awsMobileClient.addUserStateListener { state ->
            when (state) {
                UserStateWrapper.SIGNED_OUT -> _loginState.value = UserLoginState.LOGGED_OUT
                UserStateWrapper.UNKNOWN -> _loginState.value = UserLoginState.UNKNOWN
                UserStateWrapper.SIGNED_IN -> ensureValidSignInState(listenerScope)
            }
        }
    }

    /**
     * Runs sign-in on the IO dispatcher. The email is lowercased, so addresses that differ only in
     * case are sent the same way. Any exception from signIn or from building the user goes to
     * handleLoginError, which may call back here with one fewer retry.
     */
    private suspend fun threadSafeLogin(
        context: Context,
        email: String,
        password: String,
        retries: Int,
        loginListener: (UserLoginState, CognitoUser?) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            try {
                awsMobileClient.signIn(email.lowercase(), password)
                completeUserLogin(loginListener)
            } catch (e: Exception) {
                handleLoginError(e, retries, context, email, password, loginListener)
            }
        }
    }

    /**
     * On success it clears the cached user and reports LOGGED_OUT. On failure it retries at once
     * with no delay; for example, retries = 1 means at most two signOut calls. Once retries run
     * out the state is LOGOUT_FAILED_NETWORK_ERROR, whatever the exception was.
     */
    private suspend fun threadSafeLogout(context: Context, retries: Int, logoutListener: (UserLoginState) -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                awsMobileClient.signOut()
                user = null
                _loginState.value = UserLoginState.LOGGED_OUT
                logoutListener(_loginState.value)
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).i(e, "Logout failed")
                if (retries > 0) {
                    threadSafeLogout(context, retries - 1, logoutListener)
                } else {
                    _loginState.value = UserLoginState.LOGOUT_FAILED_NETWORK_ERROR
                    logoutListener(_loginState.value)
                }
            }
        }
    }

    /**
     * Converts a map of attributes to a CognitoUser instance.
     * 
     * @param attributes Map of Cognito user attributes
     * @return CognitoUser instance with all available fields populated
     */
    private fun toUser(attributes: Map<String, String>): CognitoUser {
        // A present attribute becomes true only for the text "true", in any letter case. A missing
        // attribute passes null, and EmailVerificationState maps that to a state.
        val emailVerificationState = with(EmailVerificationState) {
            attributes[IS_EMAIL_VERIFIED_ATTRIBUTE]?.toBoolean().toEmailVerificationState()
        }
        
        val email = attributes[EMAIL_ATTRIBUTE]
        val givenName = attributes[GIVEN_NAME_ATTRIBUTE]
        val familyName = attributes[FAMILY_NAME_ATTRIBUTE]
        val userId = attributes[USER_ID_ATTRIBUTE]
        // A failed token read leaves accessToken null instead of failing the whole user.
        val accessToken = try {
            awsMobileClient.getTokens().accessToken.tokenString
        } catch (e: Exception) {
            null
        }

        // A missing or non-numeric value gives 0. For example, "abc" and an absent key both become
        // 0L.
        val createdAt = attributes[CREATED_AT_ATTRIBUTE]?.toLongOrNull() ?: 0L

        return CognitoUser(
            email = email,
            firstName = givenName,
            lastName = familyName,
            userId = userId,
            accessToken = accessToken,
            emailVerificationState = emailVerificationState,
            createdAt = createdAt
        )
    }

    /**
     * Logged at debug level on user-pool config errors. It includes the exception message, the
     * user pool and app client IDs and the region, but no secret.
     */
    private fun userPoolConfigDiagnostics(exception: Exception): String {
        val diagnostics = StringBuilder()
        diagnostics.append("═══════════════════════════════════════════════════════════\n")
        diagnostics.append("AWS COGNITO USER POOL CONFIGURATION ERROR\n")
        diagnostics.append("═══════════════════════════════════════════════════════════\n\n")
        diagnostics.append("ERROR MESSAGE:\n")
        diagnostics.append("  ${exception.message}\n\n")
        diagnostics.append("CURRENT CONFIGURATION:\n")
        diagnostics.append("  User Pool ID:  ${config.userPoolId}\n")
        diagnostics.append("  App Client ID: ${config.appClientId}\n")
        diagnostics.append("  Region:        ${config.region}\n\n")
        diagnostics.append("TROUBLESHOOTING STEPS:\n\n")
        diagnostics.append("1. Verify App Client ID Exists\n")
        diagnostics.append("   • Open AWS Console → Cognito → User pools\n")
        diagnostics.append("   • Select region: ${config.region}\n")
        diagnostics.append("   • Find User Pool: ${config.userPoolId}\n")
        diagnostics.append("   • Navigate to: App integration → App clients\n")
        diagnostics.append("   • Confirm App Client ID '${config.appClientId}' is listed\n\n")
        diagnostics.append("2. Check User Pool Exists\n")
        diagnostics.append("   • Verify User Pool ID '${config.userPoolId}' exists in region '${config.region}'\n")
        diagnostics.append("   • User Pools are region-specific\n\n")
        diagnostics.append("3. Verify App Client Configuration\n")
        diagnostics.append("   Required Auth Flows (must be enabled):\n")
        diagnostics.append("   ✓ ALLOW_USER_SRP_AUTH\n")
        diagnostics.append("   ✓ ALLOW_REFRESH_TOKEN_AUTH\n\n")
        diagnostics.append("   App Client Settings:\n")
        diagnostics.append("   • Generate client secret: NO (for mobile apps)\n")
        diagnostics.append("   • Token expiration times: Verify they match your requirements\n\n")
        diagnostics.append("4. Configuration File Check\n")
        diagnostics.append("   Verify values in your configuration file:\n")
        diagnostics.append("   • okta.properties (for Okta-based config)\n")
        diagnostics.append("   • awsconfiguration.json (for AWS Mobile SDK config)\n")
        diagnostics.append("   • Discovery endpoint response (if using dynamic config)\n\n")
        diagnostics.append("5. Common Issues\n")
        diagnostics.append("   • App Client was deleted from AWS Console\n")
        diagnostics.append("   • Copy-paste error in configuration file\n")
        diagnostics.append("   • Wrong AWS region specified\n")
        diagnostics.append("   • Using development config in production (or vice versa)\n")
        diagnostics.append("\n═══════════════════════════════════════════════════════════\n")
        return diagnostics.toString()
    }

    /**
     * Change user's email address.
     * 
     * @param context ApplicationContext containing AWS configuration
     * @param newEmail The new email address
     * @return Result indicating success, or exception on failure
     */
    override suspend fun changeEmail(context: Context, newEmail: String, retries: Int): Result<Unit> = mutex.withLock {
        ensureInitialized(context)
        withContext(Dispatchers.IO) {
            try {
                // The new address is lowercased before it is sent. confirmEmailChange completes
                // the change with a code, and resendEmailChangeCode requests another code.
                awsMobileClient.updateUserAttributes(mapOf(EMAIL_ATTRIBUTE to newEmail.lowercase()))
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Change user's first name.
     * 
     * @param context ApplicationContext containing AWS configuration
     * @param firstName The new first name
     * @return Result indicating success, or exception on failure
     */
    override suspend fun changeFirstName(context: Context, firstName: String, retries: Int): Result<Unit> = mutex.withLock {
        // Same pattern as changeEmail, but the given name is sent as passed, without lowercasing.
        ensureInitialized(context)
        withContext(Dispatchers.IO) {
            try {
                awsMobileClient.updateUserAttributes(mapOf(GIVEN_NAME_ATTRIBUTE to firstName))
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Change user's last name.
     * 
     * @param context ApplicationContext containing AWS configuration
     * @param lastName The new last name
     * @return Result indicating success, or exception on failure
     */
    override suspend fun changeLastName(context: Context, lastName: String, retries: Int): Result<Unit> = mutex.withLock {
        // Same pattern as changeFirstName, using the family-name attribute.
        ensureInitialized(context)
        withContext(Dispatchers.IO) {
            try {
                awsMobileClient.updateUserAttributes(mapOf(FAMILY_NAME_ATTRIBUTE to lastName))
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Change user's password.
     * 
     * @param context ApplicationContext containing AWS configuration
     * @param oldPassword Current password
     * @param newPassword New password
     * @return Result indicating success, or exception on failure
     */
    override suspend fun changePassword(context: Context, oldPassword: String, newPassword: String, retries: Int): Result<Unit> = mutex.withLock {
        // Unlike the attribute updates, a failure here is also logged at error level before being
        // returned.
        ensureInitialized(context)
        withContext(Dispatchers.IO) {
            try {
                awsMobileClient.changePassword(oldPassword, newPassword)
                Result.success(Unit)
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "Change password failed")
                Result.failure(e)
            }
        }
    }

    /**
     * Confirm user's email address with confirmation code.
     * 
     * @param email User's email address
     * @param confirmationCode The confirmation code sent to the user's email
     * @return Result indicating success, or exception on failure
     */
    override suspend fun checkConfirmationCode(email: String, confirmationCode: String): Result<Unit> = mutex.withLock {
        // Needs the context stored by initialize, because no Context is passed in. Failures are
        // mapped to domain exceptions by message text.
        withContext(Dispatchers.IO) {
            try {
                // return@withContext leaves only the IO block, and its value becomes the method's
                // Result.
                val context = applicationContext ?: return@withContext Result.failure(
                    MissingContextException(
                        currentProviderType
                    )
                )
                ensureInitialized(context)
                awsMobileClient.confirmSignUp(email.lowercase(), confirmationCode)
                Result.success(Unit)
            } catch (e: Exception) {
                // A null message keeps the original exception. So does text that matches neither
                // keyword set.
                val result = e.message?.let { message ->
                    when {
                        // The invalid-code test comes first. For example, "Invalid code, limit
                        // exceeded" becomes InvalidConfirmationCodeException, while "Too many
                        // failed attempts" becomes RateLimitException.
                        message.isInvalidCodeMessage() -> InvalidConfirmationCodeException(
                            currentProviderType
                        )
                        message.isHitRateLimitMessage() -> RateLimitException(
                            currentProviderType
                        )
                        else -> e
                    }
                } ?: e
                Result.failure(result)
            }
        }
    }

    /**
     * Confirm user's new email address with confirmation code.
     * 
     * @param confirmationCode The confirmation code sent to the user's new email
     * @return Result indicating success, or exception on failure
     */
    override suspend fun confirmEmailChange(confirmationCode: String): Result<Unit> = mutex.withLock {
        // Confirms a pending change of the email attribute with the code the user received.
        withContext(Dispatchers.IO) {
            try {
                val context = applicationContext ?: return@withContext Result.failure(
                    MissingContextException(
                        currentProviderType
                    )
                )
                ensureInitialized(context)
                awsMobileClient.confirmUpdateUserAttribute("email", confirmationCode)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Initiate password reset process.
     * 
     * @param context ApplicationContext containing AWS configuration
     * @param email User's email address
     * @return Result indicating success, or exception on failure
     */
    override suspend fun forgotPassword(context: Context, email: String): Result<Unit> = mutex.withLock {
        // ensureInitialized sits inside the try here, so an initialization failure comes back as
        // Result.failure instead of being thrown.
        withContext(Dispatchers.IO) {
            try {
                ensureInitialized(context)
                awsMobileClient.forgotPassword(email.lowercase())
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Check if user's email is verified.
     * 
     * @return Result containing true if email is verified, false otherwise
     */
    override suspend fun getEmailVerified(): Result<Boolean> = mutex.withLock {
        // Reads attributes fresh from the wrapper, not from the cached user. A missing attribute
        // gives false.
        withContext(Dispatchers.IO) {
            try {
                val context = applicationContext ?: return@withContext Result.failure(
                    MissingContextException(
                        currentProviderType
                    )
                )
                ensureInitialized(context)
                Result.success(awsMobileClient.getUserAttributes()[IS_EMAIL_VERIFIED_ATTRIBUTE].toBoolean())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Returns null in three cases: no stored context, no local session (the state is then forced
     * to LOGGED_OUT), or any exception, which is logged. On success the cached user is replaced.
     */
    override suspend fun getUser(): User? = mutex.withLock {
        withContext(Dispatchers.IO) {
            try {
                val context = applicationContext ?: return@withContext null
                ensureInitialized(context)

                // If no local session, enforce a determinate logged-out state rather than UNKNOWN
                if (!awsMobileClient.isSignedIn()) {
                    _loginState.value = UserLoginState.LOGGED_OUT
                    Timber.tag(LOG_TAG).v("getUser called while not signed in; returning null")
                    return@withContext null
                }

                // We have a local session; fetch attributes and persist if we successfully constructed a user.
                user = toUser(awsMobileClient.getUserAttributes())
                user
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).w(e, "Failed to get user")
                null
            }
        }
    }

    /**
     * Initialize the provider.
     * 
     * @param context ApplicationContext containing AWS configuration
     */
    override fun initialize(context: Context) {
        // Returns before the wrapper finishes, because the result arrives through the callback.
        // Code that needs a ready client must await it with ensureInitialized.
        if (initialized) return
        applicationContext = context.applicationContext
        // While an attempt is pending, repeat calls only refresh applicationContext and do not
        // restart the wrapper. A failed attempt also blocks a restart here until ensureInitialized
        // clears the deferred.
        if (initializationDeferred == null) {
            initializationDeferred = CompletableDeferred()

            // DEBUG: Log configuration being used
            Timber.tag(LOG_TAG).i("Initializing AWS Mobile Client with config:")
            Timber.tag(LOG_TAG).i("  - Identity Pool ID: ${config.identityPoolId}")
            Timber.tag(LOG_TAG).i("  - User Pool ID: ${config.userPoolId}")
            Timber.tag(LOG_TAG).i("  - App Client ID: ${config.appClientId}")
            Timber.tag(LOG_TAG).i("  - Region: ${config.region}")
            Timber.tag(LOG_TAG).i("  - Has Client Secret: ${config.appClientSecret != null}")

            awsMobileClient.initialize(context, config.toAWSConfiguration(), object : Callback<UserStateDetails> {
                override fun onError(e: Exception) {
                    // Failing the deferred wakes every caller suspended in ensureInitialized with
                    // this exception.
                    _loginState.value = UserLoginState.UNKNOWN
                    Timber.tag(LOG_TAG).w(e, "AWS Mobile Client initialization failed")
                    initializationDeferred?.completeExceptionally(e)
                }

                override fun onResult(result: UserStateDetails?) {
                    // The initial state comes from the wrapper's result. The listener is installed
                    // before the flag is set, and later initialize calls stop at the flag check.
                    _loginState.value = result?.userState.toUserLoginState()
                    setupListener()
                    initialized = true
                    initializationDeferred?.complete(Unit)
                }
            })
        }
    }

    /**
     * Authenticate user with email and password.
     * 
     * @param context ApplicationContext containing AWS configuration
     * @param email User's email address
     * @param password User's password
     * @param retries Number of retry attempts on failure
     * @param loginListener Callback to receive login result
     */
    override suspend fun login(context: Context, email: String, password: String, retries: Int, loginListener: (UserLoginState, CognitoUser?) -> Unit) {
        // The lock covers initialization, sign-in and every retry. The listener runs on the IO
        // dispatcher, not on the caller's thread.
        mutex.withLock {
            ensureInitialized(context)
            threadSafeLogin(context, email, password, retries, loginListener)
        }
    }

    /**
     * Log out the current user.
     * 
     * @param context ApplicationContext containing AWS configuration
     * @param retries Number of retry attempts on failure
     * @param logoutListener Callback to receive logout result
     */
    override suspend fun logout(context: Context, retries: Int, logoutListener: (UserLoginState) -> Unit) {
        // Holds the lock through all logout retries. The listener is called on the IO dispatcher.
        mutex.withLock {
            ensureInitialized(context)
            threadSafeLogout(context, retries, logoutListener)
        }
    }

    /**
     * Refresh authentication token if needed.
     * 
     * @param retries Number of retry attempts on failure
     * @return true if token was refreshed or is still valid, false if refresh failed
     */
    override suspend fun refreshTokenIfNeeded(retries: Int): Boolean = mutex.withLock {
        // Does not call ensureInitialized. A token counts as valid if getTokens returns without
        // throwing. There are at most retries + 1 attempts: retries = 2 gives up to three calls,
        // and a negative value runs none and returns false.
        withContext(Dispatchers.IO) {
            var refreshed = false
            for (attempt in 0..retries) {
                refreshed = try {
                    awsMobileClient.getTokens()
                    true
                } catch (e: Exception) {
                    false
                }
                if (refreshed) break
            }
            refreshed
        }
    }

    /**
     * Register a new user account.
     * 
     * @param context ApplicationContext containing AWS configuration
     * @param email User's email address
     * @param password User's password
     * @param firstName Optional first name
     * @param lastName Optional last name
     * @return Result containing true if email confirmation is required, false otherwise
     */
    override suspend fun register(context: Context, email: String, password: String, firstName: String?, lastName: String?): Result<Boolean> = mutex.withLock {
        // Builds the sign-up attributes, leaves out blank names, and returns whether email
        // confirmation is required. Failures are mapped by message keywords.
        withContext(Dispatchers.IO) {
            try {
                ensureInitialized(context)
                val attributes = mutableMapOf(EMAIL_ATTRIBUTE to email.lowercase())
                
                if (!firstName.isNullOrBlank()) {
                    attributes[GIVEN_NAME_ATTRIBUTE] = firstName
                }
                
                if (!lastName.isNullOrBlank()) {
                    attributes[FAMILY_NAME_ATTRIBUTE] = lastName
                }
                
                // Set locale attribute
                // Format: language_COUNTRY (e.g., "en_US", "en_GB")
                attributes[LOCALE_ATTRIBUTE] = Locale.getDefault().toString()
                
                // The lowercased email is used both as the username and as the email attribute.
                val result = awsMobileClient.signUp(email.lowercase(), password, attributes)
                Result.success(result.emailConfirmationRequired)
            } catch (e: Exception) {
                // "exists" is tested before "invalid". Example: "An account with the given email
                // already exists." becomes RegisteringUserAlreadyExistsException, built with the
                // email exactly as the caller passed it. A null message keeps the original
                // exception.
                val result = e.message?.let {
                    when {
                        it.contains("exists", ignoreCase = true) -> RegisteringUserAlreadyExistsException(email, currentProviderType)
                        it.contains("invalid", ignoreCase = true) -> InvalidRegistrationDetailsException(currentProviderType)
                        else -> e
                    }
                } ?: e
                Result.failure(result)
            }
        }
    }

    /**
     * Resend confirmation code to user's email.
     * 
     * @param email User's email address
     * @return Result indicating success, or exception on failure
     */
    override suspend fun resendConfirmationCode(email: String): Result<Unit> = mutex.withLock {
        // Needs the stored context, like checkConfirmationCode, and sends the lowercased email.
        withContext(Dispatchers.IO) {
            try {
                val context = applicationContext ?: return@withContext Result.failure(
                    MissingContextException(
                        currentProviderType
                    )
                )
                ensureInitialized(context)
                awsMobileClient.resendSignUp(email.lowercase())
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Resend confirmation code for pending email change.
     * 
     * @return Result indicating success, or exception on failure
     */
    override suspend fun resendEmailChangeCode(): Result<Unit> = mutex.withLock {
        // Asks the wrapper to send a new verification code for the email attribute.
        withContext(Dispatchers.IO) {
            try {
                val context = applicationContext ?: return@withContext Result.failure(
                    MissingContextException(
                        currentProviderType
                    )
                )
                ensureInitialized(context)
                awsMobileClient.verifyUserAttribute("email")
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Reset password with confirmation code.
     * 
     * @param context ApplicationContext containing AWS configuration
     * @param newPassword New password to set
     * @param confirmationCode Reset code received from forgotPassword
     * @return Result indicating success, or exception on failure
     */
    override suspend fun resetPasswordWithCode(context: Context, newPassword: String, confirmationCode: String): Result<Unit> = mutex.withLock {
        // Passes the new password and the code from forgotPassword to the wrapper. An
        // initialization failure is returned as Result.failure.
        withContext(Dispatchers.IO) {
            try {
                ensureInitialized(context)
                awsMobileClient.confirmForgotPassword(newPassword, confirmationCode)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * A plain field write, done outside the mutex.
     */
    override fun setLoginRedirectUrl(uri: URI) {
        loginRedirectUrl = uri
    }

    /**
     * A plain field write, done outside the mutex.
     */
    override fun setLogoutRedirectUrl(uri: URI) {
        logoutRedirectUrl = uri
    }
}
