/*
 * Builds one application object per call, and an integer given to the constructor selects which
 * object through a switch in invoke. Every branch except case 1 casts the first invoke argument to
 * dia and, for each collaborator it needs, calls its a method with a class key from hx9.a, then
 * casts the result to the expected type. The new object is then filled with defaults, listeners
 * and back-references, with a store-store fence after each wiring step and before the return.
 * Every branch constructs and returns a new instance. Several branches request through the same
 * lookup types that other branches build, such as PermissionChecker (built in case 6, requested in
 * case 7) and NotificationScheduler (built in case 10, requested in cases 11 and 12).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.text.SpannableStringBuilder;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

// Dependency factories; the id chosen at construction selects which object invoke builds.
public final class ServiceFactory3 implements Function2 {
   /**
    * The branch selector is final and assigned once, so an instance always builds the same kind of
    * object. Values 0 to 28 each have their own branch. Any other value, negatives included,
    * builds the view model of the default branch.
    */
   public final int factoryId;

   /**
    * The id is not range-checked here. A value outside 0 to 28 is accepted and only has an effect
    * in invoke, where it selects the default branch.
    */
   public ServiceFactory3(int factoryId) {
      this.factoryId = factoryId;
   }

   /**
    * Entry point of the Kotlin two-argument function. Every branch except case 1 casts receiver to
    * dia, so any other receiver type throws ClassCastException in those branches. Case 1 never
    * reads receiver. In each branch the lookups come before the returned object is constructed, so
    * if a lookup throws, nothing has been built yet.
    */
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      // One s74.a value seeds every list-like field below: nine series in case 0, the entries and
      // initial summaries in cases 3 and 4, and the items in case 27. Those fields all start out
      // pointing at the same object rather than at separate instances.
      s74 emptyList = s74.a;
      // This is always null. It is read only in case 27, as the fallback body color when the
      // charger flow holds no value.
      Charger.BodyColor bodyColor = null;
      // Every branch ends in a return, so no case falls through into the next one.
      switch(this.factoryId) {
      case 0: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         // The calendar view model plays two roles here. It is stored as the navigator, and it
         // supplies the nine observable sources subscribed to at the end of this branch.
         CalendarViewModel calendar = (CalendarViewModel)scope.a(null, reflection.b(CalendarViewModel.class), null);
         LocalizedDateFormatter formatter = (LocalizedDateFormatter)scope.a(null, reflection.b(LocalizedDateFormatter.class), null);
         // Every series starts from the shared empty value, and the period starts at WEEK with the
         // matching "This Week" label. The chart therefore shows an empty current week until the
         // calendar's sources deliver data.
         RoutineChartViewModel viewModel = new RoutineChartViewModel();
         viewModel.navigator = calendar;
         viewModel.sessionData = emptyList;
         viewModel.allSessions = emptyList;
         viewModel.previousSessionData = emptyList;
         viewModel.brushings = emptyList;
         viewModel.previousBrushings = emptyList;
         viewModel.trendBrushings = emptyList;
         viewModel.barEntries = emptyList;
         viewModel.zoneEntries = emptyList;
         viewModel.trendEntries = emptyList;
         viewModel.weekWindowLabel = "This Week";
         // Nine observers alternate between ChartObserver (ids 0 to 4) and ListChangeObserver (ids
         // 0 to 3), and each class-and-id pair is attached to exactly one calendar source below.
         // Every observer gets this view model as its target before it is used.
         ChartObserver titleObserver = new ChartObserver(0);
         titleObserver.viewModel = viewModel;
         // VarHandle.storeStoreFence keeps the store of viewModel from being reordered after later
         // stores. Any later write that publishes the observer therefore comes after its target
         // field is set. The same pattern follows each wiring step in this file.
         VarHandle.storeStoreFence();
         ListChangeObserver canGoPreviousObserver = new ListChangeObserver(0);
         canGoPreviousObserver.viewModel = viewModel;
         VarHandle.storeStoreFence();
         ChartObserver canGoNextObserver = new ChartObserver(1);
         canGoNextObserver.viewModel = viewModel;
         VarHandle.storeStoreFence();
         // Appending "" leaves the builder at length 0, so the summary starts as an empty
         // spannable.
         SpannableStringBuilder summary = new SpannableStringBuilder().append("");
         viewModel.lastSummaryText = summary;
         viewModel.selectedPeriod = TimePeriod.WEEK;
         // These are three separate ChartStats instances, so updating one leaves the other two
         // untouched.
         viewModel.stats1 = new ChartStats();
         viewModel.stats2 = new ChartStats();
         viewModel.stats3 = new ChartStats();
         ListChangeObserver eventsBeforeObserver = new ListChangeObserver(1);
         eventsBeforeObserver.viewModel = viewModel;
         VarHandle.storeStoreFence();
         ChartObserver eventsAfterObserver = new ChartObserver(2);
         eventsAfterObserver.viewModel = viewModel;
         VarHandle.storeStoreFence();
         ListChangeObserver eventsCurrentObserver = new ListChangeObserver(2);
         eventsCurrentObserver.viewModel = viewModel;
         VarHandle.storeStoreFence();
         ChartObserver tasksBeforeObserver = new ChartObserver(3);
         tasksBeforeObserver.viewModel = viewModel;
         VarHandle.storeStoreFence();
         ListChangeObserver tasksAfterObserver = new ListChangeObserver(3);
         tasksAfterObserver.viewModel = viewModel;
         VarHandle.storeStoreFence();
         ChartObserver tasksCurrentObserver = new ChartObserver(4);
         tasksCurrentObserver.viewModel = viewModel;
         VarHandle.storeStoreFence();
         // Registration comes only after every field and observer is set up. If a source delivers
         // a value to a newly added observer, the view model it updates is already complete.
         // Moving these calls earlier would expose a half-filled view model to those callbacks.
         calendar.eventsBefore.addObserver(eventsBeforeObserver);
         calendar.eventsAfter.addObserver(eventsAfterObserver);
         calendar.eventsCurrent.addObserver(eventsCurrentObserver);
         calendar.tasksBefore.addObserver(tasksBeforeObserver);
         calendar.tasksAfter.addObserver(tasksAfterObserver);
         calendar.tasksCurrent.addObserver(tasksCurrentObserver);
         calendar.title.addObserver(titleObserver);
         calendar.canGoPrevious.addObserver(canGoPreviousObserver);
         calendar.canGoNext.addObserver(canGoNextObserver);
         // This last fence orders all the stores above ahead of the store that hands the view
         // model to the caller.
         VarHandle.storeStoreFence();
         return viewModel;
      }
      case 1: {
         // The flavor literal is fixed, so lowercasing always yields "prod" and neither the "dev"
         // nor the "beta" test matches. The name is therefore always the third, unsuffixed value.
         // Locale.ROOT keeps lowercasing independent of the device language; under a Turkish
         // default locale, for example, a plain toLowerCase would turn "I" into a dotless i.
         String flavor = "prod".toLowerCase(Locale.ROOT);
         String appName = flavor.equals("dev") ? "Brushline App Android - Dev"
                 : flavor.equals("beta") ? "Brushline App Android - Beta" : "Brushline App Android";
         // The stored version is the result of StringUtils.normalizeSeparator applied to the
         // literal with "-" as the second argument, not the literal itself.
         String version = StringUtils.normalizeSeparator("10.9.2", "-");
         AppIdentity identity = new AppIdentity();
         identity.name = appName;
         identity.version = version;
         VarHandle.storeStoreFence();
         return identity;
      }
      case 2: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         // The interactor is kept as network and the data source as database. Both are looked up
         // before the registry exists.
         UserManagementInteractor interactor = (UserManagementInteractor)scope.a(null, reflection.b(UserManagementInteractor.class), null);
         UserDataSource dataSource = (UserDataSource)scope.a(null, reflection.b(UserDataSource.class), null);
         BrushRegistry registry = new BrushRegistry();
         registry.network = interactor;
         registry.database = dataSource;
         // The exception object is created once per registry and reused. A Throwable records its
         // stack trace when it is constructed, so that trace points at this factory, not at
         // wherever the object is later thrown or reported.
         registry.deviceDeletionError = new Exception("Unknown error deleting device from LightYear");
         // Unlike the shared empty value used in other branches, this is a fresh mutable
         // ArrayList. Each registry can add brushes without touching another registry's list.
         registry.brushes = new ArrayList<>();
         // FocusUtils.defaultScope() is evaluated for each registry at build time.
         registry.scope = FocusUtils.defaultScope();
         VarHandle.storeStoreFence();
         return registry;
      }
      case 3: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         BrushSyncManager brushSync = (BrushSyncManager)scope.a(null, reflection.b(BrushSyncManager.class), null);
         CalendarViewModel calendar = (CalendarViewModel)scope.a(null, reflection.b(CalendarViewModel.class), null);
         SessionCardBuilder cardBuilder = (SessionCardBuilder)scope.a(null, reflection.b(SessionCardBuilder.class), null);
         LocalizedDateFormatter formatter = (LocalizedDateFormatter)scope.a(null, reflection.b(LocalizedDateFormatter.class), null);
         // The view model starts as an empty week. Entries use the shared empty value, and
         // zoneSummary is computed by the card builder from that same value, so summary and
         // entries agree before any data arrives. Unlike case 0, the observers created here are
         // only stored in fields and are not registered with any source in this branch.
         DentitionViewModel viewModel = new DentitionViewModel();
         viewModel.brushSync = brushSync;
         viewModel.calendarViewModel = calendar;
         viewModel.cardBuilder = cardBuilder;
         viewModel.dateFormatter = formatter;
         viewModel.entries = emptyList;
         viewModel.chartItemClickEvents = new Dispatcher2();
         viewModel.mutableInAppUri = new EventChannel();
         viewModel.zoneSummary = cardBuilder.buildZoneSummary(emptyList);
         viewModel.weekWindowLabel = "This Week";
         viewModel.overviewTitle = "Weekly Overview";
         // Two FieldUpdateObserver ids (0 and 1) and two SessionChartUpdater ids (0 and 1) each
         // hold a reference back to this view model. Each back-reference is fenced before the
         // observer is stored on the view model, so the stored observer never lags its target
         // field.
         FieldUpdateObserver titleObserver = new FieldUpdateObserver(0);
         titleObserver.target = viewModel;
         VarHandle.storeStoreFence();
         viewModel.titleObserver = titleObserver;
         SessionChartUpdater chartObserver = new SessionChartUpdater(0);
         chartObserver.binding = viewModel;
         VarHandle.storeStoreFence();
         viewModel.chartObserver = chartObserver;
         FieldUpdateObserver summaryObserver = new FieldUpdateObserver(1);
         summaryObserver.target = viewModel;
         VarHandle.storeStoreFence();
         viewModel.summaryObserver = summaryObserver;
         viewModel.selectedPeriod = TimePeriod.WEEK;
         SessionChartUpdater allChartObserver = new SessionChartUpdater(1);
         allChartObserver.binding = viewModel;
         VarHandle.storeStoreFence();
         viewModel.allChartObserver = allChartObserver;
         // These handlers use ClickDispatcher2 id 13 and ClickDispatcher id 10. Case 4 builds
         // handlers of the same two classes with ids 12 and 9, so between the two branches the
         // handlers differ only in id and target.
         ClickDispatcher2 moreTipsClick = new ClickDispatcher2(13);
         moreTipsClick.target = viewModel;
         VarHandle.storeStoreFence();
         viewModel.onMoreTipsClick = moreTipsClick;
         ClickDispatcher chartItemClick = new ClickDispatcher(10);
         chartItemClick.target = viewModel;
         VarHandle.storeStoreFence();
         viewModel.onChartItemClick = chartItemClick;
         VarHandle.storeStoreFence();
         return viewModel;
      }
      case 4: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         BrushSyncManager brushSync = (BrushSyncManager)scope.a(null, reflection.b(BrushSyncManager.class), null);
         CalendarViewModel calendar = (CalendarViewModel)scope.a(null, reflection.b(CalendarViewModel.class), null);
         SessionCardBuilder cardBuilder = (SessionCardBuilder)scope.a(null, reflection.b(SessionCardBuilder.class), null);
         LocalizedDateFormatter formatter = (LocalizedDateFormatter)scope.a(null, reflection.b(LocalizedDateFormatter.class), null);
         // This mirrors case 3 with the same four lookups and the same empty start for entries.
         // The difference is that the card builder supplies an average summary from the empty
         // value rather than a zone summary.
         PeriodSelectionState state = new PeriodSelectionState();
         state.calendarViewModel = calendar;
         state.cardBuilder = cardBuilder;
         state.dateFormatter = formatter;
         state.entries = emptyList;
         state.cardClickEvents = new Dispatcher2();
         state.mutableInAppUri = new EventChannel();
         state.display = cardBuilder.buildAverageSummary(emptyList);
         // The time text is formatted from two zeros: %d prints 0 and %02d pads the second 0 to
         // two digits, giving "0:00". Arrays.copyOf with length 2 passes an array holding the same
         // two values. String.format uses the default locale, so the digits follow that locale's
         // conventions.
         Object[] timeArgs = new Object[]{0, 0};
         state.timeDisplay = String.format("%d:%02d", Arrays.copyOf(timeArgs, 2));
         state.periodLabel = "This Week";
         state.cardSubtitle = "Weekly Overview";
         // Four observers alternate between ViewModelUpdater (ids 0 and 1) and
         // PeriodSummaryUpdater (ids 0 and 1), and each targets this state. As in case 3, they are
         // stored in fields and not registered with any source here.
         ViewModelUpdater startDateObserver = new ViewModelUpdater(0);
         startDateObserver.viewModel = state;
         VarHandle.storeStoreFence();
         state.startDateObserver = startDateObserver;
         PeriodSummaryUpdater monthDateObserver = new PeriodSummaryUpdater(0);
         monthDateObserver.viewModel = state;
         VarHandle.storeStoreFence();
         state.monthDateObserver = monthDateObserver;
         ViewModelUpdater yearDateObserver = new ViewModelUpdater(1);
         yearDateObserver.viewModel = state;
         VarHandle.storeStoreFence();
         state.yearDateObserver = yearDateObserver;
         // The WEEK period is set between the observers. It matches the "This Week" label and
         // "Weekly Overview" subtitle assigned above.
         state.selectedPeriod = TimePeriod.WEEK;
         PeriodSummaryUpdater durationObserver = new PeriodSummaryUpdater(1);
         durationObserver.viewModel = state;
         VarHandle.storeStoreFence();
         state.durationObserver = durationObserver;
         ClickDispatcher2 summaryClick = new ClickDispatcher2(12);
         summaryClick.target = state;
         VarHandle.storeStoreFence();
         state.onSummaryClick = summaryClick;
         ClickDispatcher chartItemClick = new ClickDispatcher(9);
         chartItemClick.target = state;
         VarHandle.storeStoreFence();
         state.onChartItemClick = chartItemClick;
         VarHandle.storeStoreFence();
         return state;
      }
      case 5: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         AppPreferenceStore preferenceStore = (AppPreferenceStore)scope.a(null, reflection.b(AppPreferenceStore.class), null);
         TypeResolver typeResolver = (TypeResolver)scope.a(null, reflection.b(TypeResolver.class), null);
         ClientHolder clientHolder = (ClientHolder)scope.a(null, reflection.b(ClientHolder.class), null);
         Application application = dfd.k(scope);
         ReporterDefaults defaults = ReporterDefaults.INSTANCE;
         EmbraceAnalyticsReporter reporter = new EmbraceAnalyticsReporter();
         reporter.deviceState = preferenceStore;
         reporter.brushSync = clientHolder;
         reporter.context = application;
         // The initializer is not run in this branch. It is handed to Lazy2, and the result is
         // stored on the reporter, so whatever it produces is not created while this factory runs.
         LazyInitializers initializer = new LazyInitializers(22);
         VarHandle.storeStoreFence();
         reporter.embraceLazy = new Lazy2(initializer);
         // Queued events go into a ConcurrentLinkedQueue, a non-blocking thread-safe FIFO, so
         // several threads can add to it without outside locking. The three other collections are
         // plain LinkedHashMap and ArrayList. They keep insertion order but are not synchronized.
         reporter.queuedEvents = new ConcurrentLinkedQueue<>();
         reporter.sessionAttributes = new LinkedHashMap<>();
         reporter.activeSpans = new LinkedHashMap<>();
         reporter.recentEventNames = new ArrayList<>();
         VarHandle.storeStoreFence();
         return reporter;
      }
      case 6: {
         dia scope = (dia)receiver;
         Application application = dfd.k(scope);
         // These are the runtime permissions Android 12 (API level 31) introduced for connecting
         // to and scanning for Bluetooth devices. The array is assigned after construction, so it
         // replaces any permissions value the checker held before.
         PermissionChecker checker = new PermissionChecker(application);
         checker.permissions = new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};
         VarHandle.storeStoreFence();
         return checker;
      }
      case 7: {
         dia scope = (dia)receiver;
         Context context = dfd.k(scope);
         // The checker comes from the lookup, and its type is the one case 6 builds.
         PermissionChecker checker = (PermissionChecker)scope.a(null, hx9.a.b(PermissionChecker.class), null);
         BluetoothStateMonitor monitor = new BluetoothStateMonitor();
         monitor.permissionChecker = checker;
         // Both services are fetched by their string names, "bluetooth" and "location", which are
         // the values of Context.BLUETOOTH_SERVICE and Context.LOCATION_SERVICE. The adapter is
         // read once here, so the monitor keeps the adapter obtained at build time.
         Object bluetoothService = context.getSystemService("bluetooth");
         monitor.bluetoothAdapter = ((BluetoothManager)bluetoothService).getAdapter();
         Object locationService = context.getSystemService("location");
         monitor.locationManager = (LocationManager)locationService;
         monitor.events = vj0.c(1, 1, fb1.DROP_OLDEST);
         VarHandle.storeStoreFence();
         return monitor;
      }
      case 8: {
         dia scope = (dia)receiver;
         Application application = dfd.k(scope);
         // The channel manager is built directly from the application and the preferences. Case 10
         // builds another one the same way, while case 13 asks the lookup for one instead.
         NotificationPreferences preferences = (NotificationPreferences)scope.a(null, hx9.a.b(NotificationPreferences.class), null);
         return new NotificationChannelManager(application, preferences);
      }
      case 9: {
         dia scope = (dia)receiver;
         // The files live in an "http" subdirectory of the application's cache directory. The
         // system may clear that app-private storage when space runs low.
         File cacheDir = dfd.k(scope).getCacheDir();
         File httpDir = new File(cacheDir, "http");
         pf6 fileSystem = lk4.a;
         String separator = f49.b;
         f49 directory = b35.i(httpDir);
         gnb taskRunner = gnb.k;
         // cf1 gets the object built below in its a field. That object is fully populated and
         // fenced first, so the store into cache.a follows every write to it.
         cf1 cache = new cf1();
         hq3 lruCache = new hq3();
         lruCache.a = directory;
         // The file-system wrapper is fenced before it is stored in lruCache.b, for the same
         // ordering reason.
         fq3 cacheFileSystem = new fq3();
         cacheFileSystem.b = fileSystem;
         VarHandle.storeStoreFence();
         lruCache.b = cacheFileSystem;
         lruCache.c = 52428800L;
         // This map has initial capacity 0, load factor 0.75 and accessOrder true, so iteration
         // runs from the least to the most recently accessed entry, and every get or put moves
         // that entry to the end. For example, inserting A, B and C and then getting A gives the
         // order B, C, A.
         lruCache.i = new LinkedHashMap<>(0, 0.75F, true);
         lruCache.r = taskRunner.d();
         StringBuilder builder = new StringBuilder();
         // The task name is p0d.b followed by " Cache", joined into a fresh builder through
         // TextConcat.join. It is passed together with lruCache to the eq3 constructor, so that
         // object holds a reference back to lruCache.
         String taskName = TextConcat.join(p0d.b, " Cache", builder);
         lruCache.s = new eq3(lruCache, taskName);
         // The three paths named journal, journal.tmp and journal.bkp are each derived from the
         // same directory value through d.
         lruCache.d = directory.d("journal");
         lruCache.e = directory.d("journal.tmp");
         lruCache.f = directory.d("journal.bkp");
         VarHandle.storeStoreFence();
         cache.a = lruCache;
         VarHandle.storeStoreFence();
         return cache;
      }
      case 10: {
         dia scope = (dia)receiver;
         Application application = dfd.k(scope);
         nx9 reflection = hx9.a;
         NotificationSettingsPermission permission = (NotificationSettingsPermission)scope.a(null, reflection.b(NotificationSettingsPermission.class), null);
         NotificationPreferences preferences = (NotificationPreferences)scope.a(null, reflection.b(NotificationPreferences.class), null);
         // Unlike case 13, which asks the lookup for its channel manager, this branch constructs
         // its own. The scheduler's channel manager is therefore an instance separate from any the
         // lookup returns.
         NotificationChannelManager channelManager = new NotificationChannelManager(application, preferences);
         NotificationScheduler scheduler = new NotificationScheduler();
         scheduler.context = application;
         scheduler.settingsPermission = permission;
         scheduler.preferences = preferences;
         scheduler.ensureChannelsIfStale = channelManager;
         VarHandle.storeStoreFence();
         return scheduler;
      }
      case 11: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         // Three notification collaborators are looked up and stored unchanged.
         // NotificationScheduler is the type case 10 builds.
         NotificationScheduler notificationScheduler = (NotificationScheduler)scope.a(null, reflection.b(NotificationScheduler.class), null);
         NotificationSettingsPermission permission = (NotificationSettingsPermission)scope.a(null, reflection.b(NotificationSettingsPermission.class), null);
         NotificationPreferences preferences = (NotificationPreferences)scope.a(null, reflection.b(NotificationPreferences.class), null);
         RefillReminderScheduler reminderScheduler = new RefillReminderScheduler();
         reminderScheduler.notificationScheduler = notificationScheduler;
         reminderScheduler.notificationPreferences = preferences;
         reminderScheduler.notificationSettingsPermission = permission;
         VarHandle.storeStoreFence();
         return reminderScheduler;
      }
      case 12: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         NotificationScheduler scheduler = (NotificationScheduler)scope.a(null, reflection.b(NotificationScheduler.class), null);
         AppPreferenceStore preferenceStore = (AppPreferenceStore)scope.a(null, reflection.b(AppPreferenceStore.class), null);
         // The arguments are passed by position, the scheduler first and then the preference
         // store.
         return new ChallengeNotificationScheduler(scheduler, preferenceStore);
      }
      case 13: {
         dia scope = (dia)receiver;
         Application application = dfd.k(scope);
         // This reuses a channel manager from the lookup instead of constructing one, in contrast
         // to cases 8 and 10.
         NotificationChannelManager channelManager = (NotificationChannelManager)scope.a(null, hx9.a.b(NotificationChannelManager.class), null);
         AppContext appContext = new AppContext();
         appContext.context = application;
         appContext.notificationChannelManager = channelManager;
         VarHandle.storeStoreFence();
         return appContext;
      }
      case 14: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         AppPreferenceStore preferenceStore = (AppPreferenceStore)scope.a(null, reflection.b(AppPreferenceStore.class), null);
         EventTracker tracker = (EventTracker)scope.a(null, reflection.b(EventTracker.class), null);
         BrushingSummaryCalculator calculator = new BrushingSummaryCalculator();
         // The preference store goes into dataStore and the event tracker into database. The field
         // names do not follow the types, so follow these assignments when tracing either one.
         calculator.dataStore = preferenceStore;
         calculator.database = tracker;
         VarHandle.storeStoreFence();
         return calculator;
      }
      case 15: {
         dia scope = (dia)receiver;
         Application application = dfd.k(scope);
         ApplicationHolder holder = new ApplicationHolder();
         holder.context = application;
         VarHandle.storeStoreFence();
         return holder;
      }
      case 16: {
         dia scope = (dia)receiver;
         Application application = dfd.k(scope);
         // SDK_INT is read once, when this branch runs, and the status object keeps that value.
         int sdkVersion = Build.VERSION.SDK_INT;
         AccountStatus2 status = new AccountStatus2();
         status.context = application;
         status.sdkVersion = sdkVersion;
         VarHandle.storeStoreFence();
         return status;
      }
      case 17: {
         dia scope = (dia)receiver;
         BrushSyncManager brushSync = (BrushSyncManager)scope.a(null, hx9.a.b(BrushSyncManager.class), null);
         SyncStateHolder holder = new SyncStateHolder();
         holder.brushSync = brushSync;
         // The sync state starts at ConnectionPhase.Idle, wrapped by c06.f.
         holder.mutableSyncState = c06.f(ConnectionPhase.Idle);
         VarHandle.storeStoreFence();
         return holder;
      }
      case 18: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         SessionHolder2 dataSource = (SessionHolder2)scope.a(null, reflection.b(SessionHolder2.class), null);
         BrushSyncRepository repository = (BrushSyncRepository)scope.a(null, reflection.b(BrushSyncRepository.class), null);
         SessionCoordinator coordinator = new SessionCoordinator();
         coordinator.dataSource = dataSource;
         coordinator.repository = repository;
         // The coordinator gets two listeners, SessionStateListener id 21 and ResultObserver id 0,
         // and each holds a reference back to it. Each listener is fenced before being stored on
         // the coordinator, so once built the coordinator and its listeners reference each other.
         SessionStateListener stateListener = new SessionStateListener(21);
         stateListener.owner = coordinator;
         VarHandle.storeStoreFence();
         coordinator.stateListener = stateListener;
         ResultObserver dataObserver = new ResultObserver(0);
         dataObserver.owner = coordinator;
         VarHandle.storeStoreFence();
         coordinator.dataObserver = dataObserver;
         VarHandle.storeStoreFence();
         return coordinator;
      }
      case 19: {
         dia scope = (dia)receiver;
         Application application = dfd.k(scope);
         // A new connection manager and parser are created on every call rather than looked up,
         // and AnchorRef id 4 holds both. connectionHolder is set to null explicitly, so the
         // reader starts without one.
         BleConnectionManager connectionManager = new BleConnectionManager(application);
         BleCharacteristicParser parser = new BleCharacteristicParser();
         AnchorRef anchor = new AnchorRef(4);
         anchor.connectionManager = connectionManager;
         anchor.parser = parser;
         VarHandle.storeStoreFence();
         BrushMetadataReader reader = new BrushMetadataReader();
         reader.anchorRef = anchor;
         reader.connectionHolder = null;
         VarHandle.storeStoreFence();
         return reader;
      }
      case 20: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         ChallengeManager challengeManager = (ChallengeManager)scope.a(null, reflection.b(ChallengeManager.class), null);
         AppPreferenceStore preferenceStore = (AppPreferenceStore)scope.a(null, reflection.b(AppPreferenceStore.class), null);
         JourneyRepository journeyRepository = (JourneyRepository)scope.a(null, reflection.b(JourneyRepository.class), null);
         // SyncDefaults is a single INSTANCE, so every syncer built here references the same
         // defaults object.
         SyncDefaults defaults = SyncDefaults.INSTANCE;
         ChallengeSyncer syncer = new ChallengeSyncer();
         syncer.challengeManager = challengeManager;
         syncer.preferenceStore = preferenceStore;
         syncer.journeyRepository = journeyRepository;
         syncer.defaults = defaults;
         VarHandle.storeStoreFence();
         return syncer;
      }
      case 21: {
         dia scope = (dia)receiver;
         // The context here comes from dfd.l, not from the dfd.k used by the other branches that
         // need one.
         Context context = dfd.l(scope);
         nx9 reflection = hx9.a;
         // Nine collaborators are looked up, and the shared AppStateProvider instance is added.
         // Some holder fields are named differently from their types; configRepository, for
         // instance, goes into brushSyncConfig. Case 22 asks the lookup for this holder type.
         BrushSessionController sessionController = (BrushSessionController)scope.a(null, reflection.b(BrushSessionController.class), null);
         SessionStarter sessionStarter = (SessionStarter)scope.a(null, reflection.b(SessionStarter.class), null);
         BrushSyncManager brushSync = (BrushSyncManager)scope.a(null, reflection.b(BrushSyncManager.class), null);
         ChargerUpdater chargerUpdater = (ChargerUpdater)scope.a(null, reflection.b(ChargerUpdater.class), null);
         AppPreferenceStore preferenceStore = (AppPreferenceStore)scope.a(null, reflection.b(AppPreferenceStore.class), null);
         ChargerRepository chargerRepository = (ChargerRepository)scope.a(null, reflection.b(ChargerRepository.class), null);
         BrushSyncRepository syncRepository = (BrushSyncRepository)scope.a(null, reflection.b(BrushSyncRepository.class), null);
         BrushAnalytics analytics = (BrushAnalytics)scope.a(null, reflection.b(BrushAnalytics.class), null);
         ConfigRepository configRepository = (ConfigRepository)scope.a(null, reflection.b(ConfigRepository.class), null);
         AppStateProvider appStateProvider = AppStateProvider.INSTANCE;
         BrushSessionHolder holder = new BrushSessionHolder();
         holder.context = context;
         holder.chargerRepository = chargerRepository;
         holder.sessionController = sessionController;
         holder.brushSyncManager = brushSync;
         holder.brushSyncRepository = syncRepository;
         holder.chargerUpdater = chargerUpdater;
         holder.sessionStarter = sessionStarter;
         holder.preferenceStore = preferenceStore;
         holder.analytics = analytics;
         holder.appStateProvider = appStateProvider;
         holder.brushSyncConfig = configRepository;
         VarHandle.storeStoreFence();
         return holder;
      }
      case 22: {
         dia scope = (dia)receiver;
         BrushSessionHolder sessionHolder = (BrushSessionHolder)scope.a(null, hx9.a.b(BrushSessionHolder.class), null);
         SessionTracker tracker = new SessionTracker();
         tracker.sessionHolder = sessionHolder;
         // Active sessions start as an empty HashSet. Adding the same session twice keeps one
         // entry, and iteration order is unspecified.
         tracker.mutableActiveSessions = new HashSet<>();
         VarHandle.storeStoreFence();
         return tracker;
      }
      case 23: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         DayOffsetController dayOffsetController = (DayOffsetController)scope.a(null, reflection.b(DayOffsetController.class), null);
         AppPreferenceStore preferenceStore = (AppPreferenceStore)scope.a(null, reflection.b(AppPreferenceStore.class), null);
         UserDataSource userDataSource = (UserDataSource)scope.a(null, reflection.b(UserDataSource.class), null);
         ReminderStore reminderStore = (ReminderStore)scope.a(null, reflection.b(ReminderStore.class), null);
         RefillReminderScheduler reminderScheduler = (RefillReminderScheduler)scope.a(null, reflection.b(RefillReminderScheduler.class), null);
         ConsentStore store = new ConsentStore();
         store.dayOffsetController = dayOffsetController;
         store.preferenceStore = preferenceStore;
         store.userDataSource = userDataSource;
         store.reminderStore = reminderStore;
         store.refillReminderScheduler = reminderScheduler;
         // Clock.systemDefaultZone fixes the default time zone at the moment this branch runs. If
         // the device zone changes later, this clock keeps the old zone, though its instant still
         // follows system time. The clock is wrapped in a SystemClockHolder and fenced before the
         // store keeps it.
         Clock clock = Clock.systemDefaultZone();
         SystemClockHolder clockHolder = new SystemClockHolder();
         clockHolder.clock = clock;
         VarHandle.storeStoreFence();
         store.clockHolder = clockHolder;
         VarHandle.storeStoreFence();
         return store;
      }
      case 24: {
         dia scope = (dia)receiver;
         BrushSyncManager brushSync = (BrushSyncManager)scope.a(null, hx9.a.b(BrushSyncManager.class), null);
         ScanViewModel viewModel = new ScanViewModel();
         viewModel.brushSync = brushSync;
         // There are three brush slots, each with a BrushStateObserver2 and a ScanToggleObserver
         // that share one id (0, 1 or 2). Both observers in a slot point back at the view model,
         // and each is fenced before it is stored.
         BrushStateObserver2 brush1Status = new BrushStateObserver2(0);
         brush1Status.viewModel = viewModel;
         VarHandle.storeStoreFence();
         viewModel.brush1StatusObserver = brush1Status;
         ScanToggleObserver brush1Toggle = new ScanToggleObserver(0);
         brush1Toggle.viewModel = viewModel;
         VarHandle.storeStoreFence();
         viewModel.brush1ToggleObserver = brush1Toggle;
         BrushStateObserver2 brush2Status = new BrushStateObserver2(1);
         brush2Status.viewModel = viewModel;
         VarHandle.storeStoreFence();
         viewModel.brush2StatusObserver = brush2Status;
         ScanToggleObserver brush2Toggle = new ScanToggleObserver(1);
         brush2Toggle.viewModel = viewModel;
         VarHandle.storeStoreFence();
         viewModel.brush2ToggleObserver = brush2Toggle;
         BrushStateObserver2 brush3Status = new BrushStateObserver2(2);
         brush3Status.viewModel = viewModel;
         VarHandle.storeStoreFence();
         viewModel.brush3StatusObserver = brush3Status;
         ScanToggleObserver brush3Toggle = new ScanToggleObserver(2);
         brush3Toggle.viewModel = viewModel;
         VarHandle.storeStoreFence();
         viewModel.brush3ToggleObserver = brush3Toggle;
         // Every text default is empty except the heading. fabContentDescription is an int field
         // set to a fixed value.
         viewModel.scanningHeading = "Scanning...";
         viewModel.toolbarTitle = "";
         viewModel.iconDescription = "";
         viewModel.fabContentDescription = -7829368;
         viewModel.scannedBrushError = "";
         VarHandle.storeStoreFence();
         return viewModel;
      }
      case 25: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         BrushSyncManager brushSync = (BrushSyncManager)scope.a(null, reflection.b(BrushSyncManager.class), null);
         BrushSyncRepository repository = (BrushSyncRepository)scope.a(null, reflection.b(BrushSyncRepository.class), null);
         BrushStateSource source = new BrushStateSource();
         // Only references are copied. foregroundState and brushState point at the very flow
         // objects held by the sync manager and the repository at build time.
         source.foregroundState = brushSync.foregroundStateFlow;
         source.brushState = repository.brushState;
         VarHandle.storeStoreFence();
         return source;
      }
      case 26: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         BrushSyncManager brushSync = (BrushSyncManager)scope.a(null, reflection.b(BrushSyncManager.class), null);
         // The reporter type requested here is the one case 5 builds, and SessionTracker is the
         // one case 22 builds.
         EmbraceAnalyticsReporter reporter = (EmbraceAnalyticsReporter)scope.a(null, reflection.b(EmbraceAnalyticsReporter.class), null);
         SessionTracker tracker = (SessionTracker)scope.a(null, reflection.b(SessionTracker.class), null);
         TypeResolver typeResolver = (TypeResolver)scope.a(null, reflection.b(TypeResolver.class), null);
         AppStateProvider appStateProvider = AppStateProvider.INSTANCE;
         // The two dispatchers come from fixed static fields rather than from the lookup.
         h43 ioDispatcher = qq3.a;
         ui5 mainDispatcher = id7.a;
         FlagViewModel viewModel = new FlagViewModel();
         viewModel.brushSync = brushSync;
         viewModel.analyticsReporter = reporter;
         viewModel.sessionTracker = tracker;
         viewModel.appStateProvider = appStateProvider;
         viewModel.ioDispatcher = ioDispatcher;
         viewModel.mainDispatcher = mainDispatcher;
         viewModel.typeResolver = typeResolver;
         viewModel.events = new EventChannel();
         // uiState and mutableUiState are assigned one ValueHolder, so changes to that holder are
         // seen through either field. banner and mutableBanner share a holder in the same way,
         // seeded with an IconLabel made from two resource ids.
         ScreenMode mode = ScreenMode.INITIAL;
         ScreenState screenState = new ScreenState(mode);
         viewModel.uiState = viewModel.mutableUiState = new ValueHolder(screenState);
         viewModel.connectionState = brushSync.connectionState;
         IconLabel iconLabel = new IconLabel(2131235334, 2132017283);
         viewModel.banner = viewModel.mutableBanner = new ValueHolder(iconLabel);
         // Each of the five flags gets its own ValueHolder seeded with FALSE. They share only the
         // immutable Boolean constant, so changing one flag's holder leaves the other four
         // unchanged.
         Boolean initialFlag = Boolean.FALSE;
         viewModel.isLoading = new ValueHolder(initialFlag);
         viewModel.isRefreshing = new ValueHolder(initialFlag);
         viewModel.isErrorShown = new ValueHolder(initialFlag);
         viewModel.isDialogShown = new ValueHolder(initialFlag);
         viewModel.isCompleted = new ValueHolder(initialFlag);
         VarHandle.storeStoreFence();
         return viewModel;
      }
      case 27: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         BrushSyncManager brushSync = (BrushSyncManager)scope.a(null, reflection.b(BrushSyncManager.class), null);
         AppPreferenceStore preferenceStore = (AppPreferenceStore)scope.a(null, reflection.b(AppPreferenceStore.class), null);
         RingStateFactory ringStateFactory = (RingStateFactory)scope.a(null, reflection.b(RingStateFactory.class), null);
         BodyColorStateFactory bodyColorFactory = (BodyColorStateFactory)scope.a(null, reflection.b(BodyColorStateFactory.class), null);
         RingSettingsViewModel viewModel = new RingSettingsViewModel();
         viewModel.brushSync = brushSync;
         viewModel.preferenceStore = preferenceStore;
         viewModel.ringStateFactory = ringStateFactory;
         viewModel.bodyColorFactory = bodyColorFactory;
         viewModel.mutableFinishEvents = new EventChannel();
         viewModel.ringColorFlow = preferenceStore.ringColorFlow;
         // The charger is read once from the current value of chargerFlow. When that value is
         // null, the body color falls back to the always-null local from the top of invoke, so
         // mutableBodyColor then starts null.
         Charger charger = (Charger)brushSync.chargerFlow.getValue();
         viewModel.mutableBodyColor = charger != null ? charger.getBodyColor() : bodyColor;
         // Brush type and both metadata fields start at their UNKNOWN or UNDEFINED constants.
         // isLoading and isEnabled both start true.
         viewModel.mutableBrushType = Brush.Type.UNKNOWN;
         viewModel.mutableSonosMetadataColor = SonosMetadata.Color.UNDEFINED;
         viewModel.mutableSonosDeviceInfoModel = SonosMetadata.Model.UNDEFINED;
         viewModel.isLoading = true;
         viewModel.isEnabled = true;
         // getZeroState is called on the view model after the fields above are assigned and before
         // the listeners and combined state below exist.
         viewModel.state = viewModel.getZeroState();
         viewModel.items = emptyList;
         viewModel.backgroundColor = 2131100739;
         // ChangeDispatcher2 id 15 and ChangeDispatcher id 22 each target this view model, and
         // both are fenced before being stored.
         ChangeDispatcher2 fetchListener = new ChangeDispatcher2(15);
         fetchListener.target = viewModel;
         VarHandle.storeStoreFence();
         viewModel.fetchListener = fetchListener;
         ChangeDispatcher selectColorsListener = new ChangeDispatcher(22);
         selectColorsListener.target = viewModel;
         VarHandle.storeStoreFence();
         viewModel.openSelectColorsListener = selectColorsListener;
         Dispatcher2 brushFlow = brushSync.brushFlow;
         Dispatcher2 sonosMetadataFlow = brushSync.sonosMetadataFlow;
         // combinedState pairs the brush flow with the metadata flow through RingStateCombiner id
         // 1, which holds a reference back to the view model. The combiner is fenced before the
         // PairMediator is built from it.
         RingStateCombiner combiner = new RingStateCombiner(1);
         combiner.viewModel = viewModel;
         VarHandle.storeStoreFence();
         viewModel.combinedState = new PairMediator(brushFlow, sonosMetadataFlow, combiner);
         VarHandle.storeStoreFence();
         return viewModel;
      }
      case 28: {
         dia scope = (dia)receiver;
         BrushSyncManager brushSync = (BrushSyncManager)scope.a(null, hx9.a.b(BrushSyncManager.class), null);
         BrushPairingHolder holder = new BrushPairingHolder();
         holder.brushSync = brushSync;
         VarHandle.storeStoreFence();
         return holder;
      }
      default: {
         dia scope = (dia)receiver;
         nx9 reflection = hx9.a;
         AppPreferenceStore preferenceStore = (AppPreferenceStore)scope.a(null, reflection.b(AppPreferenceStore.class), null);
         ActiveJourneyStore journeyStore = (ActiveJourneyStore)scope.a(null, reflection.b(ActiveJourneyStore.class), null);
         BrushSyncManager brushSync = (BrushSyncManager)scope.a(null, reflection.b(BrushSyncManager.class), null);
         SessionCardBuilder cardBuilder = (SessionCardBuilder)scope.a(null, reflection.b(SessionCardBuilder.class), null);
         FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues)scope.a(null,
                 reflection.b(FeatureFlagsAndValues.class), null);
         ChallengeManager challengeManager = (ChallengeManager)scope.a(null, reflection.b(ChallengeManager.class), null);
         TrophyRepository trophyRepository = (TrophyRepository)scope.a(null, reflection.b(TrophyRepository.class), null);
         BrushAnalytics analytics = (BrushAnalytics)scope.a(null, reflection.b(BrushAnalytics.class), null);
         ViewModel2 viewModel = new ViewModel2();
         viewModel.preferenceStore = preferenceStore;
         viewModel.brushSync = brushSync;
         viewModel.journeyStore = journeyStore;
         viewModel.cardBuilder = cardBuilder;
         viewModel.featureFlags = featureFlags;
         viewModel.trophyRepository = trophyRepository;
         viewModel.analytics = analytics;
         viewModel.challengeManager = challengeManager;
         viewModel.events = new EventChannel();
         // The challenge values are derived from challengeManager.getChallengeData() through
         // e6a.i, each with a different mapper id. getChallengeData is called separately for each
         // derivation.
         viewModel.challengeProgress = e6a.i(challengeManager.getChallengeData(), new ChallengeMapper(9));
         e6a.i(challengeManager.getChallengeData(), new ProgressMapper(7));
         viewModel.challengeStatus = e6a.i(challengeManager.getChallengeData(), new ChallengeMapper(10));
         Dispatcher2 activeJourney = journeyStore.activeJourney;
         viewModel.activeJourney = activeJourney;
         viewModel.journeyProgress = e6a.i(activeJourney, new ProgressMapper(8));
         // powerHabits is itself derived and then feeds powerHabitsProgress, powerHabitsStatus,
         // journeyDays and journeyCompletion. All four chain from one mapped challenge source.
         yk7 powerHabits = e6a.i(challengeManager.getPowerHabitsChallenge(), new ChallengeMapper(11));
         yk7 powerHabitsProgress = e6a.i(powerHabits, new ProgressMapper(9));
         viewModel.powerHabitsProgress = powerHabitsProgress;
         viewModel.powerHabitsStatus = e6a.i(powerHabits, new ChallengeMapper(12));
         // trophies keeps the repository's own field reference, while the trophy lists below come
         // from calls to getAll at build time.
         viewModel.trophies = trophyRepository.trophies;
         ArrayList allTrophies = trophyRepository.getAll();
         // Only ChallengeTrophy instances are kept, in their original order. If getAll returns [A
         // challenge trophy, B other trophy, C challenge trophy], the result is [A, C], and an
         // empty list yields an empty list. The filtered list is a new ArrayList filled once here.
         ArrayList challengeTrophies = new ArrayList<>();
         for (Object trophy : allTrophies) {
            if (trophy instanceof ChallengeTrophy) {
               challengeTrophies.add(trophy);
            }
         }
         viewModel.challengeTrophies = challengeTrophies;
         // getAll is called a second time through the view model's field. allTrophies is that
         // call's result, not the list filtered above.
         viewModel.allTrophies = viewModel.trophyRepository.getAll();
         // fallbackJourney is a FreshBreath instance, used below whenever activeJourney holds no
         // value.
         Journey fallbackJourney = new FreshBreath();
         // journeyDays and journeyCompletion both combine activeJourney with powerHabits, through
         // PairCombiner id 1 and FlagCombiner id 22 respectively.
         PairCombiner daysCombiner = new PairCombiner(1);
         viewModel.journeyDays = new PairMediator(activeJourney, powerHabits, daysCombiner);
         FlagCombiner completionCombiner = new FlagCombiner(22);
         viewModel.journeyCompletion = new PairMediator(activeJourney, powerHabits, completionCombiner);
         viewModel.powerHabitsTitle = e6a.i(challengeManager.getPowerHabitsChallenge(), new ProgressMapper(10));
         viewModel.powerHabitsSubtitle = e6a.i(challengeManager.getPowerHabitsChallenge(), new ChallengeMapper(13));
         yk7 powerHabitsEnrolled = e6a.i(challengeManager.getPowerHabitsChallenge(), new ProgressMapper(11));
         // The feature flag is read once, and the holder is seeded with that value. A later change
         // to the flag reaches the mediators below only if this holder is updated.
         Boolean enrollmentOpen = viewModel.featureFlags.is30DayChallengeEnrollmentOpen();
         ValueHolder enrollment = new ValueHolder(enrollmentOpen);
         viewModel.enrollmentOpen = enrollment;
         // The enrollment mediators depend on one another. enrollmentState combines the flag
         // holder, powerHabitsProgress and powerHabitsEnrolled. enrollmentBanner is built from
         // enrollmentState, so enrollmentState must exist first. enrollmentVisible combines only
         // the flag holder and powerHabitsEnrolled.
         TripleCombiner enrollmentCombiner = new TripleCombiner(3);
         TripleMediator enrollmentState = viewModel.enrollmentState = new TripleMediator(enrollment, powerHabitsProgress, powerHabitsEnrolled, enrollmentCombiner);
         PairCombiner bannerCombiner = new PairCombiner(2);
         viewModel.enrollmentBanner = new PairMediator(enrollmentState, powerHabitsProgress, bannerCombiner);
         FlagCombiner visibilityCombiner = new FlagCombiner(23);
         viewModel.enrollmentVisible = new PairMediator(enrollment, powerHabitsEnrolled, visibilityCombiner);
         // Medal items chain two derivations. challengeEvents comes from the preference store
         // through ProgressMapper id 12, then MedalMapper id 0 maps it, holding a reference back
         // to the view model and fenced before use.
         yk7 challengeEvents = e6a.i(viewModel.preferenceStore.challengeEvents, new ProgressMapper(12));
         MedalMapper medalMapper = new MedalMapper(0);
         medalMapper.viewModel = viewModel;
         VarHandle.storeStoreFence();
         viewModel.medalItems = e6a.i(challengeEvents, medalMapper);
         // ChangeDispatcher id 12 and ChangeDispatcher2 id 5 both target this view model.
         ChangeDispatcher medalClick = new ChangeDispatcher(12);
         medalClick.target = viewModel;
         VarHandle.storeStoreFence();
         viewModel.onMedalClick = medalClick;
         ChangeDispatcher2 challengeClick = new ChangeDispatcher2(5);
         challengeClick.target = viewModel;
         VarHandle.storeStoreFence();
         viewModel.onChallengeClick = challengeClick;
         // The overview card comes from buildDefaultCard called with a null argument, and the
         // screen title is fixed.
         viewModel.overviewCard = viewModel.cardBuilder.buildDefaultCard(null);
         viewModel.screenTitle = "Medals";
         Journey currentJourney = (Journey)activeJourney.getValue();
         if (currentJourney != null) {
            currentJourney.getProgressDays();
         } else {
            fallbackJourney.getProgressDays();
         }
         Journey selectedJourney = (Journey)activeJourney.getValue();
         if (selectedJourney != null) {
            selectedJourney.getSelectedLengthInDays();
         } else {
            fallbackJourney.getSelectedLengthInDays();
         }
         // This last fence orders every store above ahead of the return that hands the view model
         // to the caller.
         VarHandle.storeStoreFence();
         return viewModel;
      }
      }
   }
}
