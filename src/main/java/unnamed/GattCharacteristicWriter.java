/*
 * Characteristic writer for a GATT write target whose write-completed callback does nothing.
 */
package unnamed;

public final class GattCharacteristicWriter extends CharacteristicWriter {
    @Override
    public final void onWriteCompleted() {
    }

	public GattCharacteristicWriter(GattWriteTarget bluetoothGattCharacteristic) {
		super(bluetoothGattCharacteristic);
	}
}
