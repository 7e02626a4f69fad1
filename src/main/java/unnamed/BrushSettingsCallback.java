/*
 * Handles one step of a brush session; the mode fixed at construction picks one of two paths. Mode
 * 0 turns on brush notifications, subscribes the controller to connection events for the brush's
 * MAC address, and completes the callback at once with unit. Any other mode treats the argument as
 * a freshly read Brush. When the controller has a brushListener, it may reset brush settings after
 * certain Sonos firmware upgrades, then updates stored brush data and starts a background task; it
 * then reads Sonos metadata if needed and passes the Brush to the callback. brushController, brush
 * and callback must be assigned before invoke, since both paths read all three.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes;
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder;
import codes.alchemy.oralb.blesdk.data.characteristic.model.z0;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

public final class BrushSettingsCallback implements ValueTransform {

    /**
     * Supplies bleClient and callbackSink in mode 0, and brushListener in the other mode.
     */
    public BrushSessionController brushController;

    /**
     * Mode 0 observes this brush's MAC address, and the metadata read uses this field rather than
     * the Brush passed to invoke.
     */
    public Brush brush;

    /**
     * Receives Result2 of unit in mode 0 and Result2 of the new Brush otherwise.
     */
    public ValueTransform callback;

    /**
     * 0 selects connection setup, and every other value selects new-brush handling.
     */
    public final int mode;

    public BrushSettingsCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {

        final UnitValue unit = UnitValue.INSTANCE;

        switch (this.mode) {
            case 0: {
                BrushSessionController controller = this.brushController;
                Brush brush = this.brush;
                ValueTransform callback = this.callback;

                // Notifications are switched on before the connection subscription is made.
                controller.setNotificationsEnabled(brush, true);
                // The subscription is added to the controller's callbackSink, which is cast to
                // SubscriptionSet, so that set holds it.
                SubscriptionSet callbackSink = (SubscriptionSet) controller.callbackSink;
                EventStream connectionEvents = controller.bleClient
                        .observeConnection(brush.getMacAddress())
                        .observeOn(UiSchedulers.main());
                // Each event goes to DeviceConnectionCallback(5) wrapped in ConsumerAdapter(14),
                // and errors go to EventListener2(5) wrapped in ConsumerAdapter(15); both handlers
                // carry the same controller.
                DeviceConnectionCallback connectionCallback = new DeviceConnectionCallback(5);
                connectionCallback.controller = controller;
                ConsumerAdapter onNext = new ConsumerAdapter(14);
                onNext.delegate = connectionCallback;
                EventListener2 errorListener = new EventListener2(5);
                errorListener.controller = controller;
                ConsumerAdapter onError = new ConsumerAdapter(15);
                onError.delegate = errorListener;
                callbackSink.add(connectionEvents.subscribe(onNext, onError));
                // The callback completes right after subscribing and does not wait for a
                // connection event.
                callback.invoke(Result2.of(unit));
                return unit;
            }

            default: {
                BrushSessionController controller = this.brushController;
                Brush brush = this.brush;
                ValueTransform callback = this.callback;

                // In non-zero modes the argument must be a Brush, or this cast throws
                // ClassCastException.
                Brush newBrush = (Brush) value;

                BrushSettingsManager brushListener = controller.brushListener;

                // With no listener, the whole settings block is skipped and only the metadata read
                // and the callback run.
                if (brushListener != null) {
                    ObservableValue sessionStoreHolder = brushListener.sessionStoreHolder;
                    ObservableValue brushFlow = brushListener.brushFlow;
                    BrushSyncRepository brushRepository = brushListener.brushRepository;
                    AppPreferenceStore store = brushRepository.brushStore;
                    Boolean migrationEnabled = (Boolean) store.migrationEnabledFlow.getLatest();

                    // A null migration flag counts as disabled.
                    if (migrationEnabled != null ? migrationEnabled.booleanValue() : false) {
                        Brush currentBrush = (Brush) brushFlow.getValue();
                        // The same software version as the held brush marks the session false and
                        // skips migration; a missing held brush always takes the migration check.
                        if (currentBrush != null && newBrush.getSoftwareVersion() == currentBrush.getSoftwareVersion()) {
                            sessionStoreHolder.setValue(Boolean.FALSE);
                        } else {
                            sessionStoreHolder.setValue(Boolean.TRUE);
                            Brush.Type deviceType = newBrush.getDeviceType();
                            Brush previousBrush = (Brush) brushFlow.getValue();
                            int oldVersion;
                            if (previousBrush != null) {
                                oldVersion = previousBrush.getSoftwareVersion();
                            } else {
                                // With no previous brush the old version is 0, which matches none
                                // of the version pairs below, so no reset happens.
                                oldVersion = 0;
                            }

                            int newVersion = newBrush.getSoftwareVersion();

                            ChargerRepository chargerRepository = brushListener.chargerRepository;
                            EventLogger userStore = brushListener.userStore;

                            // SONOS firmware upgrades that require the brush settings to be reset
                            if (deviceType == Brush.Type.SONOS && (oldVersion == 21 && newVersion == 50
                                    || oldVersion == 22 && newVersion == 25
                                    || oldVersion == 23 && newVersion == 25)) {
                                String message = MessageBuilder.concat("[FirmwareMigration] Start migration ",
                                        oldVersion, newVersion, " to ");
                                EmptyAttributes attributes = EmptyAttributes.INSTANCE;
                                userStore.log(message, attributes);

                                ChargerDataSource dataSource = chargerRepository.dataSource;
                                // Starts the charger-side migration task on the data source's own
                                // coroutine scope, and it runs alongside the reset below.
                                CommonUtils.launch(dataSource.coroutineScope, null, null,
                                        new FirmwareMigrationTask(dataSource, null), 3);

                                // The reset runs only if brushFlow still holds a brush; that brush
                                // supplies the protocol version for both writes.
                                Brush latest = (Brush) brushFlow.getValue();
                                if (latest != null) {
                                    userStore.log("[FirmwareMigration] Start Reset Brush settings", attributes);
                                    // The listener is marked as having changed modes before any
                                    // settings are written.
                                    brushListener.modesChanged = true;
                                    Brush brushToSync = (Brush) brushFlow.getValue();

                                    if (brushToSync != null) {
                                        // The brush clock is synced only when brushFlow is re-read
                                        // and is still non-null.
                                        BleDeviceRequests.syncBrushClock(brushListener.bluetoothManager, brushToSync);
                                    }

                                    z0 refillState = z0.a;
                                    ZonedDateTime refillDate = (ZonedDateTime) chargerRepository.badgeState.getValue();
                                    // Days from today until the refill date, 90 when no date is set
                                    int daysLeft;
                                    if (refillDate != null) {
                                        ChronoUnit days = ChronoUnit.DAYS;
                                        ZonedDateTime today = LocalDate.now().atStartOfDay(ZoneId.systemDefault());
                                        // Counts whole days from today's local midnight: a refill
                                        // date three days ahead gives 3, and a past date gives a
                                        // negative count.
                                        daysLeft = (int) days.between(today, refillDate);
                                    } else {
                                        daysLeft = 90;
                                    }
                                    int targetCount = ((Number) chargerRepository.targetCount.getValue()).intValue();
                                    ProtocolVersion protocolVersion = latest.getProtocolVersion();

                                    brushListener.writeRefillReminder(new RefillReminder(refillState, daysLeft,
                                            targetCount, null, null, protocolVersion, 24, null));

                                    // A missing quadrant timer setting defaults to on.
                                    ControlMode quadrantTimer = (ControlMode) store.quadrantTimerFlow.getLatest();

                                    boolean timerOn;
                                    if (quadrantTimer != null) {
                                        timerOn = quadrantTimer.isOn();
                                    } else {
                                        timerOn = true;
                                    }

                                    boolean vibrateOn;
                                    // A missing vibration setting also defaults to on.
                                    Boolean vibrateOnMaybe = (Boolean) store.expirationFlow.getLatest();

                                    if (vibrateOnMaybe != null) {
                                        vibrateOn = vibrateOnMaybe;
                                    } else {
                                        vibrateOn = true;
                                    }

                                    brushListener.setBrushTimer(timerOn, vibrateOn);

                                    // When both are off the quadrant timers are set; otherwise the
                                    // distribution comes from firmwareState and syncState.
                                    if (!timerOn && !vibrateOn) {
                                        brushListener.setQuadrantTimers();
                                    } else {
                                        brushListener.setQuadrantDistribution(
                                                (Integer) brushRepository.firmwareState.getValue(),
                                                (Integer) brushRepository.syncState.getValue());
                                    }

                                    // Re-sends the listener's current modes, tagged with the
                                    // latest brush's protocol version.
                                    brushListener.onBrushModesChanged(
                                            new BrushModes(
                                                    latest.getProtocolVersion(),
                                                    brushListener.getBrushModes())
                                    );

                                    userStore.log("[FirmwareMigration] Reset Brush settings complete", attributes);
                                }
                            }
                        }
                    }

                    // Runs for every new brush while a listener exists, whether or not migration
                    // ran.
                    Brush storedBrush = (Brush) brushRepository.brushState.getValue();
                    if (storedBrush != null) {
                        List pressureScreens = BrushMappings.pressureScreens;

                        if (storedBrush.getProtocolVersion().compareTo(ProtocolVersion.V005) >= 0) {
                            store.setFeatureEnabled(false);
                        } else {
                            store.setFeatureEnabled(false);
                        }
                    } else {
                        store.setFeatureEnabled(false);
                    }

                    // The new brush info is saved only if the store already has a saved brush.
                    if ((Brush) store.savedBrush.getValue() != null) {
                        brushRepository.saveBrushInfo(newBrush);
                    }

                    // Hands the listener and the new brush to a ResumableTask on the listener's
                    // ioScope.
                    CommonUtils.launch(brushListener.ioScope, null, null,
                            new ResumableTask(brushListener, newBrush, null, 23), 3);
                }

                // The condition checks the new Brush, but the metadata read targets the brush
                // field.
                if (newBrush.usesSonosMetaData()) {
                    BleDeviceRequests.readSonosMetadata(controller, brush);
                }

                // The callback gets the new Brush even when no listener was present.
                callback.invoke(Result2.of(newBrush));
                return unit;
            }
        }
    }
}
