/*
 * Predicate that returns true only for the Off adapter state.
 */
package com.pg.oralb.oralbapp.bluetooth

private object AdapterOffCheck : (BluetoothAdapterState) -> Boolean {
    override fun invoke(state: BluetoothAdapterState): Boolean = state.isOff
}
