/*
 * Builds one shared Retrofit instance over an OkHttp client limited to TLS 1.2, and serves a
 * DiscoveryApiV3 service from it. The service proxy is created on first access and then reused.
 */
package com.pg.oralbplatform.lightyear

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

object Network {

    /**
     * Evaluated once when the object initialises, so every API created from it shares this client.
     */
    private val retrofit = run {
        val converterFactory = ScalarsConverterFactory.create()
        val moshiConverterFactory = MoshiConverterFactory.create()

        // Restricts connections to TLS 1.2 and logs requests at BASIC level
        val httpClient = OkHttpClient.Builder()
            .connectionSpecs(listOf(ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build()))
            .addInterceptor(
                HttpLoggingInterceptor { message ->
                    Timber.tag("IotPlatform").d(message)
                }.apply { level = HttpLoggingInterceptor.Level.BASIC }
            ).build()

        // Scalars is added before Moshi, so Retrofit tries it first: String and primitive bodies
        // go to it, and other types fall through to Moshi.
        Retrofit.Builder().addConverterFactory(converterFactory).addConverterFactory(moshiConverterFactory)
            .client(httpClient)
            .baseUrl("https://api.example/").build()
    }

    /**
     * The default lazy mode is synchronized, so concurrent first calls still create a single
     * proxy.
     */
    val discoveryApiV3: DiscoveryApiV3 by lazy { retrofit.create(DiscoveryApiV3::class.java) }
}
