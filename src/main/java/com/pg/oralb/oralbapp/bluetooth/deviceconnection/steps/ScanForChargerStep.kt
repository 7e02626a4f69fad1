/*
 * Runs one connection step that looks for a charger while racing the scan against a user cancel
 * event, and returns whichever result comes first. The kind of scan depends on previousState. From
 * BrushFoundWithoutCharger it scans for any charger, skipping ignoredChargerMacs. From
 * ChargerFoundWithoutBrushPaired it waits for the one charger already known. A found charger
 * becomes a paired or unpaired result, and a timeout falls back to a result built from
 * previousState. Any exception, including NoChargerFoundError and scan errors, ends as an Error
 * result wrapping ScanError.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.bluetooth.ChargerScanResult
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.ScanInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionUserActions
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.NoChargerFoundError
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.ScanError
import com.pg.oralb.oralbapp.util.extensions.isPaired
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

/**
 * scanTimeoutMillis defaults to 20_000, so both scan variants give up after 20 seconds unless a
 * caller passes another value.
 */
class ScanForChargerStep(
    private val previousState: PreviousState,
    private val deviceInteractor: DeviceInteractor,
    private val scanInteractor: ScanInteractor,
    private val userActions: DeviceConnectionUserActions,
    private val ignoredChargerMacs: Set<String>,
    private val scanTimeoutMillis: Long = 20_000L,
) : DeviceConnectionStep {

    override val name: String = "ScanForCharger"

    // Picks the charger with the lowest RSSI, or null when none were found
    private fun findWeakestCharger(chargersFound: ChargerScanResult.ChargersFound): Charger? {
        return chargersFound.chargers.minByOrNull { charger -> charger.rssi }
    }

    /**
     * A timeout means nothing new was seen, so the step reports the state it started from: a brush
     * with no charger, or a charger never paired with a brush.
     */
    private fun resultFromPreviousState(): DeviceConnectionStepResult {
        return when (previousState) {
            is PreviousState.BrushFoundWithoutCharger ->
                DeviceConnectionStepResult.M10BrushFoundWithoutCharger(previousState.brush)
            is PreviousState.ChargerFoundWithoutBrushPaired ->
                DeviceConnectionStepResult.ChargerNeverPairedWithBrush(previousState.charger)
        }
    }

    private fun Charger.toStepResult(): DeviceConnectionStepResult =
        when {
            isPaired -> DeviceConnectionStepResult.ChargerFound(this)
            else -> DeviceConnectionStepResult.UnpairedChargerFound(this)
        }

    private suspend fun scanForCharger(): DeviceConnectionStepResult {
        // This runs before either scan variant starts.
        deviceInteractor.prepareForScan()
        return when (val result = scanForChargers(scanTimeoutMillis)) {
            is ChargerScanResult.ChargersFound -> {
                // An empty chargers list makes minByOrNull return null, which is thrown here;
                // run's catch then turns it into an Error result rather than letting it escape.
                val charger = findWeakestCharger(result) ?: throw NoChargerFoundError()
                charger.toStepResult()
            }
            is ChargerScanResult.TimedOut -> resultFromPreviousState()
            is ChargerScanResult.Error -> throw result.exception
        }
    }

    private suspend fun scanForChargers(timeoutMillis: Long): ChargerScanResult {
        return when (previousState) {
            is PreviousState.BrushFoundWithoutCharger ->
                scanInteractor.scanForChargers(timeoutMillis, ignoredChargerMacs)
            is PreviousState.ChargerFoundWithoutBrushPaired ->
                scanInteractor.awaitCharger(timeoutMillis, previousState.charger)
        }
    }

    override suspend fun run(
        emitNotification: suspend (DeviceConnectionNotification) -> Unit,
    ): DeviceConnectionStepResult =
        merge(
                flow {
                    userActions.scanEvents.first()
                    emit(DeviceConnectionStepResult.ScanCancelled)
                },
                flow { emit(scanForCharger()) },
            )
            .catch { e -> emit(DeviceConnectionStepResult.Error(ScanError(e))) }
            .first()
}
