/*
 * Builds a GattResult for a Bluetooth characteristic and property value, taking its text from the
 * handler, which must be a NavigationEventListener.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public final class BleCharacteristicMapper extends AuthStep {

    @Override
    public final GattResult createCharacteristicInfo(BluetoothGattCharacteristic c, int p) {
        String descriptions = ((NavigationEventListener)this.handler).describeMissingProperty(c,p);
        c.getUuid();
        c.getProperties();
        return new GattResult(descriptions);
    }

    public BleCharacteristicMapper(int i, Object o) {
        super(i, o);
    }
}
