/*
 * One callback type whose kind field picks one of three behaviours, reusing its owner, key and
 * boolean fields with a different meaning for each kind. Kind 0 takes a BleClient, can first send
 * a placeholder write through its operation queue and wait for it, and then registers the client
 * under a MAC address in the device registry. Kind 1 toggles one post-brushing screen, collects
 * the active screens in sorted order and writes them to the connected brush as a 16-byte payload.
 * Any other kind turns BLE connection events into connection-state updates on the session's
 * listener. All three fields must be set before invoke is called.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import codes.alchemy.oralb.blesdk.data.characteristic.model.PostBrushingStatisticsConfiguration;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class BleActionLambda implements ValueTransform {
    /**
     * For kind 0 and the default kind this says whether the connection is kept; for kind 1 it is
     * the new active flag for the screen.
     */
    public boolean shouldConnect;
    public Object owner;
    public Object key;
    public final int kind;

    public BleActionLambda(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        // The casts in each case depend on kind, so an owner, key or param of another type fails
        // here with ClassCastException.
        switch (this.kind) {
            case 0: {
                boolean keepConnection = this.shouldConnect;
                BleDeviceRegistry registry = (BleDeviceRegistry) this.owner;
                String macAddress = (String) this.key;

                BleClient client = (BleClient) param;
                // Calling getClass only forces a NullPointerException when the client is null,
                // before any work starts.
                client.getClass();

                // When the connection is kept, a write request carrying the no-op action is queued
                // at priority 1. The call then blocks on await until the queue finishes it, so the
                // registration below only happens afterwards.
                if (keepConnection) {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    OperationQueue queue = client.queue;
                    GattSession session = client.session;
                    BleDevice device = session.device;
                    BluetoothGatt gatt = session.gatt;
                    RetryPolicy timeout = session.timeout;
                    SchedulerRef scheduler = session.scheduler;
                    // This 50 ms retry policy runs on the session's scheduler and is separate from
                    // the session timeout, which is passed to the request itself.
                    RetryPolicy retryPolicy = new RetryPolicy(50L, unit, scheduler);
                    BleNoOpAction action = BleNoOpAction.NONE;
                    BleWriteRequest request = new BleWriteRequest(gatt, device, action, timeout);
                    request.priority = 1;
                    request.retryPolicy = retryPolicy;
                    // The fence orders the stores into the request before it is handed to the
                    // queue, so another thread sees the priority and the retry policy already set.
                    VarHandle.storeStoreFence();
                    queue.enqueueOperation(request).await();
                }

                // Locking the registry keeps the map update atomic against other code that locks
                // the same registry. A second put for the same MAC replaces the earlier holder.
                synchronized (registry) {
                    Map connections = registry.connections;
                    ConnectionWaiter waiter = new ConnectionWaiter();
                    waiter.waiters = new ArrayList<>();
                    // Each holder gets a fresh waiter with its own lock, condition and empty
                    // waiter list, so no waiters carry over from a previous connection.
                    waiter.condition = (waiter.lock = new ReentrantLock()).newCondition();
                    VarHandle.storeStoreFence();
                    DeviceHolder holder = new DeviceHolder();
                    holder.client = client;
                    holder.waiter = waiter;
                    VarHandle.storeStoreFence();
                    connections.put(macAddress, holder);
                }

                // Returning the MAC address lets the caller chain further work on the same device.
                return macAddress;
            }
            case 1: {
                PostBrushingScreenManager screenManager = (PostBrushingScreenManager) this.owner;
                BrushSettingType settingKey = (BrushSettingType) this.key;
                boolean isActive = this.shouldConnect;

                Map screens = (Map) param;
                screens.getClass();

                // The manager's state is updated first. The map passed in is then filtered on its
                // own active flags, so that map alone decides which screens are written.
                screenManager.setScreenActive(settingKey, isActive);

                // LinkedHashMap keeps the map's iteration order until the sort below.
                LinkedHashMap activeScreens = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) screens.entrySet()) {
                    if (((DeviceEntry) entry.getValue()).active) {
                        activeScreens.put(entry.getKey(), entry.getValue());
                    }
                }

                int size = activeScreens.size();
                ArrayList screenList = new ArrayList<>(size);
                for (Map.Entry entry : (Set<Map.Entry>) activeScreens.entrySet()) {
                    screenList.add(((DeviceEntry) entry.getValue()).record.getCharacteristic());
                }

                // Sorting fixes the byte order of the payload. An empty map gives an empty list
                // and a payload made only of end markers.
                List activeBrushingScreens = CollectionUtils.sortedWith(screenList, new IndexedComparator(19));

                BrushSyncManager syncManager = screenManager.syncManager;
                Brush connectedBrush = (Brush) syncManager.brushState.getValue();

                // With no brush connected nothing is written, and the call still returns Unit.
                if (connectedBrush != null) {

                    BrushSessionController sessionController = syncManager.bluetoothManager;
                    MultiFunction continuation = new MultiFunction(22);

                    // A brush that lacks post-brushing statistics gets no write; only a failure
                    // value is built.
                    if (!connectedBrush.supportsPostBrushingStatistics()) {
                        Result2.failure(ComposeHelpers.wrapError(new UnsupportedFeatureError(
                                connectedBrush,
                                "setPostBrushingStatisticsScreens",
                                "Brush does not support post-brushing statistics (V8 all devices, V9 ePlatform only)"
                        )));

                    } else {

                        CompositeDisposable2 disposeBag = (CompositeDisposable2) sessionController.disposables;
                        BleConnection client = sessionController.bleClient;

                        String macAddress = connectedBrush.getMacAddress();
                        client.getClass();
                        macAddress.getClass();

                        // Unused slots are filled with the end marker
                        byte[] data = new byte[16];
                        // Every byte starts as the marker, so the payload always has 16 bytes
                        // however many screens are active.
                        for (int i = 0; i < 16; i++) {
                            data[i] = PostBrushingStatisticsConfiguration.Marker.END_MARKER.getValue();
                        }

                        int index = 0;

                        for (Object screen : activeBrushingScreens) {
                            int next = index + 1;
                            // index only turns negative after int overflow, and in that case the
                            // loop throws instead of wrapping.
                            if (index < 0) {
                                AppUtils3.throwIndexOverflow();
                                throw null;
                            }

                            PostBrushingStatisticsConfiguration.Screen screenEnum =
                                    (PostBrushingStatisticsConfiguration.Screen) screen;
                            // Only the first 16 screens fit; later ones are counted but dropped.
                            // Example: with three active screens, bytes 0 to 2 hold their values
                            // and bytes 3 to 15 keep the end marker.
                            if (index <= 15) {
                                data[index] = screenEnum.getValue();
                            }
                            index = next;
                        }

                        BleDeviceRegistry registry = client.registry;
                        UUID uuid = PostBrushingStatisticsConfiguration.LONG_UUID;
                        // The write runs on the io scheduler, and its result is delivered on the
                        // main thread.
                        BleOperation subscription = registry.writeCharacteristicBatch(
                                macAddress,
                                AppUtils3.singletonList(
                                        new CharacteristicWrite(
                                                uuid,
                                                data,
                                                false
                                        )
                                )
                        ).subscribeOn(SchedulerPool.io).observeOn(MainThreadScheduler.get());

                        // The success and error callbacks share the same continuation, and the
                        // error handler also gets the session controller.
                        SubscriptionCallback onComplete = new SubscriptionCallback(4);
                        onComplete.function = continuation;
                        VarHandle.storeStoreFence();
                        BrushDeviceLambda errorHandler = new BrushDeviceLambda(3);
                        errorHandler.session = sessionController;
                        errorHandler.continuation = continuation;
                        VarHandle.storeStoreFence();
                        SubscriptionBuilder onError = new SubscriptionBuilder(26);
                        onError.target = errorHandler;
                        VarHandle.storeStoreFence();

                        // Adding the subscription to the controller's disposables ties its
                        // lifetime to them, so disposing that bag cancels a pending write.
                        disposeBag.add(subscription.subscribe(onComplete, onError));
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                Brush brush = (Brush) this.owner;
                boolean keepConnection = this.shouldConnect;
                BrushSessionController session = (BrushSessionController) this.key;

                BleEvent event = (BleEvent) param;

                // Connecting and disconnecting states are reported only when the brush does not
                // always use the smart guide and the connection is not being kept. When the
                // listener is null, nothing is reported.
                if (event instanceof ConnectingEvent) {
                    if (!brush.alwaysUsesSmartGuide() && !keepConnection) {
                        BrushSyncManager syncListener = session.brushListener;
                        if (syncListener != null) {
                            syncListener.updateConnectionState(ConnectionState4.CONNECTING);
                        }
                    }
                } else if (event instanceof DisconnectingEvent) {
                    if (!brush.alwaysUsesSmartGuide() && !keepConnection) {
                        BrushSyncManager syncListener = session.brushListener;
                        if (syncListener != null) {
                            syncListener.updateConnectionState(ConnectionState4.DISCONNECTING);
                        }
                    }
                } else if (event instanceof DisconnectedEvent) {
                    // handleDisconnect runs for every disconnected event, before any state is
                    // reported.
                    session.handleDisconnect();

                    if (!brush.alwaysUsesSmartGuide() && !keepConnection) {
                        BrushSyncManager syncListener = session.brushListener;
                        if (syncListener != null) {
                            syncListener.updateConnectionState(ConnectionState4.DISCONNECTED);
                        }
                    } else {
                        // When the state is not reported, the stop-request flag is reset to false
                        // instead.
                        session.stopRequested.set(false);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }

}
