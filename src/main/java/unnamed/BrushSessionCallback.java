/*
 * Routes the results and errors of brush Bluetooth operations to the session controller's
 * listener, then to a result callback; the integer kind given at construction picks the handling.
 * Most kinds handle errors: they report a Throwable labelled with the failed operation and pass
 * the error on through ErrorReporter3. Kinds 3, 6 and 8 instead disconnect the controller and
 * complete the callback with the wrapped error. The success kinds update listener state (colour
 * mode, refill reminder, battery, brush modes or mode list) before completing the callback with
 * the value. Owner and callback are set after construction, and both must be present before invoke
 * runs.
 */
package unnamed;

import android.graphics.Color;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BatteryLevelData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes;
import codes.alchemy.oralb.blesdk.data.characteristic.model.Configure;
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder;
import codes.alchemy.oralb.blesdk.data.characteristic.model.RgbColor;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each instance handles one kind. The kind is fixed, while owner and callback are public fields
 * that the creator assigns, as the colour branch does when it builds a kind-21 handler.
 */
public final class BrushSessionCallback implements ValueTransform {
  /**
   * Selects the branch in invoke. Values 0 to 25 have their own branches, and any other value
   * falls to the getAllSessionData error branch.
   */
  public final int kind;
  /**
   * Controller whose brushListener receives the reports and, for kinds 3, 6 and 8, whose
   * connection is closed. Every branch dereferences it, so it must not be null.
   */
  public BrushSessionController owner;
  /**
   * Receives the outcome: success kinds pass Result2.of(value), kinds 3, 6 and 8 pass Result2 of
   * the wrapped error, and the other error kinds hand it to ErrorReporter3.report.
   */
  public ValueTransform callback;

