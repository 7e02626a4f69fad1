/*
 * Fetches the discovery configuration over the network and keeps the latest copy as JSON in
 * encrypted shared preferences, so later reads need no network. getCachedDiscoveryV3 and
 * fetchCachedUrl throw ConfigurationException until fetchDiscoveryV3 has succeeded once, and
 * clearCache returns to that state.
 */
package com.pg.oralbplatform.lightyear

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.pg.oralbplatform.ConfigurationException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DiscoveryService {

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    private val discoveryV3Adapter: JsonAdapter<DiscoveryV3> = moshi.adapter(DiscoveryV3::class.java)

    private const val SHARED_PREFERENCES_IOT_ENVIRONMENT = "iotEnvironment"

    /**
     * Evaluated on first use of the object; creates the AES-256-GCM master key in the Android
     * keystore if it does not exist yet.
     */
    private val masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    private fun cacheDiscoveryV3(context: Context, discoveryV3: DiscoveryV3?) {
        val asJson = discoveryV3Adapter.toJson(discoveryV3)
        getPreferences(context)
            .edit()
            .putString(SHARED_PREFERENCES_IOT_ENVIRONMENT, asJson)
            .apply()
    }

    /**
     * Opens the encrypted preference file on each call, encrypting key names with AES256-SIV and
     * values with AES256-GCM under that master key.
     */
    private fun getPreferences(context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            "iot_platform_shared_prefs",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    fun clearCache(context: Context) {
        getPreferences(context)
            .edit()
            .remove(SHARED_PREFERENCES_IOT_ENVIRONMENT)
            .apply()
    }

    suspend fun fetchDiscoveryV3(
        context: Context,
        token: String,
        locale: Locale
    ): DiscoveryV3 {
        // The request and the cache write run on the IO dispatcher; if the request throws, the
        // earlier cached copy stays.
        return withContext(Dispatchers.IO) {
            val discoveryV3 = Network.discoveryApiV3.getDiscoveryV3(
                token = token,
                countryCode = locale.country
            )
            cacheDiscoveryV3(context, discoveryV3)
            discoveryV3
        }
    }

    fun getCachedDiscoveryV3(context: Context): DiscoveryV3 {
        val cachedDiscoveryV3 =
            getPreferences(context).getString(SHARED_PREFERENCES_IOT_ENVIRONMENT, "")
        // A cache that was never fetched or was cleared yields the default and fails here.
        if (cachedDiscoveryV3.isNullOrEmpty()) {
            throw ConfigurationException("No Cached DiscoveryV3 Available")
        }
        // A stored JSON null parses to null and is reported as malformed.
        return discoveryV3Adapter.fromJson(cachedDiscoveryV3)
            ?: throw ConfigurationException("Malformed Cached DiscoveryV3")
    }

    // Downloads the content behind the cached root CA URL.
    suspend fun fetchCachedUrl(context: Context) = getCachedDiscoveryV3(context).rootCaUrl.let {
        Network.discoveryApiV3.fetchUrl(it)
    }
}
