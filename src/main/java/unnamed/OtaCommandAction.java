/*
 * Callbacks for an over-the-air firmware update of one brush, with controller and brush assigned
 * by the creator before invoke and kind choosing the step. Kind 0 handles an error by replacing
 * the controller's legacy firmware with an empty payload, disposing the brush's subscriptions and
 * reporting the error. Kind 1 and the default case ignore their error, reset the device and post
 * SEND_FLASH or SEND_VERIFIED_SIZE respectively. Kind 2 receives a flash status and subscribes to
 * updates for the brush on the main scheduler.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOtaFirmware;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;

public final class OtaCommandAction implements ValueTransform {
    public OtaUpdateController controller;
    public Brush brush;
    public final int kind;

    public OtaCommandAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    OtaUpdateController otaUpdateController = this.controller;
                    Brush brush = this.brush;
                    Throwable error = (Throwable) obj;
                    // The empty firmware is filled in before the fence and only then stored on the
                    // controller, so its data field is written before the object is published.
                    byte[] emptyPayload = new byte[0];
                    LegacyOtaFirmware legacyOtaFirmware = new LegacyOtaFirmware();
                    legacyOtaFirmware.data = emptyPayload;
                    VarHandle.storeStoreFence();
                    otaUpdateController.legacyFirmware = legacyOtaFirmware;
                    otaUpdateController.disposeSubscriptions(brush);
                    ConfigLoader configLoader = otaUpdateController.configLoader;
                    // Without a config loader the error is dropped after disposal; with one, it is
                    // wrapped in a new Throwable whose message prefixes the original message and
                    // whose cause is the original error.
                    if (configLoader != null) {
                        configLoader.reportError(new Throwable(AppUtils.concat("Catch Error sendLegacyOTACommand - RESET: ", error.getMessage()), error));
                    }
                    return unit;
                }
            case 1:
                {
                    OtaUpdateController otaUpdateController = this.controller;
                    Brush brush = this.brush;
                    Throwable error = (Throwable) obj;
                    // The reset comes before the event is posted, and happens whether or not a
                    // config loader exists.
                    otaUpdateController.resetDevice(brush);
                    ConfigLoader configLoader = otaUpdateController.configLoader;
                    if (configLoader != null) {
                        configLoader.postEvent(OtaStep.SEND_FLASH);
                    }
                    return unit;
                }
            case 2:
                {
                    OtaUpdateController otaUpdateController = this.controller;
                    Brush brush = this.brush;
                    FirmwareFlashStatus firmwareFlashStatus = (FirmwareFlashStatus) obj;
                    CompositeDisposable2 compositeDisposable = otaUpdateController.disposables;
                    // Device updates are looked up by the brush's MAC address and delivered on the
                    // main scheduler.
                    Observable2 deviceUpdates = otaUpdateController.deviceRepository.observeDevice(brush.getMacAddress()).observeOn(SchedulerProvider.main());
                    // The first listener wraps a switch function holding the flash status and
                    // controller, the second wraps an update action holding the controller; adding
                    // the subscription to the controller's disposables ties its lifetime to that
                    // container.
                    SwitchFunction2 switchFunction2 = new SwitchFunction2(20);
                    switchFunction2.first = firmwareFlashStatus;
                    switchFunction2.second = otaUpdateController;
                    VarHandle.storeStoreFence();
                    AutoSetupResultListener autoSetupResultListener = new AutoSetupResultListener(19);
                    autoSetupResultListener.first = switchFunction2;
                    VarHandle.storeStoreFence();
                    OtaUpdateAction otaUpdateAction = new OtaUpdateAction(1);
                    otaUpdateAction.first = otaUpdateController;
                    VarHandle.storeStoreFence();
                    AutoSetupResultListener autoSetupResultListener2 = new AutoSetupResultListener(20);
                    autoSetupResultListener2.first = otaUpdateAction;
                    VarHandle.storeStoreFence();
                    compositeDisposable.add(deviceUpdates.subscribe(autoSetupResultListener, autoSetupResultListener2));
                    return unit;
                }
            default:
                {
                    OtaUpdateController otaUpdateController = this.controller;
                    Brush brush = this.brush;
                    Throwable error = (Throwable) obj;
                    otaUpdateController.resetDevice(brush);
                    ConfigLoader configLoader = otaUpdateController.configLoader;
                    if (configLoader != null) {
                        configLoader.postEvent(OtaStep.SEND_VERIFIED_SIZE);
                    }
                    return unit;
                }
        }
    }
}
