/*
 * Apollo HTTP interceptor that adds an x-emb-path header to each GraphQL request whose
 * operation-name header is present and non-empty. The header value is built from that operation
 * name. Requests without the operation-name header go on unchanged.
 */
package codes.alchemy.awskit.config

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.api.http.valueOf
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain

class EmbraceInterceptor(): HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        // Try to get the operation name
        val operationName = request.headers.valueOf("X-APOLLO-OPERATION-NAME")
        return if(!operationName.isNullOrEmpty()) {
            // Add x-emb-path
            val requestBuilder = request.newBuilder()
            // For operation "GetUser", the added header value is "/graphql/GetUser".
            requestBuilder.addHeader("x-emb-path", "/graphql/${operationName}")
            chain.proceed(requestBuilder.build())
        } else {
            chain.proceed(request)
        }
    }

    override fun dispose() {
        super.dispose()
    }
}
