/*
 * Packs twenty-nine numbered single-argument callbacks, plus a default one, into one class. The
 * constructor fixes id, the caller stores the object to act on in target, and invoke casts target
 * and arg to the types that branch expects, so a mismatched non-null value throws
 * ClassCastException. The branches are independent: challenge checks, daily preference cleanup,
 * fragment and view-model updates, scroll bounds and drag handling, dependency-injection startup
 * and module registration, filtering, sorting and back-gesture dispatch. Most branches return
 * kotlin Unit, while predicate, lookup and formatting branches return their result.
 */
package unnamed;

import timber.log.Timber;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.application.MainApplication;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingFragment;
import com.pg.oralb.oralbapp.ui.challenges.Challenge;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeStatus;
import com.pg.oralb.oralbapp.ui.challenges.MedalsWonSessionFragment;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import com.pg.oralb.oralbapp.ui.home.HomeFragment;
import com.pg.oralb.oralbapp.ui.more.MoreChangeNameFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;
import com.pg.oralb.usermanagement.state.UserLoginState;

import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

/**
 * Single-argument callback whose behaviour is selected by {@link #id}; {@link #target} holds the captured object.
 */
public final class MultiActionFunction2 implements MultiCallAdapterFactory {
    /**
     * Object the selected branch acts on; it must be set before invoke and must match the type
     * that branch casts it to. Branch 16 never reads it, and branch 7 treats null as no filter.
     */
    public Object target;
    /**
     * Chooses the branch of invoke; it is final, so one instance always runs the same callback.
     */
    public final int id;

    public MultiActionFunction2(int id) {
        this.id = id;
    }

