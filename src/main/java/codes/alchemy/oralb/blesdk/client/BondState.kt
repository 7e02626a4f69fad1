/*
 * Maps Android's integer bond states onto an enum that callers can switch over.
 */
package codes.alchemy.oralb.blesdk.client

import android.bluetooth.BluetoothDevice

/**
 * Enum representing possible bond states:
 *
 * UNKNOWN for unknown states (if Android hasn't emitted any bond state, or it's an invalid one)
 * NONE for "Normal" states, when there's no bonding/bond/pending operations
 * BONDING for when bonding" takes place
 * BONDED for when the device is bonded (paired)
 */
enum class BondState {
    UNKNOWN,
    NONE,
    BONDING,
    BONDED,
    NEEDS_PERMISSION;

    companion object {
        /**
         * Gives -1 as the integer form of an unknown state; fromInt needs no case for it, because
         * every value it doesn't match falls to UNKNOWN.
         */
        const val UNKNOWN_STATE_INT = -1

        /**
         * Null also yields UNKNOWN, and NEEDS_PERMISSION is never returned here; for example,
         * BluetoothDevice.BOND_BONDED gives BONDED, while null or -1 gives UNKNOWN.
         */
        fun fromInt(intValue: Int?) = when (intValue) {
            BluetoothDevice.BOND_NONE -> NONE
            BluetoothDevice.BOND_BONDING -> BONDING
            BluetoothDevice.BOND_BONDED -> BONDED
            else -> UNKNOWN
        }
    }
}
