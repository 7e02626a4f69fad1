/*
 * Service task whose characteristic callback logs a description taken from its target and always
 * returns null, so it produces no GattResult.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public final class GattCharacteristicHandler extends ServiceTask {
    public GattCharacteristicHandler(int ticket, Object waiter) {
        super(ticket, waiter);
    }

    @Override
    public final GattResult handleCharacteristic(BluetoothGattCharacteristic characteristic, int success) {
        // target must be a NavigationEventListener here, or the cast throws ClassCastException.
        String description = ((NavigationEventListener)this.target).describeMissingProperty(characteristic, success);
        Logger4.log(description);
        return null;
    }

}
