/*
 * Turns a GATT characteristic into an observable-backed client operation. The operation is created
 * from the manager's operation factory for the characteristic, a notifier is wired with the
 * client's owner, the characteristic and the request, and the operation then runs over an
 * observable built from that notifier. The manager and request fields must be set before apply is
 * called.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.lang.invoke.VarHandle;

public final class CharacteristicFlowMapper implements Zipper {
   public BleClient manager;
   public CharacteristicRequest request;

   @Override
   public final Object apply(Object object) {
      BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic)object;
      BleClient client = this.manager;
      CharacteristicRequest request = this.request;
      BleOperation operation = client.operations.createOperation(characteristic, 16);
      CharacteristicOwner owner = client.owner;
      // Fails with NullPointerException here if the client has no owner, before any notifier is
      // built.
      owner.getClass();
      CharacteristicNotifier notifier = new CharacteristicNotifier();
      notifier.owner = owner;
      notifier.characteristic = characteristic;
      // The notifier starts with enable false.
      notifier.enable = false;
      notifier.request = request;
      // Orders the notifier's field writes before the notifier is handed to Observable2.create, so
      // any thread that sees the reference also sees its fields.
      VarHandle.storeStoreFence();
      return operation.execute(Observable2.create(notifier));
   }
}
