/*
 * Tags each outgoing Apollo HTTP request with an x-emb-path header built from its operation name
 * header, and passes requests without one through untouched.
 */
package com.pg.oralbplatform.apollo

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.api.http.valueOf
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain

/**
 *  Interceptor in charge of add emb-path header to requests that carry an Apollo operation name
 *
 *****************************************************************************/

class EmbraceInterceptor :HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        // The result is null when the header is absent, and that case is handled the same as an
        // empty value.
        val operationName: String? = request.headers.valueOf("X-APOLLO-OPERATION-NAME")
        return if (!operationName.isNullOrEmpty()){
           // For example, an operation name of UserQuery yields the header value
           // /graphql/UserQuery.
           chain.proceed(
                request.newBuilder().addHeader("x-emb-path", "/graphql/$operationName").build()
            )
        }else{
            chain.proceed(request)
        }
    }
}
