/*
 * Runs a firmware update for a Brush over a BleConnection by sending reset and flash commands and
 * watching the device's status and transfer streams. Every subscription goes into one shared
 * composite, and results are observed on the main scheduler by small handler objects that keep a
 * reference back to this controller and the brush. startFirmwareUpdate starts a run: it replaces
 * the composite, stores the new payload, clears the ready and flashing flags, restarts the payload
 * thread, tells the listener the update is initializing, then subscribes to two combined streams.
 * flashFirmware and resetDevice each add one command subscription to whatever composite is
 * current.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOtaFirmware;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;

public final class OtaUpdateController implements OtaUpdater {
   /**
    * Both flags are cleared at the start of each run by startFirmwareUpdate.
    */
   public boolean isFlashing;
   public boolean isPayloadReady;
   public long lastUpdateTime;
   public ConfigLoader listener;
   /**
    * Starts as a firmware wrapper around an empty byte array and is replaced with the caller's
    * bytes on each run.
    */
   public LegacyOtaFirmware payload;
   public final BleConnection bleService;
   public final BrushSessionController brushStore;
   public final Handler2 callback;
   public final Handler handler;
   public int retryCount;
   public long totalSize;
   /**
    * disposeSubscriptions replaces this field, so code must read it after any dispose; a reference
    * taken earlier points to the old composite.
    */
   public CompositeDisposable2 subscriptions;
   /**
    * A started thread cannot be started again, so each run builds a new one.
    */
   public HandlerThread payloadThread;

   public OtaUpdateController(BleConnection bleService, BrushSessionController brushStore) {
      this.bleService = bleService;
      this.brushStore = brushStore;
      this.subscriptions = new CompositeDisposable2(0);
      // Created here but not started; startFirmwareUpdate quits this one only if it is alive.
      this.payloadThread = new HandlerThread("otaPayloadThread", 9);
      this.lastUpdateTime = System.currentTimeMillis();
      FirmwareFlashStatus status = FirmwareFlashStatus.STANDBY;
      byte[] payload = new byte[0];
      LegacyOtaFirmware emptyFirmware = new LegacyOtaFirmware();
      emptyFirmware.firmware = payload;
      VarHandle.storeStoreFence();
      this.payload = emptyFirmware;
      // Handler() binds to the Looper of the constructing thread, so that thread must have one.
      this.handler = new Handler();
      // The callback holds a reference back to this controller.
      Handler2 callback = new Handler2(27);
      callback.payload = this;
      VarHandle.storeStoreFence();
      this.callback = callback;
   }

   @Override
   public final void subscribeStatus(Brush brush) {
      CompositeDisposable2 subscriptions = this.subscriptions;
      // Status values go to OtaCommandAction(2) with the brush and errors go to
      // SubscribeErrorHandler, both wrapped in AutoSetupResultListener.
      Observable2 observable = this.bleService.observeStatus(brush.getMacAddress()).observeOn(UiSchedulers.main());
      OtaCommandAction onNext = new OtaCommandAction(2);
      onNext.owner = this;
      onNext.brush = brush;
      VarHandle.storeStoreFence();
      AutoSetupResultListener onChange = new AutoSetupResultListener(17);
      onChange.target = onNext;
      VarHandle.storeStoreFence();
      SubscribeErrorHandler onError = new SubscribeErrorHandler(0);
      onError.owner = this;
      VarHandle.storeStoreFence();
      AutoSetupResultListener errorListener = new AutoSetupResultListener(18);
      errorListener.target = onError;
      VarHandle.storeStoreFence();
      subscriptions.add(observable.subscribe(onChange, errorListener));
   }

   @Override
   public final void startFirmwareUpdate(Brush brush, byte[] binaryPayload) {
      MultiFunctionDispatcher timerCallback = new MultiFunctionDispatcher(17);
      this.brushStore.setSessionTimer(brush, 255, timerCallback);
      // Disposing before the composite is read means the reset command and both stream
      // subscriptions below go into the new composite, not the discarded one.
      this.disposeSubscriptions(brush);
      CompositeDisposable2 subscriptions = this.subscriptions;
      String macAddress = brush.getMacAddress();
      FirmwareUpdateCommand resetCommand = FirmwareUpdateCommand.RESET;
      BleConnection service = this.bleService;
      BleOperation single = service.sendCommand(macAddress, resetCommand).observeOn(UiSchedulers.main());
      // A reset failure is routed to OtaStepHandler(4), which keeps this controller and the brush.
      ResetSuccessHandler onSuccess = new ResetSuccessHandler(1);
      OtaStepHandler step = new OtaStepHandler(4);
      step.transfer = this;
      step.brush = brush;
      VarHandle.storeStoreFence();
      MultiCallbackAdapter onError = new MultiCallbackAdapter(27);
      onError.target = step;
      VarHandle.storeStoreFence();
      subscriptions.add(single.subscribe(onSuccess, onError));
      FirmwareFlashStatus firmwareFlashStatus = FirmwareFlashStatus.STANDBY;
      LegacyOtaFirmware value = new LegacyOtaFirmware();
      value.firmware = binaryPayload;
      // The new payload replaces the old one, and both flags go back to false for the new run.
      this.payload = value;
      this.isPayloadReady = false;
      this.isFlashing = false;
      // quitSafely lets already-due messages finish before the old looper stops.
      if (this.payloadThread.isAlive()) {
         this.payloadThread.quitSafely();
      }

      HandlerThread thread = new HandlerThread("otaPayloadThread", 9);
      thread.start();
      this.payloadThread = thread;
      ConfigLoader listener = this.listener;
      if (listener != null) {
         // Sent on the calling thread before either stream is subscribed, so INITIALIZING at
         // progress 0 comes before any stream update.
         listener.onCharacteristicChanged(new OTAStatus(FirmwareState.INITIALIZING, 0));
      }

      CompositeDisposable2 transferSubscriptions = this.subscriptions;
      // Combines transfer state and progress per device with ReflectionErrors(19); work is
      // subscribed on the IO scheduler and delivered on main.
      Observable2 transferUpdates = Observable2.combine(
            service.observeTransferState(brush.getMacAddress()),
            service.observeTransferProgress(brush.getMacAddress()),
            new ReflectionErrors(19)
         )
         .distinct()
         .observeOn(UiSchedulers.main());
      TaskScheduler background = BackgroundSchedulers.IO;
      Observable2 transferStream = transferUpdates.subscribeOn(background);
      OtaStepHandler transferStep = new OtaStepHandler(1);
      transferStep.transfer = this;
      transferStep.brush = brush;
      VarHandle.storeStoreFence();
      MultiCallbackAdapter onTransfer = new MultiCallbackAdapter(23);
      onTransfer.target = transferStep;
      VarHandle.storeStoreFence();
      TransferErrorHandler transferError = new TransferErrorHandler(0);
      transferError.owner = this;
      VarHandle.storeStoreFence();
      MultiCallbackAdapter onTransferError = new MultiCallbackAdapter(24);
      onTransferError.target = transferError;
      VarHandle.storeStoreFence();
      transferSubscriptions.add(transferStream.subscribe(onTransfer, onTransferError));
      CompositeDisposable2 statusSubscriptions = this.subscriptions;
      // Same pattern for status and status details, combined by ReflectionErrors(20), handled by
      // OtaStepHandler(3) and TransferErrorHandler(1).
      Observable2 statusStream = Observable2.combine(
            service.observeStatus(brush.getMacAddress()),
            service.observeStatusDetails(brush.getMacAddress()),
            new ReflectionErrors(20)
         )
         .distinct()
         .observeOn(UiSchedulers.main())
         .subscribeOn(background);
      OtaStepHandler statusStep = new OtaStepHandler(3);
      statusStep.transfer = this;
      statusStep.brush = brush;
      VarHandle.storeStoreFence();
      MultiCallbackAdapter onStatus = new MultiCallbackAdapter(25);
      onStatus.target = statusStep;
      VarHandle.storeStoreFence();
      TransferErrorHandler statusError = new TransferErrorHandler(1);
      statusError.owner = this;
      VarHandle.storeStoreFence();
      MultiCallbackAdapter onStatusError = new MultiCallbackAdapter(26);
      onStatusError.target = statusError;
      VarHandle.storeStoreFence();
      statusSubscriptions.add(statusStream.subscribe(onStatus, onStatusError));
   }

   @Override
   public final void setTotalSize(long totalSize) {
      this.totalSize = totalSize;
   }

   @Override
   public final void flashFirmware(Brush brush) {
      CompositeDisposable2 subscriptions = this.subscriptions;
      String macAddress = brush.getMacAddress();
      FirmwareUpdateCommand flashCommand = FirmwareUpdateCommand.FLASH_FIRMWARE;
      // Success goes to FlashStartHandler, which keeps only this controller; failure goes to
      // OtaCommandAction(1) with the brush.
      BleOperation single = this.bleService.sendCommand(macAddress, flashCommand).observeOn(UiSchedulers.main());
      FlashStartHandler onSuccess = new FlashStartHandler(1);
      onSuccess.owner = this;
      VarHandle.storeStoreFence();
      OtaCommandAction failureAction = new OtaCommandAction(1);
      failureAction.owner = this;
      failureAction.brush = brush;
      VarHandle.storeStoreFence();
      AutoSetupResultListener onError = new AutoSetupResultListener(16);
      onError.target = failureAction;
      VarHandle.storeStoreFence();
      subscriptions.add(single.subscribe(onSuccess, onError));
   }

   @Override
   public final void setListener(ConfigLoader listener) {
      this.listener = listener;
   }

   @Override
   public final void resetDevice(Brush brush) {
      CompositeDisposable2 subscriptions = this.subscriptions;
      String macAddress = brush.getMacAddress();
      FirmwareUpdateCommand resetCommand = FirmwareUpdateCommand.RESET;
      BleOperation single = this.bleService.sendCommand(macAddress, resetCommand).observeOn(UiSchedulers.main());
      // Does not dispose earlier subscriptions, so this command sits beside any run in progress;
      // failures go to OtaCommandAction(0).
      ResetDeviceHandler onSuccess = new ResetDeviceHandler(2);
      onSuccess.owner = this;
      onSuccess.brush = brush;
      VarHandle.storeStoreFence();
      OtaCommandAction onError = new OtaCommandAction(0);
      onError.owner = this;
      onError.brush = brush;
      VarHandle.storeStoreFence();
      AutoSetupResultListener errorListener = new AutoSetupResultListener(15);
      errorListener.target = onError;
      VarHandle.storeStoreFence();
      subscriptions.add(single.subscribe(onSuccess, errorListener));
   }

   public final void disposeSubscriptions(Brush brush) {
      // Stores whatever SqlStrings.recreate returns for the current composite.
      this.subscriptions = SqlStrings.recreate(this.subscriptions);
   }
}
