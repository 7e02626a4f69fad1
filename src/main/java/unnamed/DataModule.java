/*
 * Builds one object per dependency definition, choosing the definition by the index fixed at
 * construction. invoke casts the definition scope to Scope2, looks up each needed dependency by
 * passing its class reference to module.get, assigns the results to the fields of a new object and
 * returns it. Several definitions share objects: the brush repository at index 1 copies preference
 * references from the preference store, the sync manager at index 4 copies them again from that
 * repository, and the firmware updater at index 9 observes what the sync manager holds. The
 * education definitions share one content holder: index 22 overwrites its state and index 20
 * appends items to it. Most branches end with a store-store fence before returning.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.contentful.java.cda.CDAClient;
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.data.userprogress.UserProgressDatabase;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDataProgressTracker;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Dependency definitions; {@link #index} selects which object is built.
 */
public final class DataModule implements ScopedFactory {
    /**
     * Set once by the constructor and read by invoke on every call. The values 0 to 28 each select
     * their own branch; any other value, negative ones included, falls to the default branch,
     * which builds a ChallengeSession.
     */
    public final int index;

    public DataModule(int index) {
        this.index = index;
    }

    /**
     * Every branch ignores parameters and casts definitionScope to Scope2, so a scope of any other
     * type fails with ClassCastException. Every branch except index 7 creates at least one new
     * object per call; index 7 always returns the same DefaultStates.instance.
     */
    @Override
    public final Object invoke(Object definitionScope, Object parameters) {
        switch (this.index) {
            case 0: {
                Scope2 module = (Scope2) definitionScope;
                Logger4 logger = new Logger4();
                // storeStoreFence keeps the stores made while building the object from being
                // reordered after later stores. This means the field writes come before any store
                // that publishes the returned reference.
                VarHandle.storeStoreFence();
                return logger;
            }
            case 1: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                // Each dependency is fetched by passing its class reference to module.get, with
                // the other two arguments null, and then cast to the expected type. If the scope
                // binds an object of another type, the cast throws ClassCastException here.
                AppPreferenceStore preferenceStore = (AppPreferenceStore) module.get(null, classes.kotlinClass(AppPreferenceStore.class), null);
                ConfigRepository configRepository = (ConfigRepository) module.get(null, classes.kotlinClass(ConfigRepository.class), null);
                EventTracker eventTracker = (EventTracker) module.get(null, classes.kotlinClass(EventTracker.class), null);
                ServiceHub2 serviceHub = (ServiceHub2) module.get(null, classes.kotlinClass(ServiceHub2.class), null);
                BrushSyncRepository repository = new BrushSyncRepository();
                repository.preferenceStore = preferenceStore;
                repository.configRepository = configRepository;
                repository.eventTracker = eventTracker;
                repository.serviceHub = serviceHub;
                // The repository keeps the preference store's selectedBrush observable itself.
                // brushFlow is seeded once with the brush that observable holds at this moment,
                // which can be null when no brush is stored. Later changes to the observable are
                // not pushed into brushFlow by this line.
                repository.brushFlow = CloseUtils.mutableStateFlow((Brush) (repository.selectedBrush = preferenceStore.selectedBrush).getValue());
                // These seven fields receive the store's own preference objects, not copies. A
                // write made through the repository therefore reaches the store. Index 4 copies
                // the same references again into the sync manager, so all three objects share one
                // set of preferences.
                repository.sessionPreference = preferenceStore.sessionPreference;
                repository.syncPreference = preferenceStore.syncPreference;
                repository.modePreference = preferenceStore.modePreference;
                repository.timerPreference = preferenceStore.timerPreference;
                repository.pressurePreference = preferenceStore.pressurePreference;
                repository.zonePreference = preferenceStore.zonePreference;
                repository.regionPreference = preferenceStore.regionPreference;
                VarHandle.storeStoreFence();
                return repository;
            }
            case 2: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                ConnectionRepository connectionRepository = (ConnectionRepository) module.get(null, classes.kotlinClass(ConnectionRepository.class), null);
                TypeResolver typeResolver = (TypeResolver) module.get(null, classes.kotlinClass(TypeResolver.class), null);
                // The holder stores only the connection repository. Index 4 resolves a
                // SessionHolder3 from the scope as the manager's connectionHolder.
                SessionHolder3 holder = new SessionHolder3();
                holder.connectionRepository = connectionRepository;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 3: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                BrushSyncManager syncManager = (BrushSyncManager) module.get(null, classes.kotlinClass(BrushSyncManager.class), null);
                FirmwareUpdateChecker updateChecker = (FirmwareUpdateChecker) module.get(null, classes.kotlinClass(FirmwareUpdateChecker.class), null);
                EmbraceAnalyticsReporter analyticsReporter = (EmbraceAnalyticsReporter) module.get(null, classes.kotlinClass(EmbraceAnalyticsReporter.class), null);
                // The dispatcher, the firmware source and the three delays are all read from
                // static defaults, so every ForcedOtaUpdate built here starts with the same
                // settings. initialDelayMs, retryDelayMs and timeoutMs receive those values
                // unchanged.
                TaskDispatcher dispatcher = DispatcherProvider.background;
                FirmwareSource firmwareSource = OtaDefaults.firmwareSource;
                long initialDelay = ForcedOtaUpdate.initialDelay;
                long retryDelay = ForcedOtaUpdate.retryDelay;
                long timeout = ForcedOtaUpdate.timeout;
                ForcedOtaUpdate update = new ForcedOtaUpdate();
                update.syncManager = syncManager;
                update.updateChecker = updateChecker;
                update.analyticsReporter = analyticsReporter;
                update.dispatcher = dispatcher;
                update.firmwareSource = firmwareSource;
                update.initialDelayMs = initialDelay;
                update.retryDelayMs = retryDelay;
                update.timeoutMs = timeout;
                // progress is created already holding OtaProgress.initial, so anything reading it
                // gets a value before an update reports progress.
                update.progress = CloseUtils.mutableStateFlow(OtaProgress.initial);
                VarHandle.storeStoreFence();
                return update;
            }
            case 4: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                BrushSessionController sessionController = (BrushSessionController) module.get(null, classes.kotlinClass(BrushSessionController.class), null);
                SessionHolder2 sessionHolder = (SessionHolder2) module.get(null, classes.kotlinClass(SessionHolder2.class), null);
                DeviceScanner deviceScanner = (DeviceScanner) module.get(null, classes.kotlinClass(DeviceScanner.class), null);
                BrushAnalytics brushAnalytics = (BrushAnalytics) module.get(null, classes.kotlinClass(BrushAnalytics.class), null);
                // The telephony service is requested from the application held by the scope.
                // ContextCompat returns null when the service is unavailable, and requireNonNull
                // then throws NullPointerException, so this definition cannot be built on a device
                // without that service.
                Object systemService = ContextCompat.getSystemService(ContextHelper.application(module), TelephonyManager.class);
                TelephonyManager telephonyManager = (TelephonyManager) Objects.requireNonNull(systemService);
                // The BrushSyncRepository resolved here, the type built at index 1, supplies the
                // selected brush and the preference references that are copied into the manager
                // further down.
                BrushSyncRepository syncRepository = (BrushSyncRepository) module.get(null, classes.kotlinClass(BrushSyncRepository.class), null);
                ChargerUpdater chargerUpdater = (ChargerUpdater) module.get(null, classes.kotlinClass(ChargerUpdater.class), null);
                Binding binding = (Binding) module.get(null, classes.kotlinClass(Binding.class), null);
                FirmwareUpdateChecker updateChecker = (FirmwareUpdateChecker) module.get(null, classes.kotlinClass(FirmwareUpdateChecker.class), null);
                AppPreferenceStore preferenceStore = (AppPreferenceStore) module.get(null, classes.kotlinClass(AppPreferenceStore.class), null);
                FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) module.get(null, classes.kotlinClass(FeatureFlagsAndValues.class), null);
                SessionHolder3 connectionHolder = (SessionHolder3) module.get(null, classes.kotlinClass(SessionHolder3.class), null);
                EmbraceAnalyticsReporter analyticsReporter = (EmbraceAnalyticsReporter) module.get(null, classes.kotlinClass(EmbraceAnalyticsReporter.class), null);
                Lazy2 lazyHolder = (Lazy2) module.get(null, classes.kotlinClass(Lazy2.class), null);
                DefaultSettings defaultSettings = DefaultSettings.instance;
                DefaultStates defaultStates = DefaultStates.instance;
                DefaultModes defaultModes = DefaultModes.instance;
                ClockProvider clock = ClockProvider.instance;
                TaskDispatcher backgroundDispatcher = DispatcherProvider.background;
                UiDispatcher uiDispatcher = UiDispatcher.main;
                // The manager is filled in stages. Dependencies come first, then pendingRequests
                // and the supported flag, then the observable holders, then the handlers and their
                // tasks. Listener registration on the session controller and the initial posted
                // values come last, after every field exists.
                BrushSyncManager manager = new BrushSyncManager();
                manager.sessionController = sessionController;
                manager.sessionHolder = sessionHolder;
                manager.deviceScanner = deviceScanner;
                manager.brushAnalytics = brushAnalytics;
                manager.telephonyManager = telephonyManager;
                manager.syncRepository = syncRepository;
                manager.chargerUpdater = chargerUpdater;
                manager.binding = binding;
                manager.updateChecker = updateChecker;
                manager.preferenceStore = preferenceStore;
                manager.connectionHolder = connectionHolder;
                manager.analyticsReporter = analyticsReporter;
                manager.clock = clock;
                manager.uiDispatcher = uiDispatcher;
                manager.lazyHolder = lazyHolder;
                // pendingRequests holds a back reference to the manager and a TreeMap, so its
                // entries are kept sorted by key rather than by insertion order. The fence orders
                // both writes before pendingRequests is stored into the manager.
                PendingRequests pendingRequests = new PendingRequests();
                pendingRequests.owner = manager;
                pendingRequests.requests = new TreeMap<>();
                VarHandle.storeStoreFence();
                manager.pendingRequests = pendingRequests;
                // isSupported is called on a manager that is only partly built. The dependency
                // fields above are already set, but the observable fields below are not yet
                // created. unsupported stores the negation of its answer.
                manager.unsupported = !manager.isSupported();
                // This is the repository's reference, which index 1 took from the preference
                // store. The store, the repository and the manager therefore all point at one
                // brush observable.
                manager.selectedBrush = syncRepository.selectedBrush;
                // chargerLiveState keeps the charger updater's state object, and chargerState
                // holds a flow built from that same object, so both fields follow one source.
                manager.chargerState = FlowUtils.asFlow(manager.chargerLiveState = chargerUpdater.state);
                manager.syncRequests = new Dispatcher2();
                OverflowPolicy overflow = OverflowPolicy.DROP_OLDEST;
                // Each event stream in this block is stored in two fields that point at the same
                // object: a mutable field the manager emits into, and a public field. Most of
                // these streams are created with the arguments 1, 1 and the DROP_OLDEST policy.
                manager.commandEvents = manager.mutableCommandEvents = SharedFlows.create(1, 1, overflow);
                Boolean notSet = Boolean.FALSE;
                // notSet is Boolean.FALSE. It gives the starting value for scanning and connecting
                // and is posted again to syncing at the end.
                manager.scanning = new StateHolder(notSet);
                manager.scanEvents = manager.mutableScanEvents = SharedFlows.create(1, 1, overflow);
                // mainHandler is bound to the main looper, so anything posted through it runs on
                // the main thread whichever thread builds the manager. The five handlers further
                // down use the calling thread's looper instead.
                Looper mainLooper = Looper.getMainLooper();
                manager.mainHandler = new Handler(mainLooper);
                SyncRunnable mainTask = new SyncRunnable(1);
                mainTask.manager = manager;
                VarHandle.storeStoreFence();
                manager.mainTask = mainTask;
                manager.connecting = new StateHolder(notSet);
                manager.modePreference = syncRepository.modePreference;
                manager.timerPreference = syncRepository.timerPreference;
                manager.syncPreference = syncRepository.syncPreference;
                manager.pressurePreference = syncRepository.pressurePreference;
                manager.sessionPreference = syncRepository.sessionPreference;
                manager.bindingState = binding.state;
                manager.regionPreference = syncRepository.regionPreference;
                manager.activeProfile = preferenceStore.activeProfile();
                manager.chargerStatus = chargerUpdater.status;
                Dispatcher2 syncStatus = manager.syncStatus = new Dispatcher2();
                Dispatcher2 connectionState = manager.connectionState = new Dispatcher2();
                Dispatcher2 batteryLevel = manager.batteryLevel = new Dispatcher2();
                manager.brushingTime = CloseUtils.mutableStateFlow(new codes.alchemy.oralb.blesdk.data.characteristic.model.f(0, 0));
                EmptyValues emptyValues = EmptyValues.instance;
                manager.zoneData = new StateHolder(emptyValues);
                Dispatcher2 brushMode = manager.brushMode = new Dispatcher2();
                Object modeCreator = codes.alchemy.oralb.blesdk.data.characteristic.model.e.CREATOR;
                PowerMode powerMode = PowerMode.OFF;
                manager.modeData = manager.mutableModeData = CloseUtils.mutableStateFlow(new codes.alchemy.oralb.blesdk.data.characteristic.model.e(powerMode));
                DeviceStatus deviceStatus = DeviceStatus.UNKNOWN;
                // deviceStatus holds what StateUtils.readOnly returns for mutableDeviceStatus, so
                // new statuses are written through mutableDeviceStatus. Both start at
                // DeviceStatus.UNKNOWN, the same constant later used to seed deviceInfo.
                manager.deviceStatus = StateUtils.readOnly(manager.mutableDeviceStatus = new StateHolder(deviceStatus));
                Object infoCreator = codes.alchemy.oralb.blesdk.data.characteristic.model.r.CREATOR;
                DeviceSubStatus deviceSubStatus = DeviceSubStatus.UNKNOWN;
                manager.deviceInfo = manager.mutableDeviceInfo = CloseUtils.mutableStateFlow(new codes.alchemy.oralb.blesdk.data.characteristic.model.r(deviceStatus, deviceSubStatus));
                manager.errorEvents = SharedFlows.create(1, 1, overflow);
                manager.warningEvents = SharedFlows.create(1, 1, overflow);
                Dispatcher2 featureState = manager.featureState = new Dispatcher2();
                Dispatcher2 pressureSamples = manager.pressureSamples = new Dispatcher2();
                Dispatcher2 zoneSamples = manager.zoneSamples = new Dispatcher2();
                manager.deviceName = new Dispatcher2();
                manager.firmwareInfo = new Dispatcher2();
                manager.firmwareState = new Dispatcher2();
                manager.handleInfo = new Dispatcher2();
                Dispatcher2 pendingCommand = manager.pendingCommand = new Dispatcher2();
                // notifications, errorMessages and commandResults are created with 0, 7 and no
                // overflow policy, unlike the 1, 1 and DROP_OLDEST event streams around them.
                manager.notifications = SharedFlows.create(0, 7, null);
                manager.syncResult = manager.mutableSyncResult = new Dispatcher2();
                manager.sessionUploadState = new Dispatcher2();
                Dispatcher2 displayedConnectionState = manager.displayedConnectionState = new Dispatcher2();
                manager.brushColor = new Dispatcher2();
                // mutableRefreshEvents is the stream the manager writes to, and refreshEvents
                // wraps it in a ReadOnlyEventFlow. The fence orders the wrapper's source field
                // before the wrapper is stored in the manager.
                SharedEventFlow refreshSource = manager.mutableRefreshEvents = SharedFlows.create(1, 1, overflow);
                ReadOnlyEventFlow refreshEvents = new ReadOnlyEventFlow();
                refreshEvents.source = refreshSource;
                VarHandle.storeStoreFence();
                manager.refreshEvents = refreshEvents;
                manager.timerSetting = new Dispatcher2();
                manager.alert = manager.mutableAlert = CloseUtils.mutableStateFlow(AlertType.NONE);
                manager.alertMessage = new Dispatcher2();
                manager.otaState = new Dispatcher2();
                manager.otaProgress = new Dispatcher2();
                manager.otaError = new Dispatcher2();
                manager.chargerConnected = new Dispatcher2();
                Dispatcher2 syncing = manager.syncing = new Dispatcher2();
                manager.syncFinished = new Dispatcher2();
                manager.disconnectEvents = manager.mutableDisconnectEvents = SharedFlows.create(1, 1, overflow);
                manager.connectEvents = manager.mutableConnectEvents = SharedFlows.create(1, 1, overflow);
                // These are the displayedConnectionState and syncing holders seen as
                // ObservableValue. The initial posts at the end of this branch use them.
                ObservableValue connectionStatusValue = displayedConnectionState;
                ObservableValue syncingValue = syncing;
                manager.errorMessages = manager.mutableErrorMessages = SharedFlows.create(0, 7, null);
                manager.bondEvents = manager.mutableBondEvents = SharedFlows.create(1, 1, overflow);
                manager.serviceEvents = manager.mutableServiceEvents = SharedFlows.create(1, 1, overflow);
                manager.dataEvents = manager.mutableDataEvents = SharedFlows.create(1, 1, overflow);
                ConnectionState disconnected = ConnectionState.DISCONNECTED;
                // connectionFlow and mutableConnectionFlow share one state flow that starts at
                // DISCONNECTED. This is the same constant posted to connectionState and
                // displayedConnectionState at the end, so the flow and the holders start in
                // agreement.
                manager.connectionFlow = manager.mutableConnectionFlow = CloseUtils.mutableStateFlow(disconnected);
                ObservableState currentState = DefaultStates.currentState;
                // stateCollector holds DefaultStates.currentState and the manager. It is handed to
                // FlowUtils.lazy rather than called directly here, and stateObserver keeps what
                // lazy returns.
                StateCollector stateCollector = new StateCollector(0);
                stateCollector.state = currentState;
                stateCollector.manager = manager;
                VarHandle.storeStoreFence();
                manager.stateObserver = FlowUtils.lazy(stateCollector);
                // Looper.myLooper returns the calling thread's looper, or null on a thread that
                // has none, in which case requireNonNull throws. This definition must therefore be
                // built on a looper thread, and the reconnect, timeout, retry, poll and keep-alive
                // handlers all post to that thread.
                Looper looper = Looper.myLooper();
                manager.reconnectHandler = new Handler(Objects.requireNonNull(looper));
                ManagerCallback reconnectTask = new ManagerCallback(1);
                reconnectTask.manager = manager;
                VarHandle.storeStoreFence();
                manager.reconnectTask = reconnectTask;
                Looper looper1 = Looper.myLooper();
                manager.timeoutHandler = new Handler(Objects.requireNonNull(looper1));
                ManagerCallback timeoutTask = new ManagerCallback(0);
                timeoutTask.manager = manager;
                VarHandle.storeStoreFence();
                manager.timeoutTask = timeoutTask;
                Looper looper2 = Looper.myLooper();
                manager.retryHandler = new Handler(Objects.requireNonNull(looper2));
                ManagerRunnable retryTask = new ManagerRunnable(2);
                retryTask.manager = manager;
                VarHandle.storeStoreFence();
                manager.retryTask = retryTask;
                // retryIndex is set to -1 instead of staying at the int default of 0.
                manager.retryIndex = -1;
                Looper looper3 = Looper.myLooper();
                manager.pollHandler = new Handler(Objects.requireNonNull(looper3));
                ManagerRunnable pollTask = new ManagerRunnable(0);
                pollTask.manager = manager;
                VarHandle.storeStoreFence();
                manager.pollTask = pollTask;
                Looper looper4 = Looper.myLooper();
                manager.keepAliveHandler = new Handler(Objects.requireNonNull(looper4));
                ManagerRunnable keepAliveTask = new ManagerRunnable(1);
                keepAliveTask.manager = manager;
                VarHandle.storeStoreFence();
                manager.keepAliveTask = keepAliveTask;
                // Like each task above, the listener gets a back reference to the manager and is
                // fenced before the manager stores it.
                ManagerListener bleListener = new ManagerListener(8);
                bleListener.manager = manager;
                VarHandle.storeStoreFence();
                manager.bleListener = bleListener;
                // The manager registers itself as both the session listener and the state listener
                // only after every field above is set. Calls that arrive through the session
                // controller after this point therefore find the manager fully built.
                sessionController.sessionListener = manager;
                sessionController.stateListener = manager;
                // Starting values are posted last: DISCONNECTED, battery 0, PowerMode.OFF,
                // FeatureState.OFF, blank pressure and zone samples, NOT_SYNCED, a null pending
                // command, DISCONNECTED for the displayed state and false for syncing. powerMode
                // and disconnected are the same constants used to seed modeData and
                // connectionFlow.
                connectionState.postValue(disconnected);
                batteryLevel.postValue(0);
                brushMode.postValue(powerMode);
                featureState.postValue(FeatureState.OFF);
                UUID serviceUuid = codes.alchemy.oralb.blesdk.data.characteristic.model.o0.a;
                pressureSamples.postValue(BlankValues.create());
                zoneSamples.postValue(BlankValues.create());
                syncStatus.postValue(SyncState.NOT_SYNCED);
                pendingCommand.postValue(null);
                connectionStatusValue.postValue(disconnected);
                syncingValue.postValue(notSet);
                // The coordinator receives the manager only once the manager's fields and initial
                // posts are in place.
                manager.coordinator = new SyncCoordinator(manager);
                manager.commandResults = SharedFlows.create(0, 7, null);
                VarHandle.storeStoreFence();
                return manager;
            }
            case 5: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                AppPreferenceStore preferenceStore = (AppPreferenceStore) module.get(null, classes.kotlinClass(AppPreferenceStore.class), null);
                UserManagementInteractor userManagement = (UserManagementInteractor) module.get(null, classes.kotlinClass(UserManagementInteractor.class), null);
                SessionViewModel2 viewModel = new SessionViewModel2();
                viewModel.preferenceStore = preferenceStore;
                viewModel.userManagement = userManagement;
                VarHandle.storeStoreFence();
                return viewModel;
            }
            case 6: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                EmbraceAnalyticsReporter analyticsReporter = (EmbraceAnalyticsReporter) module.get(null, classes.kotlinClass(EmbraceAnalyticsReporter.class), null);
                // Resources come from the application held by the scope. The three lookups and two
                // formatters below all share this one Resources instance, and each is fenced
                // before the next is created.
                Resources resources = ContextHelper.application(module).getResources();
                CrashReporterHolder crashReporter = (CrashReporterHolder) module.get(null, classes.kotlinClass(CrashReporterHolder.class), null);
                CountryCodeProvider countryCodeProvider = (CountryCodeProvider) module.get(null, classes.kotlinClass(CountryCodeProvider.class), null);
                // logError is a callable reference bound to this analyticsReporter's logError
                // method. The descriptor string names a method that takes a String and a Map and
                // returns void, and it has to match that method's actual signature.
                LogErrorReference logError = new LogErrorReference(1, analyticsReporter, EmbraceAnalyticsReporter.class, "logError", "logError(Ljava/lang/String;Ljava/util/Map;)V", 0, 0);
                Logger4 logger = (Logger4) module.get(null, classes.kotlinClass(Logger4.class), null);
                ResourceLookup stringLookup = new ResourceLookup(0);
                stringLookup.resources = resources;
                VarHandle.storeStoreFence();
                ResourceFormatter textFormatter = new ResourceFormatter(0);
                textFormatter.resources = resources;
                VarHandle.storeStoreFence();
                ResourceLookup arrayLookup = new ResourceLookup(1);
                arrayLookup.resources = resources;
                VarHandle.storeStoreFence();
                ResourceFormatter quantityFormatter = new ResourceFormatter(1);
                quantityFormatter.resources = resources;
                VarHandle.storeStoreFence();
                ResourceLookup colorLookup = new ResourceLookup(2);
                colorLookup.resources = resources;
                VarHandle.storeStoreFence();
                // interval starts from the static RemoteConfigProvider.defaultInterval, so every
                // provider built here begins with the same value.
                long defaultInterval = RemoteConfigProvider.defaultInterval;
                RemoteConfigProvider provider = new RemoteConfigProvider();
                provider.crashReporter = crashReporter;
                provider.countryCodeProvider = countryCodeProvider;
                provider.logError = logError;
                provider.stringLookup = stringLookup;
                provider.textFormatter = textFormatter;
                provider.arrayLookup = arrayLookup;
                provider.quantityFormatter = quantityFormatter;
                provider.colorLookup = colorLookup;
                provider.interval = defaultInterval;
                // Each loader task holds a back reference to the provider and is wrapped in a
                // LazyInit. The tasks are only handed over here, not run, and they are attached
                // after the provider's other fields are set.
                ConfigLoaderTask configTask = new ConfigLoaderTask(17);
                configTask.provider = provider;
                VarHandle.storeStoreFence();
                provider.configLoader = new LazyInit(configTask);
                DefaultsLoaderTask defaultsTask = new DefaultsLoaderTask(16);
                defaultsTask.provider = provider;
                VarHandle.storeStoreFence();
                provider.defaultsLoader = new LazyInit(defaultsTask);
                // mutableLoading starts false. loading exposes the same state through a
                // ReadOnlyState wrapper, so readers see the flag change whenever the mutable field
                // is written.
                ObservableState loadingState = provider.mutableLoading = CloseUtils.mutableStateFlow(Boolean.FALSE);
                provider.loading = new ReadOnlyState(loadingState);
                VarHandle.storeStoreFence();
                return provider;
            }
            case 7: {
                Scope2 module = (Scope2) definitionScope;
                // No object is created and no fence is needed. The same class's static
                // currentState is what index 4 gives to the manager's state collector.
                return DefaultStates.instance;
            }
            case 8: {
                Scope2 module = (Scope2) definitionScope;
                Object defaults = FirmwareUpdater2.defaults;
                Application application = ContextHelper.application(module);
                ClassReferenceFactory classes = ClassReferences.factory;
                BrushAnalytics brushAnalytics = (BrushAnalytics) module.get(null, classes.kotlinClass(BrushAnalytics.class), null);
                EmbraceAnalyticsReporter analyticsReporter = (EmbraceAnalyticsReporter) module.get(null, classes.kotlinClass(EmbraceAnalyticsReporter.class), null);
                TypeResolver typeResolver = (TypeResolver) module.get(null, classes.kotlinClass(TypeResolver.class), null);
                // The updater receives the application and the two analytics objects. Index 9
                // resolves a FirmwareUpdater2 from the scope as its firmwareUpdater.
                FirmwareUpdater2 updater = new FirmwareUpdater2();
                updater.application = application;
                updater.brushAnalytics = brushAnalytics;
                updater.analyticsReporter = analyticsReporter;
                VarHandle.storeStoreFence();
                return updater;
            }
            case 9: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                BrushSyncManager syncManager = (BrushSyncManager) module.get(null, classes.kotlinClass(BrushSyncManager.class), null);
                AppPreferenceStore preferenceStore = (AppPreferenceStore) module.get(null, classes.kotlinClass(AppPreferenceStore.class), null);
                FirmwareUpdater2 firmwareUpdater = (FirmwareUpdater2) module.get(null, classes.kotlinClass(FirmwareUpdater2.class), null);
                BrushAnalytics brushAnalytics = (BrushAnalytics) module.get(null, classes.kotlinClass(BrushAnalytics.class), null);
                EmbraceAnalyticsReporter analyticsReporter = (EmbraceAnalyticsReporter) module.get(null, classes.kotlinClass(EmbraceAnalyticsReporter.class), null);
                FirmwareUpdater updater = new FirmwareUpdater();
                updater.syncManager = syncManager;
                updater.preferenceStore = preferenceStore;
                updater.firmwareUpdater = firmwareUpdater;
                updater.brushAnalytics = brushAnalytics;
                updater.analyticsReporter = analyticsReporter;
                // The version, file name, firmwareData and errorMessage all start as empty values
                // rather than null.
                updater.firmwareVersion = "";
                updater.firmwareFile = "";
                // checkState, updateState and progress are stored on the updater and also kept as
                // locals, which receive the starting values at the end of this branch.
                Dispatcher2 checkState = updater.checkState = new Dispatcher2();
                Dispatcher2 updateState = updater.updateState = new Dispatcher2();
                Dispatcher2 progress = updater.progress = new Dispatcher2();
                updater.otaPreference = preferenceStore.otaPreference;
                // Each observer and callback holds a back reference to the updater and is fenced
                // before use. connectionCallback and progressObserver are stored on the updater;
                // brushObserver, firmwareInfoCallback and firmwareStateObserver are registered on
                // the sync manager's observables below.
                UpdaterObserver brushObserver = new UpdaterObserver(0);
                brushObserver.updater = updater;
                VarHandle.storeStoreFence();
                UpdaterCallback connectionCallback = new UpdaterCallback(0);
                connectionCallback.updater = updater;
                VarHandle.storeStoreFence();
                updater.connectionCallback = connectionCallback;
                UpdaterObserver progressObserver = new UpdaterObserver(1);
                progressObserver.updater = updater;
                VarHandle.storeStoreFence();
                updater.progressObserver = progressObserver;
                UpdaterCallback firmwareInfoCallback = new UpdaterCallback(1);
                firmwareInfoCallback.updater = updater;
                VarHandle.storeStoreFence();
                UpdaterObserver firmwareStateObserver = new UpdaterObserver(2);
                firmwareStateObserver.updater = updater;
                VarHandle.storeStoreFence();
                // This is the sync manager's brush observable, which index 4 took from the brush
                // repository, which in turn took it from the preference store. currentBrush is
                // seeded with its present value, which may be null.
                ObservableValue selectedBrush = syncManager.selectedBrush;
                updater.currentBrush = (Brush) selectedBrush.getValue();
                updater.firmwareData = new byte[0];
                updater.errorMessage = "";
                // Registration happens after currentBrush, firmwareData and errorMessage are set,
                // so a callback delivered during registration finds them initialised.
                // observeForever ties none of these registrations to a lifecycle, and this branch
                // never removes them.
                selectedBrush.observeForever(brushObserver);
                syncManager.firmwareInfo.observeForever(firmwareInfoCallback);
                syncManager.firmwareState.observeForever(firmwareStateObserver);
                // progress starts at 0 through postValue, while the two state holders are given
                // NotChecked and NotStarted directly with setValue.
                progress.postValue(0);
                checkState.setValue(UpdateCheckState.NotChecked);
                updateState.setValue(UpdateProgressState.NotStarted);
                VarHandle.storeStoreFence();
                return updater;
            }
            case 10: {
                Scope2 module = (Scope2) definitionScope;
                // The database builder is created for UserProgressDatabase in the application
                // context, with the file name UserProgress.db. Each migration in MigrationList.all
                // is then added in iteration order before build is called.
                DatabaseBuilder databaseBuilderAddMigrations = UiHelpers.buildDatabase(
                        ContextHelper.application(module), UserProgressDatabase.class, "UserProgress.db");
                Iterator iterator7 = ((Iterable) MigrationList.all).iterator();
                while (iterator7.hasNext()) {
                    databaseBuilderAddMigrations.addMigration((DatabaseMigration) iterator7.next());
                }
                // This branch writes no fields and returns the built database without a fence.
                return (UserProgressDatabase) databaseBuilderAddMigrations.build();
            }
            case 11: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                AppPreferenceStore appPreferenceStore = (AppPreferenceStore) module.get(null, classes.kotlinClass(AppPreferenceStore.class), null);
                // The three goal observables come from the preference store. They are stored on
                // the manager and also fed, along with four more store values, into
                // combinedSettings below.
                Dispatcher2 monthlyGoal = appPreferenceStore.monthlyGoal;
                Dispatcher2 weeklyGoal = appPreferenceStore.weeklyGoal;
                Dispatcher2 dailyGoal = appPreferenceStore.dailyGoal;
                TrophyRepository trophyRepository = (TrophyRepository) module.get(null, classes.kotlinClass(TrophyRepository.class), null);
                UserProgressDatabase userProgressDatabase = (UserProgressDatabase) module.get(null, classes.kotlinClass(UserProgressDatabase.class), null);
                BrushAnalytics brushAnalytics = (BrushAnalytics) module.get(null, classes.kotlinClass(BrushAnalytics.class), null);
                EmbraceAnalyticsReporter embraceAnalyticsReporter = (EmbraceAnalyticsReporter) module.get(null, classes.kotlinClass(EmbraceAnalyticsReporter.class), null);
                SessionRepository sessionRepository = (SessionRepository) module.get(null, classes.kotlinClass(SessionRepository.class), null);
                UserManagementInteractor userManagementInteractor = (UserManagementInteractor) module.get(null, classes.kotlinClass(UserManagementInteractor.class), null);
                DefaultSettings defaultSettings = DefaultSettings.instance;
                // The three DAOs come from the UserProgressDatabase resolved from the scope, which
                // is the type index 10 builds with its migrations.
                StreakDao streakDao = userProgressDatabase.streakDao();
                ProgressDao progressDao = userProgressDatabase.progressDao();
                RewardDao rewardDao = userProgressDatabase.rewardDao();
                ClockProvider clock = ClockProvider.instance;
                TaskDispatcher backgroundDispatcher = DispatcherProvider.background;
                UiDispatcher uiDispatcher = UiDispatcher.main;
                Integer zero = 0;
                SessionSyncManager syncManager = new SessionSyncManager();
                syncManager.preferenceStore = appPreferenceStore;
                syncManager.trophyRepository = trophyRepository;
                syncManager.sessionRepository = sessionRepository;
                syncManager.streakDao = streakDao;
                syncManager.progressDao = progressDao;
                syncManager.rewardDao = rewardDao;
                syncManager.brushAnalytics = brushAnalytics;
                syncManager.analyticsReporter = embraceAnalyticsReporter;
                syncManager.userManagement = userManagementInteractor;
                syncManager.clock = clock;
                syncManager.uiDispatcher = uiDispatcher;
                // Here the selected brush is read directly from the preference store, not through
                // the brush repository as at index 4.
                ObservableValue selectedBrush = appPreferenceStore.selectedBrush;
                Brush brush = (Brush) selectedBrush.getValue();
                String macAddress;
                // When no brush is stored, or the brush has no MAC address, the literal fallback
                // is used. macAddress is therefore never null when the history queries below use
                // it. For example, a null getValue result skips the getMacAddress call entirely.
                if (brush == null || (macAddress = brush.getMacAddress()) == null) {
                    macAddress = "00:00:00:00:00:00";
                }
                syncManager.macAddress = macAddress;
                GuidanceMode guided = GuidanceMode.GUIDED;
                // Each session feed is requested once from the session repository. It is kept on
                // the manager and also in a local, which is used for the observer registrations
                // below.
                SessionFeed guidedSessions = syncManager.guidedSessions = sessionRepository.sessionsFor(guided);
                GuidanceMode unguided = GuidanceMode.UNGUIDED;
                SessionFeed unguidedSessions = syncManager.unguidedSessions = sessionRepository.sessionsFor(unguided);
                syncManager.latestSession = new Dispatcher2();
                syncManager.dailyGoal = dailyGoal;
                syncManager.weeklyGoal = weeklyGoal;
                syncManager.monthlyGoal = monthlyGoal;
                syncManager.activeProfile = appPreferenceStore.activeProfile();
                syncManager.sessionsToUpload = new Dispatcher2();
                Boolean notSet = Boolean.FALSE;
                // uploading starts false, reusing the same Boolean.FALSE constant that index 4
                // uses for its own flags.
                syncManager.uploading = new StateHolder(notSet);
                syncManager.streakSetting = appPreferenceStore.streakSetting;
                syncManager.goalSetting = appPreferenceStore.goalSetting;
                Dispatcher2 weeklySessions = new Dispatcher2();
                syncManager.weeklySessions = weeklySessions;
                syncManager.dailySessions = new Dispatcher2();
                syncManager.monthlySessions = new Dispatcher2();
                Dispatcher2 guidedCount = syncManager.guidedCount = new Dispatcher2();
                Dispatcher2 unguidedCount = syncManager.unguidedCount = new Dispatcher2();
                syncManager.lastGuided = new Dispatcher2();
                syncManager.lastUnguided = new Dispatcher2();
                Dispatcher2 trophies = syncManager.trophies = new Dispatcher2();
                syncManager.achievements = new Dispatcher2();
                syncManager.rewards = new Dispatcher2();
                Dispatcher2 syncTime = appPreferenceStore.syncTime;
                Dispatcher2 lastSync = appPreferenceStore.lastSync;
                Dispatcher2 lastSessionDate = appPreferenceStore.lastSessionDate;
                Dispatcher2 sessionGoal = appPreferenceStore.sessionGoal;
                // combinedSettings merges syncTime, lastSync, lastSessionDate, the daily, weekly
                // and monthly goals and sessionGoal through a new SessionCombiner. The arguments
                // are passed in that order.
                SessionCombiner combiner = new SessionCombiner();
                VarHandle.storeStoreFence();
                syncManager.combinedSettings = new CombinedLiveData(syncTime, lastSync, lastSessionDate, dailyGoal, weeklyGoal, monthlyGoal, sessionGoal, combiner);
                // Observers are created as SyncObserver and SyncCallback objects with the
                // constructor values 0 to 3. Each holds the manager and is fenced before use. Only
                // guidedCallback, unguidedCallback, guidedHistoryObserver and
                // unguidedHistoryObserver are also stored on the manager.
                SyncObserver brushObserver = new SyncObserver(0);
                brushObserver.manager = syncManager;
                VarHandle.storeStoreFence();
                SyncCallback guidedCallback = new SyncCallback(0);
                guidedCallback.manager = syncManager;
                VarHandle.storeStoreFence();
                syncManager.guidedCallback = guidedCallback;
                SyncObserver unguidedObserver = new SyncObserver(1);
                unguidedObserver.manager = syncManager;
                VarHandle.storeStoreFence();
                ObservableValue unguidedCountValue = unguidedCount;
                SyncCallback unguidedCallback = new SyncCallback(1);
                unguidedCallback.manager = syncManager;
                VarHandle.storeStoreFence();
                syncManager.unguidedCallback = unguidedCallback;
                SyncObserver guidedHistoryObserver = new SyncObserver(2);
                guidedHistoryObserver.manager = syncManager;
                VarHandle.storeStoreFence();
                syncManager.guidedHistoryObserver = guidedHistoryObserver;
                ObservableValue guidedCountValue = guidedCount;
                SyncCallback unguidedHistoryObserver = new SyncCallback(2);
                unguidedHistoryObserver.manager = syncManager;
                VarHandle.storeStoreFence();
                syncManager.unguidedHistoryObserver = unguidedHistoryObserver;
                SyncObserver trophyObserver = new SyncObserver(3);
                trophyObserver.manager = syncManager;
                VarHandle.storeStoreFence();
                SyncCallback weeklyCallback = new SyncCallback(3);
                weeklyCallback.manager = syncManager;
                VarHandle.storeStoreFence();
                // Registration starts only after every manager field above is assigned. Brush
                // changes and both session feeds are observed first, then the history sources,
                // trophies and weekly sessions, all through observeForever.
                selectedBrush.observeForever(brushObserver);
                guidedSessions.observeForever(guidedCallback);
                unguidedSessions.observeForever(unguidedObserver);
                // Replace any previous history source before observing the new one.
                ObservableValue previousGuided = syncManager.guidedHistory;
                if (previousGuided != null) {
                    previousGuided.removeObserver(guidedHistoryObserver);
                }
                // The history query uses the macAddress set at the top of this branch, the
                // argument 1 and the guided mode, so it depends on that assignment coming first.
                // The new source is observed and then stored in guidedHistory, which is where the
                // check above looks for an earlier source.
                ObservableValue guidedHistory = sessionRepository.historyFor(syncManager.macAddress, 1, guided);
                guidedHistory.observeForever(guidedHistoryObserver);
                syncManager.guidedHistory = guidedHistory;
                trophies.observeForever(trophyObserver);
                // weeklyCallback is not registered on weeklySessions directly. It goes through an
                // ObserverBridge that holds both the callback and the source it is registered on.
                ObserverBridge bridge = new ObserverBridge();
                bridge.callback = weeklyCallback;
                bridge.source = weeklySessions;
                VarHandle.storeStoreFence();
                weeklySessions.observeForever(bridge);
                // The unguided history goes through the same steps as the guided one: detach any
                // stored source, query for the same address and argument, observe, then store.
                ObservableValue previousUnguided = syncManager.unguidedHistory;
                if (previousUnguided != null) {
                    previousUnguided.removeObserver(unguidedHistoryObserver);
                }
                ObservableValue unguidedHistory = sessionRepository.historyFor(syncManager.macAddress, 1, unguided);
                unguidedHistory.observeForever(unguidedHistoryObserver);
                syncManager.unguidedHistory = unguidedHistory;
                // Both session counts start at 0. They are posted only after every observer above
                // is registered.
                guidedCountValue.postValue(zero);
                unguidedCountValue.postValue(zero);
                VarHandle.storeStoreFence();
                return syncManager;
            }
            case 12: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                UserManagementInteractor userManagement = (UserManagementInteractor) module.get(null, classes.kotlinClass(UserManagementInteractor.class), null);
                new UserIdLoader(userManagement, null, 0);
                // The supplier holds the user management interactor, and the identifier reaches
                // the user id only through this supplier.
                UserIdSupplier userIdSupplier = new UserIdSupplier(29);
                userIdSupplier.userManagement = userManagement;
                VarHandle.storeStoreFence();
                CountryCodeProvider countryCodeProvider = (CountryCodeProvider) module.get(null, classes.kotlinClass(CountryCodeProvider.class), null);
                TaskDispatcher backgroundDispatcher = DispatcherProvider.background;
                UiDispatcher uiDispatcher = UiDispatcher.main;
                // The identifier's scope combines a new supervisor job with
                // ChallengeDefaults.instance.dispatcher, so each identifier built here gets its
                // own job.
                TaskScope scope = CloseUtils.scopeOf(MultiActionFunction.plus(ClipboardTextKt.supervisorJob(), ChallengeDefaults.instance.dispatcher));
                RudderStackIdentifier identifier = new RudderStackIdentifier();
                identifier.userIdSupplier = userIdSupplier;
                identifier.uiDispatcher = uiDispatcher;
                identifier.scope = scope;
                // identified starts false, and pendingEvents starts as a fresh empty list for each
                // identifier.
                identifier.identified = new AtomicFlag(false);
                identifier.pendingEvents = new ArrayList<>();
                VarHandle.storeStoreFence();
                return identifier;
            }
            case 13: {
                Scope2 module = (Scope2) definitionScope;
                Application application = ContextHelper.application(module);
                SessionSummaryBuilder builder = new SessionSummaryBuilder();
                builder.application = application;
                // Every builder created here shares the single SummaryFormatter.instance.
                builder.formatter = SummaryFormatter.instance;
                VarHandle.storeStoreFence();
                return builder;
            }
            case 14: {
                Scope2 module = (Scope2) definitionScope;
                AppPreferenceStore preferenceStore = (AppPreferenceStore) module.get(null, ClassReferences.factory.kotlinClass(AppPreferenceStore.class), null);
                // The store is passed through the constructor instead of being assigned to fields,
                // and this branch returns without a fence.
                return new DayOffsetController(preferenceStore);
            }
            case 15: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                FrameAverages frameAverages = (FrameAverages) module.get(null, classes.kotlinClass(FrameAverages.class), null);
                LocalizedDateFormatter dateFormatter = (LocalizedDateFormatter) module.get(null, classes.kotlinClass(LocalizedDateFormatter.class), null);
                Application application = ContextHelper.application(module);
                // The tracker keeps only the date formatter and the application. Index 16 resolves
                // a ProgressTracker from the scope for its card builder.
                ProgressTracker tracker = new ProgressTracker();
                tracker.dateFormatter = dateFormatter;
                tracker.application = application;
                VarHandle.storeStoreFence();
                return tracker;
            }
            case 16: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                ReminderScheduler reminderScheduler = (ReminderScheduler) module.get(null, classes.kotlinClass(ReminderScheduler.class), null);
                SessionSummaryBuilder summaryBuilder = (SessionSummaryBuilder) module.get(null, classes.kotlinClass(SessionSummaryBuilder.class), null);
                ProgressTracker progressTracker = (ProgressTracker) module.get(null, classes.kotlinClass(ProgressTracker.class), null);
                ReminderStore reminderStore = (ReminderStore) module.get(null, classes.kotlinClass(ReminderStore.class), null);
                FrameAverages frameAverages = (FrameAverages) module.get(null, classes.kotlinClass(FrameAverages.class), null);
                SessionCalculator sessionCalculator = (SessionCalculator) module.get(null, classes.kotlinClass(SessionCalculator.class), null);
                ConfigRepository configRepository = (ConfigRepository) module.get(null, classes.kotlinClass(ConfigRepository.class), null);
                // The card builder keeps the reminder scheduler, summary builder, reminder store
                // and progress tracker that were resolved above.
                SessionCardBuilder cardBuilder = new SessionCardBuilder();
                cardBuilder.reminderScheduler = reminderScheduler;
                cardBuilder.summaryBuilder = summaryBuilder;
                cardBuilder.reminderStore = reminderStore;
                cardBuilder.progressTracker = progressTracker;
                VarHandle.storeStoreFence();
                return cardBuilder;
            }
            case 17: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                BrushSyncManager syncManager = (BrushSyncManager) module.get(null, classes.kotlinClass(BrushSyncManager.class), null);
                ChallengeDataProgressTracker progressTracker = (ChallengeDataProgressTracker) module.get(null, classes.kotlinClass(ChallengeDataProgressTracker.class), null);
                BackgroundSync backgroundSync = (BackgroundSync) module.get(null, classes.kotlinClass(BackgroundSync.class), null);
                HabitRepository habitRepository = (HabitRepository) module.get(null, classes.kotlinClass(HabitRepository.class), null);
                FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) module.get(null, classes.kotlinClass(FeatureFlagsAndValues.class), null);
                UserManagementInteractor userManagement = (UserManagementInteractor) module.get(null, classes.kotlinClass(UserManagementInteractor.class), null);
                AccountStatusTracker accountStatusTracker = (AccountStatusTracker) module.get(null, classes.kotlinClass(AccountStatusTracker.class), null);
                ClockProvider clock = ClockProvider.instance;
                // The observer receives the brush sync manager, the challenge progress tracker,
                // background sync, habits, feature flags, user management, account status and the
                // shared clock.
                BackgroundSyncLifecycleObserver observer = new BackgroundSyncLifecycleObserver();
                observer.syncManager = syncManager;
                observer.progressTracker = progressTracker;
                observer.backgroundSync = backgroundSync;
                observer.habitRepository = habitRepository;
                observer.featureFlags = featureFlags;
                observer.userManagement = userManagement;
                observer.accountStatusTracker = accountStatusTracker;
                observer.clock = clock;
                VarHandle.storeStoreFence();
                return observer;
            }
            case 18: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                UserProfileRepository userProfileRepository = (UserProfileRepository) module.get(null, classes.kotlinClass(UserProfileRepository.class), null);
                AppPreferenceStore preferenceStore = (AppPreferenceStore) module.get(null, classes.kotlinClass(AppPreferenceStore.class), null);
                ConfigHolder6 holder = new ConfigHolder6();
                holder.userProfileRepository = userProfileRepository;
                holder.preferenceStore = preferenceStore;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 19: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                CDAClient cdaClient = (CDAClient) module.get(null, classes.kotlinClass(CDAClient.class), null);
                TypeResolver typeResolver = (TypeResolver) module.get(null, classes.kotlinClass(TypeResolver.class), null);
                // The client wraps the Contentful delivery client that the scope provides.
                Client client = new Client();
                client.cdaClient = cdaClient;
                VarHandle.storeStoreFence();
                return client;
            }
            case 20: {
                Scope2 module = (Scope2) definitionScope;
                EducationRepository educationRepository = (EducationRepository) module.get(null, ClassReferences.factory.kotlinClass(EducationRepository.class), null);
                EducationViewModel viewModel = new EducationViewModel();
                // The view model receives no fields here. This branch acts on the content holder
                // taken from the education repository, appending a new item on each call, so two
                // calls leave two items in the list.
                EducationContentHolder educationContentHolder = educationRepository.contentHolder;
                CloseUtils.prepare();
                TaskDispatcher backgroundDispatcher = DispatcherProvider.background;
                UiDispatcher uiDispatcher = UiDispatcher.main;
                EducationItem item = new EducationItem();
                // The item is added to the list first and then given its content. It is registered
                // with ItemRegistry only after the content and a fence, so the registry receives
                // the item with its content already set.
                educationContentHolder.items.add(item);
                item.content = EducationContent.PowerHabitsEducationalContent;
                VarHandle.storeStoreFence();
                ItemRegistry.register(item);
                VarHandle.storeStoreFence();
                return viewModel;
            }
            case 21: {
                Scope2 module = (Scope2) definitionScope;
                EducationContentHolder holder = new EducationContentHolder();
                // A new holder starts with an empty item list and NoEducationState.instance. Index
                // 20 appends to this list, and index 22 replaces the state.
                holder.items = new ArrayList<>();
                holder.state = NoEducationState.instance;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 22: {
                Scope2 module = (Scope2) definitionScope;
                EducationContentHolder holder = (EducationContentHolder) module.get(null, ClassReferences.factory.kotlinClass(EducationContentHolder.class), null);
                EducationState educationState = new EducationState();
                // events and mutableEvents share one stream created with 1, 1 and the DROP_OLDEST
                // policy.
                educationState.events = educationState.mutableEvents = SharedFlows.create(1, 1, OverflowPolicy.DROP_OLDEST);
                // Building an EducationState overwrites the state of the holder from the scope.
                // The holder's state is therefore whichever EducationState was built last, or
                // NoEducationState if none has been built.
                holder.state = educationState;
                VarHandle.storeStoreFence();
                return educationState;
            }
            case 23: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                ChallengeManager challengeManager = (ChallengeManager) module.get(null, classes.kotlinClass(ChallengeManager.class), null);
                FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) module.get(null, classes.kotlinClass(FeatureFlagsAndValues.class), null);
                // The dependencies object holds only the challenge manager and the feature flags.
                ChallengeDependencies dependencies = new ChallengeDependencies();
                dependencies.challengeManager = challengeManager;
                dependencies.featureFlags = featureFlags;
                VarHandle.storeStoreFence();
                return dependencies;
            }
            case 24: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                UserProfileRepository userProfileRepository = (UserProfileRepository) module.get(null, classes.kotlinClass(UserProfileRepository.class), null);
                TypeResolver typeResolver = (TypeResolver) module.get(null, classes.kotlinClass(TypeResolver.class), null);
                // LabelMapper is created here rather than resolved from the scope, so every
                // RegionalLabelProvider gets its own mapper. Indexes 25, 26, 28 and the default
                // branch resolve a RegionalLabelProvider from the scope.
                LabelMapper labelMapper = new LabelMapper(24);
                RegionalLabelProvider labelProvider = new RegionalLabelProvider();
                labelProvider.userProfileRepository = userProfileRepository;
                labelProvider.labelMapper = labelMapper;
                VarHandle.storeStoreFence();
                return labelProvider;
            }
            case 25: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                RegionalLabelProvider labelProvider = (RegionalLabelProvider) module.get(null, classes.kotlinClass(RegionalLabelProvider.class), null);
                TypeResolver typeResolver = (TypeResolver) module.get(null, classes.kotlinClass(TypeResolver.class), null);
                // The factory keeps both the label provider and the type resolver.
                ChallengeViewModelFactory factory = new ChallengeViewModelFactory();
                factory.labelProvider = labelProvider;
                factory.typeResolver = typeResolver;
                VarHandle.storeStoreFence();
                return factory;
            }
            case 26: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) module.get(null, classes.kotlinClass(FeatureFlagsAndValues.class), null);
                RegionalLabelProvider labelProvider = (RegionalLabelProvider) module.get(null, classes.kotlinClass(RegionalLabelProvider.class), null);
                TypeResolver typeResolver = (TypeResolver) module.get(null, classes.kotlinClass(TypeResolver.class), null);
                EmbraceAnalyticsReporter analyticsReporter = (EmbraceAnalyticsReporter) module.get(null, classes.kotlinClass(EmbraceAnalyticsReporter.class), null);
                // The state holds the feature flags, the label provider and the analytics
                // reporter.
                FeatureFlagsState state = new FeatureFlagsState();
                state.featureFlags = featureFlags;
                state.labelProvider = labelProvider;
                state.analyticsReporter = analyticsReporter;
                VarHandle.storeStoreFence();
                return state;
            }
            case 27: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) module.get(null, classes.kotlinClass(FeatureFlagsAndValues.class), null);
                TypeResolver typeResolver = (TypeResolver) module.get(null, classes.kotlinClass(TypeResolver.class), null);
                EmbraceAnalyticsReporter analyticsReporter = (EmbraceAnalyticsReporter) module.get(null, classes.kotlinClass(EmbraceAnalyticsReporter.class), null);
                // The UI state holds the feature flags and the analytics reporter.
                ProgressUiState state = new ProgressUiState();
                state.featureFlags = featureFlags;
                state.analyticsReporter = analyticsReporter;
                VarHandle.storeStoreFence();
                return state;
            }
            case 28: {
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                RegionalLabelProvider labelProvider = (RegionalLabelProvider) module.get(null, classes.kotlinClass(RegionalLabelProvider.class), null);
                TypeResolver typeResolver = (TypeResolver) module.get(null, classes.kotlinClass(TypeResolver.class), null);
                // The child view model keeps both the label provider and the type resolver.
                ChildViewModel viewModel = new ChildViewModel();
                viewModel.labelProvider = labelProvider;
                viewModel.typeResolver = typeResolver;
                VarHandle.storeStoreFence();
                return viewModel;
            }
            default: {
                // Any index outside 0 to 28 reaches this branch, which builds a ChallengeSession
                // holding only the label provider.
                Scope2 module = (Scope2) definitionScope;
                ClassReferenceFactory classes = ClassReferences.factory;
                RegionalLabelProvider labelProvider = (RegionalLabelProvider) module.get(null, classes.kotlinClass(RegionalLabelProvider.class), null);
                TypeResolver typeResolver = (TypeResolver) module.get(null, classes.kotlinClass(TypeResolver.class), null);
                ChallengeSession session = new ChallengeSession();
                session.labelProvider = labelProvider;
                VarHandle.storeStoreFence();
                return session;
            }
        }
    }
}
