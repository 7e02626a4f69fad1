/*
 * Wraps OralBPreferences for the stored charger and device id, exposing both as LiveData.
 * isStargateCharger is false when no charger is stored, and setServerMode passes null for any
 * argument left out.
 */
package com.pg.oralb.oralbapp.data.userprogress

import codes.alchemy.oralb.blesdk.devices.model.Charger

class ChargerRepository(
    private val preferences: OralBPreferences
) {
    val chargerLiveData = preferences.chargerLiveData
    val chargerStatusLiveData = preferences.deviceIdLiveData

    fun isStargateCharger(): Boolean = chargerLiveData.value?.deviceType == Charger.Type.STARGATE
    fun clearChargerState() {
        preferences.clearCharger()
    }

    fun setDeviceId(deviceId: String?) {
        preferences.setDeviceId(deviceId)
    }

    fun saveCharger(charger: Charger?, deviceId: String?) {
        preferences.setChargerAndDevice(charger, deviceId)
    }

    fun setServerMode(serverMode: Charger.ServerMode? = null, softwareVersion: String? = null) {
        preferences.updateCharger(serverMode, softwareVersion)
    }
}
