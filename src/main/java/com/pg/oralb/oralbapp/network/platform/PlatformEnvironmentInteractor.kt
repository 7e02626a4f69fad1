/*
 * Reads the IoT connection settings needed to provision a device from the cached environment. Each
 * failure is logged and replaced by a fallback: null for the environment, port 8883, or an empty
 * root CA.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.awskit.config.IotEnvironment
import codes.alchemy.awskit.iot.IotInteractor
import codes.alchemy.oralb.blesdk.data.characteristic.model.MqttPort
import timber.log.Timber

class PlatformEnvironmentInteractor(
    private val iotInteractor: IotInteractor
) {
    fun getEnvironment(): IotEnvironment? = iotInteractor.getCachedEnvironment().fold(
        onSuccess = { it },
        onFailure = {
            Timber.e(it)
            null
        }
    )

    fun getMqttPort() = try {
        val environment = getEnvironment()
        // A non-numeric port string makes toInt throw, and the catch turns that into the same 8883
        // used when the environment or port is missing.
        val mqttPort: Int = environment?.mqttPort?.toInt() ?: 8883
        MqttPort(mqttPort)
    } catch (e: Exception) {
        Timber.e(e)
        MqttPort(8883)
    }

    suspend fun getRootCa() = iotInteractor.getRootCA().fold(
        onSuccess = { it },
        onFailure = {
            Timber.e(it)
            ""
        }
    )

    companion object
}
