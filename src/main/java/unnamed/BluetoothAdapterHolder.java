/*
 * Holds an optional BluetoothAdapter and reports Bluetooth as enabled only when an adapter is set
 * and its isEnabled returns true.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

import com.polidea.rxandroidble2.exceptions.BleException;

public final class BluetoothAdapterHolder {

    public static final BleException adapterNullException = new BleException("bluetoothAdapter is null");

    public BluetoothAdapter bluetoothAdapter;

    public final boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = bluetoothAdapter;
        return adapter != null && adapter.isEnabled();
    }
}
