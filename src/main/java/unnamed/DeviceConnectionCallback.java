/*
 * A single ValueTransform class whose behaviour is picked by kind: each case handles one event or
 * error from a BrushSessionController's device streams and passes it to the matching listener.
 * Error cases wrap the throwable in a new Throwable whose message names the failing step and hand
 * it to the brush listener's handleSyncError. Case 8 splits a list of decoded records by type. The
 * default case deals with stream-wide errors, posts work to the main looper and can schedule a
 * reconnect.
 */
package unnamed;

import timber.log.Timber;

import android.os.Handler;
import android.os.Looper;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushSession;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushSessionV2;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushTimeRecord;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingTime;
import codes.alchemy.oralb.blesdk.data.characteristic.model.CalibrationData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.GattStatus;
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

public final class DeviceConnectionCallback implements ValueTransform {
    /**
     * The constructor does not set this field, and every case reads through it, so it must be
     * assigned before invoke is called.
     */
    public BrushSessionController connection;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // every branch returns kotlin.Unit.INSTANCE, and a null listener is simply skipped
        switch (kind) {
            // Kinds 0 and 1 behave identically: the throwable goes to the charger listener's
            // onError.
            case 0:
                BrushSessionController connection = this.connection;
                Throwable th = (Throwable) obj;
                BrushController brushListener = connection.chargerListener;
                if (brushListener != null) {
                    brushListener.onError(th);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                BrushSessionController connection2 = this.connection;
                Throwable th2 = (Throwable) obj;
                BrushController brushListener2 = connection2.chargerListener;
                if (brushListener2 != null) {
                    brushListener2.onError(th2);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                BrushSessionController connection3 = this.connection;
                Throwable it = (Throwable) obj;
                BrushController brushListener3 = connection3.brushListener;
                if (brushListener3 != null) {
                    brushListener3.handleSyncError(new Throwable(HashUtils.D("Catch Error observeConnectionState: ", it.getMessage()), it));
                }
                // After reporting, the controller's disposables are replaced with what
                // FieldFormatter.d returns for the current set.
                connection3.disposables = FieldFormatter.d((BleCallbackSink) connection3.disposables);
                return kotlin.Unit.INSTANCE;
            case 3:
                BrushSessionController connection4 = this.connection;
                Throwable it2 = (Throwable) obj;
                BrushController brushListener4 = connection4.brushListener;
                if (brushListener4 != null) {
                    brushListener4.handleSyncError(new Throwable(HashUtils.D("Catch Error initializeDeviceStateNotification: ", it2.getMessage()), it2));
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                BrushSessionController connection5 = this.connection;
                Throwable it3 = (Throwable) obj;
                BrushController brushListener5 = connection5.brushListener;
                if (brushListener5 != null) {
                    brushListener5.handleSyncError(new Throwable(HashUtils.D("Catch Error readDeviceState: ", it3.getMessage()), it3));
                }
                return kotlin.Unit.INSTANCE;
            // The first state emitted while not connected only marks the controller as connected
            // and reports an advertisement connection. Later emissions pair the mode byte with the
            // UNKNOWN firmware value to parse a state. Any parsed state other than RUN clears the
            // flag, then disconnects and closes, so the next emission counts as a first connection
            // again.
            case 5:
                BrushSessionController connection6 = this.connection;
                UriMapper brushState = (UriMapper) obj;
                if (!connection6.isConnected) {
                    connection6.isConnected = true;
                    BrushController brushListener6 = connection6.brushListener;
                    if (brushListener6 != null) {
                        brushListener6.onForegroundConnectionState(ConnectionState.ADVERTISEMENT_CONNECTED);
                    }
                } else if (BleCharacteristicParser.parseModePair(new byte[]{brushState.mode, FirmwareType.UNKNOWN.getValue()}).state
                        != ToothbrushState.RUN) {
                    Object[] array2 = new Object[0];
                    AppLog.log.g("V003 First connection established, close connection ", array2);
                    connection6.isConnected = false;
                    connection6.disconnect();
                    connection6.close();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                BrushSessionController connection7 = this.connection;
                BrushingTime brushingTime = (BrushingTime) obj;
                BrushController brushListener7 = connection7.brushListener;
                if (brushListener7 != null) {
                    brushListener7.onBrushClockChanged(brushingTime);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                BrushSessionController connection8 = this.connection;
                Throwable throwable = (Throwable) obj;
                BrushController brushListener8 = connection8.brushListener;
                if (brushListener8 != null) {
                    brushListener8.handleSyncError(new Throwable(HashUtils.D("Catch Error initializeBrushingTimeNotifications: ", throwable.getMessage()), throwable));
                }
                return kotlin.Unit.INSTANCE;
            // Each record type is collected separately and acted on only when every element of the
            // list has that type. For example, three BrushSession records reach only the session
            // branch, while a mix of two sessions and one GattStatus reaches none.
            case 8:
                BrushSessionController connection9 = this.connection;
                List<? extends Object> objects = (List<? extends Object>) obj;

                List<? extends Object> brushTimeList = objects;
                ArrayList arrayList = new ArrayList();

                for (Object element : brushTimeList) {
                    if (element instanceof BrushTimeRecord) {
                        arrayList.add(element);
                    }
                }

                // An empty list also passes this size check, as do the following ones for
                // GattStatus, CalibrationData and BrushSession. With a listener present, refresh
                // is then scheduled twice and the first two holders and the session holder receive
                // empty lists.
                if (arrayList.size() == objects.size()) {
                    BrushController brushListener9 = connection9.brushListener;
                    if (brushListener9 != null) {
                        brushListener9.scheduleRefresh();
                        brushListener9.offlineSyncHolder.q(arrayList);
                    }
                }
                ArrayList arrayList2 = new ArrayList();

                for (Object element : brushTimeList) {
                    if (element instanceof GattStatus) {
                        arrayList2.add(element);
                    }
                }

                if (arrayList2.size() == objects.size()) {
                    BrushController brushListener10 = connection9.brushListener;
                    if (brushListener10 != null) {
                        brushListener10.scheduleRefresh();
                        brushListener10.gattStatusHolder.q(arrayList2);
                    }
                }
                ArrayList arrayList3 = new ArrayList();

                for (Object element : brushTimeList) {
                    if (element instanceof CalibrationData) {
                        arrayList3.add(element);
                    }
                }
                // Calibration values are only logged. A listener must be present even though it is
                // not otherwise used here.
                if (arrayList3.size() == objects.size() && connection9.brushListener != null) {
                    AppLog.log.b("Calibration data:");
                    int size = arrayList3.size();
                    for (int i = 0; i < size; i++) {
                        Logger5 logger5 = AppLog.log;
                        logger5.g(DateTimeUtilsKt.p("x: ", ((CalibrationData) arrayList3.get(i)).getCalibrationX()));
                        logger5.g(DateTimeUtilsKt.p("y: ", ((CalibrationData) arrayList3.get(i)).getCalibrationY()));
                        logger5.g(DateTimeUtilsKt.p("z: ", ((CalibrationData) arrayList3.get(i)).getCalibrationZ()));
                    }
                }

                ArrayList arrayList4 = new ArrayList();
                for (Object ox : objects) {
                    if (ox instanceof BrushSession) {
                        arrayList4.add(ox);
                    }
                }
                if (arrayList4.size() == objects.size()) {
                    BrushController brushListener11 = connection9.brushListener;
                    if (brushListener11 != null) {
                        brushListener11.sessionHolder.q(arrayList4);

                        // Only the first two sessions are pushed to nameHolder. A first session
                        // marked LAST_PACKAGE and a second marked FIRST_PACKAGE are each re-marked
                        // PACKAGES_PENDING; other statuses pass through unchanged.
                        if (arrayList4.size() >= 2) {
                            FlowSource nameHolder = brushListener11.nameHolder;
                            nameHolder.k((((BrushSession) arrayList4.get(0)).status == PackageStatus.LAST_PACKAGE) ? BrushSession.withStatus((BrushSession) arrayList4.get(0), PackageStatus.PACKAGES_PENDING) : (BrushSession) arrayList4.get(0));
                            nameHolder.k((((BrushSession) arrayList4.get(1)).status == PackageStatus.FIRST_PACKAGE) ? BrushSession.withStatus((BrushSession) arrayList4.get(1), PackageStatus.PACKAGES_PENDING) : (BrushSession) arrayList4.get(1));
                        }
                    }
                }
                ArrayList arrayList5 = new ArrayList();

                for (Object element : brushTimeList) {
                    if (element instanceof BrushSessionV2) {
                        arrayList5.add(element);
                    }
                }
                // Unlike the other groups, BrushSessionV2 records need a non-empty list, so an
                // empty list does not schedule this refresh.
                if (arrayList5.size() == objects.size() && arrayList5.size() > 0) {
                    BrushController brushListener12 = connection9.brushListener;
                    if (brushListener12 != null) {
                        brushListener12.scheduleRefresh();
                    }
                }

                return kotlin.Unit.INSTANCE;
            // Uses the same message prefix as kind 7.
            case 9:
                BrushSessionController connection10 = this.connection;
                Throwable it4 = (Throwable) obj;
                BrushController brushListener13 = connection10.brushListener;
                if (brushListener13 != null) {
                    brushListener13.handleSyncError(new Throwable(HashUtils.D("Catch Error initializeBrushingTimeNotifications: ", it4.getMessage()), it4));
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                BrushSessionController brushSessionController = this.connection;
                RefillReminder refillReminder = (RefillReminder) obj;
                BrushController brushListener14 = brushSessionController.brushListener;
                if (brushListener14 != null) {
                    brushListener14.onRefillReminderChanged(refillReminder);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                BrushSessionController connection11 = this.connection;
                Throwable th5 = (Throwable) obj;
                BrushController brushListener15 = connection11.brushListener;
                if (brushListener15 != null) {
                    brushListener15.handleSyncError(new Throwable(HashUtils.D("Catch Error updateReadParamValues: ", th5.getMessage()), th5));
                }
                // Besides reporting to the listener, the throwable goes through ComposeHelpers.e
                // into Result2.a, and the result is discarded.
                Result2.a(ComposeHelpers.e(th5));
                return kotlin.Unit.INSTANCE;
            // Any kind above 11 lands here.
            default:
                // The error is kept in a mutable holder so that the tasks posted below see the
                // cause after unwrapping, not the wrapper.
                SerializableValue value = new SerializableValue();
                BrushSessionController brushSessionController2 = this.connection;
                Throwable th6 = (Throwable) obj;
                value.a = th6;
                // Only one level of UndeliverableException is unwrapped; its cause replaces the
                // error.
                boolean z = value.a instanceof UndeliverableException;
                if (z) {
                    value.a = ((UndeliverableException) value.a).getCause();
                }
                if ((value.a instanceof IOException) || (value.a instanceof SocketException)) {
                    Object[] array9 = new Object[0];
                    Timber.d("IO exception or SocketException", array9);
                }
                if (value.a instanceof InterruptedException) {
                    Object[] array10 = new Object[0];
                    Timber.d("Interrupted exception", array10);
                }
                // NullPointerException, IllegalArgumentException and IllegalStateException are
                // passed to the current thread's uncaught-exception handler; IO and interruption
                // errors are only logged.
                if ((value.a instanceof NullPointerException) || (value.a instanceof IllegalArgumentException)) {
                    Thread currentThread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                    Throwable error = (Throwable) value.a;
                    uncaughtExceptionHandler.uncaughtException(currentThread, error);
                }
                if (value.a instanceof IllegalStateException) {
                    Thread currentThread2 = Thread.currentThread();
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = currentThread2.getUncaughtExceptionHandler();
                    Throwable th7 = (Throwable) value.a;
                    uncaughtExceptionHandler2.uncaughtException(currentThread2, th7);
                }
                String message17 = ((Throwable) value.a).getMessage();
                // When StringUtils.L matches "status 19" in the message, the controller is closed
                // before task 0 is posted. Every other error, including one with no message, posts
                // task 1 without closing.
                if (message17 != null && StringUtils.L(message17, "status 19", false)) {
                    brushSessionController2.close();
                    Handler handler = new Handler(Looper.getMainLooper());
                    MainThreadTask mainThreadTask = new MainThreadTask(0);
                    mainThreadTask.b = brushSessionController2;
                    mainThreadTask.c = value;
                    VarHandle.storeStoreFence();
                    handler.post(mainThreadTask);
                } else {
                    Handler handler2 = new Handler(Looper.getMainLooper());
                    MainThreadTask mainThreadTask2 = new MainThreadTask(1);
                    mainThreadTask2.b = brushSessionController2;
                    mainThreadTask2.c = value;
                    VarHandle.storeStoreFence();
                    handler2.post(mainThreadTask2);
                }
                // With auto-reconnect enabled, any pending reconnect runnable is removed first, so
                // only one stays scheduled, 10 000 ms from now.
                if (brushSessionController2.autoReconnect) {
                    brushSessionController2.smartGuideEnabled.set(true);
                    brushSessionController2.stopRequested.set(false);
                    brushSessionController2.uiHandler.removeCallbacks(brushSessionController2.pendingRunnable);
                    brushSessionController2.uiHandler.postDelayed(brushSessionController2.pendingRunnable, 10000L);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public DeviceConnectionCallback(int kind) {
        this.kind = kind;
    }
}
