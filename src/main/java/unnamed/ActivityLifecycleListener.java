/*
 * Rejects a null activity on creation, then hands each newly created activity to
 * ActivityTracker.track.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleListener extends ActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        int mode = TrackerDefaults.mode;
        ActivityTracker.track(activity);
    }
}
