/*
 * Decides once whether a fixed system package is present with an acceptable signature. The answer
 * is cached in the static checked and valid fields, which later calls reuse.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PlayServicesChecker {
    public static boolean checked = false;
    public static boolean valid = false;

    public static final int STATUS_OK = 0;

    public static final AtomicBoolean warned = new AtomicBoolean();
    public static final AtomicBoolean notified = new AtomicBoolean();

    public static boolean isPlayServicesAvailable(Context context) {
        if (!checked) {
            try {
                boolean z = true;
                PackageInfo packageInfo = PackageInfoProvider.of(context).getPackageInfo(134217792, "com.google.android.gms");
                SignatureChecker.getInstance(context);
                // valid is true only when the package info exists, does not match with the false
                // flag, and does match with the true flag.
                if (packageInfo == null || SignatureChecker.matchesSignature(packageInfo, false) || !SignatureChecker.matchesSignature(packageInfo, true)) {
                    z = false;
                }
                valid = z;
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("GooglePlayServicesUtil", "Cannot find Google Play services package name.", e);
            } finally {
                // checked is set even after NameNotFoundException. The lookup is therefore not
                // repeated while checked stays true, and valid keeps its previous value.
                checked = true;
            }
        }

        // Any build whose type is not "user" passes regardless of the check.
        return valid || !"user".equals(Build.TYPE);
    }
}
