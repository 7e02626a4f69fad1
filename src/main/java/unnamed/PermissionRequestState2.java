/*
 * Adds a permission array to the settings navigator. It checks whether each permission is granted,
 * asks the platform about rationale through the activity of the top back-stack entry, and, when a
 * permission is missing, launches a request and waits for the first result event.
 */
package unnamed;

import android.app.Application;

import androidx.core.app.ActivityCompat;

/**
 * Requests a set of runtime permissions through the current activity's launcher.
 */
public final class PermissionRequestState2 extends PermissionSettingsNavigator {
    public String[] permissions;

    public PermissionRequestState2(Application application) {
        super(application);
    }

    @Override
    public final String getPermissionName() {
        // Returns the system settings action for the app details screen, not the name of a single
        // permission.
        String action = "android.settings.APPLICATION_DETAILS_SETTINGS";
        return action;
    }

    @Override
    public final boolean shouldShowRationale() {
        // True only when hasPermission holds for every entry. An empty array returns true.
        String[] perms = permissions;
        for (String perm : perms) {
            if (!hasPermission(perm)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean isPermanentlyDenied() {
        for (String perm : permissions) {
            // Each iteration asks about the activity of the entry currently last on backStack.
            LauncherEntry current = (LauncherEntry) backStack.last();
            if (ActivityCompat.shouldShowRequestPermissionRationale(current.activity, perm)) {
                return true;
            }
        }

        return false;
    }

    public final Object requestPermissions(ResumableContinuation continuation) {
        // If every permission is already held, the method returns TRUE without launching anything.
        if (shouldShowRationale()) {
            return Boolean.TRUE;
        } else {
            String[] requestedPermissions = permissions;
            // The rationale state is recorded before the request is launched.
            requested = isPermanentlyDenied();
            checked = true;
            LauncherEntry current = (LauncherEntry) backStack.last();
            current.launcher.launch(requestedPermissions);
            // The result is the first value taken from events, awaited through the given
            // continuation.
            return Dimensions.awaitFirst(events, continuation);
        }
    }
}
