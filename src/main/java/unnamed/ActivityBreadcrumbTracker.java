/*
 * Records activity breadcrumbs, but only when the configuration enables activity breadcrumb
 * capture, and only on start and stop; the other callbacks just reject a null activity. On start
 * it gets the data source from hubSupplier and takes the last key of its entries map as the
 * session id. It then makes two capture calls, the first with false and the second with true as
 * the last argument. On stop it runs a stop action for each stored span against the data source's
 * destination, and reports any failure through the data source's error reporter.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class ActivityBreadcrumbTracker implements LifecycleListener {
    /**
     * Invoked again on every start and stop, and a null result skips capture for that callback.
     */
    public Function0 hubSupplier;
    /**
     * The cast to ConfigServiceImpl is unchecked, so any other ConfigService implementation throws
     * ClassCastException on start or stop.
     */
    public ConfigService options;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

        Objects.requireNonNull(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

        Objects.requireNonNull(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {

        Objects.requireNonNull(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {

        Objects.requireNonNull(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        Objects.requireNonNull((Object) activity);
        Objects.requireNonNull((Object) bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {

        Objects.requireNonNull(activity);

        // The flag is read on each callback, so a change to the behavior takes effect at the next
        // start.
        if (((ConfigServiceImpl) options).behaviors.breadcrumbBehavior.isActivityBreadcrumbCaptureEnabled()) {
            String className = activity.getClass().getName();
            LinkedExtensionMap dataSource = (LinkedExtensionMap) hubSupplier.invoke();
            if (dataSource != null) {
                Set keySet = dataSource.entries.keySet();
                Objects.requireNonNull(keySet);
                // The key set's last element in its iteration order is used as the session id for
                // both capture calls.
                String sessionId = (String) ListUtils.lastOrNull(keySet);
                dataSource.captureData(new RequestPayload(21, sessionId), new FileObserverEntry(11, dataSource, sessionId), false);
                dataSource.captureData(new StringCheckFunction(className, 2), new CaptureAction(10, dataSource, className), true);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {

        Objects.requireNonNull(activity);

        if (((ConfigServiceImpl) this.options).behaviors.breadcrumbBehavior.isActivityBreadcrumbCaptureEnabled()) {
            LinkedExtensionMap dataSource = (LinkedExtensionMap) this.hubSupplier.invoke();
            if (dataSource != null) {
                Iterator it = dataSource.entries.entrySet().iterator();
                while (it.hasNext()) {
                    ActiveSpanHandle span = (ActiveSpanHandle) ((Map.Entry) it.next()).getValue();
                    StopSpanAction stopAction = new StopSpanAction(1, span);
                    // The try sits inside the loop, so a throw for one span is reported and the
                    // remaining spans are still stopped.
                    try {
                        stopAction.invoke(dataSource.destination);
                    } catch (Throwable th) {
                        ErrorReporter reporter = dataSource.errorReporter;
                        InternalErrorType errorType = InternalErrorType.DATA_SOURCE_DATA_CAPTURE_FAIL;
                        ((ErrorReporterImpl) reporter).trackInternalError(errorType, th);
                    }
                }
            }
        }
    }
}
