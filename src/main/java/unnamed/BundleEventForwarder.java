/*
 * Forwards an analytics event only when its name is in the tracker's trackedEvents set. The name
 * goes into a new Bundle under "events", replaced first by SpanFactory.mapName's result when that
 * is non-null, and the bundle is dispatched with code 2. The timestamp, incoming bundle and str
 * are not read.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class BundleEventForwarder implements AnalyticsEventListener {
    public FilterOperatorInner tracker;

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String str, String logEventName) {
        FilterOperatorInner tracker = this.tracker;
        // Membership is tested on the original name, before any mapping is applied.
        if (!((HashSet) tracker.trackedEvents).contains(logEventName)) {
            return;
        }
        Bundle bundle2 = new Bundle();
		ImmutableLists eventNames = EventNameTables.names;
        // A null result keeps the original name.
        String mappedName = SpanFactory.mapName(logEventName, ComposeUtils.fullNames, ComposeUtils.shortNames);
        if (mappedName != null) {
            logEventName = mappedName;
        }
        bundle2.putString("events", logEventName);
        ((ListenerHolder) tracker.listener).dispatch(2, bundle2);
    }
}
