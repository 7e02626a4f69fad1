package com.pg.oralb.usermanagement

import android.content.Context
import com.pg.oralb.usermanagement.implementation.cognito.CognitoUserManagementProvider
import com.pg.oralb.usermanagement.implementation.cognito.DiscoveryV3Config
import com.pg.oralb.usermanagement.implementation.cognito.aws.AwsMobileClientWrapper
import com.pg.oralb.usermanagement.implementation.okta.AuthScope
import com.pg.oralb.usermanagement.implementation.okta.OktaUserManagementProvider
import com.pg.oralb.usermanagement.implementation.okta.auth.Auth0Wrapper
import com.pg.oralb.usermanagement.implementation.wechat.WeChatUserManagementProvider
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import com.pg.oralb.usermanagement.throwable.UnsupportedManagementSystemException
import com.pg.oralb.usermanagement.throwable.UserManagementException
import java.net.URI
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.BetaGuardianEndpoint
import unnamed.DevGuardianEndpoint
import unnamed.GuardianEnvironment
import unnamed.GuardianSmsApi
import unnamed.GuardianSmsClient
import unnamed.GuardianSmsClientCache
import unnamed.ProdGuardianEndpoint

/**
 * A builder utility for creating instances of [UserManagementProvider] from supplied attributes.
 */
public class UserManagementProviderBuilder {

    /**
     * Unset attributes stay null, and each provider's build function checks only the attributes
     * that provider needs.
     */
    private var providerType: UserManagementProviderType? = null
    private var appClientSecret: String? = null
    private var authScope: AuthScope? = null
    private var clientId: String? = null
    private var context: Context? = null
    private var domain: String? = null
    /**
     * Defaults to PROD, so WeChat providers reach the production Guardian endpoint unless another
     * environment is set.
     */
    private var guardianEnvironment = GuardianEnvironment.PROD
    private var identityPoolId: String? = null
    private var locale: Locale? = null
    private var loginCallbackUri: URI? = null
    private var logoutCallbackUri: URI? = null
    private var userPoolId: String? = null
    private var region: String? = null
    private var weChatAppId: String? = null

    // A dependency wrapper for test cases to be able to hook in test versions.
    private var cognitoAwsWrapperOverride: AwsMobileClientWrapper? = null
    private var oktaAuth0WrapperOverride: Auth0Wrapper? = null

    @Throws(MissingAttributeException::class)
    private fun buildCognito(): CognitoUserManagementProvider {
        val identityPoolId = identityPoolId ?: throw MissingAttributeException(
            UserManagementProviderType.COGNITO, "Identity Pool ID"
        )
        val region = region ?: throw MissingAttributeException(UserManagementProviderType.COGNITO, "Region")
        val userPoolId = userPoolId ?: throw MissingAttributeException(UserManagementProviderType.COGNITO, "User Pool ID")
        val clientId = clientId ?: throw MissingAttributeException(UserManagementProviderType.COGNITO, "App Client ID")

        val config = DiscoveryV3Config(identityPoolId, region, userPoolId, clientId, appClientSecret)
        // A mutable property cannot be smart-cast, so requireNotNull narrows it; the branch has
        // already ruled out null.
        val provider = if (cognitoAwsWrapperOverride != null) {
            CognitoUserManagementProvider(config, requireNotNull(cognitoAwsWrapperOverride))
        } else {
            CognitoUserManagementProvider(config)
        }

        // Redirect URIs are optional for Cognito, and unset ones leave the provider's values
        // untouched.
        loginCallbackUri?.let { provider.setLoginRedirectUrl(it) }
        logoutCallbackUri?.let { provider.setLogoutRedirectUrl(it) }

        return provider
    }

