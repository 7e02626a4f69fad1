/*
 * Adds a bearer Authorization header to outgoing Apollo HTTP requests, asking the supplied
 * callback on every request whether the user is authorized and for the current token.
 */
package com.pg.oralbplatform.apollo

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain

/**
 *  Interceptor in charge of add authorization token to requests when the user is authorized
 *
 *****************************************************************************/

class AuthorizationInterceptor(private val callback: AuthorizationCallback) : HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        // Unauthorized requests pass through unchanged, and the token is never read for them.
        if (!callback.isAuthorized) {
            return chain.proceed(request)
        }
        // An authorized callback with a null token also falls back to the unmodified request, so
        // no empty bearer value is sent.
        return callback.accessToken?.let {
            chain.proceed(
                request.newBuilder().addHeader("Authorization", "Bearer $it").build()
            )
        } ?: chain.proceed(request)
    }
}
