/*
 * Packs many unrelated no-argument actions into one Function0. The constructor fixes kind, callers
 * fill input and argument, and invoke switches on kind, casting both fields to the types that
 * branch expects. Most branches forward a value to a callback, record analytics, launch a
 * coroutine or update a state holder, and then return Unit.INSTANCE. A few return a computed value
 * instead: slot data, a database connection, a regex match, a wrapped list or a cache wrapper.
 * input and argument must be set before invoke, and their runtime types must match the branch, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.fragment.app.Fragment;

import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfigPreset;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailFragment;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.usermanagement.state.UserLoginState;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Matcher;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function0 {
    /**
     * First operand, cast by each branch to its own receiver type (receiver, fragment, view model,
     * tracker and so on).
     */
    public Object input;
    /**
     * Second operand, typically the payload or callback paired with input.
     */
    public Object argument;
    /**
     * Chooses the branch in invoke; values 0 to 26 have their own case and any other value runs
     * the default branch.
     */
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((ChannelReceiver) input).send(argument);
                return Unit.INSTANCE;

            case 1:
                {
                    // The coroutine is launched on the fragment's lifecycle scope, so it can
                    // outlive the dialog, which is dismissed immediately afterwards.
                    BottomNavigationFragment fragment = (BottomNavigationFragment) input;
                    Dialog dialog = (Dialog) argument;
                    CoroutineLauncher.launch(
                            ContextHelper.lifecycleScope(fragment), IoDispatcher.instance, null, new FragmentLaunchLambda(fragment, null, 2), 2);
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }

            case 2:
                {
                    FlagViewModel viewModel = (FlagViewModel) input;
                    // The value is read once, before launching, so the coroutine receives the
                    // value as it was at click time.
                    String value = (String) ((MutableValue2) argument).getValue();
                    CoroutineLauncher.launch(
                            BindingAdapterUtil.viewModelScope(viewModel), viewModel.dispatcher, null, new StringArgSuspendLambda(viewModel, value, null, 11), 2);
                    // The flag is cleared right after launch without waiting for the coroutine to
                    // finish.
                    viewModel.flagState.set(Boolean.FALSE);
                    return Unit.INSTANCE;
                }

            case 3:
                {
                    FlowStep result = (FlowStep) input;
                    ValueTransform callback = (ValueTransform) argument;
                    // Skips the callback when the step is already END, so END is never pushed
                    // twice.
                    if (result != FlowStep.END) {
                        callback.invoke(FlowStep.END);
                    }
                    return Unit.INSTANCE;
                }

            case 4:
                {
                    ScanSessionState viewModel = (ScanSessionState) input;
                    Context context = (Context) argument;
                    // The getClass calls act as null checks: they throw NullPointerException on a
                    // null value before any side effect.
                    viewModel.getClass();
                    context.getClass();
                    Log2.instance.log("WeChat login flow was triggered.");
                    viewModel.clock.track(AnalyticsEvent.WECHAT_LOGIN_BEGIN);
                    EmbraceAnalyticsReporter reporter = viewModel.sensorSource;
                    reporter.getClass();
                    reporter.handleEvent(WeChatLoginEvent.INSTANCE);
                    // Clears one timer and restarts the other with TRUE before the login coroutine
                    // starts.
                    viewModel.pauseTimer.update(null);
                    viewModel.resumeTimer.getClass();
                    viewModel.resumeTimer.updateState(null, Boolean.TRUE);
                    CoroutineLauncher.launch(
                            BindingAdapterUtil.viewModelScope(viewModel), null, null, new ContextArgSuspendLambda(viewModel, context, null, 13), 3);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ScanSessionState viewModel = (ScanSessionState) this.input;
                    Function0 callback = (Function0) this.argument;
                    // Analytics are recorded before the callback, so they still happen if the
                    // callback navigates away or throws.
                    viewModel.clock.track(AnalyticsEvent.GUEST_MODE_COMPLETE);
                    viewModel.sensorSource.handleEvent(GuestModeCompleted.COMPLETED);
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    OtpVerifier verifier = (OtpVerifier) this.input;
                    Function0 callback = (Function0) this.argument;
                    verifier.analyticsLogger.handleEvent(VerificationEvent.INSTANCE);
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    SlotTableLookup lookup = (SlotTableLookup) this.input;
                    Object target = this.argument;
                    Composer composer = lookup.composer;
                    SlotStorage slotTable = composer.slotTable;
                    Object result = EmptyListHolder.EMPTY;
                    // When the composer is not tracking, the search is skipped and the empty
                    // placeholder list is returned.
                    if (composer.tracking) {
                        SlotStorageReader reader = slotTable.openReader();
                        SlotLocation location = null;
                        try {
                            // Looks for the object first as a group node, then among the group's slots.
                            search:
                            for (int i = 0; i < slotTable.groupCount; ) {
                                // A matching node stops the search with a null slot, which means
                                // the whole group.
                                if (reader.isNode(i)) {
                                    Object candidate = reader.node(i);
                                    ComponentTokenPair pair =
                                            candidate instanceof ComponentTokenPair ? (ComponentTokenPair) candidate : null;
                                    if (candidate == target
                                            || (pair != null ? pair.config : null) == target) {
                                        location = new SlotLocation(i, null);
                                        break;
                                    }
                                }
                                int[] groups = reader.groups;
                                int anchor = GroupArrays.dataAnchor(groups, i);
                                int next = i + 1;
                                // Five ints are stored per group, and a group's slots run from its
                                // own data anchor up to the next group's anchor, or up to
                                // slotsSize for the last group. Example: anchor 10 and next anchor
                                // 14 give 4 slots.
                                int slotCount =
                                        (next < reader.groupsSize
                                                        ? groups[next * 5 + 4]
                                                        : reader.slotsSize)
                                                - anchor;
                                for (int slot = 0; slot < slotCount; slot++) {
                                    Object candidate = reader.slot(i, slot);
                                    ComponentTokenPair pair =
                                            candidate instanceof ComponentTokenPair ? (ComponentTokenPair) candidate : null;
                                    if (candidate == target
                                            || (pair != null ? pair.config : null) == target) {
                                        location = new SlotLocation(i, slot);
                                        break search;
                                    }
                                }
                                i = next;
                            }
                        } finally {
                            // The reader is closed even when a slot read throws.
                            reader.close();
                        }
                        // If nothing matched, result stays the empty placeholder.
                        if (location != null) {
                            int group = location.group;
                            Integer slotIndex = location.slot;
                            // The tracking flag is checked again before a second reader is opened
                            // for the found location.
                            if (composer.tracking) {
                                SlotStorageReader dataReader = slotTable.openReader();
                                try {
                                    result = SlotReaderUtils.collectSlotData(dataReader, group, slotIndex);
                                } finally {
                                    dataReader.close();
                                }
                            }
                            // The composer's collected entries are appended after the slot data.
                            result = Utils.plus((Collection) result, (Iterable) composer.collectEntries());
                        }
                    }
                    return result;
                }
            case 8:
                {
                    ServiceHub hub = (ServiceHub) this.input;
                    String name = (String) this.argument;
                    DatabaseConnection result = hub.lookupEntry(name);
                    // The connection is switched to SQLite query-only mode before it is returned,
                    // so statements that write through it are rejected.
                    AppUtils.execute(result, "PRAGMA query_only = 1");
                    return result;
                }
            case 9:
                {
                    PromptViewModel viewModel = (PromptViewModel) this.input;
                    Function0 callback = (Function0) this.argument;
                    // The callback runs right after the launch without waiting for the coroutine.
                    CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(viewModel), null, null, new SuspendDispatchLambda(viewModel, null, 5), 3);
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 10:
                // Calls the supplier to get the Transform, resolves it, turns the result into a
                // list and wraps it.
                return ListWrapper.wrap(KeyedBlock.asList(((TransformResolver) this.input).resolve((Transform) ((Function0) this.argument).invoke())));
            case 11:
                {
                    ((ValueTransform) this.input).invoke(((AbstractItemConfig) this.argument).icon);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    DevicesChargerDetailFragment fragment = (DevicesChargerDetailFragment) this.input;
                    FeedbackMetric metric = (FeedbackMetric) this.argument;
                    BottomSheetHost dialog = fragment.feedbackBottomSheetDialog;
                    // The bottom sheet must have been assigned earlier; otherwise an
                    // uninitialized-property error is thrown.
                    if (dialog == null) {
                        CoroutineLauncher.throwUninitializedProperty("feedbackBottomSheetDialog");
                        throw null;
                    }

                    dialog.dismiss();
                    // Dismisses the sheet, then opens the dialog for the opposite metric: COVERAGE
                    // leads to TIME and TIME leads to COVERAGE.
                    switch (metric) {
                        case COVERAGE:
                            fragment.showChargerDialog(FeedbackMetric.TIME);
                            return Unit.INSTANCE;

                        case TIME:
                            fragment.showChargerDialog(FeedbackMetric.COVERAGE);
                            return Unit.INSTANCE;

                        default:
                            Logger.unreachable();
                            return null;
                    }
                }
            case 13:
                {
                    CrashReporter reporter = (CrashReporter) this.input;
                    MutableValue2 target = (MutableValue2) this.argument;
                    // Refreshes first, so target receives the updated current value rather than a
                    // stale one.
                    reporter.refresh();
                    Object current = reporter.current();
                    target.setValue(current);
                    return Unit.INSTANCE;
                }
            case 14:
                ((SerializableValue) this.input).value =
                        ClipDataFactoryKt.create(
                                (ClipSource) this.argument, ConfigHolder.DEFAULT_CONFIG);
                return Unit.INSTANCE;

            case 15:
                {
                    NavigationStateHolder manager = (NavigationStateHolder) this.input;
                    Fragment fragment = (Fragment) this.argument;
                    // Each entry in the pending transitions list is marked complete because this
                    // fragment's view model is being cleared; the log line is only written when
                    // verbose navigation logging is on.
                    for (NavEntry backStackEntry : (Iterable<NavEntry>) manager.transitions.flow.getValue()) {
                        if (NavLogging.isVerbose()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + backStackEntry + " due to fragment " + fragment + " viewmodel being cleared");
                        }
                        manager.markTransitionComplete(backStackEntry);
                    }
                    return Unit.INSTANCE;
                }

            case 16:
                {
                    ((ValueTransform) this.input).invoke(((OptionItem) this.argument).value);
                    return Unit.INSTANCE;
                }

            case 17:
                {
                    ActionDispatcher4 dispatcher = (ActionDispatcher4) input;
                    // Incoming peer settings are merged over the current ones; the window-size
                    // change is applied to every open stream.
                    ConnectionSettings settings = (ConnectionSettings) argument;
                    SerializableValue result = new SerializableValue();
                    ProtocolConnection host = (ProtocolConnection) dispatcher.first;
                    long diff;
                    Object streams;
                    // The writer lock is taken before the connection lock, so the settings update
                    // and its acknowledgement are not interleaved with other frames.
                    synchronized (host.writer) {
                        synchronized (host) {
                            ConnectionSettings current = host.peerSettings;
                            ConnectionSettings merged = new ConnectionSettings();
                            current.getClass();
                            // Ten setting slots exist; current values are copied first and
                            // incoming values second, so an incoming setting overrides the current
                            // one with the same index.
                            for (int i = 0; i < 10; i++) {
                                if ((current.set & (1 << i)) != 0) {
                                    merged.put(i, current.values[i]);
                                }
                            }
                            for (int i = 0; i < 10; i++) {
                                if ((settings.set & (1 << i)) != 0) {
                                    merged.put(i, settings.values[i]);
                                }
                            }
                            result.value = merged;
                            // Example: a current initial window of 65535 and a new one of 1048576
                            // give diff 983041, which is added to each stream's write window
                            // below.
                            diff = (long) ((ConnectionSettings) result.value).initialWindowSize() - current.initialWindowSize();
                            // A stream snapshot is taken only when the window changed and streams
                            // exist; otherwise the adjustment loop is skipped.
                            if (diff != 0L && !host.streams.isEmpty()) {
                                streams = host.streams.values().toArray(new ProtocolStream[0]);
                            } else {
                                streams = null;
                            }
                            ConnectionSettings newSettings = (ConnectionSettings) result.value;
                            newSettings.getClass();
                            host.peerSettings = newSettings;

                            TaskRunnerQueue task = host.taskQueue;
                            String name = host.connectionName + " onSettings";
                            LambdaDispatcher2 dispatchAction = new LambdaDispatcher2(20);
                            dispatchAction.first = host;
                            dispatchAction.second = result;
                            // The fence publishes the fields just written before the task is
                            // handed to the queue's thread.
                            VarHandle.storeStoreFence();
                            TaskRunnerQueue.schedule(task, name, 0L, dispatchAction, 6);
                        }

                        try {
                            host.writer.ackSettings((ConnectionSettings) result.value);
                        } catch (IOException e) {
                            StreamErrorCode error = StreamErrorCode.PROTOCOL_ERROR;
                            // A failed acknowledgement closes the whole connection with
                            // PROTOCOL_ERROR used for both codes.
                            host.close(error, error, e);
                        }
                    }
                    // Stream windows are adjusted after the connection locks are released, each
                    // under the lock of its own stream.
                    if (streams != null) {
                        for (ProtocolStream stream : (ProtocolStream[]) streams) {
                            synchronized (stream) {
                                stream.writeWindow = stream.writeWindow + diff;
                                // Only a growing window wakes threads waiting on the stream; a
                                // shrinking window has nothing to release.
                                if (diff > 0L) {
                                    stream.notifyAll();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

            case 18:
                {
                    StoreSource source = (StoreSource) this.input;
                    StoreKey key = (StoreKey) this.argument;
                    // Builds the wrapper with an empty initial collection for the given source and
                    // key.
                    return new CachedStoreWrapper(source, EmptyCollectionHolder.EMPTY, key);
                }
            case 19:
                {
                    ((ValueTransform) this.input).invoke(((SelectionEvent) this.argument).value);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    NavigationStateHolder state = (NavigationStateHolder) this.input;
                    NavEntry popUpTo = (NavEntry) this.argument;
                    // Holding the lock makes read-filter-write on the back stack atomic with
                    // respect to other holders of this lock.
                    synchronized (state.lock) {
                        MutableFlowState backStack = state.backStack;
                        Iterable value = (Iterable) backStack.getValue();
                        ArrayList list = new ArrayList<>();
                        // Keeps the entries that come before the given one.
                        for (Object entry : value) {
                            // The given entry and everything after it are dropped. Example: [A, B,
                            // C] with popUpTo B becomes [A]; if the entry is absent, the whole
                            // list is kept as a new copy.
                            if (Intrinsics.areEqual((NavEntry) entry, popUpTo)) {
                                break;
                            }
                            list.add(entry);
                        }
                        backStack.getClass();
                        backStack.updateState(null, list);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ((ValueTransform) this.input).invoke((OAuthTenantConfigPreset) this.argument);
                    return Unit.INSTANCE;
                }

            case 22:
                {
                    // Walks the set's metadata words, eight one-byte control entries per long, and
                    // passes each stored element to the updater.
                    CompareTarget set = (CompareTarget) input;
                    int i = 0;
                    Updatable function = (Updatable) argument;
                    Object[] keys = set.elements;
                    long[] marks = set.metadata;
                    // Visits every occupied slot: a control byte below 0x80 marks a full slot.
                    for (int n = marks.length - 2; i <= n; ++i) {
                        long word = marks[i];
                        if ((((~word << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every word before n and 7 when i equals n, because ~(i -
                            // n) is negative only when i - n is 0. The loop visits words 0 through
                            // marks.length - 2.
                            int bitLimit = 8 - (~(i - n) >>> 31);
                            for (int slot = 0; slot < bitLimit; ++slot) {
                                if ((word & 255) < 128) {
                                    // Byte position slot in word i maps to element index i * 8 +
                                    // slot.
                                    function.record(keys[(i << 3) + slot]);
                                }
                                // Shifts so the next control byte comes into the low eight bits.
                                word >>= 8;
                            }
                            // A partial word is always the last one, so the walk ends there.
                            if (bitLimit != 8) {
                                break;
                            }
                        }

                        if (i == n) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    KClassType regex = (KClassType) this.input;
                    String text = (String) this.argument;
                    Matcher matcher = regex.pattern.matcher(text);
                    matcher.getClass();
                    // Searches from index 0 of the text; the result comes from RegexMatching.find.
                    return RegexMatching.find(matcher, 0, text);
                }
            case 24:
                {
                    ((ValueTransform) this.input).invoke((NotificationConfig) this.argument);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Context context = (Context) this.input;
                    TextClassification classification = (TextClassification) this.argument;
                    PendingIntent pendingIntent;
                    int requestCode = 0;
                    String text = classification.getText();
                    if (text != null) {
                        // The request code comes from the text's hash, or 0 when there is no text.
                        // Different texts then get separate PendingIntents, while equal texts
                        // reuse one with its extras replaced by FLAG_UPDATE_CURRENT.
                        requestCode = text.hashCode();
                    }
                    pendingIntent = PendingIntent.getActivity(context, requestCode, classification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // On API 34 and later, sending goes through a separate helper; older versions
                    // send directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        PendingIntentApi34.send(pendingIntent);
                    } else {
                        try {
                            pendingIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                            // CanceledException is checked, so it is rethrown unchecked because
                            // invoke cannot declare it.
                            throw rethrow(e);
                        }
                    }

                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ((ValueTransform) this.input).invoke((UserLoginState) this.argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Completes a tracked request identified by the UUID of its params. Unknown or
                    // already removed keys are ignored, and the map and job are only touched while
                    // the lock is held.
                    PendingRequestTracker tracker = (PendingRequestTracker) this.input;
                    ParamsBuilder params = (ParamsBuilder) this.argument;
                    CoroutineScope scope = tracker.scope;
                    Map pending = tracker.pending;
                    String key = params.uuid.toString();
                    tracker.lock.lock();
                    try {
                        if (pending.containsKey(key)) {
                            pending.remove(key);
                            CoroutineLauncher.launch(
                                    scope, null, null, new BranchingSuspendLambda(tracker, params, null, 24), 3);
                            // Once the last pending request is removed, any earlier follow-up job
                            // is cancelled and replaced, so at most one stays referenced.
                            if (pending.isEmpty()) {
                                Deferred job = tracker.job;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                tracker.job = CoroutineLauncher.launch(
                                                scope,
                                                null,
                                                null,
                                                new SuspendBranchLambda(tracker, null, 26),
                                                3);
                            }
                        }
                        return Unit.INSTANCE;
                    } finally {
                        // Unlocks in finally, so the lock is released even if a launch throws.
                        tracker.lock.unlock();
                    }
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased to Throwable at runtime, so the cast never fails and the original exception
        // propagates; the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
