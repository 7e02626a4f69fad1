/*
 * Packs many small coroutine bodies into one class: an int variant picks the body an instance
 * runs, and two object slots hold that body's input and a captured value. The coroutine machinery
 * calls invoke with an argument and a continuation. invoke asks create for a fresh instance of the
 * same variant that carries that argument, then runs the new instance's invokeSuspend with
 * kotlin.Unit.INSTANCE as the resume value. invokeSuspend switches on the variant and does that
 * body's work against the two slots, such as database calls, content queries, chart setup, dialog
 * queuing and state updates. Variant 26 hands its work to buildPdZoneSeries, and any throwable
 * from a body leaves through rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.CDAResource;
import com.contentful.java.cda.FetchQuery;
import com.contentful.java.cda.QueryOperation;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.pg.oralb.oralbapp.ui.components.charts.MyBarChart;
import com.pg.oralb.oralbapp.ui.components.charts.XYBrushTimeMarkerView;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import com.pg.oralb.usermanagement.data.User;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Variant numbers 0 to 26 each have their own branch in invoke, create and invokeSuspend. Any
 * other number falls to the default branches, and create turns it into variant 27, so every
 * out-of-range number runs the default body. Apart from that default mapping, create always keeps
 * the variant of the instance it is called on, so a chain of create calls never switches bodies.
 */
