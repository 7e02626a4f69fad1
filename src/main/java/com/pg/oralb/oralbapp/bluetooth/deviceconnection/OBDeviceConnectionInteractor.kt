/*
 * Runs a device-connection sequence as a state machine: each step object from the factory runs,
 * may forward notifications through the callback it is given, and then returns a result. A `when`
 * over that result emits the matching notification and either picks the next step or ends the
 * loop. Every notification goes into one cold Flow, so each collection of `start` replays the
 * sequence from a charger search. The exclusion set of charger MAC addresses is shared by all
 * steps and all calls to `start`, and every charger search receives it. Terminal results call
 * `finishedStep` before breaking, and thrown errors become a final notification in `catch`.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.util.extensions.isSonosBrush
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.util.concurrent.TimeoutException

/**
 * The exclusion set lives as long as this instance and the shown code never clears it, so chargers
 * declined in one run stay excluded in later runs.
 */
class OBDeviceConnectionInteractor(
    private val deviceConnectionStepFactory: DeviceConnectionStepFactory,
): DeviceConnectionInteractor {
    // MAC addresses of chargers excluded from further searches
    private val macAddresses = HashSet<String>()

    /**
     * Nothing runs until the flow is collected, and each collector starts its own sequence while
     * sharing the same exclusion set.
     */
    override suspend fun connect(): Flow<DeviceConnectionNotification> = flow {
        // The sequence always begins with a charger search. On the first run the set is empty, so
        // no charger is excluded.
        var currentStep = deviceConnectionStepFactory.findChargerExcluding(macAddresses)

        // The loop ends only through a `break` in a terminal branch or through a thrown Error.
        // Every other branch must assign a new step, or the same step would run again.
        while (true) {
            Timber.tag("DEVICE_CONNECT").d("Executing step ${currentStep.name}")
            // The callback forwards a step's own notifications to the collector while the step
            // runs. These arrive before the notification emitted below for the step's result.
            val stepResult = currentStep.run { emit(it) }
            Timber.tag("DEVICE_CONNECT").d("Executed ${currentStep.name} with result ${stepResult}")

            when (stepResult) {
                is DeviceConnectionStepResult.BrushFound -> {
                    emit(DeviceConnectionNotification.BrushFound(stepResult.brush))
                    currentStep = deviceConnectionStepFactory.connectBrush(stepResult.brush)
                }
                is DeviceConnectionStepResult.CompletedCominoTest -> {
                    emit(DeviceConnectionNotification.BrushConnectionComplete(stepResult.brush))
                    deviceConnectionStepFactory.finishedStep()
                    break
                }
                DeviceConnectionStepResult.DeniedDevice -> {
                    emit(DeviceConnectionNotification.DeniedDevice)
                    deviceConnectionStepFactory.finishedStep()
                    break
                }
                is DeviceConnectionStepResult.ScanCancelled -> {
                    emit(DeviceConnectionNotification.ScanCancelled)
                    deviceConnectionStepFactory.finishedStep()
                    break
                }
                is DeviceConnectionStepResult.ORBrushConnected -> {
                    emit(DeviceConnectionNotification.ORBrushConnected(stepResult.brush))
                    currentStep = deviceConnectionStepFactory.showBrushReady(stepResult.brush)
                }
                is DeviceConnectionStepResult.SonosBrushConnected -> {
                    // Only the M10 model goes through a charger search tied to this brush, using
                    // the exclusion set. Every other model goes on to verify the brush data with
                    // its metadata.
                    if (stepResult.sonosMetadata.model == SonosMetadata.Model.M10) {
                        emit(DeviceConnectionNotification.M10Found(stepResult.brush, stepResult.sonosMetadata))
                        currentStep = deviceConnectionStepFactory.findChargerForBrush(stepResult.brush, macAddresses)
                    } else {
                        emit(DeviceConnectionNotification.SonosBrushConnected(stepResult.brush, stepResult.sonosMetadata))
                        currentStep = deviceConnectionStepFactory.verifyBrushData(stepResult.brush, stepResult.sonosMetadata)
                    }
                }
                is DeviceConnectionStepResult.ChargerFound -> {
                    emit(DeviceConnectionNotification.ChargerFound(stepResult.charger))
                    currentStep = deviceConnectionStepFactory.showChargerCode(stepResult.charger)
                }
                is DeviceConnectionStepResult.ChargerConnected -> {
                    emit(DeviceConnectionNotification.ChargerConnected(stepResult.charger, stepResult.brush, stepResult.sonosMetadata))
                    // A charger in FULL server mode skips confirmation and completes the
                    // connection directly. Any other mode goes through `confirmCharger` first.
                    if (stepResult.charger.serverMode == Charger.ServerMode.FULL) {
                        currentStep = deviceConnectionStepFactory.completeChargerConnection(stepResult.charger, stepResult.brush, stepResult.sonosMetadata, stepResult.deviceId)
                    } else {
                        currentStep = deviceConnectionStepFactory.confirmCharger(stepResult.charger)
                    }
                }
                is DeviceConnectionStepResult.ConfirmedSonosBrush -> {
                    // The result carries no decision itself. `isSonosBrush` on the brush chooses
                    // between waiting for the brush and completing the connection at once.
                    currentStep = if (stepResult.brush.isSonosBrush) {
                        deviceConnectionStepFactory.awaitSonosBrush(stepResult.brush, stepResult.sonosMetadata)
                    } else {
                        deviceConnectionStepFactory.completeBrushConnection(stepResult.brush, stepResult.sonosMetadata)
                    }
                }
                is DeviceConnectionStepResult.ConfirmedCharger -> {
                    currentStep = deviceConnectionStepFactory.registerDevice(stepResult.charger, stepResult.deviceId, stepResult.brush, stepResult.sonosMetadata)
                }
                is DeviceConnectionStepResult.SavedSonosBrush -> {
                    // Saved results for both brush kinds lead to the same factory-reset step.
                    currentStep = deviceConnectionStepFactory.showBrushFactoryReset(stepResult.brush)
                }
                is DeviceConnectionStepResult.ShowFactoryResetScreen -> {
                    emit(DeviceConnectionNotification.ShowFactoryResetBrushScreen(stepResult.brush))
                    currentStep = deviceConnectionStepFactory.connectSonosBrush(stepResult.brush, stepResult.sonosMetadata)
                }
                is DeviceConnectionStepResult.SkipFactoryResetScreen -> {
                    currentStep = deviceConnectionStepFactory.completeBrushConnection(stepResult.brush, stepResult.sonosMetadata)
                }
                is DeviceConnectionStepResult.ConfirmedORBrush -> {
                    currentStep = deviceConnectionStepFactory.pairBrush(stepResult.brush)
                }
                is DeviceConnectionStepResult.SavedORBrush -> {
                    currentStep = deviceConnectionStepFactory.showBrushFactoryReset(stepResult.brush)
                }
                is DeviceConnectionStepResult.SavedCharger -> {
                    emit(DeviceConnectionNotification.ChargerConnectionComplete(stepResult.brush, stepResult.charger))
                    deviceConnectionStepFactory.finishedStep()
                    break
                }
                is DeviceConnectionStepResult.M10BrushFoundWithoutCharger -> {
                    emit(DeviceConnectionNotification.BrushNeedsChargerPaired(stepResult.brush))
                    deviceConnectionStepFactory.finishedStep()
                    break
                }
                is DeviceConnectionStepResult.ChargerNeverPairedWithBrush -> {
                    emit(DeviceConnectionNotification.ChargerNeedsBrushPaired(stepResult.charger))
                    deviceConnectionStepFactory.finishedStep()
                    break
                }
                is DeviceConnectionStepResult.ChargerNeedsReset -> {
                    // Reuses the confirmation step that non-FULL chargers take after connecting.
                    currentStep = deviceConnectionStepFactory.confirmCharger(stepResult.charger)
                }
                is DeviceConnectionStepResult.UnpairedChargerFound -> {
                    emit(DeviceConnectionNotification.ChargerFound(stepResult.charger))
                    // Emits the same ChargerFound notification as a regular charger find, then
                    // scans for this charger with the current exclusions.
                    currentStep = deviceConnectionStepFactory.scanForCharger(stepResult.charger, macAddresses)
                }
                is DeviceConnectionStepResult.ConnectToIoConfirmed -> {
                    currentStep = deviceConnectionStepFactory.connectCharger(stepResult.charger)
                }
                is DeviceConnectionStepResult.ConnectToIoCancelled -> {
                    // Declining the Io connection excludes this charger before searching again.
                    // For example, cancelling on MAC A leaves the set as {A}, so the next search
                    // will not offer A.
                    addChargerMacAddress(stepResult.charger)
                    currentStep = deviceConnectionStepFactory.findChargerExcluding(macAddresses)
                }
                is DeviceConnectionStepResult.CorrectChargerCodeEntered -> {
                    currentStep = deviceConnectionStepFactory.resetCharger(stepResult.charger)
                }
                is DeviceConnectionStepResult.ChargerReset,
                is DeviceConnectionStepResult.ChargerRebooted,
                -> {
                    // A reset or reboot starts a new search without adding this charger's MAC, so
                    // the same charger can be found again.
                    currentStep = deviceConnectionStepFactory.findChargerExcluding(macAddresses)
                }
                is DeviceConnectionStepResult.IncorrectChargerCodeEnteredOrResetAbandoned -> {
                    // The charger is excluded from later searches, yet pairing still goes ahead
                    // with this same charger.
                    addChargerMacAddress(stepResult.charger)
                    currentStep = deviceConnectionStepFactory.pairCharger(stepResult.charger)
                }
                // Ends the sequence without emitting any notification, unlike the other terminal
                // results.
                DeviceConnectionStepResult.Finished -> {
                    deviceConnectionStepFactory.finishedStep()
                    break
                }
                is DeviceConnectionStepResult.Error -> {
                    // The exception leaves the flow builder and is handled by `catch` below.
                    // Collectors therefore get a final notification instead of the exception, and
                    // the sequence stops.
                    throw stepResult.error
                }
            }
        }
    }.catch {
        Timber.tag("DEVICE_CONNECT").e(it, "Error connecting to device")
        // Only a ScanError whose cause is a TimeoutException maps to ScanTimedOut. A ScanError
        // with any other cause, and every other exception, maps to Error carrying that exception.
        if (it is ScanError && it.cause is TimeoutException) {
            emit(DeviceConnectionNotification.ScanTimedOut)
        } else {
            emit(DeviceConnectionNotification.Error(it))
        }
    }

    /**
     * HashSet ignores duplicates, so declining the same charger twice leaves one entry.
     */
    private fun addChargerMacAddress(charger: Charger) {
        macAddresses.add(charger.macAddress)
    }

    companion object
}
