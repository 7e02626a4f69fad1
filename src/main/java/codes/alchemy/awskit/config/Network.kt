/*
 * Holds two Retrofit discovery APIs whose clients differ only in base URL, each taken from its own
 * build setting. Each client permits TLS 1.2 for encrypted connections and also allows cleartext.
 * Each logs request and response lines at BASIC level under the IotPlatform tag. The scalars
 * converter is registered before Moshi, so String results come back as raw body text and other
 * types are parsed as JSON.
 */
package codes.alchemy.awskit.config

import codes.alchemy.awskit.BuildConfig
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

internal object Network {

    private val discoveryV3Retrofit = Retrofit.Builder()
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create())
        .client(
            OkHttpClient.Builder()
            .connectionSpecs(listOf(ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build(), ConnectionSpec.CLEARTEXT))
            .addInterceptor(
                HttpLoggingInterceptor { message -> Timber.tag("IotPlatform").d(message) }.setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
        )
        .baseUrl(BuildConfig.DISCOVERY_V3_URL)
        .build()

    private val discoveryRetrofit = Retrofit.Builder()
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create())
        .client(
            OkHttpClient.Builder()
            .connectionSpecs(listOf(ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build(), ConnectionSpec.CLEARTEXT))
            .addInterceptor(
                HttpLoggingInterceptor { message -> Timber.tag("IotPlatform").d(message) }.setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
        )
        .baseUrl(BuildConfig.DISCOVERY_URL)
        .build()

    /**
     * Created on first access, so the Retrofit proxy is built only if this API is used; the same
     * holds for discoveryService.
     */
    val discoveryApiV3: DiscoveryApiV3 by lazy {
        discoveryV3Retrofit.create(DiscoveryApiV3::class.java)
    }

    val discoveryService: DiscoveryApi by lazy {
        discoveryRetrofit.create(DiscoveryApi::class.java)
    }
}