public final class BranchingSuspendLambda
    extends LambdaSuspend
    implements Function2 {

    /**
     * Input slot. Variants whose create assigns it after construction get the invoke argument
     * here, and the others get a value captured by the constructor. It is not final because those
     * variants fill it only after the constructor has run.
     */
    public Object L$0;
    /**
     * Captured slot, set once by the constructors and passed into each instance that create
     * builds. Each body casts it to the type its variant expects, so a value of the wrong type
     * surfaces as a ClassCastException inside invokeSuspend.
     */
    public final Object L$1;
    /**
     * Selects the body. invoke, create and invokeSuspend all read it, and it cannot change after
     * construction.
     */
    public final int variant;

    /**
     * Fills both slots at once. create uses this constructor for the variants whose body never
     * reads the invoke argument, copying both slots from the current instance.
     */
    public BranchingSuspendLambda(Object input, Object captured, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.L$0 = input;
        this.L$1 = captured;
    }

    /**
     * Used only for variant 4. It leaves the input slot null, and create fills that slot with the
     * invoke argument before the body runs.
     */
    public BranchingSuspendLambda(kotlin.coroutines.Continuation continuation, ValueTransform valueTransform) {
        super(2, continuation);
        this.variant = 4;
        this.L$1 = valueTransform;
    }

    /**
     * Each branch builds a fresh instance through create and runs it with kotlin.Unit.INSTANCE as the resume
     * value. Branches that return kotlin.Unit.INSTANCE themselves discard whatever invokeSuspend produced.
     */
    @Override 
    public final Object invoke(Object input, Object continuation) {
        // Each argument is cast to the type listed for its variant before create runs, even for
        // variants whose create never reads it. An argument of any other non-null type therefore
        // throws ClassCastException here, while null passes every cast.
        switch (this.variant) {
            case 0:
                ((BranchingSuspendLambda) create((ConnectionState5) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                // The variants that return their body's value are 1, 2, 3, 4, 8, 12, 13, 19 and
                // 22. Their bodies yield an outcome object, a Boolean, a transform result, the
                // dispatcher's result, an Integer or a list.
                return ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                return ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3:
                return ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 4:
                return ((BranchingSuspendLambda) create((ScopeSource) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 5:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 6:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 8:
                return ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 9:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 10:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 11:
                ((BranchingSuspendLambda) create((ToothPosition) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 12:
                return ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 13:
                return ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 14:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 15:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                throw null;
            case 16:
                ((BranchingSuspendLambda) create((ToothPosition) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 17:
                ((BranchingSuspendLambda) create((User) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 18:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 19:
                return ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 20:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 21:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 22:
                return ((BranchingSuspendLambda) create((PreferencesBase) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 23:
                ((BranchingSuspendLambda) create((SessionEvent) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 24:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 25:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 26:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // The argument must pass the CoroutineScope3 cast, but it is then dropped, because
            // create's default branch copies the input slot from this instance.
            default:
                ((BranchingSuspendLambda) create((CoroutineScope3) input, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Body of variant 26, using the captured session list and CalendarViewModel. It keeps the
     * sessions that fit the repository's zone capability, averages recent progress into hintState,
     * moves the pending 13-week window and publishes the filtered sessions to reminderState and
     * alarmState. It returns Unit.
     */
    private final Object buildPdZoneSeries(Object result) {
        to2 coroutineSingletons = to2.COROUTINE_SUSPENDED;
        ComposeHelpers.throwIfFailure(result);
        ArrayList filteredSessions = new ArrayList();
        List list = (List) this.L$0;
        Iterable iterable = (Iterable) list;
        // Filtering walks a sorted copy ordered by SortComparator(27). The timed-session search
        // and the progress average below walk the list in its original order instead.
        Iterable sortedSessions = (Iterable) ListUtils.sortedWith(iterable, new SortComparator(27));
        final CalendarViewModel calendarViewModel = (CalendarViewModel) this.L$1;
        BrushSyncRepository brushSyncRepository = calendarViewModel.repository;
        Iterator it = sortedSessions.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index can only go negative after more than Integer.MAX_VALUE elements make it wrap,
            // and throwIndexOverflow then ends the loop.
            if (index < 0) {
                AppUtils3.throwIndexOverflow();
                throw null;
            }
            BrushSession brushSession = (BrushSession) next;
            // The platform is read from the repository on each pass. Sixteen-position resolution
            // wins over plain position detection, and a repository with neither counts as NON_PD.
            PlatformState platformState = brushSyncRepository.hasSixteenPositionResolution() ? PlatformState.PD_SIXTEEN_ZONE : brushSyncRepository.hasPositionDetection() ? PlatformState.PD_SIX_ZONE : PlatformState.NON_PD;
            switch (platformState) {
                case NON_PD:
                    // NON_PD keeps only sessions with no zone data of either kind. Each PD
                    // platform keeps sessions that carry its matching zone data, so a session with
                    // both kinds passes either PD filter.
                    if (brushSession.sixZoneData == null && brushSession.sixteenZoneData == null) {
                        filteredSessions.add(brushSession);
                    }
                    break;
                case PD_SIX_ZONE:
                    if (brushSession.sixZoneData != null) {
                        filteredSessions.add(brushSession);
                    }
                    break;
                case PD_SIXTEEN_ZONE:
                    if (brushSession.sixteenZoneData != null) {
                        filteredSessions.add(brushSession);
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            index = nextIndex;
        }
        Iterator it2 = iterable.iterator();
        Object firstTimedSession;
        Long startTime;
        // Stops at the first session in original order whose guided data exists. When no session
        // has guided data, firstTimedSession ends up null.
        do {
            if (!it2.hasNext()) {
                firstTimedSession = null;
                break;
            }
            firstTimedSession = it2.next();
            GuidedSessionData guidedSessionData = ((BrushSession) firstTimedSession).guidedSession;
            startTime = guidedSessionData != null ? Long.valueOf(guidedSessionData.startTime) : null;
        } while (startTime == null);
        BrushSession firstSession = (BrushSession) firstTimedSession;
        if (firstSession != null) {
            GuidedSessionData firstGuidedSession = firstSession.guidedSession;
            if (firstGuidedSession != null) {
                Long.valueOf(firstGuidedSession.startTime);
            }
        }
        ArrayList zoneTrackedSessions = new ArrayList();
        Iterator it3 = iterable.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            BrushSession candidate = (BrushSession) next2;
            // A session counts as zone tracked when it has six-zone or sixteen-zone data, whatever
            // platform was chosen above.
            if (candidate.sixZoneData != null || candidate.sixteenZoneData != null) {
                zoneTrackedSessions.add(next2);
            }
        }
        // At most 14 tracked sessions are used, and never more than the list holds. With 30
        // sessions of which 20 are tracked, the first 14 tracked sessions in list order are
        // averaged.
        Iterable recentSessions = (Iterable) ListUtils.take(Math.min(14, list.size()), zoneTrackedSessions);
        ArrayList progressValues = new ArrayList();
        Iterator it4 = recentSessions.iterator();
        while (it4.hasNext()) {
            // Sessions whose progress is null are left out, not counted as 0. Progress values of
            // 80, 90 and none average to 85.
            Integer numComputeProgress = SharedHelpers.computeProgress((BrushSession) it4.next(), brushSyncRepository.brushStore.progressSetting());
            if (numComputeProgress != null) {
                progressValues.add(numComputeProgress);
            }
        }
        Double average = Double.valueOf(ListUtils.average(progressValues));
        // A NaN average is replaced by 0 before it is used.
        if (Double.isNaN(average.doubleValue())) {
            average = null;
        }
        double averageValue = average != null ? average.doubleValue() : 0.0d;
        // hintState changes only when the input list is not empty. The cast truncates, so an
        // average of 84.9 becomes 84.
        if (!list.isEmpty()) {
            calendarViewModel.hintState.update(Integer.valueOf((int) averageValue));
        }
        // The window starts 13 weeks before currentWeekEnd. The value passes through epoch
        // milliseconds so it lands in the system default zone, and the window ends 13 weeks after
        // that start.
        ZonedDateTime windowStart = ZonedDateTime.ofInstant(Instant.ofEpochMilli(calendarViewModel.currentWeekEnd.minusWeeks(13L).toInstant().toEpochMilli()), ZoneId.systemDefault());
        windowStart.getClass();
        calendarViewModel.pendingStart = windowStart;
        ZonedDateTime windowEnd = windowStart.plusWeeks(13L);
        windowEnd.getClass();
        calendarViewModel.pendingEnd = windowEnd;
        Month month = windowEnd.getMonth();
        month.getClass();
        // lastDay is midnight on the first day of the month holding pendingEnd, in the system
        // zone. An end date on the 20th gives the 1st of that month at 00:00.
        ZonedDateTime monthStart = ZonedDateTime.of(calendarViewModel.pendingEnd.getYear(), month.getValue(), 1, 0, 0, 0, 0, ZoneId.systemDefault());
        monthStart.getClass();
        calendarViewModel.lastDay = monthStart;
        // reminderState receives only the filtered sessions inside the window, while alarmState
        // receives all of them. Both are built from the filtered set and never from the raw list.
        calendarViewModel.reminderState.update(CalendarViewModel.filterEventsInRange(calendarViewModel.pendingStart, calendarViewModel.pendingEnd, filteredSessions));
        calendarViewModel.alarmState.update(filteredSessions);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Variants that set L$0 after construction take the invoke argument as their input. The others
     * ignore value and copy both captured values into the new instance.
     */
    @Override 
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Every case builds a new object rather than reusing this one, so two invoke calls on the
        // same instance never share an input slot.
        switch (this.variant) {
            case 0: {
                BranchingSuspendLambda branchingSuspendLambda = new BranchingSuspendLambda((HomeViewModel) this.L$1, continuation, 0);
                branchingSuspendLambda.L$0 = value;
                return branchingSuspendLambda;
            }
            case 1:
                return new BranchingSuspendLambda((Client) this.L$0, (GuideLocation) this.L$1, continuation, 1);
            case 2:
                return new BranchingSuspendLambda((Client) this.L$0, (String) this.L$1, continuation, 2);
            case 3: {
                BranchingSuspendLambda branchingSuspendLambda = new BranchingSuspendLambda((SingleJobRunner) this.L$1, continuation, 3);
                branchingSuspendLambda.L$0 = value;
                return branchingSuspendLambda;
            }
            case 4: {
                BranchingSuspendLambda branchingSuspendLambda = new BranchingSuspendLambda(continuation, (ValueTransform) this.L$1);
                branchingSuspendLambda.L$0 = value;
                return branchingSuspendLambda;
            }
            case 5:
                return new BranchingSuspendLambda((ObservableValue) this.L$0, (ChangeDispatcher2) this.L$1, continuation, 5);
            case 6:
                return new BranchingSuspendLambda((HistoryFragment) this.L$0, (List) this.L$1, continuation, 6);
            case 7:
                return new BranchingSuspendLambda((HistoryViewModel) this.L$0, (List) this.L$1, continuation, 7);
            case 8: {
                BranchingSuspendLambda branchingSuspendLambda = new BranchingSuspendLambda((ActionDispatcher) this.L$1, continuation, 8);
                branchingSuspendLambda.L$0 = value;
                return branchingSuspendLambda;
            }
            case 9:
                return new BranchingSuspendLambda((List) this.L$0, (SessionSync) this.L$1, continuation, 9);
            case 10: {
                BranchingSuspendLambda branchingSuspendLambda = new BranchingSuspendLambda((LifecycleJob) this.L$1, continuation, 10);
                branchingSuspendLambda.L$0 = value;
                return branchingSuspendLambda;
            }
            case 11: {
                BranchingSuspendLambda branchingSuspendLambda = new BranchingSuspendLambda((LiveBrushingViewModel) this.L$1, continuation, 11);
                branchingSuspendLambda.L$0 = value;
                return branchingSuspendLambda;
            }
            case 12:
                return new BranchingSuspendLambda((SessionRepository) this.L$0, (String) this.L$1, continuation, 12);
            case 13:
                return new BranchingSuspendLambda((SessionRepository) this.L$0, (GuidanceMode) this.L$1, continuation, 13);
            case 14:
                return new BranchingSuspendLambda((SessionRepository) this.L$0, (SessionData) this.L$1, continuation, 14);
            case 15: {
                BranchingSuspendLambda branchingSuspendLambda = new BranchingSuspendLambda((ScopedAction) this.L$1, continuation, 15);
                branchingSuspendLambda.L$0 = value;
                return branchingSuspendLambda;
            }
            case 16: {
                BranchingSuspendLambda branchingSuspendLambda = new BranchingSuspendLambda((DeviceViewModel) this.L$1, continuation, 16);
                branchingSuspendLambda.L$0 = value;
                return branchingSuspendLambda;
            }
            case 17: {
                BranchingSuspendLambda branchingSuspendLambda = new BranchingSuspendLambda((SurveyViewModel) this.L$1, continuation, 17);
                branchingSuspendLambda.L$0 = value;
                return branchingSuspendLambda;
            }
            case 18:
                return new BranchingSuspendLambda((BeNavigator) this.L$0, (EducationSpec) this.L$1, continuation, 18);
            case 19:
                return new BranchingSuspendLambda((HistoryRepository) this.L$0, (String) this.L$1, continuation, 19);
            case 20:
                return new BranchingSuspendLambda((HistoryRepository) this.L$0, (RoomTrophy) this.L$1, continuation, 20);
            case 21:
                return new BranchingSuspendLambda((FirmwareUpdater) this.L$0, (Brush) this.L$1, continuation, 21);
            case 22: {
                BranchingSuspendLambda branchingSuspendLambda = new BranchingSuspendLambda((Set) this.L$1, continuation, 22);
                branchingSuspendLambda.L$0 = value;
                return branchingSuspendLambda;
            }
            case 23: {
                BranchingSuspendLambda branchingSuspendLambda = new BranchingSuspendLambda((ChallengeSyncer) this.L$1, continuation, 23);
                branchingSuspendLambda.L$0 = value;
                return branchingSuspendLambda;
            }
            case 24:
                return new BranchingSuspendLambda((MessageBridge) this.L$0, (ParamsBuilder) this.L$1, continuation, 24);
            case 25:
                return new BranchingSuspendLambda((SwipeToDismissState) this.L$0, (ValueTransform) this.L$1, continuation, 25);
            case 26:
                return new BranchingSuspendLambda((List) this.L$0, (CalendarViewModel) this.L$1, continuation, 26);
            // Any variant outside 0 to 26 comes back as variant 27, and both slots are copied from
            // this instance.
            default:
                return new BranchingSuspendLambda((SessionData) this.L$0, (SessionSyncManager) this.L$1, continuation, 27);
        }
    }

    /**
     * Each branch casts its slots, passes the resume value to ComposeHelpers.throwIfFailure, does
     * its work and returns a value. Some branches read or cast a slot before that call, so a slot
     * of the wrong type fails before the resume value is checked.
     */
    @Override 
    public final Object invokeSuspend(Object result) {
        try {
            to2 coroutineSingletons = to2.COROUTINE_SUSPENDED;
            int i = this.variant;
            // Only case 22 reads this flag. It starts true, so when case 22 skips its name check
            // the answer is true.
            boolean z = true;
            switch (i) {
                case 0: {
                    ConnectionState5 connectionState5 = (ConnectionState5) this.L$0;
                    ComposeHelpers.throwIfFailure(result);
                    final HomeViewModel homeViewModel = (HomeViewModel) this.L$1;
                    final BeNavigator beNavigator = homeViewModel.navigator;
                    // Switching on a null enum throws NullPointerException. CONNECTING and UNKNOWN
                    // change nothing, and the default branch throws for any enum value that no
                    // case names.
                    switch (connectionState5) {
                        case NOT_CONFIGURED:
                        case NETWORK_NOT_FOUND: {
                            EducationPrompts educationPrompts = homeViewModel.educationPrompts;
                            // The deferred update and the primary-action callback both point back
                            // at homeViewModel, so whatever later calls them acts on this view
                            // model.
                            DeferredUpdate deferredUpdate = new DeferredUpdate(0);
                            deferredUpdate.target = homeViewModel;
                            // The fence keeps the target store ahead of any later store that
                            // publishes the object, so another thread that sees the object also
                            // sees its target. The same pattern follows each freshly filled helper
                            // object in this class.
                            VarHandle.storeStoreFence();
                            ViewModelAction viewModelAction = new ViewModelAction(2);
                            viewModelAction.target = homeViewModel;
                            VarHandle.storeStoreFence();
                            Objects.requireNonNull(educationPrompts);
                            PrimaryAction primaryAction = new PrimaryAction();
                            primaryAction.callback = viewModelAction;
                            VarHandle.storeStoreFence();
                            // The spec, with primaryAction and deferredUpdate attached, goes to
                            // NavigatorExtensions.enqueue. Nothing is shown directly from this
                            // branch.
                            NavigatorExtensions.enqueue(beNavigator, new EducationSpec(EducationContent.IoSenseWifiNotConnected, new ResourceRef(2132019958), new ResourceRef(2131235255), new ResourceRef(2132019940), 2132019955, DialogStyle.STANDARD, primaryAction, deferredUpdate, null, 512));
                            break;
                        }
                        case CONNECTED: {
                            EducationContent educationContent = EducationContent.IoSenseWifiNotConnected;
                            Objects.requireNonNull(beNavigator);
                            EducationDialog currentDialog = beNavigator.currentDialog;
                            // Only a dialog on screen that shows the same content is dismissed. A
                            // null currentDialog, or one showing other content, is left as it is.
                            if ((currentDialog != null ? currentDialog.content : null) == educationContent && currentDialog != null) {
                                currentDialog.dismiss();
                            }
                            Collection collection = beNavigator.pendingDialogs;
                            MultiCaseLambda2 multiCaseLambda2 = new MultiCaseLambda2(20);
                            multiCaseLambda2.target = educationContent;
                            VarHandle.storeStoreFence();
                            ActionFunction actionFunction = new ActionFunction(2);
                            actionFunction.action = multiCaseLambda2;
                            VarHandle.storeStoreFence();
                            // After the visible dialog is handled, removeIf drops each queued
                            // entry that the ActionFunction predicate accepts. That predicate
                            // wraps a MultiCaseLambda2 holding the same content value.
                            collection.removeIf(actionFunction);
                            // The warning flag is cleared last, after both the visible dialog and
                            // the queue have been handled.
                            homeViewModel.preferences.setWifiWarningVisible(false);
                            break;
                        }
                        case CONNECTING:
                        case UNKNOWN:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    ComposeHelpers.throwIfFailure(result);
                    Outcome2 outcome;
                    try {
                        String locale = LocaleUtils.currentLocale();
                        // Asks the content delivery client for entries of content type quickGuide
                        // in the current locale whose fields.locations holds every value of a
                        // one-element array containing the guide location. Linked entries are
                        // resolved one level deep. all() runs the query and items() yields the
                        // resources.
                        List<CDAResource> items = ((FetchQuery) ((FetchQuery) ((FetchQuery) ((FetchQuery) ((Client) this.L$0).cdaClient
                                .fetch(CDAEntry.class).withContentType("quickGuide")).where("locale", locale))
                                .where("fields.locations", QueryOperation.HasAllOf,
                                new String[]{((GuideLocation) this.L$1).getLocation()})).include(1)).all().items();
                        items.getClass();
                        Iterable<CDAResource> iterable = (Iterable) items;
                        // sizeOrDefault supplies the initial capacity. Each resource is mapped
                        // with the same locale string the query used, so the mapped text matches
                        // the queried locale.
                        ArrayList guides = new ArrayList(MiscUtils.sizeOrDefault(iterable, 10));
                        for (CDAResource resource : iterable) {
                            resource.getClass();
                            guides.add(QuickGuideMapper.fromEntry((CDAEntry) resource, locale));
                        }
                        // Only the first mapped guide is kept. getClass throws
                        // NullPointerException if it is null, and that exception lands in the
                        // catch just like a query failure.
                        QuickGuide quickGuide = (QuickGuide) ListUtils.first(guides);
                        quickGuide.getClass();
                        GuideResult guideResult = new GuideResult();
                        outcome = guideResult;
                        guideResult.value = quickGuide;
                        VarHandle.storeStoreFence();
                    } catch (Exception e) {
                        String message = e.getMessage();
                        String error = message == null ? "Error querying for mission guide" : message;
                        ErrorResult errorResult = new ErrorResult();
                        outcome = errorResult;
                        errorResult.message = error;
                        VarHandle.storeStoreFence();
                    }
                    return outcome;
                }
                case 2: {
                    // The id goes into a one-element array because the sys.id HasOneOf filter
                    // takes its values as an array. It is read before the failure check so the
                    // catch below can name it.
                    String[] entryIds = new String[1];
                    String entryId = entryIds[0] = (String) this.L$1;
                    ComposeHelpers.throwIfFailure(result);
                    Outcome2 outcome;
                    try {
                        String locale = LocaleUtils.currentLocale();
                        // Follows the same pattern as the quick guide query, but it matches a
                        // single entry by sys.id, uses content type quickGuideLibrary and resolves
                        // links two levels deep.
                        List<CDAResource> items = ((FetchQuery) ((FetchQuery) ((FetchQuery) ((FetchQuery) ((Client) this.L$0).cdaClient
                                .fetch(CDAEntry.class).withContentType("quickGuideLibrary")).where("locale", locale))
                                .where("sys.id", QueryOperation.HasOneOf, entryIds)).include(2)).all().items();
                        items.getClass();
                        Iterable<CDAResource> iterable = (Iterable) items;
                        ArrayList libraries = new ArrayList(MiscUtils.sizeOrDefault(iterable, 10));
                        for (CDAResource resource : iterable) {
                            resource.getClass();
                            libraries.add(QuickGuideLibraryMapper.fromEntry((CDAEntry) resource, locale));
                        }
                        QuickGuideLibrary library = (QuickGuideLibrary) ListUtils.first(libraries);
                        library.getClass();
                        GuideLibraryResult libraryResult = new GuideLibraryResult();
                        outcome = libraryResult;
                        libraryResult.value = library;
                        VarHandle.storeStoreFence();
                    } catch (Exception e) {
                        String message = e.getMessage();
                        // For an entry id of abc and an exception with no message, the error text
                        // becomes Error fetching entry id abc.
                        String error = message == null ? "Error fetching entry id ".concat(entryId) : message;
                        ErrorResult errorResult = new ErrorResult();
                        outcome = errorResult;
                        errorResult.message = error;
                        VarHandle.storeStoreFence();
                    }
                    return outcome;
                }
                case 3: {
                    ComposeHelpers.throwIfFailure(result);
                    CoroutineScope3 coroutineScope3 = (CoroutineScope3) this.L$0;
                    SingleJobRunner singleJobRunner = (SingleJobRunner) this.L$1;
                    // Takes the previous job out of the slot first and leaves the slot null. The
                    // compareAndSet below can then install the new job only if no other call
                    // filled the slot in between.
                    CoroutineJob coroutineJob = (CoroutineJob) singleJobRunner.jobRef.getAndSet(null);
                    // The new coroutine is launched before the compareAndSet and receives the
                    // previous job, which may be null. The launch happens whether or not the swap
                    // succeeds, and the returned Boolean only reports whether this call's job
                    // ended up stored.
                    return Boolean.valueOf(singleJobRunner.jobRef.compareAndSet(null, CoroutineLauncher.launch(coroutineScope3, null, null, new ResumableTask(coroutineJob, singleJobRunner, null, 19), 3)));
                }
                case 4: {
                    ComposeHelpers.throwIfFailure(result);
                    Object scope = this.L$0;
                    // The input slot holds the invoke argument. It must be non-null and, at
                    // runtime, a ScopeImpl, because the next step casts to that type before taking
                    // the snapshot whose transform result is returned.
                    Objects.requireNonNull(scope);
                    return ((ValueTransform) this.L$1).invoke(((ScopeImpl) scope).snapshot());
                }
                case 5:
                    // Registers the captured dispatcher with the observable. The branch produces
                    // no value of its own.
                    ComposeHelpers.throwIfFailure(result);
                    ((ObservableValue) this.L$0).register((ChangeDispatcher2) this.L$1);
                    return kotlin.Unit.INSTANCE;
                case 6: {
                    List list = (List) this.L$1;
                    ComposeHelpers.throwIfFailure(result);
                    HistoryFragment historyFragment = (HistoryFragment) this.L$0;
                    // All chart work is skipped when the fragment has no view or no context. The
                    // colour lookups below call requireContext, which throws when no context is
                    // attached.
                    if (historyFragment.getView() != null && historyFragment.getContext() != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            am0 dataSet = (am0) it.next();
                            List entries = dataSet.p;
                            entries.getClass();
                            Iterable iterable = entries;
                            ArrayList arrayList = new ArrayList(MiscUtils.sizeOrDefault(iterable, 10));
                            Iterator it2 = iterable.iterator();
                            while (it2.hasNext()) {
                                bm0 barEntry = (bm0) it2.next();
                                Parcelable parcelable = barEntry.b;
                                parcelable.getClass();
                                Integer color;
                                // Each entry gets one of two colour resources, chosen by the
                                // second flag of the BooleanPairParcelable it carries. Colours are
                                // collected in entry order, so position i in the colour list
                                // belongs to entry i.
                                if (((BooleanPairParcelable) parcelable).second) {
                                    color = Integer.valueOf(ContextCompat.getColor(historyFragment.requireContext(), 2131100649));
                                } else {
                                    color = Integer.valueOf(ContextCompat.getColor(historyFragment.requireContext(), 2131100646));
                                }
                                arrayList.add(color);
                            }
                            dataSet.a = arrayList;
                            dataSet.w = ContextCompat.getColor(historyFragment.requireContext(), 2131100673);
                        }
                        // The wrapper is built from the same list only after every data set has
                        // its colours, and the chart receives it only after that.
                        zl0 barData = new zl0(list);
                        barData.h();
                        Typeface typeface = Typeface.DEFAULT;
                        barData.i();
                        barData.j = 0.1f;
                        // chart may be null, so each use below checks the field again instead of
                        // keeping one checked reference.
                        Chart chart = historyFragment.chart;
                        if (chart != null) {
                            chart.setData(barData);
                        }
                        BarChart barChart = historyFragment.chart;
                        if (barChart != null) {
                            barChart.setFitBars(true);
                        }
                        Iterator it3 = list.iterator();
                        Float fValueOf;
                        // Takes the largest q value across the data sets, or 0f when the list is
                        // empty. For q values 3, 7 and 5, configureAxes receives 7.
                        if (it3.hasNext()) {
                            float f = ((am0) it3.next()).q;
                            while (it3.hasNext()) {
                                f = Math.max(f, ((am0) it3.next()).q);
                            }
                            fValueOf = Float.valueOf(f);
                        } else {
                            fValueOf = null;
                        }
                        // lastX holds the previous entry's c value for gap detection and starts at
                        // 0. An entry whose c is 0.25 or less therefore opens no new day.
                        float lastX = 0.0f;
                        historyFragment.configureAxes(fValueOf != null ? fValueOf.floatValue() : 0.0f);
                        Context contextRequireContext = historyFragment.requireContext();
                        contextRequireContext.getClass();
                        XYBrushTimeMarkerView xYBrushTimeMarkerView = new XYBrushTimeMarkerView(contextRequireContext);
                        MyBarChart myBarChart = historyFragment.chart;
                        if (myBarChart != null) {
                            xYBrushTimeMarkerView.setChartView(myBarChart);
                        }
                        Chart chart2 = historyFragment.chart;
                        if (chart2 != null) {
                            chart2.setMarker(xYBrushTimeMarkerView);
                        }
                        View view = historyFragment.chart;
                        if (view != null) {
                            view.invalidate();
                        }
                        View view2 = historyFragment.chart;
                        if (view2 != null) {
                            // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility services
                            // treat the chart as important and read the description set below.
                            view2.setImportantForAccessibility(1);
                        }
                        View view3 = historyFragment.chart;
                        if (view3 != null) {
                            // Without a first data set, or when none of its entries has an a value
                            // above 0, the description stays the plain string resource.
                            gm0 firstDataSet = (am0) ListUtils.firstOrNull(list);
                            String description;
                            if (firstDataSet != null) {
                                HistoryViewModel viewModel = historyFragment.getViewModel();
                                description = SydalioStrings.getString(2132017289, historyFragment);
                                description.getClass();
                                viewModel.getClass();
                                ArrayList arrayList2 = firstDataSet.p;
                                int size = arrayList2.size();
                                // This loop only looks for the first entry with an a value above
                                // 0. Once that entry is found, the inner loop builds the
                                // description from every entry and the break ends the search, so
                                // the text is built at most once.
                                for (int i2 = 0; i2 < size; i2++) {
                                    if (((bm0) firstDataSet.e(i2)).a > 0.0f) {
                                        // The pattern EEEE formats the full day-of-week name in
                                        // the default locale.
                                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEEE");
                                        StringBuilder sb = new StringBuilder();
                                        viewModel.dateProvider.getClass();
                                        LocalDate today = LocalDate.now();
                                        today.getClass();
                                        // Day labels start six days before today and move forward
                                        // one day at each detected gap, so after six gaps the
                                        // label has reached today.
                                        LocalDate localDateMinusDays = today.minusDays(6L);
                                        int entryCount = arrayList2.size();
                                        int i3 = 1;
                                        // Trace with c values 0, 0.2 and 1.0. The first two differ
                                        // from lastX by 0 and 0.2, so they are numbered 1 and 2
                                        // with no label. The third jumps by 0.8, which appends the
                                        // separator and the label for six days ago and resets the
                                        // count to 1.
                                        for (int i4 = 0; i4 < entryCount; i4++) {
                                            w94 entry = (bm0) firstDataSet.e(i4);
                                            // a gap on the x axis starts the next day
                                            if (entry.c - lastX > 0.25d) {
                                                sb.append(" | ");
                                                sb.append(formatter.format(localDateMinusDays));
                                                sb.append(": ");
                                                localDateMinusDays = localDateMinusDays.plusDays(1L);
                                                i3 = 1;
                                            }
                                            lastX = entry.c;
                                            // Each entry adds a formatted piece built from its
                                            // running number within the day and its a value
                                            // truncated to int, followed by a comma and a tab.
                                            String string3 = SydalioStrings.getFormattedString(2132018443, historyFragment, i3, (int) entry.a);
                                            string3.getClass();
                                            sb.append(string3);
                                            sb.append(",\t");
                                            i3++;
                                        }
                                        description = SydalioStrings.getFormattedString(2132017290, historyFragment, sb.toString());
                                        description.getClass();
                                        break;
                                    }
                                }
                            } else {
                                description = SydalioStrings.getString(2132017289, historyFragment);
                                description.getClass();
                            }
                            view3.setContentDescription(description);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 7: {
                    ComposeHelpers.throwIfFailure(result);
                    HistoryViewModel historyViewModel = (HistoryViewModel) this.L$0;
                    ArrayList arrayList3 = historyViewModel.sessionItems;
                    // The list is rebuilt while holding its own monitor, so code that locks the
                    // same list never sees it cleared but not yet refilled. publishSessions runs
                    // only after the lock is released.
                    synchronized (arrayList3) {
                        historyViewModel.sessionItems.clear();
                        for (BrushSession brushSession : (List<BrushSession>) this.L$1) {
                            // Sessions without guided data are skipped, because every display
                            // field is read from guidedSession.
                            if (brushSession.guidedSession != null) {
                                Integer numComputeProgress = SharedHelpers.computeProgress(brushSession, historyViewModel.settingsSource.progressTarget());
                                ArrayList arrayList4 = historyViewModel.sessionItems;
                                GuidedSessionData guidedSessionData = brushSession.guidedSession;
                                long startTime = guidedSessionData.startTime;
                                int i5 = guidedSessionData.duration;
                                // A session whose progress cannot be computed is shown as 0 with
                                // hasProgress false, so a computed 0 can still be told apart from
                                // a missing one.
                                int iIntValue = numComputeProgress != null ? numComputeProgress.intValue() : 0;
                                boolean hasProgress = numComputeProgress != null;
                                arrayList4.add(new HistorySessionDisplay(guidedSessionData.uuid, startTime, i5, iIntValue, brushSession.guidedSession.sessionType, hasProgress, brushSession.platformState(), brushSession.guidedSession.macAddress, brushSession.guidedSession.sessionId));
                            }
                        }
                    }
                    ((HistoryViewModel) this.L$0).publishSessions();
                    return kotlin.Unit.INSTANCE;
                }
                case 8: {
                    ComposeHelpers.throwIfFailure(result);
                    // Runs the dispatcher's action on the calling thread while tying it to the job
                    // taken from this scope's context. The current thread is recorded and a
                    // completion handler is registered before the action starts.
                    ScopeContext coroutineContext = ((CoroutineScope3) this.L$0).getCoroutineContext();
                    ActionDispatcher actionDispatcher = (ActionDispatcher) this.L$1;
                    try {
                        // Java rejects a catch of a checked exception that its try body cannot
                        // throw. This unreachable throw keeps the InterruptedException handler
                        // below legal.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        kvb threadState = new kvb();
                        threadState.e = Thread.currentThread();
                        VarHandle.storeStoreFence();
                        // The holder itself is passed as the completion handler, with true as the
                        // second argument. The handle that the registration returns is stored on
                        // the holder next to the thread.
                        threadState.f = ContextHelper.invokeOnCompletion(ContextHelper.jobOf(coroutineContext), true, threadState);
                        // claim the running state before invoking the blocking action
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = kvb.g;
                            // The state is read with a volatile read through Unsafe at the
                            // holder's field offset. The values 0, 2 and 3 lead on to running the
                            // action, and any other value goes to kvb.p. A failed compareAndSwap
                            // from 0 reads the state again and retries.
                            int state = unsafe.getIntVolatile(threadState, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    kvb.p(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(threadState, offset, state, 0)) {
                                continue;
                            }
                            try {
                                // The action's result becomes this branch's return value.
                                // threadState.o() runs in the finally block whether the action
                                // returns or throws.
                                return actionDispatcher.invoke();
                            } finally {
                                threadState.o();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 9: {
                    ComposeHelpers.throwIfFailure(result);
                    Iterable<Session2> iterable2 = (Iterable) this.L$0;
                    ArrayList arrayList5 = new ArrayList();
                    for (Session2 session2 : iterable2) {
                        session2.getClass();
                        // Only sessions whose typeCode equals 17476 are kept. The filter runs over
                        // the whole input before any coroutine is started.
                        if (session2.typeCode == 17476) {
                            arrayList5.add(session2);
                        }
                    }
                    SessionSync sessionSync = (SessionSync) this.L$1;
                    for (Session2 session22 : (ArrayList<Session2>) arrayList5) {
                        // Each kept session gets its own coroutine in sessionSync's scope, keyed
                        // by its identifier, and the branch returns after issuing these launches.
                        CoroutineLauncher.launch(sessionSync.scope, null, null, new MultiStateContinuation(session22.identifier, sessionSync, null, 4), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 10: {
                    ComposeHelpers.throwIfFailure(result);
                    CoroutineScope3 coroutineScope32 = (CoroutineScope3) this.L$0;
                    LifecycleJob lifecycleJob = (LifecycleJob) this.L$1;
                    EventBus event = lifecycleJob.lifecycle;
                    // Enum compareTo follows declaration order. A state at or after INITIALIZED
                    // adds the job as a lifecycle observer, and a state ordered before it cancels
                    // the scope's context.
                    if (event.currentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                        event.addObserver(lifecycleJob);
                    } else {
                        ContextHelper.cancel(coroutineScope32.getCoroutineContext(), null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 11: {
                    ToothPosition toothPosition = (ToothPosition) this.L$0;
                    ComposeHelpers.throwIfFailure(result);
                    LiveBrushingViewModel liveBrushingViewModel = (LiveBrushingViewModel) this.L$1;
                    LogTree logTree = AppLog.logger;
                    // The position is logged before its null check. A null position is therefore
                    // logged as null before getClass throws.
                    logTree.tag("COMINO");
                    logTree.debug("onCominoZonePredicted " + toothPosition);
                    toothPosition.getClass();
                    liveBrushingViewModel.predictedZone = toothPosition;
                    // Each field store is followed at once by its own notifyPropertyChanged call,
                    // so observers read the value that was just stored.
                    liveBrushingViewModel.notifyPropertyChanged(53);
                    // The mouth position is stored on the view model before the update loop below,
                    // so every retry copies the same position.
                    MouthPosition position = ValueAdapter.toPosition(toothPosition);
                    position.getClass();
                    liveBrushingViewModel.mouthPosition = position;
                    liveBrushingViewModel.notifyPropertyChanged(2);
                    nbb uiState = liveBrushingViewModel.uiState;
                    Object value;
                    // retry until the copied state is stored without a concurrent change
                    while (!uiState.i(value = uiState.getValue(),
                            LiveBrushingData.copy((LiveBrushingData) value, liveBrushingViewModel.mouthPosition, 0, null, null, null, null, false, false, null, null, null, 0,
                            0, 16382))) {}
                    return kotlin.Unit.INSTANCE;
                }
                case 12: {
                    ComposeHelpers.throwIfFailure(result);
                    SessionStore sessionStore = ((SessionRepository) this.L$0).sessionStore;
                    String uuid = (String) this.L$1;
                    SessionConverters sessionConverters = (SessionConverters) sessionStore;
                    sessionConverters.getClass();
                    uuid.getClass();
                    LocalDatabase database = sessionConverters.database;
                    // The query object carries the uuid as its key. DatabaseRunner.run returns a
                    // Number that is narrowed to int. The flags here are false then true, the
                    // reverse of those passed in cases 13 and 19.
                    StringArgQuery query = new StringArgQuery(12);
                    query.key = uuid;
                    VarHandle.storeStoreFence();
                    int intValue = ((Number) DatabaseRunner.run(database, false, true, query)).intValue();
                    return Integer.valueOf(intValue);
                }
                case 13: {
                    ComposeHelpers.throwIfFailure(result);
                    ArrayList list = new ArrayList();
                    SessionRepository sessionRepository = (SessionRepository) this.L$0;
                    GuidanceMode guidanceMode = (GuidanceMode) this.L$1;
                    SessionConverters sessionConverters = (SessionConverters) sessionRepository.sessionStore;
                    LocalDatabase database = sessionConverters.database;
                    DaoQuery daoQuery = new DaoQuery(6);
                    daoQuery.dao = sessionConverters;
                    VarHandle.storeStoreFence();
                    // Rows from the DaoQuery are filtered by the captured guidance mode and copied
                    // into a fresh ArrayList, so the returned list is separate from the one the
                    // filter produced.
                    list.addAll((Collection) SessionFilters.filterByMode((List) DatabaseRunner.run(database, true, false, daoQuery), guidanceMode));
                    return list;
                }
                case 14: {
                    ComposeHelpers.throwIfFailure(result);
                    SessionStore sessionStore = ((SessionRepository) this.L$0).sessionStore;
                    SessionData sessionData = (SessionData) this.L$1;
                    SessionConverters sessionConverters = (SessionConverters) sessionStore;
                    LocalDatabase database = sessionConverters.database;
                    // The update object receives both the DAO and the session data before the
                    // fence. run gets the same flags as cases 12 and 20, and its return value is
                    // ignored.
                    DaoUpdate daoUpdate = new DaoUpdate(1);
                    daoUpdate.dao = sessionConverters;
                    daoUpdate.data = sessionData;
                    VarHandle.storeStoreFence();
                    DatabaseRunner.run(database, false, true, daoUpdate);
                    return kotlin.Unit.INSTANCE;
                }
                case 15: {
                    ComposeHelpers.throwIfFailure(result);
                    CoroutineScope3 coroutineScope33 = (CoroutineScope3) this.L$0;
                    throw null;
                }
                case 16: {
                    ToothPosition toothPosition2 = (ToothPosition) this.L$0;
                    ComposeHelpers.throwIfFailure(result);
                    ((DeviceViewModel) this.L$1).scanResults.add(toothPosition2);
                    // The position is recorded first. While scanning, removeCallbacks drops every
                    // pending post of the same callback before it is posted again, so at most one
                    // run of it waits in the handler's queue.
                    if (((DeviceViewModel) this.L$1).isScanning) {
                        ((DeviceViewModel) this.L$1).handler.removeCallbacks(((DeviceViewModel) this.L$1).callback);
                        ((DeviceViewModel) this.L$1).handler.post(((DeviceViewModel) this.L$1).callback);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 17: {
                    User user = (User) this.L$0;
                    ComposeHelpers.throwIfFailure(result);
                    SurveyViewModel surveyViewModel = (SurveyViewModel) this.L$1;
                    user.getClass();
                    // Intrinsics.areEqual is a null-safe equals, so receiving the same user again
                    // does nothing. Only a different user is stored, announced and followed by
                    // reload.
                    if (!Intrinsics.areEqual(surveyViewModel.currentUser, user)) {
                        surveyViewModel.currentUser = user;
                        surveyViewModel.notifyPropertyChanged(339);
                        surveyViewModel.reload();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 18: {
                    ComposeHelpers.throwIfFailure(result);
                    BeNavigator beNavigator = (BeNavigator) this.L$0;
                    EducationDialog dialog = beNavigator.dialogFactory.createDialog((EducationSpec) this.L$1);
                    // createDialog may return null, and in that case nothing is queued and the
                    // navigator is left untouched.
                    if (dialog != null) {
                        LinkedList pendingDialogs = beNavigator.pendingDialogs;
                        // All four handlers point back at the navigator and are attached before
                        // the dialog joins the pending queue, so no dialog sits in the queue
                        // without them.
                        NavigatorCallback navigatorCallback = new NavigatorCallback(0);
                        navigatorCallback.navigator = beNavigator;
                        VarHandle.storeStoreFence();
                        dialog.closeHandler = navigatorCallback;
                        NavigatorAction navigatorAction = new NavigatorAction(0);
                        navigatorAction.navigator = beNavigator;
                        VarHandle.storeStoreFence();
                        dialog.primaryHandler = navigatorAction;
                        NavigatorCallback navigatorCallback2 = new NavigatorCallback(1);
                        navigatorCallback2.navigator = beNavigator;
                        VarHandle.storeStoreFence();
                        dialog.secondaryHandler = navigatorCallback2;
                        NavigatorAction navigatorAction2 = new NavigatorAction(1);
                        navigatorAction2.navigator = beNavigator;
                        VarHandle.storeStoreFence();
                        dialog.cancelHandler = navigatorAction2;
                        pendingDialogs.add(dialog);
                        // showNext runs after the new dialog has been added and receives the
                        // dialog shown now, so it decides with the queue already holding the new
                        // entry.
                        BeNavigator.showNext(beNavigator, beNavigator.currentDialog);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 19: {
                    ComposeHelpers.throwIfFailure(result);
                    TrophyStore trophyStore = ((HistoryRepository) this.L$0).trophyStore;
                    String key = (String) this.L$1;
                    LocalDatabase database = trophyStore.database;
                    StringArgLookup lookup = new StringArgLookup(23);
                    lookup.key = key;
                    VarHandle.storeStoreFence();
                    // Returns the lookup's rows for the captured key. It uses the true then false
                    // flags, as case 13 does.
                    return (List) DatabaseRunner.run(database, true, false, lookup);
                }
                case 20: {
                    ComposeHelpers.throwIfFailure(result);
                    TrophyStore trophyStore = ((HistoryRepository) this.L$0).trophyStore;
                    RoomTrophy roomTrophy = (RoomTrophy) this.L$1;
                    LocalDatabase database = trophyStore.database;
                    TrophyInsert trophyInsert = new TrophyInsert(0);
                    trophyInsert.store = trophyStore;
                    trophyInsert.trophy = roomTrophy;
                    VarHandle.storeStoreFence();
                    // Inserts the captured trophy through the store. The run result is dropped and
                    // Unit is returned.
                    DatabaseRunner.run(database, false, true, trophyInsert);
                    return kotlin.Unit.INSTANCE;
                }
                case 21: {
                    Brush brush = (Brush) this.L$1;
                    ComposeHelpers.throwIfFailure(result);
                    FirmwareUpdater firmwareUpdater = (FirmwareUpdater) this.L$0;
                    ObservableValue observableValue = firmwareUpdater.downloadEvents;
                    FirmwareUpdater2 firmwareUpdater2 = firmwareUpdater.otaState;
                    // The manifest location comes from preferences with an empty default, and a
                    // null from getString is also turned into an empty string, so the rest of the
                    // branch always works with a non-null string.
                    String string5 = firmwareUpdater.deviceState.preferences.getString("OTA_DEV_MANIFEST_LOCATION", "");
                    if (string5 == null) {
                        string5 = "";
                    }
                    // The URL built from this brush and location is stored in firmwareVersion as
                    // text.
                    String string6 = FirmwareUpdater2.buildFirmwareUrl(firmwareUpdater2, brush, string5).toString();
                    string6.getClass();
                    firmwareUpdater.firmwareVersion = string6;
                    // A non-empty location is passed to checkForUpdate with 4 as the last
                    // argument. An empty location is replaced by null and the last argument is 6.
                    OtaFirmwareInfo otaFirmwareInfoCheckForUpdate = !string5.equals("") ? FirmwareUpdater2.checkForUpdate(firmwareUpdater2, brush, string5, 4) : FirmwareUpdater2.checkForUpdate(firmwareUpdater2, brush, null, 6);
                    firmwareUpdater.firmware = otaFirmwareInfoCheckForUpdate;
                    // No update info, or info whose fileChecksum is empty, publishes
                    // FirmwareUpToDate. Otherwise NewFirmwareAvailable is published before any
                    // sync starts.
                    if (otaFirmwareInfoCheckForUpdate == null || Intrinsics.areEqual(otaFirmwareInfoCheckForUpdate.fileChecksum, "")) {
                        observableValue.update(ChallengeStatus2.FirmwareUpToDate);
                    } else {
                        observableValue.update(ChallengeStatus2.NewFirmwareAvailable);
                        // The sync uses the updater's own brush field and reads firmware again,
                        // not the captured brush. If either is null, the status is still published
                        // but no sync coroutine starts.
                        Brush brush2 = firmwareUpdater.brush;
                        if (brush2 != null) {
                            OtaFirmwareInfo otaFirmwareInfo = firmwareUpdater.firmware;
                            if (otaFirmwareInfo != null) {
                                CoroutineLauncher.start(ClockProvider.scope, null, new FirmwareSyncCoroutine(firmwareUpdater, brush2, otaFirmwareInfo, null, 3), 3);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 22: {
                    ComposeHelpers.throwIfFailure(result);
                    // Builds the list of stored names from the preference map's keys, taking each
                    // key's value field.
                    Map preferenceMap = ((PreferencesBase) this.L$0).asMap();
                    Iterable iterable3 = (Iterable) preferenceMap.keySet();
                    ArrayList arrayList6 = new ArrayList(MiscUtils.sizeOrDefault(iterable3, 10));
                    Iterator it4 = iterable3.iterator();
                    while (it4.hasNext()) {
                        arrayList6.add(((TextValue) it4.next()).value);
                    }
                    Set names = (Set) this.L$1;
                    // When the set is the very object rua.a, compared by identity, the check is
                    // skipped and z stays true. Otherwise, with stored names theme and lang,
                    // asking for theme and font gives true because font is missing. Asking for
                    // theme alone gives false, and an empty set gives false.
                    if (names != rua.a) {
                        // true only when some requested name is missing
                        z = false;
                        Iterator it5 = names.iterator();
                        while (it5.hasNext()) {
                            // contains scans the list from the start each time, so the check costs
                            // up to the number of requested names times the number of keys in
                            // comparisons.
                            if (!arrayList6.contains((String) it5.next())) {
                                z = true;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(z);
                }
                case 23: {
                    // The sink and the event are both read before the failure check. Each branch
                    // below casts the sink to BrushStatusSource.
                    StatusSink statusSink = ((ChallengeSyncer) this.L$1).statusSink;
                    SessionEvent sessionEvent = (SessionEvent) this.L$0;
                    ComposeHelpers.throwIfFailure(result);
                    // Each handled event type launches one coroutine on the source's
                    // brushDataSource with its syncRecord. Session lists and invalid guided data
                    // go to HistoryUploadTask with last arguments 0 and 1. The two invalid-session
                    // kinds go to UpdateHistoryRecorder with 0 and 1. Any other type, null
                    // included, reaches the NoWhenBranchMatchedException.
                    if (sessionEvent instanceof SessionListEvent) {
                        ArrayList arrayList7 = ((SessionListEvent) sessionEvent).sessions;
                        BrushStatusSource brushStatusSource = (BrushStatusSource) statusSink;
                        brushStatusSource.getClass();
                        CoroutineLauncher.launch(brushStatusSource.brushDataSource, brushStatusSource.syncRecord, null, new HistoryUploadTask(arrayList7, brushStatusSource, null, 0), 2);
                    } else if (sessionEvent instanceof InvalidSessionDataEvent) {
                        Iterable iterable4 = ((InvalidSessionDataEvent) sessionEvent).invalidSessionData;
                        ArrayList arrayList8 = new ArrayList(MiscUtils.sizeOrDefault(iterable4, 10));
                        Iterator it6 = iterable4.iterator();
                        while (it6.hasNext()) {
                            SessionRecord sessionRecord = (SessionRecord) it6.next();
                            sessionRecord.getClass();
                            // Only this kind is converted. Each SessionRecord is copied field by
                            // field into BrushSessionData, with coverage multiplied by 100 on the
                            // way. The other kinds pass their lists on as they are.
                            arrayList8.add(new codes.alchemy.oralb.blesdk.data.characteristic.model.BrushSessionData(sessionRecord.startTime, sessionRecord.duration, sessionRecord.sessionType, sessionRecord.state, sessionRecord.coverage * 100, sessionRecord.highSpeedTime, sessionRecord.lastZone, sessionRecord.lowSpeedTime, sessionRecord.pressureTime, sessionRecord.pressureCount, sessionRecord.endTime, sessionRecord.brushingStyle, sessionRecord.batteryLevel, sessionRecord.brushHeadWear, sessionRecord.recordNumber, sessionRecord.brushingMode, sessionRecord.deviceModel, 65536));
                        }
                        BrushStatusSource brushStatusSource2 = (BrushStatusSource) statusSink;
                        brushStatusSource2.getClass();
                        CoroutineLauncher.launch(brushStatusSource2.brushDataSource, brushStatusSource2.syncRecord, null, new UpdateHistoryRecorder(arrayList8, brushStatusSource2, null, 0), 2);
                    } else if (sessionEvent instanceof InvalidGuidedSessionDataEvent) {
                        ArrayList arrayList9 = ((InvalidGuidedSessionDataEvent) sessionEvent).invalidSessionData;
                        BrushStatusSource brushStatusSource3 = (BrushStatusSource) statusSink;
                        brushStatusSource3.getClass();
                        CoroutineLauncher.launch(brushStatusSource3.brushDataSource, brushStatusSource3.syncRecord, null, new HistoryUploadTask(arrayList9, brushStatusSource3, null, 1), 2);
                    } else {
                        if (!(sessionEvent instanceof InvalidSessionDataEvent2)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ArrayList arrayList10 = ((InvalidSessionDataEvent2) sessionEvent).invalidSessionData;
                        BrushStatusSource brushStatusSource4 = (BrushStatusSource) statusSink;
                        brushStatusSource4.getClass();
                        CoroutineLauncher.launch(brushStatusSource4.brushDataSource, brushStatusSource4.syncRecord, null, new UpdateHistoryRecorder(arrayList10, brushStatusSource4, null, 1), 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 24: {
                    ComposeHelpers.throwIfFailure(result);
                    MessageBridge messageBridge = (MessageBridge) this.L$0;
                    ValuePair3[] pairs = new ValuePair3[2];
                    ParamsBuilder paramsBuilder = (ParamsBuilder) this.L$1;
                    pairs[0] = new ValuePair3("type", "complete");
                    pairs[1] = new ValuePair3("id", paramsBuilder.uuid.toString());
                    // Posts one JSON message built from two pairs, type set to complete and id set
                    // to the builder's uuid as text, to messageBridge.outbound.
                    MessageSender.post(messageBridge.outbound, JsonUtils.toJson((Map) MapUtils.mapOf(pairs)));
                    return kotlin.Unit.INSTANCE;
                }
                case 25: {
                    SwipeToDismissState swipeToDismissState = (SwipeToDismissState) this.L$0;
                    ComposeHelpers.throwIfFailure(result);
                    // The transform is called with the state's dismiss value only while the
                    // anchored state's current value is not Settled. A settled state leaves it
                    // uncalled.
                    if ((yjb) swipeToDismissState.anchoredState.currentValue.getValue() != yjb.Settled) {
                        ((ValueTransform) this.L$1).invoke(swipeToDismissState.dismissValue());
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 26:
                    return buildPdZoneSeries(result);
                default: {
                    final SessionSyncManager sessionSyncManager = (SessionSyncManager) this.L$1;
                    final ObservableValue observableValue2 = sessionSyncManager.brushFlow;
                    ComposeHelpers.throwIfFailure(result);
                    final SessionData sessionData2 = (SessionData) this.L$0;
                    // A null session publishes a BrushSession built with no parts, so brushFlow
                    // always receives a value.
                    if (sessionData2 == null) {
                        observableValue2.update(new BrushSession(null, null, null, null, 14));
                    } else {
                        String str = sessionData2.uuid;
                        GuidedSessionData guidedSessionDataB = SessionMapper.toGuidedSession(sessionData2);
                        // All three lookups use the session's uuid: one reads the score input, one
                        // the sixteen-zone record and one the brush record. Each result is
                        // converted by SessionMapper, and the guided data plus these three parts
                        // are published together as one BrushSession.
                        BrushScoreInput brushScoreInputC = SessionMapper.toScoreInput(sessionSyncManager.sessionDatabase.findBySessionId(str));
                        PdSixteenZoneRecord pdSixteenZoneRecordD = SessionMapper.toSixteenZoneRecord(sessionSyncManager.coverageDao.findBySessionId(str));
                        BrushRecord brushRecordConvert = SessionMapper.toBrushRecord(sessionSyncManager.zoneCoverageDao.findBySessionId(str));
                        observableValue2.update(new BrushSession(guidedSessionDataB, brushScoreInputC, pdSixteenZoneRecordD, brushRecordConvert));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally. Writing throw here tells the compiler that this path
            // ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Sets only the captured slot. The create branches that take the invoke argument use this
     * constructor and then fill L$0 themselves.
     */
    public BranchingSuspendLambda(Object captured, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.L$1 = captured;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // checked or not. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
