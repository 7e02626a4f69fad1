/*
 * Holds a charger record as Gson reads or writes it, with JSON keys fixed by SerializedName, and
 * turns it into the SDK's Charger through toCharger. toCharger copies most fields across unchanged
 * and settles the body colour from two optional keys.
 */
package com.pg.oralb.oralbapp.data.model

import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralb.blesdk.devices.model.Charger.BodyColor
import codes.alchemy.oralb.blesdk.devices.model.Charger.ConnectionStatus
import codes.alchemy.oralb.blesdk.devices.model.Charger.ServerMode
import codes.alchemy.oralb.blesdk.devices.model.Charger.Type
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol
import com.google.gson.annotations.SerializedName

data class ChargerGson(
    @SerializedName("macAddress") val macAddress: String,
    @SerializedName("firmwareTime") val firmwareTime: String? = null,
    @SerializedName("isFlightMode") val isFlightMode: Boolean? = null,
    @SerializedName("rssi") val rssi: Int,
    @SerializedName("deviceType") val deviceType: Type,
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("protocolVersion") val protocolVersion: Protocol,
    @SerializedName("softwareVersion") val softwareVersion: String,
    @SerializedName("serverMode") val serverMode: ServerMode,
    @SerializedName("color") val color: BodyColor? = null,
    @SerializedName("bodyColor") val bodyColor: BodyColor? = null,
    @SerializedName("advertisedMacAddress") val advertisedMacAddress: String = macAddress,
    @SerializedName("connectionStatus") val connectionStatus: ConnectionStatus,

) {
    /**
     * Body colour prefers the bodyColor key, then the color key, then WHITE: JSON with only color
     * set yields that value, and JSON with neither yields WHITE. advertisedMacAddress is passed on
     * as held, which equals macAddress when a Kotlin caller leaves it out.
     */
    fun toCharger() = Charger(
        macAddress = macAddress,
        deviceType = deviceType,
        deviceName = deviceName,
        protocolVersion = protocolVersion,
        advertisedMacAddress = advertisedMacAddress,
        bodyColor = bodyColor ?: color ?: BodyColor.WHITE,
        serverMode = serverMode,
        softwareVersion = softwareVersion,
        rssi = rssi,
        connectionStatus = connectionStatus
    )
}
