/*
 * Decides, based on type, how a characteristic setup step attaches to a GATT stream.
 * characteristic, config and value must be set before resolveView, because both QUICK_SETUP and
 * the default path build an operation from them.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.lang.invoke.VarHandle;

public final class SetupCharacteristicOperation implements ViewResolver {
    public SetupMode type;
    public BluetoothGattCharacteristic characteristic;
    public SetupConfig config;
    public byte[] value;

    @Override // unnamed.ViewResolver
    public final EventHandler resolveView(Observable2 gattObservable) {
        // A null type throws NullPointerException at the switch.
        switch(this.type) {
            case QUICK_SETUP:
                BleOperation bleOperation =
                        SetupOperations.create(this.characteristic, this.config, this.value);
                Observable2 source;
                // An operation that can convert itself becomes a stream directly; otherwise an
                // ObservableDispatcher wraps it.
                if (bleOperation instanceof ObservableConvertible) {
                    source = ((ObservableConvertible) bleOperation).toObservable();
                } else {
                    ObservableDispatcher dispatcher = new ObservableDispatcher(0);
                    dispatcher.source = bleOperation;
                    VarHandle.storeStoreFence();
                    source = dispatcher;
                }
                // The stream set up with replay(2).refCount() is given both to the chained stream
                // and to the ValueFunction passed to compose.
                final SharedStream sharedStream =
                        StreamBuilder.from(source).replay(2).refCount();

                final ChainedStream chained = new ChainedStream(gattObservable, 1);
                chained.other = sharedStream;
                VarHandle.storeStoreFence();

                ValueFunction context = new ValueFunction(2);
                context.value = sharedStream;
                VarHandle.storeStoreFence();

                return chained.compose(context);
            case COMPAT:
                return gattObservable;
            default:
                break;
        }
        // Any other type applies the operation's c method to the GATT stream.
        return SetupOperations.create(this.characteristic, this.config, this.value).c(gattObservable);
    }
}
