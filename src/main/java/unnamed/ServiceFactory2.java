/*
 * Maps an integer index, fixed at construction, to the construction of one dependency: invoke
 * switches on the index, casts its two arguments to ResolverContext and InjectionParameters, pulls
 * the collaborators it needs out of the resolver by class, and returns a newly built object. The
 * branches are linked only through the resolver. For example, the HomeViewModel branch resolves
 * EducationState and LocaleCleanupManager, which this class builds for indexes 2 and 26, and the
 * default branch resolves the BleConnectionManager built for index 28. The factory keeps no state
 * beyond its index, but two branches reach outside the returned object: index 10 registers a
 * system network callback, and the default branch replaces a static callback in CallbackRegistry.
 * Most branches fill the new object field by field and place a store-store fence before returning
 * it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;

import com.google.gson.Gson;
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.data.userprogress.UserProgressDatabase;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDataProgressTracker;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.usermanagement.data.User;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

// Each index builds one dependency from the resolver and its parameters.
public final class ServiceFactory2 implements BinaryFunction {
    /**
     * Selects which dependency invoke builds, and being final it never changes, so one instance
     * always builds the same kind of object. Values 0 through 28 each pick a dedicated branch; any
     * other value, including negatives, falls through to the default branch that builds the
     * Bluetooth brush session controller.
     */
    public final int factoryIndex;

    /**
     * Stores the index without a range check, because out-of-range values are still handled by the
     * default branch of invoke rather than rejected.
     */
    public ServiceFactory2(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    /**
     * Receives the resolver and the parameters as plain Objects and casts them at the top of every
     * branch, so an argument of the wrong type throws ClassCastException before any dependency is
     * resolved. Each call builds a new object; nothing is cached here, so any sharing of instances
     * is up to the resolver that calls this factory.
     */
    @Override
    public final Object invoke(Object resolver, Object parameters) {
        // Most branches repeat the same preamble: cast both arguments, null-check them, read the
        // shared ClassLookup from PlatformHolder, then resolve collaborators by class before
        // constructing and filling the result.
        switch (this.factoryIndex) {
            // Builds an EducationRepository; of the five services resolved in this branch, only
            // the EducationContentHolder is stored on the new repository.
            case 0:
                ResolverContext resolverContext = (ResolverContext) resolver;
                InjectionParameters parametersHolder = (InjectionParameters) parameters;
                // Calling getClass on a null reference throws NullPointerException, so these two
                // calls make the branch fail fast on a null resolver or null parameters before any
                // lookup is attempted.
                resolverContext.getClass();
                parametersHolder.getClass();
                // PlatformHolder.platform is read once and reused to build the class lookup key
                // passed to resolve for each collaborator in this branch.
                ClassLookup classLookup = PlatformHolder.platform;
                EducationContentHolder educationContentHolder = (EducationContentHolder) resolverContext.resolve(null, classLookup.createFieldAccessor(EducationContentHolder.class), null);
                Client client = (Client) resolverContext.resolve(null, classLookup.createFieldAccessor(Client.class), null);
                ChallengeManager challengeManager = (ChallengeManager) resolverContext.resolve(null, classLookup.createFieldAccessor(ChallengeManager.class), null);
                AppPreferenceStore storage = (AppPreferenceStore) resolverContext.resolve(null, classLookup.createFieldAccessor(AppPreferenceStore.class), null);
                BrushSyncManager brushRepo = (BrushSyncManager) resolverContext.resolve(null, classLookup.createFieldAccessor(BrushSyncManager.class), null);
                EducationRepository educationRepository = new EducationRepository();
                educationRepository.contentHolder = educationContentHolder;
                // The store-store fence keeps the field write above from being reordered after the
                // reference is handed to the caller, so a thread that obtains the repository sees
                // its content holder already set.
                VarHandle.storeStoreFence();
                return educationRepository;
            // Builds an EducationController from the constant 0; the EducationViewModel lookup and
            // the static read happen before it is created.
            case 1:
                ResolverContext resolverContext2 = (ResolverContext) resolver;
                InjectionParameters parametersHolder2 = (InjectionParameters) parameters;
                resolverContext2.getClass();
                parametersHolder2.getClass();
                // Reading the static field EducationController.shared forces class initialization
                // of EducationController before the new instance is made in this branch.
                Object shared = EducationController.shared;
                EducationViewModel educationViewModel = (EducationViewModel) resolverContext2.resolve(null, PlatformHolder.platform.createFieldAccessor(EducationViewModel.class), null);
                return new EducationController(0);
            // Builds the EducationState that the HomeViewModel branch later resolves; it starts
            // with an empty LinkedList of items, SyncStatus.Unknown and LoadState.IDLE, so a
            // consumer sees a not-yet-loaded state until something updates those fields.
            case 2:
                ResolverContext resolverContext3 = (ResolverContext) resolver;
                InjectionParameters parametersHolder3 = (InjectionParameters) parameters;
                resolverContext3.getClass();
                parametersHolder3.getClass();
                EducationContentHolder educationContentHolder2 = (EducationContentHolder) resolverContext3.resolve(null, PlatformHolder.platform.createFieldAccessor(EducationContentHolder.class), null);
                // A new scope is created from CloseUtils on every call, so each EducationState
                // built here owns its own scope rather than sharing one with other instances.
                WorkScope scope = CloseUtils.newScope();
                DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                // The dispatcher stored on the state is the main dispatcher held by
                // ChallengeDefaults, not the one from DispatcherProvider.
                MainDispatcher mainDispatcher = ChallengeDefaults.mainDispatcher;
                // Null-checks the main dispatcher so a missing static value throws here, during
                // construction, instead of later when the state first dispatches work.
                mainDispatcher.getClass();
                EducationState educationState = new EducationState();
                educationState.contentHolder = educationContentHolder2;
                educationState.scope = scope;
                educationState.dispatcher = mainDispatcher;
                // Status and load state are set explicitly so the state has no null enums; code
                // reading them can compare without null checks from the start.
                educationState.status = SyncStatus.Unknown;
                educationState.items = new LinkedList();
                educationState.loadState = LoadState.IDLE;
                // Fences the six field writes before the state is returned and possibly shared
                // across threads.
                VarHandle.storeStoreFence();
                return educationState;
            // Builds SessionRepository2 from the user progress database and the resolved
            // SessionRepository; it pulls three DAOs from the database once, at construction, and
            // does not keep the database itself.
            case 3:
                ResolverContext resolverContext4 = (ResolverContext) resolver;
                InjectionParameters parametersHolder4 = (InjectionParameters) parameters;
                resolverContext4.getClass();
                parametersHolder4.getClass();
                ClassLookup classLookup3 = PlatformHolder.platform;
                UserProgressDatabase userProgressDatabase = (UserProgressDatabase) resolverContext4.resolve(null, classLookup3.createFieldAccessor(UserProgressDatabase.class), null);
                SessionRepository sessionRepository = (SessionRepository) resolverContext4.resolve(null, classLookup3.createFieldAccessor(SessionRepository.class), null);
                DefaultDispatcher defaultDispatcher2 = DispatcherProvider.defaultDispatcher;
                // DefaultValues.INSTANCE is the object stored as this repository's dispatcher; the
                // same choice is made in the LoginSyncManager branch.
                DefaultValues ioDispatcher = DefaultValues.INSTANCE;
                SessionRepository2 sessionRepository2 = new SessionRepository2();
                sessionRepository2.dispatcher = ioDispatcher;
                sessionRepository2.sessionStore = sessionRepository;
                // The three cache fields receive the six-zone coverage, sixteen-zone coverage and
                // reminder DAOs in that order; the field names do not follow the DAO names, so
                // match them by the method called when changing anything here.
                sessionRepository2.brushCache = userProgressDatabase.sixZoneCoverageDao();
                sessionRepository2.unguidedCache = userProgressDatabase.sixteenZoneCoverageDao();
                sessionRepository2.profileCache = userProgressDatabase.reminderDao();
                // Fences the DAO and dispatcher writes so the repository is complete before the
                // resolver hands it out.
                VarHandle.storeStoreFence();
                return sessionRepository2;
            // Builds a RemoteConfigState holding a list of seven install-source checkers, all
            // bound to the same application instance. The first three share a default package and
            // a store Uri parsed from one string resource; the last four are package-list checkers
            // with neither of those fields set here.
            case 4:
                ResolverContext resolverContext5 = (ResolverContext) resolver;
                InjectionParameters parametersHolder5 = (InjectionParameters) parameters;
                resolverContext5.getClass();
                parametersHolder5.getClass();
                // The application is fetched here for the checkers and fetched again inside the
                // string lookup on the next line; both come from the same resolver.
                Application context = ContextHelper.getApplication(resolverContext5);
                // The store URL is read from an app string resource once, then parsed into a Uri
                // separately for each of the first three checkers, so each of those holds its own
                // Uri object.
                String defaultStoreUrl = SydalioStrings.getString(R.string.oralb_app_url, ContextHelper.getApplication(resolverContext5));
                // Throws NullPointerException if the resource lookup returned null, before any
                // checker is created or any Uri parsed.
                defaultStoreUrl.getClass();
                // The RemoteConfigState is created first so its application field is set; its
                // checker list is assigned only after all seven checkers are built.
                RemoteConfigState remote = new RemoteConfigState();
                remote.application = context;
                // StoreChecker is built with 1 here and with 0 for the developer checker further
                // down; the constructor index is the only difference in how the two are created.
                StoreChecker storeChecker = new StoreChecker(1);
                storeChecker.application = context;
                storeChecker.installSource = InstallSource.PLAY_STORE;
                // This checker accepts any of four installer package names and uses the same
                // default package that the next two checkers also receive.
                storeChecker.allowedPackages = ListUtils.listOf(new String[]{"com.android.vending", "com.google.android.finsky", "com.google.android.feedback", "com.google.android.gms"});
                storeChecker.defaultPackage = "com.android.vending";
                storeChecker.storeUri = Uri.parse(defaultStoreUrl);
                // Each fence after a checker's field writes orders those writes before the checker
                // becomes reachable through the list that is later stored on remote.
                VarHandle.storeStoreFence();
                // The distribution-service checker is a separate FirebaseStoreChecker type; it
                // accepts a single installer package and copies the default package and store Uri
                // setup of its neighbours.
                FirebaseStoreChecker storeChecker2 = new FirebaseStoreChecker();
                storeChecker2.application = context;
                storeChecker2.installSource = InstallSource.FIREBASE_APP_DISTRIBUTION;
                storeChecker2.allowedPackages = ListUtils.singletonList("dev.firebase.appdistribution");
                storeChecker2.defaultPackage = "com.android.vending";
                storeChecker2.storeUri = Uri.parse(defaultStoreUrl);
                VarHandle.storeStoreFence();
                // Checker for the DEVELOPER install source; its allowed-package list has exactly
                // one element, and that element is null.
                StoreChecker storeChecker3 = new StoreChecker(0);
                storeChecker3.application = context;
                storeChecker3.installSource = InstallSource.DEVELOPER;
                storeChecker3.allowedPackages = ListUtils.singletonList(null);
                storeChecker3.defaultPackage = "com.android.vending";
                storeChecker3.storeUri = Uri.parse(defaultStoreUrl);
                VarHandle.storeStoreFence();
                // The four PackageStoreChecker instances differ only in constructor index, install
                // source and package list; none of them gets a default package or a store Uri in
                // this branch.
                PackageStoreChecker packageStoreChecker3 = new PackageStoreChecker(2);
                packageStoreChecker3.application = context;
                packageStoreChecker3.installSource = InstallSource.HUAWEI_APP_GALLERY;
                packageStoreChecker3.allowedPackages = ListUtils.listOf(new String[]{"com.huawei.appmarket", "com.huawei.appmarket.global"});
                // As with the first three checkers, the fence comes after the field writes and
                // before the object is collected into the list.
                VarHandle.storeStoreFence();
                PackageStoreChecker packageStoreChecker4 = new PackageStoreChecker(3);
                packageStoreChecker4.application = context;
                packageStoreChecker4.installSource = InstallSource.SAMSUNG_GALAXY_STORE;
                packageStoreChecker4.allowedPackages = ListUtils.singletonList("com.sec.android.app.samsungapps");
                VarHandle.storeStoreFence();
                PackageStoreChecker packageStoreChecker5 = new PackageStoreChecker(1);
                packageStoreChecker5.application = context;
                packageStoreChecker5.installSource = InstallSource.AMAZON_APP_STORE;
                packageStoreChecker5.allowedPackages = ListUtils.singletonList("com.amazon.venezia");
                VarHandle.storeStoreFence();
                PackageStoreChecker packageStoreChecker6 = new PackageStoreChecker(0);
                packageStoreChecker6.application = context;
                packageStoreChecker6.installSource = InstallSource.ALIEXPRESS;
                packageStoreChecker6.allowedPackages = ListUtils.singletonList("com.alibaba.aliexpresshd");
                VarHandle.storeStoreFence();
                // Fixes the checker order: the general store checker, the distribution-service
                // checker, the developer checker, then the package checkers built with indexes 2,
                // 3, 1 and 0. Code that walks this list in order sees the checkers in exactly this
                // sequence.
                remote.checkers = ListUtils.listOf(new StoreInstallChecker[]{storeChecker, storeChecker2, storeChecker3, packageStoreChecker3, packageStoreChecker4, packageStoreChecker5, packageStoreChecker6});
                // A final fence after assigning the list makes the finished RemoteConfigState
                // visible together with all seven checkers.
                VarHandle.storeStoreFence();
                return remote;
            // Builds RoutineChartViewModel2 starting on a weekly period with empty data, plus a
            // set of listener objects that each hold a reference back to the view model.
            case 5:
                ResolverContext resolverContext6 = (ResolverContext) resolver;
                InjectionParameters parametersHolder6 = (InjectionParameters) parameters;
                resolverContext6.getClass();
                parametersHolder6.getClass();
                ClassLookup classLookup5 = PlatformHolder.platform;
                // The CalendarViewModel becomes dateState; the LocalizedDateFormatter is looked up
                // alongside it.
                CalendarViewModel brushRepo2 = (CalendarViewModel) resolverContext6.resolve(null, classLookup5.createFieldAccessor(CalendarViewModel.class), null);
                LocalizedDateFormatter preferences = (LocalizedDateFormatter) resolverContext6.resolve(null, classLookup5.createFieldAccessor(LocalizedDateFormatter.class), null);
                RoutineChartViewModel2 routineChartViewModel2 = new RoutineChartViewModel2();
                routineChartViewModel2.dateState = brushRepo2;
                // One EmptyList2 instance fills seven list fields, so they all start empty;
                // assigning a new list to one field later leaves the others unchanged.
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                routineChartViewModel2.morningBrushSessions = emptyList;
                routineChartViewModel2.brushSessionsWeek = emptyList;
                routineChartViewModel2.brushSessionsMonth = emptyList;
                routineChartViewModel2.characteristicRecordsA = emptyList;
                routineChartViewModel2.characteristicRecordsB = emptyList;
                routineChartViewModel2.characteristicRecordsC = emptyList;
                // timeZoneInfo gets its own new Navigator instance rather than one shared with
                // other view models.
                routineChartViewModel2.timeZoneInfo = new Navigator();
                routineChartViewModel2.chartData = emptyList;
                // The subtitle text and the TimePeriod.WEEK period assigned further down describe
                // the same starting period.
                routineChartViewModel2.subtitle = "This Week";
                routineChartViewModel2.sessionTotal = 2131235215;
                routineChartViewModel2.label = "";
                // append returns the same builder it was called on, so the summary text starts as
                // an empty SpannableStringBuilder, which is null-checked before being stored.
                SpannableStringBuilder valueChanged = new SpannableStringBuilder().append("");
                valueChanged.getClass();
                routineChartViewModel2.summaryText = valueChanged;
                // summary starts as a fresh ChartStats, independent of the empty data lists above.
                routineChartViewModel2.summary = new ChartStats();
                // Each listener is given its target before the fence and attached to the view
                // model only after it, so a listener reached through the view model never has an
                // unset target. ProfileObserver indexes 0 to 4 and TimelineBinding indexes 0 to 3
                // alternate across the timeline fields.
                ProfileObserver profileObserver = new ProfileObserver(0);
                profileObserver.target = routineChartViewModel2;
                VarHandle.storeStoreFence();
                routineChartViewModel2.timelineListenerS = profileObserver;
                TimelineBinding timelineBinding = new TimelineBinding(0);
                timelineBinding.target = routineChartViewModel2;
                VarHandle.storeStoreFence();
                routineChartViewModel2.timelineBindingT = timelineBinding;
                ProfileObserver profileObserver2 = new ProfileObserver(1);
                profileObserver2.target = routineChartViewModel2;
                VarHandle.storeStoreFence();
                routineChartViewModel2.timelineListenerU = profileObserver2;
                // The period is set to WEEK here, matching the earlier subtitle text, while the
                // remaining listeners are still being attached.
                routineChartViewModel2.period = TimePeriod.WEEK;
                TimelineBinding timelineBinding2 = new TimelineBinding(1);
                timelineBinding2.target = routineChartViewModel2;
                VarHandle.storeStoreFence();
                routineChartViewModel2.timelineBindingW = timelineBinding2;
                ProfileObserver profileObserver3 = new ProfileObserver(2);
                profileObserver3.target = routineChartViewModel2;
                VarHandle.storeStoreFence();
                routineChartViewModel2.timelineListenerX = profileObserver3;
                TimelineBinding timelineBinding3 = new TimelineBinding(2);
                timelineBinding3.target = routineChartViewModel2;
                VarHandle.storeStoreFence();
                routineChartViewModel2.timelineBindingY = timelineBinding3;
                ProfileObserver profileObserver4 = new ProfileObserver(3);
                profileObserver4.target = routineChartViewModel2;
                VarHandle.storeStoreFence();
                routineChartViewModel2.timelineListenerZ = profileObserver4;
                TimelineBinding timelineBinding4 = new TimelineBinding(3);
                timelineBinding4.target = routineChartViewModel2;
                VarHandle.storeStoreFence();
                routineChartViewModel2.timelineBindingA = timelineBinding4;
                ProfileObserver profileObserver5 = new ProfileObserver(4);
                profileObserver5.target = routineChartViewModel2;
                VarHandle.storeStoreFence();
                routineChartViewModel2.timelineListenerB = profileObserver5;
                // ClickDispatcher2 index 14 and ClickDispatcher index 11 fill the dateFormatter
                // and chartStyle fields; the PeriodViewModel branch uses indexes 15 and 12 of the
                // same two classes for its own fields.
                ClickDispatcher2 summaryClickDispatcher = new ClickDispatcher2(14);
                summaryClickDispatcher.target = routineChartViewModel2;
                VarHandle.storeStoreFence();
                routineChartViewModel2.dateFormatter = summaryClickDispatcher;
                ClickDispatcher clickDispatcher = new ClickDispatcher(11);
                clickDispatcher.target = routineChartViewModel2;
                VarHandle.storeStoreFence();
                routineChartViewModel2.chartStyle = clickDispatcher;
                // The last fence before returning covers the final field writes on the view model
                // itself.
                VarHandle.storeStoreFence();
                return routineChartViewModel2;
            // Builds FeatureFlagsHolder from four resolved services: the feature flags go to
            // featureFlags, the RegionalLabelProvider to scope and the analytics reporter to
            // settings. The LegalTextBuilder branch later resolves this holder by class.
            case 6:
                ResolverContext resolverContext7 = (ResolverContext) resolver;
                InjectionParameters parametersHolder7 = (InjectionParameters) parameters;
                resolverContext7.getClass();
                parametersHolder7.getClass();
                ClassLookup classLookup6 = PlatformHolder.platform;
                FeatureFlagsAndValues remoteConfigViewModel = (FeatureFlagsAndValues) resolverContext7.resolve(null, classLookup6.createFieldAccessor(FeatureFlagsAndValues.class), null);
                RegionalLabelProvider profileManager = (RegionalLabelProvider) resolverContext7.resolve(null, classLookup6.createFieldAccessor(RegionalLabelProvider.class), null);
                TypeResolver typeResolver = (TypeResolver) resolverContext7.resolve(null, classLookup6.createFieldAccessor(TypeResolver.class), null);
                EmbraceAnalyticsReporter analytics = (EmbraceAnalyticsReporter) resolverContext7.resolve(null, classLookup6.createFieldAccessor(EmbraceAnalyticsReporter.class), null);
                FeatureFlagsHolder featureFlagsHolder = new FeatureFlagsHolder();
                featureFlagsHolder.featureFlags = remoteConfigViewModel;
                featureFlagsHolder.scope = profileManager;
                featureFlagsHolder.settings = analytics;
                VarHandle.storeStoreFence();
                return featureFlagsHolder;
            // Builds a TypeCache with no fields set after resolving a TypeResolver; the
            // LegalTextBuilder branch resolves the cache by class.
            case 7:
                ResolverContext resolverContext8 = (ResolverContext) resolver;
                InjectionParameters parametersHolder8 = (InjectionParameters) parameters;
                resolverContext8.getClass();
                parametersHolder8.getClass();
                TypeResolver convert = (TypeResolver) resolverContext8.resolve(null, PlatformHolder.platform.createFieldAccessor(TypeResolver.class), null);
                TypeCache typeCache = new TypeCache();
                VarHandle.storeStoreFence();
                return typeCache;
            // Builds ModalState with the RegionalLabelProvider as its dialogStyle; the
            // TypeResolver is resolved as well, and LegalTextBuilder later resolves the resulting
            // state.
            case 8:
                ResolverContext resolverContext9 = (ResolverContext) resolver;
                InjectionParameters parametersHolder9 = (InjectionParameters) parameters;
                resolverContext9.getClass();
                parametersHolder9.getClass();
                ClassLookup classLookup8 = PlatformHolder.platform;
                RegionalLabelProvider preferences2 = (RegionalLabelProvider) resolverContext9.resolve(null, classLookup8.createFieldAccessor(RegionalLabelProvider.class), null);
                TypeResolver sessionLoader = (TypeResolver) resolverContext9.resolve(null, classLookup8.createFieldAccessor(TypeResolver.class), null);
                ModalState modalState = new ModalState();
                modalState.dialogStyle = preferences2;
                VarHandle.storeStoreFence();
                return modalState;
            // Builds LabelSource from the TypeResolver and the RegionalLabelProvider, resolved in
            // that order and stored in the fields of matching type.
            case 9:
                ResolverContext resolverContext10 = (ResolverContext) resolver;
                InjectionParameters parametersHolder10 = (InjectionParameters) parameters;
                resolverContext10.getClass();
                parametersHolder10.getClass();
                ClassLookup classLookup9 = PlatformHolder.platform;
                TypeResolver convert2 = (TypeResolver) resolverContext10.resolve(null, classLookup9.createFieldAccessor(TypeResolver.class), null);
                RegionalLabelProvider preferences3 = (RegionalLabelProvider) resolverContext10.resolve(null, classLookup9.createFieldAccessor(RegionalLabelProvider.class), null);
                LabelSource labelSource = new LabelSource();
                labelSource.typeResolver = convert2;
                labelSource.labelProvider = preferences3;
                VarHandle.storeStoreFence();
                return labelSource;
            // Builds a BooleanFlagHolder2 whose flag starts as TRUE and registers a default
            // network callback that receives the holder, so the flag can be changed from the
            // callback.
            case 10:
                ResolverContext resolverContext11 = (ResolverContext) resolver;
                InjectionParameters parametersHolder11 = (InjectionParameters) parameters;
                resolverContext11.getClass();
                parametersHolder11.getClass();
                // The application is used here only as a Context to look up the connectivity
                // system service.
                Context context2 = ContextHelper.getApplication(resolverContext11);
                BooleanFlagHolder2 booleanFlagHolder2 = new BooleanFlagHolder2();
                Boolean valueOf = Boolean.TRUE;
                // The flag is wrapped before the callback is registered, so the callback never
                // receives a holder whose flag is unset.
                booleanFlagHolder2.flag = new WrappedObject(valueOf);
                // The service name string is the value of Context.CONNECTIVITY_SERVICE, and the
                // result is cast to ConnectivityManager.
                Object systemService = context2.getSystemService("connectivity");
                // getSystemService can return null, and this check throws at that point instead of
                // inside the registration. Registering a default network callback requires API
                // level 24 or later, and it is done on every call, so each holder built gets its
                // own callback.
                systemService.getClass();
                ((ConnectivityManager) systemService).registerDefaultNetworkCallback(new NetworkStateCallback(booleanFlagHolder2));
                return booleanFlagHolder2;
            // Builds LegalTextBuilder from ten resolved services. FeatureFlagsHolder, TypeCache,
            // ModalState and LabelSource are types this factory builds for indexes 6, 7, 8 and 9,
            // so how those four are made is defined in those branches.
            case 11:
                ResolverContext resolverContext12 = (ResolverContext) resolver;
                InjectionParameters parametersHolder12 = (InjectionParameters) parameters;
                resolverContext12.getClass();
                parametersHolder12.getClass();
                ClassLookup classLookup11 = PlatformHolder.platform;
                RegionalLabelProvider preferences4 = (RegionalLabelProvider) resolverContext12.resolve(null, classLookup11.createFieldAccessor(RegionalLabelProvider.class), null);
                ChallengeViewModelFactory challengeFormatter = (ChallengeViewModelFactory) resolverContext12.resolve(null, classLookup11.createFieldAccessor(ChallengeViewModelFactory.class), null);
                FeatureFlagsHolder remoteConfigScope = (FeatureFlagsHolder) resolverContext12.resolve(null, classLookup11.createFieldAccessor(FeatureFlagsHolder.class), null);
                FeatureFlagsState profiling = (FeatureFlagsState) resolverContext12.resolve(null, classLookup11.createFieldAccessor(FeatureFlagsState.class), null);
                TypeCache domainEventBus = (TypeCache) resolverContext12.resolve(null, classLookup11.createFieldAccessor(TypeCache.class), null);
                ProgressUiState performanceTracker = (ProgressUiState) resolverContext12.resolve(null, classLookup11.createFieldAccessor(ProgressUiState.class), null);
                ModalState storeUrl = (ModalState) resolverContext12.resolve(null, classLookup11.createFieldAccessor(ModalState.class), null);
                ChildViewModel appScope = (ChildViewModel) resolverContext12.resolve(null, classLookup11.createFieldAccessor(ChildViewModel.class), null);
                LabelSource versionCode = (LabelSource) resolverContext12.resolve(null, classLookup11.createFieldAccessor(LabelSource.class), null);
                ChallengeSession challengePrefs = (ChallengeSession) resolverContext12.resolve(null, classLookup11.createFieldAccessor(ChallengeSession.class), null);
                // Fields are filled in the same order as the lookups above, but local and field
                // names do not line up: the FeatureFlagsHolder goes to emailConfig, the
                // ChildViewModel to healthConfig and the LabelSource to regionalConfig.
                LegalTextBuilder legalTextBuilder = new LegalTextBuilder();
                legalTextBuilder.resourceProvider = preferences4;
                legalTextBuilder.textResolver = challengeFormatter;
                legalTextBuilder.emailConfig = remoteConfigScope;
                legalTextBuilder.profilingConfig = profiling;
                legalTextBuilder.typeCache = domainEventBus;
                legalTextBuilder.progressState = performanceTracker;
                legalTextBuilder.modalState = storeUrl;
                legalTextBuilder.healthConfig = appScope;
                legalTextBuilder.regionalConfig = versionCode;
                legalTextBuilder.appConfig = challengePrefs;
                VarHandle.storeStoreFence();
                return legalTextBuilder;
            // Builds HomeViewModel, the largest graph here: twenty-one resolved services, initial
            // wrapped state values, paired listeners, five navigators, a merged flow of profile,
            // charger and session data, and a challenge progress listener.
            case 12:
                ResolverContext resolverContext13 = (ResolverContext) resolver;
                InjectionParameters parametersHolder13 = (InjectionParameters) parameters;
                resolverContext13.getClass();
                parametersHolder13.getClass();
                ClassLookup classLookup12 = PlatformHolder.platform;
                BrushSyncManager brushSyncManager = (BrushSyncManager) resolverContext13.resolve(null, classLookup12.createFieldAccessor(BrushSyncManager.class), null);
                CalendarViewModel config = (CalendarViewModel) resolverContext13.resolve(null, classLookup12.createFieldAccessor(CalendarViewModel.class), null);
                SessionTimeline bluetoothManager = (SessionTimeline) resolverContext13.resolve(null, classLookup12.createFieldAccessor(SessionTimeline.class), null);
                FirmwareUpdater persistenceManager = (FirmwareUpdater) resolverContext13.resolve(null, classLookup12.createFieldAccessor(FirmwareUpdater.class), null);
                BrushAnalytics featureFlags = (BrushAnalytics) resolverContext13.resolve(null, classLookup12.createFieldAccessor(BrushAnalytics.class), null);
                EmbraceAnalyticsReporter analyticsReporter = (EmbraceAnalyticsReporter) resolverContext13.resolve(null, classLookup12.createFieldAccessor(EmbraceAnalyticsReporter.class), null);
                SessionViewModel2 scope2 = (SessionViewModel2) resolverContext13.resolve(null, classLookup12.createFieldAccessor(SessionViewModel2.class), null);
                TimeSourceHolder sessionTimerClock = (TimeSourceHolder) resolverContext13.resolve(null, classLookup12.createFieldAccessor(TimeSourceHolder.class), null);
                FeatureFlagsAndValues featureFlagRepo = (FeatureFlagsAndValues) resolverContext13.resolve(null, classLookup12.createFieldAccessor(FeatureFlagsAndValues.class), null);
                AppPreferenceStore appScope2 = (AppPreferenceStore) resolverContext13.resolve(null, classLookup12.createFieldAccessor(AppPreferenceStore.class), null);
                ChallengeDependencies sessionManager = (ChallengeDependencies) resolverContext13.resolve(null, classLookup12.createFieldAccessor(ChallengeDependencies.class), null);
                LocaleCleanupManager scope3 = (LocaleCleanupManager) resolverContext13.resolve(null, classLookup12.createFieldAccessor(LocaleCleanupManager.class), null);
                ChallengeCounter legal = (ChallengeCounter) resolverContext13.resolve(null, classLookup12.createFieldAccessor(ChallengeCounter.class), null);
                ChallengeDataProgressTracker sessionState = (ChallengeDataProgressTracker) resolverContext13.resolve(null, classLookup12.createFieldAccessor(ChallengeDataProgressTracker.class), null);
                EducationState nav = (EducationState) resolverContext13.resolve(null, classLookup12.createFieldAccessor(EducationState.class), null);
                PairHolder brushingViewModel = (PairHolder) resolverContext13.resolve(null, classLookup12.createFieldAccessor(PairHolder.class), null);
                ProgressHolder trackerState = (ProgressHolder) resolverContext13.resolve(null, classLookup12.createFieldAccessor(ProgressHolder.class), null);
                ChallengeHolder flowHolder = (ChallengeHolder) resolverContext13.resolve(null, classLookup12.createFieldAccessor(ChallengeHolder.class), null);
                UserProfileRepository flowHolder2 = (UserProfileRepository) resolverContext13.resolve(null, classLookup12.createFieldAccessor(UserProfileRepository.class), null);
                TypeResolver timerLogic = (TypeResolver) resolverContext13.resolve(null, classLookup12.createFieldAccessor(TypeResolver.class), null);
                UserManagementInteractor userManagementInteractor = (UserManagementInteractor) resolverContext13.resolve(null, classLookup12.createFieldAccessor(UserManagementInteractor.class), null);
                // BrushingPreferences.INSTANCE is stored as is, and the boxed zero is reused to
                // seed both zeroTimer and badgeCount further down.
                BrushingPreferences defaultPrefs = BrushingPreferences.INSTANCE;
                Integer zero = 0;
                // profileFlow is read from the interactor once and used twice: its source's
                // current value becomes user, and it is turned into a state flow for
                // combinedState.
                DerivedStateFlow profileFlow = userManagementInteractor.profileFlow;
                HomeViewModel homeViewModel = new HomeViewModel();
                homeViewModel.deviceInteractor = brushSyncManager;
                homeViewModel.calendarViewModel = config;
                homeViewModel.provisioningRepository = bluetoothManager;
                homeViewModel.firmwareUpdater = persistenceManager;
                homeViewModel.analytics = featureFlags;
                homeViewModel.firmwareGateTracker = analyticsReporter;
                homeViewModel.featureFlags = featureFlagRepo;
                homeViewModel.sessionViewModel = scope2;
                homeViewModel.timeSourceHolder = sessionTimerClock;
                homeViewModel.preferences = appScope2;
                homeViewModel.challengeDependencies = sessionManager;
                homeViewModel.localeCleanupManager = scope3;
                homeViewModel.challengeCounter = legal;
                homeViewModel.challengeProgressTracker = sessionState;
                homeViewModel.navigator = nav;
                homeViewModel.liveBrushingController = trackerState;
                homeViewModel.pairHolder = brushingViewModel;
                homeViewModel.brushingPreferences = defaultPrefs;
                homeViewModel.challengeHolder = flowHolder;
                homeViewModel.userProfileRepository = flowHolder2;
                homeViewModel.typeResolver = timerLogic;
                homeViewModel.userManagementInteractor = userManagementInteractor;
                // retryDelayMs is 2000 milliseconds, that is two seconds.
                homeViewModel.retryDelayMs = 2000L;
                // observedBrush is the same flow object the sync manager exposes, not a copy.
                homeViewModel.observedBrush = brushSyncManager.brushFlow;
                SyncState syncState = SyncState.NOT_SYNCED;
                // The chained assignment stores one WrappedObject in both fields, so
                // syncStatusValue and syncStateHolder refer to the same holder; the same pairing
                // is used for pendingScan, isBonded, sessionCount and lastSyncedBrush.
                homeViewModel.syncStateHolder = homeViewModel.syncStatusValue = new WrappedObject(syncState);
                Boolean bool = Boolean.FALSE;
                // pendingScan and isBonded both start at FALSE, but each pair gets its own
                // WrappedObject, so the two values are held separately.
                homeViewModel.pendingScanValue = homeViewModel.pendingScan = new WrappedObject(bool);
                homeViewModel.isBondedValue = homeViewModel.isBonded = new WrappedObject(bool);
                // Reads the charger settings' current value once; a null value falls back to 0, so
                // a stored 5 gives a session count of 5 and an absent value gives 0.
                Integer value2 = (Integer) brushSyncManager.chargerSettings.valueHolder.current();
                int storedCount = 0;
                if (value2 != null) {
                    storedCount = value2.intValue();
                }
                // The count is boxed again with Integer.valueOf and wrapped in a new holder shared
                // by sessionCountValue and sessionCount.
                homeViewModel.sessionCountValue = homeViewModel.sessionCount = new WrappedObject(Integer.valueOf(storedCount));
                // The last synced brush starts as a holder around null, so readers must handle a
                // null brush until one is set.
                homeViewModel.lastSyncedBrushValue = homeViewModel.lastSyncedBrush = new WrappedObject(null);
                // The brush list is taken from the brush repository at construction and stored as
                // getAll returns it.
                homeViewModel.brushes = brushSyncManager.brushRepository.getAll();
                // The history badge and charging fields are taken straight from AppPreferenceStore
                // fields at this moment.
                homeViewModel.shouldShowHistoryBadge = appScope2.reminderEnabled;
                homeViewModel.charging = appScope2.charging;
                // The current user is the present value of the profile flow's source cast to User;
                // a null value stays null.
                homeViewModel.user = (User) profileFlow.source.getValue();
                // The view model starts in ActivityState.INACTIVE.
                homeViewModel.activityState = ActivityState.INACTIVE;
                // Listeners follow one pattern: create with an index, set the target, fence, then
                // attach. The class does not always match the field name: brushStateListener holds
                // an ActionListener and chargerActionListener a StateListener. ActionListener
                // indexes 0 to 7 and StateListener indexes 0 to 7 each appear once.
                ActionListener actionListener = new ActionListener(4);
                actionListener.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.brushActionListener = actionListener;
                ActionListener actionListener2 = new ActionListener(0);
                actionListener2.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.brushStateListener = actionListener2;
                StateListener stateListener = new StateListener(0);
                stateListener.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.chargerActionListener = stateListener;
                ActionListener actionListener3 = new ActionListener(1);
                actionListener3.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.chargerStateListener = actionListener3;
                StateListener stateListener2 = new StateListener(1);
                stateListener2.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.modeActionListener = stateListener2;
                ActionListener actionListener4 = new ActionListener(2);
                actionListener4.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.modeStateListener = actionListener4;
                StateListener stateListener3 = new StateListener(2);
                stateListener3.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.timerActionListener = stateListener3;
                StateListener stateListener4 = new StateListener(3);
                stateListener4.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.timerStateListener = stateListener4;
                ActionListener actionListener5 = new ActionListener(3);
                actionListener5.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.firmwareActionListener = actionListener5;
                // snoozeCount is taken from the resolved CalendarViewModel, between two listener
                // assignments.
                homeViewModel.snoozeCount = config.snoozeCount;
                StateListener stateListener5 = new StateListener(4);
                stateListener5.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.firmwareStateListener = stateListener5;
                StateListener stateListener6 = new StateListener(5);
                stateListener6.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.sessionStateListener = stateListener6;
                ActionListener actionListener6 = new ActionListener(5);
                actionListener6.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.refillActionListener = actionListener6;
                StateListener stateListener7 = new StateListener(6);
                stateListener7.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.refillStateListener = stateListener7;
                ActionListener actionListener7 = new ActionListener(6);
                actionListener7.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.syncActionListener = actionListener7;
                StateListener stateListener8 = new StateListener(7);
                stateListener8.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.syncStateListener = stateListener8;
                ActionListener actionListener8 = new ActionListener(7);
                actionListener8.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.historyActionListener = actionListener8;
                // Five separate Navigator instances are created, one per destination field, so
                // none of them shares an instance with another.
                homeViewModel.sessionNavigator = new Navigator();
                homeViewModel.statsNavigator = new Navigator();
                homeViewModel.chartNavigator = new Navigator();
                homeViewModel.detailNavigator = new Navigator();
                homeViewModel.historyNavigator = new Navigator();
                // zeroTimer and badgeCount are separate WrappedObject holders around the same
                // boxed zero.
                homeViewModel.zeroTimer = new WrappedObject(zero);
                Boolean bool2 = Boolean.TRUE;
                // isVisible starts TRUE, while isCompleted reuses the FALSE value from above.
                homeViewModel.isVisible = new WrappedObject(bool2);
                homeViewModel.isCompleted = new WrappedObject(bool);
                homeViewModel.badgeCount = new WrappedObject(zero);
                // hasHistory is TRUE only when history has not been viewed and the current brush
                // passes the BrushMappings check; && short-circuits, so once historyViewed is
                // true, getBrush is not called and the value is FALSE.
                Boolean bool3 = !appScope2.historyViewed && BrushMappings.isSonosBrush(brushSyncManager.getBrush());
                homeViewModel.hasHistory = new WrappedObject(bool3);
                // combinedState draws on three sources: the profile as a state flow, and the sync
                // manager's charger and session flows, joined by TripleMerger with a
                // ComposeContentDispatcher as its fourth argument and wrapped by Escapes.wrap.
                FlowHandle stateFlow = InternalUtils.toStateFlow(profileFlow);
                Dispatcher2 listener = brushSyncManager.chargerFlow;
                Dispatcher2 listener2 = brushSyncManager.sessionFlow;
                ComposeContentDispatcher flowList = new ComposeContentDispatcher(0);
                homeViewModel.combinedState = Escapes.wrap(new TripleMerger(stateFlow, listener, listener2, flowList));
                // The three callbacks passed to the challenge progress listener all target this
                // view model and are each fenced before being passed in, so the listener receives
                // them fully set.
                ComposeLambdaDispatcher lambdaDispatcher = new ComposeLambdaDispatcher(5);
                lambdaDispatcher.target = homeViewModel;
                VarHandle.storeStoreFence();
                MultiActionFunction multiActionFunction = new MultiActionFunction(10);
                multiActionFunction.target = homeViewModel;
                VarHandle.storeStoreFence();
                HomeViewModelCallback homeViewModelCallback = new HomeViewModelCallback(1);
                homeViewModelCallback.target = homeViewModel;
                VarHandle.storeStoreFence();
                homeViewModel.progressListener = new ChallengeDataProgressTracker.ChallengeDataProgressTrackerUpdateListener(lambdaDispatcher, multiActionFunction, homeViewModelCallback);
                // pendingItems starts as an empty ArrayList owned by this view model.
                homeViewModel.pendingItems = new ArrayList();
                // A last fence before returning publishes the fully wired view model.
                VarHandle.storeStoreFence();
                return homeViewModel;
            // Builds PeriodViewModel for a weekly overview, starting with empty entries and
            // TimePeriod.WEEK; it follows the RoutineChartViewModel2 branch but uses its own
            // listener indexes.
            case 13:
                ResolverContext resolverContext14 = (ResolverContext) resolver;
                InjectionParameters parametersHolder14 = (InjectionParameters) parameters;
                resolverContext14.getClass();
                parametersHolder14.getClass();
                ClassLookup classLookup13 = PlatformHolder.platform;
                BrushSyncManager brushRepo3 = (BrushSyncManager) resolverContext14.resolve(null, classLookup13.createFieldAccessor(BrushSyncManager.class), null);
                CalendarViewModel calendarViewModel2 = (CalendarViewModel) resolverContext14.resolve(null, classLookup13.createFieldAccessor(CalendarViewModel.class), null);
                SessionCardBuilder sessionTimerManager = (SessionCardBuilder) resolverContext14.resolve(null, classLookup13.createFieldAccessor(SessionCardBuilder.class), null);
                LocalizedDateFormatter preferencesProvider = (LocalizedDateFormatter) resolverContext14.resolve(null, classLookup13.createFieldAccessor(LocalizedDateFormatter.class), null);
                PeriodViewModel periodViewModel = new PeriodViewModel();
                periodViewModel.repository = brushRepo3;
                periodViewModel.periodNavigator = calendarViewModel2;
                periodViewModel.dataSource = sessionTimerManager;
                periodViewModel.dayNames = preferencesProvider;
                // The chained assignment stores EmptyList2.INSTANCE in entries and keeps a typed
                // local, so the same empty list is passed to buildHighlight below.
                EmptyList2 entries = (EmptyList2) (periodViewModel.entries = EmptyList2.INSTANCE);
                periodViewModel.filter = new Dispatcher2();
                periodViewModel.chartData = new Navigator();
                // The initial styleState comes from the resolved SessionCardBuilder given the
                // empty entries and a null second argument, so it is computed before any data is
                // loaded.
                periodViewModel.styleState = sessionTimerManager.buildHighlight(entries, null);
                // Title, subtitle and period label start as fixed text; the subtitle matches the
                // TimePeriod.WEEK period set below.
                periodViewModel.title = "0:00";
                periodViewModel.subtitle = "This Week";
                periodViewModel.periodLabel = "Weekly Overview";
                // DateListener indexes 0 and 1 and SessionChartUpdater2 indexes 0 and 1 fill the
                // start and end date and time fields; each gets its target or state before the
                // fence and is attached after it.
                DateListener dateListener = new DateListener(0);
                dateListener.target = periodViewModel;
                VarHandle.storeStoreFence();
                periodViewModel.startDate = dateListener;
                SessionChartUpdater2 sessionChartUpdater2 = new SessionChartUpdater2(0);
                sessionChartUpdater2.state = periodViewModel;
                VarHandle.storeStoreFence();
                periodViewModel.startTime = sessionChartUpdater2;
                DateListener dateListener2 = new DateListener(1);
                dateListener2.target = periodViewModel;
                VarHandle.storeStoreFence();
                periodViewModel.endDate = dateListener2;
                periodViewModel.period = TimePeriod.WEEK;
                SessionChartUpdater2 sessionChartUpdater22 = new SessionChartUpdater2(1);
                sessionChartUpdater22.state = periodViewModel;
                VarHandle.storeStoreFence();
                periodViewModel.endTime = sessionChartUpdater22;
                ClickDispatcher2 summaryClickDispatcher2 = new ClickDispatcher2(15);
                summaryClickDispatcher2.target = periodViewModel;
                VarHandle.storeStoreFence();
                periodViewModel.summaryModel = summaryClickDispatcher2;
                ClickDispatcher clickDispatcher2 = new ClickDispatcher(12);
                clickDispatcher2.target = periodViewModel;
                VarHandle.storeStoreFence();
                periodViewModel.highlight = clickDispatcher2;
                VarHandle.storeStoreFence();
                return periodViewModel;
            // Builds a SettingsCoordinator through its no-argument constructor; the interactor and
            // the application are looked up before it is created.
            case 14:
                ResolverContext resolverContext15 = (ResolverContext) resolver;
                InjectionParameters parametersHolder15 = (InjectionParameters) parameters;
                resolverContext15.getClass();
                parametersHolder15.getClass();
                UserManagementInteractor identityProvider = (UserManagementInteractor) resolverContext15.resolve(null, PlatformHolder.platform.createFieldAccessor(UserManagementInteractor.class), null);
                ContextHelper.getApplication(resolverContext15);
                return new SettingsCoordinator();
            // Builds the NotificationSettingsPermission that the ScreenDependencies and
            // NotificationPermissionManager branches resolve by class.
            case 15:
                ResolverContext resolverContext16 = (ResolverContext) resolver;
                InjectionParameters parametersHolder16 = (InjectionParameters) parameters;
                resolverContext16.getClass();
                parametersHolder16.getClass();
                Application appScope3 = ContextHelper.getApplication(resolverContext16);
                NotificationSettingsPermission notificationSettingsPermission = new NotificationSettingsPermission(appScope3);
                notificationSettingsPermission.useChannelSettings = true;
                // channelId holds the Android POST_NOTIFICATIONS runtime permission name, the
                // permission an app must hold to post notifications on Android 13 and later.
                notificationSettingsPermission.channelId = "android.permission.POST_NOTIFICATIONS";
                VarHandle.storeStoreFence();
                return notificationSettingsPermission;
            // Builds ScreenDependencies from seven resolved services, including the
            // NotificationSettingsPermission built for index 15; each service is stored in the
            // field of matching type.
            case 16:
                ResolverContext resolverContext17 = (ResolverContext) resolver;
                InjectionParameters parametersHolder17 = (InjectionParameters) parameters;
                resolverContext17.getClass();
                parametersHolder17.getClass();
                ClassLookup classLookup16 = PlatformHolder.platform;
                TypeResolver errorProvider = (TypeResolver) resolverContext17.resolve(null, classLookup16.createFieldAccessor(TypeResolver.class), null);
                BrushSyncManager sessionTimerClock2 = (BrushSyncManager) resolverContext17.resolve(null, classLookup16.createFieldAccessor(BrushSyncManager.class), null);
                SessionViewModel2 sessionViewModel2 = (SessionViewModel2) resolverContext17.resolve(null, classLookup16.createFieldAccessor(SessionViewModel2.class), null);
                StateHolder3 flowCollector = (StateHolder3) resolverContext17.resolve(null, classLookup16.createFieldAccessor(StateHolder3.class), null);
                UserManagementInteractor userManagementInteractor2 = (UserManagementInteractor) resolverContext17.resolve(null, classLookup16.createFieldAccessor(UserManagementInteractor.class), null);
                NotificationSettingsPermission remoteConfigPort = (NotificationSettingsPermission) resolverContext17.resolve(null, classLookup16.createFieldAccessor(NotificationSettingsPermission.class), null);
                AppPreferenceStore preferenceStateProvider = (AppPreferenceStore) resolverContext17.resolve(null, classLookup16.createFieldAccessor(AppPreferenceStore.class), null);
                ScreenDependencies screenDependencies = new ScreenDependencies();
                screenDependencies.typeResolver = errorProvider;
                screenDependencies.brushSyncManager = sessionTimerClock2;
                screenDependencies.sessionViewModel = sessionViewModel2;
                screenDependencies.stateHolder = flowCollector;
                screenDependencies.userManagementInteractor = userManagementInteractor2;
                screenDependencies.notificationPermission = remoteConfigPort;
                screenDependencies.preferenceStore = preferenceStateProvider;
                VarHandle.storeStoreFence();
                return screenDependencies;
            // Builds a new JsonPreferenceStore from the resolved SharedPreferences and Gson; index
            // 18 builds one the same way.
            case 17:
                ResolverContext resolverContext18 = (ResolverContext) resolver;
                InjectionParameters parametersHolder18 = (InjectionParameters) parameters;
                resolverContext18.getClass();
                parametersHolder18.getClass();
                ClassLookup classLookup17 = PlatformHolder.platform;
                SharedPreferences storage2 = (SharedPreferences) resolverContext18.resolve(null, classLookup17.createFieldAccessor(SharedPreferences.class), null);
                Gson gson2 = (Gson) resolverContext18.resolve(null, classLookup17.createFieldAccessor(Gson.class), null);
                return new JsonPreferenceStore(storage2, gson2);
            // Same construction as index 17, so the two indexes yield separate stores over
            // whatever SharedPreferences and Gson the resolver supplies.
            case 18:
                ResolverContext resolverContext19 = (ResolverContext) resolver;
                InjectionParameters parametersHolder19 = (InjectionParameters) parameters;
                resolverContext19.getClass();
                parametersHolder19.getClass();
                ClassLookup classLookup18 = PlatformHolder.platform;
                SharedPreferences storage3 = (SharedPreferences) resolverContext19.resolve(null, classLookup18.createFieldAccessor(SharedPreferences.class), null);
                Gson gson3 = (Gson) resolverContext19.resolve(null, classLookup18.createFieldAccessor(Gson.class), null);
                return new JsonPreferenceStore(storage3, gson3);
            // Builds AppInfoHolder from the app info provider, the feature flags and a Context.
            case 19:
                ResolverContext resolverContext20 = (ResolverContext) resolver;
                InjectionParameters parametersHolder20 = (InjectionParameters) parameters;
                resolverContext20.getClass();
                parametersHolder20.getClass();
                ClassLookup classLookup19 = PlatformHolder.platform;
                AppInfoProvider interactor = (AppInfoProvider) resolverContext20.resolve(null, classLookup19.createFieldAccessor(AppInfoProvider.class), null);
                FeatureFlagsAndValues remoteConfig = (FeatureFlagsAndValues) resolverContext20.resolve(null, classLookup19.createFieldAccessor(FeatureFlagsAndValues.class), null);
                // This branch takes its Context from ContextHelper.getContext, while several other
                // branches use getApplication.
                Context invoke = ContextHelper.getContext(resolverContext20);
                AppInfoHolder appInfoHolder = new AppInfoHolder();
                appInfoHolder.appInfoProvider = interactor;
                appInfoHolder.featureFlags = remoteConfig;
                appInfoHolder.context = invoke;
                VarHandle.storeStoreFence();
                return appInfoHolder;
            // Builds NotificationPermissionManager and seeds it from two sources: the permission
            // checker's rationale answer and the permission state stored in preferences.
            case 20:
                ResolverContext resolverContext21 = (ResolverContext) resolver;
                InjectionParameters parametersHolder21 = (InjectionParameters) parameters;
                resolverContext21.getClass();
                parametersHolder21.getClass();
                ClassLookup classLookup20 = PlatformHolder.platform;
                NotificationSettingsPermission permissionChecker = (NotificationSettingsPermission) resolverContext21.resolve(null, classLookup20.createFieldAccessor(NotificationSettingsPermission.class), null);
                NotificationScheduler permissionRequester = (NotificationScheduler) resolverContext21.resolve(null, classLookup20.createFieldAccessor(NotificationScheduler.class), null);
                BrushAnalytics analyticsEventTracker = (BrushAnalytics) resolverContext21.resolve(null, classLookup20.createFieldAccessor(BrushAnalytics.class), null);
                AppPreferenceStore preferenceState = (AppPreferenceStore) resolverContext21.resolve(null, classLookup20.createFieldAccessor(AppPreferenceStore.class), null);
                NotificationPermissionManager notificationPermissionManager = new NotificationPermissionManager();
                notificationPermissionManager.permissionChecker = permissionChecker;
                notificationPermissionManager.requester = permissionRequester;
                notificationPermissionManager.resultCallback = analyticsEventTracker;
                notificationPermissionManager.preferences = preferenceState;
                // previouslyGranted takes the result of shouldShowRationale; read this field by
                // that call, not by its name.
                notificationPermissionManager.previouslyGranted = permissionChecker.shouldShowRationale();
                // The stored value is the ordinal of the last known permission state.
                int encoding = preferenceState.prefs.getInt("NOTIFICATION_PERMISSION_STATUS", 0);
                // A missing NOTIFICATION_PERMISSION_STATUS key reads as 0, so a fresh install
                // starts with the first PermissionState entry; a stored 2 selects the third entry.
                notificationPermissionManager.cachedStatus = (PermissionState) PermissionState.getEntries().get(encoding);
                // firstCheck is set to true on every newly built manager.
                notificationPermissionManager.firstCheck = true;
                VarHandle.storeStoreFence();
                return notificationPermissionManager;
            // Builds SyncDependencies from the preferences, the brush sync manager and the brush
            // head provider, stored by field.
            case 21:
                ResolverContext resolverContext22 = (ResolverContext) resolver;
                InjectionParameters parametersHolder22 = (InjectionParameters) parameters;
                resolverContext22.getClass();
                parametersHolder22.getClass();
                ClassLookup classLookup21 = PlatformHolder.platform;
                AppPreferenceStore preferences5 = (AppPreferenceStore) resolverContext22.resolve(null, classLookup21.createFieldAccessor(AppPreferenceStore.class), null);
                BrushSyncManager brushService = (BrushSyncManager) resolverContext22.resolve(null, classLookup21.createFieldAccessor(BrushSyncManager.class), null);
                BrushHeadProvider brushHeadDao = (BrushHeadProvider) resolverContext22.resolve(null, classLookup21.createFieldAccessor(BrushHeadProvider.class), null);
                SyncDependencies syncDependencies = new SyncDependencies();
                syncDependencies.preferences = preferences5;
                syncDependencies.brushService = brushService;
                syncDependencies.brushHeadProvider = brushHeadDao;
                VarHandle.storeStoreFence();
                return syncDependencies;
            // Wraps the resolved ChallengeNotificationScheduler in a new
            // ChallengeNotificationCanceller through its constructor, with no fence in this
            // branch.
            case 22:
                ResolverContext resolverContext23 = (ResolverContext) resolver;
                InjectionParameters parametersHolder23 = (InjectionParameters) parameters;
                resolverContext23.getClass();
                parametersHolder23.getClass();
                ChallengeNotificationScheduler scheduler = (ChallengeNotificationScheduler) resolverContext23.resolve(null, PlatformHolder.platform.createFieldAccessor(ChallengeNotificationScheduler.class), null);
                return new ChallengeNotificationCanceller(scheduler);
            // Builds NotificationCanceller around the resolved NotificationScheduler, set by field
            // and fenced before return.
            case 23:
                ResolverContext resolverContext24 = (ResolverContext) resolver;
                InjectionParameters parametersHolder24 = (InjectionParameters) parameters;
                resolverContext24.getClass();
                parametersHolder24.getClass();
                NotificationScheduler scheduler2 = (NotificationScheduler) resolverContext24.resolve(null, PlatformHolder.platform.createFieldAccessor(NotificationScheduler.class), null);
                NotificationCanceller notificationCanceller = new NotificationCanceller();
                notificationCanceller.scheduler = scheduler2;
                VarHandle.storeStoreFence();
                return notificationCanceller;
            // Builds StateSyncer with a state flow starting at 0 and a read view over that same
            // flow.
            case 24:
                ResolverContext resolverContext25 = (ResolverContext) resolver;
                InjectionParameters parametersHolder25 = (InjectionParameters) parameters;
                resolverContext25.getClass();
                parametersHolder25.getClass();
                CalendarViewModel repository2 = (CalendarViewModel) resolverContext25.resolve(null, PlatformHolder.platform.createFieldAccessor(CalendarViewModel.class), null);
                StateSyncer stateSyncer = new StateSyncer();
                stateSyncer.viewModel = repository2;
                // The chained assignment keeps the new flow in a local, so the DerivedStateFlow
                // below wraps exactly the instance stored in stateHolder and repository exposes
                // what stateHolder holds.
                MutableFlowState stateHolder = stateSyncer.stateHolder = CloseUtils.newStateFlow(0);
                stateSyncer.repository = new DerivedStateFlow(stateHolder);
                VarHandle.storeStoreFence();
                return stateSyncer;
            // Builds LoginSyncManager from eight resolved services plus the ClockProvider
            // singleton as its scope and DefaultValues as its dispatcher.
            case 25:
                ResolverContext resolverContext26 = (ResolverContext) resolver;
                InjectionParameters parametersHolder26 = (InjectionParameters) parameters;
                resolverContext26.getClass();
                parametersHolder26.getClass();
                ClassLookup classLookup25 = PlatformHolder.platform;
                UserManagementInteractor userManager = (UserManagementInteractor) resolverContext26.resolve(null, classLookup25.createFieldAccessor(UserManagementInteractor.class), null);
                DeviceCreator brushRegistration = (DeviceCreator) resolverContext26.resolve(null, classLookup25.createFieldAccessor(DeviceCreator.class), null);
                BrushAnalytics analyticsEventTracker2 = (BrushAnalytics) resolverContext26.resolve(null, classLookup25.createFieldAccessor(BrushAnalytics.class), null);
                AppPreferenceStore preferenceStateProvider2 = (AppPreferenceStore) resolverContext26.resolve(null, classLookup25.createFieldAccessor(AppPreferenceStore.class), null);
                CalendarViewModel repository3 = (CalendarViewModel) resolverContext26.resolve(null, classLookup25.createFieldAccessor(CalendarViewModel.class), null);
                EmbraceAnalyticsReporter syncStatusRepository = (EmbraceAnalyticsReporter) resolverContext26.resolve(null, classLookup25.createFieldAccessor(EmbraceAnalyticsReporter.class), null);
                BrushRegistry profileRepository = (BrushRegistry) resolverContext26.resolve(null, classLookup25.createFieldAccessor(BrushRegistry.class), null);
                SessionSync sessionSync = (SessionSync) resolverContext26.resolve(null, classLookup25.createFieldAccessor(SessionSync.class), null);
                ClockProvider scope4 = ClockProvider.INSTANCE;
                DefaultDispatcher defaultDispatcher3 = DispatcherProvider.defaultDispatcher;
                // As in the SessionRepository2 branch, DefaultValues.INSTANCE is the dispatcher
                // stored, not the default dispatcher read above it.
                DefaultValues ioDispatcher2 = DefaultValues.INSTANCE;
                // Field and local names do not line up here: the AppPreferenceStore is stored as
                // sessionUploader, the CalendarViewModel as brushSessionStore and the
                // BrushRegistry as deviceRepository.
                LoginSyncManager loginSyncManager = new LoginSyncManager();
                loginSyncManager.userSession = userManager;
                loginSyncManager.deviceCreator = brushRegistration;
                loginSyncManager.analyticsGateway = analyticsEventTracker2;
                loginSyncManager.sessionUploader = preferenceStateProvider2;
                loginSyncManager.brushSessionStore = repository3;
                loginSyncManager.syncStatus = syncStatusRepository;
                loginSyncManager.deviceRepository = profileRepository;
                loginSyncManager.sessionSync = sessionSync;
                loginSyncManager.scope = scope4;
                loginSyncManager.dispatcher = ioDispatcher2;
                VarHandle.storeStoreFence();
                return loginSyncManager;
            // Builds the LocaleCleanupManager that the HomeViewModel branch resolves; the
            // LocaleSettings instance is stored as appRestarter.
            case 26:
                ResolverContext resolverContext27 = (ResolverContext) resolver;
                InjectionParameters parametersHolder27 = (InjectionParameters) parameters;
                resolverContext27.getClass();
                parametersHolder27.getClass();
                ClassLookup classLookup26 = PlatformHolder.platform;
                LanguageProvider languageStore = (LanguageProvider) resolverContext27.resolve(null, classLookup26.createFieldAccessor(LanguageProvider.class), null);
                LocaleSettings localeResolver = (LocaleSettings) resolverContext27.resolve(null, classLookup26.createFieldAccessor(LocaleSettings.class), null);
                AppPreferenceStore preferenceState2 = (AppPreferenceStore) resolverContext27.resolve(null, classLookup26.createFieldAccessor(AppPreferenceStore.class), null);
                UserManagementInteractor userManagementInteractor3 = (UserManagementInteractor) resolverContext27.resolve(null, classLookup26.createFieldAccessor(UserManagementInteractor.class), null);
                // The Context here comes from ContextHelper.getContext and is stored as
                // appContext.
                Context invoke2 = ContextHelper.getContext(resolverContext27);
                TypeResolver profileRepository2 = (TypeResolver) resolverContext27.resolve(null, classLookup26.createFieldAccessor(TypeResolver.class), null);
                LocaleCleanupManager localeCleanupManager = new LocaleCleanupManager();
                localeCleanupManager.languageProvider = languageStore;
                localeCleanupManager.settings = preferenceState2;
                localeCleanupManager.userManager = userManagementInteractor3;
                localeCleanupManager.appContext = invoke2;
                localeCleanupManager.appRestarter = localeResolver;
                VarHandle.storeStoreFence();
                return localeCleanupManager;
            // Builds SurveyProvider with a new flow from FocusUtils and NoSurveyResult.INSTANCE as
            // its starting lastResult.
            case 27:
                ResolverContext resolverContext28 = (ResolverContext) resolver;
                InjectionParameters parametersHolder28 = (InjectionParameters) parameters;
                resolverContext28.getClass();
                parametersHolder28.getClass();
                ClassLookup classLookup27 = PlatformHolder.platform;
                AppPreferenceStore deviceState = (AppPreferenceStore) resolverContext28.resolve(null, classLookup27.createFieldAccessor(AppPreferenceStore.class), null);
                Client source = (Client) resolverContext28.resolve(null, classLookup27.createFieldAccessor(Client.class), null);
                EventTracker remote2 = (EventTracker) resolverContext28.resolve(null, classLookup27.createFieldAccessor(EventTracker.class), null);
                SurveyProvider surveyProvider = new SurveyProvider();
                surveyProvider.source = source;
                surveyProvider.remote = remote2;
                surveyProvider.deviceState = deviceState;
                surveyProvider.surveyFlow = FocusUtils.createFlow();
                surveyProvider.lastResult = NoSurveyResult.INSTANCE;
                VarHandle.storeStoreFence();
                return surveyProvider;
            // Builds BleConnectionManager directly from the application; the default branch
            // resolves it by class.
            case 28:
                ResolverContext resolverContext29 = (ResolverContext) resolver;
                InjectionParameters parametersHolder29 = (InjectionParameters) parameters;
                resolverContext29.getClass();
                parametersHolder29.getClass();
                Application context4 = ContextHelper.getApplication(resolverContext29);
                return new BleConnectionManager(context4);
            // Handles index 29 and every index not listed above. Builds BrushSessionController on
            // top of a BleConnection and, as a side effect, replaces
            // CallbackRegistry.sharedCallback with an adapter leading to the new controller.
            default:
                ResolverContext resolverContext30 = (ResolverContext) resolver;
                InjectionParameters parametersHolder30 = (InjectionParameters) parameters;
                resolverContext30.getClass();
                parametersHolder30.getClass();
                BleConnectionManager connectionManager = (BleConnectionManager) resolverContext30.resolve(null, PlatformHolder.platform.createFieldAccessor(BleConnectionManager.class), null);
                // One parser instance is shared by the preference storage and the connection, so
                // both use the same parser object.
                BleCharacteristicParser characteristicParser = new BleCharacteristicParser();
                // PreferenceStorage is built with index 11 and given the shared parser before the
                // fence.
                PreferenceStorage preferenceStorage = new PreferenceStorage(11);
                preferenceStorage.parser = characteristicParser;
                VarHandle.storeStoreFence();
                // The connection holds the resolved connection manager, the parser and the
                // storage, and is fenced before the controller takes it.
                BleConnection bleConnection = new BleConnection();
                bleConnection.connectionManager = connectionManager;
                bleConnection.characteristicParser = characteristicParser;
                bleConnection.preferenceStorage = preferenceStorage;
                VarHandle.storeStoreFence();
                BrushSessionController brushSessionController = new BrushSessionController();
                brushSessionController.bleClient = bleConnection;
                // Both brush and charger listeners start null, so code that uses them must handle
                // the unset case.
                brushSessionController.brushListener = null;
                brushSessionController.chargerListener = null;
                // The connection callback points at the controller and the adapter points at the
                // callback; each link is fenced before it becomes reachable.
                DeviceConnectionCallback deviceConnectionCallback = new DeviceConnectionCallback(12);
                deviceConnectionCallback.connection = brushSessionController;
                VarHandle.storeStoreFence();
                CallbackAdapter callbackAdapter = new CallbackAdapter(18);
                callbackAdapter.target = deviceConnectionCallback;
                VarHandle.storeStoreFence();
                // This static write happens on every call of this branch, so the shared callback
                // leads to the most recently built controller, and earlier controllers are no
                // longer reached through it.
                CallbackRegistry.sharedCallback = callbackAdapter;
                // Both AtomicBooleans start false and can be set from other threads without
                // locking.
                brushSessionController.stopRequested = new AtomicBoolean(false);
                brushSessionController.smartGuideEnabled = new AtomicBoolean(false);
                brushSessionController.pendingJob = new JobSlot();
                ConfigLoader configLoader = new ConfigLoader(5);
                configLoader.state = brushSessionController;
                VarHandle.storeStoreFence();
                brushSessionController.sessionState = configLoader;
                // The no-argument Handler binds to the Looper of the calling thread and throws if
                // that thread has none, so this branch must run on a thread with a Looper; handler
                // below always uses the main Looper.
                brushSessionController.uiHandler = new Handler();
                BrushRunnable brushRunnable = new BrushRunnable(0);
                brushRunnable.target = brushSessionController;
                VarHandle.storeStoreFence();
                brushSessionController.pendingRunnable = brushRunnable;
                brushSessionController.handler = new Handler(Looper.getMainLooper());
                // BrushRunnable index 0 becomes pendingRunnable and index 1 timeoutRunnable; both
                // target the controller.
                BrushRunnable brushRunnable2 = new BrushRunnable(1);
                brushRunnable2.target = brushSessionController;
                VarHandle.storeStoreFence();
                brushSessionController.timeoutRunnable = brushRunnable2;
                // A final fence publishes the controller with its handlers and runnables in place.
                VarHandle.storeStoreFence();
                return brushSessionController;
        }
    }
}
