/*
 * Builds the objects for a dependency container, one object graph per value of kind, and is
 * invoked as a two-argument Kotlin function. In most branches the receiver is a DependencyScope:
 * the branch looks up each collaborator through scope.resolve, using a key made from its class by
 * PlatformHolder.platform, then creates the target and assigns the collaborators to its fields.
 * Many view-model branches also set up initial state wrappers, bind observer objects back to the
 * new owner, and register those observers on shared data sources before returning.
 * VarHandle.storeStoreFence calls separate the field writes from the point where the finished
 * object is handed back. The second invoke argument is not read by any branch.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.data.userprogress.UserProgressDatabase;
import com.pg.oralb.oralbapp.notifications.data.ReminderDatabase;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDataProgressTracker;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.data.UserKt;

import java.lang.invoke.VarHandle;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is fixed to one recipe by its kind. invoke is the only entry point and dispatches
 * on that value, so one class serves as the factory for about thirty unrelated types.
 */
public final class DependencyFactory implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * negatives included, falls through to the default branch that builds a RemoteSyncRepository.
     */
    public final int kind;

    /**
     * Holds no other state, so two factories with the same kind produce the same kind of object.
     */
    public DependencyFactory(int kind) {
        this.kind = kind;
    }

    /**
     * receiver is the DependencyScope in every branch that resolves collaborators. Branches 7, 16
     * and 27 ignore it. parameters is passed in but never read. Apart from branches 16 and 27, and
     * branch 19, which hands back whatever the scope resolves, each call builds a fresh object.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Copies the field once so the switch reads a single value for the whole call.
        final int kind = this.kind;
        // Kept in a local because branch 9 stores it in the handler and branch 16 returns it
        // directly.
        final Empty empty = Empty.INSTANCE;
        switch (kind) {
            case 0: {
                DependencyScope scope = (DependencyScope) receiver;
                // Only one collaborator is needed here. It is wrapped in a ServiceClientHolder and
                // then in a ClientBinding rather than returned directly.
                ServiceClient client = (ServiceClient) scope.resolve(null, PlatformHolder.platform.createFieldAccessor(ServiceClient.class), null);
                ServiceClientHolder clientHolder = new ServiceClientHolder();
                clientHolder.client = client;
                // Makes the holder's client field visible before the holder is stored into the
                // binding, so code that reaches the holder through the binding never sees an unset
                // client.
                VarHandle.storeStoreFence();
                ClientBinding binding = new ClientBinding();
                binding.clientHolder = clientHolder;
                // The binding starts with no fallback. Only the client holder is populated at
                // creation.
                binding.fallback = null;
                VarHandle.storeStoreFence();
                return binding;
            }
            case 1: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                // The resolve calls run one after another in this order, before the repository
                // exists. Every lookup therefore happens before any repository field is written.
                UserManagementInteractor userManagement = (UserManagementInteractor) scope.resolve(null, platform.createFieldAccessor(UserManagementInteractor.class), null);
                SessionStore sessionStore = (SessionStore) scope.resolve(null, platform.createFieldAccessor(SessionStore.class), null);
                CalendarViewModel calendar = (CalendarViewModel) scope.resolve(null, platform.createFieldAccessor(CalendarViewModel.class), null);
                TypeResolver localeResolver = (TypeResolver) scope.resolve(null, platform.createFieldAccessor(TypeResolver.class), null);
                SessionMapper sessionMapper = (SessionMapper) scope.resolve(null, platform.createFieldAccessor(SessionMapper.class), null);
                SessionValidator sessionValidator = (SessionValidator) scope.resolve(null, platform.createFieldAccessor(SessionValidator.class), null);
                SessionSettings sessionSettings = (SessionSettings) scope.resolve(null, platform.createFieldAccessor(SessionSettings.class), null);
                // Fields are assigned one by one after construction, not passed to a constructor.
                // The fence below has to follow the last assignment.
                SessionRepository repository = new SessionRepository();
                repository.userManagement = userManagement;
                repository.sessionStore = sessionStore;
                repository.calendar = calendar;
                repository.sessionMapper = sessionMapper;
                repository.sessionValidator = sessionValidator;
                repository.sessionSettings = sessionSettings;
                // Orders all six field writes before the reference is returned, so a thread that
                // receives the repository sees its collaborators set.
                VarHandle.storeStoreFence();
                return repository;
            }
            case 2: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                ContentApi contentApi = (ContentApi) scope.resolve(null, platform.createFieldAccessor(ContentApi.class), null);
                BrushManager brushManager = (BrushManager) scope.resolve(null, platform.createFieldAccessor(BrushManager.class), null);
                TypeResolver localeResolver = (TypeResolver) scope.resolve(null, platform.createFieldAccessor(TypeResolver.class), null);
                UserSettingsRepository userSettings = (UserSettingsRepository) scope.resolve(null, platform.createFieldAccessor(UserSettingsRepository.class), null);
                AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null, platform.createFieldAccessor(AppPreferenceStore.class), null);
                CloudUserService cloudUserService = (CloudUserService) scope.resolve(null, platform.createFieldAccessor(CloudUserService.class), null);
                UserManagementInteractor userManagement = (UserManagementInteractor) scope.resolve(null, platform.createFieldAccessor(UserManagementInteractor.class), null);
                DayOffsetController dayOffsetController = (DayOffsetController) scope.resolve(null, platform.createFieldAccessor(DayOffsetController.class), null);
                RefillReminderScheduler refillScheduler = (RefillReminderScheduler) scope.resolve(null, platform.createFieldAccessor(RefillReminderScheduler.class), null);
                // Eight collaborators are resolved above and copied in. The job and cached result
                // below are created here instead of being resolved.
                ContentRepository contentRepository = new ContentRepository();
                contentRepository.contentApi = contentApi;
                contentRepository.brushManager = brushManager;
                contentRepository.userSettings = userSettings;
                contentRepository.preferences = preferences;
                contentRepository.cloudUserService = cloudUserService;
                contentRepository.userManagement = userManagement;
                contentRepository.dayOffsetController = dayOffsetController;
                contentRepository.refillScheduler = refillScheduler;
                // Every ContentRepository built by this branch gets its own new job from
                // CoroutineRunner.createJob, so no two instances share it.
                contentRepository.job = CoroutineRunner.createJob();
                // Starts from the shared CachedResultHolder.INSTANCE singleton, not a
                // per-repository value.
                contentRepository.cachedResult = CachedResultHolder.INSTANCE;
                VarHandle.storeStoreFence();
                return contentRepository;
            }
            case 3: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                BrushManager brushManager = (BrushManager) scope.resolve(null, platform.createFieldAccessor(BrushManager.class), null);
                TypeResolver localeResolver = (TypeResolver) scope.resolve(null, platform.createFieldAccessor(TypeResolver.class), null);
                AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null, platform.createFieldAccessor(AppPreferenceStore.class), null);
                ThemeSource themeSource = (ThemeSource) scope.resolve(null, platform.createFieldAccessor(ThemeSource.class), null);
                UserManagementInteractor userManagement = (UserManagementInteractor) scope.resolve(null, platform.createFieldAccessor(UserManagementInteractor.class), null);
                // Only three collaborators are stored on the view model. brushManager is used just
                // to choose the image resource below.
                AccountGateViewModel viewModel = new AccountGateViewModel();
                viewModel.preferences = preferences;
                viewModel.themeSource = themeSource;
                viewModel.userManagement = userManagement;

                // The seasonal theme is only enabled in December and January for the listed countries
                final Month month = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault()).getMonth();
                // Any other month skips the country check entirely and goes to the disabled path
                // below.
                if (month == Month.DECEMBER || month == Month.JANUARY) {
                    // Upper-casing with Locale.ROOT turns a code such as "de" into "DE" regardless
                    // of the device language. Without it, default-locale case rules such as
                    // Turkish dotted and dotless i could change the letters and miss a match.
                    String countryCode = LocaleUtils.getCountryCode().toUpperCase(Locale.ROOT);
                    switch (countryCode) {
                        // Matching is exact on the upper-cased code. A code missing from this
                        // list, or an empty one, takes the default arm and leaves the theme
                        // disabled.
                        case "AD", "AL", "AM", "AT", "BA", "BE", "BY", "CA", "CH", "CN", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FO", "FR", "GB", "GE", "GI", "GR", "HR", "HU", "IE", "IM", "IS", "IT", "JP", "LI", "LT", "LU", "LV", "MC", "MD", "ME", "MK", "MT", "NL", "NO", "PL", "PT", "RO", "RS", "RU", "SE", "SI", "SK", "SM", "TR", "UA", "US", "VA", "XK" -> {
                            viewModel.seasonalThemeEnabled = true;
                            // Picks between two drawable resource ids depending on whether the
                            // brush manager reports unguided mode support. The disabled path below
                            // makes the same choice, so the image does not depend on the season.
                            viewModel.imageResId = brushManager.isUnguidedModeSupported() ? 2131235283 : 2131235284;
                            // Fences before the early return, because this path leaves the method
                            // without reaching the fence at the end of the case.
                            VarHandle.storeStoreFence();
                            return viewModel;
                        }
                        // An empty default falls out of the switch to the code below, which turns
                        // the seasonal flag off.
                        default -> {
                        }
                    }
                }
                // Reached in any month other than December or January, and for countries outside
                // the list during those months.
                viewModel.seasonalThemeEnabled = false;
                viewModel.imageResId = brushManager.isUnguidedModeSupported() ? 2131235283 : 2131235284;
                VarHandle.storeStoreFence();
                return viewModel;
            }
            case 4: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                ChargerRepository chargerRepository = (ChargerRepository) scope.resolve(null, platform.createFieldAccessor(ChargerRepository.class), null);
                BrushManager brushManager = (BrushManager) scope.resolve(null, platform.createFieldAccessor(BrushManager.class), null);
                AnalyticsReporter reporter = (AnalyticsReporter) scope.resolve(null, platform.createFieldAccessor(AnalyticsReporter.class), null);
                // The holder gets its three collaborators first, because the next call runs on
                // this partly built object.
                ChargerStateHolder holder = new ChargerStateHolder();
                holder.chargerRepository = chargerRepository;
                holder.brushManager = brushManager;
                holder.reporter = reporter;
                // Asks the half-built holder for the charger body color after its dependencies are
                // assigned, then wraps the result in a ColorHolder that seeds the state.
                Charger.BodyColor bodyColor = holder.getBodyColor();
                ColorHolder colorHolder = new ColorHolder();
                colorHolder.bodyColor = bodyColor;
                VarHandle.storeStoreFence();
                // The mutable state and its read-only DerivedStateFlow view wrap the same state
                // object, so a write through holder.state shows up in holder.stateFlow.
                MutableState state = holder.state = CloseUtils.wrapStateFlow(colorHolder);
                holder.stateFlow = new DerivedStateFlow(state);
                // The event stream is kept as holder.events and also wrapped in an EventHolder
                // that is exposed as eventFlow. Both refer to the same underlying stream.
                EventStream events = holder.events = ComposeAppUtils.createSharedFlow(1, 5, null);
                EventHolder eventHolder = new EventHolder();
                eventHolder.source = events;
                // Publishes the EventHolder's source field before the holder is stored in
                // eventFlow.
                VarHandle.storeStoreFence();
                holder.eventFlow = eventHolder;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 5: {
                DependencyScope scope = (DependencyScope) receiver;
                // Needs only the locale resolver, which becomes the holder's single field.
                TypeResolver localeResolver = (TypeResolver) scope.resolve(null, PlatformHolder.platform.createFieldAccessor(TypeResolver.class), null);
                StateHolder7 holder = new StateHolder7();
                holder.localeResolver = localeResolver;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 6: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                // Sixteen collaborators are resolved in a fixed order before the view model is
                // created. Only some of them are stored on it; the others are resolved without
                // being assigned here.
                BrushManager brushManager = (BrushManager) scope.resolve(null, platform.createFieldAccessor(BrushManager.class), null);
                SessionRepository sessionRepository = (SessionRepository) scope.resolve(null, platform.createFieldAccessor(SessionRepository.class), null);
                CalendarViewModel calendar = (CalendarViewModel) scope.resolve(null, platform.createFieldAccessor(CalendarViewModel.class), null);
                SharedStateSource sharedState = (SharedStateSource) scope.resolve(null, platform.createFieldAccessor(SharedStateSource.class), null);
                CardFactory cardFactory = (CardFactory) scope.resolve(null, platform.createFieldAccessor(CardFactory.class), null);
                BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, platform.createFieldAccessor(BrushAnalytics.class), null);
                AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null, platform.createFieldAccessor(AppPreferenceStore.class), null);
                UpdateManager updateManager = (UpdateManager) scope.resolve(null, platform.createFieldAccessor(UpdateManager.class), null);
                FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null, platform.createFieldAccessor(FeatureFlagsAndValues.class), null);
                ChallengeManager challengeManager = (ChallengeManager) scope.resolve(null, platform.createFieldAccessor(ChallengeManager.class), null);
                ContentApi contentApi = (ContentApi) scope.resolve(null, platform.createFieldAccessor(ContentApi.class), null);
                ContentRepository contentRepository = (ContentRepository) scope.resolve(null, platform.createFieldAccessor(ContentRepository.class), null);
                UserSettingsRepository userSettings = (UserSettingsRepository) scope.resolve(null, platform.createFieldAccessor(UserSettingsRepository.class), null);
                SurveyRepository surveyRepository = (SurveyRepository) scope.resolve(null, platform.createFieldAccessor(SurveyRepository.class), null);
                BrushSyncRepository syncRepository = (BrushSyncRepository) scope.resolve(null, platform.createFieldAccessor(BrushSyncRepository.class), null);
                UserManagementInteractor userManagement = (UserManagementInteractor) scope.resolve(null, platform.createFieldAccessor(UserManagementInteractor.class), null);
                DefaultStates defaults = DefaultStates.INSTANCE;
                // These two sources are captured before construction. They are used later to build
                // the brushing card and to register observers.
                ObservableValue brushFlow = brushManager.brushFlow;
                SessionSyncManager dataSource = calendar.dataSource;
                // The order of the steps below matters: the state wrappers first, then the
                // observers bound to the view model, then their registration, and the first-launch
                // handling last.
                MissionViewModel viewModel = new MissionViewModel();
                viewModel.brushManager = brushManager;
                viewModel.calendar = calendar;
                viewModel.cardFactory = cardFactory;
                viewModel.analytics = analytics;
                viewModel.updateManager = updateManager;
                viewModel.preferences = preferences;
                viewModel.featureFlags = featureFlags;
                viewModel.userSettings = userSettings;
                viewModel.contentApi = contentApi;
                viewModel.contentRepository = contentRepository;
                viewModel.surveyRepository = surveyRepository;
                viewModel.userManagement = userManagement;
                viewModel.navigator = new Navigator();
                // Each paired assignment puts the same WrappedObject into two fields, so a write
                // through the source field is seen through the other one. The same pattern is used
                // for message, chargingState, items, surveyState, platformState and label.
                viewModel.updateStatus = viewModel.updateStatusSource = new WrappedObject(UpdateStatus.NOT_DETERMINED);
                viewModel.message = viewModel.messageSource = new WrappedObject("");
                // The first-time flag is read once into a primitive. The later if tests this
                // captured value, not the preference after it has been cleared.
                boolean firstTime = preferences.firstTime;
                Boolean firstTimeValue = firstTime;
                // The wrapper starts with the value stored in preferences and is flipped to false
                // below on a first launch.
                WrappedObject firstTimeState = viewModel.firstTimeState = new WrappedObject(firstTimeValue);
                viewModel.chargingState = viewModel.chargingStateSource = new WrappedObject(ChargingState.UNKNOWN);
                ArrayList items = new ArrayList<>();
                viewModel.items = viewModel.itemsSource = new WrappedObject(items);
                Iterable entries = SurveyQuestion.getEntries();
                // The answer list is presized from the survey question entries, with 10 passed as
                // the fallback size.
                int capacity = CollectionExtensions.collectionSizeOrDefault(entries, 10);
                ArrayList answers = new ArrayList<>(capacity);
                // Adds one RoutineWithStatus per SurveyQuestion entry, each marked UNANSWERED. For
                // example, three question entries give a three-element list of unanswered routines
                // in entry order.
                for (SurveyQuestion question : (Iterable<SurveyQuestion>) entries) {
                    answers.add(new RoutineWithStatus(question, Answer.UNANSWERED));
                }
                SurveyState surveyState = new SurveyState();
                // A new survey state starts with timestamp 0 and the full unanswered list built
                // above.
                surveyState.timestamp = 0L;
                surveyState.answers = answers;
                viewModel.surveyState = viewModel.surveyStateSource = new WrappedObject(surveyState);
                viewModel.platformState = viewModel.platformStateSource = new WrappedObject(PlatformState.NON_PD);
                viewModel.label = viewModel.labelSource = new WrappedObject("");
                // The constructor number picks which behaviour of the shared observer class this
                // instance has; numbers 0 to 3 are used here. The owner is set before the fence so
                // the observer never runs without its view model.
                BrushStateObserver brushObserver = new BrushStateObserver(0);
                brushObserver.owner = viewModel;
                VarHandle.storeStoreFence();
                viewModel.brushObserver = brushObserver;
                MutableState defaultFlow = DefaultStates.defaultFlow;
                kotlin.coroutines.Continuation mapper = new kotlin.coroutines.Continuation(2);
                mapper.source = defaultFlow;
                VarHandle.storeStoreFence();
                // defaultState is derived from the shared DefaultStates.defaultFlow through the
                // mapper object, rather than being stored as a separate value.
                viewModel.defaultState = InternalUtils.toStateFlow(mapper);
                BrushManager manager = viewModel.brushManager;
                // The brush repository is loaded only when a brush is currently present, and the
                // loaded value is not kept here. With no brush the load is skipped.
                if (manager.brushFlow.getValue() != null) {
                    manager.brushRepository.load();
                }
                // The card is built from a blank BrushSession (four nulls and 12) plus the current
                // brush value, which can be null when no brush is present. The same card is then
                // wrapped for observation.
                BrushingCard brushingCard = viewModel.brushingCard = cardFactory.buildBrushingCard(new BrushSession(null, null, null, null, 12), (Brush) brushFlow.getValue());
                viewModel.brushingCardState = viewModel.brushingCardSource = new WrappedObject(brushingCard);
                // The journey card starts from a null argument. No progress data is passed at
                // construction.
                viewModel.journeyCard = cardFactory.buildJourneyCard(null);
                // This observer is not stored on the view model. The only reference to it after
                // construction is through the shared state source it is registered with below.
                ViewModelObserver sharedStateObserver = new ViewModelObserver(0);
                sharedStateObserver.owner = viewModel;
                VarHandle.storeStoreFence();
                BrushStateObserver sessionObserver = new BrushStateObserver(1);
                sessionObserver.owner = viewModel;
                VarHandle.storeStoreFence();
                viewModel.sessionObserver = sessionObserver;
                ViewModelObserver syncObserver = new ViewModelObserver(1);
                syncObserver.owner = viewModel;
                VarHandle.storeStoreFence();
                viewModel.syncObserver = syncObserver;
                BrushStateObserver brushFlowObserver = new BrushStateObserver(2);
                brushFlowObserver.owner = viewModel;
                VarHandle.storeStoreFence();
                ViewModelObserver connectionObserver = new ViewModelObserver(2);
                connectionObserver.owner = viewModel;
                VarHandle.storeStoreFence();
                // A single Boolean.FALSE is reused both for flagState and for resetting the
                // first-time state.
                Boolean falseValue = Boolean.FALSE;
                viewModel.flagState = new WrappedObject(falseValue);
                BrushStateObserver extraObserver = new BrushStateObserver(3);
                extraObserver.owner = viewModel;
                VarHandle.storeStoreFence();
                viewModel.extraObserver = extraObserver;
                viewModel.pendingMessage = "";
                // Registration comes after every state field and card has been assigned, so an
                // observer called back during or after registration finds the view model fully
                // populated.
                dataSource.sessionsChanged.addObserver(sessionObserver);
                sharedState.secondary.addObserver(sharedStateObserver);
                brushFlow.addObserver(brushFlowObserver);
                brushManager.connectionFlow.addObserver(connectionObserver);
                // On a first launch the flag is cleared in memory, written to SharedPreferences
                // under "EXTRA_FIRST_TIME" with apply (an asynchronous write), and mirrored into
                // the state wrapper. Example: a stored value of true leaves firstTimeState holding
                // false and stored preferences false once the write lands.
                if (firstTime) {
                    preferences.firstTime = false;
                    preferences.prefs.edit().putBoolean("EXTRA_FIRST_TIME", preferences.firstTime).apply();
                    firstTimeState.setValue(falseValue);
                    User user = (User) userManagement.profileStore.profileFlow.getValue();
                    // The profile sync only runs when the user is logged in and UserKt.exists
                    // accepts the current profile. On a first launch without a logged-in user, the
                    // flag is still cleared but nothing is launched.
                    if (userManagement.isLoggedIn() && UserKt.exists(user)) {
                        // The sync task runs in the view model's own scope, so its lifetime is
                        // tied to this view model rather than to the factory.
                        CoreUtils.launch(BindingAdapterUtil.viewModelScope(viewModel), null, null, new ProfileSyncTask(viewModel, user, null, 1), 3);
                    }
                }
                // The sync observer is registered last, after the first-launch handling above.
                dataSource.syncChanged.addObserver(syncObserver);
                VarHandle.storeStoreFence();
                return viewModel;
            }
            case 7: {
                // This branch takes nothing from the scope. Its only input is the static
                // ContextHelper.instance.
                MqttConfigLoader loader = new MqttConfigLoader();
                DiscoveryApi instance = ContextHelper.instance;
                // When the static instance has not been set yet, the uninitialized-property helper
                // throws. The throw after it only marks the branch as ending, and no loader is
                // returned.
                if (instance == null) {
                    CoreUtils.throwUninitializedProperty("instance");
                    throw null;
                }
                loader.discoveryApi = instance;
                VarHandle.storeStoreFence();
                return loader;
            }
            case 8: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                CalendarViewModel calendar = (CalendarViewModel) scope.resolve(null, platform.createFieldAccessor(CalendarViewModel.class), null);
                BrushManager brushManager = (BrushManager) scope.resolve(null, platform.createFieldAccessor(BrushManager.class), null);
                SessionRepository sessionRepository = (SessionRepository) scope.resolve(null, platform.createFieldAccessor(SessionRepository.class), null);
                ScheduleRepository scheduleRepository = (ScheduleRepository) scope.resolve(null, platform.createFieldAccessor(ScheduleRepository.class), null);
                // Default objects are taken from shared constants, not from the scope.
                FlowHolder flowHolder = FlowHolder.INSTANCE;
                LabelProvider labelProvider = LabelProvider.DEFAULT;
                Integer zero = 0;
                // The calendar's data source is captured once. The history and stats observers are
                // attached to it at the end.
                SessionSyncManager dataSource = calendar.dataSource;
                CalendarStateHolder holder = new CalendarStateHolder();
                holder.calendar = calendar;
                holder.brushManager = brushManager;
                holder.sessionRepository = sessionRepository;
                holder.scheduleRepository = scheduleRepository;
                holder.flowHolder = flowHolder;
                holder.labelProvider = labelProvider;
                holder.navigator = new Navigator();
                ObservableValue brushFlow = brushManager.brushFlow;
                // The missing-brush flag reflects the brush value only at construction. The brush
                // observer registered below is what reacts to later changes.
                holder.brushMissing = brushFlow.getValue() == null;
                CalendarObserver brushObserver = new CalendarObserver(0);
                brushObserver.owner = holder;
                VarHandle.storeStoreFence();
                // The selected day starts as an empty wrapper, and both fields share it.
                holder.selectedDay = holder.selectedDaySource = new WrappedObject();
                ArrayList entries = new ArrayList<>();
                holder.entriesState = new WrappedObject(entries);
                holder.mergedEntries = new MergedObject();
                // Weeks are laid out starting on Sunday. days and weeks start as empty lists and
                // are filled elsewhere.
                holder.firstDayOfWeek = DayOfWeek.SUNDAY;
                holder.days = new ArrayList<>();
                holder.weeks = new ArrayList<>();
                // Both counters start at zero in separate wrappers that share the boxed Integer 0.
                holder.firstCount = holder.firstCountSource = new WrappedObject(zero);
                holder.secondCount = holder.secondCountSource = new WrappedObject(zero);
                holder.label = holder.labelSource = new WrappedObject("");
                // Unlike the mission view model, which loads only when a brush is present, this
                // branch always loads the brush data and keeps the result.
                holder.brushData = brushManager.brushRepository.load();
                // The duration state starts at 15.
                Integer defaultDuration = 15;
                holder.durationState = new WrappedObject(defaultDuration);
                // Each observer gets the holder as owner and is fenced before it is registered, so
                // a callback never runs without its owner.
                ChangeDispatcher2 historyObserver = new ChangeDispatcher2(7);
                historyObserver.owner = holder;
                VarHandle.storeStoreFence();
                CalendarObserver statsObserver = new CalendarObserver(1);
                statsObserver.owner = holder;
                VarHandle.storeStoreFence();
                // Three registrations: history and stats changes on the calendar's data source,
                // and the brush flow captured earlier.
                dataSource.historyChanged.addObserver(historyObserver);
                dataSource.statsChanged.addObserver(statsObserver);
                brushFlow.addObserver(brushObserver);
                VarHandle.storeStoreFence();
                return holder;
            }
            case 9: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                ChallengeManager challengeManager = (ChallengeManager) scope.resolve(null, platform.createFieldAccessor(ChallengeManager.class), null);
                UserManagementInteractor userManagement = (UserManagementInteractor) scope.resolve(null, platform.createFieldAccessor(UserManagementInteractor.class), null);
                SharedStateSource sharedState = (SharedStateSource) scope.resolve(null, platform.createFieldAccessor(SharedStateSource.class), null);
                TipService tipService = (TipService) scope.resolve(null, platform.createFieldAccessor(TipService.class), null);
                StatsService statsService = (StatsService) scope.resolve(null, platform.createFieldAccessor(StatsService.class), null);
                ChallengeStore challengeStore = (ChallengeStore) scope.resolve(null, platform.createFieldAccessor(ChallengeStore.class), null);
                RewardService rewardService = (RewardService) scope.resolve(null, platform.createFieldAccessor(RewardService.class), null);
                ResourceProvider resourceProvider = (ResourceProvider) scope.resolve(null, platform.createFieldAccessor(ResourceProvider.class), null);
                TypeResolver localeResolver = (TypeResolver) scope.resolve(null, platform.createFieldAccessor(TypeResolver.class), null);
                ShareService shareService = (ShareService) scope.resolve(null, platform.createFieldAccessor(ShareService.class), null);
                ScheduleRepository scheduleRepository = (ScheduleRepository) scope.resolve(null, platform.createFieldAccessor(ScheduleRepository.class), null);
                BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, platform.createFieldAccessor(BrushAnalytics.class), null);
                // The handler takes twelve collaborators plus the shared Empty instance. Its
                // derived states below are all built from the challenge manager's observables.
                ChallengeShareHandler handler = new ChallengeShareHandler();
                handler.challengeManager = challengeManager;
                handler.userManagement = userManagement;
                handler.statsService = statsService;
                handler.challengeStore = challengeStore;
                handler.rewardService = rewardService;
                handler.empty = empty;
                handler.resourceProvider = resourceProvider;
                handler.localeResolver = localeResolver;
                handler.shareService = shareService;
                handler.scheduleRepository = scheduleRepository;
                handler.analytics = analytics;
                handler.navigator = new Navigator();
                // The active-challenge observable is fetched once and reused for both
                // activeChallengeState and combinedState, so both derive from the same object. The
                // challenge-data and power-habits observables are fetched separately for each use.
                ObservableValue activeChallenge = challengeManager.getActiveChallenge();
                handler.activeChallenge = activeChallenge;
                // The challenge type starts as POWER_HABITS. The share state starts as an empty
                // wrapper that both share fields point to.
                handler.challengeType = new WrappedObject(ChallengeType.POWER_HABITS);
                handler.shareState = handler.shareStateSource = new WrappedObject();
                MergedObject secondary = sharedState.secondary;
                // Escapes.transform derives a new state from a source through the given lambda.
                // The constructor number picks which mapping the lambda class applies.
                handler.activeChallengeState = Escapes.transform(activeChallenge, new DeviceStateLambda(3));
                handler.challengeDataState = Escapes.transform(challengeManager.getChallengeData(), new DataMapper(3));
                handler.challengeDataDetails = Escapes.transform(challengeManager.getChallengeData(), new DeviceStateLambda(4));
                ObservableValue powerHabitsChallenge = challengeManager.getPowerHabitsChallenge();
                // This mapper reads the handler, so its owner is set and fenced before the
                // transform is built from it.
                ShareMapper shareMapper = new ShareMapper(14);
                shareMapper.owner = handler;
                VarHandle.storeStoreFence();
                handler.powerHabitsState = Escapes.transform(powerHabitsChallenge, shareMapper);
                ContextLambda combiner = new ContextLambda(4);
                // The combined state merges the shared secondary state with the active challenge
                // through the combiner, so it changes when either source changes.
                handler.combinedState = new MergedSourcePipe(secondary, activeChallenge, combiner);
                handler.powerHabitsDetails = Escapes.transform(challengeManager.getPowerHabitsChallenge(), new DataMapper(4));
                // The change dispatcher is bound to the handler the same way: owner first, then
                // the fence, then the field.
                ChangeDispatcher dispatcher = new ChangeDispatcher(7);
                dispatcher.owner = handler;
                VarHandle.storeStoreFence();
                handler.changeDispatcher = dispatcher;
                VarHandle.storeStoreFence();
                return handler;
            }
            case 10: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                BrushManager brushManager = (BrushManager) scope.resolve(null, platform.createFieldAccessor(BrushManager.class), null);
                AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null, platform.createFieldAccessor(AppPreferenceStore.class), null);
                ScheduleRepository scheduleRepository = (ScheduleRepository) scope.resolve(null, platform.createFieldAccessor(ScheduleRepository.class), null);
                BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, platform.createFieldAccessor(BrushAnalytics.class), null);
                DeviceInfoService deviceInfo = (DeviceInfoService) scope.resolve(null, platform.createFieldAccessor(DeviceInfoService.class), null);
                UserManagementInteractor userManagement = (UserManagementInteractor) scope.resolve(null, platform.createFieldAccessor(UserManagementInteractor.class), null);
                FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null, platform.createFieldAccessor(FeatureFlagsAndValues.class), null);
                ContentApi contentApi = (ContentApi) scope.resolve(null, platform.createFieldAccessor(ContentApi.class), null);
                TypeResolver localeResolver = (TypeResolver) scope.resolve(null, platform.createFieldAccessor(TypeResolver.class), null);
                ResourceProvider resourceProvider = (ResourceProvider) scope.resolve(null, platform.createFieldAccessor(ResourceProvider.class), null);
                NotificationSettingsPermission notificationPermission = (NotificationSettingsPermission) scope.resolve(null, platform.createFieldAccessor(NotificationSettingsPermission.class), null);
                ChallengeManager challengeManager = (ChallengeManager) scope.resolve(null, platform.createFieldAccessor(ChallengeManager.class), null);
                TutorialService tutorialService = (TutorialService) scope.resolve(null, platform.createFieldAccessor(TutorialService.class), null);
                // The dispatcher and time provider are taken from static defaults, not from the
                // scope. Only the time provider is stored on the view model.
                TaskDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                TimeProvider timeProvider = TimeProviders.DEFAULT;
                AppSettingsViewModel viewModel = new AppSettingsViewModel();
                viewModel.preferences = preferences;
                viewModel.brushManager = brushManager;
                viewModel.scheduleRepository = scheduleRepository;
                viewModel.analytics = analytics;
                viewModel.deviceInfo = deviceInfo;
                viewModel.userManagement = userManagement;
                viewModel.featureFlags = featureFlags;
                viewModel.contentApi = contentApi;
                viewModel.localeResolver = localeResolver;
                viewModel.resourceProvider = resourceProvider;
                viewModel.notificationPermission = notificationPermission;
                viewModel.challengeManager = challengeManager;
                viewModel.tutorialService = tutorialService;
                viewModel.timeProvider = timeProvider;
                Boolean falseValue = Boolean.FALSE;
                // The busy flag starts false, and both fields share the one wrapper.
                viewModel.busy = viewModel.busySource = new WrappedObject(falseValue);
                MergedObject sonosMetadata = preferences.sonosMetadata;
                // The stored metadata may be absent. When it is null, or its model is null, the
                // model falls back to UNDEFINED. Example: no stored metadata gives model UNDEFINED
                // and a position resolution of 0.
                SonosMetadata metadata = (SonosMetadata) sonosMetadata.current();
                SonosMetadata.Model model;
                if (metadata == null || (model = metadata.getModel()) == null) {
                    model = SonosMetadata.Model.UNDEFINED;
                }
                viewModel.sonosModel = model;
                // The metadata is read a second time for the resolution. A null value gives 0
                // instead of failing.
                SonosMetadata currentMetadata = (SonosMetadata) sonosMetadata.current();
                viewModel.positionResolution = currentMetadata != null ? currentMetadata.getPositionResolution() : 0;
                // A snapshot of the preference value at construction.
                viewModel.configuredValue = preferences.configuredValue;
                MergedObject firstSetting = preferences.firstSettingState;
                MergedObject secondSetting = preferences.secondSettingState;
                MergedObject thirdSetting = preferences.thirdSettingState;
                MergedObject fourthSetting = preferences.fourthSettingState;
                ValueResolver valueResolver = new ValueResolver(1);
                valueResolver.owner = viewModel;
                VarHandle.storeStoreFence();
                // The four preference states are combined through a resolver bound to this view
                // model, so a change in any one of the four produces a new combined value.
                viewModel.combinedSettings = new FourSourceCombiner(firstSetting, secondSetting, thirdSetting, fourthSetting, valueResolver);
                // Two binding observers and two survey observers, numbered 0 and 1, are each bound
                // to the view model and stored. None of them is registered here.
                BrushBindingObserver firstBindingObserver = new BrushBindingObserver(0);
                firstBindingObserver.owner = viewModel;
                VarHandle.storeStoreFence();
                viewModel.firstBindingObserver = firstBindingObserver;
                SurveyObserver firstSurveyObserver = new SurveyObserver(0);
                firstSurveyObserver.owner = viewModel;
                VarHandle.storeStoreFence();
                viewModel.firstSurveyObserver = firstSurveyObserver;
                BrushBindingObserver secondBindingObserver = new BrushBindingObserver(1);
                secondBindingObserver.owner = viewModel;
                VarHandle.storeStoreFence();
                viewModel.secondBindingObserver = secondBindingObserver;
                SurveyObserver secondSurveyObserver = new SurveyObserver(1);
                secondSurveyObserver.owner = viewModel;
                VarHandle.storeStoreFence();
                viewModel.secondSurveyObserver = secondSurveyObserver;
                // The login status is captured once at construction and is not refreshed by this
                // branch.
                viewModel.loggedIn = userManagement.isLoggedIn();
                // The icon resource id and both version values are fixed literals. They are not
                // read from the package at runtime.
                viewModel.iconResId = 2131234937;
                viewModel.versionCode = 10090201;
                viewModel.versionName = "10.9.2";
                // Uses the current date in the default zone. The year is fixed at construction, so
                // an instance created on 31 December keeps that year after midnight.
                LocalDate today = LocalDate.now();
                viewModel.currentYear = today.getYear();
                // Starts from neutral values: flags inactive, brush head type unknown, the NO_USER
                // placeholder instead of a real profile, and a pending refresh.
                viewModel.featureFlagsState = FeatureFlagsState.INACTIVE;
                viewModel.brushHeadType = BrushHeadType.UNKNOWN;
                viewModel.user = User.Companion.getNO_USER();
                viewModel.refreshPending = true;
                VarHandle.storeStoreFence();
                return viewModel;
            }
            case 11: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                ContentApi contentApi = (ContentApi) scope.resolve(null, platform.createFieldAccessor(ContentApi.class), null);
                ResourceProvider resourceProvider = (ResourceProvider) scope.resolve(null, platform.createFieldAccessor(ResourceProvider.class), null);
                AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null, platform.createFieldAccessor(AppPreferenceStore.class), null);
                BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, platform.createFieldAccessor(BrushAnalytics.class), null);
                // Branches 11 and 12 resolve the same four collaborators and build the same type.
                // Each call returns a new resolver.
                return new ImageUriResolver(contentApi, resourceProvider, preferences, analytics);
            }
            case 12: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                ContentApi contentApi = (ContentApi) scope.resolve(null, platform.createFieldAccessor(ContentApi.class), null);
                ResourceProvider resourceProvider = (ResourceProvider) scope.resolve(null, platform.createFieldAccessor(ResourceProvider.class), null);
                AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null, platform.createFieldAccessor(AppPreferenceStore.class), null);
                BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, platform.createFieldAccessor(BrushAnalytics.class), null);
                return new ImageUriResolver(contentApi, resourceProvider, preferences, analytics);
            }
            case 13: {
                DependencyScope scope = (DependencyScope) receiver;
                AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null, PlatformHolder.platform.createFieldAccessor(AppPreferenceStore.class), null);
                // A new resolver is built over the stored preferences on every call.
                return new TypeResolver(preferences);
            }
            case 14: {
                DependencyScope scope = (DependencyScope) receiver;
                AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null, PlatformHolder.platform.createFieldAccessor(AppPreferenceStore.class), null);
                ReminderStateHolder holder = new ReminderStateHolder();
                holder.preferences = preferences;
                // The holder keeps a reference to the preference store's flow object itself, so
                // both observe the same flow.
                holder.daysSinceReminderAlt = preferences.daysSinceReminderAltFlow;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 15: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                BrushSyncRepository syncRepository = (BrushSyncRepository) scope.resolve(null, platform.createFieldAccessor(BrushSyncRepository.class), null);
                CalendarViewModel calendar = (CalendarViewModel) scope.resolve(null, platform.createFieldAccessor(CalendarViewModel.class), null);
                CardFactory cardFactory = (CardFactory) scope.resolve(null, platform.createFieldAccessor(CardFactory.class), null);
                BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, platform.createFieldAccessor(BrushAnalytics.class), null);
                ProgressRepository progressRepository = (ProgressRepository) scope.resolve(null, platform.createFieldAccessor(ProgressRepository.class), null);
                SharedStateSource sharedState = (SharedStateSource) scope.resolve(null, platform.createFieldAccessor(SharedStateSource.class), null);
                SurveyRepository surveyRepository = (SurveyRepository) scope.resolve(null, platform.createFieldAccessor(SurveyRepository.class), null);
                ScheduleRepository scheduleRepository = (ScheduleRepository) scope.resolve(null, platform.createFieldAccessor(ScheduleRepository.class), null);
                PowerHabitsJourneyViewModel viewModel = new PowerHabitsJourneyViewModel();
                viewModel.syncRepository = syncRepository;
                viewModel.calendar = calendar;
                viewModel.cardFactory = cardFactory;
                viewModel.analytics = analytics;
                viewModel.progressRepository = progressRepository;
                viewModel.sharedState = sharedState;
                viewModel.surveyRepository = surveyRepository;
                viewModel.scheduleRepository = scheduleRepository;
                // The dependencies are assigned before buildUiState runs, because it is an
                // instance method called on this view model.
                viewModel.navigator = new Navigator();
                // The initial UI state is computed once from buildUiState and wrapped. Both
                // uiState fields refer to the same wrapper.
                viewModel.uiState = viewModel.uiStateSource = CloseUtils.wrapStateFlow(viewModel.buildUiState());
                // Both dispatchers are bound to the view model and stored. Neither is registered
                // with a source in this branch.
                ChangeDispatcher2 changeObserver = new ChangeDispatcher2(2);
                changeObserver.owner = viewModel;
                VarHandle.storeStoreFence();
                viewModel.changeObserver = changeObserver;
                ChangeDispatcher dispatcher = new ChangeDispatcher(5);
                dispatcher.owner = viewModel;
                VarHandle.storeStoreFence();
                viewModel.changeDispatcher = dispatcher;
                VarHandle.storeStoreFence();
                return viewModel;
            }
            case 16:
                // Returns the shared Empty instance, so every call gives the same object.
                return empty;
            case 17: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                BrushManager brushManager = (BrushManager) scope.resolve(null, platform.createFieldAccessor(BrushManager.class), null);
                ChallengeManager challengeManager = (ChallengeManager) scope.resolve(null, platform.createFieldAccessor(ChallengeManager.class), null);
                ProgressRepository progressRepository = (ProgressRepository) scope.resolve(null, platform.createFieldAccessor(ProgressRepository.class), null);
                ChallengeDataProgressTracker tracker = (ChallengeDataProgressTracker) scope.resolve(null, platform.createFieldAccessor(ChallengeDataProgressTracker.class), null);
                // The UI state stores three collaborators and a fresh Navigator. The brush manager
                // is resolved but not stored.
                ChallengeUiState uiState = new ChallengeUiState();
                uiState.challengeManager = challengeManager;
                uiState.progressRepository = progressRepository;
                uiState.progressTracker = tracker;
                uiState.navigator = new Navigator();
                brushManager.isUnguidedModeSupported();
                // Active-challenge state and details are two separate transforms over the active
                // challenge, using mapping variants 28 and 29.
                uiState.activeChallengeState = Escapes.transform(challengeManager.getActiveChallenge(), new ArityLambda(28));
                uiState.challengeDataState = Escapes.transform(challengeManager.getChallengeData(), new DeviceStateLambda(2));
                uiState.activeChallengeDetails = Escapes.transform(challengeManager.getActiveChallenge(), new ArityLambda(29));
                // True whenever the tracker reports any tier other than NONE. A NONE result leaves
                // nothing pending. The tracker is queried only at construction.
                uiState.tierEarnedPending = !CoreUtils.areEqual(tracker.needsToNotifyTierEarned(), ChallengeManager.ChallengeTier.NONE.INSTANCE);
                VarHandle.storeStoreFence();
                return uiState;
            }
            case 18: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, platform.createFieldAccessor(BrushAnalytics.class), null);
                UserManagementInteractor userManagement = (UserManagementInteractor) scope.resolve(null, platform.createFieldAccessor(UserManagementInteractor.class), null);
                RegistrationHelper registrationHelper = (RegistrationHelper) scope.resolve(null, platform.createFieldAccessor(RegistrationHelper.class), null);
                AnalyticsReporter reporter = (AnalyticsReporter) scope.resolve(null, platform.createFieldAccessor(AnalyticsReporter.class), null);
                TaskDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                DefaultValues defaults = DefaultValues.DEFAULT;
                // Three collaborators go through the constructor. The defaults, registration
                // helper, navigator and validator are assigned afterwards.
                RegistrationViewModel viewModel = new RegistrationViewModel(analytics, userManagement, reporter);
                viewModel.defaults = defaults;
                viewModel.registrationHelper = registrationHelper;
                viewModel.navigator = new Navigator();
                viewModel.formValidator = new FormValidator();
                Boolean falseValue = Boolean.FALSE;
                // The two flags start false in separate wrappers, so changing one does not affect
                // the other.
                viewModel.primaryFlag = new WrappedObject(falseValue);
                viewModel.secondaryFlag = new WrappedObject(falseValue);
                VarHandle.storeStoreFence();
                return viewModel;
            }
            case 19: {
                DependencyScope scope = (DependencyScope) receiver;
                // Returns whatever the scope holds under the TypeResolver key, with no new object
                // created.
                return (LocaleUtils) scope.resolve(null, PlatformHolder.platform.createFieldAccessor(TypeResolver.class), null);
            }
            case 20: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                StateHolder3 stateHolder = (StateHolder3) scope.resolve(null, platform.createFieldAccessor(StateHolder3.class), null);
                AnalyticsReporter reporter = (AnalyticsReporter) scope.resolve(null, platform.createFieldAccessor(AnalyticsReporter.class), null);
                // Stores the resolved StateHolder3 and the reporter, nothing more.
                OnboardingFlags flags = new OnboardingFlags();
                flags.stateHolder = stateHolder;
                flags.analytics = reporter;
                VarHandle.storeStoreFence();
                return flags;
            }
            case 21: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                UserManagementInteractor userManagement = (UserManagementInteractor) scope.resolve(null, platform.createFieldAccessor(UserManagementInteractor.class), null);
                BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, platform.createFieldAccessor(BrushAnalytics.class), null);
                AnalyticsReporter reporter = (AnalyticsReporter) scope.resolve(null, platform.createFieldAccessor(AnalyticsReporter.class), null);
                TypeResolver localeResolver = (TypeResolver) scope.resolve(null, platform.createFieldAccessor(TypeResolver.class), null);
                UserSessionState state = new UserSessionState();
                state.userManagement = userManagement;
                state.analytics = analytics;
                state.reporter = reporter;
                state.localeResolver = localeResolver;
                // result starts as an empty wrapper. events and eventSource share one Navigator,
                // and both flags start false in separate wrappers.
                state.result = new WrappedObject();
                state.events = state.eventSource = new Navigator();
                Boolean falseValue = Boolean.FALSE;
                state.firstFlag = state.firstFlagSource = new WrappedObject(falseValue);
                state.secondFlag = state.secondFlagSource = new WrappedObject(falseValue);
                VarHandle.storeStoreFence();
                return state;
            }
            case 22: {
                DependencyScope scope = (DependencyScope) receiver;
                // The holder only needs the shared state's secondary source, the same object used
                // by branches 6 and 9.
                SharedStateSource sharedState = (SharedStateSource) scope.resolve(null, PlatformHolder.platform.createFieldAccessor(SharedStateSource.class), null);
                EventHolder2 holder = new EventHolder2();
                holder.navigator = new Navigator();
                holder.secondary = sharedState.secondary;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 23: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                BrushSyncRepository syncRepository = (BrushSyncRepository) scope.resolve(null, platform.createFieldAccessor(BrushSyncRepository.class), null);
                CalendarViewModel calendar = (CalendarViewModel) scope.resolve(null, platform.createFieldAccessor(CalendarViewModel.class), null);
                AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null, platform.createFieldAccessor(AppPreferenceStore.class), null);
                CacheRefreshOwner owner = new CacheRefreshOwner();
                owner.syncRepository = syncRepository;
                owner.calendar = calendar;
                owner.preferences = preferences;
                // maxAge starts at 30, and both refresh switches start enabled.
                owner.maxAge = 30;
                owner.autoRefresh = true;
                owner.refreshEnabled = true;
                // The dispatcher is bound to the owner before it is stored. It is not registered
                // with any source here.
                ChangeDispatcher dispatcher = new ChangeDispatcher(11);
                dispatcher.owner = owner;
                VarHandle.storeStoreFence();
                owner.changeDispatcher = dispatcher;
                VarHandle.storeStoreFence();
                return owner;
            }
            case 24: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null, platform.createFieldAccessor(FeatureFlagsAndValues.class), null);
                RefillReminderScheduler refillScheduler = (RefillReminderScheduler) scope.resolve(null, platform.createFieldAccessor(RefillReminderScheduler.class), null);
                AppPreferenceStore preferences = (AppPreferenceStore) scope.resolve(null, platform.createFieldAccessor(AppPreferenceStore.class), null);
                BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, platform.createFieldAccessor(BrushAnalytics.class), null);
                ContentRepository contentRepository = (ContentRepository) scope.resolve(null, platform.createFieldAccessor(ContentRepository.class), null);
                AppState appState = new AppState();
                appState.featureFlags = featureFlags;
                appState.analytics = analytics;
                appState.preferences = preferences;
                appState.contentRepository = contentRepository;
                appState.refillScheduler = refillScheduler;
                // The current state is read from preferences once at construction.
                appState.currentState = new WrappedObject(preferences.readState());
                appState.result = new WrappedObject();
                // Whether the refill scheduler is active is copied at construction. This branch
                // sets up no link that updates it afterwards.
                appState.enabled = appState.enabledSource = new WrappedObject(Boolean.valueOf(refillScheduler.status.isActive()));
                // Loading starts in the app state's own scope as soon as the object is built,
                // before it is returned. The loader may therefore run while the caller is still
                // receiving the instance.
                CoreUtils.launch(BindingAdapterUtil.viewModelScope(appState), null, null, new AppStateLoader(appState, null, 0), 3);
                VarHandle.storeStoreFence();
                return appState;
            }
            case 25: {
                DependencyScope scope = (DependencyScope) receiver;
                // The database is resolved from the scope and only its trophy DAO is kept.
                TrophyDao trophyDao = ((UserProgressDatabase) scope.resolve(null, PlatformHolder.platform.createFieldAccessor(UserProgressDatabase.class), null)).trophyDao();
                HistoryRepository repository = new HistoryRepository();
                repository.registry = trophyDao;
                VarHandle.storeStoreFence();
                return repository;
            }
            case 26: {
                DependencyScope scope = (DependencyScope) receiver;
                PlatformFactory platform = PlatformHolder.platform;
                NotificationSettingsPermission permission = (NotificationSettingsPermission) scope.resolve(null, platform.createFieldAccessor(NotificationSettingsPermission.class), null);
                NotificationChannelManager channelManager = (NotificationChannelManager) scope.resolve(null, platform.createFieldAccessor(NotificationChannelManager.class), null);
                BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, platform.createFieldAccessor(BrushAnalytics.class), null);
                NotificationSetupHolder holder = new NotificationSetupHolder();
                // Stores three notification-related collaborators and nothing else.
                holder.permission = permission;
                holder.channelManager = channelManager;
                holder.analytics = analytics;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 27:
                // Every call returns the same shared instance, and the scope is not consulted.
                return SharedHolder.INSTANCE;
            case 28: {
                DependencyScope scope = (DependencyScope) receiver;
                // The database builder for the "notifications_reminders.db" file is created from
                // the scope's application context and built on every call of this branch.
                return (ReminderDatabase) UiHelpers.buildDatabase(ContextHelper.getApplicationContext(scope), ReminderDatabase.class, "notifications_reminders.db").build();
            }
            // Covers kind 29 and any other value not matched above.
            default: {
                DependencyScope scope = (DependencyScope) receiver;
                RemoteDataSource dataSource = (RemoteDataSource) scope.resolve(null, PlatformHolder.platform.createFieldAccessor(RemoteDataSource.class), null);
                RemoteSyncRepository repository = new RemoteSyncRepository();
                // The repository keeps only the resolved remote data source.
                repository.dataSource = dataSource;
                VarHandle.storeStoreFence();
                return repository;
            }
        }
    }
}
