/*
 * Runs one of many unrelated deferred actions from a single Runnable: run() switches on kind and
 * casts target to the type that branch expects, so kind and target must be set to matching values
 * before the task is posted or executed, or the cast fails with ClassCastException. Only the
 * ObservableValue constructor sets both fields. With the int constructor the caller assigns target
 * afterward, as case 23 does when it builds a kind-24 task. Kinds 0 to 28 have their own cases,
 * and any other value falls to the default branch. Each branch returns as soon as its action is
 * done.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.Worker;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable whose action is selected by {@code kind} and applied to {@code target}.
 */
public final class DeferredTask3 implements Runnable{

    /**
     * Selects the branch in run(). Values 0 to 28 have dedicated cases, and any other value runs
     * the default branch, which casts target to AppMeasurementSystem.
     */
    public final int kind;

    /**
     * Leaves target null, so the caller must assign it before run() executes, because most
     * branches dereference it straight away.
     */
    public DeferredTask3(int i) {
        this.kind = i;
    }

    /**
     * The object the selected branch acts on. Its runtime type must match the cast made by the
     * case for kind.
     */
    public Object target;

    /**
     * Fixes kind at 11, the branch that takes the observable's pending value and dispatches it.
     */
    public DeferredTask3(ObservableValue popupListener) {
        this.kind = 11;
        this.target = popupListener;
    }

