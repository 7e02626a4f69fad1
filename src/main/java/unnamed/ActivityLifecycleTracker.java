/*
 * Forwards Android activity lifecycle events to each listener in listeners: created, started and
 * stopped are dispatched one listener at a time, while paused, resumed, destroyed and save-state
 * only reject null arguments. Dispatch loops over the result of ListUtils.snapshot on the list,
 * and an exception from one listener is reported through reporter as ACTIVITY_LISTENER_FAIL before
 * the next listener runs. close() detaches the tracker from application and empties the list.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityLifecycleTracker implements ClosableLifecycleListener {
    public Application application;
    /**
     * Cast to ErrorReporter whenever a listener throws, so it must hold an ErrorReporter or the
     * failure path itself throws ClassCastException.
     */
    public Restorable reporter;
    public CopyOnWriteArrayList listeners;

    @Override
    public final void close() {
        // If unregistering throws, the list is left uncleared; any throwable goes to
        // ResultUtils.createFailure, so close never propagates an error.
        try {
            this.application.unregisterActivityLifecycleCallbacks(this);
            this.listeners.clear();
        } catch (Throwable throwable) {
            ResultUtils.createFailure(throwable);
        }
    }
    
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // A null activity throws NullPointerException here, before any listener is called.
        activity.getClass();

        synchronized (this) {
            new WeakReference(activity);
        }

        for (LifecycleListener lifecycleListener : (Iterable<LifecycleListener>) ListUtils.snapshot(this.listeners)) {
            // The try wraps each listener separately, so one failing listener does not stop the
            // rest from being called.
            try {
                lifecycleListener.onActivityCreated(activity, bundle);
            } catch (Exception exception) {
                Restorable reporter = this.reporter;
                CaptureFailure captureFailure = CaptureFailure.ACTIVITY_LISTENER_FAIL;
                ((ErrorReporter) reporter).report(captureFailure, exception);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // Both arguments are null-checked.
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();

        synchronized (this) {
            new WeakReference(activity);
        }

        for (LifecycleListener lifecycleListener : (Iterable<LifecycleListener>) ListUtils.snapshot(this.listeners)) {
            try {
                lifecycleListener.onActivityStarted(activity);
            } catch (Exception exception) {
                Restorable reporter = this.reporter;
                CaptureFailure captureFailure = CaptureFailure.ACTIVITY_LISTENER_FAIL;
                ((ErrorReporter) reporter).report(captureFailure, exception);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();

        for (LifecycleListener lifecycleListener : (Iterable<LifecycleListener>) ListUtils.snapshot(this.listeners)) {
            try {
                lifecycleListener.onActivityStopped(activity);
            } catch (Exception exception) {
                Restorable reporter = this.reporter;
                CaptureFailure captureFailure = CaptureFailure.ACTIVITY_LISTENER_FAIL;
                ((ErrorReporter) reporter).report(captureFailure, exception);
            }
        }
    }
}
