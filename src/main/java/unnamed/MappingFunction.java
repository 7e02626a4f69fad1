/*
 * A single mapping function whose behaviour is chosen by kind. Most kinds apply the mapper held in
 * payload to the input and cast the result to an expected model type; one kind wraps a throwable
 * in an error operation, and any other kind starts a GATT task. payload must hold the type each
 * kind expects, or apply throws ClassCastException.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus;
import codes.alchemy.oralb.blesdk.data.characteristic.model.Smiley;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.polidea.rxandroidble2.exceptions.BleAdapterDisabledException;

import java.lang.invoke.VarHandle;

// Класс: MappingFunction
public final class MappingFunction implements Zipper {

    public final int kind;
    public Object payload;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Kinds 0 through 9, 11 and 12 share one pattern and differ only in their cast types. The
        // casts convert nothing; they fail fast when a mapper returns the wrong type.
        switch (kind) {
            case 0:
                Mapper deviceInfoFunc = (Mapper) payload;
                // A null mapper result passes every cast and is returned as null.
                Object deviceInfo = deviceInfoFunc.invoke(input);
                DeviceInfo result = (DeviceInfo) deviceInfo;
                return result;
            case 1:
                Mapper brushInfoFunc = (Mapper) payload;
                Object brushInfo = brushInfoFunc.invoke(input);
                BrushInfo brush = (BrushInfo) brushInfo;
                return brush;
            case 2:
                Mapper durationFunc = (Mapper) payload;
                Object duration = durationFunc.invoke(input);
                Duration2 durationResult = (Duration2) duration;
                return durationResult;
            case 3:
                PartMapper smileyFunc = (PartMapper) payload;
                Object smiley = smileyFunc.invoke(input);
                Smiley smileyResult = (Smiley) smiley;
                return smileyResult;
            case 4:
                Mapper stateFunc = (Mapper) payload;
                Object state = stateFunc.invoke(input);
                DeviceState deviceState = (DeviceState) state;
                return deviceState;
            case 5:
                IntMapper intFunc = (IntMapper) payload;
                Integer intValue = (Integer) intFunc.invoke(input);
                return intValue;
            case 6:
                ObservableMapper observableFunc = (ObservableMapper) payload;
                Object observable = observableFunc.invoke(input);
                ObservableHolder holder = (ObservableHolder) observable;
                return holder;
            case 7:
                ObservableMapper errorFunc = (ObservableMapper) payload;
                Object errorObservable = errorFunc.invoke(input);
                EventHandler errorHandler = (EventHandler) errorObservable;
                return errorHandler;
            case 8:
                MultiActionHandler actionFunc = (MultiActionHandler) payload;
                Object actionObservable = actionFunc.invoke(input);
                EventHandler actionHandler = (EventHandler) actionObservable;
                return actionHandler;
            case 9:
                OtaFunction otaFunc = (OtaFunction) payload;
                Object ota = otaFunc.invoke(input);
                OTAStatus otaStatus = (OTAStatus) ota;
                return otaStatus;
            case 10:
                // For kind 10 the roles change: payload is a characteristic and input must be a
                // Throwable. Both go into a new exception, which BleOperation.error wraps.
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) payload;
                Throwable exception = (Throwable) input;
                BleOperation error = BleOperation.error(new BleAdapterDisabledException(characteristic, 3, exception));
                return error;
            case 11:
                ChargerMapper chargerFunc = (ChargerMapper) payload;
                Object chargerObservable = chargerFunc.invoke(input);
                Charger charger = (Charger) chargerObservable;
                return charger;
            case 12:
                ChargerMapper holderChargerFunc = (ChargerMapper) payload;
                Object holderObservable = holderChargerFunc.invoke(input);
                ChargerHolder chargerHolder = (ChargerHolder) holderObservable;
                return chargerHolder;
            default:
                // Any kind below 0 or above 12 lands here. payload must be a BluetoothGatt, and
                // input must be a Long or null for the cast to succeed.
                BluetoothGatt gatt = (BluetoothGatt) payload;
                Long timeout = (Long) input;
                ConcurrentTaskCallable task = new ConcurrentTaskCallable(8);
                task.gatt = gatt;
                // Orders the write of task.gatt before the task is passed to execute, so the task
                // is not seen without its gatt.
                VarHandle.storeStoreFence();
                BleOperation operation = GattCallbackBase.execute(task);
                return operation;
        }
    }
}
