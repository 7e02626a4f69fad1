/*
 * Fetches discovery values for a locale and copies their MQTT URL, port, root CA URL and firmware
 * token into an MqttConfig.
 */
package unnamed

import com.pg.oralb.discovery.model.DiscoveryValuesV3
import java.util.Locale

class MqttConfigLoader(private val discoveryApi: DiscoveryRepository) {
    suspend fun loadMqttConfig(locale: Locale): MqttConfig {
        val values = discoveryApi.fetchDiscoveryValues(null, locale)
        // The cast throws if the repository returns any other DiscoveryValues type.
        val v = values as DiscoveryValuesV3
        val mqttUrl = v.mqttUrl
        val mqttPort = v.mqttPort
        val rootCaUrl = v.rootCaUrl
        val firmwareToken = v.firmwareToken
        return MqttConfig(mqttUrl, mqttPort, rootCaUrl, firmwareToken)
    }
}
