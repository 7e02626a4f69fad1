/*
 * Runs one of ten tasks chosen by kind: kinds 0 to 8 have cases, and any other value runs the
 * work-completion branch. Each task reads up to three collaborators from first, second and third,
 * which must be set before the runnable is scheduled. The tasks log a personalization assignment
 * once per key and choice, deliver an HTTP result or a cancellation, end a view transition, check
 * a fragment transition callback, and queue a runnable on an executor. Others load the emoji font
 * configuration, store an envelope payload, update a playback period queue, attach a surface, and
 * report finished work to listeners.
 */
package unnamed;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.embrace.android.embracesdk.internal.payload.Envelope;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class TaskRunnable2 implements Runnable {
    /**
     * Fixed at construction; it is the only input that picks the branch in run().
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                StateHolder9 holder = (StateHolder9) first;
                String key = (String) second;
                ConfigSnapshot container = (ConfigSnapshot) third;
                LiveState firebaseLiveState = holder.state;
                // The logger comes from a supplier and may be null, in which case nothing is
                // logged.
                EventLogger logger = (EventLogger) ((ValueSupplier2) firebaseLiveState.connectorProvider).get();
                if (logger != null) {
                    JSONObject personalization = container.personalization;
                    // Logging needs non-empty personalization and values objects, a
                    // personalization entry for the key, and a non-empty choiceId; if any is
                    // missing, the task returns silently.
                    if (personalization.length() >= 1) {
                        JSONObject values = container.values;
                        if (values.length() >= 1) {
                            JSONObject choice = personalization.optJSONObject(key);
                            if (choice != null) {
                                String choiceId = choice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    // The check and the put happen under the map's lock. A repeat
                                    // of the stored choiceId returns early, while a new choiceId
                                    // replaces the old one and goes on to log. Logging itself runs
                                    // outside the lock.
                                    synchronized ((Map) firebaseLiveState.activeChoices) {
                                        if (choiceId.equals(((Map) firebaseLiveState.activeChoices).get(key))) {
                                            return;
                                        }
                                        ((Map) firebaseLiveState.activeChoices).put(key, choiceId);
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("", key);
                                    bundle.putString("arm_value", values.optString(key));
                                    bundle.putString("personalization_id", choice.optString("personalizationId"));
                                    // armIndex defaults to -1 when the entry has no such field.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                                    bundle.putString("group", choice.optString("group"));
                                    EventLoggerImpl eventLogger = (EventLoggerImpl) logger;
                                    // Two events are logged: first the assignment with its
                                    // details, then one carrying only the choiceId under _fpid.
                                    eventLogger.logEvent("", "personalization_assignment", bundle);
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("_fpid", choiceId);
                                    eventLogger.logEvent("", "", bundle2);
                                }
                            }
                        }
                    }
                }
                return;
            case 1:
                ValueHolder6 callHolder = (ValueHolder6) first;
                ResponseCallback responseCallback = (ResponseCallback) second;
                HttpResponseWrapper response = (HttpResponseWrapper) third;
                // A call canceled before delivery reports onFailure with an IOException "Canceled"
                // instead of the response. Each run therefore calls exactly one of the two
                // callbacks.
                if (((ExecutorCall) callHolder.second).delegate.isCanceled()) {
                    responseCallback.onFailure((ExecutorCall) callHolder.second, new IOException("Canceled"));
                } else {
                    responseCallback.onResponse((ExecutorCall) callHolder.second, response);
                }
                return;
            case 2:
                ViewGroup viewGroup = (ViewGroup) first;
                View view = (View) second;
                androidx.fragment.app.c operation = (androidx.fragment.app.c) third;
                viewGroup.getClass();
                // The container's transition for this view ends before the operation is passed on.
                viewGroup.endViewTransition(view);
                operation.c.a.c(operation);
                return;
            case 3:
                androidx.fragment.app.g0 fromState = (androidx.fragment.app.g0) first;
                androidx.fragment.app.g0 toState = (androidx.fragment.app.g0) second;
                androidx.fragment.app.g transitionInfo = (androidx.fragment.app.g) third;
                Fragment fragment = fromState.c;
                Fragment fragment2 = toState.c;
                boolean isPop = transitionInfo.o;
                TransitionSupport transitionSupport = FragmentTransitions.PLATFORM;
                fragment.getClass();
                fragment2.getClass();
                // On a pop, the callback is read from the fragment in toState; otherwise it comes
                // from the fragment in fromState. Both fragments are null-checked first through
                // getClass().
                if (isPop) {
                    fragment2.getEnterTransitionCallback();
                } else {
                    fragment.getEnterTransitionCallback();
                }
                return;
            case 4:
                SchedulerHolder trigger = (SchedulerHolder) first;
                Runnable runnable = (Runnable) second;
                Trigger complete = (Trigger) third;
                Executor dispatcher = trigger.executor;
                // Hands the runnable and its completion trigger to the scheduler's executor as a
                // single command.
                CompletionRunnable command = new CompletionRunnable(17);
                command.task = runnable;
                command.completion = complete;
                VarHandle.storeStoreFence();
                dispatcher.execute(command);
                return;
            case 5:
                EmojiCompatStarter loadEmojiCompatLazyTask = (EmojiCompatStarter) first;
                ResultCallback5 initCallback = (ResultCallback5) second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) third;
                try {
                    RoomOpenDelegate fontConfig = CollectionUtils.loadFontConfig(loadEmojiCompatLazyTask.appContext);
                    // A missing font configuration becomes a RuntimeException, which the catch
                    // below handles like any other failure.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) fontConfig.loader;
                    // The executor is replaced under the loader's lock, so other code that syncs
                    // on that lock sees either the old executor or the new one.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    MetadataLoader loader = (MetadataLoader) fontConfig.loader;
                    // The wrapper callback holds both the caller's callback and the executor.
                    ExecutorShuttingCallback executorShuttingCallback = new ExecutorShuttingCallback();
                    executorShuttingCallback.delegate = initCallback;
                    executorShuttingCallback.executor = threadPoolExecutor;
                    VarHandle.storeStoreFence();
                    loader.load(executorShuttingCallback);
                    return;
                } catch (Throwable error) {
                    // Any failure, including a missing provider, reaches onFailed, and the
                    // executor is shut down so it accepts no more tasks.
                    initCallback.onFailed(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 6:
                EnvelopeIntake intake = (EnvelopeIntake) first;
                Envelope envelope = (Envelope) second;
                IntakeEntry entry = (IntakeEntry) third;
                boolean sendNow = entry.sendImmediately;
                ErrorReporter errorReporter = intake.errorReporter;
                ConcurrentHashMap cachedEntries = intake.cachedEntries;
                PayloadQueue cacheQueue = intake.cacheQueue;
                EnvelopeKind envelopeType = entry.type;
                // Any failure outside the storage call is reported as INTAKE_FAIL and swallowed,
                // so the task never throws.
                try {
                    // Immediate entries go to the immediate queue and schedule a refresh. Other
                    // entries go to the cache queue and become the cached entry for their type. In
                    // both branches, the entry that was cached for this type before, if any, is
                    // then deleted from the cache queue.
                    PayloadQueue queue = sendNow ? intake.immediateQueue : cacheQueue;
                    EnvelopeStreamAction action = new EnvelopeStreamAction(entry, intake, envelope, 5);
                    PayloadStorage storage = ((PayloadQueueImpl) queue).storage;
                    DispatchLambda2 block = new DispatchLambda2(22, action);
                    // A storage failure is reported as PAYLOAD_STORAGE_FAIL but does not stop the
                    // cache bookkeeping below.
                    try {
                        storage.store(entry, block);
                    } catch (Throwable storageError) {
                        ((ErrorReporterImpl) ((ErrorReporter) storage.errorReporter)).report(InternalErrorType.PAYLOAD_STORAGE_FAIL, storageError);
                    }
                    IntakeEntry previous = (IntakeEntry) cachedEntries.get(envelopeType);
                    if (sendNow) {
                        ((BackoffScheduler) intake.scheduler).submitRefresh();
                    } else {
                        cachedEntries.put(envelopeType, entry);
                        // A type outside CACHEABLE_TYPES is still cached, but the attempt is
                        // reported as INTAKE_UNEXPECTED_TYPE.
                        if (!EnvelopeIntake.CACHEABLE_TYPES.contains(envelopeType)) {
                            ((ErrorReporterImpl) errorReporter).report(InternalErrorType.INTAKE_UNEXPECTED_TYPE, new IllegalStateException("Unexpected envelope type cache attempt: " + envelopeType));
                        }
                    }
                    if (previous != null) {
                        StorageUtils.delete(cacheQueue, previous);
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    ((ErrorReporterImpl) errorReporter).report(InternalErrorType.INTAKE_FAIL, error);
                    return;
                }
            case 7:
                PlaybackListener playbackListener = (PlaybackListener) first;
                PeriodSource source = (PeriodSource) second;
                Event readingPeriod = (Event) third;
                PlaybackAnalyticsCollector playbackAnalyticsCollector = playbackListener.collector;
                RoutePolicy queue = source.periods();
                BleSessionState queueTracker = playbackAnalyticsCollector.queueTracker;
                PlaybackPlayer player = playbackAnalyticsCollector.player;
                player.getClass();
                queueTracker.getClass();
                queueTracker.queue = ByteReader.copyOf(queue);
                // With a non-empty list, the first period becomes playingPeriod and readingPeriod
                // is stored. An empty list leaves both fields as they were.
                if (!queue.isEmpty()) {
                    queueTracker.playingPeriod = (Event) queue.get(0);
                    readingPeriod.getClass();
                    queueTracker.readingPeriod = readingPeriod;
                }
                // currentPeriod is resolved only when it is not yet set; the tracker is then
                // updated against the player's current timeline in every case.
                if (((Event) queueTracker.currentPeriod) == null) {
                    queueTracker.currentPeriod = BleSessionState.resolve(player, (ByteReader) queueTracker.queue, (Event) queueTracker.playingPeriod, (PeriodHolder) queueTracker.period);
                }
                queueTracker.update(((PlaybackPlayerImpl) player).timeline());
                return;
            case 8:
                ((SurfaceBinder) first).attach((SurfaceView) second, (TaskRunnable) third);
                return;
            default:
                WorkProcessor processor = (WorkProcessor) first;
                AsyncResult future = (SettableResult) second;
                WorkerRunner runner = (WorkerRunner) third;
                processor.getClass();
                // Defaults to true, so a failed or interrupted future still reports reschedule as
                // true.
                boolean reschedule = true;
                try {
                    reschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                synchronized (processor.lock) {
                    WorkId workId = WorkSpecs.idOf(runner.spec);
                    String workSpecId = workId.workSpecId;
                    // The worker is removed only if the processor still maps this id to this
                    // runner, so a newer runner for the same id is left in place.
                    if (processor.findWorker(workSpecId) == runner) {
                        processor.removeWorker(workSpecId);
                    }
                    WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Every listener is called while processor.lock is held.
                    for (CompletionListener completionListener : (ArrayList<CompletionListener>) processor.listeners) {
                        completionListener.onExecuted(workId, reschedule);
                    }
                }
                return;
        }
    }

    public TaskRunnable2(int kind) {
        this.kind = kind;
    }
}
