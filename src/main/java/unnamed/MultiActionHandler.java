/*
 * Turns one call with one argument into one of many unrelated actions, chosen by a fixed action
 * id: lifecycle and observer bindings for views, email and one-time-code input handling, text
 * field drawing and hardware-keyboard editing, BLE charger setup, a firmware upload state machine
 * and an error-and-retry path. The creator builds an instance with an id and fills the three
 * captured slots, and a caller later passes the argument to invoke. Each branch then casts the
 * slots and the argument to the types it expects. Id 20 delegates to syncDeviceOnConnect, and
 * every id outside 0 to 20 falls to the default branch. Most branches return Unit; a few return a
 * handle, a state object or a wrapped reactive step for the caller to keep or subscribe.
 */
package unnamed;

import timber.log.Timber;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.viewbinding.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerRead;
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerStatus;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OtaFirmware;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OtaInfo;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OtaPayload;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.ui.onboarding.LoginFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.koin.core.error.MissingPropertyException;

/**
 * Single-argument callback whose behaviour is selected by {@code actionId}; the creator fills the
 * captured fields before handing the instance out.
 */
public final class MultiActionHandler implements ValueTransform {
    /**
     * Picks the branch of invoke. Because it is final, an instance keeps one behaviour for its
     * whole life. Ids 0 to 20 have their own branches; every other int, negatives included, runs
     * the default error-and-retry branch.
     */
    public final int actionId;
    /**
     * The three slots are public, untyped and set by the creator after construction. Each branch
     * casts them to its own types, so a slot holding a value of the wrong type fails with
     * ClassCastException only when invoke runs. Which slot holds what differs per id: for id 6,
     * the first slot holds the firmware image bytes, the second the upload state and the third the
     * brush.
     */
    public Object capturedFirst;
    public Object capturedSecond;
    public Object capturedThird;

    /**
     * Leaves every captured slot null. Most branches dereference their slots right away and would
     * throw NullPointerException if invoked before the creator fills them. A few tolerate null,
     * such as the fragment in branch 1 and the success action in branch 4.
     */
    public MultiActionHandler(int actionId) {
        this.actionId = actionId;
    }

    // Subscribes to the charger's status and read notifications, pushes the time zone and
    // requests the device id once the GATT connection is up.
    private final Object syncDeviceOnConnect(Object p1) throws MissingPropertyException {
        // The first slot is the completion callback, the second the session whose BLE connection,
        // sync manager and disposables are used, and the third the charger being set up. The
        // argument is the connection and bonding info.
        BrushSessionController session = (BrushSessionController) this.capturedSecond;
        Charger charger = (Charger) this.capturedThird;
        ValueTransform callback = (ValueTransform) this.capturedFirst;
        ConnectionStateAndBondingInfo connectionState = (ConnectionStateAndBondingInfo) p1;
        BrushSyncManager syncManager = session.chargerSyncManager;
        BleConnection bleClient = session.bleConnection;
        // The charger sync manager is optional. When present, it is told GATT_CONNECTED before any
        // notification subscription or command is issued.
        if (syncManager != null) {
            syncManager.onChargerConnectionChanged(ConnectionState4.GATT_CONNECTED);
        }
        // Only protocol V2 is handled. For any other version, MissingPropertyException(3) is
        // thrown before anything is subscribed or sent, and branch 20 of invoke rethrows it
        // unchecked. The inner switch reads the version again and throws the same exception for
        // anything but V2.
        switch (charger.getProtocolVersion()) {
            case V2: {
                CompositeDisposable2 disposables1 = (CompositeDisposable2) session.disposables;
                BleConnectionManager connectionManager = bleClient.connectionManager;
                // The status notifications are set up on the io scheduler. Each value is mapped
                // through BleClientLambda(3), which is bound to the BLE client, then delivered on
                // the main thread to StatusLambda, while stream errors go to SessionErrorLambda.
                // The resulting disposable goes into session.disposables, so clearing that
                // composite cancels the subscription.
                Observable2 statusNotifications = connectionManager.setupNotification(charger.getMacAddress(), ChargerStatus.chargerStatusUuid);
                TaskScheduler ioScheduler = Schedulers.io;
                Observable2 statusOnIo = statusNotifications.subscribeOn(ioScheduler);
                BleClientLambda statusMapper = new BleClientLambda(3);
                statusMapper.client = bleClient;
                // Each fence orders the field stores on the newly built wrapper before the later
                // stores that hand it on. A consumer that runs on the io or main thread therefore
                // sees the wrapper fully set up. The same pairing of field assignment and fence
                // repeats for every wrapper in this file.
                VarHandle.storeStoreFence();
                FunctionWrapper statusMapperWrapper = new FunctionWrapper(27);
                statusMapperWrapper.delegate = statusMapper;
                VarHandle.storeStoreFence();
                Observable2 statusUpdates = statusOnIo.map(statusMapperWrapper).observeOn(AndroidSchedulers.mainThread());
                StatusLambda onStatus = new StatusLambda(0);
                onStatus.session = session;
                VarHandle.storeStoreFence();
                ErrorCallback statusConsumer = new ErrorCallback(0);
                statusConsumer.delegate = onStatus;
                VarHandle.storeStoreFence();
                SessionErrorLambda onStatusError = new SessionErrorLambda(0);
                onStatusError.session = session;
                VarHandle.storeStoreFence();
                ErrorCallback statusErrorConsumer = new ErrorCallback(1);
                statusErrorConsumer.delegate = onStatusError;
                VarHandle.storeStoreFence();
                disposables1.add(statusUpdates.subscribe(statusConsumer, statusErrorConsumer));
                switch (charger.getProtocolVersion()) {
                    case V2: {
                        CompositeDisposable2 disposables2 = (CompositeDisposable2) session.disposables;
                        // The read characteristic follows the same pipeline as the status one.
                        // Here both the mapper and the result handler also carry the charger, and
                        // errors go to a second SessionErrorLambda bound to the session.
                        Observable2 readObservable = connectionManager.setupNotification(charger.getMacAddress(), ChargerRead.chargerReadUuid).subscribeOn(ioScheduler);
                        ChargerLambda readMapper = new ChargerLambda(3);
                        readMapper.client = bleClient;
                        readMapper.charger = charger;
                        VarHandle.storeStoreFence();
                        FunctionWrapper readMapperWrapper = new FunctionWrapper(29);
                        readMapperWrapper.delegate = readMapper;
                        VarHandle.storeStoreFence();
                        Observable2 readSubscription = readObservable.map(readMapperWrapper).observeOn(AndroidSchedulers.mainThread());
                        ChargerSessionLambda messageHandler = new ChargerSessionLambda(26);
                        messageHandler.session = session;
                        messageHandler.charger = charger;
                        VarHandle.storeStoreFence();
                        ErrorCallback readConsumer = new ErrorCallback(2);
                        readConsumer.delegate = messageHandler;
                        VarHandle.storeStoreFence();
                        SessionErrorLambda onReadError = new SessionErrorLambda(1);
                        onReadError.session = session;
                        VarHandle.storeStoreFence();
                        ErrorCallback readErrorConsumer = new ErrorCallback(3);
                        readErrorConsumer.delegate = onReadError;
                        VarHandle.storeStoreFence();
                        disposables2.add(readSubscription.subscribe(readConsumer, readErrorConsumer));
                        // The device's default zone ID, for example "Europe/Paris", is encoded
                        // with TextCharsets.DEFAULT and POSTed as SYS_TIMEZONE. The success and
                        // error hooks both report through the same ResultLogger(2).
                        String timezone = TimeZone.getDefault().getID();
                        ResultLogger resultLambda = new ResultLogger(2);
                        CompositeDisposable2 disposable = (CompositeDisposable2) session.disposables;
                        DeviceCommand timezoneCommand = DeviceCommand.SYS_TIMEZONE;
                        byte[] timezoneBytes = timezone.getBytes(TextCharsets.DEFAULT);
                        // The command runs on the io scheduler and reports on the main thread. Its
                        // disposable joins session.disposables, so it is cancelled together with
                        // the notification subscriptions.
                        Completable2 setOperation = BleConnection.sendCommand(bleClient, charger, timezoneCommand, timezoneBytes, false, CommandMethod.POST, null, 40).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                        ResultHandler resultHandler = new ResultHandler(8);
                        resultHandler.logger = resultLambda;
                        VarHandle.storeStoreFence();
                        LoggerLambda errorLogger = new LoggerLambda(13);
                        errorLogger.logger = resultLambda;
                        VarHandle.storeStoreFence();
                        ErrorCallback errorConsumer = new ErrorCallback(23);
                        errorConsumer.delegate = errorLogger;
                        VarHandle.storeStoreFence();
                        disposable.add(setOperation.subscribe(resultHandler, errorConsumer));

                        // The device ID is requested with a GET that carries no payload bytes.
                        // DeviceIdHandler receives the outcome, and the error consumer shares the
                        // same logger2 instance, so both results land in one logger.
                        ResultLogger logger2 = new ResultLogger(1);
                        CompositeDisposable2 disposables4 = (CompositeDisposable2) session.disposables;
                        Completable2 getOperation = BleConnection.sendCommand(bleClient, charger, DeviceCommand.DEVICE_ID, null, false, CommandMethod.GET, null, 44).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                        DeviceIdHandler deviceIdHandler = new DeviceIdHandler(8);
                        deviceIdHandler.logger = logger2;
                        VarHandle.storeStoreFence();
                        DeviceIdLogLambda deviceIdError = new DeviceIdLogLambda(16);
                        deviceIdError.logger = logger2;
                        VarHandle.storeStoreFence();
                        ConsumerWrapper deviceIdErrorConsumer = new ConsumerWrapper(19);
                        deviceIdErrorConsumer.delegate = deviceIdError;
                        VarHandle.storeStoreFence();
                        disposables4.add(getOperation.subscribe(deviceIdHandler, deviceIdErrorConsumer));
                        // This is called right after the two commands are subscribed. Nothing in
                        // this method waits for the time zone or device ID commands to finish
                        // before it.
                        BleDeviceRequests.fetchChargerBrushData(session, charger);

                        // The callback receives a success wrapping Unit as soon as the
                        // subscriptions and commands are registered. It therefore signals that
                        // setup was issued, not that the charger answered. The same Unit is then
                        // returned through invoke.
                        Unit done = Unit.INSTANCE;
                        callback.invoke(Result2.wrap(done));
                        return done;
                    }
                    default:
                        throw new MissingPropertyException(3);
                }
            }
            default:
                throw new MissingPropertyException(3);
        }
    }

