/*
 * Builds a fresh object on every get call by pulling one value from each of four providers, first
 * to fourth, and wiring them into a type-specific holder: a service bundle for type 0, a
 * connection state for type 1, and a device connection state for any other type. Nothing is
 * cached, so each call triggers every provider again.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provider that builds one of several objects from four providers, chosen by type.
 */
public final class ProviderFactory5 implements Provider {
    public final int type;
    public Provider firstProvider;
    public Provider secondProvider;
    public Provider thirdProvider;
    public Provider fourthProvider;

    public ProviderFactory5(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        Object connectionState;
        switch (type) {
            case 0 -> {
                // Each provider result is cast to the type this case expects; a mismatch throws
                // ClassCastException.
                PrimaryService primary = (PrimaryService) this.firstProvider.get();
                SecondaryService secondary = (SecondaryService) this.secondProvider.get();
                ServiceConfig config = (ServiceConfig) this.thirdProvider.get();
                ServiceOptions options = (ServiceOptions) this.fourthProvider.get();
                var bundle = new ServiceBundle();
                bundle.primary = primary;
                bundle.secondary = secondary;
                connectionState = bundle;
            }
            case 1 -> {
                ConnectionOperationQueue q = (ConnectionOperationQueue) this.firstProvider.get();
                Object range = this.secondProvider.get();
                BleClient client = (BleClient) this.thirdProvider.get();
                BleConnection conn = (BleConnection) this.fourthProvider.get();
                var rangeHolder = (TimedRangeHolder) range;
                var state = new ConnectionState();
                // Each connection state gets its own new counter and lock, built with the fixed
                // arguments 2 and 5.
                state.counter = new PermitCounter(2);
                state.lock = new Lock2(5);
                state.queue = q;
                state.timedRange = rangeHolder;
                state.client = client;
                state.connection = conn;
                connectionState = state;
            }
            default -> {
                BluetoothDevice device = (BluetoothDevice) this.firstProvider.get();
                var callbacks = (ConnectionCallbacks) this.secondProvider.get();
                PacketHandler handler = (PacketHandler) this.thirdProvider.get();
                RetryPolicy policy = (RetryPolicy) this.fourthProvider.get();
                var state = new DeviceConnectionState();
                // Each state starts with its own AtomicBoolean, initially false.
                state.connecting = new AtomicBoolean(false);
                state.device = device;
                state.callbacks = callbacks;
                state.packetHandler = handler;
                state.retryPolicy = policy;
                connectionState = state;
            }
        }
        // The fence orders the field writes on the new object before it is returned to callers
        // that may hand it to other threads.
        VarHandle.storeStoreFence();
        return connectionState;
    }

}