    @Throws(MissingAttributeException::class)
    private fun buildOkta(): OktaUserManagementProvider {
        val loginUri = loginCallbackUri ?: throw MissingAttributeException(
            UserManagementProviderType.OKTA, "Login callback URI"
        )
        val logoutUri = logoutCallbackUri ?: throw MissingAttributeException(
            UserManagementProviderType.OKTA, "Logout callback URI"
        )
        val clientId = clientId ?: throw MissingAttributeException(UserManagementProviderType.OKTA, "Client ID")
        val domain = domain ?: throw MissingAttributeException(UserManagementProviderType.OKTA, "Domain")
        // A null scope falls back to AuthScope.DEFAULT rather than failing.
        val authScope: AuthScope = authScope ?: AuthScope.DEFAULT

        val provider = if (oktaAuth0WrapperOverride != null) {
            OktaUserManagementProvider(
                clientId,
                domain,
                authScope,
                locale,
                requireNotNull(oktaAuth0WrapperOverride)
            )
        } else {
            // Locale is passed as given and may be null.
            OktaUserManagementProvider(
                clientId,
                domain,
                authScope,
                locale
            )
        }
        provider.setLoginRedirectUrl(loginUri)
        provider.setLogoutRedirectUrl(logoutUri)

        return provider
    }

