/*
 * Mutable holder that bundles an activity, an executor, an event sink and a navigator; it has no
 * behavior of its own.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class ActivityDependencies {
    public Activity activity;
    public Executor executor;
    public EventSink eventSink;
    public WindowLayoutInfo2 navigator;
}
