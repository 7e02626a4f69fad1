package codes.alchemy.awskit.config

import com.amazonaws.mobile.client.AWSMobileClient
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain

class AWSAuthorizationInterceptor(private val mobileClient: AWSMobileClient) : HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {

        // This is read again on each intercepted request, so a changed value applies from the next
        // request onward.
        val token: String = mobileClient.tokens.idToken.tokenString

        return chain.proceed(request.newBuilder().addHeader("Authorization", token).build())
    }
}
