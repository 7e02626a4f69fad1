/*
 * Plain mutable holder for app-level services and identity strings, with no logic; each field
 * stays null until something assigns it.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.pm.PackageManager;

public final class AppEnvironment2 {
    public PackageManager packageManager;
    public AppContextHolder appContext;
    public ActivityManager activityManager;
    public TelemetryHolder telemetry;
    public String versionName;
    public String packageName;
    public String appId;
    public String installerName;
}