    @Override
    public final void run() {
        // Copied into a local; case 11 later reuses this local to carry the taken value, which is
        // why it reads this.target again for dispatch.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                SydalioSdk sydalioSdk = (SydalioSdk) obj;
                // Initialization runs under the initTask monitor and notifies all waiters in
                // finally, so threads waiting on that monitor wake whether initialize succeeded or
                // threw. An Exception is logged rather than propagated.
                synchronized (sydalioSdk.initTask) {
                    try {
                        sydalioSdk.initialize((Context) sydalioSdk.contextHolder.value);
                    } catch (Exception e) {
                        Logger3.error(ScreenId.INITIALIZATION, e, "Sydalio initialization went wrong.");
                    } finally {
                        sydalioSdk.initTask.notifyAll();
                    }
                }
                return;
            case 1:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.b();
                // Runs after b() returns, then animates d back to translationY 0 with listener x
                // and stores the running animator in w.
                actionBarOverlayLayout.w = actionBarOverlayLayout.d.animate().translationY(0.0f).setListener(actionBarOverlayLayout.x);
                return;
            case 2:
                AndroidComposeView androidComposeView = (AndroidComposeView) obj;
                // Drops any still-queued posts of this same runnable, so the stored event is
                // replayed once per run instead of once per post.
                androidComposeView.removeCallbacks(this);
                MotionEvent motionEvent = androidComposeView.r0;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE.
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // For a mouse, the replay is skipped when the last event was a hover exit (10)
                    // or an up (1). For any other tool it is skipped only after an up. Every
                    // remaining event is resent.
                    if (isMouse ? !(actionMasked == 10 || actionMasked == 1) : actionMasked != 1) {
                        // Hover move (7) and hover enter (9) are resent as hover move, and all
                        // other actions as ACTION_MOVE (2), together with s0 and false.
                        androidComposeView.F(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, androidComposeView.s0, false);
                    }
                }
                return;
            case 3:
                CarouselEdgeScroller carouselEdgeScroller = (CarouselEdgeScroller) obj;
                View view = carouselEdgeScroller.mView;
                EdgeScrollState scrollState = carouselEdgeScroller.mScrollState;
                // One frame of edge auto-scroll. The frame reposts itself on the next animation
                // frame until the stop check below clears mAnimatingEdge.
                if (carouselEdgeScroller.mAnimatingEdge) {
                    // The first frame after mRunning was set restarts the scroll state: start time
                    // and last time become now, stopTime -1 means no stop yet, and velocityFactor
                    // is reset to 0.5. The getClass() call only forces a null check on
                    // scrollState.
                    if (carouselEdgeScroller.mRunning) {
                        carouselEdgeScroller.mRunning = false;
                        scrollState.getClass();
                        long uptimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = uptimeMillis;
                        scrollState.stopTime = -1;
                        scrollState.lastTime = uptimeMillis;
                        scrollState.velocityFactor = 0.5f;
                    }
                    // Ends the animation once a stop time exists and more than settleMillis have
                    // passed since it, or when the list cannot scroll further. For example,
                    // stopTime 1000 and settleMillis 500 stop it at any frame after 1500.
                    if ((scrollState.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.stopTime + scrollState.settleMillis) || !carouselEdgeScroller.canScrollList()) {
                        carouselEdgeScroller.mAnimatingEdge = false;
                    } else {
                        // While a press is still tracked, the view receives a synthetic
                        // ACTION_CANCEL (3) at 0,0 so its own touch handling lets go before the
                        // programmatic scroll. The event is recycled after use.
                        if (carouselEdgeScroller.mDown) {
                            carouselEdgeScroller.mDown = false;
                            long uptimeMillis2 = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // A lastTime of 0 means start() never ran, so no delta can be measured;
                        // this is reported as a failure instead of scrolling.
                        if (scrollState.lastTime != 0) {
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float interpolate = scrollState.interpolate(currentAnimationTimeMillis);
                            long elapsed = currentAnimationTimeMillis - scrollState.lastTime;
                            scrollState.lastTime = currentAnimationTimeMillis;
                            // Delta = scrollScale × 4x(1 − x) × milliseconds since the previous
                            // frame, where x is the interpolated value. For example, x = 0.5 gives
                            // a factor of 1, so scrollScale 2 over 16 ms scrolls 32 pixels,
                            // truncated toward zero by the int cast.
                            carouselEdgeScroller.mListView.scrollListBy((int) (scrollState.scrollScale * (((((-4.0f) * interpolate) * interpolate) + (4.0f * interpolate)) * ((float) elapsed))));
                            WeakHashMap weakHashMap = AccessibilityViewCompat.viewInfoCache;
                            // Schedules the next frame. The loop ends only through the
                            // mAnimatingEdge checks above.
                            view.postOnAnimation(this);
                        } else {
                            StateChecks.fail("Cannot compute scroll delta before calling start()");
                        }
                    }
                }
                return;
            case 4:
                GestureInsetHandler gestureInsetHandler = (GestureInsetHandler) obj;
                View insetView = gestureInsetHandler.insetView;
                // Nothing happens unless both insetView and context are set.
                if (insetView != null) {
                    Context handlerContext = gestureInsetHandler.context;
                    if (handlerContext != null) {
                        int windowHeight = ((WindowManager) handlerContext.getSystemService("window")).getCurrentWindowMetrics().getBounds().height();
                        int[] location = new int[2];
                        insetView.getLocationInWindow(location);
                        // Gap between the view's bottom edge and the window bottom, with
                        // translationY added back. For example, a window height of 2000 and a view
                        // top at 1800 with height 150 and no translation gives 50.
                        int height = windowHeight - (insetView.getHeight() + location[1]) + (int) insetView.getTranslationY();
                        int baseInset = gestureInsetHandler.baseInset;
                        // When the gap already reaches baseInset, the margin stays as it is and
                        // only appliedInset is recorded.
                        if (height >= baseInset) {
                            gestureInsetHandler.appliedInset = baseInset;
                            return;
                        }
                        ViewGroup.LayoutParams layoutParams = insetView.getLayoutParams();
                        // The margin can only be adjusted through MarginLayoutParams. Other params
                        // are logged and left alone, and appliedInset is then not updated.
                        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                            Log.w(GestureInsetHandler.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                        } else {
                            int inset = gestureInsetHandler.baseInset;
                            gestureInsetHandler.appliedInset = inset;
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            // Grows the bottom margin by the shortfall. With baseInset 80 and the
                            // gap of 50 above, the margin rises by 30, and requestLayout applies
                            // the change.
                            marginLayoutParams.bottomMargin = (inset - height) + marginLayoutParams.bottomMargin;
                            insetView.requestLayout();
                        }
                    }
                }
                return;
            case 5:
                ScheduledTask scheduledTask = (ScheduledTask) obj;
                boolean startedNow;
                // tryStart decides under the task's monitor whether this run claims the start.
                // Only a run that claims it sets started and goes on to load.
                synchronized (scheduledTask) {
                    startedNow = scheduledTask.tryStart();
                    if (startedNow) {
                        synchronized (scheduledTask) {
                            scheduledTask.started = true;
                        }
                    }
                }
                if (startedNow) {
                    // The current time comes from System.currentTimeMillis; the getClass() call on
                    // clock only forces a null check.
                    RetryState retryState = scheduledTask.store.getRetryState();
                    scheduledTask.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // While now is still before the retry state's expiry, the task reschedules
                    // itself instead of loading.
                    if (new Date(currentTimeMillis).before((Date) retryState.expiry)) {
                        scheduledTask.reschedule();
                    } else {
                        // Otherwise both installation queues are loaded. Once both finish, the
                        // dispatcher continues on the executor with the two queues. A completion
                        // callback then runs after that continuation. The one-element array wraps
                        // the continuation so whenAll can wait on it.
                        HandlerQueue[] combined = new HandlerQueue[1];
                        HandlerQueue[] pending = new HandlerQueue[2];
                        InstallationSource installations = (InstallationSource) scheduledTask.installations;
                        HandlerQueue primary = pending[0] = installations.loadPrimary();
                        HandlerQueue secondary = pending[1] = installations.loadSecondary();
                        HandlerQueue allLoaded = HandlerQueues.whenAll(pending);
                        ScheduledExecutorService executor = scheduledTask.executor;
                        TaskDispatcher2 dispatcher = new TaskDispatcher2(0);
                        dispatcher.owner = scheduledTask;
                        dispatcher.first = primary;
                        dispatcher.second = secondary;
                        // Store-store fences publish the fields of dispatcher, and later callback,
                        // before they are handed to the executor and may run on another thread.
                        VarHandle.storeStoreFence();
                        HandlerQueue continuation = combined[0] = allLoaded.continueWith(executor, dispatcher);
                        HandlerQueue allDone = HandlerQueues.whenAll(combined);
                        ScheduledExecutorService callbackExecutor = scheduledTask.executor;
                        CompletionCallback callback = new CompletionCallback(6);
                        callback.owner = scheduledTask;
                        callback.pending = continuation;
                        VarHandle.storeStoreFence();
                        allDone.addCompletion(callbackExecutor, callback);
                    }
                }
                return;
            case 6:
                androidx.fragment.app.i fragment = (androidx.fragment.app.i) obj;
                fragment.e.onDismiss(fragment.m);
                return;
            case 7:
                ((GattConnector) obj).gatt.disconnect();
                return;
            case 8:
                ViewParent parent = ((androidx.appcompat.widget.f) obj).d.getParent();
                // Stops every ancestor of d from intercepting the current touch gesture. Skipped
                // when d has no parent.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            case 9:
                ((Fragment) obj).callStartTransitionListener(false);
                return;
            case 10:
                androidx.appcompat.widget.h popup = (androidx.appcompat.widget.h) obj;
                View listView = popup.c;
                // Returns without reshowing unless c is attached, holds more items than it has
                // child views, and has no more than m children.
                if (listView == null || !listView.isAttachedToWindow() || popup.c.getCount() <= popup.c.getChildCount() || popup.c.getChildCount() > popup.m) {
                    return;
                }
                // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED. It is set on z before show()
                // redisplays the popup.
                popup.z.setInputMethodMode(2);
                popup.show();
                return;
            case 11:
                // Take the pending value under the lock and dispatch it outside.
                synchronized (((ObservableValue) obj).lock) {
                    Object pendingValue = ((ObservableValue) obj).value;
                    ((ObservableValue) obj).value = ObservableValue.EMPTY;
                    // obj now carries the taken value, so the dispatch below reads the observable
                    // from this.target rather than from obj.
                    obj = pendingValue;
                }
                ((ObservableValue) this.target).dispatch(obj);
                return;
            case 12:
                BatchExecutor batchExecutor = (BatchExecutor) obj;
                // Every entry is cancelled. An entry that still has a listener notifies it with
                // its token, then clears listener and state so it cannot be notified twice.
                for (BatchEntry batchEntry : batchExecutor.entries) {
                    batchEntry.cancel(true);
                    NavigationEventListener navigationEventListener = batchEntry.listener;
                    if (navigationEventListener != null) {
                        navigationEventListener.onDismiss(batchEntry.token);
                        batchEntry.listener = null;
                        batchEntry.state = null;
                    }
                }
                // After the entries, the holder's resource is released if present, and both the
                // resource and the holder references are cleared.
                ResourceHolder resourceHolder = batchExecutor.m;
                ReleasableResource releasable = (ReleasableResource) resourceHolder.resource;
                if (releasable != null) {
                    releasable.release();
                    resourceHolder.resource = null;
                }
                resourceHolder.holder = null;
                return;
            case 13:
                RecyclerView recyclerView = (RecyclerView) obj;
                // Flushes the animator's pending removals, moves, changes and additions in that
                // order. With no animator, or with all four lists empty, only n0 is reset.
                androidx.recyclerview.widget.d itemAnimator = recyclerView.M;
                if (itemAnimator != null) {
                    DefaultAnimator defaultAnimator = (DefaultAnimator) itemAnimator;
                    long removeDuration = defaultAnimator.removeDuration;
                    ArrayList pendingRemovals = defaultAnimator.pendingRemovals;
                    boolean removalsEmpty = pendingRemovals.isEmpty();
                    ArrayList pendingMoves = defaultAnimator.pendingMoves;
                    boolean movesEmpty = pendingMoves.isEmpty();
                    ArrayList pendingChanges = defaultAnimator.pendingChanges;
                    boolean changesEmpty = pendingChanges.isEmpty();
                    ArrayList pendingAdditions = defaultAnimator.pendingAdditions;
                    boolean additionsEmpty = pendingAdditions.isEmpty();
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        // Removals start immediately. Each holder is tracked in removeAnimations
                        // and faded to alpha 0 over removeDuration.
                        Iterator it = pendingRemovals.iterator();
                        while (it.hasNext()) {
                            androidx.recyclerview.widget.g holder = (androidx.recyclerview.widget.g) it.next();
                            View holderView = holder.itemView;
                            ViewPropertyAnimator animate = holderView.animate();
                            defaultAnimator.removeAnimations.add(holder);
                            animate.setDuration(removeDuration).alpha(0.0f).setListener(new ItemAnimatorListener(defaultAnimator, holder, animate, holderView, 0)).start();
                        }
                        pendingRemovals.clear();
                        // Moves are copied into a new batch, recorded in movesList, and cleared
                        // from the pending list. They run now when there were no removals;
                        // otherwise they are posted on the first item's view after removeDuration,
                        // so they start once the removals have faded.
                        if (!movesEmpty) {
                            ArrayList moves = new ArrayList();
                            moves.addAll(pendingMoves);
                            defaultAnimator.movesList.add(moves);
                            pendingMoves.clear();
                            BatchRunnable moveRunner = new BatchRunnable(0);
                            moveRunner.owner = defaultAnimator;
                            moveRunner.payload = moves;
                            VarHandle.storeStoreFence();
                            if (!removalsEmpty) {
                                View itemView = ((ViewHolderWrapper) moves.get(0)).viewHolder.itemView;
                                WeakHashMap weakHashMap = AccessibilityViewCompat.viewInfoCache;
                                itemView.postOnAnimationDelayed(moveRunner, removeDuration);
                            } else {
                                moveRunner.run();
                            }
                        }
                        // Changes follow the same rule as moves: they run at once without
                        // removals, and otherwise wait removeDuration.
                        if (!changesEmpty) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(pendingChanges);
                            defaultAnimator.changesList.add(changes);
                            pendingChanges.clear();
                            ScopedRunnable changeRunner = new ScopedRunnable(0);
                            changeRunner.owner = defaultAnimator;
                            changeRunner.payload = changes;
                            VarHandle.storeStoreFence();
                            if (!removalsEmpty) {
                                View itemView = ((AnimationHolder2) changes.get(0)).viewHolder.itemView;
                                WeakHashMap weakHashMap = AccessibilityViewCompat.viewInfoCache;
                                itemView.postOnAnimationDelayed(changeRunner, removeDuration);
                            } else {
                                changeRunner.run();
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(pendingAdditions);
                            defaultAnimator.additionsList.add(additions);
                            pendingAdditions.clear();
                            BatchRunnable additionRunner = new BatchRunnable(1);
                            additionRunner.owner = defaultAnimator;
                            additionRunner.payload = additions;
                            VarHandle.storeStoreFence();
                            // Additions run immediately only when nothing else was pending.
                            // Otherwise they wait for the removal time plus the longer of
                            // moveDelay and changeDelay, counting only the lists that were
                            // non-empty.
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                additionRunner.run();
                            } else {
                                long removeDelay = removalsEmpty ? 0L : removeDuration;
                                // For example, removeDuration 120, pending moves with moveDelay
                                // 250 and no changes give 120 + max(250, 0) = 370 ms.
                                long max = Math.max(movesEmpty ? 0L : defaultAnimator.moveDelay, changesEmpty ? 0L : defaultAnimator.changeDelay) + removeDelay;
                                View itemView = ((androidx.recyclerview.widget.g) additions.get(0)).itemView;
                                WeakHashMap weakHashMap2 = AccessibilityViewCompat.viewInfoCache;
                                itemView.postOnAnimationDelayed(additionRunner, max);
                            }
                        }
                    }
                }
                // Reset whether or not anything was flushed.
                recyclerView.n0 = false;
                return;
            case 14:
                // Runs the wrapped runnable and logs any Exception instead of letting it reach the
                // executing thread. Errors still propagate.
                try {
                    ((Runnable) obj).run();
                    return;
                } catch (Exception e) {
                    ClipDataFactoryKt.logFailure("Executor", "Background execution failure.", e);
                    return;
                }
            case 15:
                ((StaggeredGridLayoutManager) obj).E0();
                return;
            case 16:
                Worker worker = (Worker) obj;
                try {
                    // f()'s result goes to e.i. A Throwable thrown by either f() or e.i goes to
                    // e.j instead.
                    WorkResult result = worker.f();
                    worker.e.i(result);
                    return;
                } catch (Throwable th) {
                    worker.e.j(th);
                    return;
                }
            case 17:
                AtomicRefHolder atomicRefHolder = (AtomicRefHolder) obj;
                CallbackSlot callbackSlot = (CallbackSlot) atomicRefHolder.holder;
                ResultCode resultCode = (ResultCode) ((AtomicReference) atomicRefHolder.reference).get();
                ResultCallback2 resultCallback2 = (ResultCallback2) callbackSlot.listener;
                // Delivers the atomic reference's current value to the slot's listener. Nothing
                // happens when no listener is set.
                if (resultCallback2 != null) {
                    resultCallback2.onResult(resultCode);
                }
                return;
            case 18:
                ((ApiRequest2) obj).execute();
                return;
            case 19:
                ScanSession scanSession = ((ApiRequest2) ((AutofillWrapper) obj).apiRequest).session;
                scanSession.setName(scanSession.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 20:
                ((ApiManager) obj).callbacks.enqueue(new CallbackRequest(4));
                return;
            case 21:
                SessionState sessionState = (SessionState) obj;
                // Copies pending into current without clearing pending, so both fields refer to
                // the same value afterward.
                sessionState.current = sessionState.pending;
                return;
            case 22:
                ServiceDelegate serviceDelegate = ((ServiceProvider) obj).delegate;
                Context context = ((AppMeasurementSystem) serviceDelegate.system).context;
                // Reports a disconnect for the service component with that class name in the
                // system's context.
                serviceDelegate.onServiceDisconnected(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 23:
                ServiceTask serviceTask = ((ServiceProvider) ((ScopedRunnable) obj).owner).delegate;
                Object system = serviceTask.system;
                ExceptionContext exceptions = ((AppMeasurementSystem) system).exceptions;
                // Checks that the exceptions runner is initialized before use, then hands it a
                // kind-24 task that targets the delegate.
                AppMeasurementSystem.checkInitialized(exceptions);
                DeferredTask3 connectTask = new DeferredTask3(24);
                connectTask.target = serviceTask;
                // Publishes target before the task is passed to runTask.
                VarHandle.storeStoreFence();
                exceptions.runTask(connectTask);
                return;
            case 24:
                ((ServiceDelegate) obj).connectService();
                return;
            case 25:
                BackgroundStateTask backgroundStateTask = (BackgroundStateTask) obj;
                // Records the move to the background on the worker: it logs the change, sets the
                // background flag and marks the controller backgrounded. It then may reschedule
                // uploads, enqueue a service connection and schedule a batch upload.
                SessionController sessionController = (SessionController) backgroundStateTask.holder.controller;
                sessionController.checkOnWorker();
                AppMeasurementSystem appMeasurementSystem = (AppMeasurementSystem) sessionController.system;
                DatabaseMonitor databaseMonitor = appMeasurementSystem.monitor;
                Context context2 = appMeasurementSystem.context;
                AppMeasurementSystem.checkInitialized(databaseMonitor);
                databaseMonitor.infoLog.log("Application going to the background");
                ConfigHolder configHolder = appMeasurementSystem.config;
                AppMeasurementSystem.checkConfigured(configHolder);
                configHolder.backgroundFlag.set(true);
                sessionController.checkOnWorker();
                sessionController.backgrounded = true;
                AppConfig appConfig = appMeasurementSystem.appConfig;
                // Unless the config is deferred, the scheduler is rescheduled with the recorded
                // elapsed value and the client's current work is cancelled.
                if (!appConfig.isDeferred()) {
                    long elapsed = backgroundStateTask.elapsed;
                    UploadScheduler uploadScheduler = sessionController.scheduler;
                    uploadScheduler.schedule(false, false, elapsed);
                    ((UploadClient) uploadScheduler.client).cancel();
                }
                long timestamp = backgroundStateTask.timestamp;
                AppMeasurementSystem.checkInitialized(databaseMonitor);
                databaseMonitor.verboseLog.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                MeasurementSchedule measurementSchedule = appMeasurementSystem.schedule;
                AppMeasurementSystem.checkRegistered(measurementSchedule);
                measurementSchedule.checkOnWorker();
                AppMeasurementSystem scheduleSystem = (AppMeasurementSystem) measurementSchedule.system;
                measurementSchedule.checkActive();
                ServiceDelegate delegate = scheduleSystem.serviceDelegate();
                delegate.checkOnWorker();
                delegate.checkActive();
                // Breaking out of this labeled block skips the connection. That happens only when
                // the service is available and reports a version below 242600. In every other
                // case, including when no service is available, a connection task is built and
                // enqueued.
                connect:
                {
                    if (delegate.isServiceAvailable()) {
                        EligibilityChecker serviceChecker = ((AppMeasurementSystem) delegate.system).eligibilityChecker;
                        AppMeasurementSystem.checkConfigured(serviceChecker);
                        if (serviceChecker.serviceVersion() < 242600) {
                            break connect;
                        }
                    }
                    ServiceDelegate delegate2 = scheduleSystem.serviceDelegate();
                    delegate2.checkOnWorker();
                    delegate2.checkActive();
                    ConnectionInfo connectionInfo = delegate2.buildConnectionInfo(true);
                    ConnectionTask connectionTask = new ConnectionTask(1);
                    connectionTask.info = connectionInfo;
                    connectionTask.delegate = delegate2;
                    VarHandle.storeStoreFence();
                    delegate2.enqueue(connectionTask);
                }
                // When the batch flag is on, latency is 1000 ms if the package check passes, and
                // otherwise the latency configured for this package. It is logged and then used to
                // schedule the batch.
                if (appConfig.getBoolean(null, FeatureConfig.BATCH_UPLOAD_FLAG)) {
                    EligibilityChecker eligibilityChecker = appMeasurementSystem.eligibilityChecker;
                    AppMeasurementSystem.checkConfigured(eligibilityChecker);
                    long latency;
                    if (eligibilityChecker.checkPackage(context2.getPackageName(), appConfig.configSource)) {
                        latency = 1000L;
                    } else {
                        latency = appConfig.getLong(context2.getPackageName(), FeatureConfig.BATCH_UPLOAD_LATENCY);
                    }
                    AppMeasurementSystem.checkInitialized(databaseMonitor);
                    databaseMonitor.uploadLog.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    AppMeasurementSystem.checkCreated(appMeasurementSystem.uploadScheduler);
                    appMeasurementSystem.uploadScheduler.scheduleBatch(latency);
                    return;
                }
                return;
            case 26:
                Context context3 = (Context) obj;
                AtomicReference atomicReference = SplitCompatFlag.receiverFlag;
                // Marks the shared registrar always-on and re-registers under its monitor, so the
                // flag and the registration change together. A SecurityException is logged and
                // swallowed.
                try {
                    BroadcastRegistrar registrar = BroadcastRegistrar.getInstance(context3);
                    synchronized (registrar) {
                        registrar.alwaysOn = true;
                        registrar.register();
                    }
                    return;
                } catch (SecurityException unused) {
                    Log.e("SplitCompat", "Failed to set broadcast receiver to always on.");
                    return;
                }
            case 27:
                // Cleanup failures are logged, not thrown.
                try {
                    ((SplitCompatFlag) obj).storage.cleanup();
                    return;
                } catch (Exception e) {
                    Log.e("SplitCompat", "Failed to cleanup splitcompat storage", e);
                    return;
                }
            case 28:
                AppMeasurementSystem appMeasurementSystem2 = (AppMeasurementSystem) ((MultiplexReceiver) obj).target;
                AppMeasurementSystem.checkCreated(appMeasurementSystem2.uploadScheduler);
                // Schedules a batch upload using the configured upload interval as its latency.
                appMeasurementSystem2.uploadScheduler.scheduleBatch(((Long) FeatureConfig.UPLOAD_INTERVAL.get(null)).longValue());
                return;
            default:
                // Any kind outside 0 to 28 lands here. It registers a trigger only when the
                // eligibility state is 1, and otherwise logs a warning and returns.
                AppMeasurementSystem appMeasurementSystem3 = (AppMeasurementSystem) obj;
                EligibilityChecker eligibilityChecker2 = appMeasurementSystem3.eligibilityChecker;
                MeasurementSchedule measurementSchedule2 = appMeasurementSystem3.schedule;
                AppMeasurementSystem.checkConfigured(eligibilityChecker2);
                eligibilityChecker2.checkOnWorker();
                if (eligibilityChecker2.eligibilityState() != 1) {
                    DatabaseMonitor databaseMonitor2 = appMeasurementSystem3.monitor;
                    AppMeasurementSystem.checkInitialized(databaseMonitor2);
                    databaseMonitor2.warnLog.log("registerTrigger called but app not eligible");
                    return;
                }
                AppMeasurementSystem.checkRegistered(measurementSchedule2);
                measurementSchedule2.checkOnWorker();
                // Any existing cleaner is closed before the new registration starts.
                ResourceCleaner resourceCleaner = measurementSchedule2.cleaner;
                if (resourceCleaner != null) {
                    resourceCleaner.close();
                }
                AppMeasurementSystem.checkRegistered(measurementSchedule2);
                RegisterTriggerTask registerTrigger = new RegisterTriggerTask(2);
                registerTrigger.schedule = measurementSchedule2;
                VarHandle.storeStoreFence();
                // The registration runs on a newly started thread, so this call returns without
                // waiting for it.
                new Thread(registerTrigger).start();
                return;
        }
    }
}
