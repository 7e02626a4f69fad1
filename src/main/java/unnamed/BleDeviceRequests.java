/*
 * Issues Bluetooth requests to a toothbrush or charger through a BrushSessionController, each as a
 * static helper that takes the session API as its receiver. Every helper casts that receiver to
 * BrushSessionController, so any other implementation fails with ClassCastException. Most helpers
 * build a reactive request from the controller's bleClient, run it through
 * subscribeOn(SchedulerHolder.ioScheduler) and observeOn(MainSchedulers.main()), and add the
 * subscription to the controller's disposables, or to chargerDisposables for charger calls. Each
 * handler object has its fields filled and fenced before it is passed to subscribe.
 * requestBrushState hands off to the controller instead, and readBrushInfo and readSonosMetadata
 * report an error through Result2 when a capability check fails.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import java.lang.invoke.VarHandle;
import java.util.TimeZone;

import org.koin.core.error.MissingPropertyException;

/**
 * Holds only static helpers and is abstract, so it is not instantiated directly.
 */
public abstract class BleDeviceRequests {
    /**
     * Writes the SmartGuideMode.DISABLE value under ReadMode.SMART_GUIDE_SUPPORT to characteristic
     * n.d at the brush's MAC address, with the descriptor from ErrorReporter3.createDescriptor
     * passed into the n command builder. The first subscribe handler forwards to a
     * TimeslotResultLogger(5). The second wraps that same logger, together with the controller, in
     * a BrushSessionCallback(12), so both outcomes reach one logger object.
     */
    public static void disableSmartGuideSupport(BrushSessionApi $receiver, Brush brush) {
        TimeslotResultLogger callback = new TimeslotResultLogger(5);
        BrushSessionController controller = (BrushSessionController) $receiver;
        CompositeDisposable2 disposables = (CompositeDisposable2) controller.disposables;
        BleConnection bleClient = controller.bleClient;
        String macAddress = brush.getMacAddress();
        CharacteristicDescriptor createDescriptor = ErrorReporter3.createDescriptor(brush, bleClient, macAddress);
        Disposable3 disposable = bleClient.connectionManager.writeCharacteristicValue(macAddress, codes.alchemy.oralb.blesdk.data.characteristic.model.n.d, new codes.alchemy.oralb.blesdk.data.characteristic.model.n(createDescriptor, ReadMode.SMART_GUIDE_SUPPORT, SmartGuideMode.DISABLE.getValue()).build()).subscribeOn(SchedulerHolder.ioScheduler).observeOn(MainSchedulers.main());
        ResultConsumer resultConsumer = new ResultConsumer(9);
        resultConsumer.target = callback;
        // Orders the field stores above before the handler is published through subscribe, whose
        // callbacks run on other schedulers. The same fence follows every handler set-up in this
        // file, and removing it could let another thread see an unset field.
        VarHandle.storeStoreFence();
        BrushSessionCallback brushSessionCallback = new BrushSessionCallback(12);
        brushSessionCallback.owner = controller;
        brushSessionCallback.callback = callback;
        VarHandle.storeStoreFence();
        ErrorConsumer errorConsumer = new ErrorConsumer(25);
        errorConsumer.target = brushSessionCallback;
        VarHandle.storeStoreFence();
        // The subscription is held in the controller's disposables next to its other brush
        // subscriptions, not in chargerDisposables.
        disposables.add(disposable.subscribe(resultConsumer, errorConsumer));
    }

    /**
     * Does no Bluetooth work itself: it passes the brush and a fresh MultiFunction(19) to the
     * controller's fetchBrushStatus, and no subscription is added here.
     */
    public static void requestBrushState(BrushSessionApi $receiver, Brush brush) {
        BrushSessionController controller = (BrushSessionController) $receiver;
        controller.fetchBrushStatus(brush, new MultiFunction(19));
    }