    /**
     * Dispatches on id; any id outside 0 to 28 falls to the default input-validation branch
     * instead of failing.
     */
    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (id) {
            case 0: {
                ChallengeEnrollmentModel model = (ChallengeEnrollmentModel) target;
                // True only when arg is false and the model reports the 30-day challenge
                // enrollment open; arg true gives false whatever the enrollment state, and a null
                // arg throws on unboxing.
                return !((Boolean) arg).booleanValue() && model.enrollmentSettings.is30DayChallengeEnrollmentOpen();
            }
            case 1: {
                // Keeps only the entries that contain today's key and stores how many were kept.
                DailyKeyTracker tracker = (DailyKeyTracker) target;
                PreferencesImpl preferences = (PreferencesImpl) arg;
                // Throws NullPointerException for a null target before any preference is touched.
                tracker.getClass();
                TextValue countKey = DailyKeyTracker.COUNT_KEY;
                long count = 0L;
                // Only entries whose value is a Set are examined; all others pass through
                // unchanged, including the Long count stored under COUNT_KEY.
                for (Object item : preferences.asMap().entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    if (entry.getValue() instanceof Set) {
                        TextValue key = (TextValue) entry.getKey();
                        Set value = (Set) entry.getValue();
                        // Today's key is recomputed from the clock for each entry.
                        String today = tracker.keyForTime(System.currentTimeMillis());
                        if (value.contains(today)) {
                            // A set holding today's key is cut down to just that key and counted,
                            // e.g. {yesterday, today} becomes {today}; a set without it has its
                            // whole entry removed below.
                            preferences.put(key, Set.of(today));
                            count += 1L;
                            continue;
                        }
                        preferences.remove(key);
                    }
                }
                // With no surviving entries, the count key is dropped instead of being stored as
                // 0; otherwise it holds the number kept, e.g. 2.
                if (count == 0L) {
                    preferences.remove(countKey);
                } else {
                    preferences.put(countKey, count);
                }
                // Returns null rather than Unit, unlike the other side-effect branches.
                return null;
            }
            case 2: {
                HistoryFragment fragment = (HistoryFragment) target;
                ((HistoryEvent) arg).getClass();
                // The event is only null-checked. The work is a CoroutineTask for the fragment,
                // launched on the fragment's scope with ChallengeDefaults.MAIN, and invoke does
                // not wait for it.
                OwnerScope scope = ContextHelper.scopeOf(fragment);
                DefaultConfig defaultConfig = SharedDefaults.DEFAULT_CONFIG;
                CoroutineLauncher.launchTask(scope, ChallengeDefaults.MAIN, null, new CoroutineTask(fragment, null, 9), 2);
                return unit;
            }
            case 3: {
                HomeFragment fragment = (HomeFragment) target;
                // True shows the Bluetooth trouble dialog when the fragment finds it necessary,
                // and false dismisses the enable-Bluetooth dialog; a null arg throws on unboxing.
                if ((Boolean) arg) {
                    fragment.showBluetoothTroubleDialogIfNecessary();
                } else {
                    fragment.dismissEnableBluetoothDialog();
                }
                return unit;
            }
            case 4: {
                DataStoreProcessHandler handler = (DataStoreProcessHandler) target;
                CorruptionException exception = (CorruptionException) arg;
                exception.getClass();
                // Logs a warning tagged with the handler class's display name, naming the
                // DataStore file and the current process id, with the exception attached. The
                // branch then returns Listeners.emptyValue() instead of rethrowing.
                Log.w(PlatformHolder.resolver.typeOf(DataStoreProcessHandler.class).displayName(),
                        "CorruptionException in " + handler.fileName + " DataStore running in process "
                        + android.os.Process.myPid(), exception);
                return Listeners.emptyValue();
            }
            case 5: {
                ScrollTargetNode node = (ScrollTargetNode) target;
                int index = (Integer) arg;
                // The item count is read fresh from itemsProvider on each call, so the bounds
                // follow the current data.
                ItemSource source = (ItemSource) node.itemsProvider.invoke();
                // Valid indexes run from 0 to itemCount-1; with 5 items, index 5 gives "Can't
                // scroll to index 5, it is out of bounds [0, 5)".
                if (index < 0 || index >= source.itemCount()) {
                    Preconditions2.failArgument(StringFormatter.start("Can't scroll to index ", index, ", it is out of bounds [0, ")
                            .append(source.itemCount()).append(')').toString());
                }
                // The scroll runs in a CountdownCoroutine on the node's scope, and TRUE is
                // returned at once without waiting for it.
                CoroutineLauncher.launchTask(node.nodeScope(), null, null, new CountdownCoroutine(node, index, null), 3);
                return Boolean.TRUE;
            }
            case 6: {
                // Applies a drag delta; returns the part of it that was consumed.
                PagedScrollState state = (PagedScrollState) target;
                // The sign is flipped on entry and again on return, so the state works in its own
                // direction while the caller gets the consumed amount in its own.
                float delta = -(Float) arg;
                // Scrolling toward an end that cannot move consumes nothing and leaves
                // pendingDelta untouched.
                if (delta < 0.0F && !state.canScrollForward() || delta > 0.0F && !state.canScrollBackward()) {
                    delta = 0.0F;
                } else {
                    // A leftover pendingDelta above half a pixel at drag start is reported through
                    // failState.
                    if (!(Math.abs(state.pendingDelta) <= 0.5F)) {
                        Preconditions2.failState("entered drag with non-zero pending scroll");
                    }
                    state.dragStarted = true;
                    // Deltas accumulate in pendingDelta, and a layout shift is tried only once the
                    // total passes 0.5. For example, 0.3 then 0.4 gives 0.7 and a shift of
                    // Math.round(0.7) = 1, while 0.3 alone waits for later deltas.
                    if (Math.abs(state.pendingDelta += delta) > 0.5F) {
                        float pending = state.pendingDelta;
                        int shift = Math.round(pending);
                        MeasuredLayout layout = null;
                        Object applied = null;
                        // The shift counts as applied only when the measured layout accepts it
                        // (non-null) and, if an approach layout exists, that one accepts it too;
                        // only then is approachLayout replaced.
                        MeasuredLayout shifted = ((MeasuredLayout) state.layoutState.getValue()).shiftedBy(shift, !state.lookaheadDone);
                        if (shifted != null) {
                            MeasuredLayout approach = state.approachLayout;
                            if (approach != null) {
                                MeasuredLayout shiftedApproach = approach.shiftedBy(shift, true);
                                if (shiftedApproach != null) {
                                    state.approachLayout = shiftedApproach;
                                    layout = shifted;
                                    applied = layout;
                                }
                            } else {
                                layout = shifted;
                                applied = layout;
                            }
                        } else {
                            layout = shifted;
                            applied = layout;
                        }
                        // On success, the shifted layout is applied, a remeasure is signalled, and
                        // the scrolled amount is reported as the drop in pendingDelta. On failure,
                        // a remeasure is forced if a handle exists, and the report uses the
                        // current layout.
                        if (applied != null) {
                            state.applyLayout(layout, state.lookaheadDone, true);
                            state.remeasureSignal.setValue(unit);
                            state.notifyScrolled(pending - state.pendingDelta, layout);
                        } else {
                            RemeasureHandle handle = state.remeasureHandle;
                            if (handle != null) {
                                handle.forceRemeasure();
                            }
                            state.notifyScrolled(pending - state.pendingDelta, state.currentLayout());
                        }
                    }
                    // Any pending amount still above 0.5 counts as not consumed: it is taken off
                    // delta and cleared, so delta 3.7 with 3.7 still pending returns 0.
                    if (!(Math.abs(state.pendingDelta) <= 0.5F)) {
                        delta -= state.pendingDelta;
                        state.pendingDelta = 0.0F;
                    }
                }
                return -delta;
            }
            case 7: {
                ItemFilter filter = (ItemFilter) target;
                // A null filter accepts every item; otherwise the filter decides.
                return filter != null ? filter.accepts(arg) : true;
            }
            case 8: {
                // The target ItemList is used as a List, so the item count and both lambdas share
                // the same list object.
                List items = (ItemList) target;
                ItemScope scope = (ItemScope) arg;
                scope.getClass();
                int size = items.size();
                KeyLambda keyLambda = new KeyLambda(1);
                keyLambda.items = items;
                // Each fence orders the items store before the lambda is handed to scope.items.
                VarHandle.storeStoreFence();
                ContentLambda contentLambda = new ContentLambda(1);
                contentLambda.items = items;
                VarHandle.storeStoreFence();
                // Registers one entry per list item, keyed through KeyLambda and drawn through
                // ContentLambda wrapped in a ComposableBlock.
                scope.items(size, null, keyLambda, new ComposableBlock(802480018, contentLambda, true));
                return unit;
            }
            case 9: {
                LiveBrushingFragment fragment = (LiveBrushingFragment) target;
                Boolean enabled = (Boolean) arg;
                // A null arg throws NullPointerException here, before the keep-screen-on flag
                // changes.
                enabled.getClass();
                fragment.setKeepScreenOn(enabled);
                return unit;
            }
            case 10: {
                DerivedValueHolder holder = (DerivedValueHolder) target;
                // lastInput is stored before the combiner runs, so it already holds arg by the
                // time combiner and updateValue are called.
                holder.lastInput = arg;
                // The new value is combiner(state, arg); the state field is read here, not
                // changed.
                holder.updateValue(holder.combiner.invoke(holder.state, arg));
                return unit;
            }
            case 11: {
                FilterCriteria criteria = (FilterCriteria) target;
                List list = (List) arg;
                list.getClass();
                ArrayList matching = new ArrayList<>();
                // Keeps the items MatchUtils.matches accepts for the criteria, in input order, in
                // a new list.
                for (Object item : list) {
                    if (MatchUtils.matches((FilterableItem) item, criteria)) {
                        matching.add(item);
                    }
                }
                // The kept items go to v12.sortedCopy with PriorityComparator(20), and that result
                // is returned.
                return v12.sortedCopy(matching, new PriorityComparator(20));
            }
            case 12:
                ((EventConsumer) target).accept(((EventWrapper) arg).payload);
                return unit;
            case 13: {
                // Declares the Android context, loads assets/koin.properties if present and loads the app modules.
                MainApplication application = (MainApplication) target;
                AppContainer container = (AppContainer) arg;
                WeakReference instanceRef = MainApplication.instanceRef;
                container.getClass();
                FKoin koin = container.koin;
                LevelLogger logger = (LevelLogger) koin.logger;
                LogLevel info = LogLevel.INFO;
                // Info messages are written only when the logger's level allows INFO.
                if (logger.isAt(info)) {
                    logger.getClass();
                    logger.log(info, "[init] declare Android Context");
                }
                // The application's own module is loaded, with override allowed, before the root
                // scope is asked for a Context below.
                koin.loadModules(ListUtils.single(ModuleBuilder.module(new ModuleLambda(18, application))), true);
                Properties properties = new Properties();
                Context context = (Context) ((ScopeRegistry) koin.scopeRegistry).rootScope.get(null,
                        PlatformHolder.resolver.typeOf(Context.class), null);
                try {
                    boolean hasFile = false;
                    AssetManager assets = context.getAssets();
                    // The asset root listing is checked for the file before opening it, so an
                    // absent file is logged at INFO instead of raising an error.
                    if (assets != null) {
                        String[] files = assets.list("");
                        if (files != null) {
                            hasFile = ArrayUtils.contains("koin.properties", files);
                        }
                    }
                    if (hasFile) {
                        try {
                            InputStream stream = context.getAssets().open("koin.properties");
                            try {
                                properties.load(stream);
                            } catch (Throwable readError) {
                                CloseUtils.closeFinally(stream, readError);
                                throw readError;
                            }
                            CloseUtils.closeFinally(stream, null);
                            // Properties reach the registry only after the whole file is read; a
                            // read or bind exception is logged at ERROR and startup continues.
                            PropertyBinder.bind((PropertyRegistry) koin.propertyRegistry, properties);
                            if (logger.isAt(info)) {
                                logger.log(info, "[Android-Properties] loaded " + properties.size()
                                        + " properties from assets/koin.properties");
                            }
                        } catch (Exception bindError) {
                            String message = "[Android-Properties] error for binding properties : " + bindError;
                            logger.getClass();
                            logger.log(LogLevel.ERROR, message);
                        }
                    } else if (logger.isAt(info)) {
                        logger.log(info, "[Android-Properties] no assets/koin.properties file to load");
                    }
                } catch (Exception loadError) {
                    String message = "[Android-Properties] error while loading properties from assets/koin.properties : "
                            + loadError;
                    logger.getClass();
                    logger.log(LogLevel.ERROR, message);
                }
                // Three modules are loaded together: the primary and secondary modules of two
                // separate CoreModules instances, then FeatureModules.module.
                DependencyModule[] modules = new DependencyModule[3];
                CoreModules coreModules = new CoreModules();
                DependencyModule secondaryModule = new CoreModules().secondaryModule;
                DependencyModule featureModule = FeatureModules.module;
                modules[0] = coreModules.primaryModule;
                modules[1] = secondaryModule;
                modules[2] = featureModule;
                List moduleList = ListUtils.of(modules);
                // The override flag comes from the container, unlike the application module above,
                // which always passes true.
                boolean allowOverride = container.allowOverride;
                // Both branches load the same list with the same flag.
                if (logger.isAt(LogLevel.INFO)) {
                    System.nanoTime();
                    koin.loadModules(moduleList, allowOverride);
                    System.nanoTime();
                    ((ConcurrentHashMap) ((InstanceRegistry) koin.instanceRegistry).instances).size();
                } else {
                    koin.loadModules(moduleList, allowOverride);
                }
                return unit;
            }
            case 14:
                // Returns the item at the Integer index; a null arg throws on unboxing.
                return ((IndexedLookup) target).itemAt((Integer) arg);
            case 15:
                // Delegates to the fragment's static handler and returns its result.
                return MedalsWonSessionFragment.handleResult((MedalsWonSessionFragment) target, (SessionResult) arg);
            case 16: {
                // Registers the module's singleton and factory definitions.
                DependencyModule module = (DependencyModule) arg;
                // The target field is not read; every definition goes into the module passed as
                // arg.
                module.getClass();
                ClientProviders configProvider = new ClientProviders(9);
                NameQualifier rootQualifier = ScopeRegistry.ROOT_QUALIFIER;
                DefinitionKind singleton = DefinitionKind.Singleton;
                ClassResolver resolver = PlatformHolder.resolver;
                // Registration order is eleven Singleton definitions, each in a SingleHolder, then
                // six Factory definitions, each in a FactoryHolder, so entry kind and holder type
                // always match.
                DefinitionEntry configEntry = new DefinitionEntry(resolver.typeOf(NetworkConfig.class), null, configProvider, singleton);
                InstanceHolder configHolder = new SingleHolder();
                configHolder.definition = configEntry;
                module.register(configHolder);
                HttpProviders clientProvider = new HttpProviders(1);
                VarHandle.storeStoreFence();
                DefinitionEntry clientEntry = new DefinitionEntry(resolver.typeOf(OkHttpClient.class), null, clientProvider, singleton);
                InstanceHolder clientHolder = new SingleHolder();
                clientHolder.definition = clientEntry;
                module.register(clientHolder);
                // The base-URL String is the only definition given a qualifier, "stargateBaseUrl",
                // which keeps it apart from other String bindings; every other entry uses null.
                NameQualifier baseUrlQualifier = CoroutineLauncher.qualifierOf("stargateBaseUrl");
                ValueProviders baseUrlProvider = new ValueProviders(15);
                VarHandle.storeStoreFence();
                DefinitionEntry baseUrlEntry = new DefinitionEntry(resolver.typeOf(String.class), baseUrlQualifier, baseUrlProvider, singleton);
                InstanceHolder baseUrlHolder = new SingleHolder();
                baseUrlHolder.definition = baseUrlEntry;
                module.register(baseUrlHolder);
                HttpProviders apiProvider = new HttpProviders(12);
                VarHandle.storeStoreFence();
                DefinitionEntry apiEntry = new DefinitionEntry(resolver.typeOf(ApiService.class), null, apiProvider, singleton);
                InstanceHolder apiHolder = new SingleHolder();
                apiHolder.definition = apiEntry;
                module.register(apiHolder);
                ValueProviders dataSourceProvider = new ValueProviders(26);
                VarHandle.storeStoreFence();
                DefinitionEntry dataSourceEntry = new DefinitionEntry(resolver.typeOf(RemoteDataSource.class), null, dataSourceProvider, singleton);
                InstanceHolder dataSourceHolder = new SingleHolder();
                dataSourceHolder.definition = dataSourceEntry;
                module.register(dataSourceHolder);
                HttpProviders syncServiceProvider = new HttpProviders(22);
                VarHandle.storeStoreFence();
                DefinitionEntry syncServiceEntry = new DefinitionEntry(resolver.typeOf(SyncService.class), null, syncServiceProvider, singleton);
                InstanceHolder syncServiceHolder = new SingleHolder();
                syncServiceHolder.definition = syncServiceEntry;
                module.register(syncServiceHolder);
                DataProviders syncRepositoryProvider = new DataProviders(7);
                DefinitionEntry syncRepositoryEntry = new DefinitionEntry(resolver.typeOf(SyncRepository.class), null, syncRepositoryProvider, singleton);
                InstanceHolder syncRepositoryHolder = new SingleHolder();
                syncRepositoryHolder.definition = syncRepositoryEntry;
                module.register(syncRepositoryHolder);
                ServiceProviders trackerProvider = new ServiceProviders(3);
                DefinitionEntry trackerEntry = new DefinitionEntry(resolver.typeOf(ProgressTracker.class), null, trackerProvider, singleton);
                InstanceHolder trackerHolder = new SingleHolder();
                trackerHolder.definition = trackerEntry;
                module.register(trackerHolder);
                DataProviders challengeProvider = new DataProviders(18);
                DefinitionEntry challengeEntry = new DefinitionEntry(resolver.typeOf(ChallengeManager.class), null, challengeProvider, singleton);
                InstanceHolder challengeHolder = new SingleHolder();
                challengeHolder.definition = challengeEntry;
                module.register(challengeHolder);
                ServiceProviders progressProvider = new ServiceProviders(14);
                DefinitionEntry progressEntry = new DefinitionEntry(resolver.typeOf(ProgressRepository.class), null, progressProvider, singleton);
                InstanceHolder progressHolder = new SingleHolder();
                progressHolder.definition = progressEntry;
                module.register(progressHolder);
                StateProviders rewardStoreProvider = new StateProviders(24);
                DefinitionEntry rewardStoreEntry = new DefinitionEntry(resolver.typeOf(RewardStore.class), null, rewardStoreProvider, singleton);
                InstanceHolder rewardStoreHolder = new SingleHolder();
                rewardStoreHolder.definition = rewardStoreEntry;
                module.register(rewardStoreHolder);
                ClientProviders syncUseCaseProvider = new ClientProviders(20);
                // From here on, every type is a Factory, held by a FactoryHolder to match the
                // Factory kind in its entry.
                DefinitionKind factory = DefinitionKind.Factory;
                DefinitionEntry syncUseCaseEntry = new DefinitionEntry(resolver.typeOf(SyncUseCase.class), null, syncUseCaseProvider, factory);
                InstanceHolder syncUseCaseHolder = new FactoryHolder();
                syncUseCaseHolder.definition = syncUseCaseEntry;
                module.register(syncUseCaseHolder);
                ScreenProviders progressUseCaseProvider = new ScreenProviders(5);
                DefinitionEntry progressUseCaseEntry = new DefinitionEntry(resolver.typeOf(ProgressUseCase.class), null, progressUseCaseProvider, factory);
                InstanceHolder progressUseCaseHolder = new FactoryHolder();
                progressUseCaseHolder.definition = progressUseCaseEntry;
                module.register(progressUseCaseHolder);
                TaskProviders sessionUseCaseProvider = new TaskProviders(1);
                DefinitionEntry sessionUseCaseEntry = new DefinitionEntry(resolver.typeOf(SessionUseCase.class), null, sessionUseCaseProvider, factory);
                InstanceHolder sessionUseCaseHolder = new FactoryHolder();
                sessionUseCaseHolder.definition = sessionUseCaseEntry;
                module.register(sessionUseCaseHolder);
                ScreenProviders profileUseCaseProvider = new ScreenProviders(16);
                DefinitionEntry profileUseCaseEntry = new DefinitionEntry(resolver.typeOf(ProfileUseCase.class), null, profileUseCaseProvider, factory);
                InstanceHolder profileUseCaseHolder = new FactoryHolder();
                profileUseCaseHolder.definition = profileUseCaseEntry;
                module.register(profileUseCaseHolder);
                TaskProviders rewardUseCaseProvider = new TaskProviders(12);
                DefinitionEntry rewardUseCaseEntry = new DefinitionEntry(resolver.typeOf(RewardUseCase.class), null, rewardUseCaseProvider, factory);
                InstanceHolder rewardUseCaseHolder = new FactoryHolder();
                rewardUseCaseHolder.definition = rewardUseCaseEntry;
                module.register(rewardUseCaseHolder);
                ScreenProviders calculatorProvider = new ScreenProviders(27);
                DefinitionEntry calculatorEntry = new DefinitionEntry(resolver.typeOf(ProgressCalculator.class), null, calculatorProvider, factory);
                InstanceHolder calculatorHolder = new FactoryHolder();
                calculatorHolder.definition = calculatorEntry;
                module.register(calculatorHolder);
                return unit;
            }
            case 17: {
                LogoutViewModel viewModel = (LogoutViewModel) target;
                UserLoginState state = (UserLoginState) arg;
                // A logged-out state emits LOGGED_OUT on the view model's events; any other state
                // is only logged at debug level in its text form.
                if (UserLoginState.Companion.isLoggedOut(state)) {
                    viewModel.events.emit(LogoutEvent.LOGGED_OUT);
                } else {
                    Timber.d("Logout failed with state: " + state);
                }
                return unit;
            }
            case 18: {
                MoreChangeNameFragment fragment = (MoreChangeNameFragment) target;
                String name = (String) arg;
                name.getClass();
                ChangeNameViewModel viewModel = fragment.viewModel();
                viewModel.getClass();
                // Marks the name as edited and hides any error, then publishes the new name; a
                // null name throws at the check above.
                viewModel.nameChanged = true;
                viewModel.errorShown.update(Boolean.FALSE);
                viewModel.name.update(name);
                return unit;
            }
            case 19: {
                ExclusionList exclusions = (ExclusionList) target;
                String value = (String) arg;
                value.getClass();
                // True when the value is absent from the exclusion list, so excluded strings fail
                // the test.
                return !exclusions.values().contains(value);
            }
            case 20: {
                Set macAddresses = (Set) target;
                Charger charger = (Charger) arg;
                charger.getClass();
                // True only for chargers whose MAC address is not in the set.
                return !macAddresses.contains(charger.getMacAddress());
            }
            case 21: {
                BoundsTracker tracker = (BoundsTracker) target;
                NodeCoordinates coordinates = (NodeCoordinates) arg;
                coordinates.getClass();
                // Records the node's bounds in window coordinates on each call, replacing the
                // earlier bounds.
                tracker.bounds = CoordinateUtils.windowBounds(coordinates);
                return unit;
            }
            case 22: {
                // Starts the back gesture on the last enabled callback.
                BackDispatcher dispatcher = (BackDispatcher) target;
                BackGesture gesture = (BackGesture) arg;
                gesture.getClass();
                CallbackDeque callbacks = dispatcher.callbacks;
                Object found = null;
                // Walks from the end of the deque backwards, so the most recently added enabled
                // callback wins.
                ListIterator iterator = callbacks.listIterator(callbacks.count());
                while (iterator.hasPrevious()) {
                    Object candidate = iterator.previous();
                    if (((BackCallback) candidate).isEnabled()) {
                        found = candidate;
                        break;
                    }
                }
                BackCallback callback = (BackCallback) found;
                // A gesture already in progress is cancelled before the new one starts.
                if (dispatcher.inProgressCallback != null) {
                    dispatcher.cancelInProgress();
                }
                // inProgressCallback becomes null when no callback is enabled, and then nothing is
                // started.
                dispatcher.inProgressCallback = callback;
                if (callback != null) {
                    callback.handleOnBackStarted(gesture);
                }
                return unit;
            }
            case 23: {
                ChallengeListModel model = (ChallengeListModel) target;
                ((List) arg).getClass();
                Object found = null;
                // Scans the model's challenges, not arg, which is only null-checked, and returns
                // the first that is Active or PendingCompletion; the result is null when none
                // matches.
                for (Object item : model.challenges()) {
                    Challenge challenge = (Challenge) item;
                    if (CoroutineLauncher.sameValue(challenge.getStatus(), ChallengeStatus.Active.INSTANCE)
                            || challenge.getStatus() instanceof ChallengeStatus.PendingCompletion) {
                        found = item;
                        break;
                    }
                }
                return (Challenge) found;
            }
            case 24: {
                FormScreen screen = (FormScreen) target;
                boolean enabled = (Boolean) arg;
                // A null arg throws on unboxing before the button changes.
                screen.binding.submitButton.setEnabled(enabled);
                return unit;
            }
            case 25: {
                IndexedTable table = (IndexedTable) target;
                int index = (Integer) arg;
                // Formats as key, colon, label; e.g. key "a" with label "Blue" gives "a: Blue".
                return table.keyAt(index) + ": " + table.entryAt(index).label();
            }
            case 26: {
                ResultCallback callback = (ResultCallback) target;
                Map map = (Map) arg;
                map.getClass();
                ArrayList entries = new ArrayList<>(map.size());
                // Only the map's values are kept, each cast to ConnectedEntry; they are sorted
                // through v12.sortedCopy with PriorityComparator(22) and handed to the callback.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    entries.add((ConnectedEntry) entry.getValue());
                }
                callback.invoke(v12.sortedCopy(entries, new PriorityComparator(22)));
                return unit;
            }
            case 27: {
                ValueHolder holder = (ValueHolder) target;
                TreeNode node = (TreeNode) arg;
                node.getClass();
                NodeElement element = ((ElementNode) node).element;
                List collected = (List) holder.value;
                // The first element creates the list and later ones are appended, so holder.value
                // ends up with the elements in visit order.
                if (collected != null) {
                    collected.add(element);
                } else {
                    collected = ListUtils.mutableOf(new NodeElement[]{element});
                }
                holder.value = collected;
                // Children of this node are skipped, while traversal goes on with the rest of the
                // tree.
                return VisitAction.SkipSubtreeAndContinueTraversal;
            }
            case 28: {
                RegisterFragment fragment = (RegisterFragment) target;
                Boolean checked = (Boolean) arg;
                checked.getClass();
                PropertyRef[] properties = RegisterFragment.delegatedProperties;
                // Stores the checked state on the view model; a null arg throws at the check
                // above.
                fragment.viewModel().consentChecked = checked;
                return unit;
            }
            default: {
                InputValidator validator = (InputValidator) target;
                String input = (String) arg;
                input.getClass();
                // Empty input is EMPTY without asking the validator. Otherwise isValid, which
                // takes no argument, picks VALID or INVALID: "" gives EMPTY, and "x" gives VALID
                // only if the validator reports valid.
                return input.length() == 0 ? ValidationState.EMPTY : validator.isValid() ? ValidationState.VALID : ValidationState.INVALID;
            }
        }
    }
}
