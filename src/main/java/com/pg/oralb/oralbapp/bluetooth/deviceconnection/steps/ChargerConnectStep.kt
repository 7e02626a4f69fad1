/*
 * Connects a charger and suspends until it is connected and has reported both brush data and a
 * device ID, then returns a ChargerConnected result or an Error result. The execute method merges
 * five flows with combine: connection state, device ID, charger brush data, charger errors and
 * user scan events, and re-evaluates the state on every emission. While the charger is connected
 * and brush data is still pending, it sets the brush connection policy, and that call's callback
 * requests brush data. The first Connected or Cancelled state becomes the result, and anything
 * thrown along the way is wrapped in ChargerConnectionError.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.client.WhiteTooth
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushConnectionPolicy
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.ChargerConnectionError
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionUserActions
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.prefs.DevSettingsPreferences
import com.pg.oralb.oralbapp.util.extensions.isConnectable
import com.pg.oralb.oralbapp.util.extensions.isConnected
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class ChargerConnectStep(
    private val charger: Charger,
    private val whiteTooth: WhiteTooth,
    private val deviceInteractor: DeviceInteractor,
    private val deviceConnectionUserActions: DeviceConnectionUserActions,
    private val devSettingsPreferences: DevSettingsPreferences,
    private val brushRepository: BrushRepository,
) : DeviceConnectionStep {
    override val name: String = "ChargerConnect"

    private fun connectCharger() {
        // onConnectResult is passed as the callback, so brush data is requested only after the
        // policy call completes.
        whiteTooth.setBrushConnectionPolicy(charger, BrushConnectionPolicy.TEMPORARILY_FORBIDDEN, ::onConnectResult)
    }

    private fun onConnectResult(result: Result<Unit>) {
        // The result is ignored, so brush data is requested whether the policy call succeeded or
        // failed.
        whiteTooth.requestBrushData(charger)
    }

    override suspend fun execute(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult {
        val connectionFlow = deviceInteractor.connectionStates()
            .onStart {
                // combine produces nothing until every source has emitted once, so the current
                // state is emitted up front instead of waiting for the next change.
                emit(whiteTooth.getConnectionState(charger))
            }

        val deviceIdFlow = flow {
            // Emitting Waiting first lets combine run before an ID arrives, and only the first
            // device ID is taken.
            emit(DeviceIDState.Waiting)
            emit(DeviceIDState.GotDeviceID(deviceInteractor.deviceIds().first()))
        }

        val chargerBrushDataFlow = flow {
            emit(ChargerBrushDataState.WaitingForChargerBrushData)
            emit(ChargerBrushDataState.GotChargerBrushData(deviceInteractor.chargerBrushData().first()))
        }

        val errorFlow = flow {
            emit(ChargerErrorState.NoError)
            // Only the first reported charger error is taken, and the combine block rethrows it,
            // which ends the step through catch.
            emit(ChargerErrorState.Error(deviceInteractor.chargerErrors().first()))
        }

        val cancelledFlow = flow {
            emit(ChargerConnectionCancelledState.NotCancelled)
            // Any scan event counts as a user cancellation, whatever its content.
            deviceConnectionUserActions.scanEvents.first()
            emit(ChargerConnectionCancelledState.Cancelled)
        }

        return combine(
            connectionFlow,
            deviceIdFlow,
            chargerBrushDataFlow,
            errorFlow,
            cancelledFlow,
        ) { connectionState, deviceId, chargerBrushData, error, cancelled ->
            if (error is ChargerErrorState.Error) throw error.throwable

            // This runs on every combine emission while the state stays connected with brush data
            // pending. For example, the device ID arriving afterwards repeats the policy and brush
            // data requests and the notification.
            if (connectionState.isConnected()
                && chargerBrushData is ChargerBrushDataState.WaitingForChargerBrushData
            ) {
                connectCharger()
                emitNotification(DeviceConnectionNotification.WaitingForBrushData)
            }

            when {
                // Cancellation is checked first, so it wins even when the same emission is also
                // fully connected.
                cancelled == ChargerConnectionCancelledState.Cancelled -> ChargerConnectionState.Cancelled
                connectionState.isConnected() &&
                        chargerBrushData is ChargerBrushDataState.GotChargerBrushData &&
                        deviceId is DeviceIDState.GotDeviceID
                -> {
                    val brush = chargerBrushData.brushData.brush
                    val sonosMetadata = chargerBrushData.brushData.sonosMetadata
                    // Thrown here, this reaches catch and becomes an Error result instead of a
                    // partial connection.
                    if (brush == null || sonosMetadata == null) {
                        throw IllegalStateException("Incomplete BrushData!")
                    }
                    // A body colour stored in dev settings replaces the charger's own, and the
                    // charger is left unchanged when none is stored.
                    ChargerConnectionState.Connected(
                        charger =
                            devSettingsPreferences.chargerBodyColor()
                                ?.let { deviceBodyColor ->
                                    charger.copy(bodyColor = deviceBodyColor)
                                }
                                ?: charger,
                        brush = brush,
                        // Stored metadata takes precedence over the one reported by the charger
                        sonosMetadata = brushRepository.getSonosMetadata()
                            ?: sonosMetadata,
                        deviceId = deviceId.deviceId
                    )
                }
                else -> ChargerConnectionState.Waiting
            }
        }.filter {
            // Waiting is dropped here, so first() completes only on a terminal state.
            it is ChargerConnectionState.Connected || it is ChargerConnectionState.Cancelled
        }.map {
            when (it) {
                is ChargerConnectionState.Connected -> DeviceConnectionStepResult.ChargerConnected(
                    charger = it.charger,
                    chargerBrush = it.brush,
                    sonosMetadata = it.sonosMetadata,
                    deviceId = it.deviceId,
                )

                ChargerConnectionState.Cancelled -> DeviceConnectionStepResult.Error(Throwable("Cancelled Charger Connection"))

                // This cannot be reached, because the filter above passes only Connected and
                // Cancelled.
                ChargerConnectionState.Waiting -> throw IllegalStateException("Unexpected waiting state")
            }
        }.onStart {
            // This runs before the combined flows are collected, so charger state is reset before
            // any brush data or errors are read.
            deviceInteractor.resetChargerState()

            // connect is called only when the charger is connectable. Otherwise the step relies on
            // the connection state reported through connectionFlow.
            if (charger.isConnectable()) {
                whiteTooth.connect(charger)
            }
        }.catch { error ->
            emit(DeviceConnectionStepResult.Error(ChargerConnectionError(error)))
        }.first()
    }
}
