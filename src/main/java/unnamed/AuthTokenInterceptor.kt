package unnamed

import timber.log.Timber

import com.pg.oralb.usermanagement.UserManagementProvider

/**
 * Abstract base that injects provider access tokens into outgoing requests.
 *
 * Subclasses supply the log tag and the way a token is attached to a request. The shared
 * `intercept` logic — login check, token fetch, branch on null token, and proceed — is defined here.
 */
abstract class AuthTokenInterceptor : Interceptor {

    /**
     * Must be assigned before the first intercept call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginProvider: MultiplexHandler

    override suspend fun intercept(
        request: HttpRequest2,
        chain: InterceptorChain,
    ): HttpResponse2 {
        val provider = (loginProvider.target as HttpRequestBuilder).provider as UserManagementProvider
        val loggedIn = provider.isLoggedIn()
        Timber.tag(logTag())
        Timber.i("intercept: url=${request.url} signedIn=$loggedIn")
        // A logged-in user whose token fetch returns null gets the same unsigned request as a
        // logged-out user.
        return if (loggedIn) {
            val token = loginProvider.fetchAuthorizationToken() as String?
            val tokenSummary = if (token == null) {
                "null"
            } else {
                // Logs only the token's length and its dot-separated part count, never the token.
                // For "ab.cd.ef" that is 8 and 3.
                HashUtils.formatCounts("len=", token.length, token.count { it == '.' } + 1, " parts=")
            }
            Timber.tag(logTag())
            Timber.i("intercept: token=$tokenSummary")
            if (token != null) {
                chain.proceed(withToken(request, token))
            } else {
                chain.proceed(unsignedRequest(request))
            }
        } else {
            chain.proceed(unsignedRequest(request))
        }
    }

    /** Return a loggable tag identifying this interceptor. */
    abstract fun logTag(): String

    /**
     * Return a version of [request] that carries [accessToken].
     */
    abstract fun withToken(request: HttpRequest2, accessToken: String): HttpRequest2

    /**
     * Return the request sent when the user is not logged in or the access token is null.
     */
    open fun unsignedRequest(request: HttpRequest2): HttpRequest2 = request
}