    /**
     * Subscribes to characteristic c.j of the brush through flatMapUuid and flat-maps each
     * emission through a ResponseDecoder(2) that holds the bleClient and the createDescriptor
     * result. The first handler routes through CallbackAdapter(3) to a BrushSessionCallback(14)
     * holding the controller and a MultiFunction(17). The subscription stays in the controller's
     * disposables until it is disposed.
     */
    public static void subscribeBrushData(BrushSessionApi $receiver, Brush brush) {
        ValueTransform callback = new MultiFunction(17);
        BrushSessionController controller = (BrushSessionController) $receiver;
        CompositeDisposable2 disposables = (CompositeDisposable2) controller.disposables;
        BleConnection bleClient = controller.bleClient;
        String macAddress = brush.getMacAddress();
        CharacteristicDescriptor createDescriptor = ErrorReporter3.createDescriptor(brush, bleClient, macAddress);
        Observable2 characteristic = bleClient.connectionManager.flatMapUuid(macAddress, codes.alchemy.oralb.blesdk.data.characteristic.model.c.j);
        ResponseDecoder responseDecoder = new ResponseDecoder(2);
        responseDecoder.bleClient = bleClient;
        responseDecoder.protocolVersion = createDescriptor;
        VarHandle.storeStoreFence();
        FlatMapper flatMapper = new FlatMapper(20);
        flatMapper.target = responseDecoder;
        VarHandle.storeStoreFence();
        Observable2 observeOn = characteristic.flatMap(flatMapper).subscribeOn(SchedulerHolder.ioScheduler).observeOn(MainSchedulers.main());
        BrushSessionCallback brushSessionCallback = new BrushSessionCallback(14);
        brushSessionCallback.owner = controller;
        brushSessionCallback.callback = callback;
        VarHandle.storeStoreFence();
        CallbackAdapter callbackAdapter = new CallbackAdapter(3);
        callbackAdapter.target = brushSessionCallback;
        VarHandle.storeStoreFence();
        // The second handler is a RunnableTask wrapping a BrushDeviceLambda with the same
        // controller and MultiFunction(17), so both handlers share one callback.
        BrushDeviceLambda brushDeviceLambda = new BrushDeviceLambda(12);
        brushDeviceLambda.session = controller;
        brushDeviceLambda.continuation = callback;
        VarHandle.storeStoreFence();
        RunnableTask runnableTask = new RunnableTask(0);
        runnableTask.target = brushDeviceLambda;
        VarHandle.storeStoreFence();
        disposables.add(observeOn.subscribe(callbackAdapter, runnableTask));
    }

    /**
     * Sends a GET BRUSH_DATA command to the charger through BleConnection.sendCommandWithDefaults
     * and keeps the subscription in chargerDisposables. Both handler chains end at the same
     * ResultLogger(0): the first through ResultConsumer(7), the second through ErrorForwarder(12)
     * wrapped in ErrorConsumer(22).
     */
    public static void fetchChargerBrushData(BrushSessionApi $receiver, Charger charger) throws MissingPropertyException {
        ResultLogger resultLogger = new ResultLogger(0);
        BrushSessionController controller = (BrushSessionController) $receiver;
        CharacteristicDescriptor protocolVersion = charger.getProtocolVersion();
        // Only protocol V002 is handled, and any other value throws MissingPropertyException(3),
        // which this method declares, before any command is sent. A null protocol version makes
        // the enum switch throw NullPointerException.
        switch (protocolVersion) {
            case V002: {
                CompositeDisposable2 chargerDisposables = (CompositeDisposable2) controller.chargerDisposables;
                BleConnection bleClient = controller.bleClient;
                Disposable3 disposable = BleConnection.sendCommandWithDefaults(bleClient, charger, DeviceCommand.BRUSH_DATA, null, false, CommandType.GET, null, 44).subscribeOn(SchedulerHolder.ioScheduler).observeOn(MainSchedulers.main());
                ResultConsumer resultConsumer = new ResultConsumer(7);
                resultConsumer.target = resultLogger;
                VarHandle.storeStoreFence();
                ErrorForwarder errorForwarder = new ErrorForwarder(12);
                errorForwarder.target = resultLogger;
                VarHandle.storeStoreFence();
                ErrorConsumer errorConsumer = new ErrorConsumer(22);
                errorConsumer.target = errorForwarder;
                VarHandle.storeStoreFence();
                chargerDisposables.add(disposable.subscribe(resultConsumer, errorConsumer));
                return;
            }
            default:
                throw new MissingPropertyException(3);
        }
    }

