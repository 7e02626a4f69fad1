/*
 * Produces the live-brushing session state by merging a local state with the brush's reported
 * device state and its connection state. The local state starts Idle and is changed only by
 * startSession and endSession. The merged flow replaces the local state only while the device
 * reports RUN; otherwise the local state passes through unchanged.
 */
package com.pg.oralb.oralbapp.application.livebrushing

import androidx.lifecycle.asFlow
import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import timber.log.Timber

class OBLiveBrushingSessionManager(
    private val deviceInteractor: DeviceInteractor
) : LiveBrushingSessionManager {
    private val sessionState: MutableStateFlow<LiveBrushingSessionState> =
        MutableStateFlow(LiveBrushingSessionState.Idle)

    override fun startSession() {
        Timber.i("Started live brushing")
        sessionState.value = LiveBrushingSessionState.Started
    }

    override fun observeLiveBrushingSessionState(): Flow<LiveBrushingSessionState> {
        // combine emits nothing until all three sources have emitted once, then re-evaluates
        // whenever any one of them changes.
        return combine(
            deviceInteractor.deviceStateFlow(),
            sessionState,
            deviceInteractor.connectionStateLiveData().asFlow()
        ) { deviceState, currentState, connectionState ->
            val isConnected = connectionState == ConnectionState.GATT_CONNECTED
            val isRunning = deviceState.state == DeviceState.State.RUN
            when {
                // This case is checked first, so a running but unconnected brush always reports
                // RunningDisconnected, even when the local state is Ended.
                isRunning && !isConnected -> LiveBrushingSessionState.RunningDisconnected
                // A running, connected brush is promoted to Running only when the local state is
                // neither Started nor Running. Idle or Ended therefore become Running, while
                // Started passes through unchanged.
                isRunning && isConnected && !currentState.isRunningState() -> {
                    Timber.i("Brush running and connected")
                    LiveBrushingSessionState.Running
                }

                else -> currentState
            }
        }
    }

    override fun endSession() {
        Timber.i("Ended live brushing")
        sessionState.value = LiveBrushingSessionState.Ended
    }

    fun LiveBrushingSessionState.isRunningState() = when (this) {
        LiveBrushingSessionState.Running,
        LiveBrushingSessionState.Started -> true
        else -> false
    }
}
