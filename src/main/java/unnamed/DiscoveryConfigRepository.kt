/*
 * Loads discovery values through a DiscoveryRepository for a given string and locale, casts them
 * to the V3 model, and returns either the API URL or the Cognito settings. The no-argument
 * constructor takes the repository from ContextHelper.instance. The Int constructor leaves it
 * unset, so it must be assigned before any fetch call.
 */
package unnamed

import com.pg.oralb.discovery.model.DiscoveryValues
import com.pg.oralb.discovery.model.DiscoveryValuesV3
import java.util.Locale

class DiscoveryConfigRepository {

    companion object {
        /**
         * Fetches the API URL for the default locale.
         */
        @JvmStatic
        suspend fun fetchApiUrlForDefaultLocale(repo: DiscoveryConfigRepository, s: String): ApiUrlResult {
            // The default locale is read on each call, so a change to the JVM default affects the
            // next lookup.
            val locale = Locale.getDefault()
            return repo.fetchApiUrl(s, locale)
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var repository: DiscoveryRepository

    constructor() {
        repository = ContextHelper.instance
    }

    // Leaves the repository unset.
    constructor(@Suppress("UNUSED_PARAMETER") mode: Int)

    suspend fun fetchApiUrl(s: String, locale: Locale): ApiUrlResult {
        val discoveryValues: DiscoveryValues = repository.loadValues(s, locale)
        // Throws ClassCastException if loadValues returns a model that is not DiscoveryValuesV3.
        val v3: DiscoveryValuesV3 = discoveryValues as DiscoveryValuesV3
        val apiUrl: String = v3.apiUrl
        return ApiUrlResult(apiUrl)
    }

    suspend fun fetchCognitoConfig(s: String, locale: Locale): CognitoValues {
        val discoveryValues: DiscoveryValues = repository.loadValues(s, locale)
        val v3: DiscoveryValuesV3 = discoveryValues as DiscoveryValuesV3
        val region: String = v3.region
        val userPoolId: String = v3.userPoolId
        // Only the identity pool id may be null, and it is passed on unchanged.
        val identityPoolId: String? = v3.identityPoolId
        val appClientId: String = v3.appClientId
        val appClientSecret: String = v3.appClientSecret
        return CognitoValues(region, userPoolId, identityPoolId, appClientId, appClientSecret)
    }
}