    /**
     * Reads five values from the brush and combines them: the Bluetooth controller version, the
     * system controller 1 and 2 versions, the PCBA value, and the device UUID when supported. Each
     * read writes a READ_METADATA command with one ParameterKey to characteristic n.d, paired with
     * k1.b, and decodes the reply in a flatMap. The combined value goes to a SettingsCallback(1)
     * holding the controller, brush and a MultiFunction(16), and the second handler is a
     * BrushSessionCallback(20) with the same controller and callback.
     */
    public static void readBrushInfo(BrushSessionApi $receiver, Brush brush) {
        Observable2 observable;
        ValueTransform callback = new MultiFunction(16);
        BrushSessionController controller = (BrushSessionController) $receiver;
        BleConnection bleClient = controller.bleClient;
        // Without brush-info support, a BrushUnsupportedException wrapped by
        // ComposeHelpers.wrapError goes to Result2.reportError, and the method returns before any
        // request or subscription. The MultiFunction(16) callback is never invoked on this path.
        if (!brush.supportsBrushInfo()) {
            Result2.reportError(ComposeHelpers.wrapError(new BrushUnsupportedException(brush, "getBrushInfo", "Brush does not support brush info")));
            return;
        }
        // The UUID read uses the descriptor from createDescriptor, while the four reads below pass
        // brush.getProtocolVersion() directly.
        if (brush.supportsDeviceUUID()) {
            String macAddress = brush.getMacAddress();
            CharacteristicDescriptor createDescriptor = ErrorReporter3.createDescriptor(brush, bleClient, macAddress);
            Observable2 writeDescriptorValue = bleClient.connectionManager.writeDescriptorValue(macAddress, codes.alchemy.oralb.blesdk.data.characteristic.model.n.d, new codes.alchemy.oralb.blesdk.data.characteristic.model.n(createDescriptor, ReadMode.READ_METADATA, ParameterKey.DEVICE_UUID.getValue()).build(), codes.alchemy.oralb.blesdk.data.characteristic.model.k1.b);
            ResponseDecoder uuidDecoder = new ResponseDecoder(1);
            uuidDecoder.bleClient = bleClient;
            uuidDecoder.protocolVersion = createDescriptor;
            VarHandle.storeStoreFence();
            FlatMapper uuidMapper = new FlatMapper(19);
            uuidMapper.target = uuidDecoder;
            VarHandle.storeStoreFence();
            observable = writeDescriptorValue.flatMap(uuidMapper).subscribeOn(SchedulerHolder.ioScheduler);
        } else {
            // A brush without device UUID support gets a single EmptyValue placeholder, because
            // combineLatest waits for a value from every source before it emits. Without the
            // placeholder the combined brush info would never be produced.
            observable = Observable2.just(EmptyValue.INSTANCE);
        }
        CompositeDisposable2 disposables = (CompositeDisposable2) controller.disposables;
        String macAddress2 = brush.getMacAddress();
        CharacteristicDescriptor protocolVersion = brush.getProtocolVersion();
        BleConnectionManager bleConnectionManager = bleClient.connectionManager;
        Observable2 bleControllerRequest = bleConnectionManager.writeDescriptorValue(macAddress2, codes.alchemy.oralb.blesdk.data.characteristic.model.n.d, new codes.alchemy.oralb.blesdk.data.characteristic.model.n(protocolVersion, ReadMode.READ_METADATA, ParameterKey.SW_VER_BLUETOOTH_CONTROLLER.getValue()).build(), codes.alchemy.oralb.blesdk.data.characteristic.model.k1.b);
        ResponseDecoder bleControllerDecoder = new ResponseDecoder(0);
        bleControllerDecoder.bleClient = bleClient;
        bleControllerDecoder.protocolVersion = protocolVersion;
        VarHandle.storeStoreFence();
        FlatMapper bleControllerMapper = new FlatMapper(18);
        bleControllerMapper.target = bleControllerDecoder;
        VarHandle.storeStoreFence();
        // Each source gets its own subscribeOn but no observeOn; the switch to the main scheduler
        // happens once on the combined stream.
        Observable3 bleControllerVersion = bleControllerRequest.flatMap(bleControllerMapper).subscribeOn(SchedulerHolder.ioScheduler);
        String macAddress3 = brush.getMacAddress();
        CharacteristicDescriptor protocolVersion2 = brush.getProtocolVersion();
        Observable2 systemController1Request = bleConnectionManager.writeDescriptorValue(macAddress3, codes.alchemy.oralb.blesdk.data.characteristic.model.n.d, new codes.alchemy.oralb.blesdk.data.characteristic.model.n(protocolVersion2, ReadMode.READ_METADATA, ParameterKey.SW_VER_SYSTEM_CONTROLLER_1.getValue()).build(), codes.alchemy.oralb.blesdk.data.characteristic.model.k1.b);
        // The system controller and PCBA reads decode with a ValueDecoder that receives only the
        // bleClient, unlike the ResponseDecoder above, which also gets the protocol version.
        ValueDecoder systemController1Decoder = new ValueDecoder(0);
        systemController1Decoder.bleClient = bleClient;
        VarHandle.storeStoreFence();
        MapMapper systemController1Mapper = new MapMapper(13);
        systemController1Mapper.target = systemController1Decoder;
        VarHandle.storeStoreFence();
        Observable3 systemVersion1 = systemController1Request.flatMap(systemController1Mapper).subscribeOn(SchedulerHolder.ioScheduler);
        String macAddress4 = brush.getMacAddress();
        CharacteristicDescriptor protocolVersion3 = brush.getProtocolVersion();
        Observable2 systemController2Request = bleConnectionManager.writeDescriptorValue(macAddress4, codes.alchemy.oralb.blesdk.data.characteristic.model.n.d, new codes.alchemy.oralb.blesdk.data.characteristic.model.n(protocolVersion3, ReadMode.READ_METADATA, ParameterKey.SW_VER_SYSTEM_CONTROLLER_2.getValue()).build(), codes.alchemy.oralb.blesdk.data.characteristic.model.k1.b);
        ValueDecoder systemController2Decoder = new ValueDecoder(2);
        systemController2Decoder.bleClient = bleClient;
        VarHandle.storeStoreFence();
        MapMapper systemController2Mapper = new MapMapper(15);
        systemController2Mapper.target = systemController2Decoder;
        VarHandle.storeStoreFence();
        Observable3 systemVersion2 = systemController2Request.flatMap(systemController2Mapper).subscribeOn(SchedulerHolder.ioScheduler);
        String macAddress5 = brush.getMacAddress();
        CharacteristicDescriptor protocolVersion4 = brush.getProtocolVersion();
        Observable2 pcbaRequest = bleConnectionManager.writeDescriptorValue(macAddress5, codes.alchemy.oralb.blesdk.data.characteristic.model.n.d, new codes.alchemy.oralb.blesdk.data.characteristic.model.n(protocolVersion4, ReadMode.READ_METADATA, ParameterKey.DEVICE_PCBA.getValue()).build(), codes.alchemy.oralb.blesdk.data.characteristic.model.k1.b);
        ValueDecoder pcbaDecoder = new ValueDecoder(1);
        pcbaDecoder.bleClient = bleClient;
        VarHandle.storeStoreFence();
        MapMapper pcbaMapper = new MapMapper(14);
        pcbaMapper.target = pcbaDecoder;
        VarHandle.storeStoreFence();
        Observable3 pcbaVersion = pcbaRequest.flatMap(pcbaMapper).subscribeOn(SchedulerHolder.ioScheduler);
        // BrushStateUpdater holds the brush, and CallbackAdapter(9) wraps it as the sixth
        // combineLatest argument that merges the five values for this brush.
        BrushStateUpdater brushStateUpdater = new BrushStateUpdater();
        brushStateUpdater.brush = brush;
        VarHandle.storeStoreFence();
        CallbackAdapter combiner = new CallbackAdapter(9);
        combiner.target = brushStateUpdater;
        VarHandle.storeStoreFence();
        // Combines the firmware versions, PCBA and device UUID into one brush info result
        Observable2 observeOn = Observable2.combineLatest(bleControllerVersion, systemVersion1, systemVersion2, pcbaVersion, observable, combiner).observeOn(MainSchedulers.main());
        SettingsCallback settingsCallback = new SettingsCallback(1);
        settingsCallback.brushController = controller;
        settingsCallback.brush = brush;
        settingsCallback.callback = callback;
        VarHandle.storeStoreFence();
        CallbackAdapter callbackAdapter = new CallbackAdapter(10);
        callbackAdapter.target = settingsCallback;
        VarHandle.storeStoreFence();
        BrushSessionCallback brushSessionCallback = new BrushSessionCallback(20);
        brushSessionCallback.owner = controller;
        brushSessionCallback.callback = callback;
        VarHandle.storeStoreFence();
        CallbackAdapter callbackAdapter2 = new CallbackAdapter(11);
        callbackAdapter2.target = brushSessionCallback;
        VarHandle.storeStoreFence();
        disposables.add(observeOn.subscribe(callbackAdapter, callbackAdapter2));
    }

