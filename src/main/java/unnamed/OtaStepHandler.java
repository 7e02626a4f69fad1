/*
 * Carries out the callbacks of a Bluetooth firmware transfer, with type choosing the behaviour:
 * type 1 reacts to each OtaInfo status report, type 3 sends the INITIALIZE command, and the other
 * types are error handlers that reset the device or clear the transfer and tell the controller's
 * listener. Steps build further instances of this class, set transfer and brush, and subscribe
 * them as error callbacks, so each step names the handler for its own failure. The state kept
 * between reports lives on the OtaUpdateController: retryCount, isPayloadReady, isFlashing,
 * lastUpdateTime and payload.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOtaFirmware;
import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOtaPayload1;
import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOtaPayload2;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OtaInfo;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;
import java.util.NoSuchElementException;

public final class OtaStepHandler implements ValueTransform {
    /**
     * Controller whose shared fields every branch reads or changes; it and brush must be set
     * before invoke, since no branch checks them for null.
     */
    public OtaUpdateController transfer;
    public Brush brush;
    /**
     * Chooses the branch in invoke: 0 to 4 have their own cases and any other value takes the
     * default one.
     */
    public final int type;

    public OtaStepHandler(int type) {
        this.type = type;
    }

    /**
     * obj is cast to OtaInfo for type 1 and to Throwable for type 4, and is ignored by the other
     * types; the result is VoidResult.INSTANCE except for an unrecognised status, which returns
     * null.
     */
    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        int type = this.type;
        VoidResult unit = VoidResult.INSTANCE;
        switch (type) {
            // Error handler for the INITIALIZE command that type 3 subscribes.
            case 0:
                OtaUpdateController otaUpdateController = this.transfer;
                Brush brush = this.brush;
                otaUpdateController.resetDevice(brush);
                ConfigLoader configLoader = otaUpdateController.listener;
                if (configLoader != null) {
                    configLoader.postEvent(OtaError.SEND_INITIALIZE);
                }
                return unit;
            case 1:
                OtaUpdateController otaUpdateController2 = this.transfer;
                Brush brush2 = this.brush;
                OtaInfo otaInfo = (OtaInfo) obj;
                BleConnection bleConnection = otaUpdateController2.bleService;
                SMTStatusHandler sMTStatusHandler = otaUpdateController2.callback;
                Handler handler = otaUpdateController2.handler;
                // The meaning of size depends on the status: it is stored as retryCount at
                // APP_INITIALIZED, compared with the firmware length at verify and payload steps,
                // and matched to an OtaError code on error.
                int size = otaInfo.size;
                int length = otaUpdateController2.payload.firmware.length;
                FirmwareFlashStatus status = otaInfo.state;
                switch (status) {
                    // A standby report changes nothing.
                    case STANDBY:
                        break;
                    case APP_INITIALIZED:
                        // A nonzero size becomes retryCount, which APP_VERIFY_SIZE compares
                        // against and APP_READY_FOR_PAYLOAD uses as its packet size.
                        if (size != 0) {
                            otaUpdateController2.retryCount = size;
                        }
                        // The flag makes the size write happen once, even if APP_INITIALIZED is
                        // reported again.
                        if (!otaUpdateController2.isPayloadReady) {
                            otaUpdateController2.isPayloadReady = true;
                            CompositeDisposable2 compositeDisposable = otaUpdateController2.subscriptions;
                            String macAddress = brush2.getMacAddress();
                            LegacyOtaFirmware legacyOtaFirmware = otaUpdateController2.payload;
                            byte[] firmware = legacyOtaFirmware.firmware;
                            // First four bytes carry the firmware length, least significant byte first
                            byte[] bArr = new byte[20];
                            // Example: a firmware length of 70000 (0x11170) gives bytes 0x70,
                            // 0x11, 0x01, 0x00, and the other sixteen bytes stay zero.
                            for (int index = 0; index < 20; index++) {
                                bArr[index] = (byte) ((index != 0 ? index != 1 ? index != 2 ? index != 3 ? 0 : firmware.length >> 24 : firmware.length >> 16 : firmware.length >> 8 : firmware.length) & 255);
                            }
                            // The same 20-byte array is written to both payload characteristics;
                            // the two writes are merged into one operation and subscribed on the
                            // io scheduler.
                            BleOperation o = BleOperation.merge(new BleOperation[]{bleConnection.client.writeCharacteristicValue(macAddress, LegacyOtaPayload1.payload1Uuid, bArr), bleConnection.client.writeCharacteristicValue(macAddress, LegacyOtaPayload2.payload2Uuid, bArr)}).subscribeOn(SchedulerPool.io);
                            CompletionAction completion = new CompletionAction(1);
                            // A failed write runs a type 2 handler, which resets the device and
                            // reports SEND_FIRMWARE_SIZE_AS_PAYLOAD.
                            OtaStepHandler otaStepHandler = new OtaStepHandler(2);
                            otaStepHandler.transfer = otaUpdateController2;
                            otaStepHandler.brush = brush2;
                            // The fence orders the field stores before the handler is handed to a
                            // subscription that may run it on another thread.
                            VarHandle.storeStoreFence();
                            ConsumerAdapter errorAdapter = new ConsumerAdapter(21);
                            errorAdapter.callback = otaStepHandler;
                            VarHandle.storeStoreFence();
                            // The subscription is kept in the controller's composite so the
                            // controller owns its lifetime.
                            compositeDisposable.add(o.subscribe(completion, errorAdapter));
                        }
                        break;
                    case APP_VERIFY_SIZE:
                        // Zero, or a size equal to retryCount, is ignored; otherwise only a size
                        // equal to the firmware length counts as verified, for example length 1000
                        // and size 1000 sends VERIFIED_SIZE while size 980 resets and reports
                        // SIZE_VERIFICATION.
                        if (size != 0 && size != otaUpdateController2.retryCount) {
                            if (size == length) {
                                CompositeDisposable2 compositeDisposable2 = otaUpdateController2.subscriptions;
                                BleOperation k = bleConnection.sendCommand(brush2.getMacAddress(), FirmwareUpdateCommand.VERIFIED_SIZE);
                                CompletionAction completion2 = new CompletionAction(1);
                                OtaCommandAction otaCommandAction = new OtaCommandAction(3);
                                otaCommandAction.controller = otaUpdateController2;
                                otaCommandAction.brush = brush2;
                                VarHandle.storeStoreFence();
                                ConsumerAdapter errorAdapter2 = new ConsumerAdapter(22);
                                errorAdapter2.callback = otaCommandAction;
                                VarHandle.storeStoreFence();
                                compositeDisposable2.add(k.subscribe(completion2, errorAdapter2));
                                // APP_COMPLETED logs the time elapsed since this moment.
                                otaUpdateController2.lastUpdateTime = System.currentTimeMillis();
                                break;
                            } else {
                                otaUpdateController2.resetDevice(brush2);
                                ConfigLoader configLoader2 = otaUpdateController2.listener;
                                if (configLoader2 != null) {
                                    configLoader2.postEvent(OtaError.SIZE_VERIFICATION);
                                }
                            }
                        }
                        break;
                    case APP_READY_FOR_PAYLOAD:
                        // Once the reported size equals the firmware length nothing more is sent
                        // from this branch.
                        if (size != length) {
                            // The counter is handed to the background task, which receives the
                            // number of 40-byte steps the loop took.
                            Counter counter = new Counter();
                            int position;
                            int packetSize;
                            // Advance to the first packet boundary past the stored position
                            do {
                                // Each pass adds one to counter.value and 40 bytes to the
                                // position. Example with size = 0 and packet size 100: 40 and 80
                                // leave remainders of 40 and 80, and 120 leaves 20, which ends the
                                // loop.
                                position = ++counter.value * 40 + size;
                                // A packet size of 40 or less ends the loop after one pass, since
                                // every remainder is then below 40; a zero retryCount makes the
                                // modulo throw ArithmeticException.
                                packetSize = otaUpdateController2.retryCount;
                            } while (position % packetSize >= 40);
                            // Progress is reported only when the percentage rises. Example with
                            // length 1000, packet size 100 and size = 500: previousPercent = 40 and percent = 50, so
                            // 50 is sent. When size is below the packet size, previousPercent goes negative and
                            // the current value is still sent.
                            int previousPercent = ((size - packetSize) * 100) / length;
                            // Integer division truncates, so a size of 999 out of 1000 reports 99.
                            int percent = (size * 100) / length;
                            if (percent - previousPercent > 0) {
                                ConfigLoader configLoader3 = otaUpdateController2.listener;
                                if (configLoader3 != null) {
                                    FirmwareState firmwareState = FirmwareState.UPLOADING;
                                    configLoader3.onCharacteristicChanged(new OTAStatus(firmwareState, percent));
                                }
                            }
                            // The next send runs on the payload thread's looper, not on the thread
                            // that delivered this report.
                            if (size != otaUpdateController2.payload.firmware.length) {
                                Looper looper = otaUpdateController2.payloadThread.getLooper();
                                // The task gets the counter and this report, so it works from the
                                // position reached here.
                                BackgroundTaskRunnable task = new BackgroundTaskRunnable(1);
                                task.controller = otaUpdateController2;
                                task.brush = brush2;
                                task.counter = counter;
                                task.info = otaInfo;
                                VarHandle.storeStoreFence();
                                new Handler(looper).post(task);
                            }
                        }
                        break;
                    case APP_UNKNOWN_PAUSE:
                        // quitSafely lets messages that are already due finish before the payload
                        // thread stops; the device is then reset and the pause is reported.
                        otaUpdateController2.payloadThread.quitSafely();
                        otaUpdateController2.resetDevice(brush2);
                        ConfigLoader configLoader4 = otaUpdateController2.listener;
                        if (configLoader4 != null) {
                            configLoader4.postEvent(OtaError.HANDLE_PAUSED_TRANSFER);
                        }
                        break;
                    case APP_COMPLETED:
                        // Without FLASH_STARTED the upload is reported complete at once with the
                        // elapsed time logged; after FLASH_STARTED the status callback is
                        // scheduled instead.
                        if (!otaUpdateController2.isFlashing) {
                            Log2.tree.info("OTA Completion Time: " + (System.currentTimeMillis() - otaUpdateController2.lastUpdateTime), new Object[0]);
                            ConfigLoader configLoader6 = otaUpdateController2.listener;
                            if (configLoader6 != null) {
                                FirmwareState firmwareState2 = FirmwareState.UPLOAD_COMPLETE;
                                configLoader6.onCharacteristicChanged(new OTAStatus(firmwareState2, 0));
                            }
                            break;
                        }
                        // This delayed callback is removed again when FLASH_CONFIRMED arrives.
                        handler.postDelayed(sMTStatusHandler, 2000L);
                        break;
                    case APP_COMPLETED_NOT_CHARGED:
                        // A low battery at completion ends the transfer the same way as a pause,
                        // reporting HANDLE_BATTERY_LOW.
                        otaUpdateController2.payloadThread.quitSafely();
                        otaUpdateController2.resetDevice(brush2);
                        ConfigLoader configLoader7 = otaUpdateController2.listener;
                        if (configLoader7 != null) {
                            configLoader7.postEvent(OtaError.HANDLE_BATTERY_LOW);
                        }
                        break;
                    case APP_ERROR:
                    case ERROR:
                        // The payload thread is stopped even when no listener is set.
                        otaUpdateController2.payloadThread.quitSafely();
                        ConfigLoader configLoader5 = otaUpdateController2.listener;
                        if (configLoader5 != null) {
                            OtaError errorType;
                            try {
                                // Linear search for the OtaError whose value equals size; when
                                // none matches, the thrown NoSuchElementException is caught, the
                                // value is logged and GENERAL is reported.
                                OtaError[] values = OtaError.values();
                                int length2 = values.length;
                                int index = 0;
                                while (true) {
                                    if (index >= length2) {
                                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                                    }
                                    errorType = values[index];
                                    if (size == errorType.getValue()) {
                                        break;
                                    }
                                    index++;
                                }
                            } catch (Exception e) {
                                Log2.tree.error("Error value: " + size, new Object[0]);
                                errorType = OtaError.GENERAL;
                            }
                            configLoader5.postEvent(errorType);
                        }
                        break;
                    case FLASH_STARTED:
                        // The flag changes how APP_COMPLETED is handled and enables
                        // FLASH_CONFIRMED.
                        otaUpdateController2.isFlashing = true;
                        break;
                    case FLASH_CONFIRMED:
                        // A confirmation that arrives before FLASH_STARTED is ignored.
                        if (otaUpdateController2.isFlashing) {
                            handler.removeCallbacks(sMTStatusHandler);
                            ConfigLoader configLoader8 = otaUpdateController2.listener;
                            if (configLoader8 != null) {
                                FirmwareState firmwareState3 = FirmwareState.FLASH_CONFIRMED;
                                configLoader8.onCharacteristicChanged(new OTAStatus(firmwareState3, 0));
                            }
                            otaUpdateController2.disposeSubscriptions(brush2);
                            // Replacing the payload with empty firmware makes later length reads
                            // return 0.
                            LegacyOtaFirmware emptyPayload = new LegacyOtaFirmware();
                            emptyPayload.firmware = new byte[0];
                            VarHandle.storeStoreFence();
                            otaUpdateController2.payload = emptyPayload;
                            otaUpdateController2.payloadThread.quitSafely();
                        }
                        break;
                    default:
                        // An unrecognised status makes invoke return null.
                        Logger2.unexpectedBranch();
                        unit = null;
                        break;
                }
                return unit;
            // Error handler for the firmware size writes that APP_INITIALIZED subscribes.
            case 2:
                OtaUpdateController otaUpdateController3 = this.transfer;
                Brush brush3 = this.brush;
                otaUpdateController3.resetDevice(brush3);
                ConfigLoader configLoader9 = otaUpdateController3.listener;
                if (configLoader9 != null) {
                    configLoader9.postEvent(OtaError.SEND_FIRMWARE_SIZE_AS_PAYLOAD);
                }
                return unit;
            case 3:
                OtaUpdateController otaUpdateController4 = this.transfer;
                Brush brush4 = this.brush;
                CompositeDisposable2 compositeDisposable4 = otaUpdateController4.subscriptions;
                // Completion and errors of the INITIALIZE command are delivered on the main
                // thread; errors go to a type 0 handler.
                BleOperation g = otaUpdateController4.bleService.sendCommand(brush4.getMacAddress(), FirmwareUpdateCommand.INITIALIZE).observeOn(MainThreadScheduler.get());
                CompletionAction completion4 = new CompletionAction(1);
                OtaStepHandler otaStepHandler3 = new OtaStepHandler(0);
                otaStepHandler3.transfer = otaUpdateController4;
                otaStepHandler3.brush = brush4;
                VarHandle.storeStoreFence();
                MultiCallbackAdapter errorAdapter3 = new MultiCallbackAdapter(22);
                errorAdapter3.callback = otaStepHandler3;
                VarHandle.storeStoreFence();
                compositeDisposable4.add(g.subscribe(completion4, errorAdapter3));
                return unit;
            // Error handler whose input must be a Throwable, or the cast throws
            // ClassCastException; unlike the other error types it does not call resetDevice, but
            // clears the payload, cancels subscriptions and zeroes retryCount before reporting.
            case 4:
                OtaUpdateController otaUpdateController5 = this.transfer;
                Brush brush5 = this.brush;
                Throwable th4 = (Throwable) obj;
                LegacyOtaFirmware resetPayload = new LegacyOtaFirmware();
                resetPayload.firmware = new byte[0];
                VarHandle.storeStoreFence();
                otaUpdateController5.payload = resetPayload;
                otaUpdateController5.disposeSubscriptions(brush5);
                otaUpdateController5.retryCount = 0;
                ConfigLoader configLoader10 = otaUpdateController5.listener;
                if (configLoader10 != null) {
                    // The reported Throwable keeps the original one as its cause and adds its
                    // message.
                    configLoader10.reportError(new Throwable("Catch Error sendOTACommand - RESET: " + th4.getMessage(), th4));
                }
                return unit;
            // Any other type, including negative values, resets the device and reports
            // TRANSFER_PAYLOAD.
            default:
                OtaUpdateController otaUpdateController6 = this.transfer;
                Brush brush6 = this.brush;
                otaUpdateController6.resetDevice(brush6);
                ConfigLoader configLoader11 = otaUpdateController6.listener;
                if (configLoader11 != null) {
                    configLoader11.postEvent(OtaError.TRANSFER_PAYLOAD);
                }
                return unit;
        }
    }
}
