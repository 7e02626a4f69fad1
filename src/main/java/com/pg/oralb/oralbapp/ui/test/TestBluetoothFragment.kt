/*
 * Shows a Bluetooth test screen whose layout binds to a Koin-injected state object. On each resume
 * it connects that state's observers to the brush manager's LiveData streams with observeForever,
 * which does not follow the fragment lifecycle. It also starts collectors for connection events
 * and brush events.
 */
package com.pg.oralb.oralbapp.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BluetoothTestState
import unnamed.FragmentTestBluetoothBinding

class TestBluetoothFragment : Fragment() {

    private val viewModel: BluetoothTestState by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTestBluetoothBinding.inflate(inflater, container, false).apply {
            state = viewModel
        }.root

    override fun onResume() {
        super.onResume()
        val state = viewModel
        val manager = state.brushManager
        manager.connectionState.observeForever(state.connectionStateObserver)
        manager.deviceState.observeForever(state.deviceStateObserver)
        manager.batteryLevel.observeForever(state.batteryLevelObserver)
        manager.brushingData.observeForever(state.brushingDataObserver)
        // Launched in the view model's scope, so these collectors outlive the fragment's pause and
        // end only when that scope is cancelled.
        state.viewModelScope.launch { state.collectConnectionEvents() }
        state.viewModelScope.launch { state.collectBrushEvents() }
        manager.sensorData.observeForever(state.sensorDataObserver)
        manager.firmwareVersion.observeForever(state.firmwareVersionObserver)
    }
}
