/*
 * Handles errors from brush update streams, with kind selecting the behaviour and updater plus
 * brush giving the context. Kind 0 maps a stream error: a BleGattCharacteristicException yields a
 * new chain built from the brush's connection, and any other error goes to ek8.r. Kinds 1 and 2
 * log the failure under the OTA tag and call updater.finish(brush). Kind 1 also posts the code of
 * an ErrorCodeException to the updater's loader when a loader is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.polidea.rxandroidble2.exceptions.BleGattCharacteristicException;

import java.lang.invoke.VarHandle;

public final class BrushUpdateErrorHandler implements Function1 {
    public final int kind;
    public BrushUpdater updater;
    public Brush brush;

    public BrushUpdateErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit;
        BrushUpdater updater;
        switch (this.kind) {
            case 0:
                updater = this.updater;
                Brush brush = this.brush;
                Throwable error = (Throwable) arg;
                error.getClass();
                // Only GATT characteristic failures get a replacement chain; it starts from the
                // connection looked up by the brush's MAC address and passes through the two
                // mapping functions built below.
                if (error instanceof BleGattCharacteristicException) {
                    ek8 connected = ((BleConnection) updater.connection).connectionFor(brush.getMacAddress());
                    MappingFunction retryFn = new MappingFunction(6);
                    ErrorHandlerFunction retryErrorHandler = new ErrorHandlerFunction(21);
                    retryFn.payload = retryErrorHandler;
                    // The fence makes the payload store visible before retryFn is handed to the
                    // stream chain; the same holds for retryMapping further down.
                    VarHandle.storeStoreFence();
                    ek8 mapped = connected.z(retryFn);
                    ErrorHandlerFunction retryProcessor = new ErrorHandlerFunction(22);
                    MappingFunction retryMapping = new MappingFunction(7);
                    retryMapping.payload = retryProcessor;
                    VarHandle.storeStoreFence();
                    return mapped.u(retryMapping, Integer.MAX_VALUE);
                }
                return ek8.r(error);
            case 1:
                updater = this.updater;
                brush = this.brush;
                error = (Throwable) arg;
                vvb tag = xvb.a;
                tag.o("OTA");
                tag.d(cs2.D("Error in updateOTA: ", error.getMessage()));
                if (error instanceof ErrorCodeException) {
                    ConfigLoader loader = (ConfigLoader) updater.loader;
                    // A null loader means the error code is dropped, but finish still runs below.
                    if (loader != null) {
                        loader.postEvent(((ErrorCodeException) error).code);
                    }
                }
                // finish runs for every error reaching this branch, whether or not a code was
                // posted.
                updater.finish(brush);
                unit = kotlin.Unit.INSTANCE;
                return unit;
            default:
                updater = this.updater;
                brush = this.brush;
                error = (Throwable) arg;
                tag = xvb.a;
                tag.o("OTA");
                tag.d(cs2.D("Error in flashOTA: ", error.getMessage()));
                updater.finish(brush);
                unit = kotlin.Unit.INSTANCE;
                return unit;
        }
    }
}
