/*
 * Models each outcome a device-connection step can report as one sealed hierarchy, so a consumer
 * can branch exhaustively with `when` and read the Brush, Charger, SonosMetadata or deviceId
 * gathered up to that step. Data classes compare by their constructor values, so two results with
 * equal devices count as equal. Where a property is private (the sonosMetadata of SavedCharger and
 * SavedSonosBrush, the charger of ChargerRebooted and ChargerReset), it still takes part in
 * equals, hashCode and toString but cannot be read by callers.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

sealed class DeviceConnectionStepResult {
    /**
     * ScanCancelled, DeniedDevice and Finished carry no data, so as data objects they each have a
     * single instance and a toString that prints the bare name.
     */
    data object ScanCancelled : DeviceConnectionStepResult()
    data class BrushFound(
        val brush: Brush
    ) : DeviceConnectionStepResult()

    data class ORBrushConnected(
        val brush: Brush
    ) : DeviceConnectionStepResult()

    data class CompletedCominoTest(
        val brush: Brush
    ) : DeviceConnectionStepResult()

    data class SonosBrushConnected(
        val brush: Brush,
        val sonosMetadata: SonosMetadata
    ) : DeviceConnectionStepResult()
    data class ConfirmedORBrush(
        val brush: Brush
    ) : DeviceConnectionStepResult()

    data class ConfirmedSonosBrush(
        val brush: Brush,
        val sonosMetadata: SonosMetadata
    ) : DeviceConnectionStepResult()

    data class M10BrushFoundWithoutCharger(
        val brush: Brush
    ) : DeviceConnectionStepResult()

    data class ChargerFound(
        val charger: Charger
    ) : DeviceConnectionStepResult()

    /**
     * ChargerConnected and ConfirmedCharger hold the same four values in a different order, so
     * positional construction or destructuring must follow each class's own order.
     */
    data class ChargerConnected(
        val charger: Charger,
        val brush: Brush,
        val sonosMetadata: SonosMetadata,
        val deviceId: String
    ) : DeviceConnectionStepResult()

    data class ConfirmedCharger(
        val charger: Charger,
        val deviceId: String,
        val brush: Brush,
        val sonosMetadata: SonosMetadata
    ) : DeviceConnectionStepResult()

    data class SavedCharger(
        val charger: Charger,
        val brush: Brush,
        private val sonosMetadata: SonosMetadata
    ) : DeviceConnectionStepResult()

    data class SavedORBrush(
        val brush: Brush
    ) : DeviceConnectionStepResult()

    data class SavedSonosBrush(
        val brush: Brush,
        private val sonosMetadata: SonosMetadata
    ) : DeviceConnectionStepResult()

    data class ShowFactoryResetScreen(
        val brush: Brush,
        val sonosMetadata: SonosMetadata
    ) : DeviceConnectionStepResult()

    data class SkipFactoryResetScreen(
        val brush: Brush,
        val sonosMetadata: SonosMetadata
    ) : DeviceConnectionStepResult()

    data class ChargerRebooted(
        private val charger: Charger
    ) : DeviceConnectionStepResult()

    data class ChargerReset(
        private val charger: Charger
    ) : DeviceConnectionStepResult()

    data class ChargerNeverPairedWithBrush(
        val charger: Charger
    ) : DeviceConnectionStepResult()

    data class UnpairedChargerFound(
        val charger: Charger
    ) : DeviceConnectionStepResult()

    data object DeniedDevice : DeviceConnectionStepResult()

    data class ConnectToIoConfirmed(
        val charger: Charger
    ) : DeviceConnectionStepResult()

    data class ConnectToIoCancelled(
        val charger: Charger
    ) : DeviceConnectionStepResult()

    data class CorrectChargerCodeEntered(
        val charger: Charger
    ) : DeviceConnectionStepResult()

    data class IncorrectChargerCodeEnteredOrResetAbandoned(
        val charger: Charger
    ) : DeviceConnectionStepResult()
    /**
     * charger must be set before equals, hashCode or toString is called, because reading an unset
     * lateinit property throws UninitializedPropertyAccessException; with a private setter, only
     * code in this class can assign it.
     */
    class ChargerNeedsReset protected constructor() : DeviceConnectionStepResult() {
        lateinit var charger: Charger
            private set

        // Equality, hash and text form all depend on charger alone, matching how the data-class
        // results behave.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChargerNeedsReset) return false
            return charger == other.charger
        }

        override fun hashCode(): Int = charger.hashCode()

        override fun toString(): String = "ChargerNeedsReset(charger=$charger)"
    }
    /**
     * Failures are returned as a result holding the Throwable, not thrown, so errors travel down
     * the same path as every other step outcome.
     */
    data class Error(
        val error: Throwable
    ) : DeviceConnectionStepResult()

    data object Finished : DeviceConnectionStepResult()
}
