/*
 * Manages sign-in for whichever user-management provider is installed. setProvider installs the
 * provider, builds a matching AuthClient, starts watching the provider's login state and makes
 * sure a backend user record exists once a login is seen. Most account operations are thin
 * wrappers that run the AuthClient call on ioDispatcher. Shared state lives in MutableStateFlow
 * fields with read-only StateFlow views, and in the preferences store under string keys. The
 * lateinit fields must be assigned before any method reads them, and setProvider must run before
 * any call that uses authClient, or Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.usermanagement.UserManagementProvider
import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.data.exists
import com.pg.oralb.usermanagement.state.UserLoginState
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import com.pg.oralb.usermanagement.state.nonNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class UserManagementInteractor {
    lateinit var profile: StateFlow<*>
    /**
     * Writable source of the current user; updateName changes it atomically through update, and
     * getCurrentUserBlocking reads its value.
     */
    lateinit var userState: MutableStateFlow<User>
    lateinit var user: StateFlow<User>
    var sessionObserver: SessionObserver? = null
    var isInitialized = false
    lateinit var application: Application
    lateinit var preferences: UserPreferences
    lateinit var userRepository: UserRecordRepository
    lateinit var featureFlags: FeatureFlagsAndValues
    lateinit var authConfig: AuthConfig
    lateinit var crashReporter: CrashReporter
    lateinit var ioDispatcher: CoroutineDispatcher
    var provider: UserManagementProvider? = null
    lateinit var authClient: AuthClient
    lateinit var scope: CoroutineScope
    lateinit var environment: AppEnvironment
    /**
     * Collector of the installed provider's loginState; setProvider cancels it and replaces it, so
     * only the latest provider is watched.
     */
    var loginStateJob: Job? = null
    /**
     * Held around ensureUserRecord when setProvider and onLoginStateChanged call it, so
     * overlapping checks run one after the other and the second one finds the record the first
     * created.
     */
    private val userRecordMutex = Mutex()
    var profileSyncJob: Job? = null
    lateinit var profileStore: ProfileStore
    lateinit var loginState: StateFlow<*>
    lateinit var providerActiveState: MutableStateFlow<Boolean>
    lateinit var providerActive: StateFlow<Boolean>
    lateinit var providerReadyState: MutableStateFlow<Boolean>
    lateinit var providerReady: StateFlow<Boolean>
    /**
     * Cached copy of the "user_email" preference, filled by loadStoredEmail.
     */
    var userEmail: String? = null
    lateinit var migrationScreenState: MutableStateFlow<Boolean>
    lateinit var migrationScreen: StateFlow<Boolean>
    lateinit var accountStatusState: MutableStateFlow<Any?>
    lateinit var accountStatus: StateFlow<Any?>
    lateinit var sessionState: MutableStateFlow<*>
    lateinit var session: StateFlow<*>

    suspend fun signIn(
        context: Context,
        email: String = "",
        password: String = "",
        maxAttempts: Int = 3,
        onEvent: (String) -> Unit = {}
    ) {
        // Moves the AuthClient call off the caller's thread; the defaults pass empty credentials
        // and three attempts through unchanged.
        withContext(ioDispatcher) {
            authClient.signIn(context, email, password, maxAttempts, onEvent)
        }
    }

    suspend fun logout(
        context: Context,
        userInitiated: Boolean = true,
        onComplete: () -> Unit = {}
    ) = withContext(ioDispatcher) {
        authClient.logout(context, userInitiated, onComplete)
    }

    // Keeps existing names when the new value is null or blank; only applies to existing users.
    fun updateName(givenName: String?, familyName: String?) {
        // Skips the update entirely when both names are null or blank. Otherwise each blank name
        // keeps the stored value: given "  " and family "Lee" changes only the family name. A user
        // that does not exist is returned unchanged.
        if (!givenName.isNullOrBlank() || !familyName.isNullOrBlank()) {
            userState.update { user ->
                if (user.exists()) {
                    user.copy(
                        givenName = givenName?.takeIf { it.isNotBlank() } ?: user.givenName,
                        familyName = familyName?.takeIf { it.isNotBlank() } ?: user.familyName
                    )
                } else {
                    user
                }
            }
        }
    }

    fun runOnMain(block: suspend () -> Unit) {
        // Main.immediate runs the block at once when the caller is already on the main thread, and
        // dispatches it otherwise.
        scope.launch(Dispatchers.Main.immediate) { block() }
    }

    suspend fun refreshSession(): Result<Unit> = withContext(ioDispatcher) {
        authClient.refreshSession()
    }

    suspend fun refreshAfterProfileUpdate(traits: UserTraits) {
        // The profile is refreshed before profileStore.traits is read. Names from the passed
        // traits win and stored traits fill any gaps. Any failure is logged and swallowed, so the
        // caller never sees an error from this step.
        runCatching {
            refreshProfile(false)
            val current = profileStore.traits.value
            val firstName = traits.get("firstName") ?: current?.get("firstName")
            val lastName = traits.get("lastName") ?: current?.get("lastName")
            updateName(firstName, lastName)
        }.onFailure { e ->
            Timber.tag("UserManagementInteractor")
            Timber.e(e, "Post-update profile refresh failed; update still succeeded")
        }
    }

    suspend fun loginWithBrowser(context: Context): Result<Unit> = withContext(ioDispatcher) {
        authClient.loginWithBrowser(context)
    }

    suspend fun deleteAccount(context: Context): Result<Unit> = withContext(ioDispatcher) {
        authClient.deleteAccount(context)
    }

    suspend fun verifyEmail(code: String, resend: Boolean): Result<Unit> = withContext(ioDispatcher) {
        authClient.verifyEmail(code, resend)
    }

    suspend fun resetPassword(context: Context, email: String): Result<Unit> = withContext(ioDispatcher) {
        authClient.resetPassword(context, email)
    }

    suspend fun storeUserIdentity(user: User) {
        val email = user.email
        // Email and id are stored separately, and a null field leaves its earlier stored value in
        // place.
        if (email != null) {
            preferences.store.putString("user_email", email)
        }
        val userId = user.userId
        if (userId != null) {
            val identity = UserIdentity()
            identity.id = userId
            preferences.saveUserIdentity(identity)
        }
    }

    suspend fun updateAccount(update: AccountUpdate): Result<Unit> = withContext(ioDispatcher) {
        authClient.updateAccount(update)
    }

    fun setProvider(provider: UserManagementProvider) {
        // Marks the provider not ready first, so observers see the switch as in progress until the
        // last line sets readiness again.
        providerReadyState.value = false
        profileStore.clear()
        // Must be assigned before hasActiveProvider and createAuthClient, because both read the
        // provider type from this field.
        this.provider = provider
        providerActiveState.value = hasActiveProvider()
        authClient = createAuthClient()
        loginStateJob?.cancel()
        loginStateJob = scope.launch {
            // Starts as null, so a provider that is already logged in triggers ensureUserRecord on
            // its first emission.
            var previous: UserLoginState? = null
            provider.loginState.collect { state ->
                onLoginStateChanged(state, previous)
                previous = state
            }
        }
        scope.launch { refreshAccountStatus() }
        // Runs concurrently with the collector above; the mutex stops both from creating a record
        // at the same time.
        scope.launch(ioDispatcher) { userRecordMutex.withLock { ensureUserRecord() } }
        this.provider?.initialize(application)
        // Blocks the calling thread until the stored email is loaded, so userEmail is set by the
        // time setProvider returns.
        runBlocking(ioDispatcher) { loadStoredEmail() }
        // Stays false when the provider type is NONE.
        providerReadyState.value = hasActiveProvider()
    }

    suspend fun updateTraits(traits: UserTraits): Result<Unit> = withContext(ioDispatcher) {
        authClient.updateTraits(traits)
    }

    suspend fun refreshAccountStatus() {
        // Any failure stores null as the account status.
        accountStatusState.value = fetchAccountStatus().getOrNull()
    }

    // Fills the given user with data from the stored user record, falling back to the given values.
    suspend fun mergeWithStoredUser(user: User): User {
        // Without a login, only null names are replaced with empty strings.
        if (!isLoggedIn()) {
            return user.copy(givenName = user.givenName ?: "", familyName = user.familyName ?: "")
        }
        provider?.refreshTokenIfNeeded()
        val fetched = userRepository.fetchUser(true)
        val fetchedUser = fetched.getOrNull()
        // Uses the freshly fetched record if it exists; otherwise ensureUserRecord may create one
        // and fetch it again.
        val record = if (fetched.isSuccess && fetchedUser.exists()) {
            fetchedUser
        } else {
            ensureUserRecord()
        }
        if (record.exists()) {
            // Record values win for names, userId and createdAt, but the passed email wins over
            // the record's. Given user email "a@x" and givenName "Ann", and a record with "b@y"
            // and "Anna", the result has "a@x" and "Anna".
            return user.copy(
                email = user.email ?: record?.email,
                givenName = record?.givenName ?: user.givenName ?: "",
                familyName = record?.familyName ?: user.familyName ?: "",
                userId = record?.userId ?: user.userId,
                createdAt = record?.createdAt ?: user.createdAt
            )
        }
        return user.copy(givenName = user.givenName ?: "", familyName = user.familyName ?: "")
    }

    fun createAuthClient(): AuthClient {
        val type = currentProviderType()
        // Calls refreshSession, which reads the authClient field when the callback runs, not when
        // the client is built.
        val onSessionExpired: suspend () -> Unit = { refreshSession() }
        // Returns a client for each provider type. NONE and WECHAT get a disabled client, MOCK
        // gets only the local client, and OKTA and COGNITO wrap their remote client together with
        // a local one.
        return when (type) {
            UserManagementProviderType.NONE, UserManagementProviderType.WECHAT -> DisabledAuthClient()
            UserManagementProviderType.MOCK -> LocalAuthClientFactory.create(application)
            UserManagementProviderType.OKTA -> {
                val okta = OktaAuthClient(userRepository, featureFlags)
                LayeredAuthClient(LocalAuthClientFactory.create(application), okta)
            }
            UserManagementProviderType.COGNITO -> {
                val identityClient = CognitoIdentityClient(
                    authConfig,
                    featureFlags,
                    authConfig.userPoolId,
                    authConfig.clientId,
                    authConfig.region,
                    authConfig.identityPoolId
                )
                val cognito = CognitoAuthClient(identityClient, onSessionExpired)
                LayeredAuthClient(LocalAuthClientFactory.create(application), cognito)
            }
        }
    }

    suspend fun loadStoredEmail() {
        val result = runCatching { preferences.store.getString("user_email", "") }
        // If the read throws, the previously cached email is kept.
        userEmail = result.getOrElse { userEmail }
    }

    suspend fun login(context: Context, email: String, password: String): Result<Unit> =
        withContext(ioDispatcher) {
            authClient.login(context, email, password)
        }

    suspend fun resetMigrationState() {
        val store = preferences.store
        migrationScreenState.value = false
        store.putBoolean("is_provider_migration_required", false)
        store.putBoolean("has_presented_migration_screen", false)
        // Saves the provider type by its enum ordinal, so reordering UserManagementProviderType
        // changes what stored values mean.
        store.putInt("user_management_provider", currentProviderType().ordinal)
    }

    suspend fun clearSession(): Any? {
        // Local identity data is cleared before the provider sign-out, and the result of signOut
        // is returned as is.
        preferences.store.putString("user_email", "")
        preferences.saveUserIdentity(UserIdentity.EMPTY)
        return authClient.signOut()
    }

    suspend fun register(context: Context, email: String, password: String): Result<Unit> =
        withContext(ioDispatcher) {
            authClient.register(context, email, password)
        }

    suspend fun createUserRecord(): User? {
        return userRepository.createUser().getOrNull()
    }

    suspend fun ensureUserRecord(): User? {
        // Returns null without a login, without touching the repository.
        if (!isLoggedIn()) {
            return null
        }
        try {
            val existing = userRepository.fetchUser(false)
            val existingUser = existing.getOrNull()
            if (existing.isSuccess && existingUser.exists()) {
                return existingUser
            }
            // The result of creating the record is ignored; the fetch below decides what is
            // returned, and it is null if creation failed.
            createUserRecord()
            return userRepository.fetchUser(false).getOrNull()
        } catch (e: Exception) {
            Timber.tag("UserManagementInteractor")
            Timber.e(e, "Failed to ensure Lightyear user record exists")
            crashReporter.recordException(e)
            return null
        }
    }

    suspend fun refreshProfile(force: Boolean) = withContext(ioDispatcher) {
        authClient.refreshProfile(force)
    }

    fun currentProviderType(): UserManagementProviderType {
        return provider?.currentProviderType.nonNull()
    }

    suspend fun isEmailVerified(): Boolean = withContext(ioDispatcher) {
        authClient.isEmailVerified()
    }

    suspend fun getAccessToken(): Result<String?> = withContext(ioDispatcher) {
        authClient.getAccessToken()
    }

    fun getCurrentUserBlocking(): User {
        // Blocks the caller until the dispatcher has read the current value.
        return runBlocking(ioDispatcher) { userState.value }
    }

    suspend fun getIdToken(): String = withContext(ioDispatcher) {
        authClient.getIdToken()
    }

    suspend fun onLoginStateChanged(state: UserLoginState, previous: UserLoginState?) {
        // Acts only on a transition into LOGGED_IN: null to LOGGED_IN triggers the check,
        // LOGGED_IN to LOGGED_IN does not.
        if (state == UserLoginState.LOGGED_IN && previous != UserLoginState.LOGGED_IN) {
            userRecordMutex.withLock { ensureUserRecord() }
        }
    }

    suspend fun onLoginSucceeded(user: User?) {
        val store = preferences.store
        store.putString("login_locale_country", LocaleProvider.currentCountry())
        // Login state and the logout flag are stored as an ordinal and a boolean, next to the
        // login country that hasLoginCountryChanged reads later.
        store.putInt("user_login_state", UserLoginState.LOGGED_IN.ordinal)
        store.putBoolean("user_initiated_logout", false)
        // Clears the migration flags and records the provider that is current at this login.
        resetMigrationState()
        if (user != null) {
            storeUserIdentity(user)
        }
    }

    fun hasActiveProvider(): Boolean {
        return hasProvider() && currentProviderType() != UserManagementProviderType.NONE
    }

    // True when the country stored at login differs from the current locale country.
    suspend fun hasLoginCountryChanged(): Boolean {
        val country = preferences.store.getString("login_locale_country", "")
        // With no country stored, no change is reported.
        if (country.isBlank()) {
            return false
        }
        // When the provider reports no login, a stored session still counts as a session.
        val hasSession = if (!isLoggedIn()) {
            withContext(ioDispatcher) { authClient.hasStoredSession() }
        } else {
            true
        }
        // Comparison ignores case: stored "DE" and current "de" count as unchanged.
        return hasSession && !country.equals(LocaleProvider.currentCountry(), ignoreCase = true)
    }

    fun hasProvider(): Boolean {
        return provider != null
    }

    suspend fun isProviderMigrationRequired(type: UserManagementProviderType): Boolean {
        val identity = preferences.getUserIdentity()
        // Without a stored identity there is nothing to migrate.
        if (identity.id == UserIdentity.EMPTY.id) {
            return false
        }
        val storedType = preferences.getProviderType()
        // A stored provider type that differs from the given one always requires migration;
        // otherwise the stored flag decides.
        if (storedType != type) {
            return true
        }
        return preferences.store.getBoolean("is_provider_migration_required")
    }

    fun isLoggedIn(): Boolean {
        // No provider, or no login-state value, counts as logged out.
        val value = provider?.loginState?.value ?: return false
        return UserLoginState.isLoggedIn(value)
    }

    suspend fun fetchAccountStatus(): Result<Any?> = withContext(ioDispatcher) {
        authClient.fetchAccountStatus()
    }

    suspend fun markMigrationScreenPresented() {
        // Persists that the migration screen was shown, then hides it.
        preferences.store.putBoolean("has_presented_migration_screen", true)
        migrationScreenState.value = false
    }

    companion object {
        // Masks the local part of an e-mail address and hides the domain, keeping only its length.
        @JvmStatic
        fun redactEmail(email: String): String {
            val at = email.indexOf('@')
            // No '@', or '@' as the first character, reveals only the total length.
            if (at <= 0) {
                return "<redacted length=${email.length}>"
            }
            val local = email.substring(0, at)
            // Everything after the first '@' counts as the domain.
            val domain = email.substring(at + 1)
            val maskedLocal = when (local.length) {
                1 -> "*"
                2 -> "${local.first()}*"
                else -> "${local.first()}***${local.last()}"
            }
            return "$maskedLocal@<redacted length=${domain.length}>"
        }
    }
}
