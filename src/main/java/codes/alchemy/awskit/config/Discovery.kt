/*
 * Fetches the IoT environment configuration from a discovery service, in the form chosen by which
 * subclass the caller builds. Version2 signs in with HTTP Basic credentials made from a client id
 * and secret. Version3 sends a token it is given. Both send the locale's country code and run the
 * network call on the IO dispatcher.
 */
package codes.alchemy.awskit.config

import android.util.Base64
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

sealed class Discovery {
    abstract suspend fun fetchIotEnvironment(): IotEnvironment

    /**
     * The Basic header is rebuilt on every fetch; nothing is cached between calls.
     */
    class Version2(
        private val clientId: String,
        private val clientSecret: String,
        private val locale: Locale = Locale.getDefault()
    ) : Discovery() {

        private fun createToken(clientId: String, clientSecret: String): String {
            val combined = "$clientId:$clientSecret"
            // NO_WRAP keeps line breaks out of the header value; for example, id "a" and secret
            // "b" encode "a:b" to "Basic YTpi".
            return "Basic ${String(Base64.encode(combined.toByteArray(), Base64.NO_WRAP))}"
        }

        override suspend fun fetchIotEnvironment(): IotEnvironment {
            return withContext(Dispatchers.IO) {
                Network
                    .discoveryService
                    .getConfig(createToken(clientId, clientSecret), locale.country)
            }
        }
    }

    class Version3(private val token: String, private val locale: Locale = Locale.getDefault()) :
        Discovery() {

        override suspend fun fetchIotEnvironment(): IotEnvironment {
            return withContext(Dispatchers.IO) {
                // The token goes into the Authorization header unchanged, with no scheme prefix
                // added here; the reply is then copied field by field so callers only see
                // IotEnvironment.
                val discoveryInfo = Network.discoveryApiV3.getConfig(token, locale.country)
                // Need to convert IotEnvironmentV3 type to Iot Environment before using it externally
                IotEnvironment(
                    region = discoveryInfo.region,
                    userPoolId = discoveryInfo.userPoolId,
                    identityPoolId = discoveryInfo.identityPoolId,
                    appClientId = discoveryInfo.appClientId,
                    appClientSecret = discoveryInfo.appClientSecret,
                    mqttUrl = discoveryInfo.mqttUrl,
                    mqttPort = discoveryInfo.mqttPort,
                    apiUrl = discoveryInfo.apiUrl,
                    rootCAUrl = discoveryInfo.rootCaUrl,
                    brandName = discoveryInfo.brandName,
                    marketingProgram = discoveryInfo.marketingProgram,
                    segmentApiKey = discoveryInfo.segmentApiKey,
                    segmentSourceId = discoveryInfo.segmentSourceId,
                    firmwareToken = discoveryInfo.firmwareToken
                )
            }
        }
    }
}
