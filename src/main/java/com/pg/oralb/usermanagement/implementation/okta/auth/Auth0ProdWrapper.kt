package com.pg.oralb.usermanagement.implementation.okta.auth

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback as Auth0Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.request.DefaultClient
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile as AuthUserProfile
import com.pg.oralb.usermanagement.implementation.okta.OktaParameter
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Concrete implementation that uses the real Auth0 SDK.
 */
class Auth0ProdWrapper(private val clientId: String, private val domain: String) : Auth0Wrapper {
    /**
     * Shared by every request below; it holds the client id, the parsed domain URL, the networking
     * client and the telemetry value.
     */
    private val auth0: Auth0
    private val authenticationClient: AuthenticationAPIClient
    /**
     * Stays null until initializeCredentialsManager runs. Until then getCredentials returns null,
     * and clearCredentials and saveCredentials do nothing.
     */
    private var credentialsManager: CredentialsManager? = null

    /**
     * Throws IllegalArgumentException from the constructor when the domain uses plain http or
     * cannot be parsed as a URL.
     */
    init {
        // The SDK rejects plain http domains and adds https:// when no scheme is given.
        require(!domain.lowercase(Locale.ROOT).startsWith("http://")) {
            "Invalid domain url: '$domain'. Only HTTPS domain URLs are supported. If no scheme is passed, HTTPS will be used."
        }
        val account = Auth0(clientId, domain)
        // Networking client with 10 second connect and read timeouts
        account.networkingClient = DefaultClient(10, 10, emptyMap(), false)
        auth0 = account
        authenticationClient = AuthenticationAPIClient(auth0)
    }

    /**
     * Return the existing credentials manager or create a new one
     *
     * @param context context
     */
    private fun getCredentialsManager(context: Context): CredentialsManager? {
        // The manager is created once and cached. Later calls return the cached instance and
        // ignore the context they are given.
        return credentialsManager ?: let {
            // The SDK's storage opens the "com.auth0.authentication.storage" preferences through
            // the application context with MODE_PRIVATE, so stored tokens are readable only by
            // this app.
            val manager = CredentialsManager(authenticationClient, SharedPreferencesStorage(context.applicationContext))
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

            // No stored token, no expiry, or already expired with no refresh token to renew it:
            // null without a network call.
            if (!credentialsManager.hasValidCredentials()) {
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }

            // Fetch the credentials on the manager's executor
            val callback = object : Auth0Callback<Credentials, CredentialsManagerException> {
                override fun onSuccess(result: Credentials) = continuation.resume(result)
                // A fetch failure resumes with null rather than an exception, unlike getUserInfo.
                override fun onFailure(error: CredentialsManagerException) = continuation.resume(null)
            }
            // The callback resumes the coroutine from the manager's executor thread.
            credentialsManager.getCredentials(callback)
        } catch (e: Exception) {
            // Catch any exceptions that might occur during the credentials operation
            continuation.resume(null)
        }
    }

    override suspend fun getUserInfo(accessToken: String): AuthUserProfile = suspendCancellableCoroutine { continuation ->
        authenticationClient.userInfo(accessToken).start(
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
        credentialsManager?.clearCredentials()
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
        redirectUrl: String,
        scope: String,
        customParameters: Map<String, String>
    ): Credentials = suspendCancellableCoroutine { continuation ->
        // Extract audience from parameters if present
        val audience = customParameters[OktaParameter.AUDIENCE_PARAMETER.key]

        // Remove audience from parameters to avoid duplication
        val filteredParams = customParameters.filterKeys { it != OktaParameter.AUDIENCE_PARAMETER.key }

        webAuthLogin(context, redirectUrl, scope, audience, filteredParams, continuation)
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
        continuation: CancellableContinuation<Credentials>
    ) {
        val loginCallback = LoginCallback(continuation)
        // The SDK's hosted login adds the PKCE challenge, state, nonce, telemetry, client id and
        // redirect uri to the authorize URL and fails with "a0.browser_not_available" when no
        // browser can open it. A "scope" entry in parameters replaces the scope argument.
        val builder = WebAuthProvider.login(auth0)
            .withScope(scope)
            .withRedirectUri(redirectUri)
            .withParameters(parameters)
        if (audience != null) {
            builder.withAudience(audience)
        }
        builder.start(context, loginCallback)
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
        // Opens {domain}/v2/logout?returnTo=… in the browser; with no usable browser, logout throws
        // "a0.browser_not_available".
        WebAuthProvider.logout(auth0)
            .withReturnToUrl(redirectUri)
            .start(context, logoutCallback)
    }


    /**
     * Exchanges the refresh token for new credentials and throws AuthenticationException on
     * failure.
     */
    override suspend fun renewAuth(refreshToken: String): Credentials = suspendCancellableCoroutine { continuation ->
        val renewAuthCallback = RenewAuthCallback(continuation)

        val key = OktaParameter.AUDIENCE_PARAMETER.key
        val rawValue = OktaParameter.AUDIENCE_PARAMETER.value
        // The OktaParameter audience entry is added to the refresh request.
        authenticationClient.renewAuth(refreshToken)
            .addParameter(key, rawValue)
            .start(renewAuthCallback)
    }


    /**
     * Sends POST {domain}/dbconnections/change_password with email, client_id and connection. It
     * returns Unit on success and throws AuthenticationException on failure.
     */
    override suspend fun resetPassword(email: String, connection: String) = suspendCancellableCoroutine<Unit> { continuation ->
        val resetPasswordCallback = ResetPasswordCallback(continuation)
        authenticationClient.resetPassword(email, connection).start(resetPasswordCallback)
    }
}