    /**
     * Dispatches on actionId and reads p1 as a different type per branch. Most branches return
     * Unit.INSTANCE. Branches 0, 10 and 14 return a handle, 17 returns a new swipe state, and 6
     * returns a wrapped reactive step that the caller must subscribe.
     */
    @Override
    public final Object invoke(Object p1) {
        // Stays null unless branch 14 registers a key or an undo or redo in branch 19 finds a
        // snapshot. Those branches return it, so a null return there means nothing was registered
        // or restored.
        Object result = null;
        int id = this.actionId;
        // Branches return either this local or Unit.INSTANCE, and both are the same singleton.
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                // Branch 0 adds a ViewDisposeObserver that wraps the handler to the owner's
                // lifecycle. It returns a ViewDisposeHandle that keeps the owner, that same
                // observer and onDisposed together for the disposal side. The observer is
                // registered before the handle exists, so it is already live when the handle is
                // returned.
                LifecycleProvider lifecycleOwner = (LifecycleProvider) this.capturedSecond;
                ValueTransform handler = (ValueTransform) this.capturedFirst;
                Function0 onDisposed = (Function0) this.capturedThird;
                StateSourceInput flowCollector = (StateSourceInput) p1;
                ViewDisposeObserver observer = new ViewDisposeObserver(0);
                observer.callback = handler;
                VarHandle.storeStoreFence();
                lifecycleOwner.getLifecycle().addObserver(observer);
                ViewDisposeHandle handle = new ViewDisposeHandle(0);
                handle.onDispose = onDisposed;
                handle.owner = lifecycleOwner;
                handle.observer = observer;
                VarHandle.storeStoreFence();
                return handle;
            }
            case 1: {
                ValueTransform handler2 = (ValueTransform) this.capturedFirst;
                Fragment fragment = (Fragment) this.capturedSecond;
                Context context = (Context) this.capturedThird;
                View view = (View) p1;
                // The view binding stored under binding_reference goes to the handler before any
                // child is visited. A view with no such tag passes null, because casting null
                // succeeds.
                Object tag = view.getTag(R.id.binding_reference);
                handler2.invoke((ViewBindingHolder) tag);
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                if (viewGroup != null) {
                    // Prefer the fragment's child manager, fall back to the hosting activity's one.
                    FragmentManager fragmentManager = fragment != null ? fragment.getChildFragmentManager() : null;
                    if (fragmentManager == null) {
                        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                        fragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                    }
                    // The manager can still be null here: this happens when the fragment is null
                    // and the context is not a FragmentActivity. It is passed on unchanged through
                    // MultiActionFunction(4) to every child. A view that is not a ViewGroup skips
                    // this step entirely.
                    FragmentManager manager = fragmentManager;
                    MultiActionFunction multiAction = new MultiActionFunction(4);
                    multiAction.target = manager;
                    VarHandle.storeStoreFence();
                    CoroutineLauncher.applyToChildren(viewGroup, multiAction);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ValueTransform granted = (ValueTransform) this.capturedFirst;
                // Branch 2 always stores the new value, but calls the callback only when the text
                // differs from the last text seen. For example, if the last text is "abc" and the
                // new value is "abc" with a moved cursor, the state updates and the callback is
                // skipped; a new text of "abcd" calls it with "abcd". lastValue is updated before
                // the callback runs, so a nested call already sees the new text.
                MutableValue2 currentState = (MutableValue2) this.capturedSecond;
                MutableValue2 lastValue = (MutableValue2) this.capturedThird;
                CopyResult result2 = (CopyResult) p1;
                currentState.setValue(result2);
                boolean equal = CoroutineLauncher.equalsSafe((String) lastValue.getValue(), result2.value.text);
                lastValue.setValue(result2.value.text);
                if (equal) {
                    return unit;
                }
                granted.invoke(result2.value.text);
                return Unit.INSTANCE;
            }
            case 3: {
                // Branch 3 only logs the write at index2: the device address, the characteristic's
                // UUID, its payload and the index. The Integer is unboxed for the list lookup, so
                // a null index throws NullPointerException and an index outside the list throws
                // IndexOutOfBoundsException.
                String device_address = (String) this.capturedSecond;
                ArrayList characteristics = (ArrayList) this.capturedFirst;
                Integer index2 = (Integer) this.capturedThird;
                Disposable5 write = (Disposable5) p1;
                Timber.d("writeSequentialWithData Long ".concat(BleConnectionManager.formatDeviceLog(device_address, ((CharacteristicWrite) characteristics.get(index2)).uuid, ((CharacteristicWrite) characteristics.get(index2)).payload, index2)), new Object[0]);
                return unit;
            }
            case 4: {
                OtpVerifier verifier = (OtpVerifier) this.capturedSecond;
                ResultAction onValidOtp = (ResultAction) this.capturedFirst;
                SlotHelper digitBoxIterator = (SlotHelper) this.capturedThird;
                String input2 = (String) p1;
                // Keeps every char that Character.isDigit accepts and drops the rest. For example,
                // "12-34 56" becomes "123456". Digits from other Unicode scripts also count as
                // digits here.
                StringBuilder otpText = new StringBuilder();
                int index = 0;
                for (int length = input2.length(); index < length; index++) {
                    char c = input2.charAt(index);
                    if (Character.isDigit(c)) {
                        otpText.append(c);
                    }
                }
                String newOtp = otpText.toString();
                // Only codes of at most six digits are stored. A full six-digit code also records
                // the submitted event and starts verification of that code in the verifier's view
                // model scope. A seven-digit result such as "1234567" leaves the stored code
                // unchanged and submits nothing.
                if (newOtp.length() <= 6) {
                    MutableStateFlow otpFlow = verifier.otpCodeScope;
                    // Every accepted value replaces the stored code, so edits update the flow.
                    otpFlow.setValue(newOtp);
                    if (newOtp.length() == 6) {
                        EmbraceAnalyticsReporter reporter = verifier.smsRetriever;
                        reporter.handleEvent(VerificationCodeSubmittedEvent.SUBMITTED);
                        CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(verifier), null, null, new ResumableTask(verifier, newOtp, null, 14), 3);
                    }
                }
                // This check runs even when the first block did not. Only a six-digit code passes
                // it, and then the success action runs if one was given and the digit boxes are
                // reset. A non-null success action is cast to Action0 and must be one.
                if (newOtp.length() == 6) {
                    if (onValidOtp != null) {
                        ((Action0) onValidOtp).run();
                    }
                    SlotHelper.applyDefaults(digitBoxIterator);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Draws the selection highlight, then the text clipped to the layout bounds.
                ScreenState state = (ScreenState) this.capturedSecond;
                CopyResult result3 = (CopyResult) this.capturedFirst;
                IntTransform offsetMapper = (IntTransform) this.capturedThird;
                DrawingSurface receiver = (DrawingSurface) p1;
                // Nothing is drawn, not even the text, while the state has no pending layout
                // target. The argument is the draw scope, whose canvas receives the selection path
                // and the text.
                PlaybackTrack layoutProxy = state.getPendingTarget();
                if (layoutProxy == null) {
                    return unit;
                }
                CanvasOps canvas = receiver.getDrawContext().canvas();
                // The three selections are tried in order, and only the first that is not
                // collapsed gets drawn. The start selection uses the brush colour, the end
                // selection uses the text colour at 20% alpha, and the value's own selection uses
                // the brush colour. Taking min and max makes a reversed range draw the same. If
                // both ends map back to one offset through offsetMapper.reverse, no path is drawn.
                long trackRange = ((ClipboardFlagsKt) state.startSelection.getValue()).packedValue;
                long range = ((ClipboardFlagsKt) state.endSelection.getValue()).packedValue;
                SliceModel slice = layoutProxy.slice;
                SliceInput edit = slice.style;
                MultiParagraphLayout layout = slice.layout;
                PaintHandle selectionPaint = state.brushPaint;
                long colorInt = state.brushColor;
                if (!ClipboardFlagsKt.isCollapsed(trackRange)) {
                    selectionPaint.setColor(colorInt);
                    int selectionStart = offsetMapper.reverse(ClipboardFlagsKt.min(trackRange));
                    int selectionEnd = offsetMapper.reverse(ClipboardFlagsKt.max(trackRange));
                    if (selectionStart != selectionEnd) {
                        canvas.drawPath(slice.selectionPath(selectionStart, selectionEnd), selectionPaint);
                    }
                } else if (!ClipboardFlagsKt.isCollapsed(range)) {
                    // When the boxed text colour's value equals 16, it is dropped and
                    // ShapeUtils.unspecifiedValue is used instead. The alpha is then scaled by
                    // 0.2; for example, an opaque colour with alpha 1.0 becomes 0.2, and one with
                    // alpha 0.5 becomes 0.1.
                    ShapeUtils textColorBox = ShapeUtils.box(edit.textStyle.color());
                    if (textColorBox.value == 16L) {
                        textColorBox = null;
                    }
                    long baseColor;
                    if (textColorBox != null) {
                        baseColor = textColorBox.value;
                    } else {
                        baseColor = ShapeUtils.unspecifiedValue;
                    }
                    selectionPaint.setColor(ShapeUtils.copyWithAlpha(ShapeUtils.alpha(baseColor) * 0.2F, baseColor));
                    int selectionStart2 = offsetMapper.reverse(ClipboardFlagsKt.min(range));
                    int selectionEnd2 = offsetMapper.reverse(ClipboardFlagsKt.max(range));
                    if (selectionStart2 != selectionEnd2) {
                        canvas.drawPath(slice.selectionPath(selectionStart2, selectionEnd2), selectionPaint);
                    }
                } else if (!ClipboardFlagsKt.isCollapsed(result3.selection)) {
                    selectionPaint.setColor(colorInt);
                    long selection = result3.selection;
                    int index4 = offsetMapper.reverse(ClipboardFlagsKt.min(selection));
                    int index3 = offsetMapper.reverse(ClipboardFlagsKt.max(selection));
                    if (index4 != index3) {
                        canvas.drawPath(slice.selectionPath(index4, index3), selectionPaint);
                    }
                }
                // The packed size holds the width in its upper 32 bits and the height in its lower
                // 32 bits. Clipping applies when the box is narrower or shorter than the layout or
                // the layout exceeded its line limit, unless overflow equals 3. For example, a
                // 200×40 box with a 240×40 layout clips, because 200 < 240.
                long size = slice.size;
                boolean clip = ((int) (size >> 32) < layout.width || layout.didExceedMaxLines || (int) (size & 0xffffffffL) < layout.height)
                        && edit.overflow != 3;
                if (clip) {
                    // The clip rectangle starts at offset 0. Its size is repacked with each int
                    // dimension converted to float and its raw bits placed in the matching half,
                    // so a width of 200 becomes 200.0f. save() comes before clipRect, so the later
                    // restore removes only this clip.
                    FloatRect clipRect = RectHelpers.fromOffsetAndSize(0L,
                            (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                            | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                    canvas.save();
                    CanvasOps.clipRect(canvas, clipRect);
                }
                // A missing typeface, shadow or draw style is replaced by a NONE or default
                // instance, so the paint calls below always receive non-null values for these
                // three.
                SpanStyle spanStyle = edit.textStyle.spanStyle;
                TypeFace typeFace = spanStyle.typeFace;
                SliceBrush textBrush = spanStyle.brush;
                TypeFace textFont = typeFace == null ? TypeFace.NONE : typeFace;
                Shadow shadow = spanStyle.shadow;
                Shadow textShadow = shadow == null ? Shadow.NONE : shadow;
                PaintStyle series = spanStyle.drawStyle;
                PaintStyle textCompositingMode = series == null ? DefaultPaintStyle.INSTANCE : series;
                try {
                    // When the span brush supplies drawing ops, the layout is painted with them.
                    // The brush's alpha is used unless the brush is UNSPECIFIED, in which case 1.0
                    // is used. Otherwise a plain colour is painted: the brush's colour, or
                    // unspecifiedValue for an UNSPECIFIED brush.
                    DrawingOps em = textBrush.getBrush();
                    SliceBrushKind opacityBrush = SliceBrushKind.UNSPECIFIED;
                    if (em != null) {
                        MultiParagraphLayout.paintWithBrush(layout, canvas, em, textBrush != opacityBrush ? textBrush.getAlpha() : 1.0F, textShadow, textFont, textCompositingMode);
                    } else {
                        long textColor;
                        if (textBrush != opacityBrush) {
                            textColor = textBrush.getColor();
                        } else {
                            textColor = ShapeUtils.unspecifiedValue;
                        }
                        MultiParagraphLayout.paint(layout, canvas, textColor, textShadow, textFont, textCompositingMode);
                    }
                } finally {
                    // Restoring in finally keeps the canvas save stack balanced even if painting
                    // throws. It runs only when clipping made the matching save call.
                    if (clip) {
                        canvas.restore();
                    }
                }
                return unit;
            }
            case 6: {
                // Advances the OTA upload according to the state reported by the brush.
                CallbackAction emptyAction = AfterTerminateAction.emptyAction;
                Lock2 emptyConsumer = AfterTerminateAction.emptyConsumer;
                OtaUploadState otaUpload = (OtaUploadState) this.capturedSecond;
                byte[] imageBytes = (byte[]) this.capturedFirst;
                Brush brush = (Brush) this.capturedThird;
                OtaInfo characteristics2 = (OtaInfo) p1;
                // The upload's timeout is applied to the image write below. The switch uses the
                // status ordinal, so each numbered case depends on the declaration order of
                // FirmwareFlashStatus, and reordering that enum changes which step runs.
                long timeout = otaUpload.timeout;
                BleConnection bleClient = (BleConnection) otaUpload.client;
                Logger5 logger = AppLog.Log2;
                logger.setTag("OTA");
                FirmwareFlashStatus status = characteristics2.state;
                int transferredBytes = characteristics2.size;
                logger.debug(AppUtils.concat("otaCharacteristicsChanged: ", status.name()));
                EmptyCompletable emptyResult = EmptyCompletable.INSTANCE;

                Observable2 op;
                switch (status.ordinal()) {
                    case 0: {
                        // Ordinal 0 sends INITIALIZE, with RetryPolicy(0) and OtaStep(0) bound to
                        // the upload state attached to the write. Once the write succeeds, it
                        // emits the same status with size 0, which restarts progress from zero.
                        Completable2 initWrite = bleClient.writeOtaCommand(brush.getMacAddress(), OtaCommandType.INITIALIZE).doOnEvents(emptyConsumer, emptyConsumer, new RetryPolicy(0));
                        OtaStep otaStep = new OtaStep(0);
                        otaStep.upload = otaUpload;
                        VarHandle.storeStoreFence();
                        TypedDelegate errorHandler = new TypedDelegate(24);
                        errorHandler.delegate = otaStep;
                        VarHandle.storeStoreFence();
                        op = initWrite.doOnEvents(emptyConsumer, errorHandler, emptyAction)
                                .andThen(Observable2.just(new OtaInfo(status, 0)));
                        break;
                    }
                    case 1: {
                        // Ordinal 1 wraps the whole image in one OtaFirmware and writes it to the
                        // payload characteristic. The characteristic is looked up only when the
                        // manager reports the MAC as connected and a connection entry exists.
                        // Otherwise the chain starts from an error carrying the localized
                        // not-connected message, and nothing is written.
                        String deviceMac = brush.getMacAddress();
                        OtaFirmware payload = new OtaFirmware(imageBytes);
                        BleConnectionManager connectionManager = bleClient.connectionManager;
                        UUID otaUuid = OtaPayload.otaPayloadUuid;
                        ConnectionEntry entry = (ConnectionEntry) connectionManager.connections.get(deviceMac);
                        GattCallbackBase axa1;
                        if (connectionManager.isConnected(deviceMac) && entry != null) {
                            GattCallbackBase connection = entry.device.observeConnection();
                            MultiActionFunction characteristicLookup = new MultiActionFunction(7);
                            characteristicLookup.target = otaUuid;
                            VarHandle.storeStoreFence();
                            CoilMappers3 lookupWrapper = new CoilMappers3(4);
                            lookupWrapper.delegate = characteristicLookup;
                            VarHandle.storeStoreFence();
                            GattCallbackBase characteristic = connection.flatMap(lookupWrapper);
                            GattLambda characteristicMapper = new GattLambda(17);
                            FunctionWrapper mapperWrapper = new FunctionWrapper(8);
                            mapperWrapper.delegate = characteristicMapper;
                            VarHandle.storeStoreFence();
                            axa1 = characteristic.map(mapperWrapper);
                        } else {
                            String message = connectionManager.context.getString(codes.alchemy.oralb.blesdk.R.string.not_connected_to_device);
                            axa1 = GattCallbackBase.error(new Throwable(message));
                        }
                        // The writer captures the payload, the upload timeout, the BLE client and
                        // the MAC. It is applied to whatever the lookup yields, runs on the io
                        // scheduler and logs on subscribe through GattLambda(23).
                        GattWriteLambda writer = new GattWriteLambda(0);
                        writer.payload = payload;
                        writer.timeoutMillis = timeout;
                        writer.options = bleClient;
                        writer.tag = deviceMac;
                        VarHandle.storeStoreFence();
                        CoilMappers3 writerWrapper = new CoilMappers3(11);
                        writerWrapper.delegate = writer;
                        VarHandle.storeStoreFence();
                        ConnectionPair aeb1 = new ConnectionPair(2);
                        aeb1.source = axa1;
                        aeb1.mapper = writerWrapper;
                        VarHandle.storeStoreFence();
                        Completable2 write2 = aeb1.subscribeOn(Schedulers.io);
                        GattLambda subscribeLogger = new GattLambda(23);
                        ConsumerAdapter onSubscribe = new ConsumerAdapter(23);
                        onSubscribe.delegate = subscribeLogger;
                        VarHandle.storeStoreFence();
                        op = write2.doOnEvents(onSubscribe, emptyConsumer, emptyAction).andThen(emptyResult);
                        break;
                    }
                    case 5:
                        // Ordinal 5 reports the full image length as the size. Ordinals 9 and 10
                        // pass the size reported by the device through unchanged.
                        op = Observable2.just(new OtaInfo(status, imageBytes.length));
                        break;
                    case 9:
                    case 10:
                        op = Observable2.just(new OtaInfo(status, transferredBytes));
                        break;
                    case 2:
                    case 4:
                    case 6: {
                        // Ordinals 2, 4 and 6 fail the stream with an IllegalStateException that
                        // names the status.
                        String message = TextJoiner.join3("Unexpected OTA Info State: ", status.name(),
                                ". This should not be implemented by this toothbrush.");
                        op = Observable2.error(new IllegalStateException(message));
                        break;
                    }
                    case 3: {
                        // Ordinal 3 tracks progress. For a 1000-byte image, a reported 400 logs
                        // "400 / 1000" and emits that progress. A reported value of 1000 or more
                        // logs completion and writes FINISH_UPLOAD with RetryPolicy(1) and
                        // OtaStep(1).
                        String progressMessage = String.format("%d / %d",
                                Arrays.copyOf(new Object[]{Integer.valueOf(transferredBytes), Integer.valueOf(imageBytes.length)}, 2));
                        logger.setTag("OTA");
                        logger.debug("Transferred: ".concat(progressMessage));
                        if (transferredBytes < imageBytes.length) {
                            op = Observable2.just(new OtaInfo(status, transferredBytes));
                            break;
                        }
                        logger.setTag("OTA");
                        logger.debug("Transfer complete, writing FINISH_UPLOAD");
                        Completable2 finishWrite = bleClient.writeOtaCommand(brush.getMacAddress(), OtaCommandType.FINISH_UPLOAD).doOnEvents(emptyConsumer, emptyConsumer, new RetryPolicy(1));
                        OtaStep finishStep = new OtaStep(1);
                        finishStep.upload = otaUpload;
                        VarHandle.storeStoreFence();
                        TypedDelegate errorHandler3 = new TypedDelegate(25);
                        errorHandler3.delegate = finishStep;
                        VarHandle.storeStoreFence();
                        op = finishWrite.doOnEvents(emptyConsumer, errorHandler3, emptyAction).andThen(emptyResult);
                        break;
                    }
                    case 7:
                    case 8: {
                        // For ordinals 7 and 8, the size field carries an error code. GENERAL
                        // passes through as an ordinary OtaInfo, and any other code fails the
                        // stream with an OtaFailureException for that error.
                        OtaError otaError = OtaErrorLookup.fromCode(transferredBytes);
                        op = otaError == OtaError.GENERAL
                                ? Observable2.just(new OtaInfo(status, transferredBytes))
                                : Observable2.error(new OtaFailureException(otaError));
                        break;
                    }
                    default:
                        // Only ordinals outside 0 to 10 reach here.
                        EnumSwitchErrors.noWhenBranchMatched();
                        return null;
                }
                // Whichever step was chosen is wrapped the same way: OperatorMapper(0) around
                // BrushUpdateErrorHandler(0), bound to the upload state and brush, inside
                // OperatorHolder(op, 2). Nothing is subscribed in this branch; the returned holder
                // is what the caller runs.
                BrushUpdateErrorHandler retryHandler = new BrushUpdateErrorHandler(0);
                retryHandler.updater = otaUpload;
                retryHandler.brush = brush;
                VarHandle.storeStoreFence();
                OperatorMapper mapper = new OperatorMapper(0);
                mapper.input = retryHandler;
                VarHandle.storeStoreFence();
                OperatorHolder operator = new OperatorHolder(op, 2);
                operator.mapper = mapper;
                VarHandle.storeStoreFence();
                return operator;
            }
            case 7: {
                // Branch 7 treats a null brush as one without position detection. With detection
                // and the control mode on, both outputs become true; with the mode off, the ref is
                // true and the observable gets false. The control mode is read only when detection
                // is true, because && short-circuits.
                BooleanRef connectionReady = (BooleanRef) this.capturedSecond;
                ObservableValue connectionState = (MutableObservableValue) this.capturedFirst;
                MutableRef controlMode2 = (MutableRef) this.capturedThird;
                Brush brush1 = (Brush) p1;
                boolean usesPositionDetection;
                if (brush1 != null) {
                    usesPositionDetection = brush1.usesPositionDetection();
                } else {
                    usesPositionDetection = false;
                }
                connectionReady.value = usesPositionDetection;
                connectionState.setValue(usesPositionDetection && ((ControlMode) controlMode2.value).isOn());
                return Unit.INSTANCE;
            }
            case 8: {
                TagHolder tagContext = (TagHolder) this.capturedSecond;
                Fragment fragment1 = (Fragment) this.capturedFirst;
                TagSource tagSource = (TagSource) this.capturedThird;
                LifecycleProvider lifecycleProvider = (LifecycleProvider) p1;
                // collectionEmpty is true only for a non-null, empty list, and in that case the
                // scan is skipped. Otherwise the scan stops at the first ValuePair3 whose first
                // element equals the fragment's tag.
                ArrayList activeTags = tagContext.tags;
                boolean collectionEmpty = activeTags != null && activeTags.isEmpty();
                boolean contains = false;

                if (!collectionEmpty) {
                    Iterator iterator2 = activeTags.iterator();

                    while (iterator2.hasNext()) {
                        Object element = iterator2.next();

                        if (CoroutineLauncher.equalsSafe(((ValuePair3) element).first, fragment1.getTag())) {
                            contains = true;
                            break;
                        }
                    }
                }

                // A null lifecycle provider, or a fragment whose tag is already listed, adds no
                // observer from here.
                if (lifecycleProvider == null || contains) {
                    return unit;
                }

                // Fragment.getViewLifecycleOwner throws when the fragment has no view, so this
                // branch expects to run while the view exists. The observer built by
                // lifecycleFactory from the tag source is added only once that lifecycle has
                // reached at least CREATED.
                EventBus eventBus = fragment1.getViewLifecycleOwner().getLifecycle();
                if (eventBus.currentState().isAtLeast(LifecycleState.CREATED)) {
                    eventBus.addObserver((FxObserver) tagContext.lifecycleFactory.invoke(tagSource));
                }

                return unit;
            }
            case 9: {
                MissionViewModel missionVm = (MissionViewModel) this.capturedSecond;
                MissionCard card = (MissionCard) this.capturedFirst;
                MutableValue2 uiEvent = (MutableValue2) this.capturedThird;
                MissionCard completedCard = (MissionCard) p1;
                // Branch 9 clears the event to null first, then completes the captured card,
                // passing its tutorial flag. The card passed in as the argument is not what gets
                // completed.
                uiEvent.setValue(null);

                missionVm.completeMission(card.isTutorial(), card);

                return Unit.INSTANCE;
            }
            case 10: {
                ObservableValue source2 = (ObservableValue) this.capturedFirst;
                LifecycleProvider lifecycleOwner = (LifecycleProvider) this.capturedSecond;
                MutableValue2 outputFlow = (MutableValue2) this.capturedThird;
                StateSourceInput collector = (StateSourceInput) p1;
                ChangeDispatcher observer2 = new ChangeDispatcher(18);
                observer2.target = outputFlow;
                VarHandle.storeStoreFence();
                // Branch 10 forwards each value from the source into the output through
                // ChangeDispatcher(18), scoped to the given lifecycle owner. The returned holder
                // keeps the source together with that same observer.
                source2.observe(lifecycleOwner, observer2);
                ObserverHolder holder2 = new ObserverHolder(1);
                holder2.source = source2;
                holder2.observer = observer2;
                VarHandle.storeStoreFence();
                return holder2;
            }
            case 11: {
                LoginFragment fragment2 = (LoginFragment) this.capturedSecond;
                MutableValue2 captureState = (MutableValue2) this.capturedFirst;
                MutableValue2 isPopupAllowed = (MutableValue2) this.capturedThird;
                String input3 = (String) p1;
                // Branch 11 writes the input into the local state and the view model's email field
                // before validating, so isValid checks the new text. An invalid email sets the
                // popup flag true and shows the error. A valid one hides the error with INVISIBLE,
                // which keeps its layout space.
                captureState.setValue(input3);
                fragment2.getViewModel().emailInput.setValue(input3);

                LoginViewModel vm = fragment2.getViewModel();

                if (!LoginViewModel.isValid(vm)) {
                    isPopupAllowed.setValue(Boolean.TRUE);
                    fragment2.getBinding32().emailError.setVisibility(View.VISIBLE);
                } else {
                    isPopupAllowed.setValue(Boolean.FALSE);
                    fragment2.getBinding32().emailError.setVisibility(View.INVISIBLE);
                }

                return Unit.INSTANCE;
            }
            case 12: {
                String accessibilityText = (String) this.capturedSecond;
                ValueTransform callback2 = (ValueTransform) this.capturedFirst;
                MissionCard card2 = (MissionCard) this.capturedThird;
                BrushConnectionState state2 = (BrushConnectionState) p1;
                // Branch 12 exposes one custom accessibility action labelled with the captured
                // text. When it is performed, StateLambda(1) runs with the captured callback and
                // card. The list is stored on the semantics state under the ACTION key.
                StateLambda lambda = new StateLambda(1);
                lambda.callback = callback2;
                lambda.card = card2;
                VarHandle.storeStoreFence();
                List actions = AppUtils3.listOf(new CustomAccessibilityAction(accessibilityText, lambda));
                state2.set(Characteristics.ACTION, actions);

                return Unit.INSTANCE;
            }
            case 13: {
                RegisterFragment fragment3 = (RegisterFragment) this.capturedSecond;
                MutableValue2 inputState = (MutableValue2) this.capturedFirst;
                MutableValue2 popupAllowed = (MutableValue2) this.capturedThird;
                String input4 = (String) p1;
                // Branch 13 shows the error only when the field's valid value equals
                // Boolean.FALSE. Any other value, including null before validation, sets the flag
                // to FALSE and hides the error.
                inputState.setValue(input4);
                RegisterViewModel registerVm = fragment3.getViewModel();
                registerVm.emailField.text.setValue(input4);

                Object emailValid = fragment3.getViewModel().emailField.valid.getValue();
                Boolean invalid = Boolean.FALSE;

                if (CoroutineLauncher.equalsSafe(emailValid, invalid)) {
                    popupAllowed.setValue(Boolean.TRUE);
                    fragment3.getBinding34().emailError.setVisibility(View.VISIBLE);
                } else {
                    popupAllowed.setValue(invalid);
                    fragment3.getBinding34().emailError.setVisibility(View.INVISIBLE);
                }

                return Unit.INSTANCE;
            }
            case 14: {
                ScopeRegistry registry = (ScopeRegistry) this.capturedSecond;
                Object key2 = this.capturedFirst;
                ScopeFactory factory = (ScopeFactory) this.capturedThird;
                StateSourceInput event = (StateSourceInput) p1;
                // Branch 14 enforces unique keys. On a key's first use, any stale entry is
                // removed, the factory is registered and a handle holding the registry, key and
                // factory is returned. Reusing a key that is still registered reports "Key … was
                // used multiple times" through Preconditions2, and result stays null on that path.
                MapCompat map = registry.registeredKeys;

                if (!map.contains(key2)) {
                    registry.entries.remove(key2);
                    map.put(key2, factory);

                    ViewDisposeHandle handle2 = new ViewDisposeHandle(2);
                    result = handle2;
                    handle2.onDispose = registry;
                    handle2.owner = key2;
                    handle2.observer = factory;
                    VarHandle.storeStoreFence();
                } else {
                    Preconditions2.throwIllegalArgument("Key ", key2, " was used multiple times ");
                }
                return result;
            }
            case 15: {
                ApiClient apiClient = (ApiClient) this.capturedSecond;
                Mapper3 handler3 = (Mapper3) this.capturedFirst;
                BooleanRef handled = (BooleanRef) this.capturedThird;
                AuthSession2 session = (AuthSession2) p1;
                // Branch 15 submits only when the field has focus, its text is not empty and a
                // screen state with a pending target exists, passing the session's position. A
                // submit closes the session and marks the event handled. Otherwise neither
                // happens, and the handled flag keeps its earlier value.
                long hardwareAuth = session.position;
                ClipboardViewModel pasteHandler = (ClipboardViewModel) apiClient.state;
                boolean handledPaste = false;

                if (pasteHandler.hasFocus() && pasteHandler.currentState().value.text.length() != 0) {
                    ScreenState screenState = pasteHandler.screenState;
                    if (screenState != null && screenState.getPendingTarget() != null) {
                        apiClient.submit(pasteHandler.currentState(), hardwareAuth, false, handler3);
                        handledPaste = true;
                    }
                }

                if (handledPaste) {
                    session.close();
                    handled.value = true;
                }

                return Unit.INSTANCE;
            }
            case 16: {
                StateValue channelsState = (MutableValue2) this.capturedSecond;
                TestNotificationViewModel vm2 = (TestNotificationViewModel) this.capturedFirst;
                Function0 onDismiss2 = (Function0) this.capturedThird;
                Menu2 menu = (Menu2) p1;
                // Branch 16 reads the channel list once, so the item count, the items lambda and
                // the content state all come from the same snapshot. The number passed to
                // ComposableContent is used as it stands.
                List channels3 = (List) channelsState.getValue();
                int size = channels3.size();
                ItemsLambda containerItems = new ItemsLambda(9);
                containerItems.items = channels3;
                VarHandle.storeStoreFence();
                ComposeState fib2 = new ComposeState();
                fib2.items = channels3;
                fib2.viewModel = vm2;
                fib2.onDismiss = onDismiss2;
                VarHandle.storeStoreFence();
                menu.addItems(size, null, containerItems, new ComposableContent(802480018, fib2, true));

                return Unit.INSTANCE;
            }
            case 17: {
                DensityScope density2 = (DensityScope) this.capturedSecond;
                ValueTransform confirmCallback = (ValueTransform) this.capturedFirst;
                ValueTransform dismissCallback = (ValueTransform) this.capturedThird;
                AnimationState animState = (AnimationState) p1;
                // Branch 17 builds a new swipe state on every call, combining the animation state
                // with the captured density and the confirm and dismiss callbacks.
                SwipeToDismissState swipeState = new SwipeToDismissState(animState, density2, confirmCallback, dismissCallback);

                return swipeState;
            }
            case 18: {
                ListenerHolder listenerHolder = (ListenerHolder) this.capturedSecond;
                ValueCallback valueCallback = (ValueCallback) this.capturedFirst;
                MutableRef listenerRef = (MutableRef) this.capturedThird;
                List statuses = (List) p1;
                // Branch 18 reads the current listener before converting. The listener, if set, is
                // notified with null as its first argument before the value callback receives the
                // same converted result.
                ListenerRef current = (ListenerRef) listenerRef.value;
                CopyResult converted = listenerHolder.convert(statuses);

                if (current != null) {
                    current.onUpdate(null, converted);
                }

                valueCallback.invoke(converted);
                return unit;
            }
            case 19: {
                // Applies a hardware-keyboard text command to the field state.
                TextAction2 keyboardAction2 = (TextAction2) this.capturedSecond;
                TextEditorHost component = (TextEditorHost) this.capturedFirst;
                BooleanRef handled2 = (BooleanRef) this.capturedThird;
                // Branch 19 works on a selection packed into one long, where min and max give its
                // lower and higher end. Most movement cases clear cursorState first and do nothing
                // on empty text. Clipboard, delete, newline, tab and history cases act through the
                // host component instead.
                TextFieldState state3 = (TextFieldState) p1;
                switch (keyboardAction2) {
                    case COPY:
                        component.clipboard.copy(false);
                        break;
                    case PASTE:
                        component.clipboard.paste();
                        break;
                    case CUT:
                        component.clipboard.cut();
                        break;
                    // When the selection is not collapsed, a character move collapses it to one
                    // edge: the lower offset for a left move in left-to-right text, and the higher
                    // one in right-to-left text, mirrored for right moves. For example, a
                    // selection 2..5 moving left becomes 2 in LTR and 5 in RTL. A collapsed
                    // selection uses selectFirstMatch or selectNextMatch instead.
                    case LEFT_CHAR:
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {
                            if (ClipboardFlagsKt.isCollapsed(state3.selection)) {
                                state3.selectFirstMatch();
                            } else if (state3.isLtr()) {
                                int offset = ClipboardFlagsKt.min(state3.selection);
                                state3.setSelection(offset, offset);
                            } else {
                                int offset = ClipboardFlagsKt.max(state3.selection);
                                state3.setSelection(offset, offset);
                            }
                        }
                        break;
                    case RIGHT_CHAR:
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {
                            if (ClipboardFlagsKt.isCollapsed(state3.selection)) {
                                state3.selectNextMatch();
                            } else if (state3.isLtr()) {
                                int offset = ClipboardFlagsKt.max(state3.selection);
                                state3.setSelection(offset, offset);
                            } else {
                                int offset = ClipboardFlagsKt.min(state3.selection);
                                state3.setSelection(offset, offset);
                            }
                        }
                        break;
                    // Word moves swap direction for right-to-left text. When no word start is
                    // found, the getter returns null and the selection is left unchanged.
                    case LEFT_WORD:
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {

                            if (state3.isLtr()) {
                                state3.cursorState.value = null;
                                if (state3.text.text.length() > 0) {
                                    Number selection12 = state3.getPreviousWordStart();
                                    if (selection12 != null) {
                                        int offset8 = selection12.intValue();
                                        state3.setSelection(offset8, offset8);
                                    }
                                }
                            } else {
                                state3.cursorState.value = null;
                                if (state3.text.text.length() > 0) {
                                    Number offset9 = state3.getNextWordStart();
                                    if (offset9 != null) {
                                        int offset10 = offset9.intValue();
                                        state3.setSelection(offset10, offset10);
                                    }
                                }
                            }
                        }
                        break;
                    case RIGHT_WORD:
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {

                            if (state3.isLtr()) {
                                state3.cursorState.value = null;
                                if (state3.text.text.length() > 0) {
                                    Number offset11 = state3.getNextWordStart();
                                    if (offset11 != null) {
                                        int offset12 = offset11.intValue();
                                        state3.setSelection(offset12, offset12);
                                    }
                                }
                            } else {
                                state3.cursorState.value = null;
                                if (state3.text.text.length() > 0) {
                                    Number selection13 = state3.getPreviousWordStart();
                                    if (selection13 != null) {
                                        int offset13 = selection13.intValue();
                                        state3.setSelection(offset13, offset13);
                                    }
                                }
                            }
                        }
                        break;
                    case PREV_PARAGRAPH:
                        state3.selectPreviousWordBoundary();
                        break;
                    case NEXT_PARAGRAPH:
                        state3.selectNextWordBoundary();
                        break;
                    // Line moves need a text layout and page moves need a layout input. Without
                    // one, the selection stays where it is. The delta is -1 for up and +1 for
                    // down.
                    case UP:
                        if (state3.text.text.length() > 0) {
                            SliceModel layout = state3.textLayout;
                            if (layout != null) {
                                int prevLine = state3.getOffsetForLineDelta(layout, -1);
                                state3.setSelection(prevLine, prevLine);
                            }
                        }
                        break;
                    case DOWN:
                        if (state3.text.text.length() > 0) {
                            SliceModel layout2 = state3.textLayout;
                            if (layout2 != null) {
                                int nextLine = state3.getOffsetForLineDelta(layout2, 1);
                                state3.setSelection(nextLine, nextLine);
                            }
                        }
                        break;
                    case PAGE_UP:
                        if (state3.text.text.length() > 0) {
                            PlaybackTrack input7 = state3.layoutInput;
                            if (input7 != null) {
                                int pageUp = state3.getOffsetForYDelta(input7, -1);
                                state3.setSelection(pageUp, pageUp);
                            }
                        }
                        break;
                    case PAGE_DOWN:
                        if (state3.text.text.length() > 0) {
                            PlaybackTrack input8 = state3.layoutInput;
                            if (input8 != null) {
                                int pageDown = state3.getOffsetForYDelta(input8, 1);
                                state3.setSelection(pageDown, pageDown);
                            }
                        }
                        break;
                    case LINE_START:
                        state3.selectToLineEnd();
                        break;
                    case LINE_END:
                        state3.selectToLineStart();
                        break;
                    case LINE_LEFT:
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {
                            if (state3.isLtr()) {
                                state3.selectToLineEnd();
                            } else {
                                state3.selectToLineStart();
                            }
                        }
                        break;
                    case LINE_RIGHT:
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {
                            if (state3.isLtr()) {
                                state3.selectToLineStart();
                            } else {
                                state3.selectToLineEnd();
                            }
                        }
                        break;
                    // For example, on "hello", HOME gives 0..0 and END gives 5..5.
                    case HOME:
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {
                            state3.setSelection(0, 0);
                        }
                        break;
                    case END: {
                        state3.cursorState.value = null;
                        PagerSlot text = state3.text;
                        if (text.text.length() > 0) {
                            int length2 = text.text.length();
                            state3.setSelection(length2, length2);
                        }
                        break;
                    }
                    case DELETE_PREV_CHAR: {
                        // Each delete command asks the state for edits with its own ValueAcceptor
                        // variant. A null list applies nothing; otherwise the host component
                        // applies the edits.
                        List deleteBefore = state3.getSelectionHighlights(new ValueAcceptor(18));
                        if (deleteBefore != null) {
                            component.applyEdits(deleteBefore);
                        }
                        break;
                    }
                    case DELETE_NEXT_CHAR: {
                        List deleteAfter = state3.getSelectionHighlights(new ValueAcceptor2(20));
                        if (deleteAfter != null) {
                            component.applyEdits(deleteAfter);
                        }
                        break;
                    }
                    case DELETE_PREV_WORD: {
                        List deletePrevWord = state3.getSelectionHighlights(new ValueAcceptor(19));
                        if (deletePrevWord != null) {
                            component.applyEdits(deletePrevWord);
                        }
                        break;
                    }
                    case DELETE_NEXT_WORD: {
                        List deleteNextWord = state3.getSelectionHighlights(new ValueAcceptor2(21));
                        if (deleteNextWord != null) {
                            component.applyEdits(deleteNextWord);
                        }
                        break;
                    }
                    case DELETE_FROM_LINE_START: {
                        List linePart = state3.getSelectionHighlights(new ValueAcceptor(20));
                        if (linePart != null) {
                            component.applyEdits(linePart);
                        }
                        break;
                    }
                    case DELETE_TO_LINE_END: {
                        List lineRemainder = state3.getSelectionHighlights(new ValueAcceptor2(22));
                        if (lineRemainder != null) {
                            component.applyEdits(lineRemainder);
                        }
                        break;
                    }
                    // In multi-line fields, Enter inserts "\n". In single-line fields it runs the
                    // IME action set for the component and stores the Boolean result in the
                    // handled flag, so the caller learns whether the key was consumed.
                    case NEW_LINE:
                        if (!component.singleLine) {
                            component.applyEdits(AppUtils3.listOf(new TextEdit("\n", 1)));
                            break;
                        }
                        handled2.value = (Boolean) component.editor.onImeAction.invoke(ImeActions.fromValue(component.imeAction));
                        break;
                    case TAB:
                        // In single-line fields, Tab inserts nothing and sets the handled flag to
                        // false.
                        if (!component.singleLine) {
                            component.applyEdits(AppUtils3.listOf(new TextEdit("\t", 1)));
                            break;
                        }
                        handled2.value = false;
                        break;
                    // For example, on "hello" the whole text becomes selected as 0..5.
                    case SELECT_ALL: {
                        state3.cursorState.value = null;
                        PagerSlot input12 = state3.text;
                        if (input12.text.length() > 0) {
                            state3.setSelection(0, input12.text.length());
                        }
                        break;
                    }
                    // Each SELECT_ case runs the same movement as its plain counterpart, then
                    // calls extendSelectionToAnchor. The character variants call the match methods
                    // directly, without clearing cursorState or checking for empty text.
                    case SELECT_LEFT_CHAR:
                        state3.selectFirstMatch();
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_RIGHT_CHAR:
                        state3.selectNextMatch();
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_LEFT_WORD:
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {
                            if (state3.isLtr()) {
                                state3.cursorState.value = null;
                                if (state3.text.text.length() > 0) {
                                    Number offset14 = state3.getPreviousWordStart();
                                    if (offset14 != null) {
                                        int offset15 = offset14.intValue();
                                        state3.setSelection(offset15, offset15);
                                    }
                                }
                            } else {
                                state3.cursorState.value = null;
                                if (state3.text.text.length() > 0) {
                                    Number offset16 = state3.getNextWordStart();
                                    if (offset16 != null) {
                                        int offset17 = offset16.intValue();
                                        state3.setSelection(offset17, offset17);
                                    }
                                }
                            }
                        }
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_RIGHT_WORD:
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {
                            if (state3.isLtr()) {
                                state3.cursorState.value = null;
                                if (state3.text.text.length() > 0) {
                                    Number offset18 = state3.getNextWordStart();
                                    if (offset18 != null) {
                                        int offset19 = offset18.intValue();
                                        state3.setSelection(offset19, offset19);
                                    }
                                }
                            } else {
                                state3.cursorState.value = null;
                                if (state3.text.text.length() > 0) {
                                    Number offset20 = state3.getPreviousWordStart();
                                    if (offset20 != null) {
                                        int offset21 = offset20.intValue();
                                        state3.setSelection(offset21, offset21);
                                    }
                                }
                            }
                        }
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_PREV_PARAGRAPH:
                        state3.selectPreviousWordBoundary();
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_NEXT_PARAGRAPH:
                        state3.selectNextWordBoundary();
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_LINE_START:
                        state3.selectToLineEnd();
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_LINE_END:
                        state3.selectToLineStart();
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_LINE_LEFT:
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {
                            if (state3.isLtr()) {
                                state3.selectToLineEnd();
                            } else {
                                state3.selectToLineStart();
                            }
                        }
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_LINE_RIGHT:
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {
                            if (state3.isLtr()) {
                                state3.selectToLineStart();
                            } else {
                                state3.selectToLineEnd();
                            }
                        }
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_UP:
                        if (state3.text.text.length() > 0) {
                            SliceModel input14 = state3.textLayout;
                            if (input14 != null) {
                                int offset22 = state3.getOffsetForLineDelta(input14, -1);
                                state3.setSelection(offset22, offset22);
                            }
                        }
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_DOWN:
                        if (state3.text.text.length() > 0) {
                            SliceModel input15 = state3.textLayout;
                            if (input15 != null) {
                                int offset23 = state3.getOffsetForLineDelta(input15, 1);
                                state3.setSelection(offset23, offset23);
                            }
                        }
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_PAGE_UP:
                        if (state3.text.text.length() > 0) {
                            PlaybackTrack input16 = state3.layoutInput;
                            if (input16 != null) {
                                int offset24 = state3.getOffsetForYDelta(input16, -1);
                                state3.setSelection(offset24, offset24);
                            }
                        }
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_PAGE_DOWN:
                        if (state3.text.text.length() > 0) {
                            PlaybackTrack input17 = state3.layoutInput;
                            if (input17 != null) {
                                int offset25 = state3.getOffsetForYDelta(input17, 1);
                                state3.setSelection(offset25, offset25);
                            }
                        }
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_HOME:
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {
                            state3.setSelection(0, 0);
                        }
                        state3.extendSelectionToAnchor();
                        break;
                    case SELECT_END: {
                        state3.cursorState.value = null;
                        PagerSlot selected4 = state3.text;
                        if (selected4.text.length() > 0) {
                            int length7 = selected4.text.length();
                            state3.setSelection(length7, length7);
                        }
                        state3.extendSelectionToAnchor();
                        break;
                    }
                    case DESELECT:
                        // Collapses the selection to the offset held in the lower 32 bits of the
                        // packed value.
                        state3.cursorState.value = null;
                        if (state3.text.text.length() > 0) {
                            long selection = state3.selection;
                            int unusedOffset = ClipboardFlagsKt.defaultOffset;
                            int selectionEnd = (int) (selection & 0xffffffffL);
                            state3.setSelection(selectionEnd, selectionEnd);
                        }
                        break;
                    case UNDO: {
                        // Undo first records the current text and selection into history. If the
                        // head node has an older node behind it, the head steps back, the total
                        // length drops by the popped snapshot's text length, and the popped
                        // snapshot goes onto the tail stack for redo. For example, head S over P
                        // becomes head P with S on the tail, and onChange receives P. With a
                        // single node, nothing is restored and onChange is not called.
                        component.history.record(CopyResult.of(state3.previousSelection, state3.text, state3.selection, 4));
                        TextBuilder history = component.history;

                        HistoryNode historyNode = history.head;
                        if (historyNode != null) {
                            HistoryNode prevNode = (HistoryNode) historyNode.next;
                            if (prevNode != null) {

                                history.head = prevNode;
                                history.length -= ((CopyResult) historyNode.value).value.text.length();

                                CopyResult current = (CopyResult) historyNode.value;
                                HistoryNode tailNode = history.tail;
                                history.tail = new HistoryNode(16, tailNode, current);
                                result = (CopyResult) prevNode.value;
                            }
                        }

                        if (result != null) {
                            component.onChange.invoke(result);
                        }
                        break;
                    }
                    case REDO: {
                        // Redo pops the tail snapshot, pushes it back onto the head and adds its
                        // text length to the total. Continuing the undo example, S moves from the
                        // tail to the head and onChange receives S. An empty tail restores
                        // nothing.
                        TextBuilder historyRedo = component.history;

                        HistoryNode historyNode = historyRedo.tail;
                        if (historyNode != null) {
                            historyRedo.tail = (HistoryNode) historyNode.next;

                            CopyResult current = (CopyResult) historyNode.value;
                            HistoryNode headNode = historyRedo.head;
                            historyRedo.head = new HistoryNode(16, headNode, current);

                            int oldLength = historyRedo.length;
                            historyRedo.length = current.value.text.length() + oldLength;

                            result = (CopyResult) historyNode.value;
                        }

                        if (result != null) {
                            component.onChange.invoke(result);
                        }
                        break;
                    }
                    // These two commands are accepted but change nothing.
                    case CHARACTER_PALETTE:
                    case CENTER:
                        break;
                    default:
                        // result is still null here, since only undo and redo assign it.
                        EnumSwitchErrors.noWhenBranchMatched();
                        return result;
                }
                return Unit.INSTANCE;
            }
            case 20:
                try {
                    // MissingPropertyException is checked, and invoke cannot declare it, so it is
                    // rethrown unwrapped through sneakyThrow. The throw keyword here only
                    // satisfies the compiler, because sneakyThrow throws before it returns.
                    return syncDeviceOnConnect(p1);
                } catch (MissingPropertyException e) {
                    throw MultiActionHandler.<RuntimeException>sneakyThrow(e);
                }
            default: {
                // The default branch handles the error passed in for a session and brush. It goes
                // to the brush sync manager, if there is one, as a new Throwable with a prefixed
                // message and the original as its cause. The callback then receives a failure
                // wrapping the error. Finally, DeferredTask2(9), bound to the same session and
                // brush, is scheduled to run one second later.
                BrushSessionController session2 = (BrushSessionController) this.capturedSecond;
                ValueTransform callback3 = (ValueTransform) this.capturedFirst;
                Brush brush2 = (Brush) this.capturedThird;
                Throwable error = (Throwable) p1;
                BrushSyncManager syncManager = session2.brushSyncManager;
                if (syncManager != null) {
                    String errMsg = AppUtils.concat("Catch Error getSonosMetadata (retry in 1s): ", error.getMessage());
                    syncManager.handleSyncError(new Throwable(errMsg, error));
                }
                Result2 wrapped = Result2.wrap(ComposeHelpers.wrapError(error));
                callback3.invoke(wrapped);

                // A Handler built with no arguments binds to the calling thread's Looper and
                // throws if that thread has none, so this branch must run on a looper thread. Each
                // failing call posts its own delayed task, so repeated errors schedule repeated
                // retries.
                Handler handler1 = new Handler();
                DeferredTask2 deferredAction = new DeferredTask2(9);
                deferredAction.session = session2;
                deferredAction.brush = brush2;
                VarHandle.storeStoreFence();
                handler1.postDelayed(deferredAction, 1000L);

                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and generics are erased, so this
        // cast does nothing at runtime. The original checked exception propagates with its own
        // type and stack trace. The RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
