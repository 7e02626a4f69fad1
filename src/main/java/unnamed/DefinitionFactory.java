/*
 * Builds the app's injectable objects. One DefinitionFunction class holds an index, fixed at
 * construction, that picks which of 29 numbered cases (0 to 28) or the default branch runs when
 * invoke is called with a dependency scope. Each case casts the scope, pulls collaborators from it
 * through resolve with a class reference, assigns them straight into the fields of a new object
 * and returns it; no branch reads the parameters argument. Several cases pass along state fields
 * owned by other objects, such as charger state taken from the preference store. A few cases do
 * work while building: case 0 launches a login job, case 3 blocks on an IO query and may migrate
 * stored preferences, and case 21 computes date ranges and registers an observer.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.SensorManager;

import androidx.core.content.ContextCompat;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.data.userprogress.UserProgressDatabase;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.oralbapp.ui.challenges.OBChallengeDataProgressTracker;
import com.pg.oralb.oralbapp.ui.home.BackgroundScanReceiver;
import com.pg.oralb.usermanagement.UserManagementProvider;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.state.UserLoginState;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds nothing but the branch index. Each invoke call builds a fresh object and keeps no
 * reference to it, so the factory itself carries no other state between calls.
 */
public final class DefinitionFactory implements DefinitionFunction {
    /**
     * Set once in the constructor and never changed afterwards. Values 0 to 28 select a numbered
     * case, and any other int, including a negative one, reaches the default branch.
     */
    public final int caseIndex;

