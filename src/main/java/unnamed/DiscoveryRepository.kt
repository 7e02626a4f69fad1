package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.pg.oralb.discovery.exception.RegionNotSupportedException
import com.pg.oralb.discovery.model.DiscoveryValues
import com.pg.oralb.discovery.model.DiscoveryValuesV3
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The region directory: asks `api/v3/app?countryCode=…` which back end (Cognito pools, MQTT and API
 * hosts) serves the device's country. China is served by the regional directory, every other
 * country by the global one. The answer is kept in [store] with the time and locale it was
 * fetched for, and is reused for a day while the locale stays the same.
 */
class DiscoveryRepository(
    private val maxAttempts: Int,
    private val store: DataStore<Preferences>,
    private val environment: DiscoveryEnvironment,
    private val globalEndpoint: DiscoveryEndpoint,
    private val regionalEndpoint: () -> DiscoveryEndpoint,
    private val valuesKey: Preferences.Key<String>,
    private val timestampKey: Preferences.Key<Long>,
    private val localeKey: Preferences.Key<String>,
    private val client: OkHttpClient = OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build()
) {

    /** Same as [fetchDiscoveryValues]. */
    suspend fun loadValues(token: String?, locale: Locale): DiscoveryValues = fetchDiscoveryValues(token, locale)

    /**
     * The values for [locale]'s country, from the cache when it is fresh, else from the directory.
     * [token], when given, is sent as the Authorization header.
     */
    suspend fun fetchDiscoveryValues(token: String?, locale: Locale): DiscoveryValues {
        val cached = store.data.first()
        val cachedJson = cached[valuesKey]
        val fresh = (cached[timestampKey] ?: 0L) > System.currentTimeMillis() - CACHE_MILLIS
        if (cachedJson != null && fresh && cached[localeKey] == locale.toLanguageTag()) {
            return parse(cachedJson)
        }
        val json = request(token, locale)
        val values = parse(json)
        store.edit {
            it[valuesKey] = json
            it[timestampKey] = System.currentTimeMillis()
            it[localeKey] = locale.toLanguageTag()
        }
        return values
    }

    private suspend fun request(token: String?, locale: Locale): String = withContext(Dispatchers.IO) {
        val endpoint = if (locale.country.equals(CHINA, ignoreCase = true)) regionalEndpoint() else globalEndpoint
        val builder = Request.Builder().url("${endpoint.baseUrl}api/v3/app?countryCode=${locale.country}")
        token?.let { builder.header("Authorization", it) }
        var failure: IOException? = null
        repeat(maxOf(1, maxAttempts)) {
            try {
                client.newCall(builder.build()).execute().use { response ->
                    if (response.code == 404) {
                        throw RegionNotSupportedException("No back end serves country '${locale.country}' ($environment)", null)
                    }
                    if (!response.isSuccessful) throw IOException("Region directory answered HTTP ${response.code}")
                    return@withContext response.body!!.string()
                }
            } catch (e: IOException) {
                failure = e
            }
        }
        throw failure!!
    }

    private fun parse(json: String): DiscoveryValuesV3 {
        val o = JSONObject(json)
        @Suppress("DEPRECATION")
        return DiscoveryValuesV3(
            region = o.getString("region"),
            userPoolId = o.getString("userPoolId"),
            identityPoolId = o.optString("identityPoolId").takeUnless { o.isNull("identityPoolId") || it.isEmpty() },
            appClientId = o.getString("appClientId"),
            appClientSecret = o.getString("appClientSecret"),
            mqttUrl = o.getString("mqttUrl"),
            mqttPort = o.getInt("mqttPort"),
            rootCaUrl = o.getString("rootCaUrl"),
            firmwareToken = o.getString("firmwareToken"),
            apiUrl = o.getString("apiUrl"),
        )
    }

    private companion object {
        const val CHINA = "CN"
        val CACHE_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
