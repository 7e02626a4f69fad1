/*
 * Groups eighteen small suspendable jobs in one class; taskId selects the job (0 to 16, with any
 * other value taking the default branch), and each job acts on one captured target object. A
 * caller starts a job through invoke, which uses create to build a fresh copy with the same target
 * and id and then runs invokeSuspend on that copy with Unit. invokeSuspend dispatches on taskId to
 * the job: updating flows or preferences, configuring a chart, trimming a disk journal, opening a
 * text classifier session, sending analytics or detaching lifecycle observers. Most jobs return
 * Unit, but ids 8, 11, 13 and 14 hand their own result back through invoke. Any throwable raised
 * inside a job is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.core.content.ContextCompat;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.ui.components.DataDentition;
import com.pg.oralb.oralbapp.ui.components.charts.MyBarChart;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import com.pg.oralb.usermanagement.data.User;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Passes arity 2 to LambdaSuspend and implements Function2, so a caller invokes it with an input
 * value and a continuation.
 */
public final class CoroutineTask extends LambdaSuspend implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; it is fixed per instance and copied
     * into every instance that create builds.
     */
    public final int taskId;
    /**
     * The only object each branch works on; its runtime type must match the cast in the branch for
     * taskId, or create and invokeSuspend throw ClassCastException.
     */
    public final Object target;

    /**
     * Keeps the captured target and the id; the continuation and the arity 2 go to the superclass.
     */
    public CoroutineTask(Object captured, kotlin.coroutines.Continuation continuation, int id) {
        super(2, continuation);
        this.taskId = id;
        this.target = captured;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance with the same target and id for each run. The value argument is
        // not kept. Any id above 16 falls through to the default, which always rebuilds as id 17
        // with a ConnectionHolder target.
        switch (this.taskId) {
            case 0:
                return new CoroutineTask((AbstractPressableNode) this.target, continuation, 0);
            case 1:
                return new CoroutineTask((BleSessionState) this.target, continuation, 1);
            case 2:
                return new CoroutineTask((androidx.compose.ui.window.d) this.target, continuation, 2);
            case 3:
                return new CoroutineTask((BrushHeadViewModel) this.target, continuation, 3);
            case 4:
                return new CoroutineTask((DataDentition) this.target, continuation, 4);
            case 5:
                return new CoroutineTask((Function0) this.target, continuation, 5);
            case 6:
                return new CoroutineTask((BrushSyncManager) this.target, continuation, 6);
            case 7:
                return new CoroutineTask((BrushHeadViewModel2) this.target, continuation, 7);
            case 8:
                return new CoroutineTask((DiskJournalCache) this.target, continuation, 8);
            case 9:
                return new CoroutineTask((HistoryFragment) this.target, continuation, 9);
            case 10:
                return new CoroutineTask((MissionViewModel) this.target, continuation, 10);
            case 11:
                return new CoroutineTask((CounterViewModel) this.target, continuation, 11);
            case 12:
                return new CoroutineTask((RemoteConfigProvider) this.target, continuation, 12);
            case 13:
                return new CoroutineTask((HistoryRepository) this.target, continuation, 13);
            case 14:
                return new CoroutineTask((TextClassifierWrapper) this.target, continuation, 14);
            case 15:
                return new CoroutineTask((TestNotificationViewModel) this.target, continuation, 15);
            case 16:
                return new CoroutineTask((OnboardingViewModel) this.target, continuation, 16);
            default:
                return new CoroutineTask((ConnectionHolder) this.target, continuation, 17);
        }
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        Unit unit = Unit.INSTANCE;
        // Every branch builds a new task with create and runs it once with Unit. create ignores
        // the input, so the casts only check its type, and an input of the wrong type throws
        // ClassCastException. Branch 1 expects a FlowCollector, branch 12 a ViewContext and all
        // others a CoroutineScope3.
        switch (this.taskId) {
            case 0:
                ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CoroutineTask) create((FlowCollector) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                // Ids 8, 11, 13 and 14 return what invokeSuspend returns instead of Unit: a
                // counter Integer for 11, a List for 13, and a classifier or null for 14.
                return ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
            case 9:
                ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
            case 12:
                ((CoroutineTask) create((ViewContext) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
            case 14:
                return ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
            case 15:
                ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 16:
                ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((CoroutineTask) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The whole dispatch sits inside this try, so any throwable, checked ones included, leaves
        // through sneakyThrow and keeps its original type.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.taskId) {
                case 0:
                    // Each branch first passes result to ComposeHelpers.throwIfFailure and only
                    // then touches the target.
                    ComposeHelpers.throwIfFailure(result);
                    AbstractPressableNode pressableNode = (AbstractPressableNode) this.target;
                    // Only a run that finds the field empty creates an interaction; later runs
                    // find it set and do nothing, so the emit is launched at most once while the
                    // field stays set.
                    if (pressableNode.enterInteraction == null) {
                        EnterInteraction enterInteraction = new EnterInteraction();
                        InteractionEmitter interactionSource = pressableNode.interactionSource;
                        if (interactionSource != null) {
                            // The emission runs as a separate task on the node's own coroutine
                            // scope, so this branch returns without waiting for it.
                            TaskLauncher.launch(pressableNode.getCoroutineScope(), null, null, new EmitInteractionTask(interactionSource, enterInteraction, null, 0), 3);
                        }
                        // The interaction is stored even when there is no interaction source,
                        // which still stops later runs from creating another one.
                        pressableNode.enterInteraction = enterInteraction;
                    }
                    return Unit.INSTANCE;
                case 1:
                    ComposeHelpers.throwIfFailure(result);
                    ((MutableStateFlow) ((BleSessionState) this.target).activeFlow).k(null, Boolean.FALSE);
                    return Unit.INSTANCE;
                case 2:
                    ComposeHelpers.throwIfFailure(result);
                    ((androidx.compose.ui.window.d) this.target).show();
                    return Unit.INSTANCE;
                case 3:
                    ComposeHelpers.throwIfFailure(result);
                    BrushHeadViewModel brushHeadViewModel = (BrushHeadViewModel) this.target;
                    BrushingSummaryCalculator brushingSummaryCalculator = brushHeadViewModel.summaryCalculator;
                    BrushSyncManager brushSyncManager = brushHeadViewModel.syncManager;
                    // Brush and Sonos metadata may be null, and when the brush is null each
                    // brush-derived value below is null as well.
                    Brush brush = (Brush) brushSyncManager.brushFlow.latest();
                    SonosMetadata sonosMetadata = (SonosMetadata) brushSyncManager.sonosMetadataFlow.latest();
                    Integer num = (Integer) brushHeadViewModel.daysUsed.current();
                    // A missing day count is treated as 0.
                    int intValue = num != null ? num.intValue() : 0;
                    int sonosDays = brushHeadViewModel.sonosDays;
                    BrushHeadType brushHeadType = brushHeadViewModel.headType;
                    boolean includeHighlight = brushHeadViewModel.includeHighlight;
                    ChartValue chartValue = brushHeadViewModel.chartHighlight;
                    ZonedDateTime today = AppUtils.toZonedDateTime(LocalDate.now());
                    // The reported window is 90 days long. With 30 days used, startDate is 30 days
                    // ago and endDate 60 days ahead. With 0 days it runs from today to 90 days
                    // ahead. With more than 90 days used, endDate falls before today.
                    ZonedDateTime startDate = today.minusDays(intValue);
                    ZonedDateTime endDate = today.plusDays(90 - intValue);
                    // A head type set on the view model is used first; otherwise the current value
                    // from the calculator's data store is used.
                    BrushHeadType headType = brushHeadType == null ? (BrushHeadType) brushingSummaryCalculator.dataStore.headTypeData.current() : brushHeadType;
                    // Only a Sonos brush gets a start date, which is sonosDays before today.
                    ZonedDateTime sonosStart = brush != null && brush.isSonos() ? today.minusDays(sonosDays) : null;
                    String str = brush != null ? BrushMappings.getModelName(brush, sonosMetadata) : null;
                    String str2 = brush != null ? brush.getMacAddress() : null;
                    String typeName = brush != null ? BrushMappings.getTypeName(brush) : null;
                    String highlight = null;
                    // chartHighlight is dereferenced only when includeHighlight is set, so it must
                    // be non-null in that case; otherwise the highlight stays null.
                    if (includeHighlight) {
                        highlight = chartValue.toString();
                    }
                    brushHeadViewModel.analytics.trackBrushHead(str2, str, typeName, headType, highlight, sonosStart, startDate, endDate);
                    return Unit.INSTANCE;
                case 4:
                    ComposeHelpers.throwIfFailure(result);
                    DataDentition dataDentition = (DataDentition) this.target;
                    int initialIndex = DataDentition.INITIAL_INDEX;
                    DentitionRenderThread dentitionRenderThread = dataDentition.renderJob;
                    // Stops any render thread before redrawing. It clears the running flag, waits
                    // at most 2000 ms for the thread to end, and drops the reference even if the
                    // thread is still alive after the wait.
                    if (dentitionRenderThread != null) {
                        dentitionRenderThread.running = false;
                        // An InterruptedException here leaves through the catch and sneakyThrow,
                        // so the redraw and the bitmap recycling below are skipped.
                        dentitionRenderThread.join(2000L);
                        dataDentition.renderJob = null;
                    }
                    // The redraw is launched only after the old thread is stopped, and the bitmaps
                    // are recycled last.
                    dataDentition.launchRedraw();
                    dataDentition.recycleBitmaps();
                    return Unit.INSTANCE;
                case 5:
                    ComposeHelpers.throwIfFailure(result);
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                case 6:
                    ComposeHelpers.throwIfFailure(result);
                    BrushSyncManager brushSyncManager2 = (BrushSyncManager) this.target;
                    Charger charger = (Charger) brushSyncManager2.chargerFlow.current();
                    Brush brush2 = (Brush) brushSyncManager2.brushFlow.current();
                    SonosMetadata sonosMetadata2 = (SonosMetadata) brushSyncManager2.sonosMetadataFlow.current();
                    // Charger state is tracked only when both a charger and a brush are present;
                    // the Sonos metadata may still be null.
                    if (charger != null && brush2 != null) {
                        brushSyncManager2.analyticsTracker.trackChargerState(brush2, sonosMetadata2, charger);
                    }
                    return Unit.INSTANCE;
                case 7:
                    ComposeHelpers.throwIfFailure(result);
                    BrushHeadViewModel2 brushHeadViewModel2 = (BrushHeadViewModel2) this.target;
                    ScreenController screenController = brushHeadViewModel2.scheduler.provider.getController();
                    // Does nothing when the provider has no controller.
                    if (screenController != null) {
                        screenController.start();
                    }
                    return Unit.INSTANCE;
                case 8:
                    ComposeHelpers.throwIfFailure(result);
                    DiskJournalCache journalCache = (DiskJournalCache) this.target;
                    // Holds the cache's monitor for the whole check, so trimming and rebuilding
                    // can't interleave with other code that synchronizes on the same cache.
                    synchronized (journalCache) {
                        // Skips all work if the cache was never initialized or is already closed;
                        // leaving the synchronized block releases the lock.
                        if (!journalCache.initialized || journalCache.closed) {
                            return Unit.INSTANCE;
                        }
                        try {
                            // A failed trim only sets trimFailed, and the rebuild check below
                            // still runs.
                            journalCache.trimToSize();
                        } catch (IOException unused) {
                            journalCache.trimFailed = true;
                        }
                        try {
                            // The journal is rebuilt only once at least 2000 redundant operations
                            // have built up; for example, a count of 1999 leaves it as it is.
                            if (journalCache.redundantOpCount >= 2000) {
                                journalCache.rebuildJournal();
                            }
                        } catch (IOException unused2) {
                            // After a failed rebuild, rebuildFailed is set and the journal writer
                            // is replaced by one built over a DiscardingSink.
                            journalCache.rebuildFailed = true;
                            journalCache.journalWriter = BindingAdapters.wrap(new DiscardingSink());
                        }
                    }
                    return Unit.INSTANCE;
                case 9:
                    ComposeHelpers.throwIfFailure(result);
                    HistoryFragment historyFragment = (HistoryFragment) this.target;
                    // Configures the chart only while the fragment still has a view; with no view
                    // nothing below runs, configureAxes included.
                    if (historyFragment.getView() != null) {
                        MyBarChart myBarChart = historyFragment.chart;
                        if (myBarChart != null) {
                            myBarChart.setRollingWeek(true);
                            myBarChart.setDrawValueAboveBar(false);
                            TextStyleConfig description = myBarChart.getDescription();
                            if (description != null) {
                                description.enabled = false;
                            }
                            myBarChart.setPinchZoom(false);
                            myBarChart.setScaleEnabled(false);
                            myBarChart.setDrawGridBackground(false);
                            myBarChart.setDrawBarShadow(true);
                            myBarChart.setMaxVisibleValueCount(35);
                            XAxis xAxis = myBarChart.getXAxis();
                            xAxis.x = XAxisPosition.BOTTOM;
                            xAxis.d = myBarChart.getTypeFaceHurmeNormal();
                            xAxis.f = ContextCompat.getColor(historyFragment.requireContext(), 2131100673);
                            xAxis.a();
                            xAxis.m = false;
                            xAxis.n = true;
                            xAxis.i(7);
                            // Left axis: no grid lines and no axis line, the chart's normal
                            // typeface, the same color resource, label spacing 1, labels outside
                            // the chart and a reset minimum.
                            AxisRangeComputer axisLeft = myBarChart.getAxisLeft();
                            axisLeft.drawGridLines = false;
                            axisLeft.drawAxisLine = false;
                            MyBarChart myBarChart2 = historyFragment.chart;
                            axisLeft.typeface = myBarChart2 != null ? myBarChart2.getTypeFaceHurmeNormal() : null;
                            axisLeft.textColor = ContextCompat.getColor(historyFragment.requireContext(), 2131100673);
                            axisLeft.updateTextSize();
                            axisLeft.setLabelSpacing(1);
                            axisLeft.labelPosition = LabelPosition.OUTSIDE_CHART;
                            axisLeft.resetMinimum();
                            TextStyleConfig legend = myBarChart.getLegend();
                            if (legend != null) {
                                legend.enabled = false;
                            }
                            myBarChart.setExtraBottomOffset(20.0f);
                            myBarChart.setExtraTopOffset(20.0f);
                            myBarChart.setExtraLeftOffset(20.0f);
                            myBarChart.setExtraRightOffset(20.0f);
                            myBarChart.highlightValues(null);
                            // Existing limit lines are cleared first, so repeated runs keep a
                            // single line and get(0) below returns the one just added.
                            myBarChart.getAxisLeft().limitLines.clear();
                            // Formatting 2 and 0 with "%d:%02d" gives the label "2:00", and the
                            // line sits at 120 on the left axis.
                            myBarChart.getAxisLeft().addLimitLine(new LimitLine(String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(2), Integer.valueOf(0)}, 2)), 120.0f));
                            LimitLine limitLine = (LimitLine) myBarChart.getAxisLeft().limitLines.get(0);
                            limitLine.h = ContextCompat.getColor(historyFragment.requireContext(), 2131100673);
                            limitLine.f = ContextCompat.getColor(historyFragment.requireContext(), 2131100673);
                            MyBarChart myBarChart3 = historyFragment.chart;
                            Typeface typeface;
                            if (myBarChart3 != null) {
                                typeface = myBarChart3.getTypeFaceHurmeBold();
                            } else {
                                typeface = null;
                            }
                            limitLine.d = typeface;
                            limitLine.a();
                            limitLine.k = LegendPosition.LEFT_TOP;
                            // Dashes are 5 units drawn and 5 skipped, with no phase offset.
                            limitLine.j = new DashPathEffect(new float[]{5.0f, 5.0f}, 0.0f);
                        }
                        // Runs whenever the view exists, even if the chart is null.
                        historyFragment.configureAxes(0.0f);
                        MyBarChart myBarChart4 = historyFragment.chart;
                        if (myBarChart4 != null) {
                            // Reset zoom to the identity scale and no translation
                            Matrix matrix = myBarChart4.zoomMatrix;
                            ChartContext chartContext = myBarChart4.viewPort;
                            chartContext.scaleY = 1.0f;
                            chartContext.scaleX = 1.0f;
                            // Starts from the viewport's touch matrix, so every entry other than
                            // scale and translation is kept.
                            matrix.set(chartContext.touchMatrix);
                            float[] values = chartContext.matrixValues;
                            for (int index = 0; index < 9; index++) {
                                values[index] = 0.0f;
                            }
                            // getValues refills all nine entries, so only the four writes below
                            // change the matrix.
                            matrix.getValues(values);
                            // In android.graphics.Matrix order, indices 2 and 5 are the X and Y
                            // translation, and 0 and 4 are the X and Y scale.
                            values[2] = 0.0f;
                            values[5] = 0.0f;
                            values[0] = 1.0f;
                            values[4] = 1.0f;
                            matrix.setValues(values);
                            // The viewport receives the reset matrix before the offsets are
                            // recalculated; postInvalidate then schedules a redraw and may be
                            // called from a thread other than the UI thread.
                            chartContext.refresh(matrix, myBarChart4, false);
                            myBarChart4.calculateOffsets();
                            myBarChart4.postInvalidate();
                        }
                    }
                    return Unit.INSTANCE;
                case 10:
                    ComposeHelpers.throwIfFailure(result);
                    MissionViewModel missionViewModel = (MissionViewModel) this.target;
                    User user = (User) missionViewModel.userRepository.userState.state.getValue();
                    String givenName = null;
                    if (user != null) {
                        givenName = user.getGivenName();
                    }
                    // A missing user or a missing given name is published as an empty string,
                    // never as null.
                    missionViewModel.givenNameFlow.update(givenName == null ? "" : givenName);
                    return Unit.INSTANCE;
                case 11:
                    ComposeHelpers.throwIfFailure(result);
                    SharedCounterHolder counterHolder = (SharedCounterHolder) ((CounterViewModel) this.target).counterHolder.getValue();
                    // Passes the holder's localCount to sharedCounter.nativeGetCounterValue and
                    // returns the result boxed as an Integer, which invoke hands to its caller.
                    int counterValue = SharedCounterHolder.sharedCounter.nativeGetCounterValue(counterHolder.localCount);
                    return new Integer(counterValue);
                case 12:
                    ComposeHelpers.throwIfFailure(result);
                    ((MutableStateFlow) ((RemoteConfigProvider) this.target).loaded).k(null, Boolean.TRUE);
                    return Unit.INSTANCE;
                case 13:
                    ComposeHelpers.throwIfFailure(result);
                    AppDatabase database = ((HistoryRepository) this.target).dao.database;
                    LambdaArity lambdaArity = new LambdaArity(29);
                    // Returns the List produced by DbQueries.query over the repository DAO's
                    // database; invoke passes it to the caller unchanged.
                    return (List) DbQueries.query(database, true, false, lambdaArity);
                case 14:
                    ComposeHelpers.throwIfFailure(result);
                    TextClassifierWrapper textClassifierWrapper = (TextClassifierWrapper) this.target;
                    Context context = textClassifierWrapper.context;
                    TextKind textKind = textClassifierWrapper.textKind;
                    TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                    String sessionType;
                    // EditableText maps to the "edittext" session type and StaticText to
                    // "textview". Any other kind is reported through Logger2, and the branch
                    // returns null without creating a session or touching the classifier field.
                    switch (textKind) {
                        case EditableText:
                            sessionType = "edittext";
                            break;
                        case StaticText:
                            sessionType = "textview";
                            break;
                        default:
                            Logger2.reportUnmatched();
                            return null;
                    }
                    TextClassifier textClassifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), sessionType).build());
                    // The new session is stored on the wrapper and also returned.
                    textClassifierWrapper.classifier = textClassifier;
                    return textClassifier;
                case 15:
                    ComposeHelpers.throwIfFailure(result);
                    TestNotificationViewModel testNotificationViewModel = (TestNotificationViewModel) this.target;
                    // Publishes a list built from the data store's entries to qualityState.
                    List list = ListUtils.toList(testNotificationViewModel.dataStore.entries);
                    testNotificationViewModel.qualityState.update(list);
                    return Unit.INSTANCE;
                case 16:
                    ComposeHelpers.throwIfFailure(result);
                    OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.target;
                    AppPreferenceStore appPreferenceStore = onboardingViewModel.c;
                    // This write and the reminder reset run for every user; apply queues the
                    // write, so it returns before the value reaches disk.
                    appPreferenceStore.prefs.edit().putBoolean("HAS_SEEN_DATA_USE_SCREEN", true).apply();
                    appPreferenceStore.resetRegistrationReminder();
                    // Terms, consent and notification choices are written only for users who are
                    // not registered.
                    if (!onboardingViewModel.isRegistered()) {
                        // Sets both the store's agreedToTerms field and the AGREED_TO_TERMS
                        // preference to the view model's value.
                        boolean agreedToTerms = appPreferenceStore.agreedToTerms = onboardingViewModel.agreedToTerms;
                        SharedPreferences.Editor edit2 = appPreferenceStore.prefs.edit();
                        edit2.putBoolean("AGREED_TO_TERMS", agreedToTerms);
                        edit2.apply();
                        // Consent is given only when both privacy and data use were accepted; for
                        // example, true and false gives false.
                        boolean consent = onboardingViewModel.acceptedPrivacy && onboardingViewModel.acceptedDataUse;
                        onboardingViewModel.consentStore.setConsent(consent);
                        boolean notificationsEnabled = onboardingViewModel.notificationsEnabled;
                        appPreferenceStore.appSettings.setNotificationsEnabled(notificationsEnabled);
                        // The scheduler is called only when notifications are turned on.
                        if (onboardingViewModel.notificationsEnabled) {
                            onboardingViewModel.notificationScheduler.schedule();
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    ComposeHelpers.throwIfFailure(result);
                    ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
                    // Detaches the view request delegate. It cancels the disposable first, then
                    // removes the view target observer if there is one, and finally removes the
                    // delegate itself from the lifecycle.
                    ViewRequestDelegate viewRequestDelegate = connectionHolder.delegate;
                    if (viewRequestDelegate != null) {
                        ObserverRegistry observerRegistry = viewRequestDelegate.lifecycle;
                        viewRequestDelegate.disposable.cancel(null);
                        Listener listener = viewRequestDelegate.viewTarget;
                        if (listener != null) {
                            observerRegistry.removeObserver(listener);
                        }
                        observerRegistry.removeObserver(viewRequestDelegate);
                    }
                    // Cleared even when no delegate was set, so a second run finds null and does
                    // nothing.
                    connectionHolder.delegate = null;
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement itself is never reached, and the
            // caught throwable leaves unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
