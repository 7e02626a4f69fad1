/*
 * Callable whose behaviour is picked by kind, with source cast to a different type on each path.
 * Kind 0 always throws a GATT callback timeout, kind 1 wraps an fb7 in a LottieDrawableWrapper,
 * kind 2 returns the GATT services and any other kind builds a logging context.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble2.exceptions.BleGattCallbackTimeoutException;

import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable
{
    public Object source;
    public final int kind;
    
    public TaskCallable(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // The exception carries the gatt from the holder's reference, status -1 and the
                // no-op action; call() never returns normally here.
                final BluetoothGatt bluetoothGatt = (BluetoothGatt)((CallbackHolder)this.source).holder.ref.get();
                final BleNoOpAction instance = BleNoOpAction.INSTANCE;
                throw new BleGattCallbackTimeoutException(bluetoothGatt, -1, instance);
            }
            case 1: {
                return new LottieDrawableWrapper((fb7)this.source);
            }
            case 2: {
                return ((GattServiceHolder)this.source).gatt.getServices();
            }
            default: {
                final LogContext logContext = new LogContext("internal.logger", 1);
                logContext.config = ((LoggerHost)this.source).config;
                final LogHandler value = new LogHandler(logContext, false, true);
                final HashMap map = logContext.handlers;
                map.put("log", value);
                // The top-level log handler uses flags (false, true), while the silent and
                // unmonitored loggers each get a child log handler, with (true, true) and (false,
                // false).
                map.put("silent", new SilentLogger("silent", 1));
                ((NamedLogger)map.get("silent")).l("log", new LogHandler(logContext, true, true));
                map.put("unmonitored", new UnmonitoredLogger("unmonitored", 0));
                ((NamedLogger)map.get("unmonitored")).l("log", new LogHandler(logContext, false, false));
                VarHandle.storeStoreFence();
                return logContext;
            }
        }
    }
}
