/*
 * Builds app objects and evaluates small two-value checks from one two-argument function, with the
 * branch picked by an integer fixed when the instance is constructed. In most branches the first
 * argument is a resolver context that hands out dependencies by class. Those branches then
 * assemble a view model or service, attach helper callbacks that point back to it, and return it
 * after a store-store fence. Branch 12 also needs a String from the parameters passed as the
 * second argument and throws when none is present. Branches 0 to 4 work on their two arguments
 * directly instead of resolving anything. Several builders also act as they construct: they report
 * analytics, launch a countdown, register an observer or run a task before returning.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagDevSettings;
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.ui.challenges.Challenge;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel;

import java.lang.invoke.VarHandle;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

import org.koin.core.error.MissingPropertyException;
import kotlin.jvm.functions.Function2;

/**
 * Implements Kotlin's Function2, so one class can serve as many different two-argument callbacks.
 * Each instance keeps one factoryId for its whole life and runs the same branch on every invoke
 * call.
 */
public final class ServiceModule implements Function2 {
    // Selects which definition this instance builds in invoke.
    public final int factoryId;

    public ServiceModule(int factoryId) {
        this.factoryId = factoryId;
    }

    /**
     * The meaning of both arguments depends on the branch. Branches 5 and up cast obj to a
     * ResolverContext and, except for 12, ignore obj2. Branch 12 reads obj2 as a parameters
     * holder. Branches 0 to 4 treat the arguments as plain operands. A wrong argument type shows
     * up as a ClassCastException in the matching branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.factoryId) {
            case 0:
                // Passes both arguments to CoroutineLauncher.combine without casting them and
                // returns its result, so this branch puts no type rule of its own on either value.
                return CoroutineLauncher.combine(obj, obj2);
            case 1:
                Journey journey = (Journey) obj;
                Challenge challenge = (Challenge) obj2;
                // True only when there is no journey and a challenge exists that is active or
                // pending. Example: journey null with a pending challenge gives true. Any non-null
                // journey gives false, whatever the challenge is.
                return journey == null && challenge != null && challenge.isActiveOrPending();
            case 2:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                // A null Boolean counts as false, and the result is a logical OR. Examples: (null,
                // TRUE) gives true, (FALSE, null) gives false, and (null, null) gives false with
                // no exception.
                return (bool != null ? bool.booleanValue() : false) || (bool2 != null ? bool2.booleanValue() : false);
            case 3:
                Journey journey2 = (Journey) obj;
                Challenge challenge2 = (Challenge) obj2;
                // && binds tighter than ||, so this reads as journey != null || (challenge != null
                // && active-or-pending). Example: with journey null and an active challenge it
                // gives true, the same as branch 1. With a journey present it is true, while
                // branch 1 is false.
                return journey2 != null || challenge2 != null && challenge2.isActiveOrPending();
            case 4:
                // Only the second argument is used, and it must be a CachedStoreWrapper. An empty
                // map is returned as null, so callers can test for null instead of checking
                // emptiness. A non-empty map is returned as is.
                Map entries = ((CachedStoreWrapper) obj2).getEntries();
                return !entries.isEmpty() ? entries : null;
            case 5:
                ResolverContext resolverContext = (ResolverContext) obj;
                // The first resolve argument is null here. The class token comes from
                // PlatformHolder.platform.classOf. The third argument is the lookup key: it is
                // null in every lookup except the base-URL string in branch 26, which is looked up
                // under a named key.
                BrushSyncManager brushSyncManager = (BrushSyncManager) resolverContext.resolve(null, PlatformHolder.platform.classOf(BrushSyncManager.class), null);
                BrushSyncRepository brushSyncRepository = (BrushSyncRepository) resolverContext.resolve(null, PlatformHolder.platform.classOf(BrushSyncRepository.class), null);
                DeviceConnectionState deviceConnectionState = new DeviceConnectionState();
                deviceConnectionState.syncManager = brushSyncManager;
                deviceConnectionState.syncRepository = brushSyncRepository;
                // Two separate Navigator instances, so primary and secondary navigation events go
                // through different objects.
                deviceConnectionState.navigator = new Navigator();
                deviceConnectionState.secondaryNavigator = new Navigator();
                // Observers and writers are built with id 0 for the primary side and id 1 for the
                // secondary side. Each one gets the state as its owner before it is stored, so
                // callbacks it runs later can reach the state.
                ViewModelObserver2 primaryObserver = new ViewModelObserver2(0);
                primaryObserver.owner = deviceConnectionState;
                // storeStoreFence stops the owner write above from being reordered after the store
                // that places the observer in the state. Code that later reads the field therefore
                // sees an observer whose owner is already set. Later branches repeat this fence
                // after each helper.
                VarHandle.storeStoreFence();
                deviceConnectionState.primaryObserver = primaryObserver;
                ViewModelWriter primaryWriter = new ViewModelWriter(0);
                primaryWriter.owner = deviceConnectionState;
                VarHandle.storeStoreFence();
                deviceConnectionState.primaryWriter = primaryWriter;
                ViewModelObserver2 secondaryObserver = new ViewModelObserver2(1);
                secondaryObserver.owner = deviceConnectionState;
                VarHandle.storeStoreFence();
                deviceConnectionState.secondaryObserver = secondaryObserver;
                ViewModelWriter secondaryWriter = new ViewModelWriter(1);
                secondaryWriter.owner = deviceConnectionState;
                VarHandle.storeStoreFence();
                deviceConnectionState.secondaryWriter = secondaryWriter;
                // The brush, charger and two paired flags are read once here, from the manager's
                // current values. Later changes in the manager are not copied into these fields by
                // this code.
                deviceConnectionState.brush = (Brush) brushSyncManager.brushFlow.getValue();
                deviceConnectionState.charger = (Charger) brushSyncManager.chargerFlow.getValue();
                deviceConnectionState.smartRingPaired = brushSyncManager.isSmartRingPaired();
                deviceConnectionState.chargerPaired = brushSyncManager.isChargerPaired();
                // The final fence makes every field write above complete before the built object
                // is handed back to the caller.
                VarHandle.storeStoreFence();
                return deviceConnectionState;
            case 6:
                ResolverContext resolverContext2 = (ResolverContext) obj;
                TrophyRepository trophyRepository = (TrophyRepository) resolverContext2.resolve(null, PlatformHolder.platform.classOf(TrophyRepository.class), null);
                // The formatter is resolved after the trophy repository but is passed as the first
                // constructor argument. Keep this argument order if the constructor changes.
                return new MedalsViewModel((LocalizedDateFormatter) resolverContext2.resolve(null, PlatformHolder.platform.classOf(LocalizedDateFormatter.class), null), trophyRepository);
            case 7:
                ResolverContext resolverContext3 = (ResolverContext) obj;
                ProgressTracker2 progressTracker2 = (ProgressTracker2) resolverContext3.resolve(null, PlatformHolder.platform.classOf(ProgressTracker2.class), null);
                BluetoothPermissionHelper permissionHelper = (BluetoothPermissionHelper) resolverContext3.resolve(null, PlatformHolder.platform.classOf(BluetoothPermissionHelper.class), null);
                BluetoothPermissionViewModel bluetoothPermissionViewModel = new BluetoothPermissionViewModel();
                bluetoothPermissionViewModel.permissionHelper = permissionHelper;
                // The read field and the mutable field point at the same WrappedObject, so a value
                // set through the mutable one shows up through the read one. The same aliasing is
                // used for the second state.
                bluetoothPermissionViewModel.firstState = bluetoothPermissionViewModel.mutableFirstState = new WrappedObject();
                bluetoothPermissionViewModel.secondState = bluetoothPermissionViewModel.mutableSecondState = new WrappedObject();
                VarHandle.storeStoreFence();
                return bluetoothPermissionViewModel;
            case 8:
                ResolverContext resolverContext4 = (ResolverContext) obj;
                // The dependency is looked up under the ConfigRepository class but cast to
                // FeatureFlagDevSettings. Whatever is registered for that class must also be a
                // FeatureFlagDevSettings, or this cast throws.
                FeatureFlagDevSettings featureFlagDevSettings = (FeatureFlagDevSettings) resolverContext4.resolve(null, PlatformHolder.platform.classOf(ConfigRepository.class), null);
                return new FeatureFlagsAndValues(featureFlagDevSettings, (UserProfileRepository) resolverContext4.resolve(null, PlatformHolder.platform.classOf(UserProfileRepository.class), null), (Logger4) resolverContext4.resolve(null, PlatformHolder.platform.classOf(Logger4.class), null));
            case 9:
                ResolverContext resolverContext5 = (ResolverContext) obj;
                // Every call makes a new PasswordResetOwner from the resolved interactor. Branch
                // 10 builds the same type from the same dependency.
                return new PasswordResetOwner((UserManagementInteractor) resolverContext5.resolve(null, PlatformHolder.platform.classOf(UserManagementInteractor.class), null));
            case 10:
                ResolverContext resolverContext6 = (ResolverContext) obj;
                return new PasswordResetOwner((UserManagementInteractor) resolverContext6.resolve(null, PlatformHolder.platform.classOf(UserManagementInteractor.class), null));
            case 11:
                ResolverContext resolverContext7 = (ResolverContext) obj;
                UserManagementInteractor userManagementInteractor = (UserManagementInteractor) resolverContext7.resolve(null, PlatformHolder.platform.classOf(UserManagementInteractor.class), null);
                LegalTextBuilder legalTextBuilder = (LegalTextBuilder) resolverContext7.resolve(null, PlatformHolder.platform.classOf(LegalTextBuilder.class), null);
                BrushAnalytics brushAnalytics = (BrushAnalytics) resolverContext7.resolve(null, PlatformHolder.platform.classOf(BrushAnalytics.class), null);
                EmbraceAnalyticsReporter embraceAnalyticsReporter = (EmbraceAnalyticsReporter) resolverContext7.resolve(null, PlatformHolder.platform.classOf(EmbraceAnalyticsReporter.class), null);
                ScanSessionState scanSessionState = new ScanSessionState();
                scanSessionState.userManagement = userManagementInteractor;
                scanSessionState.analytics = brushAnalytics;
                scanSessionState.reporter = embraceAnalyticsReporter;
                scanSessionState.eventChannel = AppUtils3.createChannel$default(0, 7, null);
                // The events object wraps the same channel that is stored in eventChannel, so
                // values sent into the channel reach whoever reads events.
                scanSessionState.events = new ChannelEvents(scanSessionState.eventChannel);
                // The four flags start false and the optional value starts null. Each mutable
                // holder is kept next to a DerivedStateFlow built over it, so an update through
                // the mutable field reaches the exposed flow.
                MutableStateHolder firstFlagState = CloseUtils.stateOf(Boolean.FALSE);
                scanSessionState.mutableFirstFlag = firstFlagState;
                scanSessionState.firstFlag = new DerivedStateFlow(firstFlagState);
                MutableStateHolder secondFlagState = CloseUtils.stateOf(Boolean.FALSE);
                scanSessionState.mutableSecondFlag = secondFlagState;
                scanSessionState.secondFlag = new DerivedStateFlow(secondFlagState);
                MutableStateHolder optionalValueState = CloseUtils.stateOf(null);
                scanSessionState.mutableOptionalValue = optionalValueState;
                scanSessionState.optionalValue = new DerivedStateFlow(optionalValueState);
                MutableStateHolder thirdFlagState = CloseUtils.stateOf(Boolean.FALSE);
                scanSessionState.mutableThirdFlag = thirdFlagState;
                scanSessionState.thirdFlag = new DerivedStateFlow(thirdFlagState);
                MutableStateHolder fourthFlagState = CloseUtils.stateOf(Boolean.FALSE);
                scanSessionState.mutableFourthFlag = fourthFlagState;
                scanSessionState.fourthFlag = new DerivedStateFlow(fourthFlagState);
                // The legal text is built once, when the object is constructed, and stored as a
                // value. It is not rebuilt when the state is read later.
                scanSessionState.legalText = legalTextBuilder.build();
                // The screen tracking and the event report run on every construction. Each new
                // instance from this branch therefore logs the get-started screen once.
                brushAnalytics.trackScreen(AnalyticsScreen.GET_STARTED);
                embraceAnalyticsReporter.report(GetStartedEvent.INSTANCE);
                VarHandle.storeStoreFence();
                return scanSessionState;
            case 12:
                ResolverContext resolverContext8 = (ResolverContext) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // The identifier comes from the call parameters, matched by the String type. The
                // parameters have to be supplied when this definition is requested.
                Object identifierValue = parametersHolder.find(PlatformHolder.platform.classOf(String.class));
                // With no String among the parameters, construction stops with
                // MissingPropertyException, and the message names the full type name. No verifier
                // is built and no analytics are sent.
                if (identifierValue == null) {
                    throw new MissingPropertyException("No value found for type '" + TypeNames.fullName(PlatformHolder.platform.classOf(String.class)) + "'");
                }
                String identifier = (String) identifierValue;
                BrushAnalytics brushAnalytics2 = (BrushAnalytics) resolverContext8.resolve(null, PlatformHolder.platform.classOf(BrushAnalytics.class), null);
                UserManagementInteractor userManagementInteractor2 = (UserManagementInteractor) resolverContext8.resolve(null, PlatformHolder.platform.classOf(UserManagementInteractor.class), null);
                EmbraceAnalyticsReporter embraceAnalyticsReporter2 = (EmbraceAnalyticsReporter) resolverContext8.resolve(null, PlatformHolder.platform.classOf(EmbraceAnalyticsReporter.class), null);
                OtpVerifier otpVerifier = new OtpVerifier();
                otpVerifier.analytics = brushAnalytics2;
                otpVerifier.userManagement = userManagementInteractor2;
                otpVerifier.reporter = embraceAnalyticsReporter2;
                otpVerifier.eventChannel = AppUtils3.createChannel$default(0, 7, null);
                otpVerifier.events = new ChannelEvents(otpVerifier.eventChannel);
                MutableStateHolder identifierState = CloseUtils.stateOf(identifier);
                // Only a read-only flow is kept for the identifier. The verifier holds no mutable
                // handle to it, so it stays at the passed value.
                otpVerifier.identifier = new DerivedStateFlow(identifierState);
                // The entered code starts as an empty string, the counter starts at 0, and both
                // results start null. Each one has a mutable holder and a derived flow over it.
                MutableStateHolder codeState = CloseUtils.stateOf("");
                otpVerifier.mutableCode = codeState;
                otpVerifier.code = new DerivedStateFlow(codeState);
                MutableStateHolder counterState = CloseUtils.stateOf(0);
                otpVerifier.mutableCounter = counterState;
                otpVerifier.counter = new DerivedStateFlow(counterState);
                MutableStateHolder firstResultState = CloseUtils.stateOf(null);
                otpVerifier.mutableFirstResult = firstResultState;
                otpVerifier.firstResult = new DerivedStateFlow(firstResultState);
                MutableStateHolder secondResultState = CloseUtils.stateOf(null);
                otpVerifier.mutableSecondResult = secondResultState;
                otpVerifier.secondResult = new DerivedStateFlow(secondResultState);
                // These analytics calls run on every construction, before the countdown starts.
                brushAnalytics2.trackScreen(AnalyticsScreen.ENTER_VERIFICATION_CODE);
                embraceAnalyticsReporter2.report(VerificationCodeEvent.INSTANCE);
                // Any job already held in countdownJob is cancelled before it is replaced. A
                // running countdown is then not left behind when the reference is overwritten.
                CancellableTask countdownTask = otpVerifier.countdownJob;
                if (countdownTask != null) {
                    countdownTask.cancel(null);
                }
                // The countdown coroutine is launched in the verifier's own scope and gets the
                // verifier, so it can update the verifier's state. The new job is kept in
                // countdownJob for later cancelling.
                otpVerifier.countdownJob = CoroutineLauncher.launch(BindingAdapterUtil.scopeOf(otpVerifier), null, null, new CountdownCoroutine(otpVerifier, null), 3);
                VarHandle.storeStoreFence();
                return otpVerifier;
            case 13:
                ResolverContext resolverContext9 = (ResolverContext) obj;
                AppPreferenceStore appPreferenceStore0 = (AppPreferenceStore) resolverContext9.resolve(null, PlatformHolder.platform.classOf(AppPreferenceStore.class), null);
                BrushAnalytics brushAnalytics0 = (BrushAnalytics) resolverContext9.resolve(null, PlatformHolder.platform.classOf(BrushAnalytics.class), null);
                TypeResolver typeResolver0 = (TypeResolver) resolverContext9.resolve(null, PlatformHolder.platform.classOf(TypeResolver.class), null);
                EmbraceAnalyticsReporter embraceAnalyticsReporter0 = (EmbraceAnalyticsReporter) resolverContext9.resolve(null, PlatformHolder.platform.classOf(EmbraceAnalyticsReporter.class), null);
                LegalTextBuilder legalTextBuilder0 = (LegalTextBuilder) resolverContext9.resolve(null, PlatformHolder.platform.classOf(LegalTextBuilder.class), null);
                EditorStateHolder editorStateHolder = new EditorStateHolder();
                editorStateHolder.preferences = appPreferenceStore0;
                editorStateHolder.analytics = brushAnalytics0;
                editorStateHolder.reporter = embraceAnalyticsReporter0;
                editorStateHolder.legalTextBuilder = legalTextBuilder0;
                // Both options and the settings are wrapped from values read once here. Later
                // changes in the preference store do not reach these states through this code.
                editorStateHolder.firstOption = StateAdapters.asState(appPreferenceStore0.firstOptionFlow.getValue());
                editorStateHolder.secondOption = StateAdapters.asState(appPreferenceStore0.secondOptionFlow.getValue());
                editorStateHolder.settings = StateAdapters.asState(appPreferenceStore0.settingsStore.read());
                // The region check runs once at construction and is stored as a plain value.
                editorStateHolder.chinaRegion = RegionChecks.isRegion(Region.CHINA);
                VarHandle.storeStoreFence();
                return editorStateHolder;
            case 14:
                BrushSyncRepository brushSyncRepository2 = (BrushSyncRepository) ((ResolverContext) obj).resolve(null, PlatformHolder.platform.classOf(BrushSyncRepository.class), null);
                BrushingSettings brushingSettings = new BrushingSettings();
                brushingSettings.repository = brushSyncRepository2;
                // Each mode entry pairs a white icon drawable with its title string resource. Four
                // modes are built: brush, timer, pressure and daily.
                brushingSettings.brushMode = new ComposableContent(R.drawable.ic_modal_settings_mode_brush_white, R.string.brushing_settings_brush_mode_title);
                brushingSettings.timerMode = new ComposableContent(R.drawable.ic_modal_settings_mode_timer_white, R.string.brushing_settings_timer_mode_title);
                brushingSettings.pressureMode = new ComposableContent(R.drawable.ic_modal_settings_mode_pressure_white, R.string.brushing_settings_pressure_mode_title);
                brushingSettings.dailyMode = new ComposableContent(R.drawable.ic_modal_settings_mode_daily_white, R.string.brushing_settings_daily_mode_title);
                VarHandle.storeStoreFence();
                return brushingSettings;
            case 15:
                // Looks up the string resource through the application taken from the resolver
                // context and returns the text itself, not an object built around it.
                String subscriptionSignature = StringResources.getString(R.string.grid_sharing_details_subscription_signature, ContextHelper.application((ResolverContext) obj));
                return subscriptionSignature;
            case 16:
                ResolverContext resolverContext10 = (ResolverContext) obj;
                AppPreferenceStore appPreferenceStore = (AppPreferenceStore) resolverContext10.resolve(null, PlatformHolder.platform.classOf(AppPreferenceStore.class), null);
                SonosSessionSetup sonosSessionSetup = new SonosSessionSetup();
                sonosSessionSetup.preferences = appPreferenceStore;
                // The brush and charger flows are shared by reference with the preference store,
                // so they keep following its updates.
                sonosSessionSetup.brushFlow = appPreferenceStore.brushFlow;
                sonosSessionSetup.chargerFlow = appPreferenceStore.chargerFlow;
                Dispatcher2 dispatcher2 = appPreferenceStore.sonosMetadataFlow;
                SonosMetadata sonosMetadata = (SonosMetadata) dispatcher2.getLatest();
                SonosMetadata sonosMetadata2 = (SonosMetadata) dispatcher2.getLatest();
                SonosMetadata.Model model;
                // The model falls back to UNDEFINED when there is no latest metadata or its model
                // is null. Example: no metadata received yet gives UNDEFINED.
                if (sonosMetadata2 == null || (model = sonosMetadata2.getModel()) == null) {
                    model = SonosMetadata.Model.UNDEFINED;
                }
                sonosSessionSetup.model = model;
                SonosMetadata sonosMetadata3 = (SonosMetadata) dispatcher2.getLatest();
                // The position resolution falls back to 0 when there is no latest metadata.
                // Otherwise it takes the metadata's own value.
                sonosSessionSetup.positionResolution = sonosMetadata3 != null ? sonosMetadata3.getPositionResolution() : 0;
                sonosSessionSetup.embraceUserId = appPreferenceStore.embraceUserId;
                VarHandle.storeStoreFence();
                return sonosSessionSetup;
            case 17:
                ResolverContext resolverContext11 = (ResolverContext) obj;
                Client client = (Client) resolverContext11.resolve(null, PlatformHolder.platform.classOf(Client.class), null);
                BrushSyncManager brushSyncManager2 = (BrushSyncManager) resolverContext11.resolve(null, PlatformHolder.platform.classOf(BrushSyncManager.class), null);
                AppPreferenceStore appPreferenceStore2 = (AppPreferenceStore) resolverContext11.resolve(null, PlatformHolder.platform.classOf(AppPreferenceStore.class), null);
                SyncStatusState syncStatusState = new SyncStatusState();
                syncStatusState.client = client;
                syncStatusState.syncManager = brushSyncManager2;
                syncStatusState.preferences = appPreferenceStore2;
                syncStatusState.navigator = new Navigator();
                // Like the other state pairs, mutableStatus and status are one WrappedObject, so
                // status updates go straight through to readers.
                WrappedObject wrappedObject = new WrappedObject();
                syncStatusState.mutableStatus = wrappedObject;
                syncStatusState.status = wrappedObject;
                syncStatusState.mode = TriState2.NONE;
                // Mapper id 0 turns the status into statusText. It needs its owner, set before the
                // fence, because it maps using the state it belongs to.
                StatusMapper statusMapper = new StatusMapper(0);
                statusMapper.owner = syncStatusState;
                VarHandle.storeStoreFence();
                syncStatusState.statusText = Escapes.map(wrappedObject, statusMapper);
                // The count starts at 0 and feeds two derived values: countText through a
                // ChallengeRequest mapper and countState through mapper id 1. Both change when
                // mutableCount changes.
                WrappedObject wrappedObject2 = new WrappedObject(0);
                syncStatusState.mutableCount = wrappedObject2;
                syncStatusState.countText = Escapes.map(wrappedObject2, new ChallengeRequest(27));
                StatusMapper countMapper = new StatusMapper(1);
                countMapper.owner = syncStatusState;
                VarHandle.storeStoreFence();
                syncStatusState.countState = Escapes.map(wrappedObject2, countMapper);
                // The origin starts as "unknown" and the mode starts as NONE until other code sets
                // them.
                syncStatusState.origin = "unknown";
                VarHandle.storeStoreFence();
                return syncStatusState;
            case 18:
                ResolverContext resolverContext12 = (ResolverContext) obj;
                BrushSyncManager brushSyncManager3 = (BrushSyncManager) resolverContext12.resolve(null, PlatformHolder.platform.classOf(BrushSyncManager.class), null);
                TypeResolver typeResolver2 = (TypeResolver) resolverContext12.resolve(null, PlatformHolder.platform.classOf(TypeResolver.class), null);
                SettingsRepository settingsRepository = (SettingsRepository) resolverContext12.resolve(null, PlatformHolder.platform.classOf(SettingsRepository.class), null);
                UserManagementInteractor userManagementInteractor3 = (UserManagementInteractor) resolverContext12.resolve(null, PlatformHolder.platform.classOf(UserManagementInteractor.class), null);
                // The sync manager is passed to the constructor and also written to the
                // syncManager field, and enabled starts true.
                ChargerWifiViewModel chargerWifiViewModel = new ChargerWifiViewModel(settingsRepository, brushSyncManager3);
                chargerWifiViewModel.syncManager = brushSyncManager3;
                chargerWifiViewModel.enabled = true;
                // The body color falls back to BLACK when there is no latest charger or it reports
                // no color. Example: before any charger is known, the color is BLACK.
                Charger charger = (Charger) brushSyncManager3.chargerFlow.getLatest();
                Charger.BodyColor bodyColor;
                if (charger == null || (bodyColor = charger.getBodyColor()) == null) {
                    bodyColor = Charger.BodyColor.BLACK;
                }
                chargerWifiViewModel.bodyColor = bodyColor;
                chargerWifiViewModel.navigator = new Navigator();
                // The menu starts with exactly one entry, the add-Wi-Fi item, held in a list built
                // from this one-element array.
                WifiModalListItem[] wifiModalListItems = new WifiModalListItem[1];
                Integer addWifiTitle = R.string.wifi_add_add_wifi;
                wifiModalListItems[0] = new WifiModalListItem(null, 0, 29, addWifiTitle, false);
                chargerWifiViewModel.menuItems = AppUtils3.arrayListOf(wifiModalListItems);
                VarHandle.storeStoreFence();
                return chargerWifiViewModel;
            case 19:
                ResolverContext resolverContext13 = (ResolverContext) obj;
                AppPreferenceStore appPreferenceStore3 = (AppPreferenceStore) resolverContext13.resolve(null, PlatformHolder.platform.classOf(AppPreferenceStore.class), null);
                BrushSyncManager brushSyncManager4 = (BrushSyncManager) resolverContext13.resolve(null, PlatformHolder.platform.classOf(BrushSyncManager.class), null);
                SettingsRepository settingsRepository2 = (SettingsRepository) resolverContext13.resolve(null, PlatformHolder.platform.classOf(SettingsRepository.class), null);
                BrushAnalytics brushAnalytics3 = (BrushAnalytics) resolverContext13.resolve(null, PlatformHolder.platform.classOf(BrushAnalytics.class), null);
                BrushSettingsState brushSettingsState = new BrushSettingsState();
                brushSettingsState.settingsRepository = settingsRepository2;
                brushSettingsState.preferences = appPreferenceStore3;
                brushSettingsState.syncManager = brushSyncManager4;
                brushSettingsState.analytics = brushAnalytics3;
                brushSettingsState.navigator = new Navigator();
                // Click and change handlers are made in pairs with ids 0, 1 and 2. Each one gets
                // the state as its owner before the fence and before it is stored.
                SettingsClickHandler firstClickHandler = new SettingsClickHandler(0);
                firstClickHandler.owner = brushSettingsState;
                VarHandle.storeStoreFence();
                brushSettingsState.firstClickHandler = firstClickHandler;
                SettingsChangeHandler firstChangeHandler = new SettingsChangeHandler(0);
                firstChangeHandler.owner = brushSettingsState;
                VarHandle.storeStoreFence();
                brushSettingsState.firstChangeHandler = firstChangeHandler;
                SettingsClickHandler secondClickHandler = new SettingsClickHandler(1);
                secondClickHandler.owner = brushSettingsState;
                VarHandle.storeStoreFence();
                brushSettingsState.secondClickHandler = secondClickHandler;
                SettingsChangeHandler secondChangeHandler = new SettingsChangeHandler(1);
                secondChangeHandler.owner = brushSettingsState;
                VarHandle.storeStoreFence();
                brushSettingsState.secondChangeHandler = secondChangeHandler;
                SettingsClickHandler thirdClickHandler = new SettingsClickHandler(2);
                thirdClickHandler.owner = brushSettingsState;
                VarHandle.storeStoreFence();
                brushSettingsState.thirdClickHandler = thirdClickHandler;
                SettingsChangeHandler thirdChangeHandler = new SettingsChangeHandler(2);
                thirdChangeHandler.owner = brushSettingsState;
                VarHandle.storeStoreFence();
                brushSettingsState.thirdChangeHandler = thirdChangeHandler;
                // Each preference value is read once to seed its wrapper. The mutable and read
                // fields share that wrapper, so writes through the mutable field are seen through
                // the read field.
                WrappedObject wrappedObject3 = new WrappedObject(appPreferenceStore3.sonosStateFlow.getValue());
                brushSettingsState.mutableSonosState = wrappedObject3;
                brushSettingsState.sonosState = wrappedObject3;
                // pdEnabled is the inverse of the override flag: override true gives pdEnabled
                // false. The flow's value is unboxed, so it must not be null.
                WrappedObject wrappedObject4 = new WrappedObject(!((Boolean) appPreferenceStore3.overridePdFlow.getValue()).booleanValue());
                brushSettingsState.mutablePdEnabled = wrappedObject4;
                brushSettingsState.pdEnabled = wrappedObject4;
                WrappedObject wrappedObject5 = new WrappedObject(appPreferenceStore3.expirationFlow.getValue());
                brushSettingsState.mutableExpiration = wrappedObject5;
                brushSettingsState.expiration = wrappedObject5;
                ObservableValue quadrantTimerFlow = appPreferenceStore3.quadrantTimerFlow;
                WrappedObject wrappedObject6 = new WrappedObject(quadrantTimerFlow.getValue());
                brushSettingsState.mutableQuadrantTimer = wrappedObject6;
                brushSettingsState.quadrantTimer = wrappedObject6;
                Dispatcher2 brushFlow = brushSyncManager4.brushFlow;
                // The brush status is derived from the brush flow through the lambda with id 26,
                // so it follows brush changes.
                brushSettingsState.brushStatus = UiUtils.derive(brushFlow, new DeviceStateLambda(26));
                // Control mode is recomputed whenever the brush or the quadrant timer changes.
                CombinedValue controlMode = new CombinedValue();
                // Both source callbacks below share one flag holder and one mode holder, with the
                // mode starting at Off. State written by one callback is therefore seen by the
                // other when it recomputes.
                FlagRef flagRef = new FlagRef();
                ModeRef modeRef = new ModeRef();
                modeRef.value = ControlMode.Off;
                MergeCallback brushCallback = new MergeCallback(7);
                brushCallback.flag = flagRef;
                brushCallback.target = controlMode;
                brushCallback.holder = modeRef;
                VarHandle.storeStoreFence();
                ObserverAdapter brushAdapter = new ObserverAdapter(3);
                brushAdapter.delegate = brushCallback;
                VarHandle.storeStoreFence();
                // The brush callback is wrapped in an adapter and added as the first source of the
                // combined value.
                controlMode.addSource(brushFlow, brushAdapter);
                UpdateCallback timerCallback = new UpdateCallback(9);
                timerCallback.holder = modeRef;
                timerCallback.target = controlMode;
                timerCallback.flag = flagRef;
                VarHandle.storeStoreFence();
                ObserverAdapter timerAdapter = new ObserverAdapter(3);
                timerAdapter.delegate = timerCallback;
                VarHandle.storeStoreFence();
                // The timer source uses its own adapter and callback but shares the same holders
                // and target, so an update from either source writes into the same controlMode.
                controlMode.addSource(quadrantTimerFlow, timerAdapter);
                brushSettingsState.controlMode = controlMode;
                // The brush is taken from the sync manager once, at construction.
                brushSettingsState.brush = brushSyncManager4.getBrush();
                WrappedObject wrappedObject7 = new WrappedObject(appPreferenceStore3.overridePdStateFlow.getValue());
                brushSettingsState.mutableOverridePdState = wrappedObject7;
                brushSettingsState.overridePdState = wrappedObject7;
                WrappedObject wrappedObject8 = new WrappedObject(appPreferenceStore3.wifiToastFlow.getValue());
                brushSettingsState.mutableWifiToast = wrappedObject8;
                brushSettingsState.wifiToast = wrappedObject8;
                WrappedObject wrappedObject9 = new WrappedObject(appPreferenceStore3.brushModeFlow.getValue());
                brushSettingsState.mutableBrushMode = wrappedObject9;
                brushSettingsState.brushMode = wrappedObject9;
                WrappedObject wrappedObject10 = new WrappedObject(appPreferenceStore3.brushHeadUsageDaysFlow.getValue());
                brushSettingsState.mutableBrushHeadUsageDays = wrappedObject10;
                brushSettingsState.brushHeadUsageDays = wrappedObject10;
                SonosMetadata sonosMetadata4 = (SonosMetadata) appPreferenceStore3.sonosMetadataFlow.getLatest();
                if (sonosMetadata4 != null) {
                    sonosMetadata4.getPositionResolution();
                }
                new WrappedObject(Boolean.TRUE);
                VarHandle.storeStoreFence();
                return brushSettingsState;
            case 20:
                ResolverContext resolverContext14 = (ResolverContext) obj;
                FlowHolder flowHolder = FlowHolder.INSTANCE;
                SessionApi sessionApi = (SessionApi) resolverContext14.resolve(null, PlatformHolder.platform.classOf(SessionApi.class), null);
                SessionSyncManager sessionSyncManager = (SessionSyncManager) resolverContext14.resolve(null, PlatformHolder.platform.classOf(SessionSyncManager.class), null);
                BrushSyncRepository brushSyncRepository3 = (BrushSyncRepository) resolverContext14.resolve(null, PlatformHolder.platform.classOf(BrushSyncRepository.class), null);
                BrushRegistry brushRegistry = (BrushRegistry) resolverContext14.resolve(null, PlatformHolder.platform.classOf(BrushRegistry.class), null);
                AppPreferenceStore appPreferenceStore6 = (AppPreferenceStore) resolverContext14.resolve(null, PlatformHolder.platform.classOf(AppPreferenceStore.class), null);
                UserManagementInteractor userManagementInteractor4 = (UserManagementInteractor) resolverContext14.resolve(null, PlatformHolder.platform.classOf(UserManagementInteractor.class), null);
                // The clock, dispatcher and default values are shared singletons read from static
                // fields, not resolved from the context.
                ClockProvider clockProvider = ClockProvider.INSTANCE;
                TaskDispatcher taskDispatcher = SharedDefaults.dispatcher;
                DefaultValues defaultValues = DefaultValues.DEFAULT;
                SessionSync sessionSync = new SessionSync();
                sessionSync.sessionSyncManager = sessionSyncManager;
                sessionSync.syncRepository = brushSyncRepository3;
                sessionSync.registry = brushRegistry;
                sessionSync.preferences = appPreferenceStore6;
                sessionSync.sessionApi = sessionApi;
                sessionSync.userManagement = userManagementInteractor4;
                sessionSync.clock = clockProvider;
                sessionSync.defaults = defaultValues;
                // The in-progress flag starts false, so a newly built sync object reports no sync
                // running.
                sessionSync.inProgress = new AtomicFlag(false);
                VarHandle.storeStoreFence();
                return sessionSync;
            case 21:
                // The holder keeps the application taken from the resolver context. Its started
                // flag begins false, so nothing counts as started when it is constructed.
                Application application = ContextHelper.application((ResolverContext) obj);
                CrashReporterHolder crashReporterHolder = new CrashReporterHolder();
                crashReporterHolder.application = application;
                crashReporterHolder.started = new AtomicBoolean(false);
                VarHandle.storeStoreFence();
                return crashReporterHolder;
            case 22:
                ResolverContext resolverContext15 = (ResolverContext) obj;
                ChallengeManager challengeManager = (ChallengeManager) resolverContext15.resolve(null, PlatformHolder.platform.classOf(ChallengeManager.class), null);
                AppPreferenceStore appPreferenceStore4 = (AppPreferenceStore) resolverContext15.resolve(null, PlatformHolder.platform.classOf(AppPreferenceStore.class), null);
                PowerHabitsState powerHabitsState = new PowerHabitsState();
                powerHabitsState.challengeManager = challengeManager;
                powerHabitsState.preferences = appPreferenceStore4;
                // The same observable is stored on the state and also watched below, so the field
                // and the subscription refer to one source.
                ObservableValue powerHabitsChallenge = challengeManager.getPowerHabitsChallenge();
                powerHabitsState.powerHabitsChallenge = powerHabitsChallenge;
                // challengeData is a mapped view of the manager's challenge data, built with
                // mapper id 0.
                powerHabitsState.challengeData = Escapes.map(challengeManager.getChallengeData(), new ChallengeDataMapper(0));
                ChangeDispatcher changeDispatcher = new ChangeDispatcher(6);
                changeDispatcher.owner = powerHabitsState;
                VarHandle.storeStoreFence();
                // The collector sends each change from the challenge observable to the dispatcher,
                // whose owner is this state. The fields above are set first, so if the observable
                // delivers a value while registering, the callback already finds the manager and
                // preferences in place.
                ProgressCollector progressCollector = new ProgressCollector();
                progressCollector.callback = changeDispatcher;
                progressCollector.source = powerHabitsChallenge;
                VarHandle.storeStoreFence();
                powerHabitsChallenge.observe(progressCollector);
                VarHandle.storeStoreFence();
                return powerHabitsState;
            case 23:
                SessionViewModel2 sessionViewModel2 = (SessionViewModel2) ((ResolverContext) obj).resolve(null, PlatformHolder.platform.classOf(SessionViewModel2.class), null);
                // Wraps the resolved session view model without adding any state of its own.
                SessionWrapper sessionWrapper = new SessionWrapper();
                sessionWrapper.sessionViewModel = sessionViewModel2;
                VarHandle.storeStoreFence();
                return sessionWrapper;
            case 24:
                ResolverContext resolverContext16 = (ResolverContext) obj;
                DayOffsetController dayOffsetController = (DayOffsetController) resolverContext16.resolve(null, PlatformHolder.platform.classOf(DayOffsetController.class), null);
                BrushingSummaryCalculator brushingSummaryCalculator = (BrushingSummaryCalculator) resolverContext16.resolve(null, PlatformHolder.platform.classOf(BrushingSummaryCalculator.class), null);
                BrushAnalytics brushAnalytics4 = (BrushAnalytics) resolverContext16.resolve(null, PlatformHolder.platform.classOf(BrushAnalytics.class), null);
                BrushSyncManager brushSyncManager5 = (BrushSyncManager) resolverContext16.resolve(null, PlatformHolder.platform.classOf(BrushSyncManager.class), null);
                ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3();
                actionDispatcher3.calculator = brushingSummaryCalculator;
                actionDispatcher3.analytics = brushAnalytics4;
                actionDispatcher3.syncManager = brushSyncManager5;
                // The day offset is read from the controller's field once, at construction, and
                // stored on the dispatcher.
                actionDispatcher3.dayOffset = dayOffsetController.dayOffset;
                actionDispatcher3.navigator = new Navigator();
                // Two click listeners, with ids 0 and 1, and a click dispatcher with id 3 are each
                // pointed at the dispatcher as owner before they are stored.
                ReplaceKeepClickListener firstClickListener = new ReplaceKeepClickListener(0);
                firstClickListener.owner = actionDispatcher3;
                VarHandle.storeStoreFence();
                actionDispatcher3.firstClickListener = firstClickListener;
                ClickDispatcher2 clickDispatcher2 = new ClickDispatcher2(3);
                clickDispatcher2.owner = actionDispatcher3;
                VarHandle.storeStoreFence();
                actionDispatcher3.clickDispatcher = clickDispatcher2;
                ReplaceKeepClickListener secondClickListener = new ReplaceKeepClickListener(1);
                secondClickListener.owner = actionDispatcher3;
                VarHandle.storeStoreFence();
                actionDispatcher3.secondClickListener = secondClickListener;
                VarHandle.storeStoreFence();
                return actionDispatcher3;
            case 25:
                ResolverContext resolverContext17 = (ResolverContext) obj;
                AppPreferenceStore appPreferenceStore5 = (AppPreferenceStore) resolverContext17.resolve(null, PlatformHolder.platform.classOf(AppPreferenceStore.class), null);
                BrushAnalytics brushAnalytics5 = (BrushAnalytics) resolverContext17.resolve(null, PlatformHolder.platform.classOf(BrushAnalytics.class), null);
                SessionViewModel2 sessionViewModel22 = (SessionViewModel2) resolverContext17.resolve(null, PlatformHolder.platform.classOf(SessionViewModel2.class), null);
                SessionSelectionState sessionSelectionState = new SessionSelectionState();
                sessionSelectionState.preferences = appPreferenceStore5;
                sessionSelectionState.analytics = brushAnalytics5;
                sessionSelectionState.sessionViewModel = sessionViewModel22;
                // The selection starts empty as a null value, and its read and mutable fields
                // share one wrapper.
                sessionSelectionState.selection = sessionSelectionState.mutableSelection = new WrappedObject(null);
                VarHandle.storeStoreFence();
                return sessionSelectionState;
            case 26:
                ResolverContext resolverContext18 = (ResolverContext) obj;
                OkHttpClient okHttpClient = (OkHttpClient) resolverContext18.resolve(null, PlatformHolder.platform.classOf(OkHttpClient.class), null);
                // The base URL is a String, so it is looked up under a named key. That keeps it
                // apart from any other String the resolver provides by type.
                LookupKey baseUrlKey = CoroutineLauncher.named("stargateBaseUrl");
                String baseUrl = (String) resolverContext18.resolve(null, PlatformHolder.platform.classOf(String.class), baseUrlKey);
                BodyConverter bodyConverter = (BodyConverter) resolverContext18.resolve(null, PlatformHolder.platform.classOf(BodyConverter.class), null);
                // The builder gets the HTTP client, the base URL and the body converter before
                // build is called. The object returned is whatever build produces, not the builder
                // itself.
                ComponentHolder componentHolder = new ComponentHolder(9);
                componentHolder.source = okHttpClient;
                componentHolder.baseUrl(baseUrl);
                componentHolder.addConverter(bodyConverter);
                return componentHolder.build();
            case 27:
                ResolverContext resolverContext19 = (ResolverContext) obj;
                UserManagementInteractor userManagementInteractor5 = (UserManagementInteractor) resolverContext19.resolve(null, PlatformHolder.platform.classOf(UserManagementInteractor.class), null);
                SessionSync sessionSync2 = (SessionSync) resolverContext19.resolve(null, PlatformHolder.platform.classOf(SessionSync.class), null);
                // The uploader holds the user-management interactor and the resolved session sync.
                // It adds no state of its own here.
                BackgroundUploader backgroundUploader = new BackgroundUploader();
                backgroundUploader.userManagement = userManagementInteractor5;
                backgroundUploader.sessionSync = sessionSync2;
                VarHandle.storeStoreFence();
                return backgroundUploader;
            case 28:
                ResolverContext resolverContext20 = (ResolverContext) obj;
                NotificationSettingsPermission notificationSettingsPermission = (NotificationSettingsPermission) resolverContext20.resolve(null, PlatformHolder.platform.classOf(NotificationSettingsPermission.class), null);
                NotificationPermissionState notificationPermissionState = new NotificationPermissionState();
                notificationPermissionState.permission = notificationSettingsPermission;
                // The mutable shared events stay on the state, and the public events field is a
                // read-only wrapper around the same source. Emissions through the mutable side
                // reach collectors of the read-only side.
                SharedEvents sharedEvents = notificationPermissionState.mutableEvents = SharedFlowFactory.create(0, 7, null);
                ReadOnlyEvents readOnlyEvents = new ReadOnlyEvents();
                readOnlyEvents.source = sharedEvents;
                VarHandle.storeStoreFence();
                notificationPermissionState.events = readOnlyEvents;
                VarHandle.storeStoreFence();
                return notificationPermissionState;
            default:
                // Reached for every factoryId outside 0 to 28.
                ResolverContext resolverContext21 = (ResolverContext) obj;
                Context context = ContextHelper.context(resolverContext21);
                // requireNonNull throws a NullPointerException if the application context is null,
                // before any store is created. The preferences file name is fixed here.
                PreferenceStore preferenceStore = new PreferenceStore(Objects.requireNonNull(context.getApplicationContext()), "user_management_prefs");
                ConsumerIdRepository consumerIdRepository = new ConsumerIdRepository();
                consumerIdRepository.preferences = preferenceStore;
                VarHandle.storeStoreFence();
                // A task holding the context and the repository is passed to
                // FocusUtils.runBlocking before the repository is returned, so that task's work on
                // the repository is started during construction.
                FocusUtils.runBlocking(new SuspendTaskContinuation(context, consumerIdRepository, null, 6));
                return consumerIdRepository;
        }
    }
}
