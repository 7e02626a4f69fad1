/*
 * Runs one device-connection step that scans for brushes and chargers and turns the outcome into a
 * single DeviceConnectionStepResult. execute announces the scan, then races a user-cancel flow
 * against a scanning flow, and the first value either one emits ends the step. The scanning flow
 * uses scan to map the interactor's result and findClosestDevice to pick one device. Any exception
 * along the way becomes an Error result instead of escaping.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.bluetooth.AllDevicesScanResult
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.ScanInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionUserActions
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.NoDeviceFoundError
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.ScanError
import com.pg.oralb.oralbapp.util.extensions.isPairedWithBrush
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

/**
 * ignoredChargerMacs is passed unchanged to the scan interactor on every scan.
 */
class ScanForAllDevicesStep(
    private val scanInteractor: ScanInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val userActions: DeviceConnectionUserActions,
    private val ignoredChargerMacs: Set<String>,
) : DeviceConnectionStep {
    override val name: String = "ScanForAllDevices"

    /**
     * first() takes whichever value arrives first and cancels the other flow. Exceptions from
     * either flow are caught and emitted as Error wrapping a new ScanError, so this returns a
     * result rather than throwing.
     */
    override suspend fun execute(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult {
        emitNotification(DeviceConnectionNotification.ScanningStarted)

        // Whichever comes first wins: the user cancelling the scan or the scan result.
        return merge(
            flow {
                // Suspends until the user sends any scan event; only its arrival matters, not its
                // value.
                userActions.scanEvents.first()
                emit(DeviceConnectionStepResult.ScanCancelled)
            },
            flow {
                deviceInteractor.startScanning()

                emit(
                    when (val device = scan()) {
                        // A DevicesFound with no brushes and no chargers arrives here as null and
                        // is reported as an error, not a cancel.
                        null -> throw NoDeviceFoundError()
                        is DiscoveredDevice.BrushDiscovered -> DeviceConnectionStepResult.BrushFound(device.brush)
                        is DiscoveredDevice.ChargerDiscovered -> if (device.charger.isPairedWithBrush()) {
                            DeviceConnectionStepResult.ChargerFound(device.charger)
                        } else {
                            DeviceConnectionStepResult.ChargerNeverPairedWithBrush(device.charger)
                        }
                    }
                )
            },
        )
            .catch { e ->
                emit(DeviceConnectionStepResult.Error(ScanError(e)))
            }
            .first()
    }

    private suspend fun scan(): DiscoveredDevice? {
        // Error results are rethrown as ScanError and TimedOut as TimeoutException, and execute
        // catches both.
        val result = scanInteractor.scanForBrushes(20000L, ignoredChargerMacs)

        return when (result) {
            is AllDevicesScanResult.DevicesFound -> findClosestDevice(result)
            is AllDevicesScanResult.Error -> throw ScanError(result.exception)
            is AllDevicesScanResult.TimedOut -> throw TimeoutException("Timed out searching for devices")
        }
    }

    private fun findClosestDevice(devicesFound: AllDevicesScanResult.DevicesFound): DiscoveredDevice? {
        // Joins brushes and chargers into one list and returns the entry with the highest rssi
        // value. With rssi -40 and -70, the -40 device is chosen; an empty list gives null.
        return (devicesFound.brushes.map(DiscoveredDevice::BrushDiscovered) +
                devicesFound.chargers.map(DiscoveredDevice::ChargerDiscovered))
            .maxByOrNull(DiscoveredDevice::rssi)
    }

    /**
     * Gives brushes and chargers a common rssi so both kinds can be compared in one list.
     */
    private sealed class DiscoveredDevice(
        val rssi: Int,
    ) {
        data class BrushDiscovered(val brush: Brush) : DiscoveredDevice(brush.rssi)
        data class ChargerDiscovered(val charger: Charger) : DiscoveredDevice(charger.rssi)
    }
}
