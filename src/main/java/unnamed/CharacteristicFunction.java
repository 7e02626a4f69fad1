/*
 * Maps a Bluetooth GATT characteristic to a BLE operation chosen by mode. Mode 0 checks a property
 * and then enables notifications, with the payload as the listener. Any other mode writes the
 * payload bytes to the characteristic.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.io.Serializable;
import java.lang.invoke.VarHandle;

public final class CharacteristicFunction implements Zipper {

	public final int mode;

	public BleClient bleClient;

	public Serializable payload;

	public CharacteristicFunction(int mode) { this.mode = mode; }

	@Override
	public final Object apply(final Object characteristic) {
		switch (this.mode) {
			case 0:
				BluetoothGattCharacteristic btChar = (BluetoothGattCharacteristic) characteristic;
				BleClient client = this.bleClient;
				NotificationMode listener = (NotificationMode) this.payload;
				BleOperation impl = client.propertyChecker.checkAnyProperty(btChar, 32);
				NotificationConfigurator configurator = client.notificationConfigurator;
				configurator.getClass();
				CharacteristicNotifier subscriber = new CharacteristicNotifier();
				subscriber.owner = configurator;
				subscriber.characteristic = btChar;
				subscriber.enable = true;
				subscriber.callback = listener;
				// The fence orders the field writes above before the subscriber is handed to
				// defer, so another thread does not see it half set up.
				VarHandle.storeStoreFence();
				// The property check runs first; the notifier runs after it, once the deferred
				// source is subscribed.
				return impl.andThen(Observable2.defer(subscriber));
			default:
				BluetoothGattCharacteristic btChar2 = (BluetoothGattCharacteristic) characteristic;
				return this.bleClient.writeCharacteristic(btChar2, (byte[]) this.payload);
		}
	}
}
