/*
 * Implements several single-method callback interfaces, and each method routes its call to the
 * object held in target. The interface a caller uses decides how target is cast, and within
 * accept, kind further selects the branch. target must hold the type that the invoked method
 * expects, or the cast throws ClassCastException. The methods share no state beyond these two
 * fields, so calls can come in any order.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.database.sqlite.SQLiteDatabase;

import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.TransformQuery;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public final class MultiCallback implements ResultCallback, DecoderSelector, ValueAcceptor, ObjectFilter, TimedSink, CodecFilter, PairMapper, ValueSupplier4, JsonResponseParser, DoubleMapper {
    /**
     * Only accept reads kind; every other method ignores it.
     */
    public final int kind;
    public Object target;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are null-checked before the lambda runs, so a null argument throws
     * NullPointerException. The lambda's result must be a PairResult.
     */
    @Override public Object apply(Object first, Object second) {
        return (PairResult) ((PairLambda) target).invoke(Objects.requireNonNull(first), Objects.requireNonNull(second));
    }

    /**
     * Runs both statements in one SQLite transaction: it deletes every row of log_event_dropped
     * and writes the dispatcher clock's getTime value into last_metrics_upload_ms.
     * setTransactionSuccessful is reached only if both execute without throwing, so endTransaction
     * in the finally block either keeps both changes or neither. It always returns null.
     */
    @Override public Object get() {
        EventDispatcher2 dispatcher = (EventDispatcher2) ((StoreOperation) target).store;
        SQLiteDatabase db = dispatcher.getDatabase();
        db.beginTransaction();
        try {
            db.compileStatement("DELETE FROM log_event_dropped").execute();
            db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + dispatcher.clock.getTime()).execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return null;
    }

    /**
     * Forwards j and the buffer to UiUtils.parseSeiMessages, with target's field c cast to a
     * SampleOutput array.
     */
    @Override public void consume(long j, i39 parsableByteArray) {
        UiUtils.parseSeiMessages(j, parsableByteArray, (SampleOutput[]) ((iyc) target).c);
    }

    /**
     * A null result throws before update is called. confirmedState receives true only when the
     * result's field a equals -1, and false for any other value.
     */
    @Override public void onStateChanged(Object result) {
        ProgressTracker2 presenter = (ProgressTracker2) target;
        pa activityResult = (pa) result;
        Objects.requireNonNull(activityResult);
        presenter.confirmedState.update(activityResult.a == -1);
    }

    /**
     * Kinds 2 to 6 call ValueLambda.invoke; 9 logs the GATT layout; 10 passes a HandlerEvent to an
     * EventHandler; 15 to 27 invoke one of several lambda types. Kinds 0, 1, 7, 8, 11 to 14, and
     * any value above 27 fall to the default BrushDeviceLambda call.
     */
    @Override public void accept(Object dataSample) {
        switch (kind) {
            case 2:
                ((ValueLambda) target).invoke(dataSample);
                return;
            case 3:
                ((ValueLambda) target).invoke(dataSample);
                return;
            case 4:
                ((ValueLambda) target).invoke(dataSample);
                return;
            case 5:
                ((ValueLambda) target).invoke(dataSample);
                return;
            case 6:
                ((ValueLambda) target).invoke(dataSample);
                return;
            // The peripheral dump is built only when BleLog.isEnabled(2) is true. Otherwise the
            // branch returns without reading servicesResult or the device.
            case 9:
                GattCallbackData callbackData = (GattCallbackData) target;
                GattServicesResult servicesResult = (GattServicesResult) dataSample;
                PeripheralLogger logger = (PeripheralLogger) callbackData.logger;
                BluetoothDevice device = ((BluetoothGatt) callbackData.gatt).getDevice();
                // Dereferences logger, so a null logger throws before any work is done.
                logger.getClass();
                if (BleLog.isEnabled(2)) {
                    BleLog.log("Preparing services description");
                    StringBuilder sb = new StringBuilder();
                    sb.append("--------------- ====== Printing peripheral content ====== ---------------\n")
                            .append(BleFormatter.formatAddress(device.getAddress()))
                            .append("\nPERIPHERAL NAME: ")
                            .append(device.getName())
                            .append("\n-------------------------------------------------------------------------");
                    for (BluetoothGattService service : (List<BluetoothGattService>) servicesResult.services) {
                        sb.append("\n\n");
                        // A service type of 0 (primary in the Android GATT API) prints as "Primary
                        // Service", and any other value prints as "Secondary Service".
                        sb.append(service.getType() == 0 ? "Primary Service" : "Secondary Service").append(" - ");
                        UUID serviceUuid = service.getUuid();
                        String serviceName = null;
                        // Names are resolved in two steps: keyFor maps the UUID to a key, then the
                        // SERVICES table maps that key to a name. A miss at either step gives
                        // "Unknown service".
                        String lookup = GattUuidNames.keyFor(serviceUuid);
                        if (lookup != null) {
                            serviceName = (String) GattUuidNames.SERVICES.get(lookup);
                        }
                        if (serviceName == null) {
                            serviceName = "Unknown service";
                        }
                        sb.append(serviceName).append(" (").append(BleFormatter.formatUuid(service.getUuid())).append(")");
                        sb.append("\nInstance ID: ").append(service.getInstanceId());
                        sb.append("\n-> Characteristics:");
                        // Each characteristic gets the same two-step name lookup against
                        // CHARACTERISTICS, followed by its property bits rendered by the logger's
                        // propertyFormatter.
                        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                            sb.append("\n\t* ");
                            UUID charUuid = characteristic.getUuid();
                            String charName = null;
                            String lookup2 = GattUuidNames.keyFor(charUuid);
                            if (lookup2 != null) {
                                charName = (String) GattUuidNames.CHARACTERISTICS.get(lookup2);
                            }
                            if (charName == null) {
                                charName = "Unknown characteristic";
                            }
                            sb.append(charName).append(" (").append(BleFormatter.formatUuid(characteristic.getUuid())).append(")");
                            sb.append("\n\t  Properties: ").append(logger.propertyFormatter.describe(characteristic.getProperties()));
                            // The descriptor header is written only for characteristics that have
                            // at least one descriptor, so empty characteristics print no header.
                            if (!characteristic.getDescriptors().isEmpty()) {
                                sb.append("\n\t  -> Descriptors: ");
                                for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                                    sb.append("\n\t\t* ");
                                    UUID descUuid = descriptor.getUuid();
                                    String descName = null;
                                    String lookup3 = GattUuidNames.keyFor(descUuid);
                                    if (lookup3 != null) {
                                        descName = (String) GattUuidNames.DESCRIPTORS.get(lookup3);
                                    }
                                    if (descName == null) {
                                        descName = "Unknown descriptor";
                                    }
                                    sb.append(descName).append(" (").append(BleFormatter.formatUuid(descriptor.getUuid())).append(")");
                                }
                            }
                        }
                    }
                    sb.append("\n--------------- ====== Finished peripheral content ====== ---------------");
                    BleLog.log(sb.toString());
                    return;
                }
                return;
            case 10:
                ((EventHandler) target).handle((HandlerEvent) dataSample);
                return;
            case 15:
                ((SwitchLambda5) target).invoke(dataSample);
                return;
            case 16:
                ((MultiActionHandler) target).invoke(dataSample);
                return;
            case 17:
                ((BrushDeviceLambda) target).invoke(dataSample);
                return;
            case 18:
                ((DismissAction) target).invoke(dataSample);
                return;
            case 19:
                ((SwitchLambda5) target).invoke(dataSample);
                return;
            case 20:
                ((SwitchFunction) target).invoke(dataSample);
                return;
            case 21:
                ((DismissAction) target).invoke(dataSample);
                return;
            case 22:
                ((SwitchFunction) target).invoke(dataSample);
                return;
            case 23:
                ((BrushDeviceLambda) target).invoke(dataSample);
                return;
            case 24:
                ((MultiActionHandler) target).invoke(dataSample);
                return;
            case 25:
                ((BrushDeviceLambda) target).invoke(dataSample);
                return;
            case 26:
                ((BrushDeviceLambda) target).invoke(dataSample);
                return;
            case 27:
                ((SwitchFunction) target).invoke(dataSample);
                return;
            default:
                ((BrushDeviceLambda) target).invoke(dataSample);
                return;
        }
    }

    @Override
    public double map(double value) {
        // Passes the transfer function's output, together with the target's min and max, to
        // MathUtils2.clamp.
        AnimationProgress animator = (AnimationProgress) target;
        return MathUtils2.clamp(animator.transfer.map(value), animator.min, animator.max);
    }

    @Override
    public Object parseResponse(HandlerQueue responseHandlerInterface) {
        ((CountDownLatch) target).countDown();
        return null;
    }

    @Override
    public boolean test(Object t) {
        // A null input throws before the lambda runs. The lambda must return a non-null Boolean,
        // or the cast or unboxing fails.
        return ((Boolean) ((MultiCaseLambda) target).invoke(Objects.requireNonNull(t))).booleanValue();
    }

    @Override
    public Object apply(Object entry) {
        // Delegates to TransformQuery.a, with target as the query and the entry cast to CDAEntry.
        return TransformQuery.a((TransformQuery) target, (CDAEntry) entry);
    }
}
