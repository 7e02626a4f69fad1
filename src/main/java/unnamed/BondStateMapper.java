/*
 * Translates a nullable Android bond-state integer into the BondState enum, with null and any
 * unrecognized value mapping to UNKNOWN.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class BondStateMapper {

    public static BondState toBondState(Integer value) {
        // Each null check comes before its comparison because unboxing a null Integer would throw
        // NullPointerException.
        if (value == null || value != BluetoothDevice.BOND_BONDING) {
            if (value == null || value != BluetoothDevice.BOND_BONDED) {
                if (value == null || value != BluetoothDevice.BOND_NONE) {
                    return BondState.UNKNOWN;
                } else {
                    return BondState.NONE;
                }
            } else {
                return BondState.BONDED;
            }
        } else {
            return BondState.BONDING;
        }
    }
}