    /**
     * Follows the same V002-only flow as fetchChargerBrushData, sending GET FW_VERSION, with
     * SwitchFunction(24) at the end of both handler chains: directly through
     * SubscriptionCallback(0), and through DismissAction(13) wrapped in MultiCallback(18).
     * MissingPropertyException is not declared here; the catch-all rethrows it unchanged through
     * sneakyThrow.
     */
    public static void fetchChargerFirmwareVersion(BrushSessionApi $receiver, Charger charger) {
        try {
            SwitchFunction firmwareLogger = new SwitchFunction(24);
            BrushSessionController controller = (BrushSessionController) $receiver;
            CharacteristicDescriptor protocolVersion = charger.getProtocolVersion();
            switch (protocolVersion) {
                case V002: {
                    CompositeDisposable2 chargerDisposables = (CompositeDisposable2) controller.chargerDisposables;
                    BleConnection bleClient = controller.bleClient;
                    Disposable3 disposable = BleConnection.sendCommandWithDefaults(bleClient, charger, DeviceCommand.FW_VERSION, null, false, CommandType.GET, null, 44).subscribeOn(SchedulerHolder.ioScheduler).observeOn(MainSchedulers.main());
                    SubscriptionCallback subscriptionCallback = new SubscriptionCallback(0);
                    subscriptionCallback.target = firmwareLogger;
                    VarHandle.storeStoreFence();
                    DismissAction dismissAction = new DismissAction(13);
                    dismissAction.target = firmwareLogger;
                    VarHandle.storeStoreFence();
                    MultiCallback multiCallback = new MultiCallback(18);
                    multiCallback.target = dismissAction;
                    VarHandle.storeStoreFence();
                    chargerDisposables.add(disposable.subscribe(subscriptionCallback, multiCallback));
                    return;
                }
                default:
                    throw new MissingPropertyException(3);
            }
        } catch (Throwable thrown) {
            // Every throwable, including runtime exceptions and errors, leaves with its original
            // type; the catch only removes the need for a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends GET SERVER_MODE to a V002 charger and keeps the subscription in chargerDisposables.
     * Both handler chains end at ResultLogger(4), the second through DismissAction(15) wrapped in
     * ModeErrorHandler(6). Other protocol versions throw MissingPropertyException(3) through the
     * same sneakyThrow path as fetchChargerFirmwareVersion.
     */
    public static void fetchChargerServerMode(BrushSessionApi $receiver, Charger charger) {
        try {
            ResultLogger serverModeLogger = new ResultLogger(4);
            BrushSessionController controller = (BrushSessionController) $receiver;
            CharacteristicDescriptor protocolVersion = charger.getProtocolVersion();
            switch (protocolVersion) {
                case V002: {
                    CompositeDisposable2 chargerDisposables = (CompositeDisposable2) controller.chargerDisposables;
                    BleConnection bleClient = controller.bleClient;
                    Disposable3 disposable = BleConnection.sendCommandWithDefaults(bleClient, charger, DeviceCommand.SERVER_MODE, null, false, CommandType.GET, null, 44).subscribeOn(SchedulerHolder.ioScheduler).observeOn(MainSchedulers.main());
                    SubscriptionCallback subscriptionCallback = new SubscriptionCallback(5);
                    subscriptionCallback.target = serverModeLogger;
                    VarHandle.storeStoreFence();
                    DismissAction dismissAction = new DismissAction(15);
                    dismissAction.target = serverModeLogger;
                    VarHandle.storeStoreFence();
                    ModeErrorHandler modeErrorHandler = new ModeErrorHandler(6);
                    modeErrorHandler.target = dismissAction;
                    VarHandle.storeStoreFence();
                    chargerDisposables.add(disposable.subscribe(subscriptionCallback, modeErrorHandler));
                    return;
                }
                default:
                    throw new MissingPropertyException(3);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the SONOS_TYPE metadata value from the brush and decodes it with a ByteDecoder(3) that
     * holds the bleClient and the createDescriptor result. The first handler reaches a
     * BrushDeviceLambda(2) holding the controller and SwitchFunction(29).
     */
    public static void readSonosMetadata(BrushSessionApi $receiver, Brush brush) {
        SwitchFunction callback = new SwitchFunction(29);
        BrushSessionController controller = (BrushSessionController) $receiver;
        // The connection check runs first, so usesSonosMetaData is not consulted for a
        // disconnected brush. Either failure reports the same BrushUnsupportedException and
        // returns without sending a request.
        if (!KeyHolder.isConnectedState(controller.getConnectionState(brush)) || !brush.usesSonosMetaData()) {
            Result2.reportError(ComposeHelpers.wrapError(new BrushUnsupportedException(brush, "getSonosMetadata", "Brush does not use Sonos metadata")));
            return;
        }
        CompositeDisposable2 disposables = (CompositeDisposable2) controller.disposables;
        BleConnection bleClient = controller.bleClient;
        String macAddress = brush.getMacAddress();
        CharacteristicDescriptor createDescriptor = ErrorReporter3.createDescriptor(brush, bleClient, macAddress);
        Observable2 request = bleClient.connectionManager.writeDescriptorValue(macAddress, codes.alchemy.oralb.blesdk.data.characteristic.model.n.d, new codes.alchemy.oralb.blesdk.data.characteristic.model.n(createDescriptor, ReadMode.READ_METADATA, ParameterKey.SONOS_TYPE.getValue()).build(), codes.alchemy.oralb.blesdk.data.characteristic.model.k1.b);
        ByteDecoder byteDecoder = new ByteDecoder(3);
        byteDecoder.bleClient = bleClient;
        byteDecoder.protocolVersion = createDescriptor;
        VarHandle.storeStoreFence();
        MapMapper mapMapper = new MapMapper(21);
        mapMapper.target = byteDecoder;
        VarHandle.storeStoreFence();
        Observable2 observeOn = request.flatMap(mapMapper).subscribeOn(SchedulerHolder.ioScheduler).observeOn(MainSchedulers.main());
        BrushDeviceLambda deviceLambda = new BrushDeviceLambda(2);
        deviceLambda.session = controller;
        deviceLambda.continuation = callback;
        VarHandle.storeStoreFence();
        MultiCallback multiCallback = new MultiCallback(23);
        multiCallback.target = deviceLambda;
        VarHandle.storeStoreFence();
        // The brush is captured only by this second handler, in capturedThird, beside the
        // controller in capturedSecond and the callback in capturedFirst.
        MultiActionHandler multiActionHandler = new MultiActionHandler(21);
        multiActionHandler.capturedSecond = controller;
        multiActionHandler.capturedFirst = callback;
        multiActionHandler.capturedThird = brush;
        VarHandle.storeStoreFence();
        MultiCallback multiCallback2 = new MultiCallback(24);
        multiCallback2.target = multiActionHandler;
        VarHandle.storeStoreFence();
        disposables.add(observeOn.subscribe(multiCallback, multiCallback2));
    }

    /**
     * Bits of i override arguments before use: the bit with value 2 forces skipSmartGuide to
     * false, the bit with value 4 turns off the adjust-only path, and the bit with value 8
     * replaces syncAction with a new MultiFunction(24). For example, i = 6 gives skipSmartGuide
     * false and adjustOnly false and keeps syncAction, while i = 0 keeps both arguments and takes
     * the adjust-only path. adjustOnly is true exactly when bit 4 is clear.
     */
    public static void updateSmartGuide(BrushSessionApi $receiver, Brush brush, boolean skipSmartGuide, DeviceSyncAction syncAction, int i) {
        ValueTransform callback = syncAction;
        boolean adjustOnly;
        if ((i & 2) != 0) {
            skipSmartGuide = false;
        }
        if ((i & 4) != 0) {
            adjustOnly = false;
        } else {
            adjustOnly = true;
        }
        if ((i & 8) != 0) {
            callback = new MultiFunction(24);
        }
        BrushSessionController controller = (BrushSessionController) $receiver;
        BleConnection bleClient = controller.bleClient;
        // On the adjust-only path, only brushes that report canAdjustSmartGuide go further. For
        // them the controller's isConnected field is cleared, and a connection watch is subscribed
        // only when the brush's state is not already connected. Every other case returns with
        // nothing subscribed.
        if (adjustOnly) {
            if (brush.canAdjustSmartGuide()) {
                controller.isConnected = false;
                if (!KeyHolder.isConnectedState(controller.getConnectionState(brush))) {
                    CompositeDisposable2 disposables = (CompositeDisposable2) controller.disposables;
                    // The connection observable is moved to the main scheduler without a
                    // subscribeOn. Its first handler is a SettingsCallback(0) holding the
                    // controller, brush and callback.
                    GattCallbackBase observeOn = bleClient.observeConnection(brush.getMacAddress()).observeOn(MainSchedulers.main());
                    SettingsCallback settingsCallback = new SettingsCallback(0);
                    settingsCallback.brushController = controller;
                    settingsCallback.brush = brush;
                    settingsCallback.callback = callback;
                    VarHandle.storeStoreFence();
                    ErrorConsumer errorConsumer = new ErrorConsumer(12);
                    errorConsumer.target = settingsCallback;
                    VarHandle.storeStoreFence();
                    BrushSessionCallback brushSessionCallback = new BrushSessionCallback(8);
                    brushSessionCallback.owner = controller;
                    brushSessionCallback.callback = callback;
                    VarHandle.storeStoreFence();
                    ErrorConsumer errorConsumer2 = new ErrorConsumer(13);
                    errorConsumer2.target = brushSessionCallback;
                    VarHandle.storeStoreFence();
                    disposables.add(observeOn.subscribe(errorConsumer, errorConsumer2));
                    return;
                }
                return;
            }
            return;
        }
        boolean smartGuideEnabled;
        // isConnected becomes true when the brush always uses smart guide or skipSmartGuide is
        // set. For example, a brush without always-on smart guide and with skipSmartGuide false
        // stores false.
        if (brush.alwaysUsesSmartGuide() || skipSmartGuide) {
            smartGuideEnabled = true;
        } else {
            smartGuideEnabled = false;
        }
        controller.isConnected = smartGuideEnabled;
        // As on the adjust path, a connection watch is added only when the brush is not already
        // connected. Its first handler is a BrushConnectionTask carrying the controller, brush,
        // skipSmartGuide and callback, so the skip choice travels with the task.
        if (!KeyHolder.isConnectedState(controller.getConnectionState(brush))) {
            CompositeDisposable2 disposables2 = (CompositeDisposable2) controller.disposables;
            GattCallbackBase observeOn2 = bleClient.observeConnection(brush.getMacAddress()).observeOn(MainSchedulers.main());
            BrushConnectionTask brushConnectionTask = new BrushConnectionTask(1);
            brushConnectionTask.context = controller;
            brushConnectionTask.brush = brush;
            brushConnectionTask.skipSmartGuide = skipSmartGuide;
            brushConnectionTask.onComplete = callback;
            VarHandle.storeStoreFence();
            ErrorConsumer errorConsumer3 = new ErrorConsumer(7);
            errorConsumer3.target = brushConnectionTask;
            VarHandle.storeStoreFence();
            BrushSessionCallback brushSessionCallback2 = new BrushSessionCallback(6);
            brushSessionCallback2.owner = controller;
            brushSessionCallback2.callback = callback;
            VarHandle.storeStoreFence();
            ErrorConsumer errorConsumer4 = new ErrorConsumer(8);
            errorConsumer4.target = brushSessionCallback2;
            VarHandle.storeStoreFence();
            disposables2.add(observeOn2.subscribe(errorConsumer3, errorConsumer4));
        }
    }

    /**
     * Sends three characteristic writes to the brush in one batch: an RTC command with parameter 0
     * to n.d, the current time to q0.b, and the local UTC offset to t1.b. The result goes to
     * MultiFunction(28) through ResultConsumer(1). The second handler, Disposable2(24), wraps a
     * BrushSessionCallback(1) with the controller and the same callback.
     */
    public static void syncBrushClock(BrushSessionApi $receiver, Brush brush) {
        ValueTransform callback = new MultiFunction(28);
        BrushSessionController controller = (BrushSessionController) $receiver;
        CompositeDisposable2 disposables = (CompositeDisposable2) controller.disposables;
        BleConnection bleConnection = controller.bleClient;
        String macAddress = brush.getMacAddress();
        CharacteristicDescriptor createDescriptor = ErrorReporter3.createDescriptor(brush, bleConnection, macAddress);
        // getOffset returns milliseconds for the current instant, daylight saving included, and
        // dividing by 60 and then by 1000 gives minutes: 19800000 ms becomes 330. Integer division
        // truncates, so sub-minute offsets are dropped.
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60 / 1000;
        BleConnectionManager connectionManager = bleConnection.connectionManager;
        CharacteristicWrite configureWrite = new CharacteristicWrite(codes.alchemy.oralb.blesdk.data.characteristic.model.n.d, new codes.alchemy.oralb.blesdk.data.characteristic.model.n(createDescriptor, ReadMode.RTC, 0).build(), false);
        Object clockCreator = codes.alchemy.oralb.blesdk.data.characteristic.model.q0.CREATOR;
        // Seconds since 2000-01-01T00:00:00Z, little-endian
        long seconds = (System.currentTimeMillis() - 946684800000L) / 1000L;
        // Only the low 32 bits of seconds are sent, lowest byte first, with each shift and mask
        // picking one byte: seconds 0x12345678 yields 78 56 34 12.
        byte[] clockBytes = {(byte) (seconds & 0xffL), (byte) (seconds >> 8 & 0xffL), (byte) (seconds >> 16 & 0xffL),
                (byte) (seconds >> 24 & 0xffL)};
        CharacteristicWrite clockWrite = new CharacteristicWrite(codes.alchemy.oralb.blesdk.data.characteristic.model.q0.b, clockBytes, false);
        Object timezoneCreator = codes.alchemy.oralb.blesdk.data.characteristic.model.t1.CREATOR;
        // UTC offset in quarter hours
        byte[] timezoneBytes = {(byte) (offsetMinutes % 60 / 15 + offsetMinutes / 60 * 4)};
        CharacteristicWrite timezoneWrite = new CharacteristicWrite(codes.alchemy.oralb.blesdk.data.characteristic.model.t1.b, timezoneBytes, false);
        // The RTC command sits first in the list, ahead of the clock and timezone values.
        Disposable3 disposable = connectionManager.writeCharacteristicBatch(macAddress, AppUtils3.listOf(new CharacteristicWrite[]{configureWrite, clockWrite, timezoneWrite})).subscribeOn(SchedulerHolder.ioScheduler).observeOn(MainSchedulers.main());
        ResultConsumer resultConsumer = new ResultConsumer(1);
        resultConsumer.target = callback;
        VarHandle.storeStoreFence();
        BrushSessionCallback brushSessionCallback = new BrushSessionCallback(1);
        brushSessionCallback.owner = controller;
        brushSessionCallback.callback = callback;
        VarHandle.storeStoreFence();
        Disposable2 disposable2 = new Disposable2(24);
        disposable2.target = brushSessionCallback;
        VarHandle.storeStoreFence();
        disposables.add(disposable.subscribe(resultConsumer, disposable2));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. At
        // the call site T is inferred as RuntimeException, so callers need no throws clause. The
        // RuntimeException return type exists only so callers can write throw; the method never
        // returns normally.
        throw (T) thrown;
    }
}
