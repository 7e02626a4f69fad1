package com.pg.oralb.usermanagement.implementation.okta.auth

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.result.Credentials
import com.pg.oralb.usermanagement.implementation.okta.OktaParameter
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Auth0Account
import unnamed.Auth0Callback
import unnamed.AuthUserProfile
import unnamed.AuthenticationClient
import unnamed.BrowserLauncher
import unnamed.BrowserSelector
import unnamed.CredentialsFetchTask
import unnamed.CredentialsRepository
import unnamed.CustomTabsConfig
import unnamed.DefaultNetworkClient
import unnamed.DurationChecks
import unnamed.GsonResponseAdapter
import unnamed.HttpClientBuilder
import unnamed.HttpGet
import unnamed.HttpPost
import unnamed.LoginRequest
import unnamed.LogoutRequest
import unnamed.NoContentAdapter
import unnamed.PKCEParams
import unnamed.PendingAuth
import unnamed.PreferencesStorage
import unnamed.ScopeHelper
import unnamed.TelemetryInfo
import unnamed.TokenDecoder
import unnamed.WebUrl
import unnamed.WebUrlBuilder

/**
 * Concrete implementation that uses the real Auth0 SDK.
 */
class Auth0ProdWrapper(private val clientId: String, private val domain: String) : Auth0Wrapper {
    /**
     * Shared by every request below; it holds the client id, the parsed domain URL, the networking
     * client and the telemetry value.
     */
    private val auth0: Auth0Account
    private val authenticationClient: AuthenticationClient
    /**
     * Stays null until initializeCredentialsManager runs. Until then getCredentials returns null,
     * and clearCredentials and saveCredentials do nothing.
     */
    private var credentialsManager: CredentialsRepository? = null

