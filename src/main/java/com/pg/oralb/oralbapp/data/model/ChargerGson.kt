package com.pg.oralb.oralbapp.data.model

import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralb.blesdk.devices.model.Charger.BodyColor
import codes.alchemy.oralb.blesdk.devices.model.Charger.ConnectionStatus
import codes.alchemy.oralb.blesdk.devices.model.Charger.ServerMode
import codes.alchemy.oralb.blesdk.devices.model.Charger.Type
import unnamed.CharacteristicDescriptor
import unnamed.sna

/**
 * Serialized charger record. When built in Kotlin without advertisedMacAddress, it takes the value
 * of macAddress.
 */
data class ChargerGson(
    @sna("macAddress") val macAddress: String,
    @sna("firmwareTime") val firmwareTime: String? = null,
    @sna("isFlightMode") val isFlightMode: Boolean? = null,
    @sna("rssi") val rssi: Int,
    @sna("deviceType") val deviceType: Type,
    @sna("deviceName") val deviceName: String,
    @sna("protocolVersion") val protocolVersion: CharacteristicDescriptor,
    @sna("softwareVersion") val softwareVersion: String,
    @sna("serverMode") val serverMode: ServerMode,
    @sna("color") val color: BodyColor? = null,
    @sna("bodyColor") val bodyColor: BodyColor? = null,
    @sna("advertisedMacAddress") val advertisedMacAddress: String = macAddress,
    @sna("connectionStatus") val connectionStatus: ConnectionStatus,

) {
    /**
     * bodyColor wins over color, and WHITE is used when both are null. For example, color = BLACK
     * with bodyColor = null gives BLACK.
     */
    fun toCharger() = Charger(
        macAddress = macAddress,
        type = deviceType,
        name = deviceName,
        protocolVersion = protocolVersion,
        advertisedMacAddress = advertisedMacAddress,
        bodyColor = bodyColor ?: color ?: BodyColor.WHITE,
        serverMode = serverMode,
        softwareVersion = softwareVersion,
        rssi = rssi,
        connectionStatus = connectionStatus
    )
}
