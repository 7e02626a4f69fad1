// Stand-in written for this project: apollo-http-cache is not served by any registry. The
// fetch policy that a call hands to an HTTP cache; it travels as a request header, and an HTTP
// cache interceptor, where one is installed, reads it.
@file:JvmName("HttpCacheExtensions")

package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.api.MutableExecutionOptions

enum class HttpFetchPolicy {
    CacheFirst,
    CacheOnly,
    NetworkFirst,
    NetworkOnly,
}

const val CACHE_FETCH_POLICY_HEADER = "X-APOLLO-CACHE-FETCH-POLICY"

fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
    addHttpHeader(CACHE_FETCH_POLICY_HEADER, httpFetchPolicy.name)
