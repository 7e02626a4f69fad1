/*
 * Bluetooth adapter power states; Unknown stands for any unrecognised state.
 */
package com.pg.oralb.oralbapp.bluetooth

enum class BluetoothAdapterState {
    Unknown,
    On,
    Off
}
