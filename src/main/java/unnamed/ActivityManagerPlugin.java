/*
 * Keeps an Android ActivityManager in a public field that callers assign.
 */
package unnamed;

import android.app.ActivityManager;

public final class ActivityManagerPlugin extends com.rudderstack.android.ruddermetricsreporterandroid.internal.di.a
{
    public ActivityManager activityManager;
}
