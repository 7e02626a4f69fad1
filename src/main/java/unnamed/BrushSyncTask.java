/*
 * Runs a repeating brush and charger sync step on Android Handlers. The variant is fixed at
 * construction and selects one of two jobs, and both read and change state on the shared
 * BrushSyncManager set in viewModel. Variant 0 waits until a brush is saved, checking again every
 * second. Once one is, it runs one sync pass: session sync, week-start write, post-brushing stats,
 * service data reads and an optional brush info read. Any other variant reposts itself every
 * second and starts a reconnect of the saved brush or a charger state read when auto-connect is on
 * and the device is not connected.
 */
package unnamed;

import android.os.Handler;
import android.telephony.TelephonyManager;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import java.lang.invoke.VarHandle;
import java.util.Calendar;
import java.util.UUID;

public final class BrushSyncTask implements Runnable {
    /**
     * Shared sync state that run reads and updates; it must be set before the task is first
     * posted, or run fails on the first field access.
     */
    public BrushSyncManager viewModel;

    // 0: one-time sync of the saved brush; otherwise: periodic reconnect of brush and charger.
    public final int variant;

    /**
     * The variant picks the behaviour of run: 0 for the one-pass sync, anything else for the
     * repeating reconnect loop.
     */
    public BrushSyncTask(int variant) {
        this.variant = variant;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                BrushSyncManager brushSyncManager = this.viewModel;
                Handler handler = brushSyncManager.refillHolder;
                BrushSessionController bluetoothManager = brushSyncManager.bluetoothManager;
                ObservableValue observableValue = brushSyncManager.brushFlow;
                // A null brush means no brush is saved yet, so the else branch polls again instead
                // of syncing.
                if (observableValue.getValue() != null) {
                    BleConnection bleConnection = bluetoothManager.bleClient;
                    AppPreferenceStore appPreferenceStore = brushSyncManager.brushRepository.preferences;
                    if (brushSyncManager.timerSyncing) {
                        brushSyncManager.syncBrushState();
                    }
                    // The session sync starts only when no session sync or timer is pending and
                    // the brush is not in the RUN state. Setting sessionSyncing to true first
                    // keeps later passes from starting a second one while this one is in progress.
                    if (!brushSyncManager.sessionSyncing && !brushSyncManager.timerPending && brushSyncManager.brushInfoHolder.getValue() != ToothbrushState.RUN) {
                        brushSyncManager.sessionSyncing = true;
                        brushSyncManager.requestColor();
                        ControlMode controlMode = (ControlMode) appPreferenceStore.quadrantTimerFlow.latest();
                        // A missing control mode counts as on, so with no saved preference the
                        // quadrant distribution is reset rather than the quadrant timers written.
                        if (controlMode != null ? controlMode.isOn() : true) {
                            brushSyncManager.setQuadrantDistribution(null, null);
                        } else {
                            brushSyncManager.setQuadrantTimers();
                        }
                        brushSyncManager.requestColorStatus();
                        brushSyncManager.requestRefillReminder();
                        Logger5 logger = Listeners.defaultHelper;
                        logger.info("Offline Sync type: " + UpdateMode.AUTOMATIC);
                        logger.info(DateTimeUtilsKt.concat("Offline Sync connect: ", CollectionUtils.describe((ConnectionState4) brushSyncManager.foregroundStateFlow.latest())));
                        // The offline sync job runs on the IO scope, and SYNC_COMPLETE is posted
                        // right after it is launched, without waiting for the job to finish.
                        CoroutineLauncher.launchJob(brushSyncManager.ioScope, null, null, new OfflineSyncJob(brushSyncManager, false, null), 3);
                        brushSyncManager.syncStateFlow.post(SyncState.SYNC_COMPLETE);
                        // Schedules alarmStore on the timer handler 5000 ms after the session sync
                        // starts.
                        brushSyncManager.timerHandler.postDelayed(brushSyncManager.alarmStore, 5000L);
                    }
                    Brush brush = (Brush) observableValue.getValue();
                    if (brush != null) {
                        WeekStartDayCompanion weekStartCompanion = WeekStartDay.Companion;
                        WeekStartDay weekStart;
                        // Maps the Calendar first day of week to the brush setting. The Calendar
                        // values are 1 for Sunday, 2 for Monday and 7 for Saturday. Any other
                        // start day, such as Friday (6), falls back to MONDAY.
                        switch (Calendar.getInstance().getFirstDayOfWeek()) {
                            case 1:
                                weekStart = WeekStartDay.SUNDAY;
                                break;
                            case 2:
                                weekStart = WeekStartDay.MONDAY;
                                break;
                            case 7:
                                weekStart = WeekStartDay.SATURDAY;
                                break;
                            default:
                                weekStart = WeekStartDay.MONDAY;
                                break;
                        }
                        MultiFunction multiFunction = new MultiFunction(29);
                        weekStart.getClass();
                        CompositeDisposable2 composite = (CompositeDisposable2) bluetoothManager.subscriptions;
                        String macAddress = brush.getMacAddress();
                        CharacteristicDescriptor protocol = ErrorReporter3.resolveProtocol(brush, bleConnection, macAddress);
                        // Builds a Configure write that sends START_WEEK_DAY with the chosen day's
                        // value. The write runs on the IO scheduler and reports on the main
                        // thread.
                        CompletableTask write = bleConnection.manager.writeCharacteristicBatch(macAddress, AppUtils3.listOfOne(new CharacteristicWrite(codes.alchemy.oralb.blesdk.data.characteristic.model.Configure.configureUuid, new codes.alchemy.oralb.blesdk.data.characteristic.model.Configure(protocol, DeviceCommand2.START_WEEK_DAY, weekStart.getValue()).build(), false))).runOn(BackgroundSchedulers.io).notifyOn(MainThread.scheduler());
                        ResultCallback resultCallback = new ResultCallback(4);
                        resultCallback.target = multiFunction;
                        // The store-store fence keeps the callback's field writes ordered before
                        // the object is handed to the subscription, which may run on another
                        // thread.
                        VarHandle.storeStoreFence();
                        BrushSessionCallback brushSessionCallback = new BrushSessionCallback(7);
                        brushSessionCallback.owner = bluetoothManager;
                        brushSessionCallback.callback = multiFunction;
                        VarHandle.storeStoreFence();
                        ErrorCallback errorCallback = new ErrorCallback(9);
                        errorCallback.source = brushSessionCallback;
                        VarHandle.storeStoreFence();
                        // Adding the subscription to the controller's composite ties its lifetime
                        // to that composite, so disposing the composite cancels the write.
                        composite.add(write.subscribeWith(resultCallback, errorCallback));
                    }
                    SyncStepCallback syncStepCallback = new SyncStepCallback(1);
                    syncStepCallback.viewModel = brushSyncManager;
                    VarHandle.storeStoreFence();
                    // Post-brushing stats and the brush state refresh run on every pass with a
                    // saved brush, whether or not a session sync was started above.
                    brushSyncManager.requestPostBrushingStats(syncStepCallback);
                    brushSyncManager.refreshBrushState();
                    // The brush is read again from the flow because the calls above may have
                    // changed it; a null brush here skips the service data reads.
                    Brush brush2 = (Brush) observableValue.getValue();
                    if (brush2 != null) {
                        TimeslotResultLogger timeslotLogger = new TimeslotResultLogger(2);
                        if (brush2.hasServiceData()) {
                            CompositeDisposable2 composite2 = (CompositeDisposable2) bluetoothManager.subscriptions;
                            String macAddress2 = brush2.getMacAddress();
                            CharacteristicDescriptor protocolVersion2 = brush2.getProtocolVersion();
                            bleConnection.getClass();
                            BleConnectionManager bleConnectionManager = bleConnection.manager;
                            macAddress2.getClass();
                            protocolVersion2.getClass();
                            UUID configureUuid = codes.alchemy.oralb.blesdk.data.characteristic.model.Configure.configureUuid;
                            DeviceCommand2 readData = DeviceCommand2.READ_DATA;
                            // Service data A is fetched by writing a READ_DATA Configure command
                            // and then reading the SelectedData characteristic. Service data B
                            // below uses the same pair with SERVICE_DATA_B.
                            byte[] requestA = new codes.alchemy.oralb.blesdk.data.characteristic.model.Configure(protocolVersion2, readData, ServiceDataType.SERVICE_DATA_A.getValue()).build();
                            UUID selectedDataUuid = codes.alchemy.oralb.blesdk.data.characteristic.model.SelectedData.selectedDataUuid;
                            Observable2 readA = bleConnectionManager.writeAndRead(macAddress2, configureUuid, requestA, selectedDataUuid);
                            ServiceDataParser parserA = new ServiceDataParser(5);
                            parserA.connection = bleConnection;
                            parserA.protocol = protocolVersion2;
                            VarHandle.storeStoreFence();
                            MapperAdapter mapperA = new MapperAdapter(28);
                            mapperA.delegate = parserA;
                            VarHandle.storeStoreFence();
                            // Each raw reply is decoded with the brush's protocol version and then
                            // moved onto the IO scheduler.
                            Observable2 mappedA = readA.transform(mapperA);
                            TaskScheduler io = BackgroundSchedulers.io;
                            ObservableSource2 sourceA = mappedA.executeOn(io);
                            String macAddress3 = brush2.getMacAddress();
                            CharacteristicDescriptor protocolVersion3 = brush2.getProtocolVersion();
                            Observable2 readB = bleConnectionManager.writeAndRead(macAddress3, configureUuid, new codes.alchemy.oralb.blesdk.data.characteristic.model.Configure(protocolVersion3, readData, ServiceDataType.SERVICE_DATA_B.getValue()).build(), selectedDataUuid);
                            ByteDecoder decoderB = new ByteDecoder(2);
                            decoderB.connection = bleConnection;
                            decoderB.protocol = protocolVersion3;
                            VarHandle.storeStoreFence();
                            MapMapper mapperB = new MapMapper(20);
                            mapperB.delegate = decoderB;
                            VarHandle.storeStoreFence();
                            ObservableSource2 sourceB = readB.transform(mapperB).executeOn(io);
                            ServiceDataMerger merger = new ServiceDataMerger(19);
                            MultiCallback multiCallback = new MultiCallback(28);
                            multiCallback.target = merger;
                            VarHandle.storeStoreFence();
                            ZipFunctionAdapter zipper = new ZipFunctionAdapter(4);
                            zipper.source = multiCallback;
                            VarHandle.storeStoreFence();
                            // Joins the decoded A and B results into one value through the merger
                            // and delivers it on the main thread. Neither half is handled alone.
                            Observable2 combined = Observable2.combine(ZipDefaults.DEFAULT, zipper, sourceA, sourceB).deliverOn(MainThread.scheduler());
                            BrushDeviceLambda brushDeviceLambda = new BrushDeviceLambda(4);
                            brushDeviceLambda.session = bluetoothManager;
                            brushDeviceLambda.continuation = timeslotLogger;
                            VarHandle.storeStoreFence();
                            MultiCallback multiCallback2 = new MultiCallback(29);
                            multiCallback2.target = brushDeviceLambda;
                            VarHandle.storeStoreFence();
                            BrushDeviceLambda brushDeviceLambda2 = new BrushDeviceLambda(5);
                            brushDeviceLambda2.session = bluetoothManager;
                            brushDeviceLambda2.continuation = timeslotLogger;
                            VarHandle.storeStoreFence();
                            ErrorHandlerAdapter errorHandler = new ErrorHandlerAdapter(0);
                            errorHandler.source = brushDeviceLambda2;
                            VarHandle.storeStoreFence();
                            // Success and error both go to callbacks that share the same
                            // controller and timeslot logger. The subscription is kept in the
                            // controller's composite.
                            composite2.add(combined.observeWith(multiCallback2, errorHandler));
                        } else {
                            Result2.box(Results.failure(new DeviceOperationError(brush2, "getServiceData", "Brush does not have service data")));
                        }
                    }
                    Boolean readBrushInfo = (Boolean) appPreferenceStore.getBrushInfoFlow.latest();
                    // The brush info read runs only when the stored flag is true; a missing flag
                    // counts as false.
                    if (readBrushInfo != null ? readBrushInfo.booleanValue() : false) {
                        Brush brush3 = (Brush) observableValue.getValue();
                        if (brush3 != null) {
                            BleDeviceRequests.readBrushInfo(bluetoothManager, brush3);
                        }
                    }
                } else {
                    Listeners.defaultHelper.debug("Brush not yet saved, check again in 1s");
                    // Removing pending copies of this runnable before reposting keeps at most one
                    // poll queued on this handler, even if run is entered from several places.
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 1000L);
                }
                return;
            }
            default: {
                BrushSyncManager brushSyncManager = this.viewModel;
                Handler handler = brushSyncManager.brushLightHolder;
                ObservableValue chargerFlow = brushSyncManager.chargerFlow;
                TelephonyManager telephonyManager = brushSyncManager.telephonyManager;
                BrushSessionController bluetoothManager = brushSyncManager.bluetoothManager;
                // Auto-connect is attempted only when the global toggle is On and no BLE client is
                // attached to the manager's connection.
                boolean clientAttached = brushSyncManager.bleConnection.client != null;
                boolean autoConnect = (ToggleState) DefaultStates.autoConnectState.getValue() == ToggleState.On && !clientAttached;
                if (autoConnect) {
                    Brush brush = brushSyncManager.currentBrush();
                    // The brush reconnect runs when no brush is saved or the saved one is not
                    // connected, and only while deviceModeHolder is false. Once that flag is set,
                    // later ticks do not start another reconnect.
                    if ((brush != null ? !KeyHolder.isConnected(bluetoothManager.getConnectionState(brush)) : true) && !brushSyncManager.deviceModeHolder) {
                        Brush savedBrush;
                        boolean reconnecting;
                        // No reconnect is started when the network operator name equals "Android"
                        // or no brush is saved. The flag then stays false, so the next tick tries
                        // again.
                        if (!"Android".equals(telephonyManager.getNetworkOperatorName()) && (savedBrush = brushSyncManager.currentBrush()) != null) {
                            CoroutineLauncher.launchJob(brushSyncManager.ioScope, brushSyncManager.mainScope, null, new ReconnectSavedBrushJob(brushSyncManager, savedBrush, null), 2);
                            reconnecting = true;
                        } else {
                            reconnecting = false;
                        }
                        // Records whether a reconnect job was launched. Clearing this flag is left
                        // to other code.
                        brushSyncManager.deviceModeHolder = reconnecting;
                    }
                }
                if (autoConnect) {
                    Charger charger = (Charger) chargerFlow.getValue();
                    boolean connected;
                    if (charger != null) {
                        BleConnection bleConnection = bluetoothManager.bleClient;
                        String macAddress = charger.getMacAddress();
                        bleConnection.getClass();
                        macAddress.getClass();
                        // The charger counts as connected only if it is saved and the BLE manager
                        // reports it connected for its MAC address.
                        connected = KeyHolder.isConnected(KeyHolder.snapshot(bleConnection.manager.connectionStatus(macAddress)));
                    } else {
                        connected = false;
                    }
                    // Works like the brush path: gcasHolder blocks a second charger state read
                    // while it is true, and it becomes true only when a read was actually started.
                    if (!connected && !brushSyncManager.gcasHolder) {
                        boolean reading;
                        Charger savedCharger;
                        if (!"Android".equals(telephonyManager.getNetworkOperatorName()) && (savedCharger = (Charger) chargerFlow.getValue()) != null) {
                            ChargerStateCallback callback = new ChargerStateCallback(1);
                            callback.viewModel = brushSyncManager;
                            VarHandle.storeStoreFence();
                            bluetoothManager.readChargerState(savedCharger, callback);
                            reading = true;
                        } else {
                            reading = false;
                        }
                        brushSyncManager.gcasHolder = reading;
                    }
                }
                // Reposts itself every 1000 ms on the brush-light handler whatever happened above,
                // so this variant keeps running until its callbacks are removed elsewhere.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 1000L);
                return;
            }
        }
    }
}