    /**
     * Throws IllegalArgumentException from the constructor when the domain uses plain http or
     * cannot be parsed as a URL.
     */
    init {
        val account = Auth0Account()
        account.clientId = clientId

        // Networking client with 10 second connect and read timeouts
        val networkingClient = DefaultNetworkClient()
        networkingClient.defaultHeaders = emptyMap()
        val gson = com.auth0.android.request.internal.a.a
        networkingClient.gson = gson
        val httpClientBuilder = HttpClientBuilder()
        val unit = TimeUnit.SECONDS
        httpClientBuilder.connectTimeoutMillis = DurationChecks.checkDuration(10L, unit)
        httpClientBuilder.readTimeoutMillis = DurationChecks.checkDuration(10L, unit)
        networkingClient.httpClient = httpClientBuilder.build()
        account.networkingClient = networkingClient

        val normalizedDomain = domain.lowercase(Locale.ROOT)
        require(!normalizedDomain.startsWith("http://")) {
            "Invalid domain url: '$domain'. Only HTTPS domain URLs are supported. If no scheme is passed, HTTPS will be used."
        }
        val safeUrl = if (!normalizedDomain.startsWith("https://")) "https://$normalizedDomain" else normalizedDomain
        var domainUrl: WebUrl? = null
        try {
            val urlBuilder = WebUrlBuilder(0)
            urlBuilder.parse(null, safeUrl)
            domainUrl = urlBuilder.build()
        } catch (e: IllegalArgumentException) {
            // An unparsable url leaves domainUrl unset and is reported below
        }
        // The parsed URL is stored on the account before the null check, but the constructor still
        // fails when parsing did not succeed.
        account.domainUrl = domainUrl
        requireNotNull(domainUrl) { String.format("Invalid domain url: '%s'", domain) }

        // Telemetry header value
        val telemetry = TelemetryInfo(2)
        TextUtils.isEmpty("Auth0.Android")
        TextUtils.isEmpty("2.11.0")
        val env = HashMap<String, String?>()
        env["android"] = Build.VERSION.SDK_INT.toString()
        if (!TextUtils.isEmpty(null)) {
            env["auth0.android"] = null
        }
        val environment = Collections.unmodifiableMap(env)
        val info = HashMap<String, Any>()
        info["name"] = "Auth0.Android"
        info["version"] = "2.11.0"
        info["env"] = environment
        val json: String = gson.i(info)
        val bytes = json.toByteArray(StandardCharsets.UTF_8)
        val encoded = Base64.encode(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
        telemetry.value = String(encoded, StandardCharsets.UTF_8)
        account.telemetry = telemetry

        auth0 = account
        authenticationClient = AuthenticationClient(auth0)
    }

    /**
     * Return the existing credentials manager or create a new one
     *
     * @param context context
     */
    private fun getCredentialsManager(context: Context): CredentialsRepository? {
        // The manager is created once and cached. Later calls return the cached instance and
        // ignore the context they are given.
        return credentialsManager ?: let {
            // The preferences are opened through the application context under a fixed name with
            // MODE_PRIVATE. Stored tokens are readable only by this app.
            val appContext = context.applicationContext
            val sharedPreferences = PreferencesStorage()
            require(!TextUtils.isEmpty("com.auth0.authentication.storage")) { "The SharedPreferences name is invalid." }
            sharedPreferences.preferences =
                appContext.getSharedPreferences("com.auth0.authentication.storage", Context.MODE_PRIVATE)
            // On a single-thread executor, credential fetches run one at a time and off the
            // caller's thread.
            val executor = Executors.newSingleThreadExecutor()
            val manager = CredentialsRepository()
            manager.authenticationClient = authenticationClient
            manager.storage = sharedPreferences
            manager.tokenDecoder = TokenDecoder(22)
            manager.executor = executor
            credentialsManager = manager

            manager
        }
    }

    /**
     * Call this before getCredentials, clearCredentials or saveCredentials, because those only act
     * once the manager exists.
     */
    fun initializeCredentialsManager(context: Context) {
        getCredentialsManager(context)
    }

    /**
     * This never throws. A missing manager, missing tokens, expired tokens without a refresh
     * token, a fetch failure or any exception all resolve to null.
     */
    override suspend fun getCredentials(): Credentials? = suspendCancellableCoroutine { continuation ->
        try {
            val credentialsManager = credentialsManager

            // If no credentials manager, return null
            if (credentialsManager == null) {
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }

            // Check if we have access token or ID token before fetching the credentials
            val storage = credentialsManager.storage
            val accessToken = storage.getStringValue("com.auth0.access_token")
            val refreshToken = storage.getStringValue("com.auth0.refresh_token")
            val idToken = storage.getStringValue("com.auth0.id_token")
            val preferences = storage.preferences
            // A missing expiry key gives null here rather than 0, which keeps "never stored" apart
            // from a stored value.
            val expiresAt: Long? = if (!preferences.contains("com.auth0.expires_at")) {
                null
            } else {
                preferences.getLong("com.auth0.expires_at", 0L)
            }

            // These checks return null without a network call: no access token and no ID token, no
            // expiry, or already expired with no refresh token to renew it.
            if ((TextUtils.isEmpty(accessToken) && TextUtils.isEmpty(idToken)) ||
                expiresAt == null ||
                (credentialsManager.isExpired(expiresAt, 0L) && refreshToken == null)
            ) {
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }

            // Fetch the credentials on the manager's executor
            val callback = object : Auth0Callback<Credentials, CredentialsManagerException> {
                override fun onSuccess(result: Credentials) = continuation.resume(result)
                // A fetch failure resumes with null rather than an exception, unlike getUserInfo.
                override fun onFailure(error: CredentialsManagerException) = continuation.resume(null)
            }
            val task = CredentialsFetchTask(0)
            task.manager = credentialsManager
            task.callback = callback
            task.parameters = emptyMap<String, String>()
            task.headers = emptyMap<String, String>()
            // The callback resumes the coroutine from the executor thread.
            credentialsManager.executor.execute(task)
        } catch (e: Exception) {
            // Catch any exceptions that might occur during the credentials operation
            continuation.resume(null)
        }
    }

    override suspend fun getUserInfo(accessToken: String): AuthUserProfile? = suspendCancellableCoroutine { continuation ->
        val client = authenticationClient
        val baseBuilder = WebUrlBuilder(0)
        baseBuilder.parse(null, client.account.domainUrl.toString())
        val urlBuilder = baseBuilder.build().newBuilder()
        urlBuilder.addPathSegment("userinfo")
        val userInfoUrl = urlBuilder.build()
        val adapter = GsonResponseAdapter(AuthUserProfile::class.java, client.gson)
        val factory = client.requestFactory
        val request = factory.createRequest(HttpGet.INSTANCE, userInfoUrl.url, adapter, factory.errorAdapter)
        request.addHeader("Authorization", "Bearer $accessToken")
        request.start(
            object : Auth0Callback<AuthUserProfile, AuthenticationException> {
                override fun onSuccess(result: AuthUserProfile) = continuation.resume(result)
                override fun onFailure(error: AuthenticationException) = continuation.resumeWithException(error)
            }
        )
    }

    /**
     * Removes all seven stored token keys. It does nothing if the manager was never created.
     */
    override suspend fun clearCredentials() {
        val credentialsManager = credentialsManager
        if (credentialsManager != null) {
            val storage = credentialsManager.storage
            storage.remove("com.auth0.access_token")
            storage.remove("com.auth0.refresh_token")
            storage.remove("com.auth0.id_token")
            storage.remove("com.auth0.token_type")
            storage.remove("com.auth0.expires_at")
            storage.remove("com.auth0.scope")
            storage.remove("com.auth0.cache_expires_at")
        }
    }

    override suspend fun saveCredentials(credentials: Credentials) {
        credentialsManager?.saveCredentials(credentials)
    }

    /**
     * The audience is taken out of the parameters and sent once as "audience", so it cannot appear
     * twice in the authorize URL.
     */
    override suspend fun login(
        context: Context,
        loginRedirectUri: String,
        scope: String,
        parameters: Map<String, String>
    ): Credentials? = suspendCancellableCoroutine { continuation ->
        // Extract audience from parameters if present
        val audience = parameters[OktaParameter.AUDIENCE_PARAMETER.key]

        // Remove audience from parameters to avoid duplication
        val filteredParams = parameters.filterKeys { it != OktaParameter.AUDIENCE_PARAMETER.key }

        webAuthLogin(context, loginRedirectUri, scope, audience, filteredParams, continuation)
    }

    /**
     * Web Auth Login flow
     * @param scope    scopes separated with a space character
     * @param audience tenant audience
     */
    private fun webAuthLogin(
        context: Context,
        redirectUri: String,
        scope: String,
        audience: String?,
        parameters: Map<String, String>,
        continuation: CancellableContinuation<Credentials?>
    ) {
        val loginCallback = LoginCallback(continuation)
        val account = auth0
        val values: MutableMap<String, String> = LinkedHashMap()
        val headers: MutableMap<String, String> = LinkedHashMap()
        val manager = BrowserSelector()
        manager.allowedPackages = null
        val customTabsOptions = CustomTabsConfig()
        customTabsOptions.showTitle = false
        customTabsOptions.toolbarColor = 0
        customTabsOptions.browserPicker = manager

        // Android expects the scheme in lowercase
        val scheme = "https".lowercase(Locale.ROOT)
        if (("https" != scheme)) {
            Log.w(PendingAuth.TAG, "Please provide the scheme in lowercase and make sure it's the same configured in the intent filter. Android expects the scheme to be lowercase.")
        }
        // Scope is set before the caller's parameters are copied in, so a "scope" entry in
        // parameters replaces the scope argument.
        values["scope"] = scope
        for (entry in parameters.entries) {
            val value: Any? = entry.value
            if (value != null) {
                values[entry.key] = value.toString()
            }
        }
        if (audience != null) {
            values["audience"] = audience
        }
        // The pending request is cleared before the browser lookup, so a failed lookup leaves no
        // earlier request registered.
        PendingAuth.current = null
        val ctIntent = customTabsOptions.searchBrowserIntent(context.packageManager)
        if (ctIntent != null) {
            val activity = LoginRequest()
            activity.callback = loginCallback

            val newParameters: MutableMap<String, String> = HashMap()

            val requestParameters = LinkedHashMap(values)
            activity.parameters = requestParameters
            // "code" selects the authorization code flow, which the PKCE values below protect.
            requestParameters["response_type"] = "code"

            val newClient = AuthenticationClient(account)
            activity.apiClient = newClient
            activity.customTabsOptions = customTabsOptions
            newParameters.putAll(headers)
            activity.pkce = null
            activity.issuer = if (TextUtils.isEmpty(null)) newClient.account.domainUrl.toString() else null

            // This is registered as the pending request before the browser is launched at the end
            // of this branch.
            PendingAuth.current = activity

            if (requestParameters.containsKey("scope")) {
                val rawScope: String = ScopeHelper.includeRequiredScope(requestParameters.getValue("scope"))
                requestParameters["scope"] = rawScope
            } else {
                requestParameters["scope"] = "openid profile email"
            }

            // PKCE
            var params = activity.pkce
            if (params == null) {
                params = PKCEParams(5)
                params.apiClient = newClient
                params.redirectUri = redirectUri
                // The 32 random bytes encode to a 43-character unpadded base64url code verifier,
                // within the 43–128 characters PKCE allows.
                val verifierRandom = SecureRandom()
                val verifierBytes = ByteArray(32)
                verifierRandom.nextBytes(verifierBytes)
                val codeVerifier = Base64.encodeToString(
                    verifierBytes,
                    Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                )
                params.codeVerifier = codeVerifier
                val verifierAscii = codeVerifier.toByteArray(StandardCharsets.US_ASCII)
                val digest: ByteArray
                try {
                    // The challenge is the base64url SHA-256 of the ASCII verifier, which is what
                    // method "S256" declares. A 32-byte digest gives 43 characters.
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    messageDigest.update(verifierAscii, 0, verifierAscii.size)
                    digest = messageDigest.digest()
                } catch (e: NoSuchAlgorithmException) {
                    Log.e("zn8", "Failed to get SHA-256 signature", e)
                    throw IllegalStateException("Failed to get SHA-256 signature", e)
                }
                params.challengeAlt = Base64.encodeToString(
                    digest,
                    Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                )
                params.headers = newParameters
                activity.pkce = params
            }
            // Only the challenge goes into the URL. The verifier stays in params.
            requestParameters["code_challenge"] = params.challengeAlt
            requestParameters["code_challenge_method"] = "S256"
            Log.v("xc8", "Using PKCE authentication flow")

            // Telemetry
            requestParameters["auth0Client"] = account.telemetry.value
            requestParameters["client_id"] = account.clientId
            requestParameters["redirect_uri"] = redirectUri

            // State
            var state = requestParameters["state"]
            if (state == null) {
                val stateRandom = SecureRandom()
                val stateBytes = ByteArray(32)
                stateRandom.nextBytes(stateBytes)
                state = Base64.encodeToString(
                    stateBytes,
                    Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                )
            }
            // nonce
            var nonce = requestParameters["nonce"]
            if (nonce == null) {
                val nonceRandom = SecureRandom()
                val nonceBytes = ByteArray(32)
                nonceRandom.nextBytes(nonceBytes)
                nonce = Base64.encodeToString(
                    nonceBytes,
                    Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                )
            }
            // Both values are written back so that generated ones appear in the authorize URL.
            requestParameters["state"] = state
            requestParameters["nonce"] = nonce

            val urlBuilder = account.domainUrl.newBuilder()
            urlBuilder.pushSegment("authorize", 0, 9, false, true)
            val url: String = urlBuilder.build().url
            val uriBuilder = Uri.parse(url).buildUpon()
            // The LinkedHashMap keeps insertion order for the query parameters, and the Uri
            // builder encodes each value.
            for (entry in requestParameters.entries) {
                uriBuilder.appendQueryParameter(entry.key, entry.value)
            }
            val authorizeUri = uriBuilder.build()

            Log.d("xc8", "Using the following Authorize URI: $authorizeUri")

            BrowserLauncher.authenticateUsingBrowser(context, authorizeUri, activity.customTabsOptions)
        } else {
            // With no usable browser, login throws AuthenticationException
            // "a0.browser_not_available".
            loginCallback.onFailure(
                AuthenticationException(
                    "a0.browser_not_available",
                    "No compatible Browser application is installed."
                )
            )
        }
    }


    /**
     * Suspends until the browser flow reports back. A failure is thrown as
     * AuthenticationException.
     */
    override suspend fun logout(context: Context, logoutRedirectUri: String) = suspendCancellableCoroutine<Unit> { continuation ->
        val logoutCallback = LogoutCallback(continuation)
        callMobileLogOut(context, logoutRedirectUri, logoutCallback)
    }

    private fun callMobileLogOut(
        context: Context, redirectUri: String, logoutCallback: LogoutCallback
    ) {
        val loginClient = auth0
        val defaultScheme = "https"
        val domainUrl = loginClient.domainUrl
        val manager = BrowserSelector()
        manager.allowedPackages = null
        val customTabsOptions = CustomTabsConfig()
        customTabsOptions.showTitle = false
        customTabsOptions.toolbarColor = 0
        customTabsOptions.browserPicker = manager

        val scheme = defaultScheme.lowercase(Locale.ROOT)
        if ((defaultScheme != scheme)) {
            Log.w(PendingAuth.TAG,
                "Please provide the scheme in lowercase and make sure it's the same configured in the intent filter. Android expects the scheme to be lowercase.")
        }

        // Cleared before the browser lookup, as in login, so a failed lookup leaves no stale
        // pending request.
        PendingAuth.current = null
        val ctIntent = customTabsOptions.searchBrowserIntent(context.packageManager)
        if (ctIntent != null) {
            val logoutRequest = LogoutRequest()
            logoutRequest.callback = logoutCallback

            // The builder produces {domain}/v2/logout?returnTo=…&auth0Client=…&client_id=…, with
            // the HashMap deciding the parameter order.
            val parameters = HashMap<String, String>()
            parameters["returnTo"] = redirectUri
            logoutRequest.customTabsOptions = customTabsOptions
            PendingAuth.current = logoutRequest

            // Telemetry
            parameters["auth0Client"] = loginClient.telemetry.value
            parameters["client_id"] = loginClient.clientId

            val urlBuilder = domainUrl.newBuilder()
            urlBuilder.pushSegment("v2", 0, 2, false, true)
            urlBuilder.pushSegment("logout", 0, 6, false, true)
            val url: String = urlBuilder.build().url

            val uriBuilder = Uri.parse(url).buildUpon()
            for (entry in parameters.entries) {
                uriBuilder.appendQueryParameter(entry.key, entry.value)
            }
            val authorizeUri = uriBuilder.build()

            Log.d("x87", "Using the following Logout URI: $authorizeUri")

            // Open the logout page in the browser
            BrowserLauncher.authenticateUsingBrowser(context, authorizeUri, logoutRequest.customTabsOptions)
        } else {
            // With no usable browser, logout throws "a0.browser_not_available".
            logoutCallback.onFailure(
                AuthenticationException(
                    "a0.browser_not_available",
                    "No compatible Browser application is installed."
                )
            )
        }
    }


    /**
     * Exchanges the refresh token for new credentials and throws AuthenticationException on
     * failure.
     */
    override suspend fun renewAuth(refreshToken: String): Credentials = suspendCancellableCoroutine { continuation ->
        val renewAuthCallback = RenewAuthCallback(continuation)

        authenticationClient.renewAuth(refreshToken).also { requestBuilder ->
            val key = OktaParameter.AUDIENCE_PARAMETER.key
            val rawValue = OktaParameter.AUDIENCE_PARAMETER.value
            // The OktaParameter audience entry is added to the refresh request. The scope
            // adjustment applies only if that entry's key is "scope".
            val value = if (key == "scope") ScopeHelper.includeRequiredScope(rawValue) else rawValue
            requestBuilder.options.parameters[key] = value
        }.start(renewAuthCallback)
    }


    /**
     * Sends POST {domain}/dbconnections/change_password with email, client_id and connection. It
     * returns Unit on success and throws AuthenticationException on failure.
     */
    override suspend fun resetPassword(email: String, connection: String) = suspendCancellableCoroutine<Unit> { continuation ->
        val resetPasswordCallback = ResetPasswordCallback(continuation)
        val client = authenticationClient
        val account = client.account
        val baseBuilder = WebUrlBuilder(0)
        baseBuilder.parse(null, account.domainUrl.toString())
        val urlBuilder = baseBuilder.build().newBuilder()
        urlBuilder.addPathSegment("dbconnections")
        urlBuilder.addPathSegment("change_password")
        val changePasswordUrl = urlBuilder.build()
        val parameters = LinkedHashMap<String, String>()
        val body: MutableMap<String, String> = LinkedHashMap(parameters)
        body["email"] = email
        body["client_id"] = account.clientId
        body["connection"] = connection
        val requestParameters = body.toMap()
        val factory = client.requestFactory
        val request = factory.createRequest(HttpPost.INSTANCE, changePasswordUrl.url, NoContentAdapter(11), factory.errorAdapter)
        request.addParameters(requestParameters)
        request.start(resetPasswordCallback)
    }
}
