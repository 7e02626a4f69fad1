/*
 * Defines the closed set of events that a DeviceConnectionStep hands to its emitNotification
 * callback while it runs. Events without a payload are data objects, so each is a single instance
 * that can be matched by identity. Events about a device are data classes that carry the Brush,
 * the Charger and, where needed, the SonosMetadata involved. A failure travels as Error, which
 * wraps the Throwable instead of throwing it.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

/**
 * The class is sealed, so every subtype lives in this file and a when over it can be exhaustive;
 * adding a case forces each exhaustive when to handle it.
 */
sealed class DeviceConnectionNotification {
    data object ShowChargerCode : DeviceConnectionNotification()
    data object IncorrectChargerCode : DeviceConnectionNotification()
    data object DeniedDevice : DeviceConnectionNotification()
    data object ConfirmConnectToIo : DeviceConnectionNotification()
    data object FactoryResetCharger : DeviceConnectionNotification()
    data object ScanningStarted : DeviceConnectionNotification()
    data object ScanTimedOut : DeviceConnectionNotification()
    data object ScanCancelled : DeviceConnectionNotification()
    data object WaitingForBrushData : DeviceConnectionNotification()
    data class ChargerConnected(val charger: Charger, val brush: Brush, val sonosMetadata: SonosMetadata) :
        DeviceConnectionNotification()

    data class M10Found(val brush: Brush, val sonosMetadata: SonosMetadata) : DeviceConnectionNotification()
    data class BrushFound(val brush: Brush) : DeviceConnectionNotification()
    data class ORBrushConnected(val brush: Brush) : DeviceConnectionNotification()
    data class ChargerConnectionComplete(
        val brush: Brush,
        val charger: Charger
    ) : DeviceConnectionNotification()

    data class BrushConnectionComplete(val brush: Brush) : DeviceConnectionNotification()
    data class ChargerFound(val charger: Charger) : DeviceConnectionNotification()
    data class ShowFactoryResetBrushScreen(val brush: Brush) : DeviceConnectionNotification()
    data class BrushNeedsChargerPaired(val brush: Brush) : DeviceConnectionNotification()
    data class ChargerNeedsBrushPaired(val charger: Charger) : DeviceConnectionNotification()
    data class SonosBrushConnected(val brush: Brush, val sonosMetadata: SonosMetadata) :
        DeviceConnectionNotification()

    /**
     * Data class equality defers to the wrapped Throwable's own equals.
     */
    data class Error(val throwable: Throwable) : DeviceConnectionNotification()
}
