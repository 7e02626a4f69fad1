/*
 * Builds a DeviceConnectionStep for each stage of finding, pairing, verifying, connecting and
 * registering a brush and charger. Each method binds its arguments into a step whose run later
 * reports progress through notifications. A caller can therefore create steps ahead of time and
 * run them in whatever order the connection flow needs.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

interface DeviceConnectionStepFactory {
    fun finishedStep(): DeviceConnectionStep
    fun connectBrush(brush: Brush): DeviceConnectionStep
    fun showChargerCode(charger: Charger): DeviceConnectionStep
    fun pairCharger(charger: Charger): DeviceConnectionStep
    fun pairBrush(brush: Brush): DeviceConnectionStep
    /**
     * ignoredChargerMacs is a Set, so repeated entries collapse into one and their order carries
     * no meaning.
     */
    fun scanForCharger(
        charger: Charger,
        ignoredChargerMacs: Set<String>,
    ): DeviceConnectionStep

    fun confirmCharger(charger: Charger): DeviceConnectionStep
    fun resetCharger(charger: Charger): DeviceConnectionStep

    fun showBrushReady(brush: Brush): DeviceConnectionStep

    fun connectCharger(charger: Charger): DeviceConnectionStep
    fun connectSonosBrush(brush: Brush, sonosMetadata: SonosMetadata): DeviceConnectionStep
    /**
     * Takes both devices, a deviceId string and the SonosMetadata; completeChargerConnection takes
     * the same four values, but in a different parameter order.
     */
    fun registerDevice(
        charger: Charger,
        deviceId: String,
        brush: Brush,
        sonosMetadata: SonosMetadata
    ): DeviceConnectionStep

    fun awaitSonosBrush(brush: Brush, sonosMetadata: SonosMetadata): DeviceConnectionStep
    fun findChargerExcluding(ignoredChargerMacs: Set<String>): DeviceConnectionStep
    fun verifyBrushData(brush: Brush, sonosMetadata: SonosMetadata): DeviceConnectionStep
    fun showBrushFactoryReset(brush: Brush): DeviceConnectionStep
    fun completeChargerConnection(charger: Charger, brush: Brush, sonosMetadata: SonosMetadata, deviceId: String): DeviceConnectionStep
    fun findChargerForBrush(previouslyFoundBrush: Brush, ignoredChargerMacs: Set<String>): DeviceConnectionStep
    fun completeBrushConnection(brush: Brush, sonosMetadata: SonosMetadata): DeviceConnectionStep
}
