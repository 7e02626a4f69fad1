/*
 * Runs one of thirty branches selected by taskId, casting the single payload field to the type
 * that branch expects, so each id must be paired with a matching payload before run is called.
 * Most branches are one-shot calls into the payload. A few carry longer logic: content-capture
 * diffing over a slot table, and per-frame spring animation stepping that re-posts a frame
 * callback while animations remain. The others are a database column migration that releases a
 * semaphore when done, work timeout scheduling, and emoji font loading kept in a private helper.
 * Each branch returns after its own work.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.work.CoroutineWorker;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.concurrent.Semaphore;

public final class TaskDispatchRunnable implements Runnable {
    /**
     * Input object for the selected task; if its runtime type does not match the cast in the
     * chosen branch, run throws ClassCastException.
     */
    public Object payload;
    public final int taskId;

    public TaskDispatchRunnable(int openerTag) {
        this.taskId = openerTag;
    }

    // Loads the emoji font and its metadata, then reports the result to the listener.
    private final void loadEmojiMetadata() {
        EmojiConfig emojiConfig = (EmojiConfig) this.payload;
        // The listener is checked under the lock first, so no fonts are fetched when no listener
        // is set.
        synchronized (emojiConfig.lock) {
            if (emojiConfig.listener == null) {
                return;
            }
        }
        try {
            ThumbnailInfo fetchFonts = emojiConfig.fetchFonts();
            int status = fetchFonts.sampleSize;
            if (status == 2) {
                synchronized (emojiConfig.lock) {
                }
            }
            // Any non-zero status, including 2, throws here, and the catch below turns that into
            // an onFailure call.
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            CallResult callResult;
            try {
                // The two trace sections nest, and each finally closes its own section, so begin
                // and end calls stay balanced even when typeface or metadata creation throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Typeface create = TypefaceFactory.createFromFonts(emojiConfig.context, new ThumbnailInfo[]{fetchFonts}, 0);
                MappedByteBuffer byteBuffer = FileMapper.mapFile(emojiConfig.context, fetchFonts.uri);
                // A missing buffer or typeface counts as a failure and reaches onFailure through
                // the catch.
                if (byteBuffer == null || create == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    callResult = new CallResult(create, CoroutineLauncher.readMetadata(byteBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The listener is read again under the lock because loading ran outside it; if it is
            // null by now, the result is dropped.
            synchronized (emojiConfig.lock) {
                ResultCallback5 resultCallback5 = emojiConfig.listener;
                if (resultCallback5 != null) {
                    resultCallback5.onSuccess(callResult);
                }
            }
            // release is called here after success and in the catch after failure, so it runs
            // whichever way loading ends.
            emojiConfig.release();
        } catch (Throwable th4) {
            synchronized (emojiConfig.lock) {
                ResultCallback5 resultCallback52 = emojiConfig.listener;
                if (resultCallback52 != null) {
                    resultCallback52.onFailure(th4);
                }
            }
            emojiConfig.release();
        }
    }

    @Override
    public final void run() {
        // delayed is set per animation in case 5; suFound is the result for case 19 and stays
        // false unless a matching file is found.
        boolean delayed;
        boolean suFound = false;
        switch (this.taskId) {
            case 0:
                ((DispatchingSupplier) this.payload).invoke();
                return;
            case 1:
                DataCaptureTask dataCaptureTask = (DataCaptureTask) this.payload;
                try {
                    // A failure to enable capture is passed to the task's error reporter rather
                    // than thrown out of run.
                    dataCaptureTask.enableDataCapture();
                } catch (Throwable th) {
                    ((InternalErrorReporter) dataCaptureTask.errorReporter).report(CaptureFailure.ENABLE_DATA_CAPTURE, th);
                }
                return;
            case 2:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.payload;
                androidComposeView.z0 = false;
                MotionEvent motionEvent = androidComposeView.r0;
                // Action code 10 is MotionEvent.ACTION_HOVER_EXIT. Only that stored event is
                // dispatched; any other leftover event just logs a warning.
                if (motionEvent.getActionMasked() == 10) {
                    androidComposeView.E(motionEvent);
                    return;
                } else {
                    CoroutineErrors.warn("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            case 3:
                LayoutTask layoutTask = (LayoutTask) this.payload;
                // Each step gets its own trace section closed in a finally. semanticsChangePending
                // is cleared only after both steps return normally, so it stays set if either
                // throws.
                Trace.beginSection("measureAndLayout");
                try {
                    layoutTask.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    layoutTask.checkSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                layoutTask.semanticsChangePending = false;
                return;
            case 4:
                kotlin.jvm.internal.Lambda lambdaBase = (kotlin.jvm.internal.Lambda) this.payload;
                // All work is skipped unless hasChanges is true. The outer trace section is closed
                // in the finally even if the diff throws.
                if (lambdaBase.hasChanges()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        AndroidComposeView androidComposeView2 = lambdaBase.view;
                        androidComposeView2.s(true);
                        HashTable hashTable = lambdaBase.table;
                        int[] iArr = hashTable.keys;
                        long[] jArr = hashTable.control;
                        // length is the index of the last control word scanned, so the loop visits
                        // words 0 through length and never reads the array's final word.
                        int length = jArr.length - 2;
                        // Walk the occupied slots of the table and report ids that are no longer present.
                        if (length >= 0) {
                            int group = 0;
                            while (true) {
                                long control = jArr[group];
                                // Each control word packs eight one-byte slot states. The test is
                                // false only when every byte has its top bit set and lowest bit
                                // clear. A byte under 128, which the inner loop treats as
                                // occupied, always breaks that pattern, so a group is skipped only
                                // when it holds no occupied slot.
                                if ((((~control) << 7) & control & -9187201950435737472L) != -9187201950435737472L) {
                                    // Groups have 8 slots, but the last group (group == length) scans
                                    // 7, because (~(group - length)) >>> 31 is 1 only there. For
                                    // example, with length 3, groups 0 to 2 scan 8 slots each and
                                    // group 3 scans 7.
                                    int slotCount = 8 - ((~(group - length)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low byte under 128 marks an occupied slot, whose key
                                        // sits at index group * 8 + slot; for example, group 2,
                                        // slot 3 reads keys[19].
                                        if ((255 & control) < 128) {
                                            int id = iArr[(group << 3) + slot];
                                            // An id that was stored but is missing from the
                                            // current id set gets a VIEW_DISAPPEAR event, and the
                                            // event sink is woken.
                                            if (!lambdaBase.currentIds().contains(id)) {
                                                lambdaBase.events.add(new ContentCaptureEvent(id, lambdaBase.timestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                lambdaBase.eventSink.emit(UnitValue.INSTANCE);
                                            }
                                        }
                                        // The signed shift moves the next slot's state byte into
                                        // the low eight bits for the next test.
                                        control >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == length) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are sent after all disappear events, comparing the
                            // current semantics tree with the stored snapshot. The current ids and
                            // snapshot are then stored, so the next pass diffs against this state.
                            lambdaBase.sendAppearEvents(androidComposeView2.getSemanticsOwner().a(), lambdaBase.semanticsSnapshot);
                        } finally {
                            Trace.endSection();
                        }
                        lambdaBase.updateCurrentIds(lambdaBase.currentIds());
                        lambdaBase.refreshSnapshot();
                        // pending is cleared only when the whole pass finishes without throwing.
                        lambdaBase.pending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 5:
                // Advances every running animation by one frame.
                FrameScheduler frameScheduler = (FrameScheduler) ((FrameScheduler) this.payload).schedulerRef.scheduler;
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList arrayList = frameScheduler.animations;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                // Indexing with size on each pass lets finished animations null out their own
                // slots during the loop without a ConcurrentModificationException; null slots are
                // skipped.
                for (int itemIndex = 0; itemIndex < arrayList.size(); itemIndex++) {
                    AnimationItem animationItem = (AnimationItem) arrayList.get(itemIndex);
                    if (animationItem != null) {
                        DelayMap delayMap = frameScheduler.delayedStarts;
                        Long startTime = (Long) delayMap.get(animationItem);
                        // An animation with no delayedStarts entry runs now. One whose start time
                        // has passed is removed from the map and runs. One whose start is still
                        // ahead is left untouched this frame.
                        if (startTime == null) {
                            delayed = false;
                        } else if (startTime.longValue() < uptimeMillis2) {
                            delayMap.remove(animationItem);
                            delayed = false;
                        } else {
                            delayed = true;
                        }
                        if (!delayed) {
                            long lastTime = animationItem.lastTime;
                            // A lastTime of 0 marks a first frame: the time is recorded and the
                            // current value applied, with no physics step.
                            if (lastTime == 0) {
                                animationItem.lastTime = uptimeMillis;
                                animationItem.setPropertyValue(animationItem.value);
                            } else {
                                animationItem.lastTime = uptimeMillis;
                                FrameScheduler scheduler2 = AnimationItem.getScheduler();
                                long elapsed;
                                // A duration scale of 0 sets elapsed to Integer.MAX_VALUE.
                                // Otherwise real time is divided by the scale; for example, 16 ms
                                // at scale 2 becomes 8 ms.
                                if (scheduler2.durationScale == 0.0f) {
                                    elapsed = 2147483647L;
                                } else {
                                    elapsed = (long) ((uptimeMillis - lastTime) / scheduler2.durationScale);
                                }
                                boolean finished = false;
                                boolean atTarget = animationItem.isAtTarget;
                                float pendingTarget = animationItem.pendingTarget;
                                // When isAtTarget is set, the animation applies any pending
                                // target, jumps straight to the spring target with zero velocity,
                                // and finishes this frame.
                                if (atTarget) {
                                    // Float.MAX_VALUE marks that no pending target is waiting.
                                    if (pendingTarget != Float.MAX_VALUE) {
                                        animationItem.spring.target = pendingTarget;
                                        animationItem.pendingTarget = Float.MAX_VALUE;
                                    }
                                    animationItem.value = (float) animationItem.spring.target;
                                    animationItem.velocity = 0.0f;
                                    animationItem.isAtTarget = false;
                                    finished = true;
                                } else {
                                    SpringForce springForce = animationItem.spring;
                                    float startValue = animationItem.value;
                                    float startVelocity = animationItem.velocity;
                                    // With a pending target, the step is split in two. The first
                                    // half of the elapsed time moves toward the old target; the
                                    // target is then switched, and the second half continues from
                                    // that intermediate value and velocity. For example, 16 ms
                                    // runs as 8 ms and then 8 ms.
                                    if (pendingTarget != Float.MAX_VALUE) {
                                        long halfElapsed = elapsed / 2;
                                        FlingDecay computeStep = springForce.computeStep(startValue, startVelocity, halfElapsed);
                                        SpringForce springForce2 = animationItem.spring;
                                        springForce2.target = animationItem.pendingTarget;
                                        animationItem.pendingTarget = Float.MAX_VALUE;
                                        FlingDecay computeStep2 = springForce2.computeStep(computeStep.absVelocityThreshold, computeStep.friction, halfElapsed);
                                        animationItem.value = computeStep2.absVelocityThreshold;
                                        animationItem.velocity = computeStep2.friction;
                                    } else {
                                        FlingDecay computeStep3 = springForce.computeStep(startValue, startVelocity, elapsed);
                                        animationItem.value = computeStep3.absVelocityThreshold;
                                        animationItem.velocity = computeStep3.friction;
                                    }
                                    // The value is clamped to minValue and maxValue before the
                                    // rest test, so the test uses the clamped position.
                                    animationItem.value = Math.max(animationItem.value, animationItem.minValue);
                                    float min = Math.min(animationItem.value, animationItem.maxValue);
                                    animationItem.value = min;
                                    float newVelocity = animationItem.velocity;
                                    SpringForce springForce3 = animationItem.spring;
                                    // The animation ends once both its speed and its distance to
                                    // the target fall under the spring's thresholds. It then snaps
                                    // exactly onto the target with zero velocity.
                                    if (Math.abs(newVelocity) < springForce3.velocityThreshold && Math.abs(min - ((float) springForce3.target)) < springForce3.positionThreshold) {
                                        animationItem.value = (float) animationItem.spring.target;
                                        animationItem.velocity = 0.0f;
                                        finished = true;
                                    }
                                }
                                // Both paths are clamped again, including the isAtTarget jump,
                                // before the value is applied to the property.
                                animationItem.value = Math.min(animationItem.value, animationItem.maxValue);
                                animationItem.value = Math.max(animationItem.value, animationItem.minValue);
                                animationItem.setPropertyValue(animationItem.value);
                                // A finished animation leaves the scheduler by having its list
                                // slot set to null rather than removed, because the outer loop is
                                // still indexing that list. dirty tells the end of the frame to
                                // compact it.
                                if (finished) {
                                    ArrayList arrayList2 = animationItem.listeners;
                                    animationItem.isRunning = false;
                                    FrameScheduler scheduler3 = AnimationItem.getScheduler();
                                    scheduler3.delayedStarts.remove(animationItem);
                                    ArrayList arrayList3 = scheduler3.animations;
                                    int indexOf = arrayList3.indexOf(animationItem);
                                    if (indexOf >= 0) {
                                        arrayList3.set(indexOf, null);
                                        scheduler3.dirty = true;
                                    }
                                    // lastTime goes back to 0, so a restarted animation is treated
                                    // as a first frame again.
                                    animationItem.lastTime = 0;
                                    animationItem.isActive = false;
                                    // Listeners are visited by index and null entries are skipped.
                                    // Nulls are then removed from the back, so each removal leaves
                                    // the indices still to be checked unchanged.
                                    for (int listenerIndex = 0; listenerIndex < arrayList2.size(); listenerIndex++) {
                                        if (arrayList2.get(listenerIndex) != null) {
                                            ListenerEntry listenerEntry = (ListenerEntry) arrayList2.get(listenerIndex);
                                            float finalValue = animationItem.value;
                                            VelocityAnimator velocityAnimator = listenerEntry.animator;
                                            SentinelKey endKey = Sentinels.END;
                                            TransitionHost transitionHost = velocityAnimator.host;
                                            // A final value below 1 rolls the transition host
                                            // back. It detaches the chain after the first
                                            // transition, moves the ids to lastId, runs the end
                                            // action, clears the transition list, and dispatches
                                            // END to the detached transition. A final value of 1
                                            // or more dispatches END on the host itself.
                                            if (finalValue < 1.0f) {
                                                long lastId = transitionHost.lastId;
                                                Transition transitionAt = transitionHost.transitionAt(0);
                                                Transition transition = transitionAt.next;
                                                transitionAt.next = null;
                                                transitionHost.updateIds(-1L, velocityAnimator.currentId);
                                                transitionHost.updateIds(lastId, -1L);
                                                velocityAnimator.currentId = lastId;
                                                RemoveMessage endAction = velocityAnimator.endAction;
                                                if (endAction != null) {
                                                    endAction.run();
                                                }
                                                transitionHost.transitions.clear();
                                                if (transition != null) {
                                                    transition.dispatch(transition, endKey, true);
                                                }
                                            } else {
                                                transitionHost.dispatch(transitionHost, endKey, false);
                                            }
                                        }
                                    }
                                    for (int size = arrayList2.size() - 1; size >= 0; size--) {
                                        if (arrayList2.get(size) == null) {
                                            arrayList2.remove(size);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction runs once per frame, from the back so removals do not shift entries
                // still to be checked. When no animation is left, the duration scale listener is
                // unregistered and its reference cleared.
                if (frameScheduler.dirty) {
                    for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                        if (arrayList.get(size2) == null) {
                            arrayList.remove(size2);
                        }
                    }
                    if (arrayList.size() == 0) {
                        AnchorRef anchorRef = frameScheduler.durationListener;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) anchorRef.target);
                        anchorRef.target = null;
                    }
                    frameScheduler.dirty = false;
                }
                // While any animation remains, the scheduler's stored task is wrapped and posted
                // as the next Choreographer frame callback, so frames keep coming until the list
                // is empty.
                if (arrayList.size() > 0) {
                    ValueHolder6 valueHolder6 = frameScheduler.holder;
                    TaskDispatchRunnable taskDispatchRunnable = frameScheduler.task;
                    Choreographer choreographer = (Choreographer) valueHolder6.choreographer;
                    FrameRunner frameRunner = new FrameRunner();
                    frameRunner.action = taskDispatchRunnable;
                    // The fence orders the write of action before the runner is handed to the
                    // Choreographer, so the frame callback sees the action already set.
                    VarHandle.storeStoreFence();
                    choreographer.postFrameCallback(frameRunner);
                    return;
                }
                return;
            case 6:
                AudioBecomingNoisyReceiver audioBecomingNoisyReceiver = (AudioBecomingNoisyReceiver) this.payload;
                // The player state changes only while the owner is active; otherwise the event is
                // ignored.
                if (audioBecomingNoisyReceiver.owner.isActive) {
                    audioBecomingNoisyReceiver.handler.player.setPlayerState(3, false);
                    return;
                }
                return;
            case 7:
                ((DeferredCallback) this.payload).execute();
                return;
            case 8:
                AddNetworkViewModel addNetworkViewModel = (AddNetworkViewModel) this.payload;
                // The network callback is unregistered first, and NoWifiFound is then emitted to
                // the state flow.
                addNetworkViewModel.wifiManager.connectivityListener.unregister(addNetworkViewModel.networkCallback);
                addNetworkViewModel.stateFlow.emit(ConnectionState.NoWifiFound);
                return;
            case 9:
                ((CarouselLayoutManager) this.payload).p0();
                return;
            case 10:
                ((com.google.android.material.textfield.c) this.payload).s(true);
                return;
            case 11:
                OnBackPressedOwner.enabledStateChanged((OnBackPressedOwner) this.payload);
                return;
            case 12:
                ((Completer) this.payload).complete(null);
                return;
            case 13:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.payload;
                if (coroutineWorker.f.a instanceof CancellationMarker) {
                    coroutineWorker.e.g(null);
                    return;
                }
                return;
            case 14:
                EventTableMigrator eventTableMigrator = (EventTableMigrator) this.payload;
                // The semaphore is released in the finally on every path, so a thread waiting on
                // it is not left blocked. Exceptions other than the three caught types still
                // propagate after the release.
                Semaphore semaphore = eventTableMigrator.semaphore;
                try {
                    boolean noMigrationNeeded = false;
                    boolean statusAdded = false;
                    boolean dmProcessedAdded = false;
                    // Each column is checked and added on its own, so a table missing only
                    // dm_processed gets just that column. The no-migration message is logged only
                    // when neither column was added.
                    if (!eventTableMigrator.hasColumn("status")) {
                        ParserUtil.debugLog("DBPersistentManager: checkForMigrations: Status column doesn't exist in the events table, hence performing the migration now");
                        eventTableMigrator.addColumn("status");
                        statusAdded = true;
                    }
                    if (!eventTableMigrator.hasColumn("dm_processed")) {
                        ParserUtil.debugLog("DBPersistentManager: checkForMigrations: dm_processed column doesn't exist in the events table, hence performing the migration now");
                        eventTableMigrator.addColumn("dm_processed");
                        dmProcessedAdded = true;
                    }
                    if (!statusAdded && !dmProcessedAdded) {
                        noMigrationNeeded = true;
                    }
                    if (noMigrationNeeded) {
                        ParserUtil.debugLog("DBPersistentManager: checkForMigrations: Status and dm_processed column exists in the table already, hence no migration required");
                    }
                } catch (SQLiteDatabaseCorruptException | ConcurrentModificationException | NullPointerException e) {
                    ParserUtil.errorLog("DBPersistentManager: checkForMigrations: " + e.getLocalizedMessage());
                } finally {
                    semaphore.release();
                }
                return;
            case 15:
                // The payload wraps a nullable action, and nothing happens when it is null.
                Action action = (Action) ((SerializableValue) this.payload).value;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 16:
                ((ProgressController) ((AnchorRef) this.payload).controller).ticker.tick();
                return;
            case 17:
                ConstraintWorkerState constraintWorkerState = (ConstraintWorkerState) this.payload;
                // State 0 means not started. Moving to 1 before starting work means a second run
                // only logs that the work already started.
                if (constraintWorkerState.state == 0) {
                    constraintWorkerState.state = 1;
                    WorkLogger.get().debug(ConstraintWorkerState.TAG, "onAllConstraintsMet for " + constraintWorkerState.workId);
                    // When startWork returns false, handleUnmet runs and no timer is scheduled.
                    if (constraintWorkerState.callbacks.processor.startWork(constraintWorkerState.workSpec, null)) {
                        WorkTimer workTimer = constraintWorkerState.callbacks.timer;
                        WorkGenerationalId workGenerationalId = constraintWorkerState.workId;
                        synchronized (workTimer.lock) {
                            WorkLogger.get().debug(WorkTimer.TAG, "Starting timer for " + workGenerationalId);
                            // Any existing timer for this id is stopped before the new one is
                            // stored, so the maps hold one timer per id. The timeout posted below
                            // is 600000 ms, which is ten minutes.
                            workTimer.stopTimer(workGenerationalId);
                            TimeoutRunnable timeoutRunnable = new TimeoutRunnable();
                            timeoutRunnable.timer = workTimer;
                            timeoutRunnable.workId = workGenerationalId;
                            VarHandle.storeStoreFence();
                            workTimer.timers.put(workGenerationalId, timeoutRunnable);
                            workTimer.timerTasks.put(workGenerationalId, constraintWorkerState);
                            ((Handler) workTimer.scheduler.handler).postDelayed(timeoutRunnable, 600000);
                        }
                        return;
                    }
                    constraintWorkerState.handleUnmet();
                    return;
                }
                WorkLogger.get().debug(ConstraintWorkerState.TAG, "Already started work for " + constraintWorkerState.workId);
                return;
            case 18:
                com.rudderstack.android.ruddermetricsreporterandroid.internal.di.a aVar = (com.rudderstack.android.ruddermetricsreporterandroid.internal.di.a) this.payload;
                // Calls getValue on every entry in list order and discards the results.
                for (LazyValue lazyValue : (ArrayList<LazyValue>) aVar.a) {
                    lazyValue.getValue();
                }
                return;
            case 19:
                ScreenResolutionProbe screenResolutionProbe = (ScreenResolutionProbe) this.payload;
                LogContext logContext = screenResolutionProbe.logContext;
                SharedPreferences sharedPreferences = ((EmbracePreferences) logContext).preferences;
                Boolean bool = null;
                // A stored answer is reused. contains is checked first because getBoolean alone
                // cannot tell a stored false from the false default.
                if (sharedPreferences.contains("io.embrace.is_jailbroken")) {
                    bool = Boolean.valueOf(sharedPreferences.getBoolean("io.embrace.is_jailbroken", false));
                }
                if (bool != null) {
                    screenResolutionProbe.jailbroken = bool;
                } else {
                    // The file check is skipped when the environment check passes. Otherwise the
                    // branch looks for a file named su in each listed directory and stops at the
                    // first hit. The result, true or false, is stored so later runs take the
                    // cached path; apply writes it asynchronously.
                    if (!TextBinder.isTrustedEnvironment(screenResolutionProbe.context)) {
                        for (Object suPath : screenResolutionProbe.suPaths) {
                            if (new File(AppUtils.joinPath((String) suPath, "su")).exists()) {
                                suFound = true;
                                break;
                            }
                        }
                    }
                    screenResolutionProbe.jailbroken = suFound;
                    SharedPreferences.Editor edit = ((EmbracePreferences) logContext).preferences.edit();
                    edit.putBoolean("io.embrace.is_jailbroken", suFound);
                    edit.apply();
                }
                return;
            case 20:
                LifecycleBinder lifecycleBinder = (LifecycleBinder) this.payload;
                lifecycleBinder.owner.getLifecycle().a(lifecycleBinder);
                return;
            case 21:
                AudioSessionStarter audioSessionStarter = (AudioSessionStarter) this.payload;
                AudioSession audioSession = audioSessionStarter.session;
                // A fresh id is generated from the system AudioManager and stored on the session
                // before anything is posted.
                Integer sessionId = Integer.valueOf(UiUtils2.getAudioManager(audioSessionStarter.context).generateAudioSessionId());
                audioSession.audioSessionId = sessionId;
                SessionUpdate sessionUpdate = new SessionUpdate(0);
                sessionUpdate.session = audioSession;
                sessionUpdate.value = sessionId;
                VarHandle.storeStoreFence();
                HandlerHolder handlerHolder = (HandlerHolder) audioSession.handlerHolder;
                // The update is posted only while the handler's looper thread is alive; otherwise
                // it is dropped, though audioSessionId has already been set.
                if (handlerHolder.handler.getLooper().getThread().isAlive()) {
                    handlerHolder.post(sessionUpdate);
                }
                return;
            case 22:
                PlayerMessage playerMessage = (PlayerMessage) this.payload;
                try {
                    synchronized (playerMessage) {
                    }
                    try {
                        // markDelivered(true) runs in the finally, so the message is marked
                        // delivered even when delivery throws. An ExoPlaybackException is then
                        // logged and reported, not rethrown.
                        playerMessage.target.deliverMessage(playerMessage.type, playerMessage.payload);
                    } finally {
                        playerMessage.markDelivered(true);
                    }
                } catch (ExoPlaybackException e2) {
                    AppUtils4.logErrorWithCause("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e2);
                    ReflectionErrors.report(e2);
                }
                return;
            case 23:
                WindowLayoutConsumer windowLayoutConsumer = (WindowLayoutConsumer) this.payload;
                EmptyList2 emptyList2 = EmptyList2.INSTANCE;
                // The consumer receives a layout info whose feature list is empty.
                WindowLayoutInfo2 windowLayoutInfo2 = new WindowLayoutInfo2();
                windowLayoutInfo2.displayFeatures = emptyList2;
                windowLayoutConsumer.accept(windowLayoutInfo2);
                return;
            case 24:
                ((Thunk) this.payload).invoke();
                return;
            case 25:
                OnDrawRemover onDrawRemover = (OnDrawRemover) this.payload;
                View view = onDrawRemover.view;
                // The observer is checked first because a ViewTreeObserver that is no longer alive
                // throws when its methods are called; a dead one is left alone.
                if (view.getViewTreeObserver().isAlive()) {
                    view.getViewTreeObserver().removeOnDrawListener(onDrawRemover);
                    return;
                }
                return;
            case 26:
                loadEmojiMetadata();
                return;
            case 27:
                OtaUpdateController otaUpdateController = (OtaUpdateController) this.payload;
                ConfigLoader statusListener = otaUpdateController.listener;
                // Any listener is told the upgrade was cancelled. The controller's payload is then
                // replaced with a firmware object holding an empty byte array.
                if (statusListener != null) {
                    FirmwareState firmwareState = FirmwareState.UPGRADE_CANCELLED;
                    statusListener.onCharacteristicChanged(new codes.alchemy.oralb.blesdk.data.characteristic.model.g0(firmwareState, 0));
                }
                byte[] emptyFirmware = new byte[0];
                codes.alchemy.oralb.blesdk.data.characteristic.model.v legacyOtaFirmware = new codes.alchemy.oralb.blesdk.data.characteristic.model.v();
                legacyOtaFirmware.a = emptyFirmware;
                VarHandle.storeStoreFence();
                otaUpdateController.payload = legacyOtaFirmware;
                return;
            case 28:
                LiveBrushingViewModel liveBrushingViewModel = (LiveBrushingViewModel) this.payload;
                // Brushing starts only when tongue mode is on, no session is active, the mode
                // selection is TRUE and liveBrushingStart is at least 30. isSessionActive is set
                // first, so a repeat run does not start brushing again.
                if (liveBrushingViewModel.brushingRepository.stateManager.isTongueMode() && !liveBrushingViewModel.isSessionActive && CoroutineLauncher.valuesEqual(liveBrushingViewModel.modeSelection.current(), Boolean.TRUE) && liveBrushingViewModel.liveBrushingStart >= 30) {
                    liveBrushingViewModel.isSessionActive = true;
                    liveBrushingViewModel.brushingRepository.startBrushing();
                    liveBrushingViewModel.eventSink.emit(SentinelValues2.EPSILON);
                    liveBrushingViewModel.isPausedFlow.emit(Boolean.TRUE);
                    return;
                }
                return;
            default:
                HeartbeatMonitor heartbeatMonitor = (HeartbeatMonitor) this.payload;
                // The heartbeat is started again only when stopHeartbeat returns true; otherwise
                // it stays stopped.
                if (heartbeatMonitor.stopHeartbeat()) {
                    heartbeatMonitor.startHeartbeat();
                    return;
                }
                return;
        }
    }
}
