/*
 * Returns a shared stream of value changes for one GATT characteristic, building and caching it on
 * the first request. Entries in the owner's activeNotifications map are keyed by the
 * characteristic's UUID plus instance id and record whether they were set up as indications. A new
 * entry chains a NotificationToggle action, the change stream from the GATT callback, a
 * SetupModeTransformer that applies the chosen descriptor value, a completion mapping and a
 * cleanup action, then merges in disconnection errors and shares the result. A later call in the
 * same mode gets the cached stream.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.exceptions.BleConflictingNotificationAlreadySetException;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class CharacteristicNotifier implements Callable {
    public NotificationSetupManager owner;
    public BluetoothGattCharacteristic characteristic;
    public boolean enable;
    public SetupMode callback;

    @Override
    public final Object call() {
        NotificationSetupManager owner = this.owner;
        BluetoothGattCharacteristic characteristic = this.characteristic;
        boolean enable = this.enable;
        SetupMode callback = this.callback;
        Subscribable subscribable;
        // Lookup and insertion happen under the map's lock, so two concurrent callers for the same
        // key cannot both build and register a stream.
        synchronized (owner.activeNotifications) {
            UUID uuid = characteristic.getUuid();
            Integer instanceId = characteristic.getInstanceId();
            // The instance id is part of the key because a device can expose several
            // characteristics with the same UUID.
            CharacteristicKey key = new CharacteristicKey(uuid, instanceId);
            ActiveNotification entry = (ActiveNotification) owner.activeNotifications.get(key);
            if (entry == null) {
                // A true enable picks the indication bytes and false picks the notification bytes;
                // the same flag is stored as isIndication below.
                byte[] bArr = enable ? owner.indicationValue : owner.notificationValue;
                CompletionSubject completion = CompletionSubject.create();
                BluetoothGatt gatt = owner.gatt;
                NotificationToggle toggle = new NotificationToggle();
                toggle.gatt = gatt;
                toggle.characteristic = characteristic;
                toggle.enabled = true;
                ActionCompletable completable = new ActionCompletable(0);
                completable.action = toggle;
                // The toggle action runs first, and only after it completes is the change stream
                // for this key subscribed.
                Observable2 changes = completable.andThen(Observable2.applyMapper(
                        Observable2.just(NotificationSetupManager.observeChanges(owner.gattCallback, key)),
                        DefaultMapper.INSTANCE));
                DescriptorWriter descriptorWriter = owner.descriptorWriter;
                SetupModeTransformer transformer = new SetupModeTransformer();
                transformer.mode = callback;
                transformer.characteristic = characteristic;
                transformer.descriptorWriter = descriptorWriter;
                transformer.enableValue = bArr;
                // The transformer gets the setup mode, the characteristic and the descriptor bytes
                // picked above, and applies them to the change stream.
                Observable2 configured = changes.compose(transformer);
                SubjectMapper mapper = new SubjectMapper(1);
                mapper.subject = completion;
                MappedObservable mapped = configured.map(mapper);
                NotificationCleanup cleanup = new NotificationCleanup();
                cleanup.owner = owner;
                cleanup.subject = completion;
                cleanup.key = key;
                cleanup.characteristic = characteristic;
                cleanup.mode = callback;
                // The cleanup action is given the owner, completion subject, key, characteristic
                // and mode, so it can act on this exact entry.
                FinallyObservable withCleanup = new FinallyObservable(mapped, 0);
                withCleanup.action = cleanup;
                Observable2 disconnections = owner.gattCallback.disconnectionRouter.errors;
                Checks.requireNonNull(disconnections, "other is null");
                // Merging the disconnection errors makes a lost connection arrive as an error on
                // this stream.
                Observable2 merged = Observable2.merge(withCleanup, disconnections);
                Checks.verifyPositive(1, "bufferSize");
                BufferSizeSupplier sizeSupplier = new BufferSizeSupplier();
                sizeSupplier.size = 1;
                // A buffer size of 1 with refCount shares one upstream among all subscribers of
                // this entry.
                Subscribable shared = ReplayObservable.create(merged, sizeSupplier).refCount();
                HashMap activeNotifications = owner.activeNotifications;
                ActiveNotification created = new ActiveNotification();
                created.observable = shared;
                created.isIndication = enable;
                // The entry is stored before the lock is released, so the next caller for this key
                // finds it.
                activeNotifications.put(key, created);
                return shared;
            }
            // An existing entry in the other mode yields an error stream instead of switching
            // modes. The exception names the mode already set.
            if (entry.isIndication != enable) {
                UUID uuid1 = characteristic.getUuid();
                return Observable2.error(new BleConflictingNotificationAlreadySetException(uuid1, !enable));
            }
            // Same mode as the existing entry: the cached stream is handed back and no new setup
            // runs.
            subscribable = entry.observable;
        }
        return subscribable;
    }
}