    @Throws(MissingAttributeException::class)
    private fun buildWeChat(): WeChatUserManagementProvider {
        val id = weChatAppId ?: throw MissingAttributeException(UserManagementProviderType.WECHAT, "WeChat App ID")

        // The Guardian SMS client is created once and then reused.
        var client = GuardianSmsClientCache.client
        // A cached client is reused as-is, so guardianEnvironment and the cache timeout only
        // affect the first WeChat build that finds the cache empty.
        if (client == null) {
            // This is used as a value, so it must cover every GuardianEnvironment and a new one
            // will not compile until it is mapped here.
            val endpoint = when (guardianEnvironment) {
                GuardianEnvironment.DEV -> DevGuardianEndpoint
                GuardianEnvironment.BETA -> BetaGuardianEndpoint
                GuardianEnvironment.PROD -> ProdGuardianEndpoint
            }
            val timeout = GuardianSmsClientCache.timeout
            val httpClientBuilder = OkHttpClient.Builder()
            // Connect, read and write take the same timeout in milliseconds, so a 30-second
            // timeout gives 30000 for each.
            httpClientBuilder.connectTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS)
            httpClientBuilder.readTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS)
            httpClientBuilder.writeTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS)
            val httpClient: OkHttpClient = httpClientBuilder.build()
            val json: Json = Json { ignoreUnknownKeys = true }
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(endpoint.baseUrl)
            retrofitBuilder.client(httpClient)
            val mediaType: MediaType = "application/json".toMediaType()
            // The converter must be registered before build() makes the API object.
            retrofitBuilder.addConverterFactory(json.asConverterFactory(mediaType))
            val api: GuardianSmsApi = retrofitBuilder.build().create(GuardianSmsApi::class.java)
            // The client holds the endpoint together with an API built against that endpoint's
            // base URL.
            client = GuardianSmsClient(api, endpoint)
            GuardianSmsClientCache.client = client
        }

        return WeChatUserManagementProvider(id, client)
    }

    /**
     * The built instance of the user management provider via the values provided during building the
     * utility. If no [providerType] is set, will throw [UserManagementSystemNotSpecifiedException]; if it is not
     * `COGNITO`, `OKTA`, or `WECHAT`, will throw [UnsupportedManagementSystemException].
     */
    @Throws(MissingAttributeException::class, UnsupportedManagementSystemException::class)
    fun build(): UserManagementProvider<*> {
        // Context is checked before provider type, so with neither set the ErrorUtils.fail path
        // runs, not UserManagementSystemNotSpecifiedException.
        return context?.let { context ->
            val umSystem = providerType ?: throw UserManagementSystemNotSpecifiedException()

            when (umSystem) {
                // NONE is treated the same as a null provider type.
                UserManagementProviderType.NONE -> throw UserManagementSystemNotSpecifiedException()
                UserManagementProviderType.OKTA -> {
                    // The return leaves build() directly from inside let. initialize only runs
                    // after every required attribute has passed.
                    val provider = buildOkta()
                    provider.initialize(context)
                    return provider
                }
                UserManagementProviderType.COGNITO -> {
                    val provider = buildCognito()
                    provider.initialize(context)
                    return provider
                }
                UserManagementProviderType.WECHAT -> {
                    val provider = buildWeChat()
                    provider.initialize(context)
                    return provider
                }
                else -> throw UnsupportedManagementSystemException(umSystem)
            }
        }
            ?: error("Context must be provided for building UserManagementProvider instance without context")
    }

    /**
     * The application client's secret in Cognito, if needed.
     */
    fun withAppClientSecret(appClientSecret: String?) = apply {
        // Optional for Cognito and passed to DiscoveryV3Config even when null.
        this.appClientSecret = appClientSecret
    }

    /**
     * The scope for Okta to request for from the user's profile.
     */
    fun withAuthScope(authScope: AuthScope?) = apply {
        this.authScope = authScope
    }

    /**
     * The client ID for authenticating with a user management system.
     */
    fun withClientId(clientId: String?) = apply {
        // Shared by Cognito and Okta, and required by both.
        this.clientId = clientId
    }

    /**
     * Used to inject a hand-rolled wrapper for tests. Do not use this in application code.
     */
    internal fun withCognitoAwsMobileClientForTests(wrapper: AwsMobileClientWrapper?) = apply {
        // A non-null wrapper replaces the one the provider would otherwise create.
        cognitoAwsWrapperOverride = wrapper
    }

    /**
     * The [Context] of the application, required for building.
     */
    fun withContext(context: Context?) = apply {
        // Without it, build() fails before any other attribute is checked.
        this.context = context
    }

    /**
     * The domain for the user management system where tokens will be requested.
     */
    fun withDomain(domain: String?) = apply {
        // Required for Okta only.
        this.domain = domain
    }

    /**
     * Only affects WeChat, and only while no Guardian client is cached.
     */
    fun withGuardianEnvironment(environment: GuardianEnvironment) = apply {
        guardianEnvironment = environment
    }

    /**
     * The Cognito Identity Pool ID.
     */
    fun withIdentityPoolId(identityPoolId: String?) = apply {
        this.identityPoolId = identityPoolId
    }

    /**
     * The [UserManagementProvider]'s locale.
     */
    fun withLocale(locale: Locale?) = apply {
        // Used by Okta only, and null is passed through.
        this.locale = locale
    }

    /**
     * The URI where the application receives the redirect for successful logins.
     */
    fun withLoginCallbackUri(uri: URI?) = apply {
        // Required for Okta and optional for Cognito.
        this.loginCallbackUri = uri
    }

    /**
     * The URI where the application receives the redirect for successful logouts.
     */
    fun withLogoutCallbackUri(uri: URI?) = apply {
        this.logoutCallbackUri = uri
    }

    /**
     * Used to inject a hand-rolled wrapper for tests. Do not use this in application code.
     */
    internal fun withOktaAuth0WrapperForTests(wrapper: Auth0Wrapper?) = apply {
        oktaAuth0WrapperOverride = wrapper
    }

    /**
     * The user management system with which to fulfill authentication requests.
     */
    fun withProviderType(providerType: UserManagementProviderType?) = apply {
        this.providerType = providerType
    }

    /**
     * The AWS region (e.g. `"us-east-1"`) that houses the User Pool in Cognito.
     */
    fun withRegion(region: String?) = apply {
        this.region = region
    }

    /**
     * The User Pool ID in Cognito.
     */
    fun withUserPoolId(userPoolId: String?) = apply {
        this.userPoolId = userPoolId
    }

    /**
     * Required for WECHAT builds and ignored by the other providers.
     */
    fun withWeChatAppId(appId: String?) = apply {
        weChatAppId = appId
    }

    /**
     * Thrown when a required builder attribute has not been provided.
     */
    open class MissingAttributeException(userManagementSystem: UserManagementProviderType, attribute: String)
        : UserManagementException(userManagementSystem, "The $attribute must be specified before building the " +
            "UserManagement instance of type ${userManagementSystem.name}")

    /**
     * The internal constructor keeps it thrown only from this module, and it is reported with type
     * NONE.
     */
    class UserManagementSystemNotSpecifiedException internal constructor()
        : MissingAttributeException(UserManagementProviderType.NONE, "user management system")
}