    public DefinitionFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * scopeObject must be a DependencyScope, or the first cast in whichever branch runs throws
     * ClassCastException before anything is resolved; parameters exists only to match the
     * interface. The result is typed Object, so callers cast it to the type their index produces;
     * index 12, for example, yields a ChargerUpdater.
     */
    @Override
    public final Object invoke(Object scopeObject, Object parameters) {
        switch (this.caseIndex) {
            case 0:
                {
                    // Every branch repeats this cast. Cases that resolve nothing, such as 6 and
                    // 24, therefore still fail at once on a wrong scope type.
                    DependencyScope scope = (DependencyScope) scopeObject;
                    // The lookup key is the DevEmailVerificationOverride class, but the result is
                    // cast to EmailVerificationOverride. Whatever the scope holds under that key
                    // must be assignable to EmailVerificationOverride, or this cast throws.
                    EmailVerificationOverride emailOverride = (EmailVerificationOverride) scope.resolve(null,
                            ClassReferences.factory.classOf(DevEmailVerificationOverride.class), null);
                    UserManagementProxy proxy = new UserManagementProxy();
                    proxy.emailOverride = emailOverride;
                    // The proxy's scope joins a supervisor job with the default dispatcher, and
                    // the login job launched below is started in this scope.
                    TaskScope proxyScope = proxy.scope = Flows.scopeOf(
                            ContextElements.combine(Jobs.supervisor(), DispatcherProvider.DEFAULT));
                    // The client is created here rather than resolved from the scope, so each
                    // proxy built by this case talks to its own UserManagementClient.
                    proxy.provider = new UserManagementClient();
                    // The flow is seeded with the client's current login state at build time, so
                    // readers of loginState see a real state before the launched job delivers
                    // anything.
                    MutableState loginStateFlow = proxy.loginStateFlow = Flows.stateOf(
                            proxy.provider.getLoginState().getValue());
                    // Readers get this read-only wrapper over the same flow, while only the proxy
                    // holds the mutable flow and can change it.
                    proxy.loginState = new ReadOnlyState(loginStateFlow);
                    UserManagementProvider provider = proxy.provider;
                    // provider and the stored job are read into locals before the launch. Any job
                    // already held is cancelled first, so loginJob refers to at most one login job
                    // at a time.
                    TaskJob previousJob = proxy.loginJob;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    // The task receives both the provider and the proxy and is launched at once,
                    // so resolving this definition already starts background work in proxyScope.
                    proxy.loginJob = KotlinUtils.launch(proxyScope, null, null,
                            new ScopedTask(provider, proxy, null, 29), 3);
                    return proxy;
                }
            case 1:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    // Every collaborator is resolved before anything is built. If resolve throws
                    // for any of them, the exception leaves invoke and no interactor is returned.
                    LegalTextBuilder legalTextBuilder = (LegalTextBuilder) scope.resolve(null,
                            classes.classOf(LegalTextBuilder.class), null);
                    ConsumerIdRepository consumerIdRepository = (ConsumerIdRepository) scope.resolve(null,
                            classes.classOf(ConsumerIdRepository.class), null);
                    // The application is fetched from the scope twice: this copy goes to the
                    // interactor, and the one fetched below goes to appConfig.
                    Application application = AndroidScopes.application(scope);
                    LocaleUtils localeUtils = (LocaleUtils) scope.resolve(null, classes.classOf(LocaleUtils.class), null);
                    UserRepository userRepository = (UserRepository) scope.resolve(null,
                            classes.classOf(UserRepository.class), null);
                    FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null,
                            classes.classOf(FeatureFlagsAndValues.class), null);
                    Application configApplication = AndroidScopes.application(scope);
                    // These references do not call the getters now. Each pairs legalTextBuilder
                    // with a getter name and its JVM signature, so appConfig holds callable
                    // references to the marketing, profiling and advertising texts.
                    TextReference emailMarketingText = new TextReference(0, legalTextBuilder, LegalTextBuilder.class,
                            "getEmailMarketingText", "getEmailMarketingText()Ljava/lang/String;", 0, 23);
                    StringReference profilingConsentText = new StringReference(0, legalTextBuilder,
                            LegalTextBuilder.class, "getProfilingConsentText",
                            "getProfilingConsentText()Ljava/lang/String;", 0, 23);
                    TextReference advertisingConsentText = new TextReference(0, legalTextBuilder,
                            LegalTextBuilder.class, "getAdvertisingConsentText",
                            "getAdvertisingConsentText()Ljava/lang/String;", 0, 24);
                    // Kept as a plain Object because its only use here is as the receiver of the
                    // getO3Country reference.
                    Object configContracts = scope.resolve(null, classes.classOf(ConfigContracts.class), null);
                    StringReference o3Country = new StringReference(0, configContracts, ConfigContracts.class,
                            "getO3Country", "getO3Country()Ljava/lang/String;", 0, 24);
                    // appConfig gathers the application and the four references, and the
                    // interactor receives it whole.
                    AppConfig appConfig = new AppConfig();
                    appConfig.application = configApplication;
                    appConfig.emailMarketingText = emailMarketingText;
                    appConfig.profilingConsentText = profilingConsentText;
                    appConfig.advertisingConsentText = advertisingConsentText;
                    appConfig.o3Country = o3Country;
                    ErrorReporter errorReporter = (ErrorReporter) scope.resolve(null,
                            classes.classOf(ErrorReporter.class), null);
                    DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    UserManagementInteractor interactor = new UserManagementInteractor();
                    interactor.application = application;
                    interactor.consumerIdRepository = consumerIdRepository;
                    interactor.userRepository = userRepository;
                    interactor.featureFlags = featureFlags;
                    interactor.appConfig = appConfig;
                    interactor.errorReporter = errorReporter;
                    // The interactor's dispatcher, and the scope created a few lines below, both
                    // use the IO dispatcher.
                    interactor.dispatcher = ioDispatcher;
                    interactor.pendingRequest = null;
                    // createClient is called only after every field assigned above is in place, so
                    // anything it reads from the interactor is already set. Moving this line
                    // earlier could expose fields that are still unset.
                    interactor.client = interactor.createClient();
                    // This scope is built from the IO dispatcher alone, with no supervisor job
                    // joined in, unlike the proxy scope in case 0.
                    TaskScope interactorScope = interactor.scope = Flows.scopeOf(ioDispatcher);
                    // The counter shares the interactor's scope and starts at 0. Its mutable flow
                    // stays in counterState, while the interactor later receives only the
                    // read-only count view.
                    CounterState counterState = new CounterState(0);
                    counterState.scope = interactorScope;
                    MutableState countFlow = Flows.stateOf(0);
                    counterState.count = countFlow;
                    ReadOnlyState count = new ReadOnlyState(countFlow);
                    interactor.counterState = counterState;
                    // The loader gets a bound reference to interactor.isUserLoggedIn instead of a
                    // boolean. Each check therefore asks the interactor at that moment rather than
                    // using a value fixed at build time.
                    BooleanReference isLoggedIn = new BooleanReference(0, interactor, UserManagementInteractor.class,
                            "isUserLoggedIn", "isUserLoggedIn()Z", 0, 0);
                    // The callback and the task both point back at the interactor, and the loader
                    // receives them next to the repository.
                    InteractorCallback callback = new InteractorCallback(15);
                    callback.interactor = interactor;
                    InteractorTask task = new InteractorTask(interactor, null, 3);
                    UserSessionLoader loader = new UserSessionLoader();
                    loader.userRepository = userRepository;
                    loader.isLoggedIn = isLoggedIn;
                    loader.callback = callback;
                    loader.task = task;
                    // The session flow starts at null and the load state at InitialLoadState. lock
                    // is a fresh object owned by this loader.
                    MutableState sessionFlow = Flows.stateOf(null);
                    loader.sessionFlow = sessionFlow;
                    loader.lock = new Object();
                    // The same read-only session view is stored in the loader here and in
                    // interactor.session further down, so both observe one flow.
                    ReadOnlyState session = new ReadOnlyState(sessionFlow);
                    loader.session = session;
                    loader.loadStateFlow = Flows.stateOf(InitialLoadState.INSTANCE);
                    interactor.sessionLoader = loader;
                    interactor.count = count;
                    // loadInitialState runs only after sessionLoader and count are assigned. Its
                    // result seeds the flow, and later values go through initialStateFlow.
                    MutableState initialStateFlow = interactor.initialStateFlow = Flows.stateOf(
                            interactor.loadInitialState());
                    interactor.initialState = new ReadOnlyState(initialStateFlow);
                    Boolean no = Boolean.FALSE;
                    MutableState loadingFlow = interactor.loadingFlow = Flows.stateOf(no);
                    interactor.loading = new ReadOnlyState(loadingFlow);
                    interactor.lastError = "";
                    MutableState refreshingFlow = interactor.refreshingFlow = Flows.stateOf(no);
                    interactor.refreshing = new ReadOnlyState(refreshingFlow);
                    MutableState enabledFlow = interactor.enabledFlow = Flows.stateOf(Boolean.TRUE);
                    interactor.enabled = new ReadOnlyState(enabledFlow);
                    // Login state starts at LOGGED_OUT, the user at the NO_USER placeholder and
                    // the sign-in method at NONE. These values hold until attachProvider or later
                    // updates change them.
                    MutableState loginStateFlow = interactor.loginStateFlow = Flows.stateOf(UserLoginState.LOGGED_OUT);
                    interactor.loginState = new ReadOnlyState(loginStateFlow);
                    interactor.session = session;
                    MutableState userFlow = interactor.userFlow = Flows.stateOf(User.Companion.getNO_USER());
                    interactor.user = new ReadOnlyState(userFlow);
                    interactor.signInMethod = SignInMethod.NONE;
                    // The provider is attached last, once every flow has an initial value, so
                    // anything the call touches on the interactor finds its state in place.
                    interactor.attachProvider((UserManagementProvider) scope.resolve(null,
                            classes.classOf(UserManagementProvider.class), null));
                    return interactor;
                }
            case 2:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    EventTracker eventTracker = (EventTracker) scope.resolve(null, classes.classOf(EventTracker.class), null);
                    SyncSource syncSource = (SyncSource) scope.resolve(null, classes.classOf(SyncSource.class), null);
                    AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null,
                            classes.classOf(AppPreferenceStore.class), null);
                    // The coordinator receives a main scope and, separately, the IO dispatcher.
                    // Building it launches nothing.
                    TaskScope coordinatorScope = Flows.mainScope();
                    DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    PreferenceSyncCoordinator coordinator = new PreferenceSyncCoordinator();
                    coordinator.preferences = preferences;
                    coordinator.syncSource = syncSource;
                    coordinator.eventTracker = eventTracker;
                    coordinator.scope = coordinatorScope;
                    coordinator.dispatcher = ioDispatcher;
                    return coordinator;
                }
            case 3:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    ConsumerIdRepository consumerIdRepository = (ConsumerIdRepository) scope.resolve(null,
                            classes.classOf(ConsumerIdRepository.class), null);
                    DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                    // blockingCall runs the consumer id query on the IO dispatcher and holds the
                    // calling thread until it returns, so building this definition waits on
                    // storage. The result is cast to String.
                    String localeCode = (String) FocusUtils.blockingCall(IoDispatcher.INSTANCE,
                            new ConsumerIdQuery(consumerIdRepository, null, 19));
                    // The stored value is either a bare country code or "language_country"
                    List parts = StringSplitter.split(localeCode, new String[]{"_"});
                    Locale locale;
                    // A single part is treated as the whole country code: "DE" gives Locale("",
                    // "DE"). With two or more parts only the first two are used: "en_US" gives
                    // Locale("en", "US").
                    if (parts.size() < 2) {
                        locale = new Locale("", localeCode);
                    } else {
                        String language = (String) parts.get(0);
                        String region = (String) parts.get(1);
                        locale = new Locale(language, region);
                    }
                    String country = locale.getCountry();
                    String countryCode;
                    if (country != null) {
                        // Lowercasing with Locale.ROOT keeps the result independent of the device
                        // language, so "US" becomes "us" even under locales with special case
                        // rules such as Turkish.
                        countryCode = country.toLowerCase(Locale.ROOT);
                    } else {
                        countryCode = null;
                    }
                    // isChina is computed once, when this case runs, and is later handed to
                    // analyticsSwitch. A different consumer id takes effect only when this case
                    // builds again.
                    boolean isChina = KotlinUtils.areEqual(countryCode, Region.CHINA.getShortCode());
                    Context context = AndroidScopes.context(scope);
                    AnalyticsSettingsStore settingsStore = (AnalyticsSettingsStore) scope.resolve(null,
                            classes.classOf(AnalyticsSettingsStore.class), null);
                    // Mode 0 opens the private "OralB" file, the same file the default branch
                    // returns.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("OralB", 0);
                    // One-time move of the legacy debug-data flag into the analytics settings store
                    migration: {
                        // The move runs only when the completion flag is unset and the legacy
                        // SEND_DEBUG_DATA key is present. An install with neither key also takes
                        // the else branch and logs the skipping message.
                        if (!sharedPreferences.getBoolean("analytics_prefs_migration_completed", false)
                                && sharedPreferences.contains("SEND_DEBUG_DATA")) {
                            LogTree log = Logger.tree;
                            log.tag("AnalyticsPrefsMigration");
                            log.info("Starting analytics preferences migration from SharedPreferences to DataStore");
                            try {
                                // If migrateAnalytics throws, the flag is never written and break
                                // migration skips the key removal. The legacy key stays, so the
                                // next build of this case tries again.
                                PreferenceMigrations.migrateAnalytics(context, sharedPreferences, settingsStore);
                                // The completion flag is written before the legacy key is removed,
                                // so a failure in the removal step cannot lead to a second
                                // migration. apply writes asynchronously.
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putBoolean("analytics_prefs_migration_completed", true);
                                editor.apply();
                                log.tag("AnalyticsPrefsMigration");
                                log.info("Analytics preferences migration completed successfully");
                            } catch (Exception e) {
                                LogTree errorLog = Logger.tree;
                                errorLog.tag("AnalyticsPrefsMigration");
                                errorLog.error(e, "Failed to migrate analytics preferences");
                                break migration;
                            }
                            // Removal has its own try, so a failure here only logs a warning and
                            // the consent manager is still built.
                            try {
                                if (sharedPreferences.contains("SEND_DEBUG_DATA")) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.remove("SEND_DEBUG_DATA");
                                    editor.apply();
                                    log.tag("AnalyticsPrefsMigration");
                                    log.debug("SEND_DEBUG_DATA migrated and removed from SharedPreferences");
                                }
                            } catch (Exception e) {
                                LogTree warnLog = Logger.tree;
                                warnLog.tag("AnalyticsPrefsMigration");
                                warnLog.warn(e, "Migration succeeded but failed to remove old SharedPreferences key");
                            }
                        } else {
                            LogTree log = Logger.tree;
                            log.tag("AnalyticsPrefsMigration");
                            log.debug("Analytics preferences migration already completed, skipping");
                        }
                    }
                    AnalyticsConsentManager consentManager = new AnalyticsConsentManager();
                    consentManager.store = settingsStore;
                    JobHandle supervisorJob = Jobs.supervisor();
                    DefaultDispatcher dispatcher = DispatcherProvider.DEFAULT;
                    // The consent manager's scope joins a fresh supervisor job with the IO
                    // dispatcher.
                    consentManager.scope = Flows.scopeOf(ContextElements.combine(supervisorJob, IoDispatcher.INSTANCE));
                    // The switch carries the isChina result and the same settings store, and its
                    // initializer reaches the context through a holder.
                    AnalyticsSwitch analyticsSwitch = new AnalyticsSwitch();
                    analyticsSwitch.isChina = isChina;
                    analyticsSwitch.store = settingsStore;
                    ContextHolder contextHolder = new ContextHolder();
                    contextHolder.context = context;
                    TrackerInitializer initializer = new TrackerInitializer(8);
                    initializer.contextHolder = contextHolder;
                    initializer.store = settingsStore;
                    analyticsSwitch.initializer = initializer;
                    consentManager.analyticsSwitch = analyticsSwitch;
                    consentManager.state = new AnalyticsState();
                    // Both values are observed from the settings store by key after any migration
                    // above has run, so they read from a store that step may already have updated.
                    consentManager.analyticsEnabled = settingsStore.observe("analytics_enabled");
                    consentManager.sendDebugData = settingsStore.observe("send_debug_data");
                    return consentManager;
                }
            case 4:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null,
                            classes.classOf(AppPreferenceStore.class), null);
                    RefillReminderScheduler refillScheduler = (RefillReminderScheduler) scope.resolve(null,
                            classes.classOf(RefillReminderScheduler.class), null);
                    DayOffsetController dayOffsetController = (DayOffsetController) scope.resolve(null,
                            classes.classOf(DayOffsetController.class), null);
                    UserManagementInteractor interactor = (UserManagementInteractor) scope.resolve(null,
                            classes.classOf(UserManagementInteractor.class), null);
                    BrushSyncManager syncManager = (BrushSyncManager) scope.resolve(null,
                            classes.classOf(BrushSyncManager.class), null);
                    SwitchRegistry switches = (SwitchRegistry) scope.resolve(null, classes.classOf(SwitchRegistry.class), null);
                    BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, classes.classOf(BrushAnalytics.class), null);
                    // Plain wiring: seven resolved collaborators are assigned and nothing is
                    // started.
                    ProgressUiState uiState = new ProgressUiState();
                    uiState.preferences = preferences;
                    uiState.refillScheduler = refillScheduler;
                    uiState.dayOffsetController = dayOffsetController;
                    uiState.interactor = interactor;
                    uiState.syncManager = syncManager;
                    uiState.switches = switches;
                    uiState.analytics = analytics;
                    return uiState;
                }
            case 5:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, classes.classOf(BrushAnalytics.class), null);
                    UserManagementInteractor interactor = (UserManagementInteractor) scope.resolve(null,
                            classes.classOf(UserManagementInteractor.class), null);
                    LocalizedDataFormatter formatter = (LocalizedDataFormatter) scope.resolve(null,
                            classes.classOf(LocalizedDataFormatter.class), null);
                    SwitchRegistry switches = (SwitchRegistry) scope.resolve(null, classes.classOf(SwitchRegistry.class), null);
                    ClockProvider clock = ClockProvider.INSTANCE;
                    // Four resolved collaborators plus the shared ClockProvider instance are
                    // assigned, and the adapter starts nothing here.
                    CarouselAdapter adapter = new CarouselAdapter();
                    adapter.analytics = analytics;
                    adapter.interactor = interactor;
                    adapter.formatter = formatter;
                    adapter.switches = switches;
                    adapter.clock = clock;
                    return adapter;
                }
            case 6:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    // Needs nothing from the scope; each call returns a new FrameAverages.
                    return new FrameAverages();
                }
            case 7:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    ContentSource source = (ContentSource) scope.resolve(null, classes.classOf(ContentSource.class), null);
                    ContentCache cache = (ContentCache) scope.resolve(null, classes.classOf(ContentCache.class), null);
                    // The mapper is created here, not resolved, so each repository gets its own.
                    // The source and the cache come from the scope.
                    ContentMapper mapper = new ContentMapper(9);
                    ContentRepository repository = new ContentRepository();
                    repository.source = source;
                    repository.cache = cache;
                    repository.mapper = mapper;
                    return repository;
                }
            case 8:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    DevEmailVerificationOverride overrides = (DevEmailVerificationOverride) scope.resolve(null,
                            classes.classOf(DevEmailVerificationOverride.class), null);
                    BrushSyncManager syncManager = (BrushSyncManager) scope.resolve(null,
                            classes.classOf(BrushSyncManager.class), null);
                    DefaultTimeSource timeSource = DefaultTimeSource.INSTANCE;
                    // The controller reads time through the shared DefaultTimeSource instance
                    // rather than one resolved from the scope.
                    DeviceSettingsController controller = new DeviceSettingsController();
                    controller.overrides = overrides;
                    controller.syncManager = syncManager;
                    controller.timeSource = timeSource;
                    return controller;
                }
            case 9:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    BrushHistory history = (BrushHistory) scope.resolve(null, classes.classOf(BrushHistory.class), null);
                    BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, classes.classOf(BrushAnalytics.class), null);
                    UserManagementInteractor interactor = (UserManagementInteractor) scope.resolve(null,
                            classes.classOf(UserManagementInteractor.class), null);
                    ClockProvider clock = ClockProvider.INSTANCE;
                    DefaultDispatcher dispatcher = DispatcherProvider.DEFAULT;
                    ReportGenerator generator = new ReportGenerator();
                    generator.history = history;
                    generator.analytics = analytics;
                    generator.interactor = interactor;
                    generator.clock = clock;
                    generator.dispatcher = dispatcher;
                    // The session store comes from FocusUtils.createSessionStore when this case
                    // runs, not from the scope.
                    generator.sessionStore = FocusUtils.createSessionStore();
                    return generator;
                }
            case 10:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    Application application = AndroidScopes.application(scope);
                    ConfigContracts configContracts = (ConfigContracts) scope.resolve(null,
                            ClassReferences.factory.classOf(ConfigContracts.class), null);
                    ApplicationInfoProvider infoProvider = new ApplicationInfoProvider();
                    infoProvider.application = application;
                    return infoProvider;
                }
            case 11:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ContentService service = (ContentService) scope.resolve(null,
                            ClassReferences.factory.classOf(ContentService.class), null);
                    ContentServiceProvider serviceProvider = new ContentServiceProvider();
                    serviceProvider.service = service;
                    return serviceProvider;
                }
            case 12:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null,
                            ClassReferences.factory.classOf(AppPreferenceStore.class), null);
                    ChargerUpdater chargerUpdater = new ChargerUpdater();
                    chargerUpdater.preferences = preferences;
                    // The updater takes the charger state and settings straight from the resolved
                    // preference store's fields. Case 14 later reads chargerState back from the
                    // updater, so background sync receives whatever the store holds in that field.
                    chargerUpdater.chargerState = preferences.chargerState;
                    chargerUpdater.chargerSettings = preferences.chargerSettings;
                    return chargerUpdater;
                }
            case 13:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null,
                            ClassReferences.factory.classOf(AppPreferenceStore.class), null);
                    ReviewPreferenceStore reviewStore = new ReviewPreferenceStore();
                    reviewStore.preferences = preferences;
                    // As in case 12, the review state is taken from the preference store's field
                    // when this case runs.
                    reviewStore.reviewState = preferences.reviewState;
                    return reviewStore;
                }
            case 14:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    DefaultClockProvider defaultClock = DefaultClockProvider.INSTANCE;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, classes.classOf(BrushAnalytics.class), null);
                    BrushSyncRepository syncRepository = (BrushSyncRepository) scope.resolve(null,
                            classes.classOf(BrushSyncRepository.class), null);
                    AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null,
                            classes.classOf(AppPreferenceStore.class), null);
                    CalendarViewModel calendar = (CalendarViewModel) scope.resolve(null,
                            classes.classOf(CalendarViewModel.class), null);
                    BrushMetadataSource metadataSource = (BrushMetadataSource) scope.resolve(null,
                            classes.classOf(BrushMetadataSource.class), null);
                    Application application = AndroidScopes.application(scope);
                    ChargerUpdater chargerUpdater = (ChargerUpdater) scope.resolve(null,
                            classes.classOf(ChargerUpdater.class), null);
                    ProgressTracker progressTracker = (ProgressTracker) scope.resolve(null,
                            classes.classOf(ProgressTracker.class), null);
                    BackgroundSync sync = new BackgroundSync();
                    sync.metadataSource = metadataSource;
                    sync.analytics = analytics;
                    sync.syncRepository = syncRepository;
                    sync.preferences = preferences;
                    sync.calendar = calendar;
                    sync.application = application;
                    sync.progressTracker = progressTracker;
                    // State handles are pulled from the repository, the charger updater and the
                    // preference store, so the sync reads state those objects own instead of
                    // creating its own.
                    sync.brushState = syncRepository.brushState;
                    sync.chargerState = chargerUpdater.chargerState;
                    sync.batteryState = preferences.getBatteryState();
                    sync.connectionState = syncRepository.connectionState;
                    // The sync's own connection state starts at DISCONNECTED.
                    // connectionStateSource and connectionStateFlow are set to one flow, while
                    // connectionState keeps the repository's separate handle.
                    sync.connectionStateSource = sync.connectionStateFlow = Flows.stateOf(ConnectionState.DISCONNECTED);
                    // Android identifies a PendingIntent by its request code and intent. Code 900
                    // with an intent for BackgroundScanReceiver therefore names this scan
                    // broadcast, and another getBroadcast with the same pair refers to the same
                    // one.
                    PendingIntent broadcast = PendingIntent.getBroadcast(application, 900,
                            new Intent(application, BackgroundScanReceiver.class), 33554432);
                    sync.scanIntent = broadcast;
                    sync.clock = ClockProvider.INSTANCE;
                    // The back-link is set last, after every sync field is filled, so the metadata
                    // source is handed a fully wired sync. It also leaves the two objects
                    // referring to each other.
                    metadataSource.backgroundSync = sync;
                    return sync;
                }
            case 15:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    Object shared = FeatureFlagGate.SHARED;
                    FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null,
                            ClassReferences.factory.classOf(FeatureFlagsAndValues.class), null);
                    FeatureFlagGate gate = new FeatureFlagGate();
                    gate.featureFlags = featureFlags;
                    return gate;
                }
            case 16:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null,
                            classes.classOf(AppPreferenceStore.class), null);
                    ConfigContracts configContracts = (ConfigContracts) scope.resolve(null,
                            classes.classOf(ConfigContracts.class), null);
                    SettingsReminderStore reminderStore = new SettingsReminderStore();
                    reminderStore.preferences = preferences;
                    return reminderStore;
                }
            case 17:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    BrushSyncManager syncManager = (BrushSyncManager) scope.resolve(null,
                            ClassReferences.factory.classOf(BrushSyncManager.class), null);
                    SyncStatusTracker tracker = new SyncStatusTracker();
                    tracker.syncManager = syncManager;
                    MutableState syncState = syncManager.syncState;
                    // The observer is given the manager's syncState as its source and the tracker
                    // as its target, and the tracker keeps the observer, so the two refer to each
                    // other.
                    SyncStateObserver observer = new SyncStateObserver(3);
                    observer.source = syncState;
                    observer.tracker = tracker;
                    tracker.observer = observer;
                    return tracker;
                }
            case 18:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    EventTracker eventTracker = (EventTracker) scope.resolve(null, classes.classOf(EventTracker.class), null);
                    UserManagementInteractor interactor = (UserManagementInteractor) scope.resolve(null,
                            classes.classOf(UserManagementInteractor.class), null);
                    AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null,
                            classes.classOf(AppPreferenceStore.class), null);
                    BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, classes.classOf(BrushAnalytics.class), null);
                    ChallengeNotificationCanceller canceller = (ChallengeNotificationCanceller) scope.resolve(null,
                            classes.classOf(ChallengeNotificationCanceller.class), null);
                    SwitchRegistry switches = (SwitchRegistry) scope.resolve(null, classes.classOf(SwitchRegistry.class), null);
                    // The constructor takes its arguments in this order: interactor, event
                    // tracker, preferences, analytics, canceller, switches.
                    return new ChallengeManager(interactor, eventTracker, preferences, analytics, canceller, switches);
                }
            case 19:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    Object systemService = ContextCompat.getSystemService(AndroidScopes.application(scope),
                            SensorManager.class);
                    SensorManager manager = (SensorManager) systemService;
                    SensorSnapshot snapshot = new SensorSnapshot();
                    // The arrays are sized for the sensor math: three values each for the gravity
                    // and geomagnetic vectors, nine for a 3x3 rotation matrix, and three
                    // orientation angles. These are the sizes SensorManager.getRotationMatrix and
                    // getOrientation work with.
                    snapshot.gravity = new float[3];
                    snapshot.geomagnetic = new float[3];
                    snapshot.rotationMatrix = new float[9];
                    snapshot.orientation = new float[3];
                    // Azimuth, pitch and roll each get a separate observable.
                    snapshot.azimuth = new ObservableValue();
                    snapshot.pitch = new ObservableValue();
                    snapshot.roll = new ObservableValue();
                    return snapshot;
                }
            case 20:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    UserProgressDatabase database = (UserProgressDatabase) scope.resolve(null,
                            ClassReferences.factory.classOf(UserProgressDatabase.class), null);
                    DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    SessionRepository repository = new SessionRepository();
                    repository.dispatcher = ioDispatcher;
                    // The DAO is taken from the resolved database when this case runs and kept
                    // alongside the IO dispatcher.
                    repository.dao = database.progressDao();
                    return repository;
                }
            case 21:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    CalendarDataSource dataSource = (CalendarDataSource) scope.resolve(null,
                            classes.classOf(CalendarDataSource.class), null);
                    BrushSyncRepository syncRepository = (BrushSyncRepository) scope.resolve(null,
                            classes.classOf(BrushSyncRepository.class), null);
                    RemoteLogger logger = (RemoteLogger) scope.resolve(null, classes.classOf(RemoteLogger.class), null);
                    ClockProvider clock = ClockProvider.INSTANCE;
                    DefaultDispatcher dispatcher = DispatcherProvider.DEFAULT;
                    CalendarViewModel calendar = new CalendarViewModel();
                    calendar.syncRepository = syncRepository;
                    calendar.dataSource = dataSource;
                    calendar.logger = logger;
                    calendar.clock = clock;
                    calendar.dispatcher = dispatcher;
                    // Weeks run from Sunday through Saturday
                    ZonedDateTime weekStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault());
                    DayOfWeek today = weekStart.getDayOfWeek();
                    DayOfWeek sunday = DayOfWeek.SUNDAY;
                    // On a Sunday the start of today already is the week start. On any other day
                    // previous(SUNDAY) moves back to the latest Sunday, still at midnight; a
                    // Wednesday, for example, moves back three days.
                    if (today != sunday) {
                        weekStart = weekStart.with(TemporalAdjusters.previous(sunday));
                    }
                    calendar.weekStart = weekStart;
                    ZonedDateTime startOfToday = LocalDate.now().atStartOfDay(ZoneId.systemDefault());
                    DayOfWeek currentDay = startOfToday.getDayOfWeek();
                    DayOfWeek saturday = DayOfWeek.SATURDAY;
                    // This mirrors the start. On a Saturday today is kept; otherwise
                    // next(SATURDAY) moves forward, so a Wednesday moves ahead three days. Adding
                    // one day and subtracting one nanosecond gives 23:59:59.999999999 on that
                    // Saturday, an inclusive end.
                    ZonedDateTime weekEnd = (currentDay != saturday
                            ? startOfToday.with(TemporalAdjusters.next(saturday)) : startOfToday)
                            .plusDays(1L).minusNanos(1L);
                    calendar.weekEnd = weekEnd;
                    Month month = LocalDate.now().getMonth();
                    ZonedDateTime monthStart = ZonedDateTime.of(LocalDate.now().getYear(), month.getValue(), 1, 0, 0,
                            0, 0, ZoneId.systemDefault());
                    calendar.monthStart = monthStart;
                    Month currentMonth = LocalDate.now().getMonth();
                    // The month ends one nanosecond before the first of the next month, so a
                    // 30-day month ends on the 30th at 23:59:59.999999999.
                    ZonedDateTime monthEnd = ZonedDateTime.of(LocalDate.now().getYear(), currentMonth.getValue(), 1, 0,
                            0, 0, 0, ZoneId.systemDefault()).plusMonths(1L).minusNanos(1L);
                    calendar.monthEnd = monthEnd;
                    ZonedDateTime yearStart = ZonedDateTime.of(ZonedDateTime.now().getYear(), 1, 1, 0, 0, 0, 0,
                            ZoneId.systemDefault());
                    calendar.yearStart = yearStart;
                    // The year likewise runs from 1 January at midnight to one nanosecond before
                    // the next 1 January.
                    ZonedDateTime yearEnd = ZonedDateTime.of(ZonedDateTime.now().getYear(), 1, 1, 0, 0, 0, 0,
                            ZoneId.systemDefault()).plusYears(1L).minusNanos(1L);
                    calendar.yearEnd = yearEnd;
                    // Twelve weeks back from the week end lands on the Saturday twelve weeks
                    // earlier at its last nanosecond. The span from there to weekEnd covers
                    // exactly twelve Sunday-to-Saturday weeks, 84 days.
                    ZonedDateTime twelveWeekStart = weekEnd.minusWeeks(12L);
                    calendar.twelveWeekStart = twelveWeekStart;
                    calendar.twelveWeekEnd = weekEnd;
                    calendar.visibleMonthStart = monthStart;
                    // rangeStart and rangeEnd hold the current instant only for now; both are
                    // replaced by the week bounds before the observer is registered.
                    ZonedDateTime now = ZonedDateTime.now();
                    calendar.rangeStart = now;
                    ZonedDateTime nowAgain = ZonedDateTime.now();
                    calendar.rangeEnd = nowAgain;
                    MutableObservableValue selectedIndex = calendar.selectedIndex = new MutableObservableValue();
                    // loading is the data source's own observable, so the update(no) near the end
                    // writes false into the data source's loading state too.
                    MutableObservableValue loading = calendar.loading = dataSource.loading;
                    // The session, score, streak, goal and achievement streams are the data
                    // source's objects, so the view model reads them without holding its own.
                    calendar.sessions = dataSource.sessions;
                    calendar.dailyScores = dataSource.dailyScores;
                    calendar.weeklyScores = dataSource.weeklyScores;
                    calendar.monthlyScores = dataSource.monthlyScores;
                    calendar.streaks = dataSource.streaks;
                    calendar.goals = dataSource.goals;
                    calendar.achievements = dataSource.achievements;
                    Boolean no = Boolean.FALSE;
                    // refreshing starts at false, while the selection, entry and total holders
                    // below are created without an initial value.
                    calendar.refreshing = new ObservableValue(no);
                    calendar.selectedDay = new MutableObservableValue();
                    calendar.selectedWeek = new MutableObservableValue();
                    calendar.selectedMonth = new MutableObservableValue();
                    calendar.selectedYear = new MutableObservableValue();
                    calendar.dayEntries = new MutableObservableValue();
                    calendar.weekEntries = new MutableObservableValue();
                    calendar.monthEntries = new MutableObservableValue();
                    calendar.yearEntries = new MutableObservableValue();
                    calendar.dayTotals = new MutableObservableValue();
                    calendar.weekTotals = new MutableObservableValue();
                    calendar.monthTotals = new MutableObservableValue();
                    calendar.yearTotals = new MutableObservableValue();
                    // The observer holds the view model, and pendingRanges starts empty.
                    CalendarObserver observer = new CalendarObserver(24);
                    observer.viewModel = calendar;
                    calendar.pendingRanges = new ArrayList<>();
                    calendar.rangeStart = weekStart;
                    calendar.rangeEnd = weekEnd;
                    // The observer is registered after the ranges and holders above are filled.
                    // loading, selectedIndex and period are set only after registration.
                    dataSource.updates.addObserver(observer);
                    loading.update(no);
                    selectedIndex.update(0);
                    // The WEEK period matches the week bounds just placed in rangeStart and
                    // rangeEnd.
                    calendar.period = CalendarPeriod.WEEK;
                    return calendar;
                }
            case 22:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    Application application = AndroidScopes.application(scope);
                    RemoteLogger logger = (RemoteLogger) scope.resolve(null,
                            ClassReferences.factory.classOf(RemoteLogger.class), null);
                    AppStartTracker startTracker = new AppStartTracker();
                    startTracker.application = application;
                    startTracker.logger = logger;
                    // The start time is read in wall-clock milliseconds when this definition is
                    // resolved, so any duration measured from it counts from that moment.
                    startTracker.startTime = System.currentTimeMillis();
                    return startTracker;
                }
            case 23:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    Application application = AndroidScopes.application(scope);
                    ApplicationResources resources = new ApplicationResources();
                    resources.application = application;
                    return resources;
                }
            case 24:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    return new ConnectionStateMonitor();
                }
            case 25:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    Application application = AndroidScopes.application(scope);
                    RemoteLogger logger = (RemoteLogger) scope.resolve(null,
                            ClassReferences.factory.classOf(RemoteLogger.class), null);
                    return new FirebaseConfigRepository(application, logger);
                }
            case 26:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    ChallengeManager manager = (ChallengeManager) scope.resolve(null,
                            classes.classOf(ChallengeManager.class), null);
                    AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null,
                            classes.classOf(AppPreferenceStore.class), null);
                    // Only the manager and the preferences come from the scope; the other
                    // constructor arguments are fixed values.
                    return new OBChallengeDataProgressTracker(manager, null, null, preferences, 6, null);
                }
            case 27:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    DevEmailVerificationOverride overrides = (DevEmailVerificationOverride) scope.resolve(null,
                            classes.classOf(DevEmailVerificationOverride.class), null);
                    FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null,
                            classes.classOf(FeatureFlagsAndValues.class), null);
                    ConfigContracts configContracts = (ConfigContracts) scope.resolve(null,
                            classes.classOf(ConfigContracts.class), null);
                    RegionOverrides regionOverrides = (RegionOverrides) scope.resolve(null,
                            classes.classOf(RegionOverrides.class), null);
                    RegionConfig regionConfig = new RegionConfig();
                    regionConfig.overrides = overrides;
                    regionConfig.featureFlags = featureFlags;
                    regionConfig.regionOverrides = regionOverrides;
                    // The country is read once, when this case runs, and stored as a plain string,
                    // so later changes are not seen by this regionConfig.
                    String country = LocaleUtils.getDefaultLocale().getCountry();
                    regionConfig.country = country;
                    return regionConfig;
                }
            case 28:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    ClassReferenceFactory classes = ClassReferences.factory;
                    EventTracker eventTracker = (EventTracker) scope.resolve(null, classes.classOf(EventTracker.class), null);
                    BrushSyncRepository syncRepository = (BrushSyncRepository) scope.resolve(null,
                            classes.classOf(BrushSyncRepository.class), null);
                    DefaultClockProvider defaultClock = DefaultClockProvider.INSTANCE;
                    ClockProvider clock = ClockProvider.INSTANCE;
                    DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    // As in case 2, the handler stores the IO dispatcher; its clock is the shared
                    // ClockProvider instance.
                    BrushCommandHandler commandHandler = new BrushCommandHandler();
                    commandHandler.eventTracker = eventTracker;
                    commandHandler.syncRepository = syncRepository;
                    commandHandler.clock = clock;
                    commandHandler.dispatcher = ioDispatcher;
                    return commandHandler;
                }
            default:
                {
                    DependencyScope scope = (DependencyScope) scopeObject;
                    // Any index not matched above, such as 29 or -1, returns the application's
                    // private "OralB" preferences file, the same file case 3 reads during its
                    // migration.
                    return AndroidScopes.application(scope).getSharedPreferences("OralB", 0);
                }
        }
    }
}
