/*
 * Runs one of many unrelated small actions behind a single Runnable: the constructor fixes a kind
 * code, the caller then assigns target, and run() casts target to the type that kind expects and
 * acts on it. Because target is a plain field set after construction, it has to be assigned before
 * the runnable is posted or executed; a target whose type does not match its kind fails with
 * ClassCastException inside run(). The actions include UI callbacks, WorkManager constraint
 * delegation, remote config persistence, preference and disk-usage capture, and a brush score
 * calculation on a device view model. Every case ends in its own return, so no case falls through
 * into the next.
 */
package unnamed;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.os.Trace;
import android.os.storage.StorageManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;

import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerFragment;

import io.embrace.android.embracesdk.internal.config.instrumented.schema.EnabledFeatureConfig;
import io.embrace.android.embracesdk.internal.config.remote.RemoteConfig;
import io.embrace.android.embracesdk.internal.injection.ModuleInitBootstrapper;
import io.embrace.android.embracesdk.internal.payload.EnvelopeResource;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class TaskRunner3 implements Runnable {
    /**
     * Selects the branch of run(): values 0 through 28 each have their own case, and any other
     * value runs the default branch, which treats target as a DeviceViewModel.
     */
    public final int kind;
    /**
     * Object the selected branch acts on. It is read once at the start of run(), so reassigning it
     * while a run is in progress does not affect that run.
     */
    public Object target;

    public TaskRunner3(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // popupShowing is used only by case 19 and display only by case 17. Both start at the
        // defaults those cases rely on: false for a hidden popup, and null when there is no window
        // manager.
        boolean popupShowing = false;
        Object target = this.target;
        Display display = null;
        switch (i) {
            case 0:
                DispatchingLambda dispatchingLambda = (DispatchingLambda) target;
                Class cls = AndroidComposeView.G0;
                // The lambda runs inside a systrace section. The finally block ends the section
                // even when invoke throws, which keeps the begin and end calls paired on this
                // thread.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    dispatchingLambda.invoke();
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                ((DispatchingLambda) target).invoke();
                return;
            case 2:
                ViewAction viewAction = (ViewAction) target;
                int viewHolderConst = AndroidViewHolder.z;
                viewAction.invoke();
                return;
            case 3:
                ListUtils.removeMatching(((AnrSampler) target).captures, CaptureFilters.ALL);
                return;
            case 4:
                LatchState latchState = (LatchState) target;
                // Counts one completion under the state's lock, unless the state was cancelled.
                // When remaining reaches exactly zero the state completes; a count that drops
                // below zero stores an IllegalStateException as the failure and does not complete.
                // Example: remaining 1 becomes 0 and completes, and a further run takes it to -1
                // and records the failure.
                synchronized (latchState.lock) {
                    if (!latchState.cancelled) {
                        long left = latchState.remaining - 1;
                        latchState.remaining = left;
                        if (left <= 0) {
                            if (left < 0) {
                                // The same monitor is already held here, so this nested
                                // synchronized block re-enters it without blocking.
                                synchronized (latchState.lock) {
                                    latchState.failure = new IllegalStateException();
                                }
                                return;
                            }
                            latchState.complete();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 5:
                ApiClient apiClient = (ApiClient) target;
                ((Context) apiClient.context).unregisterReceiver((AudioBecomingNoisyReceiver) apiClient.receiver);
                return;
            case 6:
                ((OtaUpdateViewModel) target).setCurrentStep(ErrorLevel.Error);
                return;
            case 7:
                // Copies the current cache entry's name into the writer, then reads an entry back
                // through that same writer. If an entry comes back, its config is serialized to
                // tempFile and its name is written as text to backupFile.
                HttpRequestScheduler httpRequestScheduler = (HttpRequestScheduler) target;
                Lazy2 entryLazy = httpRequestScheduler.config;
                Lazy2 writerLazy = httpRequestScheduler.timeSource;
                CacheEntry cacheEntry = (CacheEntry) entryLazy.getValue();
                // The writer's name is updated only when there is an entry and that entry has a
                // name; otherwise the writer keeps its previous name.
                if (cacheEntry != null) {
                    String entryName = cacheEntry.name;
                    if (entryName != null) {
                        CacheWriter cacheWriter = (CacheWriter) ((CacheHolder) writerLazy.getValue());
                        cacheWriter.getClass();
                        cacheWriter.name = entryName;
                    }
                }
                CacheWriter writer = (CacheWriter) ((CacheHolder) writerLazy.getValue());
                writer.getClass();
                CacheEntry read = null;
                try {
                    read = writer.read();
                } catch (IOException e) {
                    // a failed read leaves nothing to store
                }
                if (read != null) {
                    CacheFiles cacheFiles = (CacheFiles) httpRequestScheduler.listener;
                    File path = cacheFiles.backupFile;
                    File tmpPath = cacheFiles.tempFile;
                    try {
                        // The config goes to tempFile through an 8192-byte buffer. If
                        // serialization throws, closeFinally closes the stream with the original
                        // throwable attached and the throwable is rethrown. When it is an
                        // Exception, the outer catch then deletes both files.
                        FileOutputStream fileOutputStream = new FileOutputStream(tmpPath);
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
                        try {
                            cacheFiles.serializer.serialize(read.config, RemoteConfig.class, bufferedOutputStream);
                        } catch (Throwable th) {
                            IoUtils.closeFinally(bufferedOutputStream, th);
                            throw th;
                        }
                        bufferedOutputStream.close();
                        // The name is written only when present; a null name leaves backupFile
                        // untouched.
                        String etag = read.name;
                        if (etag != null) {
                            FileUtils.writeText(path, etag);
                        }
                        return;
                    } catch (Exception e) {
                        // drop partially written files
                        try {
                            // Failures while deleting are swallowed, so this cleanup path never
                            // throws out of run().
                            tmpPath.delete();
                            path.delete();
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            case 8:
                ((CountDownLatch) target).countDown();
                return;
            case 9:
                // Runs the pending runnable at most once per successful call. The field is cleared
                // only after run() returns normally, so if the runnable throws, the reference
                // stays set and a later run of this task calls it again.
                PendingRunnable pendingRunnable = (PendingRunnable) target;
                Runnable runnable = pendingRunnable.runnable;
                if (runnable != null) {
                    runnable.run();
                    pendingRunnable.runnable = null;
                    return;
                }
                return;
            case 10:
                // Delegates to the worker whose class name is stored in the input data. The result
                // future fails when the name is empty, the worker cannot be created, or its work
                // spec is missing. It gets a retry when constraints are unmet, and otherwise it is
                // fed from the delegate's own startWork future.
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                // When the result future already holds a ResultFailure, the whole delegation is
                // skipped, so a failed result is never overwritten or started again.
                if (!(constraintTrackingWorker.h.a instanceof ResultFailure)) {
                    Object classNameValue = constraintTrackingWorker.b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    // A value under the key that is not a String is treated the same as a missing
                    // one.
                    String className = classNameValue instanceof String ? (String) classNameValue : null;
                    WorkLogger workLogger = WorkLogger.get();
                    String tag = ConstraintTrackingTags.TAG;
                    // A missing or empty name is logged at error level and fails the result before
                    // any worker is created.
                    if (className == null || className.length() == 0) {
                        workLogger.error(tag, "No worker to delegate to.");
                        ResultFuture missingNameFuture = constraintTrackingWorker.h;
                        missingNameFuture.getClass();
                        missingNameFuture.set(WorkResults.failure());
                        return;
                    }
                    WorkerFactoryHelper workerFactoryHelper = constraintTrackingWorker.b.f;
                    Context context = constraintTrackingWorker.a_3;
                    workerFactoryHelper.getClass();
                    DelegateWorker createdWorker = WorkerFactoryHelper.createWorker(context, className, constraintTrackingWorker.e);
                    // The created worker is stored in field i before the null check, because the
                    // startWork call below reads the delegate back from that field.
                    constraintTrackingWorker.i = createdWorker;
                    if (createdWorker == null) {
                        workLogger.debug(tag, "No worker to delegate to.");
                        ResultFuture missingWorkerFuture = constraintTrackingWorker.h;
                        missingWorkerFuture.getClass();
                        missingWorkerFuture.set(WorkResults.failure());
                        return;
                    }
                    // Looks up the work spec by this worker's id in the WorkManager database; a
                    // spec that no longer exists fails the result.
                    WorkManagerRuntime workManagerRuntime = WorkManagerRuntime.get(constraintTrackingWorker.a_3);
                    WorkDao workSpecDao = workManagerRuntime.database.workDao();
                    String uuid = constraintTrackingWorker.b.a.toString();
                    uuid.getClass();
                    WorkSpecRecord workSpec = workSpecDao.getWorkSpec(uuid);
                    if (workSpec == null) {
                        ResultFuture missingSpecFuture = constraintTrackingWorker.h;
                        missingSpecFuture.getClass();
                        missingSpecFuture.set(WorkResults.failure());
                        return;
                    }
                    ConstraintsChecker constraintsChecker = new ConstraintsChecker(Objects.requireNonNull(workManagerRuntime.config));
                    BackgroundDispatcher backgroundDispatcher = workManagerRuntime.taskExecutor.backgroundExecutor;
                    backgroundDispatcher.getClass();
                    // The tracker task from DelegateFactory.create is wrapped in a
                    // TaskDispatchRunnable of kind 12 and attached as a listener of the result
                    // future, so it runs once the future completes, whatever the outcome.
                    ConstraintTrackerTask create = DelegateFactory.create(constraintsChecker, workSpec, backgroundDispatcher, constraintTrackingWorker);
                    QueueHead queueHead = constraintTrackingWorker.h;
                    TaskDispatchRunnable taskDispatchRunnable = new TaskDispatchRunnable(12);
                    taskDispatchRunnable.target = create;
                    // The store-store fence keeps the assignment of target ordered before the
                    // runnable is handed to the future, so a thread that runs the listener sees
                    // the target already set.
                    VarHandle.storeStoreFence();
                    queueHead.addListener(taskDispatchRunnable, new DirectExecutor(1));
                    // Constraints are checked once, here. If they are unmet, the result is a
                    // RetryResult rather than a failure, which asks WorkManager to run the work
                    // again later.
                    if (!constraintsChecker.areConstraintsMet(workSpec)) {
                        workLogger.debug(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
                        ResultFuture retryFuture = constraintTrackingWorker.h;
                        retryFuture.getClass();
                        retryFuture.set(new RetryResult());
                        return;
                    }
                    workLogger.debug(tag, "Constraints met for delegate ".concat(className));
                    try {
                        DelegateWorker delegate = constraintTrackingWorker.i;
                        delegate.getClass();
                        // Starts the delegate and attaches a WorkerCallback of kind 7 to its
                        // future. The callback holds this worker and that future, and it runs on
                        // executor b.d when the future completes.
                        QueueHead startWork = delegate.startWork();
                        startWork.getClass();
                        WorkerCallback workerCallback = new WorkerCallback(7);
                        workerCallback.worker = constraintTrackingWorker;
                        workerCallback.future = startWork;
                        VarHandle.storeStoreFence();
                        startWork.addListener(workerCallback, constraintTrackingWorker.b.d);
                        return;
                    } catch (Throwable th) {
                        // Log.d is called only when the logger level is 3 or lower; 3 equals
                        // android.util.Log.DEBUG.
                        String failureTag = ConstraintTrackingTags.TAG;
                        String message = StringHelpers.concat("Delegated worker ", className, " threw exception in startWork.");
                        if (workLogger.level <= 3) {
                            Log.d(failureTag, message, th);
                        }
                        // After startWork throws, flag g is read under lock f and decides the
                        // outcome: a set flag yields a retry, a clear flag yields a failure.
                        synchronized (constraintTrackingWorker.f) {
                            if (constraintTrackingWorker.g) {
                                workLogger.debug(failureTag, "Constraints were unmet, Retrying.");
                                ResultFuture unmetFuture = constraintTrackingWorker.h;
                                unmetFuture.getClass();
                                unmetFuture.set(new RetryResult());
                                return;
                            }
                            ResultFuture failedFuture = constraintTrackingWorker.h;
                            failedFuture.getClass();
                            failedFuture.set(WorkResults.failure());
                            return;
                        }
                    }
                }
                return;
            case 11:
                PollingMonitor pollingMonitor = (PollingMonitor) target;
                // Fires once at least 300000 ms (five minutes) have accumulated: it sets the
                // sink's timeout flag and resets the counter to 0. Example: elapsedMs 299999
                // changes nothing, while 300000 sets the flag and resets the count.
                if (pollingMonitor.elapsedMs >= 300000) {
                    ((ClockSink) pollingMonitor.holder.sink).timeoutReached = true;
                    pollingMonitor.elapsedMs = 0L;
                    return;
                }
                return;
            case 12:
                ListLogger.log(4, (ArrayList) target);
                return;
            case 13:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) target;
                int timeBarConst = DefaultTimeBar.P;
                defaultTimeBar.d(false);
                return;
            // Case 14 starts the ProgressController's runner, and case 15 stops it, reaching the
            // controller through the AnchorRef's progressController field.
            case 14:
                ((ProgressController) target).runner.start();
                return;
            case 15:
                ((ProgressController) ((AnchorRef) target).progressController).runner.stop();
                return;
            case 16:
                ConstraintWorkerState constraintWorkerState = (ConstraintWorkerState) target;
                int attemptCount = constraintWorkerState.attemptCount;
                CommandExecutor commandExecutor = constraintWorkerState.executor;
                Context stateContext = constraintWorkerState.context;
                String stateTag = ConstraintWorkerState.TAG;
                ExecutionContext executionContext = constraintWorkerState.executionContext;
                WorkIdentity generationalId = constraintWorkerState.generationalId;
                final String workSpecId = generationalId.workSpecId;
                // stopState acts as a one-way guard. A value of 2 or more means the stop was
                // already issued, so a repeat run only logs. The field is set to 2 before the
                // intents are sent, so a later run that sees it takes the early return.
                if (constraintWorkerState.stopState >= 2) {
                    WorkLogger.get().debug(stateTag, "Already stopped work for " + workSpecId);
                    return;
                }
                constraintWorkerState.stopState = 2;
                WorkLogger.get().debug(stateTag, "Stopping work for WorkSpec " + workSpecId);
                // Sends ACTION_STOP_WORK for the generational work id through the command
                // executor. If the processor still has the work spec enqueued, it then sends
                // ACTION_SCHEDULE_WORK for the same id so the work runs again. Both
                // CommandRunnables carry the same attemptCount.
                Intent stopIntent = new Intent(stateContext, SystemAlarmService.class);
                stopIntent.setAction("ACTION_STOP_WORK");
                WorkIdExtras.put(stopIntent, generationalId);
                commandExecutor.execute(new CommandRunnable(attemptCount, executionContext, stopIntent));
                if (executionContext.processor.isEnqueued(workSpecId)) {
                    WorkLogger.get().debug(stateTag, "WorkSpec " + workSpecId + " needs to be rescheduled");
                    Intent scheduleIntent = new Intent(stateContext, SystemAlarmService.class);
                    scheduleIntent.setAction("ACTION_SCHEDULE_WORK");
                    WorkIdExtras.put(scheduleIntent, generationalId);
                    commandExecutor.execute(new CommandRunnable(attemptCount, executionContext, scheduleIntent));
                    return;
                }
                WorkLogger.get().debug(stateTag, "Processor does not have WorkSpec " + workSpecId + ". No need to reschedule");
                return;
            case 17:
                ScreenResolutionProbe screenResolutionProbe = (ScreenResolutionProbe) target;
                // A resolution already saved in preferences is reused without querying the
                // display.
                String savedResolution = ((EmbracePreferences) screenResolutionProbe.logContext).preferences.getString("io.embrace.screen.resolution", null);
                if (savedResolution != null) {
                    screenResolutionProbe.screenResolution = savedResolution;
                    return;
                }
                WindowManager windowManager = screenResolutionProbe.windowManager;
                String resolution;
                try {
                    if (windowManager != null) {
                        display = windowManager.getDefaultDisplay();
                    }
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    // Without a window manager, display stays null and the new DisplayMetrics
                    // keeps its zero width and height, so the formatted result is 0x0.
                    if (display != null) {
                        display.getMetrics(displayMetrics);
                    }
                    // Formats width and height as widthxheight with Locale.US so the digits stay
                    // ASCII on every device locale; for example, 1080 and 2400 give 1080x2400.
                    resolution = String.format(Locale.US, "%dx%d", Arrays.copyOf(new Object[]{Integer.valueOf(displayMetrics.widthPixels), Integer.valueOf(displayMetrics.heightPixels)}, 2));
                } catch (Exception e) {
                    ((ErrorReporter) screenResolutionProbe.restorable).report(CaptureFailure.SCREEN_RES_CAPTURE_FAIL, e);
                    resolution = "";
                }
                // The fallback from the catch block is stored and persisted just like a measured
                // value, and any non-null saved string is reused above, so later runs do not
                // measure again.
                screenResolutionProbe.screenResolution = resolution;
                SharedPreferences sharedPreferences = ((EmbracePreferences) screenResolutionProbe.logContext).preferences;
                EmbracePreferences.putStringPref(sharedPreferences, "io.embrace.screen.resolution", resolution);
                return;
            case 18:
                BrushSyncManager brushSyncManager = (BrushSyncManager) target;
                brushSyncManager.brushRepository.reset();
                brushSyncManager.bluetoothManager.disconnect();
                return;
            case 19:
                DropdownEndIconHandler dropdownHandler = (DropdownEndIconHandler) target;
                // Copies the popup's current visibility into both the open state and
                // popupShownByEvent; a hidden popup sets both to false.
                if (dropdownHandler.autoCompleteTextView.isPopupShowing()) {
                    popupShowing = true;
                }
                dropdownHandler.setPopupOpen(popupShowing);
                dropdownHandler.popupShownByEvent = popupShowing;
                return;
            case 20:
                ModuleInitBootstrapper moduleInitBootstrapper = ((BootstrapHolder) target).bootstrapper;
                // Adds the delivery scheduler as a network listener and immediately passes it the
                // current reachability, so it starts from the present network state. It then asks
                // the scheduler for a refresh. The service is fetched and null-checked separately
                // for each step, so when no scheduling service exists, both steps are skipped.
                DeliveryScheduler schedulingService = moduleInitBootstrapper.getDeliveryModule().getSchedulingService();
                if (schedulingService != null) {
                    NetworkStateReceiver networkConnectivityService = (NetworkStateReceiver) moduleInitBootstrapper.getEssentialServiceModule().getNetworkConnectivityService();
                    networkConnectivityService.listeners.add(schedulingService);
                    CaptureSink captureSink = networkConnectivityService.reachability;
                    ((BackoffScheduler) schedulingService).onReachabilityChanged(captureSink);
                }
                DeliveryScheduler refreshScheduler = moduleInitBootstrapper.getDeliveryModule().getSchedulingService();
                if (refreshScheduler != null) {
                    ((BackoffScheduler) refreshScheduler).submitRefresh();
                    return;
                }
                return;
            case 21:
                AppInfoCollector appInfoCollector = (AppInfoCollector) target;
                // Stores the current app and OS versions from the envelope resource in
                // preferences, overwriting values saved by earlier runs.
                String appVersion = ((EnvelopeResource) appInfoCollector.envelopeLazy.getValue()).a;
                EmbracePreferences embracePreferences = (EmbracePreferences) appInfoCollector.logContext;
                EmbracePreferences.putStringPref(embracePreferences.preferences, "io.embrace.lastappversion", appVersion);
                String osVersion = ((EnvelopeResource) appInfoCollector.envelopeLazy.getValue()).x;
                EmbracePreferences.putStringPref(embracePreferences.preferences, "io.embrace.lastosversion", osVersion);
                // The install timestamp is written only once: -1 marks it as never set, so the
                // first run stores the clock's current time and later runs keep that value.
                long installTimestamp = embracePreferences.preferences.getLong("io.embrace.installtimestamp", -1L);
                if (installTimestamp == -1L) {
                    long now = appInfoCollector.clock.now();
                    SharedPreferences.Editor edit = embracePreferences.preferences.edit();
                    edit.putLong("io.embrace.installtimestamp", now);
                    edit.apply();
                }
                // Free bytes are read before the feature check, so both snapshot paths below use
                // the same value.
                long freeBytes = ((StatFs) appInfoCollector.statFsLazy.getValue()).getFreeBytes();
                if (((EnabledFeatureConfig) ((SdkHolder) appInfoCollector.sdkHolder).configHolder.enabledFeatureConfig).isDiskUsageCaptureEnabled()) {
                    StorageStatsManager storageStatsManager = (StorageStatsManager) appInfoCollector.storageStatsLazy.getValue();
                    PackageManager packageManager = appInfoCollector.context.getPackageManager();
                    String packageName = appInfoCollector.context.getPackageName();
                    Long diskUsed;
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                        // Used disk space is app plus data plus cache bytes for this package, on
                        // the default storage volume, for the current user; for example, 40 MB +
                        // 25 MB + 5 MB gives 70 MB. Missing package info or a missing
                        // StorageStatsManager yields null, and so does any exception, which is
                        // also reported.
                        if ((packageInfo != null ? packageInfo.packageName : null) != null && storageStatsManager != null) {
                            StorageStats stats = storageStatsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageInfo.packageName, android.os.Process.myUserHandle());
                            diskUsed = stats.getAppBytes() + stats.getDataBytes() + stats.getCacheBytes();
                        } else {
                            diskUsed = null;
                        }
                    } catch (Exception e) {
                        ((ErrorReporter) appInfoCollector.restorable).report(CaptureFailure.DISK_STAT_CAPTURE_FAIL, e);
                        diskUsed = null;
                    }
                    if (diskUsed != null) {
                        appInfoCollector.diskUsage = new DiskUsageSnapshot(diskUsed, freeBytes);
                    }
                }
                // When no used-bytes figure was captured, because the feature is off or the query
                // produced null, a snapshot with null used bytes and the free bytes is stored. A
                // diskUsage set by an earlier run is kept, not replaced.
                if (appInfoCollector.diskUsage == null) {
                    appInfoCollector.diskUsage = new DiskUsageSnapshot(null, freeBytes);
                    return;
                }
                return;
            case 22:
                NetworkStateReceiver networkStateReceiver = (NetworkStateReceiver) target;
                try {
                    // Registers this receiver for its own filter. Any throwable from registration
                    // is caught and handed to ComposeHelpers.wrapError instead of leaving run()
                    // directly.
                    networkStateReceiver.context.registerReceiver(networkStateReceiver, networkStateReceiver.filter);
                    return;
                } catch (Throwable th) {
                    ComposeHelpers.wrapError(th);
                    return;
                }
            case 23:
                ((Refresher) target).refresh();
                return;
            case 24:
                Fragment.a((Fragment) target);
                return;
            case 25:
                GoalsFragment goalsFragment = (GoalsFragment) target;
                DelegatedProperty[] goalsProperties = GoalsFragment.$$delegatedProperties;
                // Scrolls so that the anchor view's top edge sits at the top of the scroll view,
                // using the anchor's top offset within its parent.
                goalsFragment.getBinding40().scrollView.scrollTo(0, goalsFragment.getBinding40().anchorView.getTop());
                return;
            case 26:
                HeartbeatMonitor heartbeatMonitor = (HeartbeatMonitor) target;
                Handler handler = heartbeatMonitor.clock;
                HeartbeatConfig heartbeatConfig = heartbeatMonitor.config;
                try {
                    // Compares intervalMillis with the session tracker's current value. On a
                    // mismatch, a kind-29 task for this monitor is submitted to the executor and
                    // no heartbeat is recorded. On a match, a heartbeat is recorded at the
                    // tracker's time, and message 34593 is posted only when none is already
                    // queued, so at most one such message is pending at a time.
                    if (heartbeatMonitor.intervalMillis != ((SdkHolder) heartbeatConfig.sdkHolder).sessionTracker.current()) {
                        ConfigProvider3 submitExecutor = heartbeatMonitor.executor;
                        TaskDispatchRunnable heartbeatTask = new TaskDispatchRunnable(29);
                        heartbeatTask.target = heartbeatMonitor;
                        VarHandle.storeStoreFence();
                        submitExecutor.executor.submit(heartbeatTask).getClass();
                    } else {
                        long heartbeatTime = heartbeatMonitor.tracker.now();
                        if (!handler.hasMessages(34593)) {
                            handler.sendMessage(Message.obtain(handler, 34593));
                        }
                        heartbeatConfig.recordHeartbeat(heartbeatTime);
                    }
                    return;
                } catch (Exception e) {
                    ((ErrorReporter) heartbeatMonitor.anrReporter).report(CaptureFailure.ANR_HEARTBEAT_CHECK_FAIL, e);
                    return;
                }
            case 27:
                ((LogBatchFlusher) target).flushIfNeeded();
                return;
            case 28:
                MoreBrushHeadTrackerFragment moreBrushHeadTrackerFragment = (MoreBrushHeadTrackerFragment) target;
                DelegatedProperty[] fragmentProperties = MoreBrushHeadTrackerFragment.bindingProperties;
                // The recycler view's adapter must already be a BrushHeadAdapter; getClass() on a
                // null adapter throws NullPointerException. The adapter is given the view model's
                // list reference itself and is then fully redrawn through notifyDataSetChanged.
                RecyclerView.Adapter adapter = moreBrushHeadTrackerFragment.getBinding24().recyclerView.getAdapter();
                adapter.getClass();
                BrushHeadAdapter brushHeadAdapter = (BrushHeadAdapter) adapter;
                List items = moreBrushHeadTrackerFragment.getViewModel().items;
                items.getClass();
                brushHeadAdapter.items = items;
                brushHeadAdapter.notifyDataSetChanged();
                return;
            default:
                // Computes a brush score for the selected session. Each scan result's name maps to
                // a mouth position, and each hit adds 2.0 to that zone's total. The six zone
                // totals feed BrushScoreInput, which is combined with a pressure score taken from
                // the session whose id equals selectedIndex.
                DeviceViewModel deviceViewModel = (DeviceViewModel) target;
                AppLog.logger.log(DateTimeUtilsKt.format("Total Dashboard Data count: ", deviceViewModel.pending.size()));
                AppLog.logger.log(DateTimeUtilsKt.format("CominoZoneList size: ", deviceViewModel.scanResults.size()));
                // Every zone used below starts at 0.0, so later get() calls on these keys never
                // return null. RIGHT_OUTSIDE, LEFT_OUTSIDE and CENTER_OUTSIDE get no entry because
                // they are never stored as keys.
                HashMap fromPairs = MapUtils.fromPairs(new ValuePair3[]{new ValuePair3(MouthPosition.TOP_RIGHT, Double.valueOf(0.0d)), new ValuePair3(MouthPosition.BOTTOM_LEFT, Double.valueOf(0.0d)), new ValuePair3(MouthPosition.BOTTOM_RIGHT, Double.valueOf(0.0d)), new ValuePair3(MouthPosition.TOP_LEFT, Double.valueOf(0.0d)), new ValuePair3(MouthPosition.TOP_CENTER, Double.valueOf(0.0d)), new ValuePair3(MouthPosition.BOTTOM_CENTER, Double.valueOf(0.0d)), new ValuePair3(MouthPosition.OUT_OF_MOUTH, Double.valueOf(0.0d))});
                for (ToothPosition toothPosition : (ArrayList<ToothPosition>) deviceViewModel.scanResults) {
                    MouthPosition mouthPosition;
                    // Matching compares the enum constant's name with each zone name in turn,
                    // passing false as the third argument; a name that matches none of them counts
                    // as OUT_OF_MOUTH.
                    if (StringUtils.matches(toothPosition.name(), "TOP_RIGHT", false)) {
                        mouthPosition = MouthPosition.TOP_RIGHT;
                    } else if (StringUtils.matches(toothPosition.name(), "BOTTOM_RIGHT", false)) {
                        mouthPosition = MouthPosition.BOTTOM_RIGHT;
                    } else if (StringUtils.matches(toothPosition.name(), "BOTTOM_LEFT", false)) {
                        mouthPosition = MouthPosition.BOTTOM_LEFT;
                    } else if (StringUtils.matches(toothPosition.name(), "TOP_LEFT", false)) {
                        mouthPosition = MouthPosition.TOP_LEFT;
                    } else if (StringUtils.matches(toothPosition.name(), "TOP_CENTER", false)) {
                        mouthPosition = MouthPosition.TOP_CENTER;
                    } else if (StringUtils.matches(toothPosition.name(), "BOTTOM_CENTER", false)) {
                        mouthPosition = MouthPosition.BOTTOM_CENTER;
                    } else if (StringUtils.matches(toothPosition.name(), "RIGHT_OUTSIDE", false)) {
                        mouthPosition = MouthPosition.RIGHT_OUTSIDE;
                    } else if (StringUtils.matches(toothPosition.name(), "LEFT_OUTSIDE", false)) {
                        mouthPosition = MouthPosition.LEFT_OUTSIDE;
                    } else if (StringUtils.matches(toothPosition.name(), "CENTER_OUTSIDE", false)) {
                        mouthPosition = MouthPosition.CENTER_OUTSIDE;
                    } else {
                        mouthPosition = MouthPosition.OUT_OF_MOUTH;
                    }
                    Double current = (Double) fromPairs.get(mouthPosition);
                    double currentValue = current != null ? current : 0.0d;
                    // outside positions update both zones of their side
                    switch (mouthPosition) {
                        // Example: three RIGHT_OUTSIDE results plus one TOP_RIGHT result give
                        // TOP_RIGHT 8.0 and BOTTOM_RIGHT 6.0.
                        case RIGHT_OUTSIDE:
                            fromPairs.put(MouthPosition.TOP_RIGHT, Double.valueOf(((Number) fromPairs.get(MouthPosition.TOP_RIGHT)).doubleValue() + 2.0d));
                            fromPairs.put(MouthPosition.BOTTOM_RIGHT, Double.valueOf(((Number) fromPairs.get(MouthPosition.BOTTOM_RIGHT)).doubleValue() + 2.0d));
                            break;
                        case LEFT_OUTSIDE:
                            fromPairs.put(MouthPosition.TOP_LEFT, Double.valueOf(((Number) fromPairs.get(MouthPosition.TOP_LEFT)).doubleValue() + 2.0d));
                            fromPairs.put(MouthPosition.BOTTOM_LEFT, Double.valueOf(((Number) fromPairs.get(MouthPosition.BOTTOM_LEFT)).doubleValue() + 2.0d));
                            break;
                        case CENTER_OUTSIDE:
                            fromPairs.put(MouthPosition.TOP_CENTER, Double.valueOf(((Number) fromPairs.get(MouthPosition.TOP_CENTER)).doubleValue() + 2.0d));
                            fromPairs.put(MouthPosition.BOTTOM_CENTER, Double.valueOf(((Number) fromPairs.get(MouthPosition.BOTTOM_CENTER)).doubleValue() + 2.0d));
                            break;
                        default:
                            // currentValue is used only here. OUT_OF_MOUTH hits are counted in the
                            // map but never passed to BrushScoreInput.
                            fromPairs.put(mouthPosition, Double.valueOf(currentValue + 2.0d));
                            break;
                    }
                }
                // Only the six zone totals reach the score input, in the order top right, bottom
                // right, bottom left, top left, top center, bottom center; the remaining fourteen
                // arguments are 0.0.
                BrushScoreInput brushScoreInput = new BrushScoreInput(((Number) fromPairs.get(MouthPosition.TOP_RIGHT)).doubleValue(), ((Number) fromPairs.get(MouthPosition.BOTTOM_RIGHT)).doubleValue(), ((Number) fromPairs.get(MouthPosition.BOTTOM_LEFT)).doubleValue(), ((Number) fromPairs.get(MouthPosition.TOP_LEFT)).doubleValue(), ((Number) fromPairs.get(MouthPosition.TOP_CENTER)).doubleValue(), ((Number) fromPairs.get(MouthPosition.BOTTOM_CENTER)).doubleValue(), 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d);
                List sessionEvents = (List) deviceViewModel.resources.brushSyncManager.connectionStateHolder.getValue();
                double pressureTime;
                // With no event list, the pressure time is 0.0. With a list, the first event whose
                // session id equals selectedIndex supplies it. If none matches, noSuchElement is
                // called and the method returns before any score, title or items are set.
                if (sessionEvents != null) {
                    SessionData matched = null;
                    for (Object event : sessionEvents) {
                        SessionData session = ((BrushStateEvent) event).session;
                        if (session != null && session.sessionIdNumber == deviceViewModel.selectedIndex) {
                            matched = session;
                            break;
                        }
                    }
                    if (matched == null) {
                        CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
                        return;
                    }
                    pressureTime = SessionMetrics.getPressureTime(matched);
                } else {
                    pressureTime = 0.0d;
                }
                AppLog.logger.log("Session Pressure Time: " + pressureTime);
                int pressureScore = SharedHelpers.computeRemaining(pressureTime, null, false);
                AppLog.logger.log(DateTimeUtilsKt.format("Pressure Score: ", pressureScore));
                // The score input's total is truncated to an int before it is combined with the
                // pressure score; for example, 17.9 becomes 17.
                int calculateScore = SharedHelpers.calculateScore((int) brushScoreInput.computeTotal(), pressureScore);
                AppLog.logger.log(DateTimeUtilsKt.format("Brush Score: ", calculateScore));
                // Elapsed seconds since lastUpdated use integer division, so 2999 ms shows as 2s.
                deviceViewModel.setTitle("Total Process Time: " + ((System.currentTimeMillis() - deviceViewModel.lastUpdated) / 1000) + "s, Brush Score: " + calculateScore);
                deviceViewModel.setItems(ListUtils.copyOf(deviceViewModel.pending));
                // Each flag is changed and its property id notified only when the value actually
                // differs: 290 goes with hasError and 210 with isBusy. Observers are therefore not
                // notified when nothing changed.
                if (deviceViewModel.hasError) {
                    deviceViewModel.hasError = false;
                    deviceViewModel.notifyPropertyChanged(290);
                }
                if (deviceViewModel.isBusy) {
                    return;
                }
                deviceViewModel.isBusy = true;
                deviceViewModel.notifyPropertyChanged(210);
                return;
        }
    }
}