  public BrushSessionCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p1) {
    BrushSessionController controller = this.owner;
    ValueTransform resultCallback = this.callback;
    switch(this.kind) {
      // Error branches share one shape. If a listener is attached, it gets a new Throwable whose
      // message is the operation label plus the original message and whose cause is the original
      // error. The error is then forwarded through ErrorReporter3 whether or not a listener
      // exists, so the callback still sees the failure.
      case 0: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error disableTimerSignal: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 1: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error updateRTCTime: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 2: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch error enableRainbowIllumination: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 3: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error connect: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        // Connection failures call disconnect before the callback receives the wrapped error,
        // instead of going through ErrorReporter3.
        controller.disconnect();
        resultCallback.invoke(Result2.of(ComposeHelpers.wrapError(error)));
        return Unit.INSTANCE;
      }
      case 4: {
        RgbColor color = (RgbColor) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          // Packs the three channels into an opaque ARGB int so it can be compared with the colour
          // map values.
          int rgb = Color.rgb(color.red, color.green, color.blue);
          HashMap colorMap = CursorUtils.getColorMap();
          BrushSyncRepository repository = listener.brushRepository;
          // Colour mapped to the repository's current mode, or null when that mode has no map
          // entry.
          Integer currentColor = (Integer) colorMap.get(repository.modeState.get());
          // 0xFF44CF63 reported: write the current mode's color to the smart ring
          if (rgb == -12267677 && currentColor != null) {
            Integer modeColor = (Integer) CursorUtils.getColorMap().get(repository.modeState.get());
            int modeColorValue;
            if (modeColor != null) {
              modeColorValue = modeColor;
            } else {
              modeColorValue = ((Number) repository.modeState.get()).intValue();
            }

            Brush brush = (Brush) listener.brushFlow.get();
            // The ring write happens only when a brush is present and reports a smart ring.
            // Otherwise nothing is written, but the callback below still runs.
            if (brush != null && brush.hasSmartRing()) {
              BrushSessionController manager = listener.bluetoothManager;
              // Unpacks the mode colour by shifting and masking; for example, 0x00FF8040 gives red
              // 255, green 128 and blue 64.
              int red = modeColorValue >> 16 & 255;
              int green = modeColorValue >> 8 & 255;
              int blue = modeColorValue & 255;
              Object creator = RgbColor.CREATOR;
              ResultLogger logger = new ResultLogger(3);
              if (brush.hasSmartRing()) {
                CompositeDisposable2 disposables = (CompositeDisposable2) manager.disposables;
                CharacteristicWrite[] writes = new CharacteristicWrite[2];
                BleConnection connection = manager.bleClient;
                String address = brush.getMacAddress();
                CharacteristicDescriptor descriptor = ErrorReporter3.createDescriptor(brush, connection, address);
                // The batch sends a Configure MY_COLOR command first, then the four bytes red,
                // green, blue and 0 to the RGB characteristic, in that order within one list.
                byte[] command = new Configure(descriptor, DeviceCommand2.MY_COLOR, 0).build();
                writes[0] = new CharacteristicWrite(Configure.configureUuid, command, false);
                byte[] colorBytes = new byte[]{(byte) red, (byte) green, (byte) blue, (byte) 0};
                writes[1] = new CharacteristicWrite(RgbColor.serviceUuid, colorBytes, false);
                // Runs the batch on the background worker and delivers its results on the observer
                // scheduler.
                BleOperation operation = connection.manager.writeCharacteristicBatch(address,
                        AppUtils3.listOf(writes))
                        .subscribeOn(BackgroundSchedulers.worker)
                        .observeOn(ObserverScheduler.get());
                SuccessLogger consumer = new SuccessLogger(13);
                consumer.logger = logger;
                // Fence keeps the field assignment above ordered before the object is handed on,
                // since the subscription may use it from another thread.
                VarHandle.storeStoreFence();
                // Write failures go through kind 21 of this class, with the bluetooth manager as
                // owner. They are reported under the setBrushColorKeepState label and then passed
                // to the logger.
                BrushSessionCallback errorHandler = new BrushSessionCallback(21);
                errorHandler.owner = manager;
                errorHandler.callback = logger;
                VarHandle.storeStoreFence();
                CallbackAdapter throwableCallback = new CallbackAdapter(14);
                throwableCallback.target = errorHandler;
                VarHandle.storeStoreFence();
                // Keeps the subscription in the manager's disposables container together with its
                // other operations.
                disposables.add(operation.subscribe(consumer, throwableCallback));
              } else {
                Result2.of(ComposeHelpers.wrapError(new BrushStateError(brush, "setBrushColorKeepState", "Brush does not have smart ring")));
              }
            }
          } else if (currentColor == null || rgb != currentColor.intValue()) {
            Iterator iterator = CursorUtils.getColorMap().entrySet().iterator();

            while (iterator.hasNext()) {
              Map.Entry entry = (Map.Entry) iterator.next();
              if (((Number) entry.getValue()).intValue() == rgb) {
                int mode = ((Number) entry.getKey()).intValue();
                repository.brushStore.updateColorMode(mode);
              }
            }
          }
        }

        // Completes with the reported colour whether or not a listener exists or a ring write
        // started; it does not wait for that write.
        resultCallback.invoke(Result2.of(color));
        return Unit.INSTANCE;
      }
      case 5: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error enableQuadrantTimer: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 6: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error setupConnection: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        // Same disconnect-then-fail path as kind 3, under the setupConnection label.
        controller.disconnect();
        resultCallback.invoke(Result2.of(ComposeHelpers.wrapError(error)));
        return Unit.INSTANCE;
      }
      case 7: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error setStartWeekDay: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 8: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error setupConnection: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        // Kind 8 repeats kind 6 exactly, including the setupConnection label.
        controller.disconnect();
        resultCallback.invoke(Result2.of(ComposeHelpers.wrapError(error)));
        return Unit.INSTANCE;
      }
      case 9: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch error disableRainbowIllumination: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 10: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error enableSmartGuide: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 11: {
        RefillReminder reminder = (RefillReminder) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          listener.onRefillReminderChanged(reminder);
        }

        resultCallback.invoke(Result2.of(reminder));
        return Unit.INSTANCE;
      }
      case 12: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error disableSmartGuide: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 13: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error getRefillReminder: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 14: {
        BatteryLevelData battery = (BatteryLevelData) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          BrushPreferences prefs = listener.brushPrefs;
          int level = battery.level;
          // Updates the in-memory battery level first, then persists it under BATTERY_LEVEL.
          // SharedPreferences apply() writes asynchronously and reports no failure.
          prefs.batteryLevel.update(level);
          prefs.sharedPreferences.edit().putInt("BATTERY_LEVEL", level).apply();
        }

        resultCallback.invoke(Result2.of(battery));
        return Unit.INSTANCE;
      }
      case 15: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch error disableChargeIllumination: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 16: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error requestDashboardDataStream: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 17: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error disableMotionAcquisition: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 18: {
        BrushModes modes = (BrushModes) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          listener.updateBrushModes(modes);
        }

        resultCallback.invoke(Result2.of(modes));
        return Unit.INSTANCE;
      }
      case 19: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error getBrushModes: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 20: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error getBrushInfo: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 21: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error setBrushColorKeepState: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 22: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error endSessionResetMemoryTimer: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 23: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error setRefillReminder: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 24: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error extendConnectionTime: ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
      case 25: {
        List modes = (List) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          // Starts the mode-list sync as a coroutine in the listener's IO scope without waiting
          // for it, so the callback below runs at once.
          CoroutineLauncher.launch(listener.ioScope, null, null, new BleSyncContinuation(14, null, listener, modes, false), 3);
        }

        resultCallback.invoke(Result2.of(modes));
        return Unit.INSTANCE;
      }
      // Any kind not listed, such as 26 and above or a negative value, is treated as a
      // getAllSessionData error. Its label has no colon before the original message.
      default: {
        Throwable error = (Throwable) p1;
        BrushSyncManager listener = controller.brushListener;
        if (listener != null) {
          String message = StringHelpers.plus("Catch Error getAllSessionData() ", error.getMessage());
          listener.reportError(new Throwable(message, error));
        }
        ErrorReporter3.report(error, error, resultCallback);
        return Unit.INSTANCE;
      }
    }
  }
}
