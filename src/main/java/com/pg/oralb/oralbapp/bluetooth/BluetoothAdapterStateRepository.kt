/*
 * Keeps one process-wide adapter state, initially Unknown, and exposes it to observers as
 * read-only LiveData.
 */
package com.pg.oralb.oralbapp.bluetooth

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds Android BluetoothAdapter state (Adapter.STATE_ON / Adapter.STATE_OFF) as observable LiveData.
 * */
object BluetoothAdapterStateRepository {
    private val mutableState = MutableLiveData(BluetoothAdapterState.Unknown)
    val state: LiveData<BluetoothAdapterState> = mutableState

    /**
     * postValue can be called from any thread, and several posts in quick succession may deliver
     * only the latest value.
     */
    fun setState(adapterState: BluetoothAdapterState) {
        mutableState.postValue(adapterState)
    }

    /**
     * Any other code, such as STATE_TURNING_ON, maps to Unknown.
     */
    fun updateFromAdapterCode(adapterState: Int) = setState(
        when (adapterState) {
            BluetoothAdapter.STATE_OFF -> BluetoothAdapterState.Off
            BluetoothAdapter.STATE_ON -> BluetoothAdapterState.On
            else -> BluetoothAdapterState.Unknown
        }
    )
}
