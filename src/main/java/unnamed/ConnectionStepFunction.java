/*
 * One mapping function whose behaviour is fixed by the variant given at construction, with target
 * holding the object that variant works on. The variants check a ByteBuffer for remaining bytes,
 * gate on the Bluetooth adapter being enabled, unpack a three-element array into a three-argument
 * invoker, and build characteristic and GATT operations that are placed on a
 * ConnectionOperationQueue. Before apply is called, target must be set to the type its variant
 * casts to, or the cast throws.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

public final class ConnectionStepFunction implements ValueMapper {
    // Holds the receiver captured for the step selected by variant.
    public Object target;
    /**
     * Picks the branch in apply: 0 to 4 select the matching case, and any other value falls to the
     * default branch.
     */
    public final int variant;

    public ConnectionStepFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // target must be a ByteBuffer; the result is whether any bytes remain between its
                // position and limit.
                return ((ByteBuffer) this.target).hasRemaining();
            case 1:
                BluetoothAdapterState bluetoothAdapterState = (BluetoothAdapterState) obj;
                // Any adapter state other than ENABLED becomes an error Observable carrying
                // BLUETOOTH_NOT_ENABLED; only ENABLED continues into the target Observable chained
                // with a readiness request.
                return bluetoothAdapterState != BluetoothAdapterState.ENABLED ? Observable2.error(BluetoothReadiness.BLUETOOTH_NOT_ENABLED) : ((Observable2) this.target).then(new ReadinessRequest(1));
            case 2:
                Object[] objArr = (Object[]) obj;
                // The three elements are passed in order as the invoker's three arguments; any
                // other length is reported through failOnSize and null is returned.
                if (objArr.length == 3) {
                    TripleInvokerHolder tripleInvokerHolder = (TripleInvokerHolder) this.target;
                    Object obj2 = objArr[0];
                    Object obj3 = objArr[1];
                    Object obj4 = objArr[2];
                    TripleInvoker tripleInvoker = (TripleInvoker) tripleInvokerHolder.invoker;
                    return (ConnectionStateAndBondingInfo) tripleInvoker.invoke(obj2, obj3, obj4);
                }
                AndroidSystemInfo.failOnSize(objArr.length, "Array of size 3 expected but got ");
                return null;
            case 3:
                // obj is the characteristic; everything else the operation needs is read from the
                // ConnectionContext in target and from its connection.
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) obj;
                ConnectionContext connectionContext2 = (ConnectionContext) this.target;
                ConnectionOperationQueue connectionOperationQueue = connectionContext2.queue;
                BleConnection bleConnection = connectionContext2.connection;
                ResponseHandler responseHandler = connectionContext2.handler;
                Lock2 writeLock = connectionContext2.lock;
                OperationCallbacks operationCallbacks = connectionContext2.callbacks;
                byte[] bArr = connectionContext2.data;
                BluetoothGatt gatt = bleConnection.gatt;
                BleTransport transport = bleConnection.transport;
                TaskScheduler scheduler = bleConnection.operationScheduler;
                TimeoutConfig timeoutConfig = bleConnection.timeoutConfig;
                CharacteristicOperation characteristicOperation = new CharacteristicOperation();
                characteristicOperation.gatt = gatt;
                characteristicOperation.transport = transport;
                characteristicOperation.scheduler = scheduler;
                characteristicOperation.timeout = timeoutConfig;
                characteristicOperation.characteristic = characteristic;
                characteristicOperation.callbacks = operationCallbacks;
                characteristicOperation.handler = responseHandler;
                characteristicOperation.lock = writeLock;
                characteristicOperation.data = bArr;
                // The store-store fence orders the field assignments above before the operation
                // reference is handed to the queue.
                VarHandle.storeStoreFence();
                return connectionOperationQueue.enqueueOperation(characteristicOperation);
            case 4:
                BluetoothGattCharacteristic it = (BluetoothGattCharacteristic) obj;
                BleClient bleClient = (BleClient) this.target;
                // The factory operation for this characteristic, built with argument 2, is chained
                // with the queued READ_CHECK read, and the future returned comes from that chain.
                BleOperation newOperation = bleClient.operationFactory.newOperation(it, 2);
                ConnectionOperationQueue connectionOperationQueue2 = bleClient.queue;
                BleConnection bleConnection2 = bleClient.connection;
                BleTransport transport2 = bleConnection2.transport;
                BluetoothGatt gatt2 = bleConnection2.gatt;
                TimeoutConfig timeoutConfig2 = bleConnection2.timeoutConfig;
                BleNoOpAction isSuccessful = BleNoOpAction.READ_CHECK;
                ReadOperation readOperation = new ReadOperation(gatt2, transport2, isSuccessful, timeoutConfig2);
                readOperation.characteristic = it;
                VarHandle.storeStoreFence();
                return newOperation.chain(connectionOperationQueue2.enqueueOperation(readOperation)).asFuture();
            default:
                // obj supplies only the timeout value and unit; the new TimeoutConfig pairs them
                // with the connection's timeoutScheduler.
                TimeoutConfig timeoutConfig3 = (TimeoutConfig) obj;
                QueueHolder queueHolder = (QueueHolder) this.target;
                BleConnection connection = queueHolder.connection;
                long j = timeoutConfig3.value;
                TimeUnit timeUnit = timeoutConfig3.unit;
                BleTransport transport3 = connection.transport;
                BluetoothGatt gatt3 = connection.gatt;
                PeripheralLogger logger = connection.logger;
                TaskScheduler scheduler2 = connection.timeoutScheduler;
                TimeoutConfig timeoutConfig4 = new TimeoutConfig(j, timeUnit, scheduler2);
                BleNoOpAction isSuccessful2 = BleNoOpAction.GATT_CHECK;
                GattCallbackData gattCallbackData = new GattCallbackData(gatt3, transport3, isSuccessful2, timeoutConfig4, 1);
                gattCallbackData.gatt = gatt3;
                gattCallbackData.logger = logger;
                VarHandle.storeStoreFence();
                // The GATT_CHECK operation is enqueued on the holder's queue and returned as a
                // future.
                return queueHolder.queue.enqueueOperation(gattCallbackData).asFuture();
        }
    }
}
