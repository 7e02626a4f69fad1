/*
 * Builds the objects that a dependency scope hands out, plus a few small value mappings, all
 * behind one two-argument function whose branch is fixed by the integer kind given at
 * construction. For the building kinds, invoke treats the first argument as a DependencyScope and
 * resolves each collaborator by its Kotlin class reference. It then creates a view model,
 * repository or service, injects the collaborators and seeds fresh state wrappers. Action and
 * combiner objects get an owner field pointing back at the new object. The higher kinds skip the
 * scope and turn one or both arguments into a result, list or number. Apart from the final kind
 * field, no state is kept between calls, so each building call returns a newly constructed object
 * unless the scope itself supplies it.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.JourneyUtil;
import com.pg.oralb.oralbapp.notifications.data.ReminderDatabase;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDataProgressTracker;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;

import java.time.Clock;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every invoke call dispatches on kind alone, so an instance always performs the same construction
 * or mapping. Different bindings therefore need different instances.
 */
public final class ScopeDefinitionFactory implements TwoArgFunction {
    /**
     * Picks the invoke branch. The values 0 through 28 each have a case. Every other value,
     * negative ones included, reaches the default branch, which reads a font family from the
     * second argument. The field is final, so it cannot change after construction.
     */
    public final int kind;

    public ScopeDefinitionFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the kind 14 view model. The first argument must be a DependencyScope and the second
     * is ignored. Ten collaborators are resolved and injected first. The remaining fields are then
     * seeded with starting values, fresh wrappers and action objects whose owner is the view
     * model. The calendar view model's streak and target sources are joined into routinePrompt, so
     * the prompt is built from those live sources and not from copied values.
     */
    private final Object createBrushingSession(Object first, Object second) {
        DependencyScope scope = (DependencyScope) first;
        ClassReferenceFactory factory = ReflectionHolder.factory;
        // Every lookup has the same shape: null around the class reference from
        // ReflectionHolder.factory, then a cast to the expected type. All lookups run before the
        // view model is constructed. A failing lookup, or a ClassCastException from an unexpected
        // type, therefore ends the method before any object is built.
        BrushSyncManager brushSyncManager = (BrushSyncManager) scope.resolve(null, factory.getOrCreateKotlinClass(BrushSyncManager.class), null);
        CalendarViewModel calendarViewModel = (CalendarViewModel) scope.resolve(null, factory.getOrCreateKotlinClass(CalendarViewModel.class), null);
        BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, factory.getOrCreateKotlinClass(BrushAnalytics.class), null);
        RefillReminderScheduler refillReminderScheduler = (RefillReminderScheduler) scope.resolve(null, factory.getOrCreateKotlinClass(RefillReminderScheduler.class), null);
        AppPreferenceStore appPreferenceStore = (AppPreferenceStore) scope.resolve(null, factory.getOrCreateKotlinClass(AppPreferenceStore.class), null);
        BrushingSummaryCalculator summaryCalculator = (BrushingSummaryCalculator) scope.resolve(null, factory.getOrCreateKotlinClass(BrushingSummaryCalculator.class), null);
        FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null, factory.getOrCreateKotlinClass(FeatureFlagsAndValues.class), null);
        ActionMapper actionMapper = (ActionMapper) scope.resolve(null, factory.getOrCreateKotlinClass(ActionMapper.class), null);
        UserManagementInteractor userManagementInteractor = (UserManagementInteractor) scope.resolve(null, factory.getOrCreateKotlinClass(UserManagementInteractor.class), null);
        ContentRepository contentRepository = (ContentRepository) scope.resolve(null, factory.getOrCreateKotlinClass(ContentRepository.class), null);
        // One boxed zero is shared by the three counter wrappers below. Integer is immutable, so
        // sharing the box cannot carry a change from one counter to another.
        Integer zero = 0;
        BrushHeadViewModel viewModel = new BrushHeadViewModel();
        viewModel.brushSyncManager = brushSyncManager;
        viewModel.calendarViewModel = calendarViewModel;
        viewModel.analytics = analytics;
        viewModel.refillReminderScheduler = refillReminderScheduler;
        viewModel.appPreferenceStore = appPreferenceStore;
        viewModel.summaryCalculator = summaryCalculator;
        viewModel.featureFlags = featureFlags;
        viewModel.actionMapper = actionMapper;
        viewModel.userManagementInteractor = userManagementInteractor;
        viewModel.contentRepository = contentRepository;
        viewModel.navigator = new Navigator();
        // Starting UI choices: the next action is Next, choices are shown, nothing is selected
        // yet, and the reminder duration uses the sync time.
        viewModel.nextAction = ActionKind.Next;
        viewModel.showChoices = true;
        viewModel.choiceState = BrushingSettings.NoChoiceSelected;
        viewModel.reminderDuration = ReminderDuration.USE_SYNC_TIME;
        // The head type is the preference's value at creation, cast without a check. A stored null
        // passes through as null, and later changes to the preference do not reach this plain
        // field.
        viewModel.brushHeadType = (BrushHeadType) appPreferenceStore.brushHeadType.getValue();
        // This chained assignment sets three fields. elapsedSeconds is the NEW value times 240,
        // remainingPercent is 90 minus elapsedSeconds / 240, and isExpired is remainingPercent >=
        // 90. The division cancels the multiplication, so a value of 3 gives 720, 87 and false.
        // isExpired is true exactly when the value is zero or below. If the product overflows,
        // that cancellation no longer holds.
        viewModel.isExpired = (viewModel.remainingPercent = 90 - (viewModel.elapsedSeconds = ReminderDuration.NEW.getValue() * 240) / 240) >= 90;
        viewModel.subtitle = "";
        // brushState is the sync manager's own brush holder, not a copy, so reads through it see
        // the manager's current brush. The settings builder below instead wraps a value read once.
        viewModel.brushState = brushSyncManager.brush;
        viewModel.progressState = new WrappedObject(zero);
        viewModel.stepState = new WrappedObject(zero);
        viewModel.pageState = new WrappedObject(zero);
        // Each action object is built with only a number, and its owner is assigned right after.
        // The view model then keeps the action, so the action and the view model refer to each
        // other. A new action must get its owner set in the same way before it is stored.
        BrushHeadAction viewIntent = new BrushHeadAction(0);
        viewIntent.owner = viewModel;
        viewModel.viewIntent = viewIntent;
        SharedAction actions = new SharedAction(3);
        actions.owner = viewModel;
        viewModel.actions = actions;
        SharedClickAction clickEvents = new SharedClickAction(3);
        clickEvents.owner = viewModel;
        viewModel.clickEvents = clickEvents;
        // The creation moment is taken in the system default zone. startTime and startTimeState
        // become the same wrapper, so a change made through either name is seen through both.
        ZonedDateTime time = ZonedDateTime.now();
        viewModel.startTime = viewModel.startTimeState = new WrappedObject(time);
        // The selected date and the error both begin as wrappers built without a value.
        viewModel.selectedDateState = new WrappedObject();
        viewModel.errorState = new WrappedObject();
        // The streak and target sources are passed to the CombinedValue as sources, not as values
        // read now. routineCombiner, owned by the view model, merges them into routinePrompt.
        ObservableValue streakState = calendarViewModel.streakState;
        ObservableValue targetCount = calendarViewModel.targetCount;
        RoutineCombiner routineCombiner = new RoutineCombiner(7);
        routineCombiner.owner = viewModel;
        viewModel.routinePrompt = new CombinedValue(streakState, targetCount, routineCombiner);
        Boolean no = Boolean.FALSE;
        // Loading starts as false, reusing the shared Boolean.FALSE constant.
        viewModel.loadingState = new WrappedObject(no);
        return viewModel;
    }

    /**
     * Builds the kind 15 view model. It injects the sync manager, the firmware updater and the
     * preference store, creates five actions owned by the view model, and copies several current
     * values into plain fields. Those copies are read once here, so later changes in the services
     * do not update them.
     */
    private final Object createOtaState(Object first, Object second) {
        DependencyScope scope = (DependencyScope) first;
        ClassReferenceFactory factory = ReflectionHolder.factory;
        BrushSyncManager brushSyncManager = (BrushSyncManager) scope.resolve(null, factory.getOrCreateKotlinClass(BrushSyncManager.class), null);
        FirmwareUpdater firmwareUpdater = (FirmwareUpdater) scope.resolve(null, factory.getOrCreateKotlinClass(FirmwareUpdater.class), null);
        AppPreferenceStore appPreferenceStore = (AppPreferenceStore) scope.resolve(null, factory.getOrCreateKotlinClass(AppPreferenceStore.class), null);
        TypeResolver typeResolver = (TypeResolver) scope.resolve(null, factory.getOrCreateKotlinClass(TypeResolver.class), null);
        OtaSettingsViewModel viewModel = new OtaSettingsViewModel();
        viewModel.brushSyncManager = brushSyncManager;
        viewModel.firmwareUpdater = firmwareUpdater;
        viewModel.appPreferenceStore = appPreferenceStore;
        viewModel.navigator = new Navigator();
        // Action numbers repeat across the two classes: OtaAction uses 0, 1 and 2, and
        // OtaClickAction uses 0 and 1. A number alone therefore does not identify an action; the
        // class is needed too.
        OtaAction selectAction = new OtaAction(0);
        selectAction.owner = viewModel;
        viewModel.selectAction = selectAction;
        OtaClickAction downloadAction = new OtaClickAction(0);
        downloadAction.owner = viewModel;
        viewModel.downloadAction = downloadAction;
        OtaAction installAction = new OtaAction(1);
        installAction.owner = viewModel;
        viewModel.installAction = installAction;
        OtaClickAction resetAction = new OtaClickAction(1);
        resetAction.owner = viewModel;
        viewModel.resetAction = resetAction;
        OtaAction closeAction = new OtaAction(2);
        closeAction.owner = viewModel;
        viewModel.closeAction = closeAction;
        // initialState comes from OtaDefaults on every build, never from a previously stored
        // state.
        viewModel.initialState = OtaDefaults.initialState();
        // connectedBrush is the manager's brush at creation, cast to Brush. A null value stays
        // null.
        viewModel.connectedBrush = (Brush) brushSyncManager.brush.getValue();
        // The three temporary firmware fields start as empty strings, not null.
        viewModel.tempFirmwareBinName = "";
        viewModel.tempFirmwareBinUrl = "";
        viewModel.tempFirmwareBinOtaUrl = "";
        // peekValue can give null when no replacement time is stored, and the fallback turns that
        // into 0L, so timeSinceLastReplacement always holds a number. A stored 86400000 is kept as
        // is; nothing stored gives 0.
        Long replacementTime = (Long) appPreferenceStore.brushHeadReplacementTime.peekValue();
        viewModel.timeSinceLastReplacement = replacementTime != null ? replacementTime.longValue() : 0L;
        viewModel.timeSinceLastReplacementFormatted = "";
        // The device model list is the updater's current value, cast to List without a check.
        viewModel.deviceModels = (List) firmwareUpdater.deviceModels.getValue();
        // The manifest location is read directly from the updater's shared preferences, with "" as
        // the default for a missing key. The null check below also maps any null result to "", so
        // the field is never null.
        String manifestLocation = firmwareUpdater.preferences.sharedPreferences.getString("OTA_DEV_MANIFEST_LOCATION", "");
        viewModel.manifestLocation = manifestLocation != null ? manifestLocation : "";
        return viewModel;
    }

    /**
     * Builds the kind 16 view model. The brush head name is set to UNKNOWN before the image
     * lookup, so the image chosen here depends only on whether the sync manager reports unguided
     * mode support. uiState merges three calendar sources through a SelectionCombiner owned by the
     * view model. The calendar view model itself is used only as the supplier of those sources.
     */
    private final Object createBrushSelectionState(Object first, Object second) {
        DependencyScope scope = (DependencyScope) first;
        ClassReferenceFactory factory = ReflectionHolder.factory;
        CalendarViewModel calendarViewModel = (CalendarViewModel) scope.resolve(null, factory.getOrCreateKotlinClass(CalendarViewModel.class), null);
        BrushSyncManager brushSyncManager = (BrushSyncManager) scope.resolve(null, factory.getOrCreateKotlinClass(BrushSyncManager.class), null);
        UpdateTracker updateTracker = (UpdateTracker) scope.resolve(null, factory.getOrCreateKotlinClass(UpdateTracker.class), null);
        DateFormatter dateFormatter = (DateFormatter) scope.resolve(null, factory.getOrCreateKotlinClass(DateFormatter.class), null);
        FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null, factory.getOrCreateKotlinClass(FeatureFlagsAndValues.class), null);
        BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, factory.getOrCreateKotlinClass(BrushAnalytics.class), null);
        ContentRepository contentRepository = (ContentRepository) scope.resolve(null, factory.getOrCreateKotlinClass(ContentRepository.class), null);
        ChartValue viewModel = new ChartValue();
        viewModel.brushSyncManager = brushSyncManager;
        viewModel.updateTracker = updateTracker;
        viewModel.dateFormatter = dateFormatter;
        viewModel.analytics = analytics;
        viewModel.featureFlags = featureFlags;
        viewModel.contentRepository = contentRepository;
        // The daily, weekly and total counters share one boxed zero. The routine name starts empty
        // and loading starts false.
        Integer zero = 0;
        viewModel.dailyCount = new WrappedObject(zero);
        viewModel.weeklyCount = new WrappedObject(zero);
        viewModel.totalCount = new WrappedObject(zero);
        viewModel.routineName = new WrappedObject("");
        viewModel.navigator = new Navigator();
        Boolean no = Boolean.FALSE;
        viewModel.loading = new WrappedObject(no);
        // Three actions of three different classes are created, each with its owner set to the
        // view model before it is stored.
        SharedAction selectAction = new SharedAction(16);
        selectAction.owner = viewModel;
        viewModel.selectAction = selectAction;
        SharedSelectAction confirmAction = new SharedSelectAction(18);
        confirmAction.owner = viewModel;
        viewModel.confirmAction = confirmAction;
        SharedTapAction dismissAction = new SharedTapAction(9);
        dismissAction.owner = viewModel;
        viewModel.dismissAction = dismissAction;
        // This chained assignment sets both the field and the switch key to UNKNOWN. Every call to
        // this method therefore takes the UNKNOWN branch below.
        BrushHeadType brushHeadType = viewModel.selectedBrushName = BrushHeadType.UNKNOWN;
        viewModel.routineDescription = "";
        // Read once before the switch, because only the UNKNOWN branch needs it.
        boolean unguidedModeSupported = brushSyncManager.isUnguidedModeSupported();
        // Drawable shown for the selected brush head
        int imageRes;
        // Each listed head type maps to one fixed drawable resource id. An enum value without a
        // case reaches the default branch.
        switch (brushHeadType) {
            case CROSS_ACTION:
                imageRes = 2131235020;
                break;
            case PRECISION_CLEAN:
                imageRes = 2131235076;
                break;
            case WHITE_3D:
                imageRes = 2131235016;
                break;
            case GUM_CARE:
                imageRes = 2131235080;
                break;
            case DUAL_CLEAN:
                imageRes = 2131235026;
                break;
            case FLOSS_ACTION:
                imageRes = 2131235029;
                break;
            case SENSITIVE_CLEAN:
                imageRes = 2131235082;
                break;
            case DEEP_SWEEP:
                imageRes = 2131235023;
                break;
            case ORTHO:
                imageRes = 2131235071;
                break;
            case KIDS:
                imageRes = 2131235068;
                break;
            case IO_CLEAN:
                imageRes = 2131235059;
                break;
            case IO_SENSI:
                imageRes = 2131235044;
                break;
            case IO_TARGETED:
                imageRes = 2131235049;
                break;
            case IO_WHITEN:
                imageRes = 2131235062;
                break;
            case INTERPROXIMAL_CLEAN:
                imageRes = 2131235034;
                break;
            case TRI_ZONE:
                imageRes = 2131235085;
                break;
            case UNKNOWN:
                // The one branch that depends on device capability. With unguided mode supported
                // the id is 2131235375; otherwise it is 2131235366.
                imageRes = unguidedModeSupported ? 2131235375 : 2131235366;
                break;
            default:
                // Unreachable.fail() handles any head type without a case. The return null after
                // it keeps the branch complete if fail returns.
                Unreachable.fail();
                return null;
        }
        Integer image = imageRes;
        // brushHeadImage and brushHeadImageState become one wrapper holding the boxed id.
        viewModel.brushHeadImage = viewModel.brushHeadImageState = new WrappedObject(image);
        // The item list starts as the shared EmptyItems instance.
        viewModel.items = EmptyItems.INSTANCE;
        ObservableValue widgetState = calendarViewModel.widgetState;
        ObservableValue streakState = calendarViewModel.streakState;
        ObservableValue targetCount = calendarViewModel.targetCount;
        SelectionCombiner combiner = new SelectionCombiner(8);
        combiner.owner = viewModel;
        // The three calendar sources are merged by a combiner owned by the view model, so uiState
        // is tied to the calendar view model's sources, not to values read here.
        viewModel.uiState = new TripleCombinedValue(widgetState, streakState, targetCount, combiner);
        // The selection starts as a wrapper built without a value.
        viewModel.selection = new WrappedObject();
        return viewModel;
    }

    /**
     * Builds the kind 17 settings view model from 24 resolved services. Most seeded values are
     * read once at creation: metadata, dismissal flag, protocol support, paired ids, model id,
     * brush, charger and the three auth checks. They stay as read unless the view model changes
     * them later. The account and authentication states are instead adapted from the user
     * management interactor's sources.
     */
    private final Object createDeviceState(Object first, Object second) {
        DependencyScope scope = (DependencyScope) first;
        ClassReferenceFactory factory = ReflectionHolder.factory;
        AppPreferenceStore appPreferenceStore = (AppPreferenceStore) scope.resolve(null, factory.getOrCreateKotlinClass(AppPreferenceStore.class), null);
        AuthService authService = (AuthService) scope.resolve(null, factory.getOrCreateKotlinClass(AuthService.class), null);
        BrushSyncManager brushSyncManager = (BrushSyncManager) scope.resolve(null, factory.getOrCreateKotlinClass(BrushSyncManager.class), null);
        SessionRepository sessionRepository = (SessionRepository) scope.resolve(null, factory.getOrCreateKotlinClass(SessionRepository.class), null);
        SessionSyncManager sessionSyncManager = (SessionSyncManager) scope.resolve(null, factory.getOrCreateKotlinClass(SessionSyncManager.class), null);
        CoverageSyncHolder coverageSyncHolder = (CoverageSyncHolder) scope.resolve(null, factory.getOrCreateKotlinClass(CoverageSyncHolder.class), null);
        RefillReminderScheduler refillReminderScheduler = (RefillReminderScheduler) scope.resolve(null, factory.getOrCreateKotlinClass(RefillReminderScheduler.class), null);
        FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null, factory.getOrCreateKotlinClass(FeatureFlagsAndValues.class), null);
        NotificationScheduler notificationScheduler = (NotificationScheduler) scope.resolve(null, factory.getOrCreateKotlinClass(NotificationScheduler.class), null);
        ReminderManager reminderManager = (ReminderManager) scope.resolve(null, factory.getOrCreateKotlinClass(ReminderManager.class), null);
        BrushBleHolder bleHolder = (BrushBleHolder) scope.resolve(null, factory.getOrCreateKotlinClass(BrushBleHolder.class), null);
        BrushSyncRepository brushSyncRepository = (BrushSyncRepository) scope.resolve(null, factory.getOrCreateKotlinClass(BrushSyncRepository.class), null);
        DeviceRegistry deviceRegistry = (DeviceRegistry) scope.resolve(null, factory.getOrCreateKotlinClass(DeviceRegistry.class), null);
        NotificationApi notificationApi = (NotificationApi) scope.resolve(null, factory.getOrCreateKotlinClass(NotificationApi.class), null);
        TypeResolver typeResolver = (TypeResolver) scope.resolve(null, factory.getOrCreateKotlinClass(TypeResolver.class), null);
        SessionObserver sessionObserver = (SessionObserver) scope.resolve(null, factory.getOrCreateKotlinClass(SessionObserver.class), null);
        ChallengeManager challengeManager = (ChallengeManager) scope.resolve(null, factory.getOrCreateKotlinClass(ChallengeManager.class), null);
        ChallengeNotificationCanceller challengeNotificationCanceller = (ChallengeNotificationCanceller) scope.resolve(null, factory.getOrCreateKotlinClass(ChallengeNotificationCanceller.class), null);
        ChallengeNotificationScheduler challengeNotificationScheduler = (ChallengeNotificationScheduler) scope.resolve(null, factory.getOrCreateKotlinClass(ChallengeNotificationScheduler.class), null);
        ActionBrushHolder actionBrushHolder = (ActionBrushHolder) scope.resolve(null, factory.getOrCreateKotlinClass(ActionBrushHolder.class), null);
        HistoryRepository historyRepository = (HistoryRepository) scope.resolve(null, factory.getOrCreateKotlinClass(HistoryRepository.class), null);
        EventDispatcher eventDispatcher = (EventDispatcher) scope.resolve(null, factory.getOrCreateKotlinClass(EventDispatcher.class), null);
        UpdateTracker updateTracker = (UpdateTracker) scope.resolve(null, factory.getOrCreateKotlinClass(UpdateTracker.class), null);
        OtaRepository otaRepository = (OtaRepository) scope.resolve(null, factory.getOrCreateKotlinClass(OtaRepository.class), null);
        JourneyRepository journeyRepository = (JourneyRepository) scope.resolve(null, factory.getOrCreateKotlinClass(JourneyRepository.class), null);
        UserManagementInteractor userManagementInteractor = (UserManagementInteractor) scope.resolve(null, factory.getOrCreateKotlinClass(UserManagementInteractor.class), null);
        // The brush holder and model info are taken from the manager before the view model is
        // built. Both are used again near the end to seed modelId, currentBrush and the state
        // wrappers.
        ValueHolder brushValue = brushSyncManager.brush;
        ModelInfo modelInfo = brushSyncManager.modelInfo;
        SettingsViewModel viewModel = new SettingsViewModel();
        viewModel.appPreferenceStore = appPreferenceStore;
        viewModel.authService = authService;
        viewModel.brushSyncManager = brushSyncManager;
        viewModel.sessionRepository = sessionRepository;
        viewModel.sessionSyncManager = sessionSyncManager;
        viewModel.coverageSyncHolder = coverageSyncHolder;
        viewModel.refillReminderScheduler = refillReminderScheduler;
        viewModel.featureFlags = featureFlags;
        viewModel.notificationScheduler = notificationScheduler;
        viewModel.reminderManager = reminderManager;
        viewModel.bleHolder = bleHolder;
        viewModel.brushSyncRepository = brushSyncRepository;
        viewModel.deviceRegistry = deviceRegistry;
        viewModel.notificationApi = notificationApi;
        viewModel.typeResolver = typeResolver;
        viewModel.challengeManager = challengeManager;
        viewModel.challengeNotificationCanceller = challengeNotificationCanceller;
        viewModel.challengeNotificationScheduler = challengeNotificationScheduler;
        viewModel.actionBrushHolder = actionBrushHolder;
        viewModel.historyRepository = historyRepository;
        viewModel.updateTracker = updateTracker;
        viewModel.otaRepository = otaRepository;
        viewModel.journeyRepository = journeyRepository;
        viewModel.userManagementInteractor = userManagementInteractor;
        // The profile is not loaded here. A ProfileLoader whose owner is the view model is wrapped
        // in a LazyValue and stored as profile.
        ProfileLoader profileLoader = new ProfileLoader(5);
        profileLoader.owner = viewModel;
        viewModel.profile = new LazyValue(profileLoader);
        viewModel.navigator = new Navigator();
        SharedSelectAction selectAction = new SharedSelectAction(19);
        selectAction.owner = viewModel;
        viewModel.selectAction = selectAction;
        ObservableValue sonosSource = appPreferenceStore.sonosMetadata;
        SonosMetadata metadata = (SonosMetadata) sonosSource.peekValue();
        if (metadata == null || metadata.getModel() == null) {
            SonosMetadata.ModelType undefinedModel = SonosMetadata.ModelType.UNDEFINED;
        }
        // The stored metadata is the source's peeked value with no substitution, so it can be null
        // or carry a null model. Code that reads sonosMetadata has to handle both cases.
        viewModel.sonosMetadata = (SonosMetadata) sonosSource.peekValue();
        // A missing dismissal flag counts as not dismissed: a null from peekValue becomes false.
        Boolean dismissed = (Boolean) appPreferenceStore.autoSetupModalDismissed.peekValue();
        // supportsV5Protocol is true only when a brush is stored and its protocol version compares
        // at or above V005. With no stored brush it stays false. A stored brush must report a
        // non-null protocol version, or compareTo throws. For example, V005 itself gives true, and
        // any version ordered before it gives false.
        boolean supportsV5Protocol = false;
        viewModel.autoSetupWasDismissed = dismissed != null ? dismissed.booleanValue() : false;
        Brush brush = (Brush) appPreferenceStore.brush.getValue();
        if (brush != null) {
            List supportedVersions = ProtocolVersions.SUPPORTED;
            if (brush.getProtocolVersion().compareTo(ProtocolVersion.V005) >= 0) {
                supportsV5Protocol = true;
            }
        }
        viewModel.supportsV5Protocol = supportsV5Protocol;
        // The paired ids are copied with addAll into a new SerialSet, so the view model holds its
        // own collection, separate from the one authService returned.
        SerialSet pairedIds = new SerialSet();
        pairedIds.addAll((Collection) authService.getLocallyPairedIds());
        viewModel.locallyPairedIds = pairedIds;
        SharedTapAction clickAction = new SharedTapAction(11);
        clickAction.owner = viewModel;
        viewModel.clickAction = clickAction;
        SharedClickAction itemAction = new SharedClickAction(21);
        itemAction.owner = viewModel;
        viewModel.itemAction = itemAction;
        // modelId is the current id cast to Integer. currentBrush and brushState hold the brush
        // read at creation, one as a plain field and one inside a new wrapper, and the charger
        // wrapper works the same way. modelInfoState wraps the ModelInfo object itself, not a
        // single value taken from it.
        viewModel.modelId = (Integer) modelInfo.modelId.getValue();
        viewModel.currentBrush = (Brush) brushValue.getValue();
        Object currentBrush = brushValue.getValue();
        viewModel.brushState = new WrappedObject(currentBrush);
        Object currentCharger = brushSyncManager.charger.getValue();
        viewModel.chargerState = new WrappedObject(currentCharger);
        viewModel.modelInfoState = new WrappedObject(modelInfo);
        // Manual reconnect and restart scan events each get a new, empty source per view model.
        viewModel.manualReconnectEvents = new ObservableValue();
        viewModel.restartScanEvents = new ObservableValue();
        new WrappedObject();
        // The three auth checks run once here and are stored as plain booleans. Signing in or
        // verifying an email later does not change them unless they are reassigned.
        viewModel.isEmailVerified = authService.isEmailVerified();
        viewModel.isAnonymousUser = authService.isUserAnonymous();
        viewModel.isEmailPasswordAuthenticated = authService.isSignedViaEmailPassword();
        // pendingUri starts at Uri.EMPTY rather than null. Both error lists start with the shared
        // EmptyItems instance.
        Uri uri = Uri.EMPTY;
        viewModel.pendingUri = new WrappedObject(uri);
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        viewModel.emailErrors = new WrappedObject(emptyItems);
        viewModel.passwordErrors = new WrappedObject(emptyItems);
        // StateAdapters.asState turns the interactor's sources into states. These two fields
        // therefore follow the interactor instead of holding a value copied here.
        viewModel.accountState = StateAdapters.asState(userManagementInteractor.accountState);
        viewModel.authenticationState = StateAdapters.asState(userManagementInteractor.authenticationState);
        return viewModel;
    }

    /**
     * Builds a new ReminderManager for kind 20 on every call. Three services come through
     * scope.resolve, while the RemoteSyncRepository comes through scope.get. The second argument
     * is ignored.
     */
    private final Object createSyncState(Object first, Object second) {
        DependencyScope scope = (DependencyScope) first;
        ClassReferenceFactory factory = ReflectionHolder.factory;
        ReminderStore reminderStore = (ReminderStore) scope.resolve(null, factory.getOrCreateKotlinClass(ReminderStore.class), null);
        AlarmScheduler alarmScheduler = (AlarmScheduler) scope.resolve(null, factory.getOrCreateKotlinClass(AlarmScheduler.class), null);
        ReminderSettings reminderSettings = (ReminderSettings) scope.resolve(null, factory.getOrCreateKotlinClass(ReminderSettings.class), null);
        RemoteSyncRepository remoteSyncRepository = (RemoteSyncRepository) scope.get(null, factory.getOrCreateKotlinClass(RemoteSyncRepository.class), null);
        ReminderManager reminderManager = new ReminderManager();
        reminderManager.reminderStore = reminderStore;
        reminderManager.alarmScheduler = alarmScheduler;
        reminderManager.reminderSettings = reminderSettings;
        reminderManager.remoteSyncRepository = remoteSyncRepository;
        return reminderManager;
    }

    /**
     * Implements kind 21. The first argument is an Outcome and the second tells how the wait
     * ended. Together they map to a TimeoutResult, an ErrorResult or a ValuesResult. Switching on
     * a null WaitOutcome throws a NullPointerException.
     */
    private final Object mapFetchResult(Object first, Object second) {
        Outcome outcome = (Outcome) first;
        WaitOutcome waitOutcome = (WaitOutcome) second;
        switch (waitOutcome) {
            case TimedOut:
                // A timeout keeps any partial data. A SuccessOutcome whose partialValues are [a,
                // b] becomes TimeoutResult(0) with readings [a, b]. Any other outcome, a failure
                // included, becomes a TimeoutResult built without arguments.
                if (outcome instanceof SuccessOutcome) {
                    List partialValues = ((SuccessOutcome) outcome).partialValues;
                    TimeoutResult timeoutResult = new TimeoutResult(0);
                    timeoutResult.readings = partialValues;
                    return timeoutResult;
                }
                return new TimeoutResult();
            case Finished:
                // When the wait finished, a failure is passed on as an ErrorResult carrying its
                // throwable. A success yields a ValuesResult from its values field, not from
                // partialValues.
                if (outcome instanceof FailureOutcome) {
                    Throwable error = ((FailureOutcome) outcome).error;
                    ErrorResult errorResult = new ErrorResult();
                    errorResult.error = error;
                    return errorResult;
                }
                if (outcome instanceof SuccessOutcome) {
                    List values = ((SuccessOutcome) outcome).values;
                    ValuesResult valuesResult = new ValuesResult();
                    valuesResult.values = values;
                    return valuesResult;
                }
                // A pending outcome after a finished wait is reported the same way as a timeout.
                // outcome must be non-null on this path, because a null reaches equals and throws
                // a NullPointerException.
                if (outcome.equals(PendingOutcome.INSTANCE)) {
                    return new TimeoutResult();
                }
                // Any other Outcome type reaching a finished wait ends in Unreachable.fail().
                Unreachable.fail();
                return null;
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Implements kind 24 by unboxing the first argument and adding one, so 4 gives 5. A null first
     * argument throws a NullPointerException. Integer.MAX_VALUE wraps to Integer.MIN_VALUE. The
     * second argument is ignored.
     */
    private final Object incrementInt(Object first, Object second) {
        int numVisited = (Integer) first;
        return numVisited + 1;
    }

    /**
     * Implements kind 26 by returning the value held by the second argument, which must be a
     * ValueBox. The first argument is ignored.
     */
    private final Object unwrapValue(Object first, Object second) {
        return ((ValueBox) second).value;
    }

    /**
     * Implements kind 27 by turning a FloatPair into a two-element list in start, end order. A
     * pair with start 0.25 and end 0.75 gives [0.25, 0.75]. The first argument is ignored.
     */
    private final Object toFloatList(Object first, Object second) {
        Float[] values = new Float[2];
        FloatPair pair = (FloatPair) second;
        values[0] = pair.start;
        values[1] = pair.end;
        return ListUtils.listOf(values);
    }

    /**
     * Implements kind 28. The first argument is the CalculationScope and the second a
     * DimensionPair. Each side is wrapped with Dimension.of and resolved against the scope in
     * DimensionResolver.DEFAULT_UNIT. The list keeps the order first, then second.
     */
    private final Object toPairList(Object first, Object second) {
        Object[] values = new Object[2];
        CalculationScope scope = (CalculationScope) first;
        DimensionPair pair = (DimensionPair) second;
        Dimension firstDimension = Dimension.of(pair.first);
        DimensionUnit unit = DimensionResolver.DEFAULT_UNIT;
        values[0] = DimensionResolver.resolve(firstDimension, unit, scope);
        values[1] = DimensionResolver.resolve(Dimension.of(pair.second), unit, scope);
        return ListUtils.listOf(values);
    }

    /**
     * Dispatches on kind. Kinds 0 to 13, 18 and 19 are built inline. Kinds 14 to 17 and 20 use the
     * builders above. Kinds 21 to 28 are value mappings, and any other kind reads a font family.
     * Each inline case sits in its own block, so local names such as scope and viewModel can
     * repeat across cases.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Read only in case 9, where it supplies the profiling consent when that feature flag is
        // off. Nothing assigns it, so that field gets null.
        String missingConsent = null;
        switch (kind) {
            case 0:
                {
                    DependencyScope scope = (DependencyScope) first;
                    // The application is taken from the scope because the DateFormatter and
                    // TypeHelper built below need it.
                    Application application = ContextHelper.getApplication(scope);
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    AppPreferenceStore appPreferenceStore = (AppPreferenceStore) scope.resolve(null, factory.getOrCreateKotlinClass(AppPreferenceStore.class), null);
                    BrushSyncManager brushSyncManager = (BrushSyncManager) scope.resolve(null, factory.getOrCreateKotlinClass(BrushSyncManager.class), null);
                    CalendarViewModel calendarViewModel = (CalendarViewModel) scope.resolve(null, factory.getOrCreateKotlinClass(CalendarViewModel.class), null);
                    RefillReminderScheduler refillReminderScheduler = (RefillReminderScheduler) scope.resolve(null, factory.getOrCreateKotlinClass(RefillReminderScheduler.class), null);
                    DateFormatter dateFormatter = (DateFormatter) scope.resolve(null, factory.getOrCreateKotlinClass(DateFormatter.class), null);
                    BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, factory.getOrCreateKotlinClass(BrushAnalytics.class), null);
                    FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null,
                            factory.getOrCreateKotlinClass(FeatureFlagsAndValues.class), null);
                    EventDispatcher eventDispatcher = (EventDispatcher) scope.resolve(null, factory.getOrCreateKotlinClass(EventDispatcher.class), null);
                    UserManagementInteractor userManagementInteractor = (UserManagementInteractor) scope.resolve(null, factory.getOrCreateKotlinClass(UserManagementInteractor.class), null);
                    UpdateTracker updateTracker = (UpdateTracker) scope.resolve(null, factory.getOrCreateKotlinClass(UpdateTracker.class), null);
                    ContentRepository contentRepository = (ContentRepository) scope.resolve(null, factory.getOrCreateKotlinClass(ContentRepository.class), null);
                    ActionMapper actionMapper = (ActionMapper) scope.resolve(null, factory.getOrCreateKotlinClass(ActionMapper.class), null);
                    BrushSyncRepository brushSyncRepository = (BrushSyncRepository) scope.resolve(null, factory.getOrCreateKotlinClass(BrushSyncRepository.class), null);
                    Integer zero = 0;
                    // The charger and brush holders are kept as locals because their current
                    // values are read several times below.
                    ValueHolder charger = brushSyncManager.charger;
                    ValueHolder brush = brushSyncManager.brush;
                    HomeViewModel viewModel = new HomeViewModel();
                    viewModel.appPreferenceStore = appPreferenceStore;
                    viewModel.brushSyncManager = brushSyncManager;
                    viewModel.calendarViewModel = calendarViewModel;
                    viewModel.refillReminderScheduler = refillReminderScheduler;
                    viewModel.analytics = analytics;
                    viewModel.featureFlags = featureFlags;
                    viewModel.eventDispatcher = eventDispatcher;
                    viewModel.userManagementInteractor = userManagementInteractor;
                    viewModel.updateTracker = updateTracker;
                    viewModel.contentRepository = contentRepository;
                    viewModel.actionMapper = actionMapper;
                    viewModel.brushSyncRepository = brushSyncRepository;
                    viewModel.navigator = new Navigator();
                    // A new DateFormatter bound to the application is created for the TypeHelper.
                    // It is a separate instance from the dateFormatter resolved above.
                    DateFormatter formatter = new DateFormatter(application);
                    viewModel.typeHelper = new TypeHelper(application, formatter);
                    // If the calendar has no journey yet, JourneyDefaults.EMPTY is used, so
                    // journeyState never starts out holding null.
                    JourneyHolder journey = (JourneyHolder) calendarViewModel.journeyState.getValue();
                    JourneyHolder currentJourney = journey == null ? JourneyDefaults.EMPTY : journey;
                    viewModel.journeyState = new WrappedObject(currentJourney);
                    Boolean no = Boolean.FALSE;
                    viewModel.refreshing = new WrappedObject(no);
                    // dialogVisible and dialogVisibleState become the same wrapper, starting
                    // false.
                    viewModel.dialogVisible = viewModel.dialogVisibleState = new WrappedObject(no);
                    // The UI state store is created first with an initial HomeUiState, and uiState
                    // exposes it through ReadOnlyState. The update near the end of this case reads
                    // the store's current value, so the store must exist before that call.
                    StateStore uiStateStore = StateFlows.create(new HomeUiState(null, null, null, false, false, null));
                    viewModel.uiStateStore = uiStateStore;
                    viewModel.uiState = new ReadOnlyState(uiStateStore);
                    // The device status is built from the current brush and charger, both
                    // connection checks and the battery level. The battery level is passed as the
                    // boxed value read, without a fallback, and the charging state starts at NONE.
                    // deviceStatus and deviceStatusStore are the same store.
                    Brush currentBrush = (Brush) brush.getValue();
                    Charger currentCharger = (Charger) charger.getValue();
                    boolean brushConnected = brushSyncManager.isBrushConnected();
                    boolean chargerConnected = brushSyncManager.isChargerConnected();
                    Integer batteryLevel = (Integer) brushSyncManager.batteryLevel.getValue();
                    ChargingState chargingState = ChargingState.NONE;
                    viewModel.deviceStatus = viewModel.deviceStatusStore = StateFlows.create(new DeviceStatus(currentBrush, currentCharger, brushConnected, chargerConnected, false, false, 100, chargingState, batteryLevel));
                    // hasBrush and hasCharger come from a second read of each holder and are
                    // stored as plain booleans.
                    viewModel.hasBrush = brush.getValue() != null;
                    viewModel.hasCharger = charger.getValue() != null;
                    // The threshold is read as a Number and unboxed. The preference must hold a
                    // value, because a null throws a NullPointerException here.
                    viewModel.brushHeadLowThreshold = ((Number) appPreferenceStore.brushHeadLowThreshold.getValue()).intValue();
                    // Ten actions are created. HomeAction uses each number from 0 to 6 once, and
                    // HomeClickAction uses each number from 0 to 5 once. Every action gets the
                    // view model as owner before it is stored.
                    HomeAction brushAction = new HomeAction(0);
                    brushAction.owner = viewModel;
                    viewModel.brushAction = brushAction;
                    HomeClickAction chargerAction = new HomeClickAction(4);
                    chargerAction.owner = viewModel;
                    viewModel.chargerAction = chargerAction;
                    HomeAction journeyAction = new HomeAction(5);
                    journeyAction.owner = viewModel;
                    viewModel.journeyAction = journeyAction;
                    HomeClickAction streakAction = new HomeClickAction(5);
                    streakAction.owner = viewModel;
                    viewModel.streakAction = streakAction;
                    HomeAction widgetAction = new HomeAction(6);
                    widgetAction.owner = viewModel;
                    viewModel.widgetAction = widgetAction;
                    HomeClickAction settingsAction = new HomeClickAction(0);
                    settingsAction.owner = viewModel;
                    viewModel.settingsAction = settingsAction;
                    HomeAction reminderAction = new HomeAction(1);
                    reminderAction.owner = viewModel;
                    viewModel.reminderAction = reminderAction;
                    HomeClickAction refillAction = new HomeClickAction(1);
                    refillAction.owner = viewModel;
                    viewModel.refillAction = refillAction;
                    HomeAction profileAction = new HomeAction(2);
                    profileAction.owner = viewModel;
                    viewModel.profileAction = profileAction;
                    HomeClickAction shopAction = new HomeClickAction(2);
                    shopAction.owner = viewModel;
                    viewModel.shopAction = shopAction;
                    // counter and counterState share one wrapper, as do message and messageState.
                    // The message starts without a value and the counter at zero.
                    viewModel.counter = viewModel.counterState = new WrappedObject(zero);
                    viewModel.message = viewModel.messageState = new WrappedObject();
                    viewModel.title = new WrappedObject("");
                    viewModel.badgeCount = new WrappedObject(zero);
                    viewModel.showBadge = new WrappedObject(no);
                    viewModel.showPrompt = new WrappedObject(no);
                    viewModel.promptCount = new WrappedObject(zero);
                    // preview merges four calendar sources through a HomeCombiner owned by the
                    // view model. It is kept in a local as well, for the observe call at the end.
                    ObservableValue widgetState = calendarViewModel.widgetState;
                    ObservableValue streakState = calendarViewModel.streakState;
                    ObservableValue targetCount = calendarViewModel.targetCount;
                    ReadableValue journeyState = calendarViewModel.journeyState;
                    HomeCombiner combiner = new HomeCombiner(0);
                    combiner.owner = viewModel;
                    QuadCombinedValue preview = viewModel.preview = new QuadCombinedValue(widgetState, streakState, targetCount, journeyState, combiner);
                    // The pairing events and pairing state come straight from the sync manager and
                    // are passed to a CombinedValue with their own combiner.
                    ObservableValue pairingEvents = brushSyncManager.pairingEvents;
                    WrappedObject pairingState = brushSyncManager.pairingState;
                    PairingCombiner pairingCombiner = new PairingCombiner(29);
                    new CombinedValue(pairingEvents, pairingState, pairingCombiner);
                    HomeAction pairingAction = new HomeAction(3);
                    pairingAction.owner = viewModel;
                    viewModel.pairingAction = pairingAction;
                    viewModel.showPairing = new WrappedObject(no);
                    viewModel.showTips = new WrappedObject(no);
                    HomeClickAction tipsAction = new HomeClickAction(3);
                    tipsAction.owner = viewModel;
                    viewModel.tipsAction = tipsAction;
                    HomeAction pairingDismissAction = new HomeAction(4);
                    pairingDismissAction.owner = viewModel;
                    viewModel.pairingDismissAction = pairingDismissAction;
                    // The UI state is updated once, from the store's current value, with the DTC
                    // link flag passed in two positions. The flag is queried twice, once for each
                    // position.
                    viewModel.updateUiState(HomeUiState.copy((HomeUiState) uiStateStore.getValue(), null, null, null, featureFlags.isDTCLinkAvailable(),
                            featureFlags.isDTCLinkAvailable(), null, 39));
                    // The observer is registered after every action and state field has been
                    // assigned. A callback delivered during registration therefore finds the view
                    // model complete.
                    preview.observe(pairingAction);
                    return viewModel;
                }
            case 1:
                {
                    // Kind 1 builds a new SessionReceiver from three resolved services. The second
                    // argument is ignored.
                    DependencyScope scope = (DependencyScope) first;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    SessionObserver sessionObserver = (SessionObserver) scope.resolve(null, factory.getOrCreateKotlinClass(SessionObserver.class), null);
                    NotificationApi notificationApi = (NotificationApi) scope.resolve(null, factory.getOrCreateKotlinClass(NotificationApi.class), null);
                    BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, factory.getOrCreateKotlinClass(BrushAnalytics.class), null);
                    SessionReceiver receiver = new SessionReceiver();
                    receiver.sessionObserver = sessionObserver;
                    receiver.notificationApi = notificationApi;
                    receiver.analytics = analytics;
                    return receiver;
                }
            case 2:
                {
                    // Kind 2 builds a new SettingsStore holding the consent repository and the
                    // feature flags.
                    DependencyScope scope = (DependencyScope) first;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    ConsentRepository consentRepository = (ConsentRepository) scope.resolve(null, factory.getOrCreateKotlinClass(ConsentRepository.class), null);
                    FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null,
                            factory.getOrCreateKotlinClass(FeatureFlagsAndValues.class), null);
                    SettingsStore settingsStore = new SettingsStore();
                    settingsStore.consentRepository = consentRepository;
                    settingsStore.featureFlags = featureFlags;
                    return settingsStore;
                }
            case 3:
                {
                    // Kind 3 builds a new FeatureFlagsViewModel from the journey repository and
                    // the feature flags.
                    DependencyScope scope = (DependencyScope) first;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    JourneyRepository journeyRepository = (JourneyRepository) scope.resolve(null, factory.getOrCreateKotlinClass(JourneyRepository.class), null);
                    FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null,
                            factory.getOrCreateKotlinClass(FeatureFlagsAndValues.class), null);
                    FeatureFlagsViewModel viewModel = new FeatureFlagsViewModel();
                    viewModel.journeyRepository = journeyRepository;
                    viewModel.featureFlags = featureFlags;
                    return viewModel;
                }
            case 4:
                {
                    // Kind 4 builds a new JourneyRepository on each call from the preference
                    // store, session sync manager and coverage sync holder.
                    DependencyScope scope = (DependencyScope) first;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    AppPreferenceStore appPreferenceStore = (AppPreferenceStore) scope.resolve(null, factory.getOrCreateKotlinClass(AppPreferenceStore.class), null);
                    SessionSyncManager sessionSyncManager = (SessionSyncManager) scope.resolve(null, factory.getOrCreateKotlinClass(SessionSyncManager.class), null);
                    CoverageSyncHolder coverageSyncHolder = (CoverageSyncHolder) scope.resolve(null, factory.getOrCreateKotlinClass(CoverageSyncHolder.class), null);
                    JourneyRepository journeyRepository = new JourneyRepository();
                    journeyRepository.appPreferenceStore = appPreferenceStore;
                    journeyRepository.sessionSyncManager = sessionSyncManager;
                    journeyRepository.coverageSyncHolder = coverageSyncHolder;
                    return journeyRepository;
                }
            case 5:
                {
                    // Kind 5 builds the live brushing view model. Its collaborators are resolved
                    // first. Per-session trackers then start empty, mode-dependent settings are
                    // derived from the stored brushing mode, and twelve owned actions are created.
                    // Startup work is launched in the view model's own scope.
                    DependencyScope scope = (DependencyScope) first;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    BrushSyncManager brushSyncManager = (BrushSyncManager) scope.resolve(null, factory.getOrCreateKotlinClass(BrushSyncManager.class), null);
                    SessionRepository sessionRepository = (SessionRepository) scope.resolve(null, factory.getOrCreateKotlinClass(SessionRepository.class), null);
                    CalendarViewModel calendarViewModel = (CalendarViewModel) scope.resolve(null, factory.getOrCreateKotlinClass(CalendarViewModel.class), null);
                    BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, factory.getOrCreateKotlinClass(BrushAnalytics.class), null);
                    BrushingSnapshotHolder snapshotHolder = (BrushingSnapshotHolder) scope.resolve(null, factory.getOrCreateKotlinClass(BrushingSnapshotHolder.class), null);
                    AppPreferenceStore appPreferenceStore = (AppPreferenceStore) scope.resolve(null, factory.getOrCreateKotlinClass(AppPreferenceStore.class), null);
                    AuthService authService = (AuthService) scope.resolve(null, factory.getOrCreateKotlinClass(AuthService.class), null);
                    EmbraceAnalyticsReporter reporter = (EmbraceAnalyticsReporter) scope.resolve(null, factory.getOrCreateKotlinClass(EmbraceAnalyticsReporter.class), null);
                    ChallengeManager manager = (ChallengeManager) scope.resolve(null, factory.getOrCreateKotlinClass(ChallengeManager.class), null);
                    ChallengeDataProgressTracker tracker = (ChallengeDataProgressTracker) scope.resolve(null,
                            factory.getOrCreateKotlinClass(ChallengeDataProgressTracker.class), null);
                    StateSyncer stateSyncer = (StateSyncer) scope.resolve(null, factory.getOrCreateKotlinClass(StateSyncer.class), null);
                    UserManagementInteractor userManagementInteractor = (UserManagementInteractor) scope.resolve(null, factory.getOrCreateKotlinClass(UserManagementInteractor.class), null);
                    // The clock uses the system default zone. The start time below uses UTC, but
                    // epoch milliseconds are the same instant in either zone.
                    Clock clock = Clock.systemDefaultZone();
                    TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    SharedDefaults mainDispatcher = SharedDefaults.MAIN;
                    DrawBorder border = new DrawBorder();
                    ZoneSettings defaultZones = ZoneSettings.DEFAULT;
                    LiveBrushingViewModel viewModel = new LiveBrushingViewModel();
                    viewModel.brushSyncManager = brushSyncManager;
                    viewModel.sessionRepository = sessionRepository;
                    viewModel.calendarViewModel = calendarViewModel;
                    viewModel.analytics = analytics;
                    viewModel.snapshotHolder = snapshotHolder;
                    viewModel.appPreferenceStore = appPreferenceStore;
                    viewModel.authService = authService;
                    viewModel.reporter = reporter;
                    viewModel.clock = clock;
                    viewModel.mainDispatcher = mainDispatcher;
                    viewModel.challengeManager = manager;
                    viewModel.border = border;
                    viewModel.zoneSettings = defaultZones;
                    viewModel.progressTracker = tracker;
                    viewModel.stateSyncer = stateSyncer;
                    viewModel.userManagementInteractor = userManagementInteractor;
                    viewModel.startTimeMillis = ZonedDateTime.now(ZoneOffset.UTC).toInstant().toEpochMilli();
                    // Time per mouth zone, quadrant and pressure mode is kept in EnumMaps that
                    // start empty.
                    viewModel.zoneTimes = new EnumMap<>(MouthZone.class);
                    viewModel.quadrantTimes = new EnumMap<>(MouthQuadrant.class);
                    viewModel.pressureTimes = new EnumMap<>(PressureMode.class);
                    // The connection starts as DISCONNECTED. connectionState and
                    // connectionStateValue are one wrapper.
                    BrushConnectionState disconnected = BrushConnectionState.DISCONNECTED;
                    viewModel.connectionState = viewModel.connectionStateValue = new WrappedObject(disconnected);
                    // lastIndex starts at -1, below any zero-based index, so the first real index
                    // is always greater.
                    viewModel.lastIndex = -1;
                    viewModel.sessionData = new HashMap<>();
                    viewModel.visitedZones = new HashSet<>();
                    viewModel.pendingSession = new WrappedObject(null);
                    viewModel.pressureMode = PressureMode.OFF;
                    // The timeout is 300000 milliseconds, which is 300 seconds or five minutes.
                    viewModel.timeoutMillis = 300000L;
                    Boolean no = Boolean.FALSE;
                    viewModel.isPaused = new WrappedObject(no);
                    viewModel.navigator = new Navigator();
                    viewModel.finished = viewModel.finishedState = new WrappedObject(no);
                    Object currentBrush = brushSyncManager.brush.getValue();
                    viewModel.brush = viewModel.brushValue = new WrappedObject(currentBrush);
                    viewModel.pressure = viewModel.pressureState = new WrappedObject(no);
                    viewModel.overpressure = viewModel.overpressureState = new WrappedObject(no);
                    // The manager's target time is scaled by 100; a target of 120 gives 12000. The
                    // value is cast to Number and unboxed, so a null throws a
                    // NullPointerException.
                    viewModel.targetTime = ((Number) brushSyncManager.targetTime.getValue()).intValue() * 100;
                    Integer thirty = 30;
                    // remainingSeconds and remainingSecondsState share one wrapper starting at 30.
                    viewModel.remainingSeconds = viewModel.remainingSecondsState = new WrappedObject(thirty);
                    viewModel.brushMode = BrushMode.UNKNOWN;
                    UUID serviceUuid = codes.alchemy.oralb.blesdk.data.characteristic.model.CharacteristicUuids.PRIMARY;
                    // Each view model gets a new session id from SessionIds.create().
                    viewModel.sessionId = SessionIds.create();
                    // Zone and quadrant start out of the mouth. createZoneState() is called only
                    // after currentZone is assigned.
                    viewModel.currentZone = MouthZone.OUT_OF_MOUTH;
                    viewModel.zoneState = viewModel.zoneStateStore = StateFlows.create(viewModel.createZoneState());
                    viewModel.currentQuadrant = MouthQuadrant.OUT_OF_MOUTH;
                    viewModel.showCoaching = new WrappedObject(no);
                    viewModel.showSummary = new WrappedObject(no);
                    LiveBrushingAction startAction = new LiveBrushingAction(0);
                    startAction.owner = viewModel;
                    viewModel.startAction = startAction;
                    LiveBrushingAction pauseAction = new LiveBrushingAction(3);
                    pauseAction.owner = viewModel;
                    viewModel.pauseAction = pauseAction;
                    LiveBrushingClickAction resumeAction = new LiveBrushingClickAction(4);
                    resumeAction.owner = viewModel;
                    viewModel.resumeAction = resumeAction;
                    // The brushing mode is resolved from the preference store into one wrapper,
                    // stored under both brushingModeState and brushingModeValue. modeLabel is a
                    // mapping of that wrapper through StateMapper(29).
                    BrushingMode mode = BrushingModes.resolve(appPreferenceStore);
                    WrappedObject modeState = new WrappedObject(mode);
                    viewModel.brushingModeState = modeState;
                    viewModel.brushingModeValue = modeState;
                    viewModel.modeLabel = ValueMaps.map(modeState, new StateMapper(29));
                    // brushingMode() is first called here, after both mode wrappers are set.
                    // isGuided is true when the mode is a GuidedMode.
                    Boolean guided = viewModel.brushingMode() instanceof GuidedMode;
                    viewModel.isGuided = new WrappedObject(guided);
                    // The zone configuration is chosen by whether the mode is enabled. The zone
                    // map and zone durations are both derived from that same configuration, so
                    // they stay consistent with each other.
                    Map zoneMap = (viewModel.zoneConfig = ZoneSettings.forGuidance(viewModel.brushingMode().isEnabled())).zoneMap();
                    viewModel.zoneMap = new WrappedObject(zoneMap);
                    HashMap zoneDurations = viewModel.zoneConfig.zoneDurations();
                    viewModel.zoneDurations = new WrappedObject(zoneDurations);
                    Integer zero = 0;
                    viewModel.step = viewModel.stepState = new WrappedObject(zero);
                    LiveBrushingClickAction stopAction = new LiveBrushingClickAction(5);
                    stopAction.owner = viewModel;
                    viewModel.stopAction = stopAction;
                    LiveBrushingAction finishAction = new LiveBrushingAction(4);
                    finishAction.owner = viewModel;
                    viewModel.finishAction = finishAction;
                    LiveBrushingClickAction cancelAction = new LiveBrushingClickAction(6);
                    cancelAction.owner = viewModel;
                    viewModel.cancelAction = cancelAction;
                    LiveBrushingClickAction retryAction = new LiveBrushingClickAction(0);
                    retryAction.owner = viewModel;
                    viewModel.retryAction = retryAction;
                    LiveBrushingAction skipAction = new LiveBrushingAction(1);
                    skipAction.owner = viewModel;
                    viewModel.skipAction = skipAction;
                    LiveBrushingClickAction helpAction = new LiveBrushingClickAction(1);
                    helpAction.owner = viewModel;
                    viewModel.helpAction = helpAction;
                    LiveBrushingClickAction closeAction = new LiveBrushingClickAction(2);
                    closeAction.owner = viewModel;
                    viewModel.closeAction = closeAction;
                    LiveBrushingAction coachingAction = new LiveBrushingAction(2);
                    coachingAction.owner = viewModel;
                    viewModel.coachingAction = coachingAction;
                    LiveBrushingClickAction summaryAction = new LiveBrushingClickAction(3);
                    summaryAction.owner = viewModel;
                    viewModel.summaryAction = summaryAction;
                    // The listener and callback receive the view model directly in their
                    // constructors, rather than through an owner field.
                    viewModel.listener = new LiveBrushingListener(viewModel);
                    viewModel.callback = new LiveBrushingCallback(viewModel);
                    // The StartupTask is launched in the coroutine scope tied to this view model.
                    CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new StartupTask(viewModel, null, 7), 3);
                    viewModel.syncStatus = SyncStatus.IDLE;
                    Object modelId = brushSyncManager.modelInfo.modelId.getValue();
                    viewModel.modelId = viewModel.modelIdState = new WrappedObject(modelId);
                    // Zones are shown when the mode is guided or supported, and also enabled. A
                    // guided mode that is not enabled gives false. A supported, enabled, unguided
                    // mode gives true.
                    viewModel.showZones = (viewModel.brushingMode() instanceof GuidedMode || viewModel.brushingMode().isSupported()) && viewModel.brushingMode().isEnabled();
                    return viewModel;
                }
            case 6:
                {
                    // Kind 6 builds the survey view model. All four answers start as UNANSWERED,
                    // sharing one enum constant. The page index starts at zero.
                    DependencyScope scope = (DependencyScope) first;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    BrushSyncRepository brushSyncRepository = (BrushSyncRepository) scope.resolve(null, factory.getOrCreateKotlinClass(BrushSyncRepository.class), null);
                    AppPreferenceStore appPreferenceStore = (AppPreferenceStore) scope.resolve(null, factory.getOrCreateKotlinClass(AppPreferenceStore.class), null);
                    CalendarViewModel calendarViewModel = (CalendarViewModel) scope.resolve(null, factory.getOrCreateKotlinClass(CalendarViewModel.class), null);
                    PageRequestHandler pageRequestHandler = (PageRequestHandler) scope.resolve(null, factory.getOrCreateKotlinClass(PageRequestHandler.class), null);
                    BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, factory.getOrCreateKotlinClass(BrushAnalytics.class), null);
                    SurveyViewModel viewModel = new SurveyViewModel();
                    viewModel.brushSyncRepository = brushSyncRepository;
                    viewModel.appPreferenceStore = appPreferenceStore;
                    viewModel.calendarViewModel = calendarViewModel;
                    viewModel.pageRequestHandler = pageRequestHandler;
                    viewModel.analytics = analytics;
                    viewModel.navigator = new Navigator();
                    Boolean no = Boolean.FALSE;
                    viewModel.submitting = new WrappedObject(no);
                    AnswerState unanswered = AnswerState.UNANSWERED;
                    viewModel.firstAnswer = new WrappedObject(unanswered);
                    viewModel.secondAnswer = new WrappedObject(unanswered);
                    viewModel.thirdAnswer = new WrappedObject(unanswered);
                    viewModel.fourthAnswer = new WrappedObject(unanswered);
                    Integer zero = 0;
                    viewModel.pageIndex = new WrappedObject(zero);
                    viewModel.completed = new WrappedObject(no);
                    SharedClickAction nextAction = new SharedClickAction(23);
                    nextAction.owner = viewModel;
                    viewModel.nextAction = nextAction;
                    SharedTapAction answerAction = new SharedTapAction(16);
                    answerAction.owner = viewModel;
                    viewModel.answerAction = answerAction;
                    Brush brush = (Brush) brushSyncRepository.brush.getValue();
                    // The pages are requested once, at creation, for the brush the repository
                    // holds at that moment. A later brush change does not re-request them.
                    viewModel.pages = pageRequestHandler.request(new PageRequest(null, null, null, null, 12), brush);
                    viewModel.topic = SurveyTopic.COVERAGE;
                    return viewModel;
                }
            case 7:
                {
                    // Kind 7 builds the coverage view model. The selected session starts as a
                    // wrapper holding null.
                    DependencyScope scope = (DependencyScope) first;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    CoverageSyncHolder coverageSyncHolder = (CoverageSyncHolder) scope.resolve(null, factory.getOrCreateKotlinClass(CoverageSyncHolder.class), null);
                    BrushSyncManager brushSyncManager = (BrushSyncManager) scope.resolve(null, factory.getOrCreateKotlinClass(BrushSyncManager.class), null);
                    BrushingSnapshotHolder snapshotHolder = (BrushingSnapshotHolder) scope.resolve(null, factory.getOrCreateKotlinClass(BrushingSnapshotHolder.class), null);
                    CoverageViewModel viewModel = new CoverageViewModel();
                    viewModel.coverageSyncHolder = coverageSyncHolder;
                    viewModel.snapshotHolder = snapshotHolder;
                    viewModel.selectedSession = new WrappedObject(null);
                    viewModel.navigator = new Navigator();
                    return viewModel;
                }
            case 8:
                {
                    // Kind 8 builds the name edit view model. First and last name start empty.
                    // formValid is a mediator fed by both name wrappers, each through an observer
                    // that holds the mediator and the view model, wrapped in an ObserverAdapter.
                    DependencyScope scope = (DependencyScope) first;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    AppPreferenceStore appPreferenceStore = (AppPreferenceStore) scope.resolve(null, factory.getOrCreateKotlinClass(AppPreferenceStore.class), null);
                    UserManagementInteractor userManagementInteractor = (UserManagementInteractor) scope.resolve(null, factory.getOrCreateKotlinClass(UserManagementInteractor.class), null);
                    TypeResolver typeResolver = (TypeResolver) scope.resolve(null, factory.getOrCreateKotlinClass(TypeResolver.class), null);
                    EmbraceAnalyticsReporter reporter = (EmbraceAnalyticsReporter) scope.resolve(null, factory.getOrCreateKotlinClass(EmbraceAnalyticsReporter.class), null);
                    TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    SharedDefaults mainDispatcher = SharedDefaults.MAIN;
                    NameEditViewModel viewModel = new NameEditViewModel();
                    viewModel.appPreferenceStore = appPreferenceStore;
                    viewModel.userManagementInteractor = userManagementInteractor;
                    viewModel.reporter = reporter;
                    viewModel.mainDispatcher = mainDispatcher;
                    WrappedObject firstName = viewModel.firstName = new WrappedObject("");
                    WrappedObject lastName = viewModel.lastName = new WrappedObject("");
                    Boolean yes = Boolean.TRUE;
                    new WrappedObject(yes);
                    new WrappedObject(yes);
                    Boolean no = Boolean.FALSE;
                    viewModel.saving = new WrappedObject(no);
                    // The title is a fixed string resource id, stored boxed in a wrapper.
                    Integer titleRes = 2132018685;
                    viewModel.titleRes = new WrappedObject(titleRes);
                    viewModel.showError = new WrappedObject(no);
                    new WrappedObject(no);
                    // Each source registered with addSource gets its own observer and adapter. A
                    // change to either name reaches formValid through its observer.
                    MediatorValue formValid = new MediatorValue();
                    PairObserver firstNameObserver = new PairObserver(25);
                    firstNameObserver.mediator = formValid;
                    firstNameObserver.owner = viewModel;
                    ObserverAdapter firstNameAdapter = new ObserverAdapter(5);
                    firstNameAdapter.callback = firstNameObserver;
                    formValid.addSource(firstName, firstNameAdapter);
                    PairCallback lastNameObserver = new PairCallback(22);
                    lastNameObserver.mediator = formValid;
                    lastNameObserver.owner = viewModel;
                    ObserverAdapter lastNameAdapter = new ObserverAdapter(5);
                    lastNameAdapter.callback = lastNameObserver;
                    formValid.addSource(lastName, lastNameAdapter);
                    viewModel.formValid = formValid;
                    viewModel.navigator = new Navigator();
                    viewModel.saved = new WrappedObject(no);
                    SaveAction saveAction = new SaveAction(11);
                    saveAction.owner = viewModel;
                    viewModel.saveAction = saveAction;
                    return viewModel;
                }
            case 9:
                {
                    // Kind 9 builds the registration view model. Form fields start empty and flags
                    // start false, except canSubmit, which starts true. Consent values depend on
                    // feature flags. Two mediators are fed by form sources: formValid and
                    // confirmValid.
                    DependencyScope scope = (DependencyScope) first;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, factory.getOrCreateKotlinClass(BrushAnalytics.class), null);
                    AppPreferenceStore appPreferenceStore = (AppPreferenceStore) scope.resolve(null, factory.getOrCreateKotlinClass(AppPreferenceStore.class), null);
                    FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null,
                            factory.getOrCreateKotlinClass(FeatureFlagsAndValues.class), null);
                    TypeResolver typeResolver = (TypeResolver) scope.resolve(null, factory.getOrCreateKotlinClass(TypeResolver.class), null);
                    ConsentRepository consentRepository = (ConsentRepository) scope.resolve(null, factory.getOrCreateKotlinClass(ConsentRepository.class), null);
                    UserManagementInteractor userManagementInteractor = (UserManagementInteractor) scope.resolve(null, factory.getOrCreateKotlinClass(UserManagementInteractor.class), null);
                    EmbraceAnalyticsReporter reporter = (EmbraceAnalyticsReporter) scope.resolve(null, factory.getOrCreateKotlinClass(EmbraceAnalyticsReporter.class), null);
                    RegistrationViewModel viewModel = new RegistrationViewModel();
                    viewModel.analytics = analytics;
                    viewModel.appPreferenceStore = appPreferenceStore;
                    viewModel.featureFlags = featureFlags;
                    viewModel.consentRepository = consentRepository;
                    viewModel.userManagementInteractor = userManagementInteractor;
                    viewModel.reporter = reporter;
                    WrappedObject email = viewModel.email = new WrappedObject("");
                    WrappedObject password = viewModel.password = new WrappedObject("");
                    FormNavigator form = new FormNavigator();
                    viewModel.form = form;
                    WrappedObject confirmation = viewModel.confirmation = new WrappedObject("");
                    Boolean no = Boolean.FALSE;
                    viewModel.emailError = new WrappedObject(no);
                    viewModel.passwordError = new WrappedObject(no);
                    viewModel.termsError = new WrappedObject(no);
                    viewModel.loading = new WrappedObject(no);
                    viewModel.termsAccepted = new WrappedObject(no);
                    viewModel.privacyAccepted = new WrappedObject(no);
                    viewModel.error = new WrappedObject(null);
                    viewModel.showPassword = new WrappedObject(no);
                    Boolean yes = Boolean.TRUE;
                    viewModel.canSubmit = new WrappedObject(yes);
                    viewModel.submitted = new WrappedObject(no);
                    viewModel.marketingChecked = new WrappedObject(no);
                    viewModel.profilingChecked = new WrappedObject(no);
                    viewModel.country = new WrappedObject("");
                    Integer titleRes = 2132020072;
                    viewModel.titleRes = new WrappedObject(titleRes);
                    // Consent is needed when the preference store reports that none has been
                    // given.
                    Boolean needsConsent = !appPreferenceStore.consentGiven;
                    viewModel.needsConsent = new WrappedObject(needsConsent);
                    new WrappedObject(no);
                    // When email marketing is enabled, its choice starts false and a consent entry
                    // is fetched. When it is disabled, both stay null, so null marks the feature
                    // as off.
                    boolean emailMarketingEnabled = featureFlags.isEmailMarketingEnabled();
                    viewModel.emailMarketingEnabled = emailMarketingEnabled;
                    viewModel.emailMarketingChoice = emailMarketingEnabled ? no : null;
                    // Profiling works the same way: the choice starts false and consent is fetched
                    // only when enabled. Otherwise both are null, the consent through
                    // missingConsent.
                    boolean profilingConsentEnabled = featureFlags.isProfilingConsentEnabled();
                    viewModel.profilingConsentEnabled = profilingConsentEnabled;
                    viewModel.profilingChoice = profilingConsentEnabled ? no : null;
                    viewModel.termsConsent = consentRepository.termsConsent();
                    viewModel.emailConsent = emailMarketingEnabled ? consentRepository.emailConsent() : null;
                    viewModel.profilingConsent = profilingConsentEnabled ? consentRepository.profilingConsent() : missingConsent;
                    // agreed and agreedState are one wrapper, so the mediator below and any reader
                    // of either name share a single value.
                    WrappedObject agreed = new WrappedObject(no);
                    viewModel.agreedState = agreed;
                    viewModel.agreed = agreed;
                    // formValid is fed by four sources: the form events, email, password and
                    // agreement. Each goes through its own observer with the mediator and the view
                    // model, wrapped in an ObserverAdapter.
                    MediatorValue formValid = new MediatorValue();
                    WrappedObject formEvents = form.events;
                    FormObserver eventsObserver = new FormObserver(0);
                    eventsObserver.mediator = formValid;
                    eventsObserver.owner = viewModel;
                    ObserverAdapter eventsAdapter = new ObserverAdapter(8);
                    eventsAdapter.callback = eventsObserver;
                    formValid.addSource(formEvents, eventsAdapter);
                    FormFieldObserver emailObserver = new FormFieldObserver(0);
                    emailObserver.mediator = formValid;
                    emailObserver.owner = viewModel;
                    ObserverAdapter emailAdapter = new ObserverAdapter(8);
                    emailAdapter.callback = emailObserver;
                    formValid.addSource(email, emailAdapter);
                    FormObserver passwordObserver = new FormObserver(1);
                    passwordObserver.mediator = formValid;
                    passwordObserver.owner = viewModel;
                    ObserverAdapter passwordAdapter = new ObserverAdapter(8);
                    passwordAdapter.callback = passwordObserver;
                    formValid.addSource(password, passwordAdapter);
                    FormFieldObserver agreedObserver = new FormFieldObserver(1);
                    agreedObserver.mediator = formValid;
                    agreedObserver.owner = viewModel;
                    ObserverAdapter agreedAdapter = new ObserverAdapter(8);
                    agreedAdapter.callback = agreedObserver;
                    formValid.addSource(agreed, agreedAdapter);
                    viewModel.formValid = formValid;
                    // confirmValid is fed separately, by the form's navigator and the confirmation
                    // field.
                    MediatorValue confirmValid = new MediatorValue();
                    Navigator formNavigator = form.navigator;
                    FormObserver navigatorObserver = new FormObserver(2);
                    navigatorObserver.mediator = confirmValid;
                    navigatorObserver.owner = viewModel;
                    ObserverAdapter navigatorAdapter = new ObserverAdapter(8);
                    navigatorAdapter.callback = navigatorObserver;
                    confirmValid.addSource(formNavigator, navigatorAdapter);
                    FormFieldObserver confirmationObserver = new FormFieldObserver(2);
                    confirmationObserver.mediator = confirmValid;
                    confirmationObserver.owner = viewModel;
                    ObserverAdapter confirmationAdapter = new ObserverAdapter(8);
                    confirmationAdapter.callback = confirmationObserver;
                    confirmValid.addSource(confirmation, confirmationAdapter);
                    viewModel.confirmValid = confirmValid;
                    // The submit button pairs a fixed label resource with a SubmitButtonAction
                    // owned by the view model.
                    SubmitButtonAction submitAction = new SubmitButtonAction(29);
                    submitAction.owner = viewModel;
                    ButtonConfig submitButton = new ButtonConfig();
                    submitButton.labelRes = 2132019617;
                    submitButton.onClick = submitAction;
                    viewModel.submitButton = submitButton;
                    viewModel.validationRule = new ValidationRule(3);
                    viewModel.inputFilters = new InputFilterSet(17);
                    return viewModel;
                }
            case 10:
                {
                    // Kind 10 builds the onboarding view model. showIntro and showConsent are both
                    // the negation of hasCompleted(), which is called only after onboardingState
                    // has been assigned.
                    DependencyScope scope = (DependencyScope) first;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    BrushSyncManager brushSyncManager = (BrushSyncManager) scope.resolve(null, factory.getOrCreateKotlinClass(BrushSyncManager.class), null);
                    BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, factory.getOrCreateKotlinClass(BrushAnalytics.class), null);
                    AppPreferenceStore appPreferenceStore = (AppPreferenceStore) scope.resolve(null, factory.getOrCreateKotlinClass(AppPreferenceStore.class), null);
                    ConsentRepository consentRepository = (ConsentRepository) scope.resolve(null, factory.getOrCreateKotlinClass(ConsentRepository.class), null);
                    TypeResolver typeResolver = (TypeResolver) scope.resolve(null, factory.getOrCreateKotlinClass(TypeResolver.class), null);
                    EmbraceAnalyticsReporter reporter = (EmbraceAnalyticsReporter) scope.resolve(null, factory.getOrCreateKotlinClass(EmbraceAnalyticsReporter.class), null);
                    OnboardingViewModel viewModel = new OnboardingViewModel();
                    viewModel.brushSyncManager = brushSyncManager;
                    viewModel.analytics = analytics;
                    viewModel.appPreferenceStore = appPreferenceStore;
                    viewModel.consentRepository = consentRepository;
                    viewModel.typeResolver = typeResolver;
                    viewModel.reporter = reporter;
                    viewModel.inputFilters = new InputFilterSet(20);
                    viewModel.termsConsent = consentRepository.termsConsent();
                    viewModel.onboardingState = appPreferenceStore.onboardingState;
                    viewModel.showIntro = !viewModel.hasCompleted();
                    viewModel.showConsent = !viewModel.hasCompleted();
                    // Two OnboardingActions (0 and 1) and one SharedAction are created, each with
                    // the view model as owner.
                    OnboardingAction nextAction = new OnboardingAction(0);
                    nextAction.owner = viewModel;
                    viewModel.nextAction = nextAction;
                    SharedAction skipAction = new SharedAction(25);
                    skipAction.owner = viewModel;
                    viewModel.skipAction = skipAction;
                    OnboardingAction backAction = new OnboardingAction(1);
                    backAction.owner = viewModel;
                    viewModel.backAction = backAction;
                    return viewModel;
                }
            case 11:
                {
                    // Kind 11 builds a new EventMapper holding the head state holder and the
                    // reporter.
                    DependencyScope scope = (DependencyScope) first;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    BrushHeadStateHolder stateHolder = (BrushHeadStateHolder) scope.resolve(null, factory.getOrCreateKotlinClass(BrushHeadStateHolder.class), null);
                    EmbraceAnalyticsReporter reporter = (EmbraceAnalyticsReporter) scope.resolve(null, factory.getOrCreateKotlinClass(EmbraceAnalyticsReporter.class), null);
                    EventMapper eventMapper = new EventMapper();
                    eventMapper.stateHolder = stateHolder;
                    eventMapper.reporter = reporter;
                    return eventMapper;
                }
            case 12:
                {
                    // Kind 12 returns a new SyncStatus(0) on each call.
                    DependencyScope scope = (DependencyScope) first;
                    Object sharedStatus = SyncStatus.sharedInstance;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    RefillReminderScheduler refillReminderScheduler = (RefillReminderScheduler) scope.resolve(null, factory.getOrCreateKotlinClass(RefillReminderScheduler.class), null);
                    AppPreferenceStore appPreferenceStore = (AppPreferenceStore) scope.resolve(null, factory.getOrCreateKotlinClass(AppPreferenceStore.class), null);
                    return new SyncStatus(0);
                }
            case 13:
                {
                    // Kind 13 builds the journey view model. Journey-dependent values are read
                    // from the snapshot holder's journey source at creation, with fallbacks to
                    // selectedJourney and fixed defaults. challengeState merges that source with
                    // the power habits challenge.
                    DependencyScope scope = (DependencyScope) first;
                    ClassReferenceFactory factory = ReflectionHolder.factory;
                    BrushingSnapshotHolder snapshotHolder = (BrushingSnapshotHolder) scope.resolve(null, factory.getOrCreateKotlinClass(BrushingSnapshotHolder.class), null);
                    BrushSyncManager brushSyncManager = (BrushSyncManager) scope.resolve(null, factory.getOrCreateKotlinClass(BrushSyncManager.class), null);
                    BrushAnalytics analytics = (BrushAnalytics) scope.resolve(null, factory.getOrCreateKotlinClass(BrushAnalytics.class), null);
                    UpdateTracker updateTracker = (UpdateTracker) scope.resolve(null, factory.getOrCreateKotlinClass(UpdateTracker.class), null);
                    DateFormatter dateFormatter = (DateFormatter) scope.resolve(null, factory.getOrCreateKotlinClass(DateFormatter.class), null);
                    ChallengeManager manager = (ChallengeManager) scope.resolve(null, factory.getOrCreateKotlinClass(ChallengeManager.class), null);
                    ChallengeNotificationCanceller challengeNotificationCanceller = (ChallengeNotificationCanceller) scope.resolve(null, factory.getOrCreateKotlinClass(ChallengeNotificationCanceller.class), null);
                    FeatureFlagsAndValues featureFlags = (FeatureFlagsAndValues) scope.resolve(null,
                            factory.getOrCreateKotlinClass(FeatureFlagsAndValues.class), null);
                    JourneyViewModel viewModel = new JourneyViewModel();
                    viewModel.snapshotHolder = snapshotHolder;
                    viewModel.brushSyncManager = brushSyncManager;
                    viewModel.analytics = analytics;
                    viewModel.updateTracker = updateTracker;
                    viewModel.dateFormatter = dateFormatter;
                    viewModel.challengeNotificationCanceller = challengeNotificationCanceller;
                    ObservableValue journeySource = snapshotHolder.journey;
                    viewModel.journey = journeySource;
                    ValueHolder powerHabitsChallenge = manager.getPowerHabitsChallenge();
                    ChallengeCombiner challengeCombiner = new ChallengeCombiner(3);
                    viewModel.challengeState = new CombinedValue(journeySource, powerHabitsChallenge, challengeCombiner);
                    viewModel.journeyTitle = ValueMaps.map(journeySource, new StateMapper(17));
                    Boolean no = Boolean.FALSE;
                    viewModel.loading = new WrappedObject(no);
                    // The routine text prefers selectedJourney, then the current journey, then a
                    // fixed string resource. With neither journey present, the fixed id 2132018268
                    // is used.
                    Journey selectedJourney = viewModel.selectedJourney;
                    int routineTextResId;
                    if (selectedJourney != null) {
                        routineTextResId = selectedJourney.getRoutineTextResId();
                    } else {
                        Journey currentJourney = (Journey) journeySource.getValue();
                        routineTextResId = currentJourney != null ? currentJourney.getRoutineTextResId() : 2132018268;
                    }
                    Integer routineText = routineTextResId;
                    viewModel.routineText = viewModel.routineTextState = new WrappedObject(routineText);
                    Boolean showSteps = viewModel.shouldShowSteps();
                    viewModel.showSteps = viewModel.showStepsState = new WrappedObject(showSteps);
                    Boolean showTips = viewModel.shouldShowTips();
                    viewModel.showTips = new WrappedObject(showTips);
                    Boolean showRewards = viewModel.shouldShowRewards();
                    viewModel.showRewards = viewModel.showRewardsState = new WrappedObject(showRewards);
                    Boolean unguided = brushSyncManager.isUnguidedModeSupported();
                    viewModel.unguided = viewModel.unguidedState = new WrappedObject(unguided);
                    // hasContent is true when any of steps, tips or rewards is shown. Each check
                    // is evaluated again here rather than reused from the wrappers above.
                    Boolean hasContent = viewModel.shouldShowSteps() || viewModel.shouldShowTips() || viewModel.shouldShowRewards();
                    viewModel.hasContent = viewModel.hasContentState = new WrappedObject(hasContent);
                    // The step count is the size of steps() at creation.
                    Integer stepCount = viewModel.steps().size();
                    viewModel.stepCount = viewModel.stepCountState = new WrappedObject(stepCount);
                    // This lookup checks the two journeys in the opposite order from the routine
                    // text: the current journey first, then selectedJourney. With neither present,
                    // the count is 0.
                    Journey currentJourney = (Journey) journeySource.getValue();
                    int numberOfTotalSelfAssessments;
                    if (currentJourney != null) {
                        numberOfTotalSelfAssessments = JourneyUtil.INSTANCE.getNumberOfTotalSelfAssessments(currentJourney);
                    } else {
                        Journey fallbackJourney = viewModel.selectedJourney;
                        numberOfTotalSelfAssessments = fallbackJourney != null
                                ? JourneyUtil.INSTANCE.getNumberOfTotalSelfAssessments(fallbackJourney) : 0;
                    }
                    Integer selfAssessments = numberOfTotalSelfAssessments;
                    viewModel.selfAssessments = viewModel.selfAssessmentState = new WrappedObject(selfAssessments);
                    SharedClickAction selectAction = new SharedClickAction(17);
                    selectAction.owner = viewModel;
                    viewModel.selectAction = selectAction;
                    viewModel.expanded = viewModel.expandedState = new WrappedObject(no);
                    // hasJourney is read from the source once, so it records only whether a
                    // journey existed at creation.
                    viewModel.hasJourney = journeySource.getValue() != null;
                    viewModel.items = EmptyItems.INSTANCE;
                    viewModel.firstLaunch = true;
                    viewModel.title = "";
                    viewModel.subtitle = "";
                    viewModel.note = viewModel.noteState = new WrappedObject("");
                    viewModel.navigator = new Navigator();
                    return viewModel;
                }
            case 14:
                return createBrushingSession(first, second);
            case 15:
                return createOtaState(first, second);
            case 16:
                return createBrushSelectionState(first, second);
            case 17:
                return createDeviceState(first, second);
            case 18:
                {
                    // Kind 18 returns the reminder DAO from the resolved ReminderDatabase, not the
                    // database itself.
                    DependencyScope scope = (DependencyScope) first;
                    return ((ReminderDatabase) scope.resolve(null, ReflectionHolder.factory.getOrCreateKotlinClass(ReminderDatabase.class), null)).reminderDao();
                }
            case 19:
                {
                    // Kind 19 builds an AlarmScheduler from the scope's context.
                    // ContextCompat.getSystemService returns null when the service is unavailable,
                    // so alarmManager can be null.
                    DependencyScope scope = (DependencyScope) first;
                    Context context = ContextHelper.getContext(scope);
                    AlarmScheduler alarmScheduler = new AlarmScheduler();
                    alarmScheduler.context = context;
                    alarmScheduler.alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
                    return alarmScheduler;
                }
            case 20:
                return createSyncState(first, second);
            case 21:
                return mapFetchResult(first, second);
            // Kinds 22 and 23 both treat the first argument as an IndexConverter and unbox the
            // second. A null second argument throws a NullPointerException.
            case 22:
                return ((IndexConverter) first).lengthOf((Integer) second);
            case 23:
                return ((IndexConverter) first).clampValue((Integer) second);
            case 24:
                return incrementInt(first, second);
            // Kind 25 returns the second argument unchanged and ignores the first.
            case 25:
                return second;
            case 26:
                return unwrapValue(first, second);
            case 27:
                return toFloatList(first, second);
            case 28:
                return toPairList(first, second);
            // Any kind without a case reads the family from the second argument, which must be a
            // FontFamilyHolder.
            default:
                return ((FontFamilyHolder) second).family;
        }
    }
}
