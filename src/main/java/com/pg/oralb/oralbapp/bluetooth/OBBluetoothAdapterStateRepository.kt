/*
 * Holds the latest Bluetooth adapter state in a process-wide StateFlow that starts at Unknown
 * until an update arrives. Callers push either a raw BluetoothAdapter state int or a boolean
 * through the update methods. Observers collect the flow or read its current value.
 */
package com.pg.oralb.oralbapp.bluetooth

import android.bluetooth.BluetoothAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object OBBluetoothAdapterStateRepository : BluetoothAdapterStateRepository {

    /**
     * Kept private so the state changes only through the update methods, while observers see it
     * read-only.
     */
    private val mutableAdapterState = MutableStateFlow<BluetoothAdapterState>(BluetoothAdapterState.Unknown)

    override val adapterState: StateFlow<BluetoothAdapterState> = mutableAdapterState

    override val currentAdapterState: BluetoothAdapterState
        get() = adapterState.value

    override fun updateAdapterState(adapterState: Int) {
        // Transitional states count as Off, so On is reported only once the adapter is fully on.
        // StateFlow skips equal values, so moving from TURNING_OFF to OFF emits no second Off.
        mutableAdapterState.value = when (adapterState) {
            BluetoothAdapter.STATE_ON -> BluetoothAdapterState.On
            BluetoothAdapter.STATE_OFF,
            BluetoothAdapter.STATE_TURNING_OFF,
            BluetoothAdapter.STATE_TURNING_ON,
            -> BluetoothAdapterState.Off
            else -> BluetoothAdapterState.Unknown
        }
    }

    override fun setBluetoothEnabled(isOn: Boolean) {
        // A boolean goes through the same int mapping as a raw state, so both paths always produce
        // the same values.
        updateAdapterState(
            if (isOn) {
                BluetoothAdapter.STATE_ON
            } else {
                BluetoothAdapter.STATE_OFF
            },
        )
    }
}
