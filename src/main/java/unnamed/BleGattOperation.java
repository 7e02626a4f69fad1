/*
 * Runs one Bluetooth GATT request. execute first subscribes to the subclass's callback stream,
 * bounded by the configured timeout, and only then asks the subclass to start the request, so a
 * response that arrives at once is still observed. A start that returns false cancels the
 * subscription and reports BleGattCannotStartException. On timeout the stream switches to
 * timeoutOperation, which by default emits BleGattCallbackTimeoutException.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.os.DeadObjectException;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleException;
import com.polidea.rxandroidble2.exceptions.BleGattCallbackTimeoutException;
import com.polidea.rxandroidble2.exceptions.BleGattCannotStartException;

public abstract class BleGattOperation extends BleOperationBase {

    public final BluetoothGatt gatt;
    public final BleTransport connectionSource;
    public final BleNoOpAction errorContext;
    public final TimeoutConfig timeout;

    public BleGattOperation(
            BluetoothGatt gatt,
            BleTransport connectionSource,
            BleNoOpAction errorContext,
            TimeoutConfig timeout
    ) {
        this.gatt = gatt;
        this.connectionSource = connectionSource;
        this.errorContext = errorContext;
        this.timeout = timeout;
    }

    @Override
    public final void execute(AdapterStateListener listener, AutofillWrapper wrapper) {
        CallbackSubscriber subscriber = new CallbackSubscriber(listener, wrapper);
        GattCallbackBase callback = createCallbackOperation(connectionSource);
        TimeoutConfig config = timeout;
        callback.timeout(
                config.timeout,
                config.timeUnit,
                config.scheduler,
                timeoutOperation(gatt, config.scheduler)
        ).asSource().subscribe(subscriber);

        if (!startOperation(gatt)) {
            subscriber.cancel();
            subscriber.onError(new BleGattCannotStartException(gatt, -1, errorContext));
        }
    }

    /**
     * A dead binder during the operation is reported as a disconnect of this device, identified by
     * its address.
     */
    @Override
    public final BleException mapDeadObjectException(DeadObjectException e) {
        return new BleDisconnectedException(gatt.getDevice().getAddress(), e);
    }

    /**
     * This is the default timeout fallback: an error built from this operation's gatt and
     * errorContext. Subclasses may override it with another stream.
     */
    public GattCallbackBase timeoutOperation(BluetoothGatt gatt, Scheduler scheduler) {
        return GattCallbackBase.error(new BleGattCallbackTimeoutException(this.gatt, -1, errorContext));
    }

    public abstract GattCallbackBase createCallbackOperation(BleTransport connectionSource);

    public abstract boolean startOperation(BluetoothGatt gatt);
}
