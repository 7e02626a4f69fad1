package codes.alchemy.awskit.config

import com.amazonaws.mobile.client.AWSMobileClient
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.usermanagement.UserManagementProvider
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import org.koin.core.context.GlobalContext

class AWSAuthorizationInterceptor(private val mobileClient: AWSMobileClient) : HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {

        // This is read again on each intercepted request, so a changed value applies from the next
        // request onward. A user signed in through the OAuth provider sends its token instead.
        val token: String = oAuthToken() ?: mobileClient.tokens.idToken.tokenString

        return chain.proceed(request.newBuilder().addHeader("Authorization", token).build())
    }

    private suspend fun oAuthToken(): String? {
        val koin = GlobalContext.getOrNull() ?: return null
        if (koin.get<FeatureFlagsAndValues>().userManagementProviderType != UserManagementProviderType.OKTA) return null
        return koin.get<UserManagementProvider<*>>().takeIf { it.isLoggedIn() }?.getAuthorizationToken()
    }
}
