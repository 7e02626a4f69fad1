/*
 * Discovers the IoT environment, caches it as JSON in encrypted preferences, and builds the
 * GraphQL client and the AWS mobile client configuration from it. The suspend initialize fetches
 * from a Discovery and falls back to the cached copy. It then calls the internal initialize, which
 * replaces the shared client and initializes AWSMobileClient. getApolloClient and getRootCA read
 * that same cache. getRootCA always needs a stored environment. getApolloClient needs one only
 * while no client has been built yet.
 */
package codes.alchemy.awskit.config

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import codes.alchemy.awskit.BuildConfig
import codes.alchemy.awskit.iot.IotAuthState
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.config.AWSConfiguration
import com.apollographql.apollo3.ApolloClient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

object IotPlatform {

    private lateinit var client: ApolloClient
    /**
     * Reflection-based Kotlin adapters let Moshi read and write the Kotlin model classes without
     * generated adapters.
     */
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val awsConfigAdapter: JsonAdapter<AwsConfigurationModel> = moshi.adapter(AwsConfigurationModel::class.java)
    internal val iotAdapter: JsonAdapter<IotEnvironment> = moshi.adapter(IotEnvironment::class.java)
    /**
     * Created or fetched once, when the object is first used; the key is kept in the Android
     * Keystore and protects the preference file.
     */
    private val masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    /**
     * Both methods have empty bodies, so callers that pass no callback get no reports.
     */
    private val EMPTY_CALLBACK = object : InitializeCallback {}

    interface InitializeCallback {
        fun onError(e: Exception) {}
        fun onResult(iotAuthState: IotAuthState) {}
    }

    /**
     * Opens a new handle on every call. Key names use deterministic AES-SIV, so lookups by name
     * still work, and values use AES-GCM.
     */
    internal fun getSharedPreferences(context: Context): SharedPreferences {
        return EncryptedSharedPreferences.create(
            "iot_platform_shared_prefs",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun getApolloClient(context: Context): ApolloClient {
        // Lazily rebuild the client from the cached environment
        if (!::client.isInitialized) {
            // Throws ConfigurationException when nothing is cached, so a first call before any
            // stored environment fails here instead of returning a client.
            val iotEnv = getCachedEnvironment(context)
            val profileName = getSharedPreferences(context).getString(Keys.PROFILE_NAME, "Default")
            // Uses the empty default callback, so no outcome of this rebuild reaches the caller.
            initialize(context, iotEnv, profileName!!)
        }

        return client
    }

    internal fun getCachedEnvironment(context: Context): IotEnvironment {
        val envJson = getSharedPreferences(context).getString(Keys.IOT_ENVIRONMENT, "")
        // A missing entry reads as the empty default and is rejected the same way as an empty one.
        if (envJson.isNullOrEmpty()) throw ConfigurationException("No Cached Environment Available")
        // fromJson gives null for a JSON null, and that case also ends in ConfigurationException.
        return iotAdapter.fromJson(envJson) ?: throw ConfigurationException("Malformed Cached Environment")
    }

    internal suspend fun getRootCA(context: Context): String {
        val iotEnv = getCachedEnvironment(context)
        return Network.discoveryService.getRootCA(iotEnv.rootCAUrl)
    }

    fun clearCachedEnvironment(context: Context) {
        // Only the environment is removed; the saved profile name and any client already built are
        // kept.
        getSharedPreferences(context).edit().remove(Keys.IOT_ENVIRONMENT).apply()
    }

    /**
     * Runs on the IO dispatcher and sends fetch and cache failures to callback.onError instead of
     * throwing them. Exceptions from the internal initialize call are not caught here.
     */
    suspend fun initialize(
        context: Context,
        discovery: Discovery,
        profileName: String = "Default",
        callback: InitializeCallback = EMPTY_CALLBACK
    ) = withContext(Dispatchers.IO) {
        var environment: IotEnvironment? = null
        try {
            environment = discovery.fetchIotEnvironment()
            val envJson = iotAdapter.toJson(environment)
            // The profile is saved with the environment so getApolloClient can rebuild under the
            // same profile later; apply writes in the background.
            getSharedPreferences(context).edit()
                .putString(Keys.PROFILE_NAME, profileName)
                .putString(Keys.IOT_ENVIRONMENT, envJson)
                .apply()
        } catch (e: Exception) {
            // Any failure in the try block, including encoding or saving, ends up here, not only a
            // failed fetch.
            Timber.tag("IotPlatform").d("Failed to fetch config, attempting to use cached config")
            // A 404 from discovery is reported as an unsupported region, without falling back to the cache
            if (e is HttpException && e.code() == 404) {
                callback.onError(RegionNotSupportedException(e))
                return@withContext
            }
            try {
                // An environment cached by an earlier run lets setup continue without discovery.
                // If none exists, its ConfigurationException goes to the callback.
                environment = getCachedEnvironment(context)
            } catch (e: Exception) {
                callback.onError(e)
                return@withContext
            }
        }

        // The profileName argument is used even when the environment came from the cache, whatever
        // profile was saved with it.
        environment?.let {
            initialize(context, it, profileName, callback)
        } ?: callback.onError(ConfigurationException("Failed to get IotEnvironment Configuration"))
    }

    /**
     * Each call replaces the shared client, whether it comes from getApolloClient or from the
     * suspend initialize.
     */
    internal fun initialize(context: Context, iotEnvironment: IotEnvironment, profileName: String, callback: InitializeCallback = EMPTY_CALLBACK) {
        val awsConfigModel = AwsConfigurationModel.create(iotEnvironment, profileName)
        val awsConfigJson = awsConfigAdapter.toJson(awsConfigModel)
        // The model is turned into a JSONObject so one nested field can be set before
        // AWSConfiguration reads it. getJSONObject throws JSONException if the CognitoUserPool
        // section or this profile's entry is missing.
        val awsConfigJSONObject = JSONObject(awsConfigJson)
        // The user pool answers at the address that the build's setting names
        awsConfigJSONObject.getJSONObject("CognitoUserPool").getJSONObject(profileName).put("Endpoint", BuildConfig.COGNITO_USER_POOL_ENDPOINT)
        // The profile name selects which section of the JSON this configuration reads.
        val configuration = AWSConfiguration(awsConfigJSONObject, profileName)
        val mobileClient = AWSMobileClient.getInstance()
        val authorizationInterceptor = AWSAuthorizationInterceptor(mobileClient)

        // Assigned before the mobile client's initialize is called, so the client exists even
        // while that setup is still pending.
        client = ApolloClient.Builder()
            .addHttpInterceptor(authorizationInterceptor)
            .addHttpInterceptor(EmbraceInterceptor())
            .serverUrl(iotEnvironment.apiUrl)
            .build()

        mobileClient.initialize(context, configuration, ForwardingCallback(callback))
    }
}
